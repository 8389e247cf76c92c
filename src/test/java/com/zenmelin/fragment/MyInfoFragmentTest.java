/*
 * Tests the "my" tab of the main screen for logged-out, logged-in and refused users. myTab stores
 * the userId, builds MainActivity and opens the tab. click performs a click, drains the main
 * looper and returns the next activity started, while text and dot read views from the current
 * activity. ENTRIES pairs each clickable view with the simple name of the screen it should open,
 * and two tests walk the whole table.
 */
package com.zenmelin.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelin.AppTestCase;
import com.zenmelin.eduapp.LoginActivity;
import com.zenmelin.eduapp.MainActivity;
import com.zenmelin.eduapp.MyWalletActivity;
import com.zenmelin.eduapp.R;
import com.zenmelin.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MyInfoFragmentTest extends AppTestCase {

    /** The twenty bound views, each with the screen it opens when logged in (isSaler unset). */
    private static final Object[][] ENTRIES = {
            {R.id.iv_myinfo_head, "PersonalInformationActivity"}, {R.id.ll_myinfo_info, "PersonalInformationActivity"},
            {R.id.tv_myinfo_nikename, "PersonalInformationActivity"}, {R.id.iv_myinfo_singnature, "PersonalInformationActivity"},
            {R.id.tv_myinfo_signature, "PersonalInformationActivity"}, {R.id.iv_myinfo_course, "MyCourseActivity"},
            {R.id.tv_myinfo_course, "MyCourseActivity"}, {R.id.iv_myinfo_download, "DownloadActivity"},
            {R.id.tv_myinfo_download, "DownloadActivity"}, {R.id.iv_myinfo_live, "MyLiveActivity2"},
            {R.id.tv_myinfo_live, "MyLiveActivity2"}, {R.id.tv_myinfo_setting, "SystemSettingActivity"},
            {R.id.ll_myinfo_order, "MyOrderActivity"}, {R.id.ll_myinfo_wallet, "PersonalAcountActivity"},
            {R.id.ll_myinfo_collect, "MyCollectionActivity"}, {R.id.ll_myinfo_statistics, "StudyStatisticsActivity"},
            {R.id.ll_myinfo_record, "RecordActivity"}, {R.id.ll_myinfo_suggest, "OpinionFeedbackActivity"},
            {R.id.iv_myinfo_message, "SystemAcmActivity"}, {R.id.btn_myinfo_loginout, null}};

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;

    @After
    public void destroy() {
        controller.destroy();
    }

    /** Opens the "my" tab of the main screen as the given user. */
    private void myTab(int userId) {
        SharedPreferencesUtils.setParam(app, "userId", userId);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // download_button is the main-screen button that shows MyInfoFragment.
        click(R.id.download_button);
    }

    private Intent click(int id) {
        controller.get().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Read from the application shadow rather than the activity, and consumed, so each click
        // reports only its own start.
        return shadowOf(app).getNextStartedActivity();
    }

    private String text(int id) {
        return ((TextView) controller.get().findViewById(id)).getText().toString();
    }

    private TextView dot() {
        // The count badge is the first child of the message view group.
        return (TextView) ((ViewGroup) controller.get().findViewById(R.id.iv_myinfo_message)).getChildAt(0);
    }

    @Test
    public void loggedOutShowsPlaceholdersAndEveryEntryOpensLogin() {
        myTab(-1);
        assertEquals("未登录", text(R.id.tv_myinfo_nikename));
        assertEquals("快来编辑您的个性签名", text(R.id.tv_myinfo_signature));
        assertEquals("登录", text(R.id.btn_myinfo_loginout));
        for (Object[] entry : ENTRIES) {
            // When logged out, every entry opens the login screen, the logout button included.
            assertEquals(LoginActivity.class.getName(), click((int) entry[0]).getComponent().getClassName());
        }
    }

    @Test
    public void loggedInShowsTheProfileAndEachEntryOpensItsScreen() {
        myTab(1);
        waitUntil(() -> text(R.id.tv_myinfo_nikename).equals("张三"));
        assertEquals("热爱学习的张三", text(R.id.tv_myinfo_signature));
        assertEquals("退出登录", text(R.id.btn_myinfo_loginout));
        assertEquals(View.VISIBLE, dot().getVisibility());
        assertEquals("2", dot().getText().toString());
        for (Object[] entry : ENTRIES) {
            // The logout button has no target, so its intent is fetched but not checked; after the
            // walk the badge is hidden.
            Intent next = click((int) entry[0]);
            if (entry[1] != null) {
                // Matched by suffix because ENTRIES holds simple names from more than one package;
                // the leading dot keeps a longer class name with the same ending from matching.
                assertTrue(next.getComponent().getClassName().endsWith("." + entry[1]));
            }
        }
        assertEquals(View.GONE, dot().getVisibility());
        // With isSaler set, the wallet entry opens MyWalletActivity instead and passes the
        // activity's moneyWallet field as an extra.
        SharedPreferencesUtils.setParam(app, "isSaler", true);
        controller.get().moneyWallet = "8.00";
        Intent wallet = click(R.id.ll_myinfo_wallet);
        assertEquals(MyWalletActivity.class.getName(), wallet.getComponent().getClassName());
        assertEquals("8.00", wallet.getStringExtra("moneyWallet"));
    }

    @Test
    public void nameFallsBackToTheMobileAndNoMessagesHideTheDot() {
        // User 2 has no nickname, so the mobile number is shown; with no messages the badge stays
        // hidden.
        myTab(2);
        // The test waits on the button text because the nickname is the value under test.
        waitUntil(() -> text(R.id.btn_myinfo_loginout).equals("退出登录"));
        assertEquals("13800000002", text(R.id.tv_myinfo_nikename));
        assertEquals(View.GONE, dot().getVisibility());
    }

    @Test
    public void refusedProfileRequestShowsTheServerMessage() {
        // The server refuses this id, and its message arrives as a toast.
        myTab(999);
        waitUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logoutThroughTheConfirmDialogResetsTheTab() {
        myTab(1);
        waitUntil(() -> text(R.id.tv_myinfo_nikename).equals("张三"));
        click(R.id.btn_myinfo_loginout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定退出 ?", ((TextView) dialog.findViewById(R.id.texttitles)).getText().toString());
        // Confirming closes the dialog, resets each field to the logged-out state, writes -1 for
        // userId and broadcasts exitApp.
        dialog.findViewById(R.id.dialog_linear_sure).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("未登录", text(R.id.tv_myinfo_nikename));
        assertEquals("快来编辑您的个性签名", text(R.id.tv_myinfo_signature));
        assertEquals("登录", text(R.id.btn_myinfo_loginout));
        assertEquals(View.GONE, dot().getVisibility());
        assertEquals(-1, SharedPreferencesUtils.getParam(app, "userId", 0));
        assertEquals("exitApp", shadowOf(app).getBroadcastIntents().get(0).getAction());
        // The entries lead to login again, so the tab follows the new state without being rebuilt.
        assertEquals(LoginActivity.class.getName(), click(R.id.ll_myinfo_order).getComponent().getClassName());
    }
}
