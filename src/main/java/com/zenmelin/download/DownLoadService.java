/*
 * Holds one lazily created static DownLoadManager. onCreate only forces it to exist, and the
 * service refuses binding by returning null.
 */
package com.zenmelin.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps the app's one DownLoadManager.
 */
public class DownLoadService extends Service {

    private static DownLoadManager downLoadManager;

    /**
     * Static, so any caller reaches the same manager without binding; the instance lives as long
     * as the process.
     */
    public static DownLoadManager getDownLoadManager() {
        if (downLoadManager == null) {
            downLoadManager = new DownLoadManager();
        }
        return downLoadManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getDownLoadManager();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
