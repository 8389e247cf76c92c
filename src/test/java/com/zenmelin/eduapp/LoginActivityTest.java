/*
 * Drives the login screen under Robolectric: logIn builds a fresh activity, types an account and a
 * password into its two fields and clicks the login button. Each test then checks the toast, the
 * stored userId and whether the screen stays open.
 */
package com.zenmelin.eduapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;

import com.zenmelin.AppTestCase;
import com.zenmelin.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestCase {

    /**
     * Returns the activity so callers can read its preferences and finishing state; each call
     * builds a new activity, so a second call in one test starts from empty fields.
     */
    private static Activity logIn(String account, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_account)).setText(account);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        return login;
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStoresNothing() {
        Activity login = logIn("13800000002", "123456");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // -1 is the default passed to getParam, so getting it back means no userId was stored.
        assertEquals(-1, SharedPreferencesUtils.getParam(login, "userId", -1));
        assertFalse(login.isFinishing());
    }

    @Test
    public void anEmptyFieldIsRefusedWithAMessage() {
        // A lone space is refused like an empty account, and the message is checked at once with
        // no wait.
        logIn(" ", "123456");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        logIn("13800000002", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
    }
}
