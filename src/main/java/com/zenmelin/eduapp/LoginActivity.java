/*
 * Reads the account, trimmed, and the password, and stops with a toast if either is empty.
 * Otherwise it posts both as form parameters to Address.LOGIN. On a success flag it stores userId
 * and memTime from the response entity in shared preferences, then finishes. A failed request or a
 * refusal only shows a toast, so the screen stays open with the entered values for another try.
 */
package com.zenmelin.eduapp;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmelin.base.BaseActivity;
import com.zenmelin.entity.EntityPublic;
import com.zenmelin.entity.PublicEntity;
import com.zenmelin.entity.PublicEntityCallback;
import com.zenmelin.utils.Address;
import com.zenmelin.utils.IToast;
import com.zenmelin.utils.SharedPreferencesUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Logs in with account and password, stores userId and memTime (the login time that the
 * application's login check sends back) and closes.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Bound in initComponent and read by login, so initComponent must run before any click.
     */
    private EditText accountEdit;
    private EditText passwordEdit;

    @Override
    protected int initContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initComponent() {
        ((TextView) findViewById(R.id.title_text)).setText("登录");
        accountEdit = findViewById(R.id.login_account);
        passwordEdit = findViewById(R.id.login_password);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void addListener() {
        findViewById(R.id.back_layout).setOnClickListener(this);
        findViewById(R.id.login_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.login_button:
                login();
                break;
        }
    }

    private void login() {
        // Only the account is trimmed. Spaces in the password count as characters.
        String account = accountEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString();
        // Because of the trim, an account of only spaces such as "  " becomes "" and hits this
        // toast. A password of "  " passes the next check.
        if (TextUtils.isEmpty(account)) {
            IToast.show(this, "请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            IToast.show(this, "请输入密码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("account", account);
        map.put("password", password);
        OkHttpUtils.post()
                .params(map)
                .url(Address.LOGIN)
                .build()
                .execute(new PublicEntityCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        IToast.show(LoginActivity.this, "登录失败");
                    }

                    @Override
                    public void onResponse(PublicEntity response, int id) {
                        // isSuccess is the server's own flag. When it is false, the server's
                        // message is shown as it comes.
                        if (response.isSuccess()) {
                            EntityPublic entity = response.getEntity();
                            // PersonalInformationActivity reads this key with a -1 default and
                            // casts the result to int.
                            SharedPreferencesUtils.setParam(LoginActivity.this, "userId", entity.getUserId());
                            SharedPreferencesUtils.setParam(LoginActivity.this, "memTime", entity.getMemTime());
                            IToast.show(LoginActivity.this, "登录成功");
                            // Finishes only after both values are stored, so the screen that
                            // resumes can already read them.
                            finish();
                        } else {
                            IToast.show(LoginActivity.this, response.getMessage());
                        }
                    }
                });
    }
}
