/*
 * Sends connectivity broadcasts to the receiver declared in the manifest and checks what it does
 * to the koo96 downloader's tasks and to the download rows in dao(). Each test starts from two
 * tasks in Download96K, a paused and b done, with a row for a only. When Wi-Fi connects, equal
 * task and row counts resume the unfinished task through a started service, while unequal counts
 * remove every task and row; other broadcasts change nothing.
 */
package com.zenmelin.receiver;

import static com.zenmelin.course.service.MyDownLoadServiceTest.dao;
import static com.zenmelin.course.service.MyDownLoadServiceTest.row;
import static com.zenmelin.course.service.MyDownLoadServiceTest.task;
import static com.zenmelin.course.service.MyDownLoadServiceTest.tasks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;

import com.koo96.sdk.DownloadManager;
import com.zenmelin.AppTestCase;

import java.io.File;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

public class NetworkConnectChangedReceiverTest extends AppTestCase {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Tasks a (paused) and b (done) in the app's downloader folder, a row for a. */
    @Before
    public void downloads() throws IOException {
        dao().deleteAll();
        tasks(new File(Environment.getExternalStorageDirectory(), "Download96K"), "a 8", "b 4");
        row("a", "VIDEO", 5, 1, 1);
        // Drops services started while the app set up, so the assertions see only those the
        // broadcast starts.
        shadowOf(app).clearStartedServices();
    }

    private void connect(String typeName, NetworkInfo.State state) {
        int type = typeName.equals("WIFI") ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE;
        // newInstance takes no type name, so mTypeName is set by reflection to make getTypeName
        // return "WIFI" or "MOBILE".
        NetworkInfo info = ShadowNetworkInfo.newInstance(null, type, 0, true, state);
        ReflectionHelpers.setField(info, "mTypeName", typeName);
        receive(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info));
    }

    /** A system broadcast, delivered to the manifest's receiver. */
    private void receive(Intent intent) {
        app.sendBroadcast(intent);
        // sendBroadcast only queues delivery on the main looper; idling runs the receiver before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wifiResumesTheUnfinishedInTheAppsFolder() {
        // A row for b gives two rows against two tasks, the equal-count case.
        row("b", "VIDEO", 5, 1, 2);
        connect("WIFI", NetworkInfo.State.CONNECTED);
        assertEquals(2, dao().count());
        // The first started service carries no downId and the second carries "a"; b, already done,
        // gets no service of its own, and no third service is started.
        assertNull(shadowOf(app).getNextStartedService().getStringExtra("downId"));
        assertEquals("a", shadowOf(app).getNextStartedService().getStringExtra("downId"));
        assertNull(shadowOf(app).getNextStartedService());
        // Task a is no longer in status 8, paused.
        assertNotEquals(8, task("a").getStatus());
    }

    @Test
    public void wifiWithUnequalCountsDeletesTasksAndRows() {
        // With only a's row, one row faces two tasks, so both the downloader's tasks and the rows
        // are removed.
        connect("WIFI", NetworkInfo.State.CONNECTED);
        assertEquals(0, DownloadManager.listDownloadInfo().size());
        assertEquals(0, dao().count());
    }

    @Test
    public void otherBroadcastsDoNothing() {
        // A mobile connection, a Wi-Fi disconnect and a Wi-Fi state change must leave both tasks
        // and a's row in place and start no service.
        connect("MOBILE", NetworkInfo.State.CONNECTED);
        connect("WIFI", NetworkInfo.State.DISCONNECTED);
        receive(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        assertEquals(2, DownloadManager.listDownloadInfo().size());
        assertEquals(1, dao().count());
        assertNull(shadowOf(app).getNextStartedService());
    }
}
