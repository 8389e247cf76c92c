/*
 * Adapts a list of EntityPublic comments for a ListView, each row showing showname, createTime and
 * content; rows are inflated once and then reused through convertView.
 */
package com.zenmelin.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmelin.eduapp.R;
import com.zenmelin.entity.EntityPublic;

import java.util.List;

/**
 * 直播说说：一行一条评论
 */
public class LiveDiscussionAdapter extends BaseAdapter {

    private Context context;
    private List<EntityPublic> list;

    public LiveDiscussionAdapter(Context context, List<EntityPublic> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // list must be non-null; an empty one shows no rows.
        return list.size();
    }

    @Override
    public EntityPublic getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null convertView is inflated; all three texts of a reused row are overwritten
        // below, so no text from an earlier comment stays.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_live_discussion, parent, false);
        }
        // A null field of the comment shows as empty text, since TextView treats null as empty.
        EntityPublic comment = getItem(position);
        ((TextView) convertView.findViewById(R.id.comment_name)).setText(comment.getShowname());
        ((TextView) convertView.findViewById(R.id.comment_time)).setText(comment.getCreateTime());
        ((TextView) convertView.findViewById(R.id.comment_content)).setText(comment.getContent());
        return convertView;
    }
}
