/*
 * Binds Test's slide and video FrameLayouts and clears them on unbind; the one-argument
 * constructor looks them up in the activity window's decor view.
 */
package com.zenmelin.eduapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the live session's slide and video containers.
 */
public class Test_ViewBinding implements Unbinder {
  private Test target;

  @UiThread
  public Test_ViewBinding(Test target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Test_ViewBinding(Test target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing or has another type.
    target.pptLayout = Utils.findRequiredViewAsType(source, R.id.ppt_layout, "field 'pptLayout'", FrameLayout.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'videoLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Test target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pptLayout = null;
    target.videoLayout = null;
  }
}
