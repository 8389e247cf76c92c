/*
 * Binds the discussion fragment's comment list, its text input and its send button. A debouncing
 * click listener on the send button calls onViewClicked with the clicked view. The button is also
 * kept in a field of its own, so unbind can remove that listener after nulling the target's
 * fields. unbind may run only once, and a second call throws.
 */
package com.zenmelin.live2.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelin.eduapp.R;
import com.zenmelin.widget.NoScrollListView;

public class DetailsDiscussionFragment_ViewBinding implements Unbinder {
  private DetailsDiscussionFragment target;

  /**
   * Kept apart from the target's field so its listener can still be removed once that field is
   * nulled.
   */
  private View sendMessageView;

  @UiThread
  public DetailsDiscussionFragment_ViewBinding(final DetailsDiscussionFragment target, View source) {
    this.target = target;

    View view;
    target.liveList = Utils.findRequiredViewAsType(source, R.id.live_list, "field 'liveList'", NoScrollListView.class);
    target.discussSetEdit = Utils.findRequiredViewAsType(source, R.id.discuss_setEdit, "field 'discussSetEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_message, "field 'sendMessage' and method 'onViewClicked'");
    target.sendMessage = Utils.castView(view, R.id.send_message, "field 'sendMessage'", TextView.class);
    sendMessageView = view;
    // The anonymous listener captures the fragment, so the button holds a reference to it until
    // unbind.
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
    DetailsDiscussionFragment target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveList = null;
    target.discussSetEdit = null;
    target.sendMessage = null;

    // Removing the listener drops the reference from the button to the fragment.
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
  }
}
