/*
 * Writes info-level messages to logcat under one fixed tag.
 */
package com.zenmelin.utils;

import android.util.Log;

public class ILog {

    private static final String TAG = "eduapp";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
