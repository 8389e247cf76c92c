/*
 * Overrides only the title text; everything else comes from TitleActivity.
 */
package com.zenmelin.eduapp;

import com.zenmelin.base.TitleActivity;

/**
 * Feedback to the school.
 */
public class OpinionFeedbackActivity extends TitleActivity {

    @Override
    protected String getTitleText() {
        return "意见反馈";
    }
}
