/*
 * Connects MainActivity to its layout. The constructor finds each required view under source and
 * assigns the activity's fields. For four header controls it installs a DebouncingOnClickListener
 * that forwards to target.onViewClicked. Those four views are also kept here so unbind can remove
 * their listeners. unbind clears the activity fields and the target, and it may run only once.
 */
package com.zenmelin.eduapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the five tab buttons, the radio group and the header views, and sends the four header
 * clicks to onViewClicked. unbind undoes both.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove the search bar's listener.
   */
  private View view2131231325;

  /**
   * Kept only so unbind can remove the logo's listener.
   */
  private View view2131231330;

  private View view2131231837;

  private View view2131231838;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing under source or has another type. The
    // quoted text names the field in that error.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // The search bar is both stored in a field and made clickable, which is why the description
    // names the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_home_serach, "field 'llSerach' and method 'onViewClicked'");
    target.llSerach = Utils.castView(view, R.id.ll_home_serach, "field 'llSerach'", LinearLayout.class);
    view2131231325 = view;
    // The debouncing listener drops a quick repeat tap, so onViewClicked runs once per burst of
    // taps. The anonymous class holds target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvTitile = Utils.findRequiredViewAsType(source, R.id.tv_home_title_text, "field 'tvTitile'", TextView.class);
    target.llThird = Utils.findRequiredViewAsType(source, R.id.ll_home_third, "field 'llThird'", LinearLayout.class);
    // The logo gets a listener only; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.iv_home_logo, "method 'onViewClicked'");
    view2131231330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_title_question, "method 'onViewClicked'");
    view2131231837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_title_news, "method 'onViewClicked'");
    view2131231838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order here, home, course, live, record, download, sets each button's index in buttonList
    // for any code that indexes it.
    target.buttonList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.home_button, "field 'buttonList'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.course_button, "field 'buttonList'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.live_button, "field 'buttonList'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.record_button, "field 'buttonList'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.download_button, "field 'buttonList'", RadioButton.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.llSerach = null;
    target.titleText = null;
    target.tvTitile = null;
    target.llThird = null;
    target.buttonList = null;

    // Listeners are removed because each anonymous listener holds the activity through target,
    // which would otherwise stay reachable from these views.
    view2131231325.setOnClickListener(null);
    view2131231325 = null;
    view2131231330.setOnClickListener(null);
    view2131231330 = null;
    view2131231837.setOnClickListener(null);
    view2131231837 = null;
    view2131231838.setOnClickListener(null);
    view2131231838 = null;
  }
}
