/*
 * Adapter for the downloading list. Each row shows the file name without its last four characters,
 * an icon chosen by the ".mp3" or ".mp4" ending, and a circle. The icon, circle and name are blue
 * when the item is checked and grey when it is not. isShowChecked shows or hides the circle on
 * every row and refreshes the list. formatBytes turns a byte count into a short size string with
 * binary units.
 */
package com.zenmelin.course.download.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelin.download.SQLDownLoadInfo;
import com.zenmelin.eduapp.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 下载适配器
 */
public class DownloadingVideoAdapter extends BaseAdapter {

    private Context context;
    private List<SQLDownLoadInfo> lists = new ArrayList<SQLDownLoadInfo>();
    private ImageLoader imageLoader;

    /**
     * Applies to all rows at once, not to a single item.
     */
    private boolean isShow;

    public DownloadingVideoAdapter(Context context, List<SQLDownLoadInfo> lists) {
        this.context = context;
        imageLoader = ImageLoader.getInstance();
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public SQLDownLoadInfo getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_download_file_layout, null);
            holder.ivCircle = (ImageView) view.findViewById(R.id.iv_download_file_circle);
            holder.ivVideo = (ImageView) view.findViewById(R.id.iv_download_file_video);
            holder.tvName = (TextView) view.findViewById(R.id.tv_download_file_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        SQLDownLoadInfo downloadInfo = getItem(i);

        // The name must be at least four characters long, or substring throws. For example,
        // "lesson.mp4" is shown as "lesson".
        holder.tvName.setText(downloadInfo.getFileName().substring(0, downloadInfo.getFileName().length() - 4));

        // These are the last four characters, used as the extension.
        String substring = downloadInfo.getFileName().substring(downloadInfo.getFileName().length() - 4, downloadInfo.getFileName().length());
        if (downloadInfo.isChecked()) {
            // For any ending other than ".mp3" or ".mp4", the icon is not set here, so a reused
            // view keeps the icon it already had.
            if (".mp3".equals(substring)) {
                holder.ivVideo.setImageResource(R.drawable.iv_blue_audio);
            } else if (".mp4".equals(substring)) {
                holder.ivVideo.setImageResource(R.drawable.iv_blue_video);
            }
            holder.tvName.setTextColor(Color.parseColor("#3E83E5"));
            holder.ivCircle.setImageResource(R.drawable.iv_blue_circle);
        } else {
            if (".mp3".equals(substring)) {
                holder.ivVideo.setImageResource(R.drawable.iv_gray_audio);
            } else if (".mp4".equals(substring)) {
                holder.ivVideo.setImageResource(R.drawable.iv_gray_video);
            }
            holder.tvName.setTextColor(Color.parseColor("#545454"));
            holder.ivCircle.setImageResource(R.drawable.iv_gray_circle);
        }

        // Visibility is set on every bind, so reused rows follow the current isShow value.
        if (isShow){
            holder.ivCircle.setVisibility(View.VISIBLE);
        }else {
            holder.ivCircle.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * notifyDataSetChanged rebinds the visible rows, so the new setting shows at once.
     */
    public void isShowChecked(boolean isShow){
        this.isShow = isShow;
        notifyDataSetChanged();

    }



    public String formatBytes(double totalBytes) {
        String sizeStr = "";

        // Units are binary: 1 KB is 1024 bytes.
        long KB = 1024;
        long MB = 1024 * KB;
        long GB = 1024 * MB;

        if (totalBytes >= GB) {
            sizeStr = String.format("%.1f GB", (float) totalBytes / GB);
        } else if (totalBytes >= MB) {
            float f = (float) totalBytes / MB;

            // Values above 100 drop the decimal. For example, 157286400 bytes gives 150.0, shown
            // as "150 MB", while 1.5 MB keeps "1.5 MB". String.format uses the default locale, so
            // the decimal mark can differ.
            sizeStr = String.format(f > 100 ? "%.0f MB" : "%.1f MB", f);
        } else if (totalBytes >= KB) {
            float f = (float) totalBytes / KB;
            sizeStr = String.format(f > 100 ? "%.0f KB" : "%.1f KB", f);
        } else {
            // Below 1024 the value is cast to int, which drops any fraction. For example, 1023.9
            // gives "1023 B".
            sizeStr = String.format("%d B", (int)totalBytes);
        }

        return sizeStr;
    }

    //CacheHolder存储每个条目中的控件,也就是item的列表项，优化下载界面ListView
    class ViewHolder {
        private ImageView ivCircle;
        private ImageView ivVideo;
        private TextView tvName;
    }
}
