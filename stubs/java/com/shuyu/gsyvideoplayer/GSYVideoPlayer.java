// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer, not served by any registry):
// the base of the player views. It plays its URL through android.media.MediaPlayer and keeps the
// players it started, so that GSYVideoManager and releaseAllVideos reach them.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class GSYVideoPlayer extends FrameLayout {

    private static final String TAG = "GSYVideoPlayer";

    //已开始且未释放的播放器
    static final List<GSYVideoPlayer> PLAYERS = new ArrayList<>();

    protected MediaPlayer mediaPlayer;

    protected String url;

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps the url for startPlayLogic; nothing is cached, whatever cacheWithPlay says.
     * Returns false when there is no url to play.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        return url != null && url.length() > 0;
    }

    /**
     * Drops this view's previous player, then prepares the url and starts it once prepared.
     */
    public void startPlayLogic() {
        release();
        if (url == null || url.length() == 0) {
            Log.e(TAG, "没有可播放的地址");
            return;
        }
        mediaPlayer = new MediaPlayer();
        PLAYERS.add(this);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            Log.e(TAG, "无法播放 " + url, e);
            release();
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        PLAYERS.remove(this);
    }

    /**
     * Releases every player started and not yet released.
     */
    public static void releaseAllVideos() {
        for (GSYVideoPlayer player : new ArrayList<>(PLAYERS)) {
            player.release();
        }
    }
}
