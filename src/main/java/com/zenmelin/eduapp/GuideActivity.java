/*
 * Shows the guide layout. Its start control stores "isFrist" as true in shared preferences, opens
 * MainActivity and then finishes.
 */
package com.zenmelin.eduapp;

import android.view.View;

import com.zenmelin.base.BaseActivity;
import com.zenmelin.utils.SharedPreferencesUtils;

/**
 * The first-launch guide. Its one control marks the guide as seen and opens the main screen.
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected int initContentView() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initComponent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void addListener() {
        findViewById(R.id.guide_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whatever code checks whether the guide was seen must read the key with this
                // exact spelling.
                SharedPreferencesUtils.setParam(GuideActivity.this, "isFrist", true);
                openActivity(MainActivity.class);
                // Finishing removes the guide from the back stack, so Back from the main screen
                // does not return here.
                finish();
            }
        });
    }
}
