/*
 * Exercises the advertising screen, which is started with an image name and an isOld flag. showAd
 * builds it from such an intent, tick advances the main looper by one second, and assertOpensMain
 * checks that the main screen was started and the ad screen finished. The tests cover the
 * countdown, the skip control, leaving early, and how a saved advert file on external storage is
 * reused or fetched again.
 */
package com.zenmelin.eduapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelin.AppTestCase;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartAdvertisingActivityTest extends AppTestCase {

    /**
     * The path on external storage where the screen keeps the downloaded advert; the tests read,
     * write and delete it directly.
     */
    private final File saved = new File(Environment.getExternalStorageDirectory(), "zenmelinAdvertising/advertising.png");

    private Activity showAd(boolean isOld) {
        Intent intent = new Intent().putExtra("imageUrl", "ad1.png").putExtra("isOld", isOld);
        return Robolectric.buildActivity(StartAdvertisingActivity.class, intent).setup().get();
    }

    private static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void assertOpensMain(Activity ad) {
        assertEquals(MainActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void newAdIsSavedAndCountsDownToMainOnEveryAdScreen() {
        // Runs twice to show that a second ad screen counts down from the start again.
        for (int screen = 0; screen < 2; screen++) {
            Activity ad = showAd(false);
            TextView time = ad.findViewById(R.id.tv_time);
            // The label counts 3, 2, 1, 0, one second apart, and only the tick after 0 opens the
            // main screen, so the whole wait is five seconds.
            for (int left = 3; left >= 0; left--) {
                tick();
                assertEquals("跳转" + left, time.getText().toString());
                assertNull(shadowOf(ad).getNextStartedActivity());
            }
            tick();
            assertOpensMain(ad);
        }
        // A new advert is saved in the background, so the test waits for the file instead of
        // checking for it at once.
        waitUntil(saved::exists);
    }

    @Test
    public void tappingTheTimeSkipsAtOnceAndOnlyOnce() {
        Activity ad = showAd(false);
        ad.findViewById(R.id.tv_time).performClick();
        assertOpensMain(ad);
        // Six seconds is longer than the whole countdown, so a timer still running after the skip
        // would start main a second time here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(ad).getNextStartedActivity());
    }

    @Test
    public void leavingDuringTheCountdownOpensNothing() {
        Intent intent = new Intent().putExtra("imageUrl", "ad1.png").putExtra("isOld", false);
        // Destroyed before any tick, so its countdown must stop along with it.
        Activity ad = Robolectric.buildActivity(StartAdvertisingActivity.class, intent).setup().pause().stop().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(ad).getNextStartedActivity());
    }

    @Test
    public void oldAdShowsTheSavedFileOrFetchesItAgainWhenGone() throws Exception {
        saved.getParentFile().mkdirs();
        // The saved file is filled with the project's advert picture before the screen starts, so
        // the screen has a file to show.
        byte[] picture = Files.readAllBytes(Paths.get("stubs/server/images/ad1.png"));
        Files.write(saved.toPath(), picture);
        ImageView shown = showAd(true).findViewById(R.id.iv_bg);
        waitUntil(() -> shown.getDrawable() != null);
        // Showing an old advert must leave the saved bytes unchanged.
        assertArrayEquals(picture, Files.readAllBytes(saved.toPath()));
        saved.delete();
        // With the file deleted, an old advert is downloaded and saved again.
        showAd(true);
        waitUntil(saved::exists);
    }
}
