/*
 * Handles taps. The search icon opens SearchActivity through BaseFragment's openActivity. Each
 * filter row's tap becomes an index from 0 to 2 for selectTab, which recolours the text and
 * selects the arrow image of that index only.
 */
package com.zenmelin.fragment;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenmelin.base.BaseFragment;
import com.zenmelin.eduapp.R;
import com.zenmelin.eduapp.SearchActivity;
import com.zenmelin.widget.NoScrollListView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * Course tab: the search icon and the subject, teacher and sort filter tabs.
 */
public class CourseFragment extends BaseFragment {

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.course_search)
    ImageView courseSearch;
    @BindView(R.id.course_list_view)
    NoScrollListView courseListView;
    @BindView(R.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;
    /**
     * Subject, teacher, sort: the same order as imageViewList.
     */
    @BindViews({R.id.subject_text, R.id.teacher_text, R.id.sort_text})
    List<TextView> textViewList;
    /**
     * Must hold as many views as textViewList, since selectTab reads both with the same index.
     */
    @BindViews({R.id.subject_image, R.id.teacher_image, R.id.sort_image})
    List<ImageView> imageViewList;

    @Override
    protected int initContentView() {
        return R.layout.fragment_course;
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

    @OnClick(R.id.course_search)
    public void search() {
        openActivity(SearchActivity.class);
    }

    @OnClick({R.id.subject_layout, R.id.teacher_layout, R.id.sort_layout})
    public void onClick(View view) {
        // The index follows the BindViews order: subject 0, teacher 1, sort 2.
        switch (view.getId()) {
            case R.id.subject_layout:
                selectTab(0);
                break;
            case R.id.teacher_layout:
                selectTab(1);
                break;
            case R.id.sort_layout:
                selectTab(2);
                break;
        }
    }

    /**
     * Marks the filter tab at index chosen and the other two not.
     */
    private void selectTab(int index) {
        // Example: selectTab(1) gives the teacher text color_main and selects its image, while
        // subject and sort get color_67 and are deselected.
        for (int i = 0; i < textViewList.size(); i++) {
            // getActivity returns null once the fragment is detached, and ContextCompat.getColor
            // then fails, so this must run while the fragment is attached.
            textViewList.get(i).setTextColor(ContextCompat.getColor(getActivity(), i == index ? R.color.color_main : R.color.color_67));
            imageViewList.get(i).setSelected(i == index);
        }
    }
}
