/*
 * Plays a recorded lesson through the talkfun SDK. The title bar text comes from the intent's
 * "title". initData binds the SDK singleton to the slides and video containers with the intent's
 * "token", then registers a listener. onResume forwards to the SDK, and onDestroy detaches the
 * listener. Of the listener's callbacks, only an init failure does anything: it toasts the SDK's
 * message.
 */
package com.zenmelin.live.huantuo;

import android.widget.FrameLayout;

import com.talkfun.sdk.HtSdk;
import com.talkfun.sdk.event.LiveInListener;
import com.zenmelin.base.TitleActivity;
import com.zenmelin.eduapp.R;
import com.zenmelin.utils.IToast;

/**
 * A lesson's replay, opened with the "token", "id" and "title" that the replay login gave.
 */
public class PlaybackNativeActivity extends TitleActivity {

    /**
     * Assigned only in initData, while onResume and onDestroy dereference it, so both rely on
     * initData having run first.
     */
    private HtSdk mHtSdk;

    @Override
    protected int initContentView() {
        return R.layout.activity_playback_native;
    }

    @Override
    protected String getTitleText() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void initData() {
        FrameLayout pptLayout = findViewById(R.id.ppt_layout);
        FrameLayout videoLayout = findViewById(R.id.video_layout);
        mHtSdk = HtSdk.getInstance();
        // Takes the slides container first, then the video container, then the token; the listener
        // is attached only after init returns.
        mHtSdk.init(pptLayout, videoLayout, getIntent().getStringExtra("token"));
        mHtSdk.setLiveListener(new LiveInListener() {
            @Override
            public void onLaunch() {
            }

            @Override
            public void onInitFail(String errmsg) {
                IToast.show(PlaybackNativeActivity.this, errmsg);
            }

            @Override
            public void onLiveStart() {
            }

            @Override
            public void onLiveStop() {
            }

            @Override
            public void memberForceout() {
            }

            @Override
            public void memberKick() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mHtSdk.onResume();
    }

    @Override
    protected void onDestroy() {
        // Drops the anonymous listener, which captures this activity, from the SDK singleton
        // before the activity is torn down.
        mHtSdk.setLiveListener(null);
        super.onDestroy();
    }
}
