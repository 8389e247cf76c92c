/*
 * Finds the community search screen's input field, cancel and confirm texts, result lists and
 * their container layouts in a root view and assigns them to CommunitySearch's fields. Clicks on
 * cancel and confirm both reach the activity's onViewClicked. The constructor needs the layout
 * already inflated, since any absent id or wrong widget class throws at once. unbind nulls every
 * field, removes both listeners and throws if repeated.
 */
package com.zenmelin.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelin.eduapp.R;
import com.zenmelin.widget.NoScrollListView;

public class CommunitySearch_ViewBinding implements Unbinder {
  private CommunitySearch target;

  /**
   * Raw references to the two clickable views, kept only so unbind can remove their listeners.
   */
  private View tvCancelView;

  private View tvSureView;

  @UiThread
  public CommunitySearch_ViewBinding(CommunitySearch target) {
    // Searches from the decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunitySearch_ViewBinding(final CommunitySearch target, View source) {
    this.target = target;

    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // Butter Knife's debouncing listener ignores further clicks on debounced views until the main
    // thread has run its next posted task, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check together; a view of another class
    // throws an IllegalStateException naming the field.
    target.lvKecheng = Utils.findRequiredViewAsType(source, R.id.lv_kecheng, "field 'lvKecheng'", NoScrollListView.class);
    target.showCourseLinear = Utils.findRequiredViewAsType(source, R.id.show_course_linear, "field 'showCourseLinear'", LinearLayout.class);
    target.lvWenzhang = Utils.findRequiredViewAsType(source, R.id.lv_wenzhang, "field 'lvWenzhang'", NoScrollListView.class);
    target.showArticleLinear = Utils.findRequiredViewAsType(source, R.id.show_article_linear, "field 'showArticleLinear'", LinearLayout.class);
    target.layoutSearchIng = Utils.findRequiredViewAsType(source, R.id.layout_search_ing, "field 'layoutSearchIng'", LinearLayout.class);
    // lvSearch must be a RecyclerView, while lvKecheng and lvWenzhang must be NoScrollListView;
    // each lookup enforces its own declared class.
    target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lvSearch'", RecyclerView.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunitySearch target = this.target;
    // Guards against a double unbind, which would otherwise fail on the already-null click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearch = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.lvKecheng = null;
    target.showCourseLinear = null;
    target.lvWenzhang = null;
    target.showArticleLinear = null;
    target.layoutSearchIng = null;
    target.lvSearch = null;
    target.layoutSearch = null;

    // Removing the listeners stops the views from holding the activity through the captured
    // target.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
