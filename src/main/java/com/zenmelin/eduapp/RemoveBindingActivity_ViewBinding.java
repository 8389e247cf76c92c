/*
 * Connects the account-binding screen's views to fields of a RemoveBindingActivity and sends their
 * clicks to two handlers. back_layout calls onclick, and qq_relat, sina_relat and weixin_relat
 * call onViewClicked. Each of these four clickable views is kept in a private field and gets a
 * DebouncingOnClickListener. The other views are only found and cast. unbind can run only once. It
 * nulls target and every bound field, then detaches the four listeners through the kept views.
 */
package com.zenmelin.eduapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RemoveBindingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a repeat unbind call is detected.
   */
  private RemoveBindingActivity target;

  /**
   * These four fields keep the clickable views in constructor order (back_layout, qq_relat,
   * sina_relat, weixin_relat) for listener removal in unbind.
   */
  private View view2131230850;

  private View view2131231537;

  private View view2131231655;

  private View view2131231929;

  @UiThread
  public RemoveBindingActivity_ViewBinding(RemoveBindingActivity target) {
    // The decor view is the search root, so setContentView must already have run for the ids to be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemoveBindingActivity_ViewBinding(final RemoveBindingActivity target, View source) {
    this.target = target;

    View view;
    // Unlike the three rows below, this view calls onclick, not onViewClicked.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onclick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    view2131230850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debounced listener forwards the clicked view unchanged.
        target.onclick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Image, label and status views are looked up only, with no click handling. Each lookup fails
    // if the id is missing or the type differs.
    target.QQImage = Utils.findRequiredViewAsType(source, R.id.QQImage, "field 'QQImage'", ImageView.class);
    target.QQText = Utils.findRequiredViewAsType(source, R.id.QQText, "field 'QQText'", TextView.class);
    target.QQBinding = Utils.findRequiredViewAsType(source, R.id.QQBinding, "field 'QQBinding'", TextView.class);
    target.QQBindingLinear = Utils.findRequiredViewAsType(source, R.id.QQBinding_linear, "field 'QQBindingLinear'", LinearLayout.class);
    target.sinaImage = Utils.findRequiredViewAsType(source, R.id.sinaImage, "field 'sinaImage'", ImageView.class);
    target.sinaText = Utils.findRequiredViewAsType(source, R.id.sinaText, "field 'sinaText'", TextView.class);
    target.sinaBinding = Utils.findRequiredViewAsType(source, R.id.sinaBinding, "field 'sinaBinding'", TextView.class);
    target.sinaBindingLinear = Utils.findRequiredViewAsType(source, R.id.sinaBinding_linear, "field 'sinaBindingLinear'", LinearLayout.class);
    target.weixinImage = Utils.findRequiredViewAsType(source, R.id.weixinImage, "field 'weixinImage'", ImageView.class);
    target.weixinText = Utils.findRequiredViewAsType(source, R.id.weixinText, "field 'weixinText'", TextView.class);
    target.weixinBinding = Utils.findRequiredViewAsType(source, R.id.weixinBinding, "field 'weixinBinding'", TextView.class);
    target.weixinTextLinear = Utils.findRequiredViewAsType(source, R.id.weixinText_linear, "field 'weixinTextLinear'", LinearLayout.class);
    // The three provider rows share onViewClicked, which must tell them apart by the view it is
    // given.
    view = Utils.findRequiredView(source, R.id.qq_relat, "field 'qqRelat' and method 'onViewClicked'");
    // The cast requires a RelativeLayout.
    target.qqRelat = Utils.castView(view, R.id.qq_relat, "field 'qqRelat'", RelativeLayout.class);
    view2131231537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sina_relat, "field 'sinaRelat' and method 'onViewClicked'");
    target.sinaRelat = Utils.castView(view, R.id.sina_relat, "field 'sinaRelat'", RelativeLayout.class);
    view2131231655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_relat, "field 'weixinRelat' and method 'onViewClicked'");
    target.weixinRelat = Utils.castView(view, R.id.weixin_relat, "field 'weixinRelat'", RelativeLayout.class);
    view2131231929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoveBindingActivity target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so an exception later in unbind still leaves the binding marked as cleared.
    this.target = null;

    target.backLayout = null;
    target.titleText = null;
    target.QQImage = null;
    target.QQText = null;
    target.QQBinding = null;
    target.QQBindingLinear = null;
    target.sinaImage = null;
    target.sinaText = null;
    target.sinaBinding = null;
    target.sinaBindingLinear = null;
    target.weixinImage = null;
    target.weixinText = null;
    target.weixinBinding = null;
    target.weixinTextLinear = null;
    target.qqRelat = null;
    target.sinaRelat = null;
    target.weixinRelat = null;

    // Removing the listeners, which hold target, ends the views' references to the activity. The
    // kept fields are used because the activity's fields were nulled above.
    view2131230850.setOnClickListener(null);
    view2131230850 = null;
    view2131231537.setOnClickListener(null);
    view2131231537 = null;
    view2131231655.setOnClickListener(null);
    view2131231655 = null;
    view2131231929.setOnClickListener(null);
    view2131231929 = null;
  }
}
