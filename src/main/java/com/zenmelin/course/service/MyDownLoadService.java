/*
 * Started service that keeps at most MAX_DOWNLOAD downloader tasks running at once, recording the
 * running ones in DownLoadInfoManager. Callers go through the static start methods. onStartCommand
 * admits a task by id when there is room, and otherwise stops it in the downloader. While the
 * service exists it is registered on the default EventBus. DownloadEvents delivered on the main
 * thread then move tasks in and out: START makes room by stopping the oldest entry, STOP removes a
 * running task, and COMPLETED frees its slot and starts a waiting task.
 */
package com.zenmelin.course.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.koo96.sdk.DownloadInfo;
import com.koo96.sdk.DownloadManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDownLoadService extends Service {
    /**
     * Cap on the entries in DownLoadInfoManager; with a cap of 2, a third START stops the task at
     * index 0.
     */
    public static final int MAX_DOWNLOAD = 2;
    public MyDownLoadService() {
    }

    public static void start(Context context) {
        context.startService(new Intent(context, MyDownLoadService.class));
    }

    /**
     * Starts the task in the downloader when start is true, then hands its id to the service.
     */
    public static void start(Context context, String id, boolean start) {
        // The task is started before the service decides; if onStartCommand then finds no room, it
        // stops the task again.
        if (start) {
            DownloadManager.start(id);
        }
        Intent intent = new Intent(context, MyDownLoadService.class);
        intent.putExtra("downId", id);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only through startService.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here and unregistering in onDestroy bound the time during which onEvent
        // receives events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers a null intent, which is treated like a missing id.
        String downId = intent == null ? null : intent.getStringExtra("downId");
        if (downId == null) {
            return START_STICKY;
        }
        // Example with a cap of 2: one recorded task plus an id the downloader knows means the
        // task is added. Two recorded tasks, or an unknown id, means stop(downId).
        if (DownLoadInfoManager.getIns().getList().size() < MAX_DOWNLOAD  && findDownLoadInfo(downId) != null) {
            DownLoadInfoManager.getIns().add(findDownLoadInfo(downId));
        } else {
            DownloadManager.stop(downId);
        }
        return START_STICKY;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadEvent event){
        if(event != null) {
            if (event.getType() == DownloadEvent.START) {
                // Evicts the oldest recorded task, at index 0, so adding the new one keeps the
                // count at the cap; for example [A, B] plus START C stops A and leaves [B, C].
                if(DownLoadInfoManager.getIns().getList().size() >= MAX_DOWNLOAD){
                    DownloadInfo downloadInfo = DownLoadInfoManager.getIns().getList().get(0);
                    DownloadManager.stop(downloadInfo.getId());
                    DownLoadInfoManager.getIns().remove(downloadInfo);
                }
                DownloadManager.start(event.getDownloadInfo().getId());
                DownLoadInfoManager.getIns().add(event.getDownloadInfo());
            }

            if (event.getType() == DownloadEvent.STOP) {
                //正在执行下载任务暂停，移除此任务，等待下一个
                if(DownLoadInfoManager.getIns().getList().contains(event.getDownloadInfo())){
                    DownloadManager.stop(event.getDownloadInfo().getId());
                    DownLoadInfoManager.getIns().remove(event.getDownloadInfo());
                }
            }

            if(event.getType() == DownloadEvent.COMPLETED){
                if(DownLoadInfoManager.getIns().getList().contains(event.getDownloadInfo())){
                    DownLoadInfoManager.getIns().remove(event.getDownloadInfo());
                }
                // The slot freed above is refilled with a waiting task only while the count is
                // below the cap.
                DownloadInfo downloadInfo = findWaitingDownLoadInfo();
                if(downloadInfo != null && DownLoadInfoManager.getIns().getList().size() < MAX_DOWNLOAD){
                    DownloadManager.start(downloadInfo.getId());
                    DownLoadInfoManager.getIns().add(downloadInfo);
                }
            }
        }
    }

    //找第一个状态为 6 或 8 的任务
    private DownloadInfo findWaitingDownLoadInfo(){
        DownloadInfo downloadInfo = null;
        // Walks the downloader's list in its own order, keeps the first match, and returns null
        // when nothing matches.
        List<DownloadInfo> allDownloadInfoList = DownloadManager.listDownloadInfo();
        for (DownloadInfo info : allDownloadInfoList) {
            if(info.getStatus() == 6 || info.getStatus() == 8 ) {
                downloadInfo = info;
                break;
            }
        }
        return downloadInfo;
    }

    private DownloadInfo findDownLoadInfo(String id){
        DownloadInfo downloadInfo = null;
        List<DownloadInfo> allDownloadInfoList = DownloadManager.listDownloadInfo();
        for (DownloadInfo info : allDownloadInfoList) {
            // id must not be null because equals is called on it, which onStartCommand ensures;
            // the method returns null when no task has that id.
            if(id.equals(info.getId())) {
                downloadInfo = info;
                break;
            }
        }
        return downloadInfo;
    }
}
