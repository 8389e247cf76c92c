/*
 * ButterKnife binding for JLLiveLookBackActivity. The constructor looks up three views in source,
 * writes them into the activity's fields, and attaches a debounced click listener on back_layout
 * that calls onViewClicked. The one-argument constructor uses the window's decor view as source.
 * unbind reverses all of this, and it may run once: a second call throws.
 */
package com.zenmelin.live2.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelin.eduapp.R;

/**
 * Binds the web page's container, the title and the back control, whose click goes to
 * onViewClicked.
 */
public class JLLiveLookBackActivity_ViewBinding implements Unbinder {
  private JLLiveLookBackActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's fields are
   * cleared.
   */
  private View backLayoutView;

  @UiThread
  public JLLiveLookBackActivity_ViewBinding(JLLiveLookBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JLLiveLookBackActivity_ViewBinding(final JLLiveLookBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // string names the field in that error.
    target.contener = Utils.findRequiredViewAsType(source, R.id.contener, "field 'contener'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts has run, so a
    // rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JLLiveLookBackActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contener = null;
    target.titleText = null;
    target.backLayout = null;

    // Removing the listener releases the anonymous class, which captures the activity.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
