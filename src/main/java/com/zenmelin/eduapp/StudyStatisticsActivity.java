/*
 * Binds the title, the back control and seven statistic text views. It sets the title text in
 * initComponent and finishes when the back control is tapped.
 */
package com.zenmelin.eduapp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmelin.base.BaseActivity;

/**
 * The user's study statistics.
 */
public class StudyStatisticsActivity extends BaseActivity {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title_text)
    TextView titleText;
    /**
     * The first of the seven statistic views that this screen binds through ButterKnife.
     */
    @BindView(R.id.login_number)
    TextView loginNumber;
    @BindView(R.id.join_exam)
    TextView joinExam;
    @BindView(R.id.look_video)
    TextView lookVideo;
    @BindView(R.id.publish_note)
    TextView publishNote;
    @BindView(R.id.publish_comment)
    TextView publishComment;
    @BindView(R.id.last_time)
    TextView lastTime;
    @BindView(R.id.regist_time)
    TextView registTime;

    @Override
    protected int initContentView() {
        return R.layout.activity_study_statistics;
    }

    @Override
    protected void initComponent() {
        // titleText must already be bound when this runs.
        titleText.setText("学习统计");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void addListener() {

    }

    /**
     * The back control closes the screen and returns to the one before it.
     */
    @OnClick(R.id.back_layout)
    public void onViewClicked(View view) {
        finish();
    }
}
