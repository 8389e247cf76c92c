/*
 * Drives the download screen under Robolectric across its two tabs. The downloaded tab is fed by
 * folders created under FileHelper's default path, and it opens a per-folder file list that hands
 * files to the local player. The downloading tab is fed by an index file loaded into the 96K
 * DownloadManager, plus lesson rows inserted through GreenDao and matched to tasks by download id.
 * Each test opens the screen through open(), which stores the controller that the @After method
 * tears down, so every test must call open(), directly or through downloading().
 */
package com.zenmelin.course.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.koo96.sdk.DownloadManager;
import com.zenmelin.AppTestCase;
import com.zenmelin.course.LocalPlay96KVideoActivity;
import com.zenmelin.course.download.entity.OwnDownloadInfo;
import com.zenmelin.course.download.fragment.DownloadedFragment;
import com.zenmelin.course.download.fragment.DownloadingFragment;
import com.zenmelin.course.download.greendao.GreenDaoManager;
import com.zenmelin.course.download.greendao.OwnDownloadInfoDao;
import com.zenmelin.download.FileHelper;
import com.zenmelin.eduapp.R;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class DownloadActivityTest extends AppTestCase {

    /**
     * Set by open() and used by closeScreen(); each open replaces it, so a test drives one screen.
     */
    private ActivityController<DownloadActivity> controller;

    @After
    public void closeScreen() {
        // Runs what the clicks posted (ButterKnife enables clicks again by a post); destroying
        // hands on to the downloading adapter, which leaves the EventBus.
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
    }

    private DownloadActivity open() {
        // setup() runs create, start and resume, then idle() runs what those posted, so the lists
        // are filled before a test reads them.
        controller = Robolectric.buildActivity(DownloadActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static File folder(String name, String... files) throws Exception {
        // Folders sit directly under FileHelper's default path, which the downloaded tab reads;
        // the files are left empty because only names and counts are checked.
        File dir = new File(FileHelper.getFileDefaultPath(), name);
        dir.mkdirs();
        for (String file : files) {
            new File(dir, file).createNewFile();
        }
        return dir;
    }

    /** Opens the screen on the downloading tab. */
    private ListView downloading() {
        DownloadActivity activity = open();
        activity.findViewById(R.id.downloading_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.downloading_list_view);
    }

    /** The row the list shows at position (rows below the small test screen are not laid out). */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Loads the tasks a-e into the 96K downloader and records a-d's lessons. */
    private static void tasks() throws Exception {
        // The index goes into Download96K on external storage, the same folder
        // DownloadManager.init is pointed at below.
        File dir = new File(Environment.getExternalStorageDirectory(), "Download96K");
        try (FileWriter index = new FileWriter(new File(dir, "index.txt"))) {
            // Each line holds a tab-separated id, url and file name followed by three numbers, one
            // line per task a to e.
            index.write("a\thttp://localhost:1/a\ta.mp4\t3\t2048000\t5000\nb\thttp://localhost:1/b\tb.mp3\t2\t0\t0\n"
                    + "c\thttp://localhost:1/c\tc.mp4\t8\t0\t0\nd\thttp://localhost:1/d\td.mp4\t5\t0\t0\n"
                    + "e\thttp://localhost:1/e\te.mp4\t4\t100\t10000\n");
        }
        DownloadManager.init(dir.getPath(), new DownloadManager.OnDownloaderInitCompleteListener() {
            public void onComplete() {
            }

            public void onError(Exception e) {
                // A failing load turns into a test error instead of leaving the downloader empty.
                throw new AssertionError(e);
            }
        });
        OwnDownloadInfoDao dao = GreenDaoManager.getInstance().getNewSession().getOwnDownloadInfoDao();
        for (String id : new String[]{"a", "b", "c", "d"}) {
            // The download id links a row to its task; only b is marked AUDIO, which the list
            // shows as (音频), while the others show (视频).
            dao.insert(new OwnDownloadInfo(null, id, id.equals("b") ? "AUDIO" : "VIDEO", "", 1, 1, 1, "课程" + id, "第" + id + "节", "x.png"));
        }
    }

    @Test
    public void downloadedTabListsEachFolderWithItsLessonCount() throws Exception {
        folder("语文", "1.mp4", "2.mp4");
        folder("数学", "1.mp4");
        // A plain file beside the folders gets no row: only the two folders appear in the expected
        // map.
        new File(FileHelper.getFileDefaultPath(), "stray.mp4").createNewFile();
        DownloadActivity activity = open();
        ListView list = activity.findViewById(R.id.downloaded_list_view);
        Map<String, String> rows = new HashMap<>();
        // Rows are gathered into a map because the test doesn't rely on folder order;
        // getChildCount works here because both rows are laid out on the small screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.put(text(list.getChildAt(i), R.id.tv_download_folder_name), text(list.getChildAt(i), R.id.tv_download_folder_num));
        }
        // Each count comes from the files inside the folder: 语文 has two and 数学 has one.
        assertEquals(Map.of("语文", "已下载：2节", "数学", "已下载：1节"), rows);
        assertEquals(View.GONE, list.getEmptyView().getVisibility());
    }

    @Test
    public void downloadedTabShowsTheEmptyViewWithoutFolders() {
        ListView list = open().findViewById(R.id.downloaded_list_view);
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());
    }

    @Test
    public void confirmedLongPressDeletesTheFolderAndItsRow() throws Exception {
        File[] dirs = {folder("语文", "1.mp4"), folder("数学", "1.mp4")};
        ListView list = open().findViewById(R.id.downloaded_list_view);
        // Which folder lists first isn't fixed, so the name in row 0 decides which directory
        // should go and which should stay.
        String name = text(list.getChildAt(0), R.id.tv_download_folder_name);
        list.getChildAt(0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File gone = dirs[name.equals("语文") ? 0 : 1];
        File kept = dirs[name.equals("语文") ? 1 : 0];
        assertFalse(gone.exists());
        assertTrue(new File(kept, "1.mp4").exists());
        // After the positive button, the list holds only the remaining folder, and that folder's
        // file is still on disk.
        assertEquals(1, list.getChildCount());
        assertEquals(kept.getName(), text(list.getChildAt(0), R.id.tv_download_folder_name));
    }

    @Test
    public void tappingAFolderListsItsFilesAndTappingAFilePlaysIt() throws Exception {
        File dir = folder("语文", "古诗.mp3", "课文.mp4");
        DownloadActivity activity = open();
        ListView list = activity.findViewById(R.id.downloaded_list_view);
        // Clicking row 0 starts the file list with the folder's name, its path and the clicked
        // position as extras.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The class is written out in full because this package has a DownloadingActivity of its
        // own.
        assertEquals(com.zenmelin.download.DownloadingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("语文", intent.getStringExtra("filebase"));
        assertEquals(dir.getPath(), intent.getStringExtra("filepath"));
        assertEquals(0, intent.getIntExtra("position", -1));

        // The captured intent is fed straight into a second activity, as the real start would do.
        com.zenmelin.download.DownloadingActivity files = Robolectric
                .buildActivity(com.zenmelin.download.DownloadingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("语文", text(files.getWindow().getDecorView(), R.id.title_text));
        ListView fileList = files.findViewById(R.id.download_file_list);
        assertEquals(2, fileList.getChildCount());
        for (int i = 0; i < 2; i++) {
            View row = fileList.getChildAt(i);
            int icon = shadowOf(((ImageView) row.findViewById(R.id.iv_download_file_video)).getDrawable()).getCreatedFromResId();
            // Row order isn't fixed here either, so the expected icon follows the shown name,
            // which has no extension: 古诗, the .mp3, gets the audio icon and 课文 gets the video one.
            assertEquals(text(row, R.id.tv_download_file_name).equals("古诗") ? R.drawable.iv_gray_audio : R.drawable.iv_gray_video, icon);
        }
        String name = text(fileList.getChildAt(1), R.id.tv_download_file_name);
        fileList.performItemClick(fileList.getChildAt(1), 1, 1);
        Intent play = shadowOf(files).getNextStartedActivity();
        assertEquals(LocalPlay96KVideoActivity.class.getName(), play.getComponent().getClassName());
        // The player gets the file's full path as its url, rebuilt here from the shown name.
        assertEquals(new File(dir, name.equals("古诗") ? "古诗.mp3" : "课文.mp4").getPath(), play.getStringExtra("url"));
    }

    @Test
    public void downloadingTabListsTheUnfinishedTasksWithTheirState() throws Exception {
        tasks();
        ListView list = downloading();
        // The five loaded tasks give four rows, because a to d have lesson rows and e has none.
        assertEquals(4, list.getAdapter().getCount());
        View first = row(list, 0);
        assertEquals("课程a", text(first, R.id.course_name));
        assertEquals("第a节(视频)", text(first, R.id.kpiont_name));
        // The 2048000 in a's line shows as 1.95MB (2048000 / 1048576 ≈ 1.953), and 1000.00KB,
        // which is 1024000 bytes, is half of that, matching 50.00%.
        assertEquals("1000.00KB / 1.95MB", text(first, R.id.video_size));
        assertEquals("50.00%", text(first, R.id.progress));
        View second = row(list, 1);
        assertEquals("第b节(音频)", text(second, R.id.kpiont_name));
        // For b, c and d, the progress column shows a status word instead of a percentage.
        assertEquals("等待", text(second, R.id.progress));
        assertEquals("暂停", text(row(list, 2), R.id.progress));
        assertEquals("失败", text(row(list, 3), R.id.progress));

        // The downloader's change reaches the shown row in place through the EventBus.
        DownloadManager.stop("b");
        // The View captured earlier is checked again, so the new text has to land on that same
        // view without a fresh getView call.
        assertEquals("暂停", text(second, R.id.progress));
    }

    @Test
    public void contextMenuDeleteRemovesTheTaskAndItsRow() throws Exception {
        tasks();
        ListView list = downloading();
        list.getChildAt(0).performLongClick();
        // The long press opens a list dialog whose item 0 is the delete entry.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("课程b", text(row(list, 0), R.id.course_name));
        // The downloader keeps four of its five tasks, so a was removed there as well as from the
        // lesson table.
        assertEquals(4, DownloadManager.listDownloadInfo().size());
        assertEquals(0, GreenDaoManager.getInstance().getNewSession().getOwnDownloadInfoDao().queryBuilder()
                .where(OwnDownloadInfoDao.Properties.DownloadId.eq("a")).count());
    }

    @Test
    public void tabsMarkTheChosenOneAndShowItsFragmentAndBackCloses() {
        DownloadActivity activity = open();
        int main = activity.getResources().getColor(R.color.color_main);
        int grey = activity.getResources().getColor(R.color.color_67);
        Fragment downloaded = null, downloading = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DownloadedFragment) downloaded = fragment;
            if (fragment instanceof DownloadingFragment) downloading = fragment;
        }
        // On opening, the downloaded fragment is shown and the downloading one is hidden.
        assertTrue(downloading.isHidden());

        activity.findViewById(R.id.downloading_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main, ((TextView) activity.findViewById(R.id.downloading_text)).getCurrentTextColor());
        assertEquals(grey, ((TextView) activity.findViewById(R.id.downloaded_text)).getCurrentTextColor());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.downloading_line).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.downloaded_line).getVisibility());
        assertTrue(downloaded.isHidden());
        assertFalse(downloading.isHidden());

        activity.findViewById(R.id.downloaded_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main, ((TextView) activity.findViewById(R.id.downloaded_text)).getCurrentTextColor());
        assertEquals(grey, ((TextView) activity.findViewById(R.id.downloading_text)).getCurrentTextColor());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.downloaded_line).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.downloading_line).getVisibility());
        assertFalse(downloaded.isHidden());
        assertTrue(downloading.isHidden());

        // The back area finishes the activity.
        activity.findViewById(R.id.back_layout).performClick();
        assertTrue(activity.isFinishing());
    }
}
