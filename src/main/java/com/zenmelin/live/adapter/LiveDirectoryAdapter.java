/*
 * Adapts a list of lessons for a ListView. getView inflates a row when needed, reusing
 * convertView, and fills in the lesson name and a status text derived from livePlayStatu and
 * isLookBack.
 */
package com.zenmelin.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmelin.eduapp.R;
import com.zenmelin.entity.EntityLive;

import java.util.List;

/**
 * 直播目录：一行一节课，名称和状态
 */
public class LiveDirectoryAdapter extends BaseAdapter {

    private Context context;
    private List<EntityLive> list;

    public LiveDirectoryAdapter(Context context, List<EntityLive> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // list must be non-null; the adapter uses it as given, so changes to it show after
        // notifyDataSetChanged.
        return list.size();
    }

    @Override
    public EntityLive getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_live_directory, parent, false);
        }
        EntityLive entityLive = getItem(position);
        ((TextView) convertView.findViewById(R.id.lesson_name)).setText(entityLive.getName());
        String state;
        // Status 1 shows 直播中 (live). Status 3 shows 回看 (replay) when isLookBack is 1, else 已结束
        // (ended). Any other status, such as 0 or 2, shows 未开始 (not started).
        if (entityLive.getLivePlayStatu() == 1) {
            state = "直播中";
        } else if (entityLive.getLivePlayStatu() == 3) {
            state = entityLive.getIsLookBack() == 1 ? "回看" : "已结束";
        } else {
            state = "未开始";
        }
        ((TextView) convertView.findViewById(R.id.lesson_state)).setText(state);
        return convertView;
    }
}
