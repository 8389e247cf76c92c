/*
 * Checks the main screen's tabs, header entries and back-key exit. start stores a userId in shared
 * preferences before building MainActivity, so the activity sees that login state from creation.
 * click performs a click, drains the main looper and reports the class of any activity started.
 * assertShown searches the fragment manager for the single visible fragment in the tab container.
 * The controller field ties these helpers to the current activity, and the @After hook destroys it
 * after each test.
 */
package com.zenmelin.eduapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zenmelin.AppTestCase;
import com.zenmelin.Exam.ExamActivity;
import com.zenmelin.course.service.MyDownLoadService;
import com.zenmelin.fragment.CourseFragment;
import com.zenmelin.fragment.HomeFragment;
import com.zenmelin.fragment.MyInfoFragment;
import com.zenmelin.fragment.TabFragment;
import com.zenmelin.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestCase {

    private ActivityController<MainActivity> controller;

    @After
    public void destroy() {
        controller.destroy();
    }

    private MainActivity start(int userId) {
        // The tests use -1 for a logged-out user and 1 for a logged-in one.
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "userId", userId);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private String click(int id) {
        controller.get().findViewById(id).performClick();
        // Idling the main looper runs work posted by the click before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        // getNextStartedActivity consumes the intent, so each click reports only what it caused;
        // null means nothing was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The tab fragment shown in the container, and the header title above it. */
    private void assertShown(String title, Class<?> type) {
        MainActivity a = controller.get();
        assertEquals(title, a.tvTitile.getText().toString());
        Fragment shown = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Only fragments in the tab container count, and the assertNull fails if more than one
            // of them is visible at once.
            if (f.getId() == R.id.fragment_layout && !f.isHidden()) {
                assertNull(shown);
                shown = f;
            }
        }
        assertEquals(type, shown.getClass());
        if (type == TabFragment.class) {
            assertEquals(title, ((TextView) shown.getView().findViewById(R.id.tab_text)).getText().toString());
        }
    }

    @Test
    public void eachTabShowsItsFragmentUnderItsTitle() {
        MainActivity a = start(-1);
        // Before any tab click the home fragment is shown with an empty title.
        assertShown("", HomeFragment.class);
        int[] buttons = {R.id.course_button, R.id.live_button, R.id.record_button, R.id.download_button};
        String[] titles = {"课程", "名师", "直播", "我的"};
        Class<?>[] types = {CourseFragment.class, TabFragment.class, TabFragment.class, MyInfoFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            assertShown(titles[i], types[i]);
            assertEquals(View.INVISIBLE, a.llSerach.getVisibility());
        }
        click(R.id.home_button);
        // Going home does not reset the title: it keeps the last tab's text and is hidden instead,
        // while the search bar becomes visible again.
        assertShown("我的", HomeFragment.class);
        assertEquals(View.VISIBLE, a.llSerach.getVisibility());
        assertEquals(View.GONE, a.tvTitile.getVisibility());
    }

    @Test
    public void headerEntriesReachTheirTargetsWhenLoggedIn() {
        start(1);
        assertEquals(InformationActivity.class.getName(), click(R.id.tv_home_title_news));
        assertEquals(ExamActivity.class.getName(), click(R.id.tv_home_title_question));
        assertEquals(SearchActivity.class.getName(), click(R.id.ll_home_serach));
        // With a user logged in, this id starts no activity.
        assertNull(click(0x7f080262));
    }

    @Test
    public void loggedOutEveryHeaderClickOpensLogin() {
        start(-1);
        // Logged out, each of these four entries, including the one given by raw id, starts the
        // login screen instead of its own target.
        for (int id : new int[]{R.id.ll_home_serach, 0x7f080262, R.id.tv_home_title_question, R.id.tv_home_title_news}) {
            assertEquals(LoginActivity.class.getName(), click(id));
        }
    }

    @Test
    public void homeMoreLabelsJumpToTheCourseAndLiveTabsAndOpenTheNews() {
        MainActivity a = start(-1);
        click(R.id.tv_home_hotcourse_more);
        assertShown("课程", CourseFragment.class);
        // buttonList index 1 is checked along with the course fragment, and index 3 along with the
        // live tab.
        assertTrue(a.buttonList.get(1).isChecked());
        click(R.id.home_button);
        click(R.id.tv_home_live_more);
        assertShown("直播", TabFragment.class);
        assertTrue(a.buttonList.get(3).isChecked());
        click(R.id.home_button);
        assertEquals(InformationActivity.class.getName(), click(R.id.tv_home_news_more));
    }

    @Test
    public void backOnceWarnsAndTwiceWithinTwoSecondsExits() {
        // Another activity is opened first so the test can see that exiting finishes it as well as
        // the main screen.
        InformationActivity other = Robolectric.buildActivity(InformationActivity.class).setup().get();
        MainActivity a = start(-1);
        back(a);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // No looper time is advanced between the presses, so the second one falls inside the
        // two-second window.
        back(a);
        // Exiting stops the download service, which shows up as the next stopped service on the
        // application.
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(MyDownLoadService.class.getName(), stopped.getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertTrue(other.isFinishing());
    }

    /**
     * Sends a full down-and-up pair so the activity sees one complete back press, whichever event
     * it reacts to.
     */
    private static void back(MainActivity a) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
