package com.zenmelin.eduapp;

import com.zenmelin.base.TitleActivity;

/**
 * Course search, which this program holds no search for.
 */
public class SearchActivity extends TitleActivity {

    @Override
    protected String getTitleText() {
        return "搜索";
    }
}
