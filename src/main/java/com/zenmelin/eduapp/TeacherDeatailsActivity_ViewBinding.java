/*
 * Binds the header, the teacher profile views and the pull-to-load list of TeacherDeatailsActivity
 * by id. back_layout and the open_content image get debounced listeners that both call
 * onViewClicked with the clicked view. The other thirteen fields are only looked up and cast, and
 * unbind nulls all fifteen fields and detaches both listeners.
 */
package com.zenmelin.eduapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class TeacherDeatailsActivity_ViewBinding implements Unbinder {
  private TeacherDeatailsActivity target;

  private View view2131230850;

  /**
   * Holds open_content for unbind, alongside view2131230850 for back_layout.
   */
  private View view2131231460;

  @UiThread
  public TeacherDeatailsActivity_ViewBinding(TeacherDeatailsActivity target) {
    // Binds from the window's decor view, so every id must be present somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherDeatailsActivity_ViewBinding(final TeacherDeatailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    view2131230850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.teacherImage = Utils.findRequiredViewAsType(source, R.id.teacher_image, "field 'teacherImage'", ImageView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
    target.teacherTitle = Utils.findRequiredViewAsType(source, R.id.teacher_title, "field 'teacherTitle'", TextView.class);
    // open_content is an ImageView with a click listener; onViewClicked receives it as p0 and must
    // tell it apart from back_layout by that view.
    view = Utils.findRequiredView(source, R.id.open_content, "field 'openContent' and method 'onViewClicked'");
    target.openContent = Utils.castView(view, R.id.open_content, "field 'openContent'", ImageView.class);
    view2131231460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.teacherJianjie = Utils.findRequiredViewAsType(source, R.id.teacher_jianjie, "field 'teacherJianjie'", TextView.class);
    target.teacherContent = Utils.findRequiredViewAsType(source, R.id.teacher_content, "field 'teacherContent'", TextView.class);
    target.teacherContentMore = Utils.findRequiredViewAsType(source, R.id.teacher_content_more, "field 'teacherContentMore'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    // The list sits under the id swipe_target and is typed as RecyclerView; a view of another type
    // there makes the cast inside findRequiredViewAsType throw.
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    // progressbar, ivSuccess and tvLoadMore are bound with no listener here.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.ivSuccess = Utils.findRequiredViewAsType(source, R.id.ivSuccess, "field 'ivSuccess'", ImageView.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'tvLoadMore'", TextView.class);
    // This lookup requires the layout to declare a SwipeToLoadLayout or a subclass of it under
    // this id.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherDeatailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw at the check above.
    this.target = null;

    target.backLayout = null;
    target.titleText = null;
    target.teacherImage = null;
    target.teacherName = null;
    target.teacherTitle = null;
    target.openContent = null;
    target.teacherJianjie = null;
    target.teacherContent = null;
    target.teacherContentMore = null;
    target.textView2 = null;
    target.swipeTarget = null;
    target.progressbar = null;
    target.ivSuccess = null;
    target.tvLoadMore = null;
    target.swipeToLoadLayout = null;

    // Only the two clicked views have listeners, so only they are detached.
    view2131230850.setOnClickListener(null);
    view2131230850 = null;
    view2131231460.setOnClickListener(null);
    view2131231460 = null;
  }
}
