// Stand-in for the TalkFun live-classroom SDK (com.talkfun.sdk, not served by any registry): the
// live service cannot be reached from here, so every init fails, and the listener hears the reason
// once, when it is set or on onResume, whichever comes first after init.
package com.talkfun.sdk;

import android.view.ViewGroup;

import com.talkfun.sdk.event.LiveInListener;

public class HtSdk {

    private static HtSdk instance;

    private LiveInListener liveListener;
    //上次init失败的原因，告知监听后清空
    private String initFailure;

    public static synchronized HtSdk getInstance() {
        if (instance == null) {
            instance = new HtSdk();
        }
        return instance;
    }

    /**
     * Would show the slides in pptContainer and the video in videoContainer; records why the live
     * session cannot start.
     */
    public void init(ViewGroup pptContainer, ViewGroup videoContainer, String token) {
        if (token == null || token.length() == 0) {
            initFailure = "无法连接直播服务: token 为空";
        } else {
            initFailure = "无法连接直播服务: 直播服务不可用";
        }
    }

    public void setLiveListener(LiveInListener listener) {
        liveListener = listener;
        reportInitFailure();
    }

    public void onResume() {
        reportInitFailure();
    }

    private void reportInitFailure() {
        if (liveListener != null && initFailure != null) {
            String reason = initFailure;
            initFailure = null;
            liveListener.onInitFail(reason);
        }
    }
}
