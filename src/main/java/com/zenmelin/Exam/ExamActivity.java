/*
 * Shows the question bank layout, binds its header, drawer and entry views through ButterKnife,
 * and sends all of their clicks to one handler. BaseActivity binds the views before it calls the
 * empty init hooks, so every field is filled by the time they run. The only action wired here is
 * closing the screen.
 */
package com.zenmelin.Exam;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmelin.base.BaseActivity;
import com.zenmelin.eduapp.R;

/**
 * The question bank's home, with its classification list in a side drawer. The left header
 * control closes it; the other entries lead to screens this program does not hold.
 */
public class ExamActivity extends BaseActivity {

    @BindView(R.id.side_menu)
    ImageView sideMenu;
    @BindView(R.id.classification)
    ListView classification;
    @BindView(R.id.set_image)
    ImageView setImage;
    @BindView(R.id.assessment_layout)
    LinearLayout assessment;
    @BindView(R.id.record_layout)
    LinearLayout record;
    @BindView(R.id.left_layout)
    LinearLayout leftLayout;
    @BindView(R.id.right_layout)
    LinearLayout rightLayout;
    @BindView(R.id.right_layout_tv)
    TextView shequ_text;
    @BindView(R.id.school_layout)
    LinearLayout school_layout;
    @BindView(R.id.school_text)
    TextView school_text;
    @BindView(R.id.left_text)
    TextView leftText;
    @BindView(R.id.error_layout)
    LinearLayout errorLayout;
    @BindView(R.id.collection_layout)
    LinearLayout collectionLayout;
    @BindView(R.id.last_time_text)
    TextView lastTimeText;
    @BindView(R.id.head_exal)
    LinearLayout head_exal;
    /**
     * Holds the classification list. It is bound here, but no code in this class opens or closes
     * it.
     */
    @BindView(R.id.exam_drawerlayout)
    DrawerLayout exam_DrawerLayout;

    @Override
    protected int initContentView() {
        return R.layout.activity_exam;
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

    /**
     * Each listed id sends its click here through the ButterKnife binding. Every id must exist in
     * activity_exam, or binding throws when the screen is created.
     */
    @OnClick({R.id.assessment_layout, R.id.record_layout, R.id.left_layout, R.id.right_layout,
            R.id.school_layout, R.id.error_layout, R.id.collection_layout, R.id.last_time_text})
    public void onViewClicked(View view) {
        // Only left_layout has a case: it finishes this activity and returns to the screen below
        // it. The other ids reach the switch and match no case.
        switch (view.getId()) {
            case R.id.left_layout:
                finish();
                break;
        }
    }
}
