/*
 * Course detail screen with two switchable tabs. initComponent builds both fragments once, passing
 * the intent's "publicEntity" only to the directory fragment. initData then selects tab 0. Clicks
 * on the first two tab layouts call showTab, which recolours the tab texts, toggles their
 * underlines and swaps the fragment shown in fragment_layout. The back image finishes the screen,
 * and getFrom reads the intent's "from" extra on each call.
 */
package com.zenmelin.live2.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmelin.base.BaseActivity;
import com.zenmelin.eduapp.R;
import com.zenmelin.live2.fragment.DetailsDirectoryFragment;
import com.zenmelin.live2.fragment.DetailsDiscussionFragment;

/**
 * A live course, started with "from", "courseId" and the course as "publicEntity". Its first two
 * tabs show the lesson directory and the discussion.
 */
public class JLLiveDetailsActivity extends BaseActivity {

    @BindView(R.id.live_bg)
    ImageView liveBg;
    @BindView(R.id.back_img)
    ImageView back;
    @BindView(R.id.data_text)
    TextView dataText;
    @BindView(R.id.time_text)
    TextView timeText;
    @BindView(R.id.one_layout)
    LinearLayout oneLayout;
    @BindView(R.id.live_time)
    TextView liveTime;
    @BindView(R.id.two_layout)
    LinearLayout twoLayout;
    @BindView(R.id.today_live_tv)
    TextView todayLiveTv;
    @BindView(R.id.today_live_line)
    View todayLiveLine;
    @BindView(R.id.today_live_layout)
    LinearLayout todayLiveLayout;
    @BindView(R.id.free_live_tv)
    TextView freeLiveTv;
    @BindView(R.id.free_live_line)
    View freeLiveLine;
    @BindView(R.id.free_live_layout)
    LinearLayout freeLiveLayout;
    @BindView(R.id.before_live_tv)
    TextView beforeLiveTv;
    @BindView(R.id.before_live_line)
    View beforeLiveLine;
    @BindView(R.id.before_live_layout)
    LinearLayout beforeLiveLayout;
    @BindView(R.id.fragment_layout)
    LinearLayout fragment_layout;

    /**
     * Each fragment is created once in initComponent and reused, so every showTab call puts one of
     * these same two instances back into the container.
     */
    private Fragment directoryFragment;
    private Fragment discussionFragment;

    @Override
    protected int initContentView() {
        return R.layout.activity_jllive_details;
    }

    @Override
    protected void initComponent() {
        // Only the directory fragment receives the course; the discussion fragment is given no
        // arguments.
        directoryFragment = new DetailsDirectoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("publicEntity", getIntent().getSerializableExtra("publicEntity"));
        directoryFragment.setArguments(bundle);
        discussionFragment = new DetailsDiscussionFragment();
    }

    @Override
    protected void initData() {
        // Selecting tab 0 at start both highlights the directory tab and commits the first
        // fragment transaction, so the container is never left empty.
        showTab(0);
    }

    @Override
    protected void addListener() {

    }

    /**
     * Returns null when the starting intent did not supply "from".
     */
    public String getFrom() {
        return getIntent().getStringExtra("from");
    }

    @OnClick({R.id.back_img, R.id.today_live_layout, R.id.free_live_layout, R.id.before_live_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            //目录
            case R.id.today_live_layout:
                showTab(0);
                break;
            //说说
            case R.id.free_live_layout:
                showTab(1);
                break;
        }
    }

    /**
     * Marks tab index chosen (text colour and line) and shows its fragment.
     */
    private void showTab(int index) {
        // The two arrays are parallel, and position i in each is tab i. For example, showTab(1)
        // paints freeLiveTv in color_main and todayLiveTv in color_67, and shows only
        // freeLiveLine.
        TextView[] texts = {todayLiveTv, freeLiveTv};
        View[] lines = {todayLiveLine, freeLiveLine};
        for (int i = 0; i < texts.length; i++) {
            texts[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.color_main : R.color.color_67));
            // INVISIBLE rather than GONE keeps each underline's space in the layout, so switching
            // tabs does not shift the tab row.
            lines[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
        // Any index other than 0 selects the discussion fragment. replace removes whatever
        // fragment the container holds and adds the chosen one, and commit is carried out later on
        // the main thread, not immediately.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_layout, index == 0 ? directoryFragment : discussionFragment)
                .commit();
    }
}
