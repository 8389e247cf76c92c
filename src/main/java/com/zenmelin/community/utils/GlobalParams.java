/*
 * Static fields holding two log tag strings and the screen size; the size stays zero until some
 * code assigns it.
 */
package com.zenmelin.community.utils;

public class GlobalParams {
    public static String LOG_TAG_URL = "log-url";

    public static String LOG_TAG_CONTENT = "log-content";
    public static int screenWidth = 0;
    public static int screenHeight = 0;
}
