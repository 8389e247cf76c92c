package com.zenmelin.fragment;

import android.widget.TextView;

import com.zenmelin.base.BaseFragment;
import com.zenmelin.eduapp.R;

/**
 * The live and teachers tabs, which this program holds no content for: they show their name.
 */
public class TabFragment extends BaseFragment {

    @Override
    protected int initContentView() {
        return R.layout.fragment_tab;
    }

    @Override
    protected void initComponent() {
        ((TextView) rootView.findViewById(R.id.tab_text)).setText(getArguments().getString("title"));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void addListener() {

    }
}
