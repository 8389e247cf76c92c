/*
 * The order screen's behavior lives in onViewClicked: back finishes, and the status selector opens
 * and closes the status list. While the list is open the status image is marked selected.
 */
package com.zenmelin.eduapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenmelin.base.BaseActivity;
import com.zenmelin.widget.NoScrollListView;

/**
 * The user's orders, with a selector that shows and hides the order status list.
 */
public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.record_list_view)
    NoScrollListView recordListView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.order_null_layout)
    LinearLayout orderNullLayout;
    /**
     * The container that the selector shows and hides. Its visibility is the open or closed state.
     */
    @BindView(R.id.statucLayout)
    LinearLayout statucLayout;
    @BindView(R.id.selectStatucLayout)
    LinearLayout selectStatucLayout;
    @BindView(R.id.order_status_image)
    ImageView statusImage;
    @BindView(R.id.statucListView)
    NoScrollListView statucListView;

    @Override
    protected int initContentView() {
        return R.layout.activity_my_order;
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

    @OnClick({R.id.back_layout, R.id.selectStatucLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.selectStatucLayout:
                // Any state other than VISIBLE counts as closed. From GONE, show is true, so the
                // list becomes VISIBLE and the image is selected. The next tap finds it VISIBLE,
                // so the list goes GONE and the image is deselected.
                boolean show = statucLayout.getVisibility() != View.VISIBLE;
                statucLayout.setVisibility(show ? View.VISIBLE : View.GONE);
                // Keeps the image's selected state equal to whether the list is open.
                statusImage.setSelected(show);
                break;
        }
    }
}
