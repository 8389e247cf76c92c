/*
 * Counts started activities through the lifecycle callbacks that init registers. When the count
 * goes from 0 to 1 every listener gets onBecameForeground, and when it goes from 1 to 0 every
 * listener gets onBecameBackground. init must run before get, which otherwise throws.
 */
package com.zenmelin.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when the app comes to the foreground (its first activity starts) and goes
 * to the background (its last started activity stops).
 */
public class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    private static ForegroundCallbacks instance;

    /**
     * Copy-on-write, so a listener can be added during a notification loop without a
     * ConcurrentModificationException.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Number of activities that have started but not yet stopped; only the lifecycle callbacks
     * change it, and they run on the main thread.
     */
    private int startedCount = 0;

    public static ForegroundCallbacks init(Application application) {
        // Each call creates and registers a new instance, which replaces the one that get returns.
        instance = new ForegroundCallbacks();
        application.registerActivityLifecycleCallbacks(instance);
        return instance;
    }

    public static ForegroundCallbacks get() {
        if (instance == null) {
            throw new IllegalStateException("ForegroundCallbacks is not initialised: call init(Application) first");
        }
        return instance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old value: with 0 started, this start fires foreground
        // and leaves the count at 1.
        if (startedCount++ == 0) {
            for (Listener listener : listeners) {
                listener.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The check for a positive count keeps it from going negative when a stop arrives for an
        // activity started before registration. With a count of 1, a stop brings it to 0 and fires
        // background.
        if (startedCount > 0 && --startedCount == 0) {
            for (Listener listener : listeners) {
                listener.onBecameBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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
