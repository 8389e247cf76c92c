/*
 * Opens the discussion tab of JLLiveDetailsActivity and checks its comment list: loading the
 * existing comments, posting a new one, the toasts and the loading dialog when every request
 * fails, and the login and empty-content checks made before sending. The list is read through the
 * adapter's EntityPublic items, and results that depend on requests are awaited with waitUntil,
 * since the list fills only once a request has answered.
 */
package com.zenmelin.live2.fragment;

import static com.zenmelin.live2.activity.JLLiveDetailsActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListAdapter;

import com.zenmelin.AppTestCase;
import com.zenmelin.eduapp.LoginActivity;
import com.zenmelin.eduapp.R;
import com.zenmelin.entity.EntityPublic;
import com.zenmelin.live2.activity.JLLiveDetailsActivity;
import com.zenmelin.utils.SharedPreferencesUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DetailsDiscussionFragmentTest extends AppTestCase {

    private static DetailsDiscussionFragment discussion(JLLiveDetailsActivity activity) {
        // Clicking free_live_layout switches the tab; idling the main looper lets the fragment
        // transaction commit before fragment_layout is looked up, otherwise the lookup could
        // return the previous fragment.
        activity.findViewById(R.id.free_live_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (DetailsDiscussionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
    }

    private static List<String> contents(DetailsDiscussionFragment fragment) {
        List<String> contents = new ArrayList<>();
        ListAdapter adapter = fragment.liveList.getAdapter();
        // The adapter is null until a first load sets it; the check yields an empty list then
        // instead of throwing.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            contents.add(((EntityPublic) adapter.getItem(i)).getContent());
        }
        return contents;
    }

    @Test
    public void listsTheCourseComments() {
        DetailsDiscussionFragment fragment = discussion(start("CourseFragment"));
        waitUntil(() -> contents(fragment).contains("讲得很清楚，受益匪浅")
                && contents(fragment).contains("请问课件在哪里下载？"));
    }

    @Test
    public void aNewCommentIsAddedAndListed() {
        JLLiveDetailsActivity activity = start("CourseFragment");
        // A userId of 1 in shared preferences counts as logged in, so sending goes to the server
        // instead of opening LoginActivity as in sendingAsksForLoginThenForContent.
        SharedPreferencesUtils.setParam(activity, "userId", 1);
        DetailsDiscussionFragment fragment = discussion(activity);
        // nanoTime makes the text unique, so a comment left on the same server by an earlier run
        // cannot satisfy the wait.
        String comment = "好课 " + System.nanoTime();
        fragment.discussSetEdit.setText(comment);
        fragment.sendMessage.performClick();
        waitUntil(() -> contents(fragment).contains(comment));
        assertEquals("评论发表成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedRequestsCloseTheLoadingAndKeepTheComment() {
        // Every request made through OkHttpUtils now fails with an IOException before reaching the
        // network, both the list load on opening the tab and the later post.
        OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            throw new IOException("offline");
        }).build());
        JLLiveDetailsActivity activity = start("CourseFragment");
        SharedPreferencesUtils.setParam(activity, "userId", 1);
        DetailsDiscussionFragment fragment = discussion(activity);
        waitUntil(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog must be dismissed after the failed load.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        fragment.discussSetEdit.setText("好课");
        fragment.sendMessage.performClick();
        waitUntil(() -> "评论发表失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The failed post leaves the typed text in the input.
        assertEquals("好课", fragment.discussSetEdit.getText().toString());
    }

    @Test
    public void sendingAsksForLoginThenForContent() {
        JLLiveDetailsActivity activity = start("CourseFragment");
        DetailsDiscussionFragment fragment = discussion(activity);
        fragment.discussSetEdit.setText("你好");
        fragment.sendMessage.performClick();
        // Without a stored userId the first click starts LoginActivity even though text was
        // entered, so login is checked before content.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After idling, the second click, still without a userId and without a new setText, shows
        // the enter-content toast instead of opening LoginActivity again.
        shadowOf(Looper.getMainLooper()).idle();
        fragment.sendMessage.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
    }
}
