/*
 * Stand-in for the koo96 downloader/media-server SDK (not served by any registry).
 * One task of DownloadManager: its id, its remote url, the file it is saved to and its state.
 * The manager keeps one object per task and updates it in place.
 */
package com.koo96.sdk;

public class DownloadInfo {

    final String id;
    final String url;
    final String file;
    volatile int status;
    volatile long size;
    /** Hundredths of a percent, 0..10000. */
    volatile int progress;
    /** The thread downloading this task, null when none is. */
    volatile Thread worker;

    DownloadInfo(String id, String url, String file, int status, long size, int progress) {
        this.id = id;
        this.url = url;
        this.file = file;
        this.status = status;
        this.size = size;
        this.progress = progress;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public long getSize() {
        return size;
    }

    public int getProgress() {
        return progress;
    }
}
