/*
 * Lists the tasks that are still downloading and lets the user delete one from a long-press
 * context menu. It takes the download manager from the host DownloadActivity and turns on
 * breakpoint support before creating the adapter, which loads the rows itself. The menu built in
 * addListener has a single delete entry. onContextItemSelected maps the long-pressed row's
 * position to adapter.removeTask, and the adapter is told about the fragment's destruction in
 * onDestroy.
 */
package com.zenmelin.course.download.fragment;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.zenmelin.base.BaseFragment;
import com.zenmelin.course.download.DownloadActivity;
import com.zenmelin.course.download.adapter.DownloadingAdapter;
import com.zenmelin.download.DownLoadManager;
import com.zenmelin.eduapp.R;

public class DownloadingFragment extends BaseFragment{

    private DownloadingAdapter adapter;
    private DownLoadManager manager;

    @BindView(R.id.downloading_list_view)
    ListView downloadingListView;
    @BindView(R.id.null_layout)
    LinearLayout nullLayout;

    @Override
    protected int initContentView() {
        return R.layout.fragment_downloading;
    }
    @Override
    protected void initComponent() {
        // 获取下载管理类实例
        manager = ((DownloadActivity)getActivity()).manager;
        // 设置断点续传
        manager.setSupportBreakpoint(true);
        // The adapter reads its tasks from the 96K downloader and the download table.
        adapter = new DownloadingAdapter(getActivity());
        downloadingListView.setAdapter(adapter);
        // When the adapter reports no tasks, the ListView shows nullLayout in its place.
        downloadingListView.setEmptyView(nullLayout);
    }
    @Override
    protected void initData() {

    }
    @Override
    protected void addListener() {
        downloadingListView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener(){
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                menu.setHeaderTitle("操作");
                // The one entry, group 100 and item id 0; onContextItemSelected does not check the
                // id and treats any selection as a delete.
                menu.add(100,0,0,"删除");
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.onDestroy();
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // ListView attaches an AdapterContextMenuInfo for the long-pressed row, and its position
        // is the adapter index to remove.
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo)item.getMenuInfo();
        int position = menuInfo.position;

        adapter.removeTask(position);
        return true;
    }
}
