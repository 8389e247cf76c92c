/*
 * Tests the live course details screen. start builds it from a LiveEntity parsed from inline JSON
 * with three lessons and an end count of two, passes the caller name and course id as extras, and
 * drains the main looper so the lesson list is laid out. text reads a TextView under any root
 * view, and both helpers are visible outside this class.
 */
package com.zenmelin.live2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenmelin.AppTestCase;
import com.zenmelin.eduapp.R;
import com.zenmelin.entity.LiveEntity;
import com.zenmelin.live2.fragment.DetailsDiscussionFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class JLLiveDetailsActivityTest extends AppTestCase {

    /**
     * The screen as a course list starts it: course 1 with lessons replay, ended and not started.
     */
    public static JLLiveDetailsActivity start(String from) {
        // Gson's fromJson parses leniently, which accepts the unquoted keys and single quotes.
        // Only the first lesson has isLookBack and a roomId, and only it is expected to show the
        // replay state.
        LiveEntity course = new Gson().fromJson("{entity:{endCount:2,lessionnum:3,towList:["
                + "{name:'第一课',livePlayStatu:3,isLookBack:1,roomId:101},"
                + "{name:'第二课',livePlayStatu:3},{name:'第三课',livePlayStatu:2}]}}", LiveEntity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JLLiveDetailsActivity.class)
                .putExtra("from", from).putExtra("courseId", 1).putExtra("publicEntity", course);
        JLLiveDetailsActivity activity = Robolectric.buildActivity(JLLiveDetailsActivity.class, intent).setup().get();
        // Idling lets the list lay out its rows so getChildCount sees all three.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheDirectoryFirstWithProgressAndLessons() {
        JLLiveDetailsActivity activity = start("CourseFragment");
        // endCount and lessionnum appear as the progress text 2 and /3.
        assertEquals("2", text(activity.getWindow().getDecorView(), R.id.one_text));
        assertEquals("/3", text(activity.getWindow().getDecorView(), R.id.two_text));
        ListView list = activity.findViewById(R.id.list_view);
        assertEquals(3, list.getChildCount());
        assertEquals("第一课", text(list.getChildAt(0), R.id.lesson_name));
        assertEquals("回看", text(list.getChildAt(0), R.id.lesson_state));
        assertEquals("已结束", text(list.getChildAt(1), R.id.lesson_state));
        assertEquals("未开始", text(list.getChildAt(2), R.id.lesson_state));
        // The first tab's underline is visible because the directory opens first.
        assertEquals(View.VISIBLE, activity.todayLiveLine.getVisibility());
    }

    @Test
    public void secondTabShowsTheDiscussionAndBackCloses() {
        JLLiveDetailsActivity activity = start("CourseFragment");
        // Clicking the second tab replaces the container fragment, and the idle lets that
        // transaction run before the fragment is looked up.
        activity.freeLiveLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_layout)
                instanceof DetailsDiscussionFragment);
        assertEquals(View.VISIBLE, activity.freeLiveLine.getVisibility());
        assertEquals(View.INVISIBLE, activity.todayLiveLine.getVisibility());
        activity.back.performClick();
        assertTrue(activity.isFinishing());
    }
}
