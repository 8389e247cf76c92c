// Stand-in for the TalkFun live-classroom SDK (com.talkfun.sdk, not served by any registry): what
// HtSdk tells the screen about the live session.
package com.talkfun.sdk.event;

public interface LiveInListener {

    void onLaunch();

    void onInitFail(String errmsg);

    void onLiveStart();

    void onLiveStop();

    void memberForceout();

    void memberKick();
}
