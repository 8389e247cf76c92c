/*
 * Download screen with two tabs, downloaded and downloading, each a fragment in the same
 * container. initComponent adds both fragments, then shows the downloaded one and hides the other.
 * A tab click recolours the two labels, shows one underline image and swaps the visible fragment.
 * initData stores the manager from DownLoadService in a public field.
 */
package com.zenmelin.course.download;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.zenmelin.base.BaseActivity;
import com.zenmelin.course.download.fragment.DownloadedFragment;
import com.zenmelin.course.download.fragment.DownloadingFragment;
import com.zenmelin.download.DownLoadManager;
import com.zenmelin.download.DownLoadService;
import com.zenmelin.eduapp.R;

import java.util.List;

public class DownloadActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;//标题

    /**
     * Binding order matters: index 0 is the downloaded tab and index 1 is the downloading tab, and
     * onClick depends on these indexes.
     */
    @BindViews({R.id.downloaded_line,R.id.downloading_line})
    List<ImageView> imageViewList;
    @BindViews({R.id.downloaded_text,R.id.downloading_text})
    List<TextView> textViewList;

    public DownLoadManager manager;

    private Fragment downloadedFragment;
    private Fragment downloadingFragment;

    @Override
    protected int initContentView() {
        return R.layout.fragment_download;
    }

    @Override
    protected void initComponent() {
        titleText.setText("下载");

        downloadingFragment = new DownloadingFragment();
        downloadedFragment = new DownloadedFragment();
        // Each call makes a separate transaction. Commits run in order, so both adds finish before
        // the show/hide in the third transaction. The screen starts on the downloaded tab.
        getSupportFragmentManager().beginTransaction().add(R.id.download_fragment_layout, downloadingFragment).commit();
        getSupportFragmentManager().beginTransaction().add(R.id.download_fragment_layout, downloadedFragment).commit();
        getSupportFragmentManager().beginTransaction().show(downloadedFragment).hide(downloadingFragment).commit();
    }

    @Override
    protected void initData() {
        manager = DownLoadService.getDownLoadManager();
    }

    @Override
    protected void addListener() {

    }

    @OnClick({R.id.back_layout, R.id.downloaded_layout, R.id.downloading_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout: {
                finish();
                break;
            }
            case R.id.downloaded_layout: {
                // Index 0 is the downloaded tab. Its label takes the main colour and its underline
                // shows, while the downloading tab is greyed out and its underline is hidden.
                textViewList.get(0).setTextColor(getResources().getColor(R.color.color_main));
                textViewList.get(1).setTextColor(getResources().getColor(R.color.color_67));
                imageViewList.get(0).setVisibility(View.VISIBLE);
                imageViewList.get(1).setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().hide(downloadingFragment).show(downloadedFragment).commit();
                break;
            }
            case R.id.downloading_layout: {
                textViewList.get(1).setTextColor(getResources().getColor(R.color.color_main));
                textViewList.get(0).setTextColor(getResources().getColor(R.color.color_67));
                imageViewList.get(1).setVisibility(View.VISIBLE);
                imageViewList.get(0).setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().hide(downloadedFragment).show(downloadingFragment).commit();
                break;
            }
        }
    }
}
