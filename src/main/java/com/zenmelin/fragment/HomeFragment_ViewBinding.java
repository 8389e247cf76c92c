/*
 * Binds HomeFragment's layout views into its fields and routes three "more" labels to the
 * fragment. Each label is looked up once, cast into its field and kept here. All three labels call
 * the same fragment onClick with the clicked view, so the fragment must switch on the view ID.
 * unbind clears the fields, detaches the three listeners and throws if it runs a second time.
 */
package com.zenmelin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.sliderlibrary.SliderLayout;
import com.zenmelin.eduapp.R;
import com.zenmelin.widget.NoScrollGridView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View view2131231843;

  private View view2131231844;

  private View view2131231845;

  /**
   * Must run on the UI thread after inflation. A missing ID, or a view of the wrong class, throws
   * here before the fragment can use a field.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.homeBannerLayout = Utils.findRequiredViewAsType(source, R.id.home_banner_layout, "field 'homeBannerLayout'", SliderLayout.class);
    // One view feeds both the field and the listener. The description names both bindings, so a
    // failure reports which one broke.
    view = Utils.findRequiredView(source, R.id.tv_home_hotcourse_more, "field 'tvHotCourseMore' and method 'onClick'");
    target.tvHotCourseMore = Utils.castView(view, R.id.tv_home_hotcourse_more, "field 'tvHotCourseMore'", TextView.class);
    view2131231843 = view;
    // Debounced, so a quick double tap on a label produces a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gvHot = Utils.findRequiredViewAsType(source, R.id.NSG_home_hotcourse, "field 'gvHot'", NoScrollGridView.class);
    target.clNews = Utils.findRequiredViewAsType(source, R.id.NSG_home_news, "field 'clNews'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_live_more, "field 'tvLiveMore' and method 'onClick'");
    target.tvLiveMore = Utils.castView(view, R.id.tv_home_live_more, "field 'tvLiveMore'", TextView.class);
    view2131231844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_news_more, "field 'tvNewsMore' and method 'onClick'");
    target.tvNewsMore = Utils.castView(view, R.id.tv_home_news_more, "field 'tvNewsMore'", TextView.class);
    view2131231845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clLiv = Utils.findRequiredViewAsType(source, R.id.rl_home_live, "field 'clLiv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // The guard trips on any repeat call, because target is cleared first. After that, the stored
    // views lose their listeners and are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.homeBannerLayout = null;
    target.tvHotCourseMore = null;
    target.gvHot = null;
    target.clNews = null;
    target.tvLiveMore = null;
    target.tvNewsMore = null;
    target.clLiv = null;

    view2131231843.setOnClickListener(null);
    view2131231843 = null;
    view2131231844.setOnClickListener(null);
    view2131231844 = null;
    view2131231845.setOnClickListener(null);
    view2131231845 = null;
  }
}
