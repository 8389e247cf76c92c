package com.zenmelin.base;

import android.view.View;
import android.widget.TextView;

import com.zenmelin.eduapp.R;

/**
 * A screen with just a title bar whose back control closes it; the title is the subclass's.
 */
public abstract class TitleActivity extends BaseActivity {

    protected abstract String getTitleText();

    @Override
    protected int initContentView() {
        return R.layout.activity_title;
    }

    @Override
    protected void initComponent() {
        ((TextView) findViewById(R.id.title_text)).setText(getTitleText());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void addListener() {
        findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
