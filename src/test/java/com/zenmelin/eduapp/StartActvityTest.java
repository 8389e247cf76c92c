/*
 * Covers the launch screen's delayed navigation by advancing the main looper's clock. On a first
 * launch the guide opens after three seconds, and the guide's start control sets the first-launch
 * flag and opens the main screen. A launch screen destroyed early opens nothing. Once the flag is
 * set, the ad screen opens with the advert fetched from the server.
 */
package com.zenmelin.eduapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zenmelin.AppTestCase;
import com.zenmelin.utils.SharedPreferencesUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartActvityTest extends AppTestCase {

    @Test
    public void firstLaunchOpensTheGuideAfterThreeSecondsWhoseControlOpensMain() {
        Activity start = Robolectric.buildActivity(StartActvity.class).setup().get();
        // Two seconds is not enough and the third second triggers the guide, so the delay is more
        // than two seconds and at most three.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(null, shadowOf(start).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());

        Activity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        guide.findViewById(R.id.guide_start).performClick();
        // With the flag now true, the next launch takes the advertising path, as the third test
        // sets up.
        assertEquals(true, SharedPreferencesUtils.getParam(guide, "isFrist", false));
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingBeforeTheDelayOpensNothing() {
        // The screen is torn down before any time passes, so its pending delayed start must be
        // dropped for nothing to open.
        Activity start = Robolectric.buildActivity(StartActvity.class).setup().pause().stop().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(null, shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void laterLaunchWithTheServersAdOpensTheAdScreenAfterOneSecond() {
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "isFrist", true);
        final Activity start = Robolectric.buildActivity(StartActvity.class).setup().get();
        // The advert name is stored in preferences once the server answers, and only then is the
        // one-second delay advanced.
        waitUntil(() -> "ad1.png".equals(SharedPreferencesUtils.getParam(start, "advertisingUrl", "")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(StartAdvertisingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ad1.png", next.getStringExtra("imageUrl"));
        // The default here is true, so reading false shows that a freshly fetched advert is passed
        // as not old.
        assertFalse(next.getBooleanExtra("isOld", true));
    }
}
