/*
 * Binds the iv and tv fields of StartAdvertisingActivity to views looked up by id and routes
 * clicks on tv to its onClick; unbind clears both fields and the listener.
 */
package com.zenmelin.eduapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StartAdvertisingActivity_ViewBinding implements Unbinder {
  private StartAdvertisingActivity target;

  /**
   * Keeps the tv view so unbind can remove its click listener after the target's fields are
   * cleared.
   */
  private View view2131231870;

  @UiThread
  public StartAdvertisingActivity_ViewBinding(StartAdvertisingActivity target) {
    // Searches from the window's decor view, so the content layout must be set before binding or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartAdvertisingActivity_ViewBinding(final StartAdvertisingActivity target,
      View source) {
    this.target = target;

    View view;
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv' and method 'onClick'");
    target.tv = Utils.castView(view, R.id.tv_time, "field 'tv'", TextView.class);
    view2131231870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartAdvertisingActivity target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv = null;

    view2131231870.setOnClickListener(null);
    view2131231870 = null;
  }
}
