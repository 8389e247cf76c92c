package com.zenmelin.utils;

/**
 * Hands every uncaught exception to the given handler instead of letting the thread die silently.
 */
public class CrashHelper {

    public interface ExceptionHandler {
        void handlerException(Thread thread, Throwable ex);
    }

    public static void install(final ExceptionHandler handler) {
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                handler.handlerException(thread, ex);
            }
        });
    }
}
