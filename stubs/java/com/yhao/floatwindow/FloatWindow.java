// Stand-in for the FloatWindow library (com.yhao.floatwindow, not served by any registry): one
// floating view, added to the app's WindowManager as an overlay while an activity that the filter
// lets show it is in front, and removed otherwise.
package com.yhao.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FloatWindow {

    //screenType: 0 屏幕宽度，1 屏幕高度
    private static final int WIDTH = 0;

    //唯一的悬浮窗，build前和destroy后为null
    private static Builder window;

    public static Builder with(Context context) {
        return new Builder(context.getApplicationContext());
    }

    /**
     * Removes the view if it is shown and stops following the activities.
     */
    public static void destroy() {
        if (window != null) {
            window.hide();
            ((Application) window.context).unregisterActivityLifecycleCallbacks(window);
            window = null;
        }
    }

    public static class Builder implements Application.ActivityLifecycleCallbacks {

        private final Context context;
        private View view;
        private int width;
        private int height;
        private int x;
        private int y;
        private boolean desktopShow;
        private PermissionListener permissionListener;
        private boolean showInFiltered = true;
        private List<Class<?>> filtered = Collections.emptyList();
        private int startedActivities;
        private boolean shown;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        /**
         * Height as a part of the screen's width (screenType 0) or height (1).
         */
        public Builder setHeight(int screenType, float ratio) {
            height = (int) (screenSize(screenType) * ratio);
            return this;
        }

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        public Builder setY(int screenType, float ratio) {
            y = (int) (screenSize(screenType) * ratio);
            return this;
        }

        /**
         * Whether the view stays shown while the app is in the background.
         */
        public Builder setDesktopShow(boolean desktopShow) {
            this.desktopShow = desktopShow;
            return this;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            permissionListener = listener;
            return this;
        }

        /**
         * show true: shown only in the given activities; false: shown in all but them.
         */
        public Builder setFilter(boolean show, Class<?>... activities) {
            showInFiltered = show;
            filtered = Arrays.asList(activities);
            return this;
        }

        /**
         * Without the overlay permission only onFail is called; with it, this window replaces
         * any earlier one and follows the activities.
         */
        public void build() {
            if (!Settings.canDrawOverlays(context)) {
                if (permissionListener != null) {
                    permissionListener.onFail();
                }
                return;
            }
            destroy();
            window = this;
            ((Application) context).registerActivityLifecycleCallbacks(this);
            if (permissionListener != null) {
                permissionListener.onSuccess();
            }
        }

        private int screenSize(int screenType) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return screenType == WIDTH ? metrics.widthPixels : metrics.heightPixels;
        }

        private void show() {
            if (shown) {
                return;
            }
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.START | Gravity.TOP;
            params.x = x;
            params.y = y;
            windowManager().addView(view, params);
            shown = true;
        }

        private void hide() {
            if (shown) {
                windowManager().removeView(view);
                shown = false;
            }
        }

        private WindowManager windowManager() {
            return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (filtered.contains(activity.getClass()) == showInFiltered) {
                show();
            } else {
                hide();
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
            if (startedActivities == 0 && !desktopShow) {
                hide();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
