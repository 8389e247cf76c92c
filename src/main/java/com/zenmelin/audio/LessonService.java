/*
 * Plays downloaded audio lessons in a bound and started Android service. onStartCommand builds the
 * playlist of finished AUDIO downloads and a new IjkMediaPlayer. playOfflineMusic then gets a
 * local address for the current entry from MediaServer and prepares it asynchronously. When the
 * player is prepared it starts, and a 100 ms progress loop runs through the handler. Clients send
 * play, pause, resume, seek, next and previous through the MyAudioService binder. State changes go
 * out on the default EventBus as AudioState values or the Lesson progress object. offlinePositon
 * is the shared cursor into screenLoadInfo.
 */
package com.zenmelin.audio;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;

import com.koo96.sdk.DownloadInfo;
import com.koo96.sdk.DownloadManager;
import com.koo96.sdk.MediaServer;
import com.zenmelin.course.download.entity.OwnDownloadInfo;
import com.zenmelin.course.download.greendao.GreenDaoManager;
import com.zenmelin.course.download.greendao.OwnDownloadInfoDao;
import com.zenmelin.course.video.Const96k;
import com.zenmelin.utils.ConstantUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 类描述：music的后台服务
 */

public class LessonService extends Service implements MediaPlayer.OnBufferingUpdateListener,MediaPlayer.OnErrorListener,MediaPlayer.OnVideoSizeChangedListener {

    //音频播放器
    private IjkMediaPlayer player;
    //通知栏广播的标记广播是开启还是关闭
    public static final int PLAYBROAD=0;
    /**
     * PLAYBROAD and PAUSEBROAD are action codes for sendChangeState, not Message codes. PAUSEBROAD
     * shares the value 1 with UPDATE_MUSIC_PROGRESS, which only the handler's switch reads.
     */
    public static final int PAUSEBROAD=1;
    //进度条更新的Message
    public static final int UPDATE_MUSIC_PROGRESS=1;
    //课程名字更新
    public static final int UPDATE_LESSONNAMENEXT=7;
    public static final int UPDATE_LESSONNAMELAST=8;
    public static final int UPDATE_LESSONTIME_SEEKBAR=9;

    /**
     * The offline name codes are the ones that next, previous and completion send; sendChangeState
     * maps each of them to its AudioState event.
     */
    public static final int UPDATE_OFFLINE_LESSONNAMENEXT=10;
    public static final int UPDATE_OFFLINE_LESSONNAMELAST=11;

    //标记正在播放哪首歌曲
    private int position;
    //播放实体类
    private Lesson lesson;
    //已下载完成的离线音频列表
    private List<OwnDownloadInfo> screenLoadInfo;
    /**
     * Scratch lists that getDownLoadAudioData rebuilds: the downloader's tasks with status 4, and
     * every row of the OwnDownloadInfo table. Their AUDIO matches fill screenLoadInfo.
     */
    private List<DownloadInfo> downloadInfoList;
    private List<OwnDownloadInfo> ownDownloadInfoList;

    /**
     * offlineUrl is the AUDIOURL extra of the latest start intent, and audioUrl keeps that value
     * for the match in getDownLoadAudioData. parseurl holds the last address MediaServer
     * delivered, which the playback and match callbacks read.
     */
    private String audioUrl;
    private String offlineUrl;
    private String parseurl;

    /**
     * Index into screenLoadInfo of the current lesson; it defaults to 0. Example: with three
     * lessons, completions move it 0, 1, 2, and the completion at 2 stops the progress updates
     * instead of advancing.
     */
    private int offlinePositon;
    //标记是否点击上一首
    private boolean isLast;

    /**
     * 处理UI更新的handler
     */
    private Handler handler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only UPDATE_MUSIC_PROGRESS is handled. Each pass calls updateSeekBar, which posts
            // the next message, so the loop runs until that message is removed.
            switch (msg.what){
                case UPDATE_MUSIC_PROGRESS:
                    //不断更新SeekBar的时间
                    updateSeekBar();
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Queued progress messages are dropped so the loop stops reading the player that is
        // released next.
        handler.removeCallbacksAndMessages(null);
        player.release();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start request rebuilds the playlist and the player, so a new AUDIOURL extra
        // replaces the current playback.
        initPlayer(intent);

        // START_STICKY asks the system to recreate the service after it is killed. The restart can
        // pass a null intent; initPlayer then skips the download lookup and the playlist stays
        // empty.
        return START_STICKY;
    }

    /**
     *初始化音频类
     */
    private void initPlayer(Intent intent) {
        // New holders for this request: lesson carries progress to EventBus, and screenLoadInfo is
        // refilled only when the intent has an AUDIOURL extra.
        lesson=new Lesson();
        screenLoadInfo=new ArrayList<>();
        if (intent!=null) {
            offlineUrl = intent.getStringExtra(AudioState.AUDIOURL);
            if (offlineUrl!=null){
                audioUrl=offlineUrl;
                getDownLoadAudioData(intent);

            }
        }
        // An earlier player is dropped before the new one is created, so the service keeps one
        // player reference at a time.
        if (player != null) {
            player.release();
            player.reset();
            player = null;
        }
        player = new IjkMediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        if (player!=null){
            playOfflineMusic();
        }
        // Completion has three cases. Right after a switch to the previous lesson it only logs.
        // Before the last entry it advances, announces the next name and plays it. On the last
        // entry it stops the progress loop and sends UPDATE_LESSONTIME_SEEKBAR.
        player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                if (isLast){
                    Log.i("ceshi","歌曲完成监听isLast"+isLast);
                }else if (offlinePositon<screenLoadInfo.size()-1){
                    //未到最后一首,自动播放下一首
                    Log.i("ceshi","歌曲完成监听下一首"+offlinePositon);
                    offlinePositon++;
                    sendChangeState(UPDATE_OFFLINE_LESSONNAMENEXT);
                    playOfflineMusic();
                }else if (offlinePositon==(screenLoadInfo.size()-1)){
                    Log.i("ceshi","歌曲完成监听最后一首"+offlinePositon);
                    handler.removeMessages(UPDATE_MUSIC_PROGRESS);
                    sendChangeState(UPDATE_LESSONTIME_SEEKBAR);
                }
            }
        });
    }
    private void getDownLoadAudioData(Intent intent){
        // A new greenDAO session reads the whole OwnDownloadInfo table, which is then joined by
        // download id with the downloader's own task list.
        OwnDownloadInfoDao downloadInfoDao = GreenDaoManager.getInstance().getNewSession().getOwnDownloadInfoDao();

        //查询全部数据
        ownDownloadInfoList = downloadInfoDao.loadAll();
        List<DownloadInfo> listDownloadInfo = DownloadManager.listDownloadInfo();
        downloadInfoList=new ArrayList<>();
        for (DownloadInfo downloadInfo:listDownloadInfo){
            // Status 4 is kept as the finished state, the same value DemoApplication skips when it
            // restarts unfinished tasks.
            if (downloadInfo.getStatus()==4){
                //下载完成的
                downloadInfoList.add(downloadInfo);
            }
        }
        //对比数据库信息 筛选数据
        for (DownloadInfo downloadInfo:downloadInfoList){
            for (int i = 0; i < ownDownloadInfoList.size(); i++) {
                if (downloadInfo.getId().equals(ownDownloadInfoList.get(i).getDownloadId())){
                    if (ownDownloadInfoList.get(i).getType().equals("AUDIO")) {
                        screenLoadInfo.add(ownDownloadInfoList.get(i));
                    }
                }
            }
        }
        // Finds the requested track by comparing parsed urls from the 24th character on, since
        // substring(23) drops the first 23 characters. Both strings need at least 23 characters.
        // parseurl is written only by the onPrepared(String) callback in parseOfflineUrl, so the
        // comparison runs there.
        for (int i = 0; i < screenLoadInfo.size(); i++) {
            // The anonymous Runnable needs a final copy of the loop counter to record which entry
            // matched.
            final int index = i;
            parseOfflineUrl(screenLoadInfo.get(i).getUrl(), new Runnable() {
                @Override
                public void run() {
                    String substringAudio = audioUrl.substring(23);
                    String substringParse = parseurl.substring(23);
                    if (audioUrl!=null&& substringAudio.equals(substringParse)){
                        offlinePositon=index;
                    }
                }
            });
        }

    }

    /**
     * 播放音频的方法
     */
    private void playOfflineMusic() {
        //播放前重置播放器
        try {
            //获得要播放的对象
            //设置播放音频资源的路径
            final int playing = offlinePositon;
            // The stored url of the entry is handed to parseOfflineUrl, which keeps only the part
            // before the first dot.
            String url = screenLoadInfo.get(offlinePositon).getUrl();
            // setDataSource reads parseurl, which only the MediaServer callback assigns, so it runs
            // there; a callback for a track that is no longer the current one plays the current one.
            parseOfflineUrl(url, new Runnable() {
                @Override
                public void run() {
                    if (playing != offlinePositon) {
                        playOfflineMusic();
                        return;
                    }
                    try {
                        //重置播放器
                        player.reset();
                        player.setDataSource(parseurl);
                        //异步准备播放
                        player.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
            // The prepared listener is replaced on every call. It starts playback, announces
            // PLAYBROAD and starts the progress loop. It also clears isLast so that later
            // completions can advance again.
            player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer iMediaPlayer) {
                    //开始播放
                    player.start();
                    sendChangeState(PLAYBROAD);
                    //开始更新进度
                    updateSeekBar();
                    isLast=false;
                }
            });
        } catch (IndexOutOfBoundsException e) {
            // No lesson at offlinePositon (an empty or shorter playlist): nothing plays.
            e.printStackTrace();
        }

    }

    //解析url
    private void parseOfflineUrl(String url, final Runnable prepared) {
            // The url is split on literal dots and the first piece is kept, which drops any
            // extension. Example: 'abc.mp3' gives 'abc', and a url with no dot is kept whole.
            String[] split = url.split("\\.");
            final String downResultUrl = split[0];
            MediaServer.setDebugMode(false);
            // The stripped name is appended to Const96k.DOWNLOAD_PATH as is, with no separator
            // added.
            String fullPath = Const96k.DOWNLOAD_PATH + downResultUrl;

        // Only the String form of onPrepared does work: it stores the address in parseurl and then
        // runs prepared. The JSON form and onError are empty, so a failed preparation never runs
        // the callback.
        MediaServer.prepareLocalFileAsync(fullPath,
                3, 10, new MediaServer.OnPreparedListener() {
                    @Override
                    public void onPrepared(JSONObject json) {
                    }

                    @Override
                    public void onPrepared(String url) {
                        try {
                            parseurl=url;


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        prepared.run();
                    }

                    @Override
                    public void onError() {
                    }
                });
    }

    //通知当前音乐播放状态
    private void sendChangeState(int action) {
        // Maps each action code to the matching AudioState event on the default EventBus; an
        // unknown code posts nothing.
        switch (action){
            case PLAYBROAD:
                //发送通知栏广播 状态为开启
                EventBus.getDefault().post(AudioState.PLAYSTATE);
                break;
            case PAUSEBROAD:
                //发送通知栏广播 状态为暂停
                EventBus.getDefault().post(AudioState.PAUSESTATE);
                break;
            case UPDATE_LESSONNAMENEXT:
                EventBus.getDefault().post(AudioState.UPDATE_LESSON_NAMENEXT);
                break;
            case UPDATE_LESSONNAMELAST:
                EventBus.getDefault().post(AudioState.UPDATE_LESSON_NAMELAST);
                break;
            case UPDATE_LESSONTIME_SEEKBAR:
                EventBus.getDefault().post(AudioState.UPDATE_LESSONTIME_SEEKBAR);
                break;
            case UPDATE_OFFLINE_LESSONNAMENEXT:
                EventBus.getDefault().post(AudioState.UPDATE_OFFLINE_LESSON_NAMENEXT);
                break;
            case UPDATE_OFFLINE_LESSONNAMELAST:
                EventBus.getDefault().post(AudioState.UPDATE_OFFLINE_LESSON_NAMELAST);
                break;
        }

    }

    private void updateSeekBar() {
        // The player returns long values, which are cast to int for the Lesson setters.
        int total= (int) player.getDuration();//歌曲的总长度
        int currentPosition= (int) player.getCurrentPosition();//当前播放的位置
        //发送当前进度数据
        lesson.setAllDuration(total);
        lesson.setCurrentDuration(currentPosition);
        // The same Lesson instance is posted each time with new values, so all subscribers share
        // one object.
        EventBus.getDefault().post(lesson);
        //每隔0.1秒发送一次handler更新进度条
        handler.sendEmptyMessageDelayed(UPDATE_MUSIC_PROGRESS,100);
    }

    public void pauseMusic(){
        // Pausing leaves the progress loop running, so subscribers keep receiving the same paused
        // position.
        player.pause();
        //更改播放的维护的state状态
        sendChangeState(PAUSEBROAD);
    }

    public void rePlayMusic(){
        // Resumes the prepared player without reloading it, and unlike playOfflineMusic it starts
        // no progress loop.
        player.start();
        //通知播放状态
        sendChangeState(PLAYBROAD);
    }

    //上一首
    private void lastMusic() {
        //不是第一首时才能切换到上一首
        if (offlinePositon > 0) {
            // The name event goes out before the new track prepares. isLast makes a completion of
            // the old track only log instead of advancing the cursor again.
            offlinePositon--;
            sendChangeState(UPDATE_OFFLINE_LESSONNAMELAST);
            //切换歌曲的时候将当前的歌曲标记为 上一首切换
            isLast=true;
            //调用播放歌曲的方法
            playOfflineMusic();
        } else {
            ConstantUtils.showMsg(LessonService.this, "当前已经是第一个课程");
        }

    }

    //下一首
    private void nextMusic() {
        // Example: with 3 lessons the bound is 2, so positions 0 and 1 advance and position 2
        // shows the message.
        if (offlinePositon < screenLoadInfo.size() - 1) {
            //如果当前歌曲索引没到右面的边界 也就是集合的length-1 当前歌曲索引++下一首歌++
            offlinePositon++;
            sendChangeState(UPDATE_OFFLINE_LESSONNAMENEXT);
            playOfflineMusic();
        } else {
            ConstantUtils.showMsg(LessonService.this, "当前已经是最后一个课程");
        }

    }
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    /**
     * Returning false reports the error as not handled.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {

    }

    /**播放到当前进度
     * @param position
     */

    public void seekToPosition(int position) {

        // The next progress tick reports the new position.
        player.seekTo(position);
    }

    /**
     * Returned by onBind. Each method forwards to the service method of the same role;
     * callPlayMusic reloads the entry at offlinePositon from its start.
     */
    private class MyBinder extends Binder implements MyAudioService {

        @Override
        public void callPlayMusic() {
            playOfflineMusic();
        }

        @Override
        public void callPauseMusic() {
            pauseMusic();
        }

        @Override
        public void callrePlayMusic() {
            rePlayMusic();
        }

        @Override
        public void callSeekToPosition(int position) {
            seekToPosition(position);
        }

        @Override
        public void callNext() {
            nextMusic();
        }

        @Override
        public void callLast() {
            lastMusic();
        }
    }

}
