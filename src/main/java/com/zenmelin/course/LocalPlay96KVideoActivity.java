/*
 * Full-screen activity that plays one video from the "url" and "name" intent extras in a
 * SpeedVideoPlayer. onCreate keeps the screen on and sets full-screen flags, and only then calls
 * the base onCreate. The first onResume reads the extras, finds the player, configures it and
 * starts playback. Later resumes and pauses are passed to GSYVideoManager. onDestroy releases
 * every GSY video and the orientation listener.
 */
package com.zenmelin.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.zenmelin.base.BaseActivity;
import com.zenmelin.course.video.Const96k;
import com.zenmelin.course.video.SpeedVideoPlayer;
import com.zenmelin.eduapp.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class LocalPlay96KVideoActivity extends BaseActivity implements Const96k {

    private SpeedVideoPlayer mVideoPlayer;


    private OrientationUtils orientationUtils;

    private String urlPath;

    private String name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //屏幕常亮、全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // These window flags are set before super.onCreate runs, so they are in place before the
        // base class does its own setup.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_local_play_96k;
    }

    @Override
    protected void initComponent() {
    }

    private void getIntentManage(){
        Intent intent = getIntent();
        // A missing extra gives null, and that value goes to setUp unchanged, with no check.
        urlPath = intent.getStringExtra("url");

        name = intent.getStringExtra("name");

    }

    /**
     * Intent extras, the player lookup and the whole player setup run on the first resume; a later
     * resume goes on with the video that onPause paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoPlayer != null) {
            GSYVideoManager.onResume();
            return;
        }
        getIntentManage();
        // The player is looked up here and not in initComponent, so mVideoPlayer stays null until
        // the first resume; onResume uses this to tell a first resume from a later one.
        mVideoPlayer = findViewById(R.id.videoPlayer);
        initVideoPlayer();
    }

    /**
     * 初始化视频播放器
     */
    private void initVideoPlayer() {
        GSYVideoType.setShowType(4);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, mVideoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        //设置滑动手势开启
        mVideoPlayer.setIsTouchWiget(true);
        //是否支持全屏切换
        mVideoPlayer.setHasSwitchSize(false);
        //是否支持清晰度切换
        mVideoPlayer.setHasChanel(false);
        //播放速度切换
        mVideoPlayer.setHasTypeSWitch(false);

        // The back button closes the activity, and onDestroy then releases the player.
        mVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //设置旋转
        orientationUtils.resolveByClick();

        //隐藏全屏键
        mVideoPlayer.getFullscreenButton().setVisibility(View.GONE);

        getUrlFromSdk();

    }

    private void getUrlFromSdk() {
        // In GSY's setUp, the boolean turns off caching while playing, and name is shown as the
        // title.
        mVideoPlayer.setUp(urlPath, false, name);
        mVideoPlayer.startPlayLogic();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // This pauses the shared GSY playback, and the next onResume continues it.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // releaseAllVideos is static and releases every GSY player, not only this activity's
        // player.
        GSYVideoPlayer.releaseAllVideos();
        // This null check covers an activity that was destroyed before its first onResume.
        if (orientationUtils != null)
            orientationUtils.releaseListener();

    }
}
