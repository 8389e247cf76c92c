/*
 * Holds direct references to the subviews of one topic row in a group's topic list. Every lookup
 * happens once, when the row's view is passed in, so a recycled row can be refilled without
 * searching its tree again. The fields are public and are set only in the constructor.
 */
package com.zenmelin.community.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmelin.eduapp.R;
import com.zenmelin.widget.NineGridTestLayout;

/**
 * Extends RecyclerView.ViewHolder so RecyclerView can reuse this row and the view references it
 * caches.
 */
public class GroupDetailsItemViewHolder extends RecyclerView.ViewHolder {
    public NineGridTestLayout layout;
    public ImageView group_detail_topic_avatar;
    public TextView group_detail_topic_author_nickName;
    public TextView group_detail_topic_author_name;
    public TextView group_detail_topic_createTime;
    public TextView group_detail_topic_title;
    public TextView group_detail_topic_content;
    public TextView group_detail_topic_comment;
    public TextView group_detail_topic_praise;
    public TextView group_detail_topic_browse;
    public TextView isDetailTop;
    public TextView isDetailEssence;
    public TextView isDetailFiery;
    public LinearLayout linearLayout;

    public GroupDetailsItemViewHolder(View itemView) {
        super(itemView);
        // Plain findViewById returns null for an id absent from the item layout, so a missing view
        // shows up later as a null field; a widget of the wrong class throws ClassCastException
        // here.
        layout = (NineGridTestLayout)itemView.findViewById(R.id.layout_nine_grid);
        group_detail_topic_avatar = (ImageView)itemView.findViewById(R.id.group_detail_topic_avatar);
        group_detail_topic_author_nickName = (TextView)itemView.findViewById(R.id.group_detail_topic_author_nickName);
        group_detail_topic_author_name = (TextView)itemView.findViewById(R.id.group_detail_topic_author_name);
        group_detail_topic_createTime = (TextView)itemView.findViewById(R.id.group_detail_topic_createTime);
        group_detail_topic_title = (TextView)itemView.findViewById(R.id.group_detail_topic_title);
        group_detail_topic_content = (TextView)itemView.findViewById(R.id.group_detail_topic_content);
        group_detail_topic_comment = (TextView)itemView.findViewById(R.id.group_detail_topic_comment);
        group_detail_topic_praise = (TextView)itemView.findViewById(R.id.group_detail_topic_praise);
        group_detail_topic_browse= (TextView)itemView.findViewById(R.id.group_detail_topic_browse);
        // The isDetailTop, isDetailEssence and isDetailFiery TextViews are found by ids that match
        // their field names.
        isDetailTop= (TextView)itemView.findViewById(R.id.isDetailTop);
        isDetailEssence= (TextView)itemView.findViewById(R.id.isDetailEssence);
        isDetailFiery= (TextView)itemView.findViewById(R.id.isDetailFiery);
        // The row's outer container uses the alllayout id and is stored as linearLayout.
        linearLayout=(LinearLayout)itemView.findViewById(R.id.alllayout);
    }
}
