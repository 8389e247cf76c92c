/*
 * Looks up the add-topic screen's views in a root view and stores them in the fields of the given
 * AddTopicActivity. It routes clicks on the back layout and the send text to the activity's single
 * onViewClicked method. The activity's layout must already be set before construction, because
 * every lookup is required and fails on a missing id. unbind reverses every assignment and may run
 * only once.
 */
package com.zenmelin.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelin.eduapp.R;

public class AddTopicActivity_ViewBinding implements Unbinder {
  private AddTopicActivity target;

  /**
   * Kept apart from target.backLayout so unbind can still detach this view's listener after the
   * target's fields are nulled.
   */
  private View backLayoutView;

  private View sendView;

  @UiThread
  public AddTopicActivity_ViewBinding(AddTopicActivity target) {
    // The window's decor view is the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTopicActivity_ViewBinding(final AddTopicActivity target, View source) {
    this.target = target;

    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    View view;
    // Fetched as a plain View so one lookup serves both the typed field and the click listener;
    // the description string is used in the error thrown for a missing id.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // The send field is bound to the email_text id; both clickable views share onViewClicked,
    // which must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.email_text, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.email_text, "field 'send'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTopicActivity target = this.target;
    // A second unbind throws instead of passing silently, so each binding needs exactly one
    // matching unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTitle = null;
    target.editContent = null;
    target.backLayout = null;
    target.titleText = null;
    target.send = null;
    target.rightLayout = null;

    // Detaching listeners drops the anonymous classes, which hold the activity through the
    // captured target, from views that may outlive it.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
