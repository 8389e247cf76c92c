/*
 * A plain holder used two ways. DownLoadManager fills filebase, filePath, fileNum and bitmap for a
 * folder, while DownloadingActivity fills filebase, fileName, fileSize and filePath for a file.
 * Fields left unset keep null, 0 or false.
 */
package com.zenmelin.download;

import android.graphics.Bitmap;

/**
 * A downloaded folder (its name, path, thumbnail and file count) or one file in it.
 */
public class SQLDownLoadInfo {

    private String filebase;
    private String fileName;
    private String filePath;
    /**
     * Byte count from File.length() for a file entry; it stays 0 for a folder entry.
     */
    private long fileSize;
    private int fileNum;
    /**
     * Thumbnail of the folder's first file. It stays null for an empty folder and for file
     * entries.
     */
    private Bitmap bitmap;
    private boolean checked;

    public String getFilebase() {
        return filebase;
    }

    public void setFilebase(String filebase) {
        this.filebase = filebase;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public int getFileNum() {
        return fileNum;
    }

    public void setFileNum(int fileNum) {
        this.fileNum = fileNum;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isChecked() {
        return checked;
    }
}
