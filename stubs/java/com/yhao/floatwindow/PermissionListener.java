// Stand-in for the FloatWindow library (com.yhao.floatwindow, not served by any registry): tells
// whether the window may be drawn over other apps.
package com.yhao.floatwindow;

public interface PermissionListener {

    void onSuccess();

    void onFail();
}
