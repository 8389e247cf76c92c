/*
 * Taps rows of the lesson list in JLLiveDetailsActivity, opened as "LiveingFragment" or
 * "CourseFragment", and checks the toast each tap leaves.
 */
package com.zenmelin.live2.fragment;

import static com.zenmelin.live2.activity.JLLiveDetailsActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.zenmelin.AppTestCase;
import com.zenmelin.eduapp.R;
import com.zenmelin.live2.activity.JLLiveDetailsActivity;

import java.net.InetAddress;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DetailsDirectoryFragmentTest extends AppTestCase {

    private static void tap(JLLiveDetailsActivity activity, int row) {
        ListView list = activity.findViewById(R.id.list_view);
        // getChildAt counts laid-out children, so row matches the adapter position only while the
        // list is scrolled to the top; row is passed as both position and id.
        list.performItemClick(list.getChildAt(row), row, row);
    }

    @Test
    public void replayLoginStaysOnThisMachineAndEndsInTheConnectionMessage() throws Exception {
        // The host must resolve to loopback here, so the replay login tapped below stays on this
        // machine and ends in the connection-error toast.
        assertTrue(InetAddress.getByName("open.talk-fun.com").isLoopbackAddress());
        JLLiveDetailsActivity activity = start("CourseFragment");
        tap(activity, 0);
        // The toast follows a request, so it is awaited rather than checked at once; after that
        // failure no activity may have been started.
        waitUntil(() -> "连接错误，请联系管理员".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tapsToastByOriginAndLessonState() {
        JLLiveDetailsActivity live = start("LiveingFragment");
        tap(live, 0);
        assertEquals("正在直播...", ShadowToast.getTextOfLatestToast());
        JLLiveDetailsActivity course = start("CourseFragment");
        // In the course list, row 1 is expected to have no replay video and row 2 no live video,
        // so each tap ends in its own toast.
        tap(course, 1);
        assertEquals("没有回看视频", ShadowToast.getTextOfLatestToast());
        tap(course, 2);
        assertEquals("没有直播视频", ShadowToast.getTextOfLatestToast());
    }
}
