/*
 * Lists the files in the folder given by the "filepath" extra, one SQLDownLoadInfo per file with
 * the "filebase" extra as its folder name. It shows them through DownloadingVideoAdapter, and a
 * tap starts LocalPlay96KVideoActivity with that file's path and name. The adapter and onItemClick
 * share one list, so a row's position is its index in that list.
 */
package com.zenmelin.download;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zenmelin.base.TitleActivity;
import com.zenmelin.course.LocalPlay96KVideoActivity;
import com.zenmelin.course.download.adapter.DownloadingVideoAdapter;
import com.zenmelin.eduapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The files of one downloaded folder ("filebase" at "filepath"); a tap plays the file.
 */
public class DownloadingActivity extends TitleActivity implements AdapterView.OnItemClickListener {

    /**
     * Filled once in initData and then shared by the adapter and onItemClick.
     */
    private List<SQLDownLoadInfo> lists = new ArrayList<>();

    @Override
    protected int initContentView() {
        return R.layout.activity_download_folder;
    }

    @Override
    protected String getTitleText() {
        return getIntent().getStringExtra("filebase");
    }

    @Override
    protected void initData() {
        // The "filepath" extra must be present, because new File(null) throws. listFiles returns
        // null for a path that is not a readable directory, which leaves the list empty. Its order
        // is unspecified, so rows follow the file system's order.
        File[] files = new File(getIntent().getStringExtra("filepath")).listFiles();
        if (files != null) {
            for (File file : files) {
                SQLDownLoadInfo info = new SQLDownLoadInfo();
                info.setFilebase(getIntent().getStringExtra("filebase"));
                info.setFileName(file.getName());
                // Size in bytes as reported by File.length().
                info.setFileSize(file.length());
                info.setFilePath(file.getPath());
                lists.add(info);
            }
        }
        ListView listView = findViewById(R.id.download_file_list);
        listView.setAdapter(new DownloadingVideoAdapter(this, lists));
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes straight into lists because the adapter was built from that same
        // list.
        SQLDownLoadInfo info = lists.get(position);
        Intent intent = new Intent(this, LocalPlay96KVideoActivity.class);
        intent.putExtra("url", info.getFilePath());
        intent.putExtra("name", info.getFileName());
        startActivity(intent);
    }
}
