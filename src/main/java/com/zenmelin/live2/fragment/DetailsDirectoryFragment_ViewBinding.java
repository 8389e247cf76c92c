/*
 * Binds the directory fragment's progress bar, its two count texts and its lesson list to views
 * found in the given root. unbind nulls those fields and may run only once.
 */
package com.zenmelin.live2.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmelin.eduapp.R;
import com.zenmelin.widget.NoScrollListView;

/**
 * There are no click listeners to undo, so unbind only clears fields.
 */
public class DetailsDirectoryFragment_ViewBinding implements Unbinder {
  private DetailsDirectoryFragment target;

  @UiThread
  public DetailsDirectoryFragment_ViewBinding(DetailsDirectoryFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or has another view type.
    target.progressbarView = Utils.findRequiredViewAsType(source, R.id.progressbar_view, "field 'progressbarView'", ProgressBar.class);
    target.oneText = Utils.findRequiredViewAsType(source, R.id.one_text, "field 'oneText'", TextView.class);
    target.twoText = Utils.findRequiredViewAsType(source, R.id.two_text, "field 'twoText'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsDirectoryFragment target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressbarView = null;
    target.oneText = null;
    target.twoText = null;
    target.listView = null;
  }
}
