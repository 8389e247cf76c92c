package com.zenmelin.download;

import com.zenmelin.base.DemoApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The local downloads: one folder a course under the download path, its files the lessons.
 */
public class DownLoadManager {

    /**
     * The folders found by the last getFileBaseVideoBitmap, in the order it returned them.
     */
    public List<SQLDownLoadInfo> fileBaseBitmap = new ArrayList<>();

    private boolean isSupportBreakpoint = false;

    /**
     * 设置是否支持断点续传
     */
    public void setSupportBreakpoint(boolean isSupportBreakpoint) {
        this.isSupportBreakpoint = isSupportBreakpoint;
    }

    /**
     * One entry per folder under path: its name, path, the thumbnail of its first file and its
     * file count.
     */
    public List<SQLDownLoadInfo> getFileBaseVideoBitmap(String path) {
        fileBaseBitmap.clear();
        File[] folders = new File(path).listFiles();
        if (folders == null) {
            return fileBaseBitmap;
        }
        for (File folder : folders) {
            File[] files = folder.listFiles();
            if (files == null) {
                continue;
            }
            SQLDownLoadInfo info = new SQLDownLoadInfo();
            info.setFilebase(folder.getName());
            info.setFilePath(folder.getPath());
            info.setFileNum(files.length);
            if (files.length > 0) {
                info.setBitmap(DemoApplication.getInstance().getVideoThumbnail(files[0].getPath()));
            }
            fileBaseBitmap.add(info);
        }
        return fileBaseBitmap;
    }
}
