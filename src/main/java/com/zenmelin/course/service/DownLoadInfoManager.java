/*
 * Process-wide singleton holding the download tasks that are counted as running. A read-write lock
 * guards the list, so writers exclude each other and all readers. getList returns a copy taken
 * under the read lock, so callers can iterate or index that copy while other threads change the
 * list.
 */
package com.zenmelin.course.service;

import com.koo96.sdk.DownloadInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 正在下载的任务管理器
 */

public class DownLoadInfoManager {

    private static  DownLoadInfoManager downLoadInfoManager = null;
    private List<DownloadInfo> downloadInfoList = new ArrayList<>();
    private ReentrantReadWriteLock mLock = new ReentrantReadWriteLock();



    /**
     * Locking on the class makes sure only one instance is created, even when several threads make
     * the first call at the same time.
     */
    public static DownLoadInfoManager getIns() {
        synchronized (DownLoadInfoManager .class) {
            if (downLoadInfoManager == null) {
                downLoadInfoManager = new DownLoadInfoManager();
            }
        }
        return downLoadInfoManager;
    }

    private DownLoadInfoManager() {}

    public void add(DownloadInfo downloadInfo){
        mLock.writeLock().lock();
        try {
            downloadInfoList.add(downloadInfo);
        } finally {
            mLock.writeLock().unlock();
        }
    }

    public void remove(DownloadInfo downloadInfo){
        mLock.writeLock().lock();
        try {
            // Removes the first element that equals downloadInfo; if there is none, nothing
            // changes.
            downloadInfoList.remove(downloadInfo);
        } finally {
            mLock.writeLock().unlock();
        }
    }

    /**
     * Replaces the entry at position. A position outside 0..size-1 makes remove throw
     * IndexOutOfBoundsException, and the finally block still releases the lock.
     */
    public void upDate(int position, DownloadInfo downloadInfo){
        mLock.writeLock().lock();
        try {
            downloadInfoList.remove(position);
            downloadInfoList.add(position,downloadInfo);
        } finally {
            mLock.writeLock().unlock();
        }
    }

    public List<DownloadInfo> getList(){
        List<DownloadInfo> returnList = new ArrayList<>();
        mLock.readLock().lock();
        try {
            returnList = new ArrayList<>(downloadInfoList);
        } finally {
            mLock.readLock().unlock();
        }
        return returnList;
    }

    public void clearAll(){
        mLock.writeLock().lock();
        try {
            downloadInfoList.clear();
        } finally {
            mLock.writeLock().unlock();
        }
    }
}
