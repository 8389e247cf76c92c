/*
 * Holds one public string constant naming a custom permission for this app.
 */
package com.zenmelin.eduapp;

public final class Manifest {
    public static final class permission {
        public static final String eduapp = "baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.zenmelin.eduapp";
    }
}
