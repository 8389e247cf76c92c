/*
 * Binds the group detail screen to GroupDetailActivity: text and image views for the group's
 * details, a RecyclerView of member images, and a topic RecyclerView inside a SwipeToLoadLayout.
 * It also wires four clickable views, for joining, going back, adding a topic and showing more
 * members. All four deliver their clicks to the one onViewClicked method, which receives the
 * clicked view to tell them apart. Build it after the layout is set; unbind clears every field and
 * all four listeners, and calling it twice throws.
 */
package com.zenmelin.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenmelin.eduapp.R;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  private GroupDetailActivity target;

  /**
   * One raw reference per clickable view, held only so unbind can detach each listener.
   */
  private View joinGroupView;

  private View backLayoutView;

  private View addTopicView;

  private View moreMembersView;

  @UiThread
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    target.groupDetailName = Utils.findRequiredViewAsType(source, R.id.group_detail_name, "field 'groupDetailName'", TextView.class);
    target.groupDetailMembers = Utils.findRequiredViewAsType(source, R.id.group_detail_members, "field 'groupDetailMembers'", TextView.class);
    target.groupDetailTopic = Utils.findRequiredViewAsType(source, R.id.group_detail_topic, "field 'groupDetailTopic'", TextView.class);
    target.groupDetailIntroduction = Utils.findRequiredViewAsType(source, R.id.group_detail_introduction, "field 'groupDetailIntroduction'", TextView.class);
    target.groupDetailAvatar = Utils.findRequiredViewAsType(source, R.id.group_detail_avatar, "field 'groupDetailAvatar'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Field names and ids need not match: groupMemberview comes from the group_detail_image_list
    // id.
    target.groupMemberview = Utils.findRequiredViewAsType(source, R.id.group_detail_image_list, "field 'groupMemberview'", RecyclerView.class);
    View view;
    // Each clickable view is looked up once as a View, cast to its field type, then given a
    // debounced listener; a missing id or wrong class throws an IllegalStateException whose
    // message includes the description.
    view = Utils.findRequiredView(source, R.id.join_group, "field 'joinGroup' and method 'onViewClicked'");
    target.joinGroup = Utils.castView(view, R.id.join_group, "field 'joinGroup'", TextView.class);
    joinGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The topic list uses the id swipe_target, which SwipeToLoadLayout looks for as its content
    // child, so the id cannot be renamed freely.
    target.topicListview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'topicListview'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    view = Utils.findRequiredView(source, R.id.add_topic, "field 'addTopic' and method 'onViewClicked'");
    target.addTopic = Utils.castView(view, R.id.add_topic, "field 'addTopic'", ImageView.class);
    addTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_members, "field 'moreMembers' and method 'onViewClicked'");
    target.moreMembers = Utils.castView(view, R.id.more_members, "field 'moreMembers'", ImageView.class);
    moreMembersView = view;
    // This is the last of four listeners that all call onViewClicked with the tapped view.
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
    GroupDetailActivity target = this.target;
    // Throws on a second call, because the binding state is gone after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the view tree be released even while the activity object
    // lives on.
    target.groupDetailName = null;
    target.groupDetailMembers = null;
    target.groupDetailTopic = null;
    target.groupDetailIntroduction = null;
    target.groupDetailAvatar = null;
    target.titleText = null;
    target.groupMemberview = null;
    target.joinGroup = null;
    target.backLayout = null;
    target.topicListview = null;
    target.swipeToLoadLayout = null;
    target.addTopic = null;
    target.moreMembers = null;

    // The four click views are never null here, since the constructor either set all of them or
    // threw.
    joinGroupView.setOnClickListener(null);
    joinGroupView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    addTopicView.setOnClickListener(null);
    addTopicView = null;
    moreMembersView.setOnClickListener(null);
    moreMembersView = null;
  }
}
