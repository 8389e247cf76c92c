/*
 * Shows the downloaded folders in a list, opens one on tap, and on a confirmed long press deletes
 * it with every file under it. The list is first filled in initData from the manager held by the
 * host DownloadActivity. After that it is refilled from the manager's fileBaseBitmap list when the
 * fragment resumes or becomes visible again. The lists field is the adapter's backing data, so it
 * is only cleared and refilled in place, and each change is followed by notifyDataSetChanged.
 * Deleting a row removes the same index from both fileBaseBitmap and lists, so the two must stay
 * in the same order.
 */
package com.zenmelin.course.download.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.zenmelin.base.BaseFragment;
import com.zenmelin.course.download.DownloadActivity;
import com.zenmelin.course.download.adapter.DownloadedAdapter;
import com.zenmelin.download.DownLoadManager;
import com.zenmelin.download.DownloadingActivity;
import com.zenmelin.download.FileHelper;
import com.zenmelin.download.SQLDownLoadInfo;
import com.zenmelin.eduapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadedFragment extends BaseFragment{
    /**
     * Handed to the adapter in initComponent and kept as the same object afterwards; its contents
     * are cleared and refilled in place.
     */
    private List<SQLDownLoadInfo> lists = new ArrayList<>();

    private DownLoadManager manager;

    private DownloadedAdapter downloadedAdapter;

    private AlertDialog.Builder builder;
    @BindView(R.id.downloaded_list_view)
    ListView downloadedListView;
    @BindView(R.id.null_layout)
    LinearLayout nullLayout;

    @Override
    protected int initContentView() {
        return R.layout.fragment_downloaded;
    }

    @Override
    protected void initComponent() {
        downloadedAdapter = new DownloadedAdapter(getActivity(), lists);
        downloadedListView.setAdapter(downloadedAdapter);
        // When the adapter has no rows, the ListView hides itself and shows nullLayout instead.
        downloadedListView.setEmptyView(nullLayout);
    }

    @Override
    protected void initData() {
        // The host must be a DownloadActivity, or this cast throws ClassCastException; the adapter
        // created in initComponent must already exist for the notify below.
        manager = ((DownloadActivity)getActivity()).manager;
        lists.addAll(manager.getFileBaseVideoBitmap(FileHelper.getFileDefaultPath()));
        downloadedAdapter.notifyDataSetChanged();
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refills only when the fragment is becoming visible and the sizes differ, for example 3
        // rows shown but 4 folders in the manager; the adapter is notified either way.
        if(manager.fileBaseBitmap.size() != lists.size() && !hidden){
            lists.clear();
            lists.addAll(manager.fileBaseBitmap);
        }
        downloadedAdapter.notifyDataSetChanged();

    }
    @Override
    public void onResume() {
        super.onResume();
        // Pairs with showLoading in onItemClick: coming back from the opened screen resumes this
        // fragment and ends that loading state.
        cancelLoading();
        if(manager.fileBaseBitmap.size() != lists.size()){
        }
        // Runs on every resume whatever the sizes, so the rows match the manager list after
        // returning from DownloadingActivity.
        lists.clear();
        lists.addAll(manager.fileBaseBitmap);
        downloadedAdapter.notifyDataSetChanged();
    }

    /**
     * 添加点击事件和长按事件
     */
    @Override
    protected void addListener() {
        downloadedListView.setOnItemClickListener(this);
        // Returning true consumes the long press, so the item click listener does not fire as
        // well.
        downloadedListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                showDialog(position);
                return true;
            }
        });
    }

    /**
     * 长按删除已下载的文件
     */
    private void showDialog(final int position){
        // The item is read now so that its folder path is still known when the confirm button runs
        // after the row has been removed.
        final SQLDownLoadInfo loadInfo = lists.get(position);
        builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示")
                .setMessage("确定要删除文件夹下所有视频吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Removes the index from the manager list first and then from lists, so
                        // the next size check in onResume or onHiddenChanged finds them equal; the
                        // folder on disk is deleted last.
                        manager.fileBaseBitmap.remove(position);
                        lists.remove(position);
                        downloadedAdapter.notifyDataSetChanged();
                        deleteFolder(new File(loadInfo.getFilePath()));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .create()
                .show();
    }

    /** 删除文件夹以及文件夹里面的文件 */
    private void deleteFolder(File file) {
        // Deletes depth-first, because File.delete fails on a non-empty directory. listFiles
        // returns null for a plain file or an unreadable path, and then only the final delete
        // runs. The results of delete are ignored.
        File[]files =file.listFiles();
        if (files != null) {
            for(File f:files){
                if(f.isDirectory()){
                    deleteFolder(f);
                } else {
                    f.delete();
                }
            }
        }
         file.delete();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // Opens DownloadingActivity with the row's filebase, folder path and list position as
        // extras; the loading state shown here is cleared in onResume.
        showLoading(getActivity());
        SQLDownLoadInfo downloadInfo = downloadedAdapter.getItem(i);
        Intent intent = new Intent(getActivity(),DownloadingActivity.class);
        intent.putExtra("filebase",downloadInfo.getFilebase());
        intent.putExtra("filepath",downloadInfo.getFilePath());
        intent.putExtra("position",i);
        getActivity().startActivity(intent);

    }
}
