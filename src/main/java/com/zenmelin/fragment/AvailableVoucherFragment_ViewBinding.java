/*
 * Binds the voucher fragment's list, refresh layout and empty-state layout from the source view by
 * resource id with a type check, and unbind nulls them again along with the stored target.
 */
package com.zenmelin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenmelin.eduapp.R;
import com.zenmelin.widget.NoScrollListView;

public class AvailableVoucherFragment_ViewBinding implements Unbinder {
  private AvailableVoucherFragment target;

  @UiThread
  public AvailableVoucherFragment_ViewBinding(AvailableVoucherFragment target, View source) {
    this.target = target;

    // The field message string appears in the exception if record_list_view is absent or is not a
    // NoScrollListView.
    target.recordListView = Utils.findRequiredViewAsType(source, R.id.record_list_view, "field 'recordListView'", NoScrollListView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.null_layout, "field 'nullLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvailableVoucherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw rather than null the fields twice.
    this.target = null;

    target.recordListView = null;
    target.swipeToLoadLayout = null;
    target.nullLayout = null;
  }
}
