/*
 * Loads the profile once in initData. It reads userId from shared preferences, sends it to
 * Address.MY_MESSAGE, and on success fills the head image, nickname, signature, phone and email
 * from the response's user dto. Tapping the head image opens an image picker under request code
 * PICK_HEAD, and onActivityResult shows the picked image in the head view. The back row finishes
 * the screen.
 */
package com.zenmelin.eduapp;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmelin.base.BaseActivity;
import com.zenmelin.entity.EntityPublic;
import com.zenmelin.entity.PublicEntity;
import com.zenmelin.entity.PublicEntityCallback;
import com.zenmelin.utils.Address;
import com.zenmelin.utils.GlideUtil;
import com.zenmelin.utils.IToast;
import com.zenmelin.utils.SharedPreferencesUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * The user's profile from the server, and a new head picture picked from the gallery.
 */
public class PersonalInformationActivity extends BaseActivity {

    /**
     * Request code sent with the picker intent; onActivityResult compares against it to recognise
     * the picker's result.
     */
    private static final int PICK_HEAD = 1;

    @BindView(R.id.personal_image)
    ImageView userHeadImage;
    @BindView(R.id.user_nickname)
    TextView userNickname;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_sex)
    TextView userSex;
    @BindView(R.id.user_qianMing)
    TextView userQianMing;
    @BindView(R.id.nickNameLayout)
    LinearLayout nickNameLayout;
    @BindView(R.id.name_layout)
    LinearLayout nameLayout;
    @BindView(R.id.sex_layout)
    LinearLayout sexLayout;
    @BindView(R.id.jianjie_layout)
    LinearLayout jianjieLayout;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.change_password)
    LinearLayout changePassword;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.remove_binding_layout)
    LinearLayout removeBindingLayout;
    @BindView(R.id.binding_phone_text)
    TextView bindingPhoneText;
    @BindView(R.id.binding_phone_layout)
    LinearLayout bindingPhoneLayout;
    @BindView(R.id.binding_email_text)
    TextView bindingEmailText;
    @BindView(R.id.binding_email_layout)
    LinearLayout bindingEmailLayout;

    @Override
    protected int initContentView() {
        return R.layout.activity_personal_information;
    }

    @Override
    protected void initComponent() {
        titleText.setText("个人信息");
    }

    @Override
    protected void initData() {
        // Falls back to -1 when no id is stored, and the request is then sent with userId "-1".
        // The cast needs the stored value to be an Integer.
        int userId = (int) SharedPreferencesUtils.getParam(this, "userId", -1);
        // A GET request, so userId travels as a query parameter.
        OkHttpUtils.get()
                .addParams("userId", String.valueOf(userId))
                .url(Address.MY_MESSAGE)
                .build().execute(new PublicEntityCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IToast.show(PersonalInformationActivity.this, "加载失败");
            }

            @Override
            public void onResponse(PublicEntity publicEntity, int id) {
                if (publicEntity.isSuccess()) {
                    // The profile fields sit in a dto nested inside the response entity, not in
                    // the entity itself.
                    EntityPublic user = publicEntity.getEntity().getUserExpandDto();
                    // The image URL is Address.IMAGE_NET joined directly with the avatar value, so
                    // the avatar must be a path relative to that base.
                    GlideUtil.loadCircleHeadImage(PersonalInformationActivity.this, Address.IMAGE_NET + user.getAvatar(), userHeadImage);
                    userNickname.setText(user.getShowname());
                    userQianMing.setText(user.getUserInfo());
                    bindingPhoneText.setText(user.getMobile());
                    bindingEmailText.setText(user.getEmail());
                } else {
                    // On a false success flag the server's message is shown and the views keep
                    // their layout defaults.
                    IToast.show(PersonalInformationActivity.this, publicEntity.getMessage());
                }
            }
        });
    }

    @Override
    protected void addListener() {

    }

    /**
     * 更换头像：从相册选择图片
     */
    @OnClick(R.id.personal_image)
    public void changeUserHead() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_HEAD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, missing data or another request code leaves the current image. The
        // picked URI is shown only in this view; nothing in this method sends it to the server.
        if (requestCode == PICK_HEAD && resultCode == RESULT_OK && data != null && data.getData() != null) {
            userHeadImage.setImageURI(data.getData());
        }
    }

    /**
     * Nine rows send taps here; the switch acts on back_layout by finishing.
     */
    @OnClick({R.id.nickNameLayout, R.id.name_layout, R.id.sex_layout, R.id.jianjie_layout, R.id.back_layout,
            R.id.change_password, R.id.remove_binding_layout, R.id.binding_phone_layout, R.id.binding_email_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
        }
    }
}
