/*
 * Robolectric tests of DemoApplication: the periodic login check driven by its handler, the
 * floating consult window, resuming or clearing downloads on restart, and the video folder scan.
 * The login-check tests log in against the server at eduapp.host. They count OkHttp calls in
 * flight to know when the check's request has ended, and read the latest ShadowDialog to see its
 * outcome. The download tests seed the downloader's index file and table rows, then run onCreate
 * again.
 */
package com.zenmelin.base;

import static com.zenmelin.course.service.MyDownLoadServiceTest.dao;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.koo96.sdk.DownloadManager;
import com.zenmelin.AppTestCase;
import com.zenmelin.course.download.entity.OwnDownloadInfo;
import com.zenmelin.download.FileHelper;
import com.zenmelin.download.SQLDownLoadInfo;
import com.zenmelin.eduapp.AgreementActivity;
import com.zenmelin.eduapp.GuideActivity;
import com.zenmelin.eduapp.LoginActivity;
import com.zenmelin.eduapp.R;
import com.zenmelin.entity.PublicEntity;
import com.zenmelin.utils.SharedPreferencesUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cache;
import okhttp3.Dispatcher;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

public class DemoApplicationTest extends AppTestCase {

    /**
     * The Robolectric application, cast so the tests reach its handler, consult window and scan
     * methods.
     */
    private final DemoApplication app = (DemoApplication) RuntimeEnvironment.getApplication();

    private void check() {
        // One check: posts what=0x01 to the app's handler and runs the main looper so it is
        // handled now. Any request it starts still completes on OkHttp's threads.
        app.handler.sendEmptyMessage(0x01);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int calls() {
        // Running plus queued calls on the shared client; 0 means no request is outstanding.
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
    }

    private static Dialog quitDialog() {
        // Null until some dialog has been shown during the test.
        return ShadowDialog.getLatestDialog();
    }

    /** Logs in "elsewhere", straight at the server; returns the login time. */
    private static String logInElsewhere(String account, String password) throws Exception {
        // Posts form-encoded credentials straight to the login endpoint, bypassing the app, and
        // reads the member time from the JSON entity. Each call is a new login on the server.
        HttpURLConnection conn = (HttpURLConnection) new URL(System.getProperty("eduapp.host") + "webapp/login").openConnection();
        conn.setDoOutput(true);
        conn.getOutputStream().write(("account=" + account + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        return new Gson().fromJson(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8), PublicEntity.class).getEntity().getMemTime();
    }

    @Test
    public void loginThroughLoginActivityPassesTheServersCheck() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_account)).setText("zhangsan@example.com");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.login_button).performClick();
        // LoginActivity finishes only after the server's answer arrives on another thread, hence
        // the wait.
        waitUntil(login::isFinishing);
        // Reading with an Integer default uses getInt, so userId must have been stored as an int.
        assertEquals(1, SharedPreferencesUtils.getParam(app, "userId", -1));
        assertFalse(((String) SharedPreferencesUtils.getParam(app, "memTime", "")).isEmpty());
        Cache cache = OkHttpUtils.getInstance().getOkHttpClient().cache();
        // The cache's requestCount rises for each request through the client, so a rise after
        // check() shows that the check asked the server.
        int asked = cache.requestCount();
        check();
        waitUntil(() -> cache.requestCount() > asked && calls() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // A passing check shows no quit dialog.
        assertNull(quitDialog());
    }

    @Test
    public void aSecondLoginElsewhereFailsTheCheckAndItsOneDialogLogsOut() throws Exception {
        // memTime comes from the first login, and the login right after it makes that stored time
        // outdated.
        SharedPreferencesUtils.setParam(app, "userId", 2);
        SharedPreferencesUtils.setParam(app, "memTime", logInElsewhere("13800000002", "654321"));
        logInElsewhere("13800000002", "654321");
        // Two screens are opened, GuideActivity last; the dialog must attach to that last one.
        Robolectric.buildActivity(LoginActivity.class).setup();
        Activity last = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Three checks in a row must still produce exactly one dialog, as asserted below.
        check();
        check();
        check();
        waitUntil(() -> calls() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // The dialog's context wraps the last opened activity.
        assertSame(last, ((ContextWrapper) quitDialog().getContext()).getBaseContext());
        // Confirming resets userId to -1, starts LoginActivity exactly once from that activity,
        // and closes the dialog.
        quitDialog().findViewById(R.id.dialog_linear_sure).performClick();
        assertEquals(-1, SharedPreferencesUtils.getParam(app, "userId", 0));
        assertEquals(LoginActivity.class.getName(), shadowOf(last).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(last).getNextStartedActivity());
        assertFalse(quitDialog().isShowing());
    }

    @Test
    public void theCheckIsSkippedWhenLoggedOutOrInTheBackground() {
        // memTime is set but userId is not, so the first check counts as logged out and sends
        // nothing. With userId set but the screen stopped, nothing is sent either. Only after the
        // resume does the check run, and the stored "1" then leads to the quit dialog.
        SharedPreferencesUtils.setParam(app, "memTime", "1");
        ActivityController<GuideActivity> screen = Robolectric.buildActivity(GuideActivity.class).setup();
        check();
        assertEquals(0, calls());
        SharedPreferencesUtils.setParam(app, "userId", 2);
        screen.pause().stop();
        check();
        assertEquals(0, calls());
        screen.start().resume();
        check();
        waitUntil(() -> quitDialog() != null);
    }

    private static ImageView consultView() {
        // Views added through the window manager are read from its shadow; the consult window is
        // the first ImageView among them.
        ShadowWindowManagerImpl windows = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        for (View view : windows.getViews()) {
            if (view instanceof ImageView) {
                return (ImageView) view;
            }
        }
        return null;
    }

    @Test
    public void tappingTheConsultWindowOpensTheChatPage() {
        // Granting the overlay permission lets showWindowConsult add the window.
        ShadowSettings.setCanDrawOverlays(true);
        app.showWindowConsult();
        Robolectric.buildActivity(LoginActivity.class).setup();
        consultView().performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), chat.getComponent().getClassName());
        String url = chat.getStringExtra("url");
        // The chat page is AgreementActivity with a "url" extra, which its WebView loads
        // unchanged.
        assertTrue(url.startsWith("https://chat.example/"));
        Activity page = Robolectric.buildActivity(AgreementActivity.class, chat).setup().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.agreement_web)).getLastLoadedUrl());
    }

    @Test
    public void aRefusedOverlayPermissionDestroysTheConsultWindow() {
        ShadowSettings.setCanDrawOverlays(true);
        app.showWindowConsult();
        // The second call, with the permission revoked, must remove the window that the first call
        // added, so no ImageView remains once an activity opens.
        ShadowSettings.setCanDrawOverlays(false);
        app.showWindowConsult();
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertNull(consultView());
    }

    /**
     * The folder where the downloader keeps its index file and downloaded files, on external
     * storage.
     */
    private final File tasks = new File(Environment.getExternalStorageDirectory(), "Download96K");

    /** Seeds the downloader's tasks a (paused) and b (done), and the table's rows, then starts the application again. */
    private void restartWithRows(String... downloadIds) throws Exception {
        String url = System.getProperty("eduapp.host") + "images/ad1.png";
        // Two tab-separated index lines, for a and b, both fetching the server's ad1.png; the
        // method comment gives their states.
        Files.write(new File(tasks, "index.txt").toPath(), ("a\t" + url + "\ta.png\t8\t0\t0\nb\t" + url + "\tb.png\t4\t10\t10000\n").getBytes());
        for (String id : downloadIds) {
            OwnDownloadInfo row = new OwnDownloadInfo();
            row.setDownloadId(id);
            dao().insert(row);
        }
        // Calling onCreate again reruns the startup comparison between the downloader's tasks and
        // the table's rows.
        app.onCreate();
    }

    @Test
    public void equalCountsResumeTheUnfinishedTasks() throws Exception {
        restartWithRows("a", "b");
        List<String> resumed = new ArrayList<>();
        // Drains every started service intent; only those carrying "downId" count as resumed
        // downloads.
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            if (service.hasExtra("downId")) {
                resumed.add(service.getStringExtra("downId"));
            }
        }
        // With equal counts (two tasks, two rows), only the paused a is restarted, since b is
        // already done.
        assertEquals(List.of("a"), resumed);
        // Waits until a's file has content and its task reports the status the test expects.
        waitUntil(() -> new File(tasks, "a.png").length() > 0 && DownloadManager.listDownloadInfo().get(0).getStatus() == 4);
        // Resuming keeps both rows.
        assertEquals(2, dao().count());
    }

    @Test
    public void unequalCountsDeleteEveryTaskAndRow() throws Exception {
        // One row against two tasks: every task and row is cleared.
        restartWithRows("a");
        assertTrue(DownloadManager.listDownloadInfo().isEmpty());
        assertEquals(0, dao().count());
    }

    @Test
    public void theVideoScanListsEmptyFoldersAndPlainFilesToo() throws Exception {
        File base = new File(FileHelper.getFileDefaultPath());
        // The base folder gets an empty folder, a folder holding one mp4, and a plain file at the
        // top. All three names must be listed, and the mp4 must appear under its folder's key in
        // videoMap.
        new File(base, "空").mkdirs();
        new File(base, "课程").mkdirs();
        Files.write(new File(base, "课程/1.mp4").toPath(), new byte[] {1});
        Files.write(new File(base, "说明.txt").toPath(), new byte[] {1});
        // videoLists is static, so it is cleared first and the assertions see only this scan's
        // entries.
        DemoApplication.videoLists.clear();
        app.findBaseFile();
        List<String> folders = new ArrayList<>();
        for (SQLDownLoadInfo info : DemoApplication.videoLists) {
            folders.add(info.getFilebase());
        }
        assertTrue(folders.containsAll(List.of("空", "课程", "说明.txt")));
        assertEquals("1.mp4", DemoApplication.videoMap.get("课程").get(0).getFileName());
    }
}
