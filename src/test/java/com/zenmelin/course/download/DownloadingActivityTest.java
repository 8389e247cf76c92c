package com.zenmelin.course.download;

import static com.zenmelin.course.service.MyDownLoadServiceTest.dao;
import static com.zenmelin.course.service.MyDownLoadServiceTest.row;
import static com.zenmelin.course.service.MyDownLoadServiceTest.task;
import static com.zenmelin.course.service.MyDownLoadServiceTest.tasks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListAdapter;

import com.zenmelin.AppTestCase;
import com.zenmelin.course.LocalPlay96KVideoActivity;
import com.zenmelin.course.download.entity.OwnDownloadInfo;
import com.zenmelin.course.video.Const96k;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class DownloadingActivityTest extends AppTestCase {

    private DownloadingActivity activity;

    /** Course 5: chapter 1 has b (sort 3), c (sort 1) and d (unfinished), chapter 2 has a. */
    @Before
    public void open() throws IOException {
        // The table outlives tests, so it is cleared before the rows below are inserted.
        dao().deleteAll();
        // Every task gets status 4 except d, which gets 8, and d is the lesson that the list
        // leaves out.
        tasks(new File(RuntimeEnvironment.getApplication().getFilesDir(), "96k"), "a 4", "b 4", "c 4", "d 8", "e 4", "f 4");
        row("a", "AUDIO", 5, 2, 1);
        row("b", "VIDEO", 5, 1, 3);
        row("c", "VIDEO", 5, 1, 1);
        row("d", "VIDEO", 5, 1, 2);
        row("e", "VIDEO", 6, 1, 1);
        // courseId 5 selects rows a to d; e belongs to course 6, and f has no row at all.
        activity = Robolectric.buildActivity(DownloadingActivity.class,
                new Intent().putExtra("courseId", 5)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The listed lessons, a chapter a line. */
    private String lessons() {
        // Groups are chapters and children are lessons; reading through the adapter doesn't depend
        // on which chapters are expanded.
        ExpandableListAdapter adapter = activity.mListView.getExpandableListAdapter();
        String names = "";
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            for (int child = 0; child < adapter.getChildrenCount(group); child++) {
                names += ((OwnDownloadInfo) adapter.getChild(group, child)).getKpointName();
            }
            names += "\n";
        }
        return names;
    }

    @Test
    public void listsTheCourseFinishedLessonsByChapterInOrder() {
        assertEquals("下载完成", activity.titleText.getText().toString());
        // Within chapter 1, c (sort 1) comes before b (sort 3), and d, with sort 2, is missing
        // because its task isn't finished.
        assertEquals("课时c课时b\n课时a\n", lessons());
    }

    /** The player started next, its url the media server's address of file, which serves the file. */
    private Intent played(String file) throws IOException {
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocalPlay96KVideoActivity.class.getName(), play.getComponent().getClassName());
        String url = play.getStringExtra("url");
        // The dots in the file name are escaped so the pattern matches them literally, and any
        // port number is accepted.
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/" + file.replace(".", "\\.")));
        // Reading the url must return the file's contents, which the test set equal to its name.
        try (InputStream in = new URL(url).openStream()) {
            assertEquals(file, new String(in.readAllBytes(), "UTF-8"));
        }
        return play;
    }

    @Test
    public void tappingALessonPlaysIt() throws IOException {
        new File(Const96k.DOWNLOAD_PATH).mkdirs();
        // Each file holds its own name as text, so the body served back shows which file was
        // played.
        Files.write(new File(Const96k.DOWNLOAD_PATH, "c.1.10").toPath(), "c.1.10".getBytes("UTF-8"));
        Files.write(new File(Const96k.DOWNLOAD_PATH, "a.3.10").toPath(), "a.3.10".getBytes("UTF-8"));
        // row 0 is chapter 1, expanded; row 1 its first lesson, a video
        activity.mListView.performItemClick(activity.mListView.getChildAt(1), 1, 1);
        // For the video lesson, the name extra carries the course name 课程5.
        assertEquals("课程5", played("c.1.10").getStringExtra("name"));
        // chapter 2's audio lesson
        activity.onChildClick(activity.mListView, null, 1, 0, 0);
        // For the audio lesson, the name extra carries the lesson name instead.
        assertEquals("课时a", played("a.3.10").getStringExtra("name"));
    }

    @Test
    public void longPressThenConfirmDeletesTheLessonAndItsDownload() {
        // The listener is called directly with row 1, which is c, chapter 1's first lesson.
        activity.mListView.getOnItemLongClickListener().onItemLongClick(activity.mListView, activity.mListView.getChildAt(1), 1, 1);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("课时b\n课时a\n", lessons());
        // Five rows minus c's leaves four, and c's task is gone from the downloader too.
        assertEquals(4, dao().count());
        assertNull(task("c"));
    }
}
