/*
 * Binds ten views of the coupon fragment and routes clicks on three tab layouts (available, used,
 * past) to one shared onViewClicked handler, which receives the clicked view so it can tell the
 * tabs apart. The binding keeps its own reference to each clickable view so unbind can detach the
 * listeners, and unbind must follow the constructor exactly once.
 */
package com.zenmelin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelin.eduapp.R;

public class CouponFragment_ViewBinding implements Unbinder {
  private CouponFragment target;

  /**
   * Kept apart from the fragment's field because unbind nulls that field before it removes the
   * listener.
   */
  private View availableCouponView;

  private View usedCouponView;

  private View pastCouponView;

  @UiThread
  public CouponFragment_ViewBinding(final CouponFragment target, View source) {
    this.target = target;

    target.availableText = Utils.findRequiredViewAsType(source, R.id.available_text, "field 'availableText'", TextView.class);
    // availableView is stored as a plain View, so no cast or type check is done for it.
    target.availableView = Utils.findRequiredView(source, R.id.available_view, "field 'availableView'");
    View view;
    // The id is looked up once as a plain View so the same object can be both cast into the typed
    // field and given a listener; the message names both uses for the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.available_coupon_layout, "field 'availableCouponLayout' and method 'onViewClicked'");
    target.availableCouponLayout = Utils.castView(view, R.id.available_coupon_layout, "field 'availableCouponLayout'", LinearLayout.class);
    availableCouponView = view;
    // The debouncing listener ignores a second tap that arrives before the main thread re-enables
    // clicks, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.usedText = Utils.findRequiredViewAsType(source, R.id.used_text, "field 'usedText'", TextView.class);
    target.usedView = Utils.findRequiredView(source, R.id.used_view, "field 'usedView'");
    view = Utils.findRequiredView(source, R.id.used_coupon_layout, "field 'usedCouponLayout' and method 'onViewClicked'");
    target.usedCouponLayout = Utils.castView(view, R.id.used_coupon_layout, "field 'usedCouponLayout'", LinearLayout.class);
    usedCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pastText = Utils.findRequiredViewAsType(source, R.id.past_text, "field 'pastText'", TextView.class);
    target.pastView = Utils.findRequiredView(source, R.id.past_view, "field 'pastView'");
    view = Utils.findRequiredView(source, R.id.past_coupon_layout, "field 'pastCouponLayout' and method 'onViewClicked'");
    target.pastCouponLayout = Utils.castView(view, R.id.past_coupon_layout, "field 'pastCouponLayout'", LinearLayout.class);
    pastCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.availablePastCouponLayout = Utils.findRequiredViewAsType(source, R.id.coupon_rel, "field 'availablePastCouponLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.availableText = null;
    target.availableView = null;
    target.availableCouponLayout = null;
    target.usedText = null;
    target.usedView = null;
    target.usedCouponLayout = null;
    target.pastText = null;
    target.pastView = null;
    target.pastCouponLayout = null;
    target.availablePastCouponLayout = null;

    // Removing the listeners drops each anonymous listener's hold on the fragment through its
    // captured target.
    availableCouponView.setOnClickListener(null);
    availableCouponView = null;
    usedCouponView.setOnClickListener(null);
    usedCouponView = null;
    pastCouponView.setOnClickListener(null);
    pastCouponView = null;
  }
}
