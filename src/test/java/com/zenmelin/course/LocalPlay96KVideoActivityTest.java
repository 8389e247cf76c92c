/*
 * Checks the local player screen under Robolectric. It plays the intent's url and shows the
 * intent's name as the title. Across a pause and resume it keeps the same MediaPlayer, playback
 * position and requested orientation. It hides the four bottom-bar controls and finishes on back.
 * A create listener gathers every shadow MediaPlayer so the test can reach the one in use.
 */
package com.zenmelin.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.zenmelin.AppTestCase;
import com.zenmelin.course.video.SpeedVideoPlayer;
import com.zenmelin.eduapp.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class LocalPlay96KVideoActivityTest extends AppTestCase {

    @Test
    public void playsTheUrlUnderTheNameAndBackCloses() {
        String url = "http://127.0.0.1:10001/c.1.10";
        // Robolectric only plays data sources it has media info for; this gives the url a 60000 ms
        // duration and no preparation delay, so the player can reach STARTED on the first idle.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created from here on lands in players, and the last one created is
        // taken as the one the screen plays.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> players.add(shadow));
        ActivityController<LocalPlay96KVideoActivity> controller = Robolectric.buildActivity(LocalPlay96KVideoActivity.class,
                new Intent().putExtra("url", url).putExtra("name", "第一课")).setup();
        LocalPlay96KVideoActivity activity = controller.get();
        // Runs what setup posted to the main looper before any title or player state is read.
        shadowOf(Looper.getMainLooper()).idle();

        SpeedVideoPlayer player = activity.findViewById(R.id.videoPlayer);
        assertEquals("第一课", player.getTitleTextView().getText().toString());
        ShadowMediaPlayer playing = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(url), playing.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, playing.getState());
        // leaving and coming back goes on with the same video, in the same orientation
        int orientation = activity.getRequestedOrientation();
        // Advancing the clock by five seconds lets the started shadow player's position move on,
        // which the check of at least 5000 ms below relies on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        controller.pause();
        assertEquals(ShadowMediaPlayer.State.PAUSED, playing.getState());
        int position = playing.getCurrentPositionRaw();
        assertTrue(position >= 5000);
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // No new player was created on resume: the last created one is still the same shadow,
        // started again at the position it paused at.
        assertEquals(playing, players.get(players.size() - 1));
        assertEquals(ShadowMediaPlayer.State.STARTED, playing.getState());
        assertEquals(position, playing.getCurrentPositionRaw());
        assertEquals(orientation, activity.getRequestedOrientation());
        // the switch controls and the fullscreen button share the bottom bar, all hidden
        ViewGroup bottom = (ViewGroup) player.getFullscreenButton().getParent();
        // The fullscreen button's parent holds exactly four views, and the loop checks that every
        // one of them, the fullscreen button included, is GONE.
        assertEquals(4, bottom.getChildCount());
        for (int i = 0; i < bottom.getChildCount(); i++) {
            assertEquals(View.GONE, bottom.getChildAt(i).getVisibility());
        }

        player.getBackButton().performClick();
        assertTrue(activity.isFinishing());
    }
}
