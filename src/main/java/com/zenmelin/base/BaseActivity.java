/*
 * Sets up every screen in the same order: register the activity in DemoApplication's stack, set
 * the layout, bind the views, then run the three hooks. Because the hooks run after binding, they
 * can use bound fields. onResume marks the activity as current, and onDestroy unbinds and removes
 * it from the stack. It also opens other activities with optional extras and shows a login-expired
 * dialog, one at a time.
 */
package com.zenmelin.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmelin.eduapp.LoginActivity;
import com.zenmelin.eduapp.R;
import com.zenmelin.utils.SharedPreferencesUtils;

/**
 * Every screen: sets initContentView(), binds its views, then runs initComponent(), initData()
 * and addListener(). It keeps the application's activity stack and current activity up to date.
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * Set in onCreate and released in onDestroy; unbinding nulls the bound view fields.
     */
    private Unbinder unbinder;
    /** The login-expired dialog while it is up: one at a time. */
    private Dialog quitDialog;

    protected abstract int initContentView();

    protected abstract void initComponent();

    protected abstract void initData();

    protected abstract void addListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added first and removed in onDestroy, so the stack keeps activities in the order they
        // were created.
        DemoApplication.getInstance().getActivityStack().addActivity(this);
        setContentView(initContentView());
        // Must follow setContentView, because ButterKnife looks the views up in the window's
        // content; the hooks below rely on the bound fields being non-null.
        unbinder = ButterKnife.bind(this);
        initComponent();
        initData();
        addListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only after creation, so returning to a screen makes it current
        // again.
        DemoApplication.setCurrentActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields so the destroyed activity no longer holds its views through
        // them.
        unbinder.unbind();
        DemoApplication.getInstance().getActivityStack().removeActivity(this);
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    /**
     * A null bundle starts the activity with no extras.
     */
    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 登录失效提示框：确定后退出登录并打开登录界面
     */
    public void showQuitDiaLog() {
        // Stops a second dialog from stacking on top when another request arrives while one is
        // still showing.
        if (quitDialog != null && quitDialog.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_show, null);
        final Dialog dialog = new Dialog(this, R.style.custom_dialog);
        dialog.setContentView(view);
        // The dialog cannot be cancelled, so back and outside touches do not dismiss it; only the
        // two buttons close it.
        dialog.setCancelable(false);
        dialog.show();
        quitDialog = dialog;
        ((TextView) view.findViewById(R.id.texttitles)).setText("您的账号已在其他地方登录，请重新登录");
        LinearLayout linbtnsure = (LinearLayout) view.findViewById(R.id.dialog_linear_sure);
        linbtnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtils.setParam(BaseActivity.this, "userId", -1);
                // An implicit broadcast with only its action set; any receiver registered for
                // exitApp gets it.
                Intent intent = new Intent();
                intent.setAction("exitApp");
                sendBroadcast(intent);
                dialog.cancel();
                // Started from this activity's context; this activity itself is not finished here.
                openActivity(LoginActivity.class);
            }
        });
        LinearLayout linbtncancle = (LinearLayout) view.findViewById(R.id.dialog_linear_cancle);
        linbtncancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }
}
