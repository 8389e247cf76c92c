/*
 * Shows the user's profile page and routes its entries to other screens. Login state lives in
 * userId, read from SharedPreferences in onResume, where -1 means logged out. getUserMessage
 * either shows placeholder texts for -1 or fetches the profile from Address.MY_MESSAGE to fill the
 * avatar, name, signature and unread-message dot. onClick sends a logged-out user to LoginActivity
 * whatever was tapped, and otherwise switches on the view ID. The logout dialog resets the page,
 * stores -1 and broadcasts an "exitApp" action.
 */
package com.zenmelin.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.assistne.icondottextview.IconDotTextView;
import com.zenmelin.base.BaseFragment;
import com.zenmelin.course.download.DownloadActivity;
import com.zenmelin.eduapp.LoginActivity;
import com.zenmelin.eduapp.MainActivity;
import com.zenmelin.eduapp.MyCollectionActivity;
import com.zenmelin.eduapp.MyCourseActivity;
import com.zenmelin.eduapp.MyOrderActivity;
import com.zenmelin.eduapp.MyWalletActivity;
import com.zenmelin.eduapp.OpinionFeedbackActivity;
import com.zenmelin.eduapp.PersonalAcountActivity;
import com.zenmelin.eduapp.PersonalInformationActivity;
import com.zenmelin.eduapp.R;
import com.zenmelin.eduapp.RecordActivity;
import com.zenmelin.eduapp.StudyStatisticsActivity;
import com.zenmelin.eduapp.SystemAcmActivity;
import com.zenmelin.eduapp.SystemSettingActivity;
import com.zenmelin.entity.EntityPublic;
import com.zenmelin.entity.PublicEntity;
import com.zenmelin.entity.PublicEntityCallback;
import com.zenmelin.live.MyLiveActivity2;
import com.zenmelin.utils.Address;
import com.zenmelin.utils.GlideUtil;
import com.zenmelin.utils.IToast;
import com.zenmelin.utils.SharedPreferencesUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class MyInfoFragment extends BaseFragment {

    @BindView(R.id.btn_myinfo_loginout)
    Button btnLogout;
    @BindView(R.id.iv_myinfo_message)
    IconDotTextView iconDotTextView;
    @BindView(R.id.iv_myinfo_head)
    ImageView ivHead;
    @BindView(R.id.tv_myinfo_nikename)
    TextView tvNikeName;
    @BindView(R.id.tv_myinfo_signature)
    TextView tvSignature;
    //用户ID
    private int userId;
    /**
     * Recreated on each showQuitDiaLog call; the dialog's buttons cancel whichever instance this
     * field holds when they are pressed.
     */
    Dialog dialog;

    @Override
    protected int initContentView() {
        return R.layout.activity_myinfo;
    }

    @Override
    protected void initComponent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Dismisses any loading indicator still showing, such as the one the download entry shows
        // just before opening DownloadActivity.
        cancelLoading();
        // Re-read on every resume, so a login or logout made on another screen is picked up. The
        // default -1, used when the key is absent, means no user.
        userId = (int) SharedPreferencesUtils.getParam(getActivity(), "userId", -1);
        // Stays hidden unless the profile response reports a positive message count.
        iconDotTextView.setDotVisibility(false);
        getUserMessage();
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes when the fragment is shown again. It uses the userId last read in onResume or
        // set by logout, not a fresh SharedPreferences read.
        if (hidden != true) {
            getUserMessage();
        }
    }

    /**
     * Two paths. With no user, it fills the placeholders at once. Otherwise it shows a loading
     * indicator and requests the profile, and each callback branch dismisses that indicator.
     */
    public void getUserMessage() {
        if (userId == -1) {
            tvNikeName.setText("未登录");
            tvSignature.setText("快来编辑您的个性签名");
            btnLogout.setText("登录");
            ivHead.setImageResource(R.drawable.head_bg);
        } else {
            showLoading(getActivity());
            // A GET request whose only parameter is the userId as a string.
            OkHttpUtils.get()
                    .addParams("userId", String.valueOf(userId))
                    .url(Address.MY_MESSAGE)
                    .build().execute(new PublicEntityCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    // On failure only the indicator is dismissed; the views keep what they showed
                    // before.
                    cancelLoading();
                }

                @Override
                public void onResponse(PublicEntity publicEntity, int i) {
                    // When success is false, the server's message is shown as a toast and the
                    // views stay unchanged.
                    if (publicEntity.isSuccess()) {
                        cancelLoading();
                        EntityPublic entityPublic = publicEntity.getEntity().getUserExpandDto();
                        //加载头像
                        GlideUtil.loadCircleHeadImage(getActivity(), Address.IMAGE_NET + entityPublic.getAvatar(), ivHead);
                        String showname = entityPublic.getShowname();
                        String email = entityPublic.getEmail();
                        String tellphone = entityPublic.getMobile();
                        String userInfo = entityPublic.getUserInfo();
                        int msgNum = entityPublic.getMsgNum();

                        // Zero or a negative count hides the dot; for example, msgNum 3 shows the
                        // dot with 3 in it.
                        if (msgNum > 0) {
                            iconDotTextView.setDotVisibility(true);
                            iconDotTextView.setDotText(msgNum);
                        } else {
                            iconDotTextView.setDotVisibility(false);
                        }
                        // Name fallback: showname, then email, then mobile. For example, an empty
                        // showname with a non-empty email shows the email. The mobile is set even
                        // when it is empty.
                        if (!TextUtils.isEmpty(showname)) {
                            tvNikeName.setText(showname);
                        } else if (!TextUtils.isEmpty(email)) {
                            tvNikeName.setText(email);
                        } else {
                            tvNikeName.setText(tellphone);
                        }
                        // An empty signature leaves the current text in place, so the placeholder
                        // prompt stays.
                        if (!TextUtils.isEmpty(userInfo)) {
                            tvSignature.setText(userInfo);
                        }
                        // One button serves as both login and logout; only its label changes.
                        // While a user is set, a click on it always reaches showQuitDiaLog.
                        btnLogout.setText("退出登录");
                    } else {
                        cancelLoading();
                        IToast.show(getContext(), publicEntity.getMessage());
                    }
                }
            });
        }
    }

    @OnClick({R.id.iv_myinfo_head,
            R.id.ll_myinfo_info,
            R.id.tv_myinfo_nikename,
            R.id.iv_myinfo_singnature,
            R.id.tv_myinfo_signature,
            R.id.iv_myinfo_message,
            R.id.iv_myinfo_course,
            R.id.tv_myinfo_course,
            R.id.iv_myinfo_download,
            R.id.tv_myinfo_download,
            R.id.iv_myinfo_live,
            R.id.tv_myinfo_live,
            R.id.tv_myinfo_setting,
            R.id.ll_myinfo_order,
            R.id.ll_myinfo_wallet,
            R.id.ll_myinfo_collect,
            R.id.ll_myinfo_statistics,
            R.id.ll_myinfo_record,
            R.id.ll_myinfo_suggest,
            R.id.btn_myinfo_loginout})
    public void onClick(View v) {
        // While no user is set, every bound view, the logout button included, opens LoginActivity,
        // so the switch runs only for a logged-in user.
        if (userId == -1) {
            openActivity(LoginActivity.class);
        } else {
            Bundle bundle;
            switch (v.getId()) {
                // Clears the dot right away; the next getUserMessage sets it again from the
                // server's count.
                case R.id.iv_myinfo_message:
                    openActivity(SystemAcmActivity.class);
                    iconDotTextView.setDotVisibility(false);
                    break;
                //我的课程
                case R.id.tv_myinfo_course:
                case R.id.iv_myinfo_course:
                    openActivity(MyCourseActivity.class);
                    break;
                //课程下载
                case R.id.tv_myinfo_download:
                case R.id.iv_myinfo_download:
                    // The indicator shown here is dismissed by onResume when this fragment comes
                    // back into view.
                    showLoading(getActivity());
                    openActivity(DownloadActivity.class);
                    break;
                //直播
                case R.id.tv_myinfo_live:
                case R.id.iv_myinfo_live:
                    openActivity(MyLiveActivity2.class);
                    break;
                //学习统计
                case R.id.ll_myinfo_statistics:
                    openActivity(StudyStatisticsActivity.class);
                    break;
                //我的订单
                case R.id.ll_myinfo_order:
                    openActivity(MyOrderActivity.class);
                    break;
                //我的钱包
                case R.id.ll_myinfo_wallet:
                    // 如果是销售账号进入我的钱包，如果不是销售我的进入个人账户
                    if ((boolean) SharedPreferencesUtils.getParam(getActivity(), "isSaler", false)) {
                        // Seller branch, taken when the stored isSaler flag (default false) is
                        // true. It passes MainActivity's moneyWallet value to the wallet screen
                        // under the "moneyWallet" key.
                        bundle = new Bundle();
                        bundle.putCharSequence("moneyWallet", MainActivity.getIntence().moneyWallet);
                        openActivity(MyWalletActivity.class, bundle);
                    } else {
                        // Non-sellers, and any case where the flag is unset, go to the personal
                        // account screen instead.
                        openActivity(PersonalAcountActivity.class);
                    }
                    break;
                //我的收藏
                case R.id.ll_myinfo_collect:
                    openActivity(MyCollectionActivity.class);
                    break;
                //观看记录
                case R.id.ll_myinfo_record:
                    openActivity(RecordActivity.class);
                    break;
                //意见反馈
                case R.id.ll_myinfo_suggest:
                    openActivity(OpinionFeedbackActivity.class);
                    break;
                //个人信息
                case R.id.iv_myinfo_head:
                case R.id.ll_myinfo_info:
                case R.id.tv_myinfo_nikename:
                case R.id.iv_myinfo_singnature:
                case R.id.tv_myinfo_signature:
                    // All five profile-header views share this destination.
                    openActivity(PersonalInformationActivity.class);
                    break;
                //系统设置
                case R.id.tv_myinfo_setting:
                    openActivity(SystemSettingActivity.class);
                    break;
                //退出登录
                case R.id.btn_myinfo_loginout:
                    // Logout only happens when the dialog's confirm button is pressed; this call
                    // just opens the dialog.
                    showQuitDiaLog();
                    break;
                default:
                    break;
            }
        }
    }

    //系统提示框
    public void showQuitDiaLog() {
        // Builds a confirm dialog two thirds of the screen width.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_show, null);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        //对话框的宽度
        layoutParams.width = (width / 3) * 2;
        // The width is divided before it is multiplied: a 1080-pixel screen gives 360 * 2 = 720,
        // and 1000 gives 333 * 2 = 666.
        view.setLayoutParams(layoutParams);
        dialog = new Dialog(getActivity(), R.style.custom_dialog);
        dialog.setContentView(view);
        // Neither back nor a touch outside closes it; only the two buttons below do.
        dialog.setCancelable(false);
        dialog.show();
        TextView tv_TitlesText = (TextView) view.findViewById(R.id.texttitles);
        tv_TitlesText.setText("确定退出 ?");
        LinearLayout linbtnsure = (LinearLayout) view.findViewById(R.id.dialog_linear_sure);
        linbtnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the page to its logged-out look without a network call. It then clears
                // both the in-memory and the stored userId, so onResume and onClick both see no
                // user.
                tvNikeName.setText("未登录");
                tvSignature.setText("快来编辑您的个性签名");
                btnLogout.setText("登录");
                ivHead.setImageResource(R.drawable.head_bg);
                iconDotTextView.setDotVisibility(false);
                userId = -1;
                SharedPreferencesUtils.setParam(getActivity(), "userId", -1);
                Intent intent = new Intent();
                // Sends the "exitApp" action so that receivers registered elsewhere can react to
                // the logout.
                intent.setAction("exitApp");
                getActivity().sendBroadcast(intent);
                dialog.cancel();
            }
        });
        LinearLayout linbtncancle = (LinearLayout) view.findViewById(R.id.dialog_linear_cancle);
        linbtncancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; the login state is untouched.
                dialog.cancel();
            }
        });
    }

}
