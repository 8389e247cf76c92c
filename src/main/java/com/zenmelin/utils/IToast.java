package com.zenmelin.utils;

import android.content.Context;
import android.widget.Toast;

import com.zenmelin.base.DemoApplication;

/**
 * Short toasts, from a given context or from the application.
 */
public class IToast {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(String msg) {
        show(DemoApplication.getInstance(), msg);
    }
}
