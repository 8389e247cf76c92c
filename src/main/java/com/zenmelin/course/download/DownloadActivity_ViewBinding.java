/*
 * Wires DownloadActivity's views by looking each one up in the source view; any missing view makes
 * the lookup throw. It stores the views in the activity's field and its two lists and sets
 * debounced click listeners that call onClick. unbind clears the fields and listeners and can run
 * only once.
 */
package com.zenmelin.course.download;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelin.eduapp.R;

/**
 * Binds the title, the two tabs' lines and texts (downloaded first) and sends the back and tab
 * clicks to onClick. unbind undoes both.
 */
public class DownloadActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a cleared binding is recognised.
   */
  private DownloadActivity target;

  /**
   * Kept so that unbind can remove the listener set on it.
   */
  private View backLayoutView;

  private View downloadedLayoutView;

  private View downloadingLayoutView;

  @UiThread
  public DownloadActivity_ViewBinding(DownloadActivity target) {
    // With no source given, views are looked up in the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadActivity_ViewBinding(final DownloadActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onClick'");
    backLayoutView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.downloaded_layout, "method 'onClick'");
    downloadedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.downloading_layout, "method 'onClick'");
    downloadingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order is fixed: in both lists index 0 is the downloaded tab and index 1 the downloading
    // tab, so one index picks out both a tab's line and its text.
    target.imageViewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.downloaded_line, "field 'imageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.downloading_line, "field 'imageViewList'", ImageView.class));
    target.textViewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.downloaded_text, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.downloading_text, "field 'textViewList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadActivity target = this.target;
    // A second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.imageViewList = null;
    target.textViewList = null;

    // Removing each listener drops the activity reference held in its anonymous class.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    downloadedLayoutView.setOnClickListener(null);
    downloadedLayoutView = null;
    downloadingLayoutView.setOnClickListener(null);
    downloadingLayoutView = null;
  }
}
