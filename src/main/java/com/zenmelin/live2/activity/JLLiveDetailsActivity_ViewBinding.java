/*
 * Connects the live-details activity's fields to views in its layout, and routes clicks on the
 * back image and the three tab layouts to the activity's onViewClicked. The two-argument
 * constructor finds each view by id, stores it on the target, and for the four clickable views
 * also keeps its own reference so the listener can be removed later. unbind reverses all of this
 * and may run only once: it nulls the target's fields, detaches the four listeners and drops its
 * own references.
 */
package com.zenmelin.live2.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelin.eduapp.R;

public class JLLiveDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private JLLiveDetailsActivity target;

  /**
   * Kept separately from the target field so unbind can still remove the click listener after the
   * target's field is nulled.
   */
  private View backView;

  private View todayLiveLayoutView;

  private View freeLiveLayoutView;

  private View beforeLiveLayoutView;

  @UiThread
  public JLLiveDetailsActivity_ViewBinding(JLLiveDetailsActivity target) {
    // With no root given, ids are searched in the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JLLiveDetailsActivity_ViewBinding(final JLLiveDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw when the id is absent or the view has another type,
    // and the quoted description goes into that error message.
    target.liveBg = Utils.findRequiredViewAsType(source, R.id.live_bg, "field 'liveBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back_img, "field 'back'", ImageView.class);
    backView = view;
    // The anonymous listener captures the final target, so the view holds a reference to the
    // activity until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call this same handler, so onViewClicked must tell them apart
        // by the passed view's id.
        target.onViewClicked(p0);
      }
    });
    target.dataText = Utils.findRequiredViewAsType(source, R.id.data_text, "field 'dataText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    target.oneLayout = Utils.findRequiredViewAsType(source, R.id.one_layout, "field 'oneLayout'", LinearLayout.class);
    target.liveTime = Utils.findRequiredViewAsType(source, R.id.live_time, "field 'liveTime'", TextView.class);
    target.twoLayout = Utils.findRequiredViewAsType(source, R.id.two_layout, "field 'twoLayout'", LinearLayout.class);
    target.todayLiveTv = Utils.findRequiredViewAsType(source, R.id.today_live_tv, "field 'todayLiveTv'", TextView.class);
    // The line views are bound as plain View, so no cast is checked for them.
    target.todayLiveLine = Utils.findRequiredView(source, R.id.today_live_line, "field 'todayLiveLine'");
    view = Utils.findRequiredView(source, R.id.today_live_layout, "field 'todayLiveLayout' and method 'onViewClicked'");
    target.todayLiveLayout = Utils.castView(view, R.id.today_live_layout, "field 'todayLiveLayout'", LinearLayout.class);
    todayLiveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.freeLiveTv = Utils.findRequiredViewAsType(source, R.id.free_live_tv, "field 'freeLiveTv'", TextView.class);
    target.freeLiveLine = Utils.findRequiredView(source, R.id.free_live_line, "field 'freeLiveLine'");
    view = Utils.findRequiredView(source, R.id.free_live_layout, "field 'freeLiveLayout' and method 'onViewClicked'");
    target.freeLiveLayout = Utils.castView(view, R.id.free_live_layout, "field 'freeLiveLayout'", LinearLayout.class);
    freeLiveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.beforeLiveTv = Utils.findRequiredViewAsType(source, R.id.before_live_tv, "field 'beforeLiveTv'", TextView.class);
    target.beforeLiveLine = Utils.findRequiredView(source, R.id.before_live_line, "field 'beforeLiveLine'");
    view = Utils.findRequiredView(source, R.id.before_live_layout, "field 'beforeLiveLayout' and method 'onViewClicked'");
    target.beforeLiveLayout = Utils.castView(view, R.id.before_live_layout, "field 'beforeLiveLayout'", LinearLayout.class);
    beforeLiveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup is the container the activity uses for its fragments, and it is the only one
    // that gets neither a click listener nor a kept reference.
    target.fragment_layout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'fragment_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JLLiveDetailsActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even if a later step throws, another call still
    // hits the guard above.
    this.target = null;

    target.liveBg = null;
    target.back = null;
    target.dataText = null;
    target.timeText = null;
    target.oneLayout = null;
    target.liveTime = null;
    target.twoLayout = null;
    target.todayLiveTv = null;
    target.todayLiveLine = null;
    target.todayLiveLayout = null;
    target.freeLiveTv = null;
    target.freeLiveLine = null;
    target.freeLiveLayout = null;
    target.beforeLiveTv = null;
    target.beforeLiveLine = null;
    target.beforeLiveLayout = null;
    target.fragment_layout = null;

    // Removing each listener drops the reference from the view to the activity captured by the
    // anonymous listener.
    backView.setOnClickListener(null);
    backView = null;
    todayLiveLayoutView.setOnClickListener(null);
    todayLiveLayoutView = null;
    freeLiveLayoutView.setOnClickListener(null);
    freeLiveLayoutView = null;
    beforeLiveLayoutView.setOnClickListener(null);
    beforeLiveLayoutView = null;
  }
}
