/*
 * Binds DownloadingActivity's back bar, expandable list, title and two layout fields, and sends
 * the back bar's debounced click to onViewClicked. unbind nulls each field and the listener, and
 * throws if it is called a second time.
 */
package com.zenmelin.course.download;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelin.eduapp.R;

/**
 * Binds the finished-lessons screen's views and sends the back click to onViewClicked.
 */
public class DownloadingActivity_ViewBinding implements Unbinder {
  private DownloadingActivity target;

  private View backLayoutView;

  @UiThread
  public DownloadingActivity_ViewBinding(DownloadingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadingActivity_ViewBinding(final DownloadingActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; the message names both for the error
    // thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    // Throws if back_layout is not a LinearLayout; the message names the field.
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws if its id is missing from the source view or the view is of another type.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.download_expandablelist, "field 'mListView'", ExpandableListView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rl_text = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'rl_text'", RelativeLayout.class);
    target.llChoose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails the check above.
    this.target = null;

    target.backLayout = null;
    target.mListView = null;
    target.titleText = null;
    target.rl_text = null;
    target.llChoose = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
