/*
 * Splash screen that waits a fixed delay and then opens one of three screens. initComponent reads
 * the stored "isFrist" flag and starts an asynchronous request for the ad image. initData posts
 * the delayed runnable, and its delay depends on that flag, so initComponent must have run first.
 * The request callback and the runnable share imageUrl and localUrl, so the outcome depends on
 * which finishes first: if the delay ends before the response arrives, imageUrl is still empty and
 * MainActivity opens.
 */
package com.zenmelin.eduapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.zenmelin.base.BaseActivity;
import com.zenmelin.entity.EntityPublic;
import com.zenmelin.entity.PublicEntity;
import com.zenmelin.entity.PublicEntityCallback;
import com.zenmelin.utils.Address;
import com.zenmelin.utils.SharedPreferencesUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class StartActvity extends BaseActivity {

    /**
     * Read from preferences with default false; false opens GuideActivity after 3000 ms, while
     * true waits 1000 ms and then goes on to the ad or to MainActivity.
     */
    private boolean isFrist;

    private Intent intent;
    private Handler handler;

    private String imageUrl = "";//新广告地址
    private String localUrl = "";//本地广告地址

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {

            if (!isFrist) {
                intent.setClass(StartActvity.this, GuideActivity.class);
                startActivity(intent);
            } else {
                if (TextUtils.isEmpty(imageUrl)) {
                    intent.setClass(StartActvity.this, MainActivity.class);
                    startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("imageUrl", imageUrl);
                    // isOld tells the ad screen that the URL matches the one saved on the previous
                    // launch. Example: saved "a.png" and response "a.png" gives true; response
                    // "b.png" gives false, because localUrl was read before the new URL was
                    // stored.
                    bundle.putBoolean("isOld", imageUrl.equals(localUrl));
                    openActivity(StartAdvertisingActivity.class, bundle);
                }
            }
            // Every branch finishes the splash, so Back does not return to it.
            finish();
        }
    };

    @Override
    protected int initContentView() {
        return R.layout.activity_start_actvity;
    }

    @Override
    protected void initComponent() {
        isFrist = (boolean) SharedPreferencesUtils.getParam(this, "isFrist", false);
        getAdvertising();
    }


    /**
     * 获取闪屏广告连接
     */
    private void getAdvertising() {

        OkHttpUtils.get().url(Address.JUMP_ADVERTISING).build()
                .execute(new PublicEntityCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(PublicEntity response, int id) {

                        if (response.isSuccess()) {

                            List<EntityPublic> publicList = response.getEntity().getWebsiteImagesList();
                            // An empty list leaves imageUrl empty, so the runnable opens
                            // MainActivity; only the first entry is used.
                            if (publicList.size() != 0) {
                                imageUrl = publicList.get(0).getImageUrl();//图片地址
                                localUrl = (String) SharedPreferencesUtils.getParam(StartActvity.this, "advertisingUrl", "");
                                if (!localUrl.equals(imageUrl)) {
                                    SharedPreferencesUtils.setParam(StartActvity.this, "advertisingUrl", imageUrl);
                                }
                            }

                        }

                    }

                });

    }


    @Override
    protected void initData() {
        intent = new Intent();
        handler = new Handler();
        if (isFrist)
            handler.postDelayed(runnable, 1000);
        else
            handler.postDelayed(runnable, 3000);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void onDestroy() {
        // Leaving before the delay ends opens nothing.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
