package com.zenmelin.eduapp;

import com.zenmelin.base.TitleActivity;

/**
 * The account of a user who is not a saler.
 */
public class PersonalAcountActivity extends TitleActivity {

    @Override
    protected String getTitleText() {
        return "个人账户";
    }
}
