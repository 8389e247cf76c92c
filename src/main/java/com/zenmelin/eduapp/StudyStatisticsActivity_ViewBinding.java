/*
 * Binds the back button, the title and seven more text views of StudyStatisticsActivity by id.
 * Clicks on back_layout go to onViewClicked along with the clicked view. unbind nulls every field
 * and drops that listener.
 */
package com.zenmelin.eduapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StudyStatisticsActivity_ViewBinding implements Unbinder {
  private StudyStatisticsActivity target;

  /**
   * Holds back_layout so unbind can detach its listener.
   */
  private View view2131230850;

  @UiThread
  public StudyStatisticsActivity_ViewBinding(StudyStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyStatisticsActivity_ViewBinding(final StudyStatisticsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    view2131230850 = view;
    // DebouncingOnClickListener ignores a second click that comes right after the first, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are display-only: each is looked up and cast to TextView, with no
    // listener.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.loginNumber = Utils.findRequiredViewAsType(source, R.id.login_number, "field 'loginNumber'", TextView.class);
    target.joinExam = Utils.findRequiredViewAsType(source, R.id.join_exam, "field 'joinExam'", TextView.class);
    target.lookVideo = Utils.findRequiredViewAsType(source, R.id.look_video, "field 'lookVideo'", TextView.class);
    target.publishNote = Utils.findRequiredViewAsType(source, R.id.publish_note, "field 'publishNote'", TextView.class);
    target.publishComment = Utils.findRequiredViewAsType(source, R.id.publish_comment, "field 'publishComment'", TextView.class);
    target.lastTime = Utils.findRequiredViewAsType(source, R.id.last_time, "field 'lastTime'", TextView.class);
    target.registTime = Utils.findRequiredViewAsType(source, R.id.regist_time, "field 'registTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.backLayout = null;
    target.titleText = null;
    target.loginNumber = null;
    target.joinExam = null;
    target.lookVideo = null;
    target.publishNote = null;
    target.publishComment = null;
    target.lastTime = null;
    target.registTime = null;

    view2131230850.setOnClickListener(null);
    view2131230850 = null;
  }
}
