package com.zenmelin.course.service;

import com.koo96.sdk.DownloadInfo;

/**
 * Carries a task and one of START, STOP, COMPLETED or PROGRESS. The type is not checked against
 * these values.
 */
public class DownloadEvent {
    public static final int START = 1;
    public static final int STOP = 2;
    public static final int COMPLETED = 3;
    //下载器的其他变化（进度、状态）
    public static final int PROGRESS = 4;

    private DownloadInfo downloadInfo;
    private int type;

    public DownloadEvent(DownloadInfo downloadInfo, int type) {
        this.downloadInfo = downloadInfo;
        this.type = type;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public void setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
