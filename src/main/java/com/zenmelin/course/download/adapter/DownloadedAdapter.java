/*
 * BaseAdapter that shows one row per SQLDownLoadInfo, with its bitmap, its base file name and a
 * count of downloaded sections. Rows reuse recycled views through the Viewholder tag.
 */
package com.zenmelin.course.download.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelin.download.SQLDownLoadInfo;
import com.zenmelin.eduapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程适配器
 */
public class DownloadedAdapter extends BaseAdapter {

    /**
     * The constructor replaces this empty list with the caller's list reference, so later changes
     * to that list show up after notifyDataSetChanged.
     */
    private List<SQLDownLoadInfo> lists = new ArrayList<> ();
    private Context context;

    public DownloadedAdapter(Context context, List<SQLDownLoadInfo> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists.size ();
    }

    @Override
    public SQLDownLoadInfo getItem(int position) {
        return lists.get (position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are stable only while the list order stays the same.
        return position;
    }


    /**
     * Reuses convertView and its Viewholder tag when present. When an item has no bitmap, the
     * image view is cleared.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Viewholder viewHolder;
        if (convertView == null) {
            viewHolder = new Viewholder();
            // With a null parent, the layout's root layout params are not applied.
            convertView = LayoutInflater.from (context).inflate (R.layout.item_download_folder_layout, null);
            viewHolder.iv = (ImageView) convertView.findViewById (R.id.iv_download_folder);
            viewHolder.tvName = (TextView) convertView.findViewById (R.id.tv_download_folder_name);
            viewHolder.tvNum = (TextView) convertView.findViewById (R.id.tv_download_folder_num);
            convertView.setTag (viewHolder);
        } else {
            viewHolder = (Viewholder) convertView.getTag ();
        }
        Bitmap bitmap = lists.get (position).getBitmap ();
        if (bitmap != null) {
            viewHolder.iv.setImageBitmap (bitmap);
        } else {
            // Clearing the image matters because a recycled view still shows the bitmap of the row
            // it last displayed.
            viewHolder.iv.setImageDrawable (null);
        }
        viewHolder.tvName.setText (lists.get (position).getFilebase ());
        // For example, a fileNum of 3 shows "已下载：3节".
        viewHolder.tvNum.setText ("已下载："+lists.get (position).getFileNum ()+"节");
        return convertView;
    }


    //CacheHolder存储每个条目中的控件,也就是Item--优化ListView
    static class Viewholder {
        ImageView iv;
        TextView tvName;
        TextView tvNum;
    }
}
