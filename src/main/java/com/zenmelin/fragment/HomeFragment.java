/*
 * The click handler is the only logic. The hot-course and live labels post plain String events on
 * the default EventBus, and the news label opens InformationActivity directly.
 */
package com.zenmelin.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.sliderlibrary.SliderLayout;
import com.zenmelin.base.BaseFragment;
import com.zenmelin.eduapp.InformationActivity;
import com.zenmelin.eduapp.R;
import com.zenmelin.widget.NoScrollGridView;

import org.greenrobot.eventbus.EventBus;

/**
 * Home tab. Its "more" labels jump to the course and live tabs (through MainActivity's EventBus
 * subscribers) or open the news list.
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.home_banner_layout)
    SliderLayout homeBannerLayout;
    @BindView(R.id.tv_home_hotcourse_more)
    TextView tvHotCourseMore;
    @BindView(R.id.NSG_home_hotcourse)
    NoScrollGridView gvHot;
    @BindView(R.id.NSG_home_news)
    RecyclerView clNews;
    @BindView(R.id.tv_home_live_more)
    TextView tvLiveMore;
    @BindView(R.id.tv_home_news_more)
    TextView tvNewsMore;
    @BindView(R.id.rl_home_live)
    RecyclerView clLiv;

    @Override
    protected int initContentView() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initComponent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void addListener() {

    }

    @OnClick({R.id.tv_home_hotcourse_more, R.id.tv_home_live_more, R.id.tv_home_news_more})
    public void onClick(View view) {
        // The view id chooses the action, so a new label needs both its id in the OnClick list and
        // a case here.
        switch (view.getId()) {
            case R.id.tv_home_hotcourse_more:
                // The event is the String itself, so a subscriber must compare this exact text;
                // changing it here without changing the receiver stops the jump.
                EventBus.getDefault().post("jumpCourseFragment");
                break;
            case R.id.tv_home_live_more:
                // Same mechanism as above, with the text jumpLiveFragment.
                EventBus.getDefault().post("jumpLiveFragment");
                break;
            case R.id.tv_home_news_more:
                openActivity(InformationActivity.class);
                break;
        }
    }
}
