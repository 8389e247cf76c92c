/*
 * Starts HtSdk inside this screen. initComponent hands the ppt and video containers plus
 * access_token to the shared HtSdk instance, attaches a listener that only logs init failures, and
 * then calls onResume. onDestroy detaches the listener from that same instance.
 */
package com.zenmelin.eduapp;

import android.util.Log;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.zenmelin.base.BaseActivity;
import com.talkfun.sdk.HtSdk;
import com.talkfun.sdk.event.LiveInListener;

public class Test extends BaseActivity {


    @BindView(R.id.ppt_layout) FrameLayout pptLayout;
    @BindView(R.id.video_layout)FrameLayout videoLayout;


    /**
     * Passed as-is as the third argument of HtSdk.init.
     */
    private String access_token="YOUR_ACCESS_TOKEN";

    @Override
    protected int initContentView() {
        return R.layout.live_test;
    }

    @Override
    protected void initComponent() {


        // getInstance returns the shared object, and onDestroy reaches the same object through it.
        HtSdk mHtSdk = HtSdk.getInstance();

        //设置PPT和Video外层容器
        mHtSdk.init(pptLayout, videoLayout, access_token);
        mHtSdk.setLiveListener(new LiveInListener() {
            @Override
            public void onLaunch() {
            }

            @Override
            public void onInitFail(String errmsg) {
                // Only init failures are logged, under the tag "lala"; all other events are
                // ignored.
                Log.i("lala",errmsg);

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
        mHtSdk.onResume();



    }

    @Override
    protected void initData() {

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void onDestroy() {
        // The SDK outlives the screen: it keeps no listener that holds it.
        HtSdk.getInstance().setLiveListener(null);
        super.onDestroy();
    }
}
