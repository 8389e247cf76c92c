// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer, not served by any registry):
// keeps the picture's show type; this stand-in's renderer does not scale by it.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    private static int showType;

    public static void setShowType(int type) {
        showType = type;
    }
}
