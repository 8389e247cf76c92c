/*
 * Overrides only the title text; everything else comes from TitleActivity.
 */
package com.zenmelin.eduapp;

import com.zenmelin.base.TitleActivity;

/**
 * The user's saved courses.
 */
public class MyCollectionActivity extends TitleActivity {

    @Override
    protected String getTitleText() {
        return "我的收藏";
    }
}
