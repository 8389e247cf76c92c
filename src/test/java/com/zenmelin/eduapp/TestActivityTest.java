/*
 * Checks that the activity named Test logs the live service's failure under the tag lala, and that
 * after it is destroyed it no longer reacts to a later session.
 */
package com.zenmelin.eduapp;

import static org.junit.Assert.assertEquals;

import com.talkfun.sdk.HtSdk;
import com.zenmelin.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class TestActivityTest extends AppTestCase {

    @Test
    public void theLiveSessionsFailureIsLogged() {
        Robolectric.buildActivity(com.zenmelin.eduapp.Test.class).setup().pause().stop().destroy();
        assertEquals("无法连接直播服务: 直播服务不可用", ShadowLog.getLogsForTag("lala").get(0).msg);
        // the closed screen hears nothing of a later session
        HtSdk.getInstance().init(null, null, "");
        HtSdk.getInstance().onResume();
        // Still one log line, so the destroyed screen's listener no longer receives calls for the
        // new session.
        assertEquals(1, ShadowLog.getLogsForTag("lala").size());
    }
}
