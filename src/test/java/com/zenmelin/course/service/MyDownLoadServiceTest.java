/*
 * Exercises MyDownLoadService, which keeps a running list in DownLoadInfoManager and reacts both
 * to start commands and to DownloadEvents posted on the EventBus. The static helpers, also used by
 * DownloadingActivityTest, write a downloader index file, load it into DownloadManager, insert
 * lesson rows and look tasks up by id. Tests start tasks through intents carrying downId or by
 * posting events, then compare the running list and task statuses. Some tests point tasks at a
 * local socket or HTTP server so that downloads hang or finish.
 */
package com.zenmelin.course.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.koo96.sdk.DownloadInfo;
import com.koo96.sdk.DownloadManager;
import com.sun.net.httpserver.HttpServer;
import com.zenmelin.AppTestCase;
import com.zenmelin.course.download.adapter.DownloadingAdapter;
import com.zenmelin.course.download.entity.OwnDownloadInfo;
import com.zenmelin.course.download.greendao.GreenDaoManager;
import com.zenmelin.course.download.greendao.OwnDownloadInfoDao;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

public class MyDownLoadServiceTest extends AppTestCase {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The downloader's index lives in the app's files dir under 96k.
     */
    private final File dir = new File(app.getFilesDir(), "96k");

    /** The table and the running list outlive a test. */
    @Before
    public void clear() {
        dao().deleteAll();
        DownLoadInfoManager.getIns().clearAll();
    }

    public static OwnDownloadInfoDao dao() {
        return GreenDaoManager.getInstance().getNewSession().getOwnDownloadInfoDao();
    }

    public static void row(String id, String type, int courseId, int chapterId, int sort) {
        // Each row's file name is id.3.10 and its lesson name is 课时 plus the id, so row("a", ...)
        // gives a.3.10 and 课时a.
        dao().insert(new OwnDownloadInfo(null, id, type, id + ".3.10", courseId, chapterId, sort, "课程" + courseId, "课时" + id, "c.png"));
    }

    /** Loads the downloader from dir with tasks "id status [url]" saved to id.3.10; without a url a download fails. */
    public static void tasks(File dir, String... tasks) throws IOException {
        dir.mkdirs();
        String index = "";
        for (String task : tasks) {
            String[] f = (task + " http://127.0.0.1:1/").split(" ");
            index += f[0] + "\t" + f[2] + "\t" + f[0] + ".3.10\t" + f[1] + "\t0\t0\n";
        }
        // The index is rewritten on every call, so a call with no tasks empties it.
        Files.write(new File(dir, "index.txt").toPath(), index.getBytes());
        DownloadManager.init(dir.getPath(), new DownloadManager.OnDownloaderInitCompleteListener() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /**
     * Searches the downloader's current tasks in order and returns null when the id isn't loaded,
     * as after a delete.
     */
    public static DownloadInfo task(String id) {
        for (DownloadInfo info : DownloadManager.listDownloadInfo()) {
            if (info.getId().equals(id)) {
                return info;
            }
        }
        return null;
    }

    private static List<DownloadInfo> running() {
        return DownLoadInfoManager.getIns().getList();
    }

    private static ServiceController<MyDownLoadService> service(String... ids) {
        // create() runs once, then each id gets its own start command carrying downId, all with
        // start id 1.
        ServiceController<MyDownLoadService> service = Robolectric.buildService(MyDownLoadService.class).create();
        for (String id : ids) {
            service.withIntent(new Intent().putExtra("downId", id)).startCommand(0, 1);
        }
        return service;
    }

    @Test
    public void knownIdTakesASlotAndAThirdStartStopsTheOldest() throws IOException {
        // the tasks' address takes the connection and never answers, so no download ends
        ServerSocket silent = new ServerSocket(0);
        // The leading space lets the url be appended onto an "id status" string as its third
        // field.
        String url = " http://127.0.0.1:" + silent.getLocalPort() + "/";
        tasks(dir, "a 3" + url, "b 8" + url, "c 8" + url, "d 3" + url);
        // The unknown id matches no task, so only a is running.
        ServiceController<MyDownLoadService> service = service("a", "unknown");
        assertEquals(Arrays.asList(task("a")), running());
        EventBus.getDefault().post(new DownloadEvent(task("b"), DownloadEvent.START));
        EventBus.getDefault().post(new DownloadEvent(task("c"), DownloadEvent.START));
        // Two START events leave b and c running, and a is pushed out with status 8.
        assertEquals(Arrays.asList(task("b"), task("c")), running());
        assertEquals(8, task("a").getStatus());
        // no slot left: the task asked for is stopped
        service.withIntent(new Intent().putExtra("downId", "d")).startCommand(0, 2);
        // With b and c running, d asked for by a start command ends up with status 8 instead of
        // joining them.
        assertEquals(8, task("d").getStatus());
        service.destroy();
        // Reloading from an empty index before the socket closes leaves the downloader with no
        // tasks.
        tasks(dir);
        silent.close();
    }

    @Test
    public void completedFreesTheSlotAndStartsTheFirstWaiting() throws IOException {
        // c and e carry other statuses, so d, the only task with status 6, is the one expected to
        // take the freed slot.
        tasks(dir, "a 3", "b 3", "c 4", "d 6", "e 8");
        ServiceController<MyDownLoadService> service = service("a", "b");
        EventBus.getDefault().post(new DownloadEvent(task("a"), DownloadEvent.COMPLETED));
        assertEquals(Arrays.asList(task("b"), task("d")), running());
        // d's status has moved off 6 once it was started.
        assertNotEquals(6, task("d").getStatus());
        service.destroy();
    }

    @Test
    public void deletedOrFailedTaskFreesItsSlotForTheWaiting() throws IOException {
        tasks(dir, "a 3", "b 3", "c 6", "d 6");
        DownloadingAdapter adapter = new DownloadingAdapter(app);
        ServiceController<MyDownLoadService> service = service("a", "b");
        // deleting a starts c; c fails (nothing answers its url) and starts d, which fails too
        adapter.removeTask(0);
        // Waits until c and d have both ended with status 5 and only b is left running.
        waitUntil(() -> task("d").getStatus() == 5 && running().equals(Arrays.asList(task("b"))));
        assertEquals(5, task("c").getStatus());
        adapter.onDestroy();
        service.destroy();
    }

    @Test
    public void intentWithoutIdKeepsTheServiceRunning() throws IOException {
        tasks(dir, "a 3");
        // start(app) with no id sends an intent, which the test takes from the shadow application
        // and runs through a real service create and start.
        MyDownLoadService.start(app);
        Robolectric.buildService(MyDownLoadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1).destroy();
        assertEquals(0, running().size());
        // Nothing joins the running list, and a keeps its status 3.
        assertEquals(3, task("a").getStatus());
    }

    @Test
    public void finishedDownloadReachesTheServiceAndTheDownloadingList() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 sends a 200 response with no body, so each request completes at once.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        String url = " http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try {
            tasks(dir, "a 8" + url, "w 6" + url);
            DownloadingAdapter adapter = new DownloadingAdapter(app);
            ServiceController<MyDownLoadService> service = service();
            // This sends the service an intent for a, which is taken from the shadow application
            // and delivered as the next start command.
            MyDownLoadService.start(app, "a", true);
            service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
            // w starts only when the service hears that a is complete
            waitUntil(() -> task("w").getStatus() == 4 && running().isEmpty() && adapter.getCount() == 0);
            adapter.onDestroy();
            service.destroy();
        } finally {
            // The server stops even when an assertion or a wait fails.
            server.stop(0);
        }
    }
}
