/*
 * Runs the profile-area screens under Robolectric. One shared check confirms that each listed
 * screen fills its title and closes from its back control. Further tests cover the wallet balance,
 * the order status selector, the personal information screen with its head-picture result, and the
 * settings screen's cache size, cache clearing and logout. Tests that need a logged-in user store
 * userId in shared preferences before building the activity.
 */
package com.zenmelin.eduapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelin.AppTestCase;
import com.zenmelin.live.MyLiveActivity2;
import com.zenmelin.utils.SharedPreferencesUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ProfileScreensTest extends AppTestCase {

    /**
     * The Robolectric application, used for preferences, the cache directory and the broadcast
     * checks.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void eachScreenShowsItsTitleAndItsBackControlClosesIt() {
        Class<?>[] screens = {MyCourseActivity.class, RecordActivity.class,
                StudyStatisticsActivity.class, SystemSettingActivity.class, SystemAcmActivity.class,
                MyCollectionActivity.class, MyWalletActivity.class, OpinionFeedbackActivity.class,
                PersonalAcountActivity.class, MyLiveActivity2.class, InformationActivity.class, SearchActivity.class};
        for (Class<?> screen : screens) {
            // asSubclass lets one loop build every screen from the Class<?> array, and it throws
            // at once if an entry is not an Activity.
            Activity a = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            // The class name is the assertion message, so a failure names the screen.
            assertFalse(screen.getName(), text(a, R.id.title_text).isEmpty());
            click(a, R.id.back_layout);
            assertTrue(screen.getName(), a.isFinishing());
        }
    }

    @Test
    public void walletShowsTheMoneyItIsGiven() {
        Intent intent = new Intent(app, MyWalletActivity.class).putExtra("moneyWallet", "88.00");
        Activity a = Robolectric.buildActivity(MyWalletActivity.class, intent).setup().get();
        // The extra string appears after the label exactly as given, with no reformatting.
        assertEquals("余额：88.00", text(a, R.id.content_text));
    }

    @Test
    public void orderStatusSelectorShowsAndHidesTheStatusListAndBackCloses() {
        MyOrderActivity a = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // The first click shows the status list and selects the arrow image; the second click
        // reverses both, so the selector is a toggle.
        click(a, R.id.selectStatucLayout);
        assertTrue(a.statucLayout.isShown());
        assertTrue(a.statusImage.isSelected());
        click(a, R.id.selectStatucLayout);
        assertFalse(a.statucLayout.isShown());
        assertFalse(a.statusImage.isSelected());
        click(a, R.id.back_layout);
        assertTrue(a.isFinishing());
    }

    @Test
    public void personalInformationShowsTheProfileAndThePickedHead() {
        SharedPreferencesUtils.setParam(app, "userId", 1);
        PersonalInformationActivity a = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        // The profile is filled in after setup, so the test waits for the nickname before it reads
        // the other fields.
        waitUntil(() -> text(a, R.id.user_nickname).equals("张三"));
        assertEquals("热爱学习的张三", text(a, R.id.user_qianMing));
        assertEquals("13800000001", text(a, R.id.binding_phone_text));
        assertEquals("zhangsan@example.com", text(a, R.id.binding_email_text));
        click(a, R.id.personal_image);
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A resource URI for a bundled drawable is returned as the picked image, so the result can
        // be checked by resource id on the head view.
        Uri picked = Uri.parse("android.resource://com.zenmelin.eduapp/" + R.drawable.consult);
        // receiveResult hands the result back to the activity for the pick intent captured just
        // above.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(R.drawable.consult, shadowOf(a.userHeadImage.getDrawable()).getCreatedFromResId());
        click(a, R.id.back_layout);
        assertTrue(a.isFinishing());
    }

    @Test
    public void settingsShowTheCacheSizeAndClearTheCache() throws Exception {
        File cached = new File(app.getCacheDir(), "pages/page1");
        cached.getParentFile().mkdirs();
        // 1536 × 1024 bytes is 1.5 × 1024², so the expected 1.5MB shows that the size is given in
        // binary megabytes with one decimal and that files in subdirectories are counted.
        Files.write(cached.toPath(), new byte[1536 * 1024]);
        SystemSettingActivity a = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        assertEquals("1.5MB", text(a, R.id.system_eliminate_text2));
        click(a, R.id.system_eliminate);
        // After clearing, the label reads zero in KB and the nested file is gone.
        assertEquals("0.0KB", text(a, R.id.system_eliminate_text2));
        assertFalse(cached.exists());
    }

    @Test
    public void settingsExitLogsOutAndCloses() {
        SharedPreferencesUtils.setParam(app, "userId", 1);
        SystemSettingActivity a = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        click(a, R.id.system_exit);
        // The default here is 0, so -1 can only come from the logout writing it.
        assertEquals(-1, SharedPreferencesUtils.getParam(app, "userId", 0));
        // Logout sends an exitApp broadcast, the first broadcast in this test.
        assertEquals("exitApp", shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertTrue(a.isFinishing());
    }
}
