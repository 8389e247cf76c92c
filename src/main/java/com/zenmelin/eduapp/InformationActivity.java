package com.zenmelin.eduapp;

import com.zenmelin.base.TitleActivity;

/**
 * The news list, which this program holds no content for.
 */
public class InformationActivity extends TitleActivity {

    @Override
    protected String getTitleText() {
        return "资讯";
    }
}
