/*
 * Settings screen that reports and clears the app's cache and logs the user out. When data loads,
 * and again after each clear, showCacheSize walks the internal and external cache directories with
 * the recursive sizeOf and writes the total to one label. deleteContents empties both directories
 * the same recursive way. Logout stores -1 as userId, broadcasts exitApp and closes the screen.
 */
package com.zenmelin.eduapp;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmelin.base.BaseActivity;
import com.zenmelin.utils.SharedPreferencesUtils;

import java.io.File;

/**
 * Settings: the size of the app's cache and clearing it, and logging out.
 */
public class SystemSettingActivity extends BaseActivity {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.system_wifi_text)
    TextView systemWifiText;
    @BindView(R.id.system_wifi_img)
    CheckBox systemWifiImg;
    @BindView(R.id.system_eliminate_text1)
    TextView systemEliminateText1;
    /**
     * Label for the cache size; its field name differs from its id (text2), and showCacheSize is
     * the only code here that writes to it.
     */
    @BindView(R.id.system_eliminate_text2)
    TextView systemEliminateText;
    @BindView(R.id.system_eliminate)
    LinearLayout systemEliminate;
    @BindView(R.id.system_Testing_text)
    TextView systemTestingText;
    @BindView(R.id.version_point)
    ImageView versionPoint;
    @BindView(R.id.system_Testing)
    RelativeLayout systemTesting;
    @BindView(R.id.system_about_text)
    TextView systemAboutText;
    @BindView(R.id.system_about_img)
    ImageView systemAboutImg;
    @BindView(R.id.system_about)
    LinearLayout systemAbout;
    @BindView(R.id.system_exit)
    TextView systemExit;

    @Override
    protected int initContentView() {
        return R.layout.activity_system_setting;
    }

    @Override
    protected void initComponent() {
        titleText.setText("系统设置");
    }

    @Override
    protected void initData() {
        showCacheSize();
    }

    @Override
    protected void addListener() {

    }

    /**
     * Clicks on system_wifi_img and system_about are routed here too but match no case, so nothing
     * happens for them.
     */
    @OnClick({R.id.back_layout, R.id.system_wifi_img, R.id.system_eliminate, R.id.system_about, R.id.system_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            //清除缓存
            case R.id.system_eliminate:
                // Both cache directories are emptied but kept; the label is refreshed afterward so
                // it shows what remains, for example 0.0KB if every delete succeeded.
                deleteContents(getCacheDir());
                deleteContents(getExternalCacheDir());
                showCacheSize();
                break;
            //退出登录
            case R.id.system_exit:
                // Logout marks the stored userId as -1 and broadcasts the action exitApp before
                // closing this screen.
                SharedPreferencesUtils.setParam(this, "userId", -1);
                Intent intent = new Intent();
                intent.setAction("exitApp");
                sendBroadcast(intent);
                finish();
                break;
        }
    }

    private void showCacheSize() {
        // getExternalCacheDir can return null when external storage is unavailable; sizeOf counts
        // null as 0.
        long size = sizeOf(getCacheDir()) + sizeOf(getExternalCacheDir());
        // Example: 1,572,864 bytes is at least 1,048,576, so the label shows 1.5MB; 512 bytes
        // shows 0.5KB. String.format uses the default locale, so the decimal separator may be a
        // comma.
        if (size >= 1024 * 1024) {
            systemEliminateText.setText(String.format("%.1fMB", size / 1024.0 / 1024.0));
        } else {
            systemEliminateText.setText(String.format("%.1fKB", size / 1024.0));
        }
    }

    /**
     * listFiles returns null for a plain file, so its length is used; a directory sums its
     * children recursively, and an empty one counts 0.
     */
    private long sizeOf(File file) {
        if (file == null) {
            return 0;
        }
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File f : files) {
            size += sizeOf(f);
        }
        return size;
    }

    /**
     * Children are emptied before being deleted because File.delete does not remove a non-empty
     * directory; dir itself is kept.
     */
    private void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            deleteContents(f);
            f.delete();
        }
    }
}
