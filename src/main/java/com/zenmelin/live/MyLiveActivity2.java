/*
 * A titled screen whose only code gives TitleActivity the title 我的直播 (my live).
 */
package com.zenmelin.live;

import com.zenmelin.base.TitleActivity;

/**
 * The user's live courses.
 */
public class MyLiveActivity2 extends TitleActivity {

    @Override
    protected String getTitleText() {
        return "我的直播";
    }
}
