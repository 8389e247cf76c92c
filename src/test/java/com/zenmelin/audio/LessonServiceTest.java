/*
 * Robolectric tests of LessonService. Before each test, the download table is cleared and tasks
 * and rows are seeded through MyDownLoadServiceTest helpers. A one-byte file "<id>.3.10" is
 * written per lesson, every ShadowMediaPlayer is given a 60000 ms length, and a Posted collector
 * is subscribed to EventBus. Tests start the service with a lesson URL and bind to get the
 * MyAudioService binder. They then check the player's data source and state and the posted events.
 */
package com.zenmelin.audio;

import static com.zenmelin.course.service.MyDownLoadServiceTest.dao;
import static com.zenmelin.course.service.MyDownLoadServiceTest.row;
import static com.zenmelin.course.service.MyDownLoadServiceTest.tasks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zenmelin.AppTestCase;
import com.zenmelin.course.video.Const96k;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class LessonServiceTest extends AppTestCase {

    /** What the service posts: states, and progress as "position/length". */
    public static class Posted {
        /**
         * Events are kept in arrival order; tests read the last element as the most recent post.
         */
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void state(AudioState state) {
            events.add(state);
        }

        @Subscribe
        public void progress(Lesson lesson) {
            // A Lesson is recorded as text: position 0 of the 60000 ms file gives "0/60000".
            events.add(lesson.getCurrentDuration() + "/" + lesson.getAllDuration());
        }
    }

    private final Posted posted = new Posted();
    private ShadowMediaPlayer player;
    private ServiceController<LessonService> service;

    /** Finished audio lessons a, b, c; u is unfinished audio, v finished video. */
    @Before
    public void lessons() throws IOException {
        dao().deleteAll();
        File dir = new File(Const96k.DOWNLOAD_PATH);
        tasks(dir, "a 4", "b 4", "c 4", "u 8", "v 4");
        for (String id : new String[] {"a", "b", "c", "u", "v"}) {
            // v is the only row typed VIDEO; every other lesson is AUDIO.
            row(id, id.equals("v") ? "VIDEO" : "AUDIO", 5, 1, 1);
            Files.write(new File(dir, id + ".3.10").toPath(), new byte[] {1});
        }
        // Every data source reports a 60000 ms duration and no preparation delay, so prepare
        // completes as soon as the looper runs.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // player always points at the shadow of the most recently created MediaPlayer, which is
        // the one the service made last.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player = shadow);
        EventBus.getDefault().register(posted);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(posted);
        // Every test assigns service, either through start or directly, so it is set here.
        service.destroy();
    }

    /** Starts the service with the lesson's URL as the downloader's media server gives it. */
    private MyAudioService start(String id) {
        // The path after the host is the file name written in lessons().
        Intent intent = new Intent().putExtra(AudioState.AUDIOURL, "http://127.0.0.1:10001/" + id + ".3.10");
        service = Robolectric.buildService(LessonService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // onBind's result, cast to MyAudioService, is the binder the tests drive.
        return (MyAudioService) service.get().onBind(intent);
    }

    /** Checks that the lesson's audio file has been prepared and started. */
    private void playing(String id) {
        shadowOf(Looper.getMainLooper()).idle();
        // The data source's text is read reflectively from the shadow's DataSource object, and its
        // tail must name the lesson's file.
        String source = ReflectionHelpers.getField(player.getDataSource(), "dataSource");
        assertEquals("/" + id + ".3.10", source.substring(22));
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    @Test
    public void playsTheLessonAskedForAndPostsItsProgress() {
        start("b");
        playing("b");
        assertTrue(posted.events.contains(AudioState.PLAYSTATE));
        assertTrue(posted.events.contains("0/60000"));
    }

    @Test
    public void aStickyRestartWithoutItsIntentPlaysNothing() {
        // A null intent models a sticky restart. The player must still have been created, since
        // player is dereferenced, and must stay IDLE, meaning no data source was set.
        service = Robolectric.buildService(LessonService.class, null).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.IDLE, player.getState());
    }

    @Test
    public void binderPausesReplaysSeeksAndGoesThroughTheLessons() {
        // Among the lessons, only a, b and c are finished audio. Traced: from b, callNext plays c,
        // and another callNext toasts the end. Two callLast calls go back through b to a, and a
        // third toasts the start. callPlayMusic then plays a again.
        MyAudioService binder = start("b");
        binder.callPauseMusic();
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        assertEquals(AudioState.PAUSESTATE, posted.events.get(posted.events.size() - 1));
        binder.callrePlayMusic();
        assertEquals(AudioState.PLAYSTATE, posted.events.get(posted.events.size() - 1));
        // Seeking leaves b playing, with the raw position at 5000 ms.
        binder.callSeekToPosition(5000);
        playing("b");
        assertEquals(5000, player.getCurrentPositionRaw());

        binder.callNext();
        playing("c");
        assertTrue(posted.events.contains(AudioState.UPDATE_OFFLINE_LESSON_NAMENEXT));
        binder.callNext();
        assertEquals("当前已经是最后一个课程", ShadowToast.getTextOfLatestToast());
        binder.callLast();
        binder.callLast();
        playing("a");
        binder.callLast();
        assertEquals("当前已经是第一个课程", ShadowToast.getTextOfLatestToast());
        binder.callPlayMusic();
        playing("a");
    }
}
