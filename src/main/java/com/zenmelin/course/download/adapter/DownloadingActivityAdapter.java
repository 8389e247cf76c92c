/*
 * Feeds an ExpandableListView from a list of lists. Each outer entry is one group, labelled by its
 * position, and each inner OwnDownloadInfo is one child row showing its name and whether it is
 * audio or video. A row view the list hands back is reused, and only its texts are set again.
 */
package com.zenmelin.course.download.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.zenmelin.course.download.entity.OwnDownloadInfo;
import com.zenmelin.eduapp.R;

import java.util.List;

/**
 * 已下载课程的章节列表：一组一章，一项一节（名称和类型）
 */
public class DownloadingActivityAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Held by reference, so the owner's refills show after notifyDataSetChanged.
     */
    private List<List<OwnDownloadInfo>> datas;

    public DownloadingActivityAdapter(Context context, List<List<OwnDownloadInfo>> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getGroupCount() {
        // An empty outer list shows nothing; an empty inner list gives a group with no children.
        return datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return datas.get(groupPosition).size();
    }

    @Override
    public List<OwnDownloadInfo> getGroup(int groupPosition) {
        return datas.get(groupPosition);
    }

    @Override
    public OwnDownloadInfo getChild(int groupPosition, int childPosition) {
        return datas.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are positions, so they change when groups move; hasStableIds reports this to
        // the list.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against parent but not attached, because the list attaches row views
            // itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_download_chapter, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.chapter_name)).setText("第" + (groupPosition + 1) + "章");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_download_lesson, parent, false);
        }
        OwnDownloadInfo info = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.lesson_name)).setText(info.getKpointName());
        ((TextView) convertView.findViewById(R.id.lesson_type)).setText("AUDIO".equals(info.getType()) ? "音频" : "视频");
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returns true so child clicks reach the list's child click listener.
        return true;
    }
}
