// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer, not served by any registry):
// pauses the players that GSYVideoPlayer keeps, and starts again the ones it paused.
package com.shuyu.gsyvideoplayer;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {

    //onPause暂停的播放器
    private static final List<GSYVideoPlayer> PAUSED = new ArrayList<>();

    /**
     * Pauses every player that is playing.
     */
    public static void onPause() {
        for (GSYVideoPlayer player : GSYVideoPlayer.PLAYERS) {
            if (player.mediaPlayer.isPlaying()) {
                player.mediaPlayer.pause();
                PAUSED.add(player);
            }
        }
    }

    /**
     * Starts again the players that onPause paused and that are not released since.
     */
    public static void onResume() {
        for (GSYVideoPlayer player : PAUSED) {
            if (GSYVideoPlayer.PLAYERS.contains(player)) {
                player.mediaPlayer.start();
            }
        }
        PAUSED.clear();
    }
}
