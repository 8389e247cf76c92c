/*
 * Lazily opens one writable database file through DaoMaster's dev helper, then gives out a new
 * DaoSession from that shared DaoMaster on each request.
 */
package com.zenmelin.course.download.greendao;

import com.zenmelin.base.DemoApplication;

/**
 * The app's one database ("eduapp.db") and its DAO sessions.
 */
public class GreenDaoManager {

    private static GreenDaoManager mInstance;

    private final DaoMaster mDaoMaster;

    private GreenDaoManager() {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(DemoApplication.getInstance(), "eduapp.db");
        // Opens or creates the file on first use, so DemoApplication's instance must already
        // exist.
        mDaoMaster = new DaoMaster(devOpenHelper.getWritableDatabase());
    }

    public static GreenDaoManager getInstance() {
        if (mInstance == null) {
            synchronized (GreenDaoManager.class) {
                if (mInstance == null) {
                    mInstance = new GreenDaoManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Each call returns a new session with its own identity scope.
     */
    public DaoSession getNewSession() {
        return mDaoMaster.newSession();
    }
}
