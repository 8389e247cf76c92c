/*
 * Lists downloads that have not finished: one row per download manager task whose status is not 4,
 * labelled from this app's greenDAO record with the same id. Rows are cached per task id so that
 * EventBus events, delivered on the main thread, can update a visible row in place. Events for
 * uncached tasks, and statuses 4 and 7, instead rebuild both lists through update. The constructor
 * registers with EventBus and loads the data, so onDestroy must be called to unregister.
 */
package com.zenmelin.course.download.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.koo96.sdk.DownloadInfo;
import com.koo96.sdk.DownloadManager;
import com.zenmelin.course.download.entity.OwnDownloadInfo;
import com.zenmelin.course.download.greendao.GreenDaoManager;
import com.zenmelin.course.service.DownloadEvent;
import com.zenmelin.course.download.greendao.OwnDownloadInfoDao;
import com.zenmelin.eduapp.R;
import com.zenmelin.utils.Address;
import com.zenmelin.utils.GlideUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 正在下载的课程列表文件adapter
 */
public class DownloadingAdapter extends BaseAdapter {

    /**
     * Keyed by task id, in insertion order. Cleared on every reload so rows are re-inflated after
     * the data changes.
     */
    private Map<String, View> mConvertViews = new LinkedHashMap<String, View>();
    private List<DownloadInfo> downloadInfoList;
    /**
     * Holds all own records, not filtered by course; getView searches it linearly for the record
     * matching a row's task id.
     */
    private List<OwnDownloadInfo> ownDownloadInfoList;
    private Context context;

    public DownloadingAdapter(Context context) {
        this.context = context;
        EventBus.getDefault().register(this);
        initDownloadFileInfos();
    }

    //查询未下载完成（状态不为4）的文件列表
    private void initDownloadFileInfos() {
        OwnDownloadInfoDao downloadInfoDao = GreenDaoManager.getInstance().getNewSession().getOwnDownloadInfoDao();
        ownDownloadInfoList = downloadInfoDao.loadAll();
        downloadInfoList = new ArrayList<>();
        List<DownloadInfo> allDownloadInfoList = DownloadManager.listDownloadInfo();
        for (DownloadInfo downloadInfo : allDownloadInfoList) {
            if (downloadInfo.getStatus() != 4) {
                downloadInfoList.add(downloadInfo);
            }
        }
        mConvertViews.clear();
    }

    @Override
    public int getCount() {
        return downloadInfoList.size();
    }

    @Override
    public DownloadInfo getItem(int position) {
        return downloadInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        DownloadInfo downloadInfo = getItem(position);
        if ((downloadInfo == null) || TextUtils.isEmpty(downloadInfo.getId())) {
            // Rows whose task is null or has an empty id get no view.
            return null;
        }
        final String Id = downloadInfo.getId();

        // convertView is ignored: each task id owns one inflated view until the next reload, which
        // is what lets getDownLoadResultEvent find the row by id.
        View cacheConvertView = mConvertViews.get(Id);
        if (cacheConvertView == null) {
            cacheConvertView = View.inflate(viewGroup.getContext(),
                    R.layout.item_downloading, null);
            mConvertViews.put(Id, cacheConvertView);
        }

        TextView course_name = cacheConvertView.findViewById(R.id.course_name);
        TextView kpiont_name = cacheConvertView.findViewById(R.id.kpiont_name);
        ImageView course_image = cacheConvertView.findViewById(R.id.course_image);
        ProgressBar progressbar = cacheConvertView.findViewById(R.id.progressbar);
        TextView progress = cacheConvertView.findViewById(R.id.progress);
        TextView video_size = cacheConvertView.findViewById(R.id.video_size);
        // If no own record matches, the names and image keep what the cached view already shows,
        // and a freshly inflated view keeps the layout defaults.
        for (int i = 0; i < ownDownloadInfoList.size(); i++) {
            if (ownDownloadInfoList.get(i).getDownloadId().equals(Id)) {

                String imageUrl = Address.IMAGE_NET + ownDownloadInfoList.get(i).getImageUrl();
                //加载课程图片
                GlideUtil.loadImage(context, imageUrl, course_image);
                String names = ownDownloadInfoList.get(i).getKpointName();
                if (ownDownloadInfoList.get(i).getType().equals("AUDIO")) {
                    kpiont_name.setText(names + "(音频)");
                } else {
                    kpiont_name.setText(names + "(视频)");
                }
                course_name.setText(ownDownloadInfoList.get(i).getCourseName());
                break;
            }
        }
        // Progress is in hundredths of a percent, so size times progress over 10000 gives the
        // bytes done, and both figures are divided by 1024 for formatBytes. With size 204800 and
        // progress 2500 this shows "50.00KB / 200.00KB".
        video_size.setText(String.format("%s %S %s", formatBytes((downloadInfo.getSize() * downloadInfo.getProgress() / 10000 / 1024.00)), "/", formatBytes(downloadInfo.getSize() / 1024.00)));
        progressbar.setProgress(downloadInfo.getProgress());
        // Statuses 2 and 6 show the waiting label, 8 the paused label and 5 the failed label.
        // Status 3 and any other status show the percentage, e.g. progress 2500 gives "25.00%".
        switch (downloadInfo.getStatus()) {
            case 2:
                progress.setText("等待");
                break;
            case 3:
                progress.setText(String.format("%.2f%%", downloadInfo.getProgress() / 100.00));
                break;
            case 8:
                progress.setText("暂停");
                break;
            case 5:
                progress.setText("失败");
                break;
            case 6:
                progress.setText("等待");
                break;
            default:
                progress.setText(String.format("%.2f%%", downloadInfo.getProgress() / 100.00));
                break;
        }
        return cacheConvertView;
    }

    //格式化文件大小，参数单位为KB
    public String formatBytes(double bytes) {
        // Input is in KB, and the thresholds are 1000 while the divisors are 1024. So 1536 gives
        // "1.50MB", 1000 stays "1000.00KB", and 2097152 gives "2.00GB".
        if (bytes > 1000000) {
            return String.format("%.2fGB", bytes / 1024 / 1024.00);
        } else if (bytes > 1000) {
            return String.format("%.2fMB", bytes / 1024.00);
        }
        return String.format("%.2fKB", bytes);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDownLoadResultEvent(DownloadEvent event) {
        DownloadInfo downloadInfo = event.getDownloadInfo();
        if (downloadInfo != null) {
            View view = mConvertViews.get(downloadInfo.getId());
            // A task with no cached row, such as one not yet drawn, triggers a full reload
            // instead.
            if (view == null) {
                update();
                return;
            }
            ProgressBar progressbar = view.findViewById(R.id.progressbar);
            TextView progress = view.findViewById(R.id.progress);
            TextView video_size = view.findViewById(R.id.video_size);
            // Status 3 refreshes size, bar and percentage in place. Statuses 4 and 7 reload the
            // lists, which drops a completed task since the filter excludes status 4. Statuses 8,
            // 5 and 6 only swap the label, and any other status is ignored.
            switch (downloadInfo.getStatus()) {
                case 3:
                    video_size.setText(String.format("%s %S %s", formatBytes((downloadInfo.getSize() * downloadInfo.getProgress() / 10000 / 1024.00)), "/", formatBytes(downloadInfo.getSize() / 1024.00)));
                    progressbar.setProgress(downloadInfo.getProgress());
                    progress.setText(String.format("%.2f%%", downloadInfo.getProgress() / 100.00));
                    break;
                case 4://下载完成，重新初始化数据
                    update();
                    break;

                case 8:
                    progress.setText("暂停");
                    break;
                case 5:
                    progress.setText("失败");
                    break;
                case 6:
                    progress.setText("等待");
                    break;
                case 7:
                    update();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 删除下载任务：从下载器和本地库中移除该任务
     */
    public void removeTask(int position) {
        // The position must be valid in the current list; the id is read before anything is
        // deleted.
        String id = getItem(position).getId();
        DownloadManager.delete(id);
        OwnDownloadInfoDao downloadInfoDao = GreenDaoManager.getInstance().getNewSession().getOwnDownloadInfoDao();
        // Bulk-deletes every record with this downloadId without detaching cached entities from
        // the session.
        downloadInfoDao.queryBuilder().where(OwnDownloadInfoDao.Properties.DownloadId.eq(id))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        // update clears the view cache and queries both sources again, so the removed row
        // disappears.
        update();
    }

    public void update() {
        initDownloadFileInfos();
        notifyDataSetChanged();
    }

    /**
     * Must be called when the owner is finished with the adapter; otherwise EventBus keeps it
     * registered and keeps delivering events to it.
     */
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }
}
