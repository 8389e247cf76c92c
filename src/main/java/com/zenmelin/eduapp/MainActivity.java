/*
 * Runs the app's main screen: a radio group of five tab buttons swaps fragments through a
 * FragmentController and switches the header between the home search bar and a plain title. String
 * messages on EventBus can switch tabs the same way, so the activity registers in initComponent
 * and unregisters in onDestroy. The stored userId is reloaded on every resume and gates the header
 * shortcuts, where -1 sends the user to login first. A back press exits only if it comes within
 * two seconds of the previous one, and exiting stops the download service before closing the
 * activity stack.
 */
package com.zenmelin.eduapp;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.zenmelin.Exam.ExamActivity;
import com.zenmelin.base.BaseActivity;
import com.zenmelin.base.DemoApplication;
import com.zenmelin.course.service.MyDownLoadService;
import com.zenmelin.fragment.FragmentController;
import com.zenmelin.utils.ILog;
import com.zenmelin.utils.IToast;
import com.zenmelin.utils.SharedPreferencesUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.zackratos.ultimatebar.UltimateBar;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * List order matters: index 0 home, 1 course, 2 live, 3 record, 4 download; the EventBus
     * handlers select tabs by these positions.
     */
    @BindViews({R.id.home_button, R.id.course_button, R.id.live_button, R.id.record_button, R.id.download_button})
    List<RadioButton> buttonList;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    /**
     * -1 means no user is stored; onResume reloads it from shared preferences with the same
     * default.
     */
    public int userId = -1;
    private boolean isSaler;
    public String moneyWallet;
    public FragmentController controller;
    private static MainActivity mainActivity;
    @BindView(R.id.ll_home_serach)
    LinearLayout llSerach;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tv_home_title_text)
    TextView tvTitile;
    @BindView(R.id.ll_home_third)
    LinearLayout llThird;

    /**
     * Returns the instance saved by initComponent while it is alive, or a new one when none is
     * stored.
     */
    public static MainActivity getIntence() {

        if (mainActivity == null) {
            mainActivity = new MainActivity();
        }
        return mainActivity;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void initComponent() {
        //设置状态栏和实体按键栏的颜色
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBarForDrawer(ContextCompat.getColor(this, R.color.black));
        // Fragment indices per tab: home 0, course 1, record 2, live 3, download 4, so live and
        // record are not in button order.
        controller = FragmentController.getInstance(this, R.id.fragment_layout);
        controller.showFragment(0);
        // Registration is paired with the unregister in onDestroy; the @Subscribe methods receive
        // messages only between the two calls.
        EventBus.getDefault().register(this);
        mainActivity = this;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // The static reference is cleared only if it still points at this instance, so a newer
        // MainActivity that replaced it keeps its entry.
        if (mainActivity == this) {
            mainActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        isSaler = (boolean) SharedPreferencesUtils.getParam(this, "isSaler", false);

        ILog.i(DemoApplication.getInstance().getActivityStack().activityList.size() + "");
    }

    @Override
    protected void onResume() {
        userId = (int) SharedPreferencesUtils.getParam(this, "userId", -1);
        super.onResume();
    }

    @Override
    protected void addListener() {
        radioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * The four non-home tabs hide the search and side layouts with INVISIBLE, which keeps their
     * space, and show a fixed title; home restores both layouts and removes the title with GONE.
     */
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        try {
            switch (checkedId) {
                case R.id.home_button:
                    llSerach.setVisibility(View.VISIBLE);
                    tvTitile.setVisibility(View.GONE);
                    llThird.setVisibility(View.VISIBLE);
                    controller.showFragment(0);
                    break;
                case R.id.course_button:
                    llSerach.setVisibility(View.INVISIBLE);
                    llThird.setVisibility(View.INVISIBLE);
                    tvTitile.setVisibility(View.VISIBLE);
                    tvTitile.setText("课程");
                    controller.showFragment(1);
                    break;
                case R.id.live_button:
                    llSerach.setVisibility(View.INVISIBLE);
                    llThird.setVisibility(View.INVISIBLE);
                    tvTitile.setVisibility(View.VISIBLE);
                    tvTitile.setText("名师");
                    controller.showFragment(3);
                    break;
                case R.id.record_button:
                    llSerach.setVisibility(View.INVISIBLE);
                    llThird.setVisibility(View.INVISIBLE);
                    tvTitile.setVisibility(View.VISIBLE);
                    tvTitile.setText("直播");
                    controller.showFragment(2);
                    break;
                case R.id.download_button:
                    llSerach.setVisibility(View.INVISIBLE);
                    llThird.setVisibility(View.INVISIBLE);
                    tvTitile.setVisibility(View.VISIBLE);
                    tvTitile.setText("我的");
                    controller.showFragment(4);
                    break;
            }
        } catch (Exception e) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setJumpCourseFragment(String msg) {
        // Only the exact "jumpCourseFragment" text acts here; the bus delivers every posted String
        // to this method. Checking button 1 also fires onCheckedChanged through the group, which
        // applies the same header and fragment.
        if (msg.equals("jumpCourseFragment")) {
            buttonList.get(1).setChecked(true);
            llSerach.setVisibility(View.INVISIBLE);
            llThird.setVisibility(View.INVISIBLE);
            tvTitile.setVisibility(View.VISIBLE);
            tvTitile.setText("课程");
            controller.showFragment(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setJumpLiveFragment(String msg) {
        if ("jumpLiveFragment".equals(msg)) {
            // Button 3 is the record tab, so this shows fragment 2 with the "直播" title, the same
            // state as the record branch in onCheckedChanged.
            buttonList.get(3).setChecked(true);
            llSerach.setVisibility(View.INVISIBLE);
            llThird.setVisibility(View.INVISIBLE);
            tvTitile.setVisibility(View.VISIBLE);
            tvTitile.setText("直播");
            controller.showFragment(2);
        }
    }

    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 until the first
     * press.
     */
    private long firstTime;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                long secondTime = System.currentTimeMillis();
                // Example: a first press at 10000 ms gives 10000 - 0 > 2000, so the hint shows and
                // firstTime becomes 10000; a press at 11500 gives 1500 and exits. A gap of exactly
                // 2000 also exits.
                if (secondTime - firstTime > 2000) {
                    IToast.show(this, "再按一次退出程序");
                    firstTime = secondTime;
                    return true;
                } else {
                    //退出程序
                    if (userId != 0) {
                    }
                    // A started service keeps running after its activities finish, so it is
                    // stopped here before the stack is closed.
                    stopService(new Intent(this, MyDownLoadService.class));
                    DemoApplication.getInstance().getActivityStack().AppExit();
                }
                break;
        }
        // The hint path consumed the event by returning true; the exit path still reaches the
        // default handling.
        return super.onKeyUp(keyCode, event);
    }

    @OnClick({R.id.ll_home_serach, R.id.iv_home_logo, R.id.tv_home_title_question, R.id.tv_home_title_news})
    public void onViewClicked(View view) {
        // While no user is stored, any of the four views opens login; once logged in, the logo has
        // no case and a click does nothing.
        if (userId == -1) {
            openActivity(LoginActivity.class);
        } else {
            switch (view.getId()) {
                case R.id.tv_home_title_news:
                    openActivity(InformationActivity.class);
                    break;
                case R.id.tv_home_title_question:
                    openActivity(ExamActivity.class);
                    break;
                case R.id.ll_home_serach:
                    openActivity(SearchActivity.class);
                    break;
            }
        }
    }
}
