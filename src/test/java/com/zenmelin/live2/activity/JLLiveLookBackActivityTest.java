/*
 * Checks that JLLiveLookBackActivity loads the URL given in its "wacthBackUrl" extra into the
 * WebView that sits first in contener, and that tapping backLayout finishes the activity.
 */
package com.zenmelin.live2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.zenmelin.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class JLLiveLookBackActivityTest extends AppTestCase {

    @Test
    public void loadsTheLookBackPageAndBackCloses() {
        String url = System.getProperty("eduapp.host") + "lookback/101";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JLLiveLookBackActivity.class)
                .putExtra("wacthBackUrl", url);
        // setup() runs create, start and resume, so the WebView exists and has been asked to load
        // the page before the assertion.
        JLLiveLookBackActivity activity = Robolectric.buildActivity(JLLiveLookBackActivity.class, intent).setup().get();
        // getLastLoadedUrl reads what loadUrl recorded on the shadow, so no page has to be fetched
        // for this to pass.
        assertEquals(url, shadowOf((WebView) activity.contener.getChildAt(0)).getLastLoadedUrl());
        activity.backLayout.performClick();
        assertTrue(activity.isFinishing());
    }
}
