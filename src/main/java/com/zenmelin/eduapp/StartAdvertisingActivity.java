/*
 * Shows an ad image with a skippable countdown and then opens MainActivity. initComponent picks
 * the image source from the "imageUrl" and "isOld" extras. It uses a cached file when isOld is
 * true and the file exists; otherwise it uses the network URL, which is also downloaded on a
 * background thread by getImageInputStream and written by saveImage to the cache file for later
 * launches. initData runs a one-second handler loop over countdown, and a tap on tv and onDestroy
 * both clear that handler's pending ticks.
 */
package com.zenmelin.eduapp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmelin.base.BaseActivity;
import com.zenmelin.utils.Address;
import com.zenmelin.utils.GlideUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class StartAdvertisingActivity extends BaseActivity {


    /**
     * Package-visible so the binding class can assign it directly; the same holds for tv.
     */
    @BindView(R.id.iv_bg)
    ImageView iv;
    @BindView(R.id.tv_time)
    TextView tv;

    /**
     * The countdown starts here, anew for each ad screen.
     */
    int countdown = 4;
    private Handler handler;

    /**
     * Cache folder on external storage; the existence check in initComponent and saveImage both
     * use path + "/advertising.png", so they must keep the same file name.
     */
    String path= Environment.getExternalStorageDirectory().getPath() + "/zenmelinAdvertising";


    @Override
    protected int initContentView() {
        return R.layout.activity_start_advertising;
    }

    @Override
    protected void initComponent() {
        // The extra holds only the part after Address.IMAGE_NET, and this line prepends that
        // prefix to form the full URL.
        final String imageUrl = Address.IMAGE_NET + getIntent().getStringExtra("imageUrl");
        boolean isOld = getIntent().getBooleanExtra("isOld", false);
        //拉取新图保存
        if (!isOld) {
            GlideUtil.loadAdvertising(this, imageUrl, iv);
            // The download runs off the main thread, because HttpURLConnection may not do network
            // work on the UI thread; meanwhile Glide shows the image through its own request.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = getImageInputStream(imageUrl);
                    if(bitmap!=null){
                        saveImage(bitmap);
                    }
                }
            }).start();
        } else {
            //查找本地图
            File file = new File(path + "/advertising.png");

            if (file.exists()) {
                GlideUtil.loadAdvertising(this, path + "/advertising.png", iv);
            } else {
                //拉取图
                GlideUtil.loadAdvertising(this, imageUrl, iv);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = getImageInputStream(imageUrl);
                        if(bitmap!=null){
                            saveImage(bitmap);
                        }
                    }
                }).start();
            }
        }

    }

    @Override
    protected void initData() {
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each tick lowers countdown by one and shows the result. Starting from 4, ticks
                // at 1, 2, 3 and 4 seconds show 3, 2, 1 and 0, and the fifth tick at 5 seconds
                // opens MainActivity.
                if (countdown > 0) {
                    countdown--;
                    tv.setText("跳转" + countdown);
                    handler.postDelayed(this, 1000);
                } else {
                    openActivity(MainActivity.class);
                    finish();
                }
            }
        }, 1000);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void onDestroy() {
        // Leaving during the countdown drops its pending ticks, so it opens nothing afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick(R.id.tv_time)
    public void onClick() {
        // Pending ticks are dropped first, so none of them can open MainActivity again before
        // onDestroy runs.
        handler.removeCallbacksAndMessages(null);
        openActivity(MainActivity.class);
        finish();
    }


    /**
     * Returns the decoded image, or null if connecting, reading or decoding throws; connecting is
     * limited to 5000 ms, and no read timeout is set here.
     */
    public Bitmap getImageInputStream(String imageUrl) {
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(imageUrl).openConnection();
            conn.setConnectTimeout(5000);//单位毫秒
            conn.setDoInput(true);
            conn.setUseCaches(false);
            InputStream inputStream = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Also disconnects when the read or the decoding fails.
            if (conn != null) {
                conn.disconnect();
            }
        }

        return bitmap;
    }


    /**
     * Creates the cache folder if it is missing (mkdir makes only that last level) and overwrites
     * advertising.png on each call; a failure is printed and the stream is closed.
     */
    public void saveImage(Bitmap bitmap) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }

        FileOutputStream fos = null;
        try {

            fos = new FileOutputStream(path + "/advertising.png");
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception closing) {
                    closing.printStackTrace();
                }
            }
        }
    }

}
