/*
 * Binds its views through ButterKnife annotations, sets the title in initComponent and finishes
 * when the back control is tapped.
 */
package com.zenmelin.eduapp;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenmelin.base.BaseActivity;

/**
 * The user's courses.
 */
public class MyCourseActivity extends BaseActivity {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title_text)
    TextView titleText;
    /**
     * The id swipe_target is the one SwipeToLoadLayout looks for as its scrolling content, so this
     * id must stay as it is.
     */
    @BindView(R.id.swipe_target)
    RecyclerView recordListView;
    @BindView(R.id.isShow_text)
    TextView isShowText;
    @BindView(R.id.myCourse_isShow)
    LinearLayout myCourseIsShow;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @Override
    protected int initContentView() {
        return R.layout.activity_my_course;
    }

    @Override
    protected void initComponent() {
        // titleText must already be bound when initComponent runs.
        titleText.setText("我的课程");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void addListener() {

    }

    /**
     * Back control; finishing returns to the previous screen.
     */
    @OnClick(R.id.back_layout)
    public void onViewClicked(View view) {
        finish();
    }
}
