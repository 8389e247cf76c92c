/*
 * A titled screen whose only code gives TitleActivity the title 系统消息 (system messages).
 */
package com.zenmelin.eduapp;

import com.zenmelin.base.TitleActivity;

/**
 * The user's system messages.
 */
public class SystemAcmActivity extends TitleActivity {

    @Override
    protected String getTitleText() {
        return "系统消息";
    }
}
