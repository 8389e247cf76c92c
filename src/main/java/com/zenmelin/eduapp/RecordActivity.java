/*
 * Binds the viewing-record list, its SwipeToLoadLayout, and the no-data and not-logged-in layouts.
 * It sets the title in initComponent and finishes when back is tapped.
 */
package com.zenmelin.eduapp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenmelin.base.BaseActivity;
import com.zenmelin.widget.NoScrollListView;

/**
 * The user's viewing record.
 */
public class RecordActivity extends BaseActivity {

    /**
     * The refresh wrapper around the record list.
     */
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.record_list_view)
    NoScrollListView recordListView;
    @BindView(R.id.null_data_layout)
    LinearLayout nullDataLayout;
    @BindView(R.id.null_login_layout)
    LinearLayout nullLoginLayout;
    @BindView(R.id.title_text)
    TextView titleText;

    @Override
    protected int initContentView() {
        return R.layout.activity_record;
    }

    @Override
    protected void initComponent() {
        // Relies on titleText being bound before initComponent runs.
        titleText.setText("观看记录");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void addListener() {

    }

    /**
     * back_layout is bound only through this click annotation, not as a field.
     */
    @OnClick(R.id.back_layout)
    public void onClick(View view) {
        finish();
    }
}
