/*
 * Sets up process-wide services when the app starts: a download service, greenDAO, the OkHttp
 * client, MobSDK, the image loader, logging, the downloader and a floating consult button.
 * ForegroundCallbacks keeps isBackGround up to date. A background thread sends a message every 10
 * seconds, and its handler checks the stored login while the app is in the foreground. Static
 * fields shared across screens include the local video lists that findBaseFile and findVideo fill
 * by scanning the download folder.
 */
package com.zenmelin.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.koo96.sdk.DownloadInfo;
import com.koo96.sdk.DownloadManager;
import com.zenmelin.course.download.entity.OwnDownloadInfo;
import com.zenmelin.course.download.greendao.GreenDaoManager;
import com.zenmelin.course.download.greendao.OwnDownloadInfoDao;
import com.zenmelin.course.service.DownloadEvent;
import com.zenmelin.course.service.MyDownLoadService;
import com.zenmelin.download.DownLoadService;
import com.zenmelin.download.FileHelper;
import com.zenmelin.download.SQLDownLoadInfo;
import com.zenmelin.eduapp.AgreementActivity;
import com.zenmelin.eduapp.GuideActivity;
import com.zenmelin.eduapp.R;
import com.zenmelin.eduapp.StartActvity;
import com.zenmelin.eduapp.StartAdvertisingActivity;
import com.zenmelin.entity.PublicEntity;
import com.zenmelin.entity.PublicEntityCallback;
import com.zenmelin.utils.Address;
import com.zenmelin.utils.CacheIntercptor;
import com.zenmelin.utils.CrashHelper;
import com.zenmelin.utils.LogInterceptor;
import com.zenmelin.utils.SharedPreferencesUtils;
import com.mob.MobSDK;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.PermissionListener;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.OkHttpClient;

public class DemoApplication extends MultiDexApplication {

    /**
     * One entry for each file or folder that findBaseFile finds in the download path. The list is
     * only appended to, so a second scan adds the same entries again.
     */
    public static List<SQLDownLoadInfo> videoLists = new ArrayList<>();
    /**
     * 当前正在运行的Activity对象
     */
    private static Context currentActivity;
    /**
     * Written by the ForegroundCallbacks listener and read by the login-check handler, which skips
     * the network check while this is true.
     */
    private boolean isBackGround = false;

    private Context mContext = null;
    public static  boolean isThirdLogin=false;

    private ActivityStack mActivityStack = null;


    public static void setCurrentActivity(Context activity) {
        currentActivity = activity;
    }
    /**
     * Assigned in onCreate, so getInstance returns null until the application has been created.
     */
    private static DemoApplication instance = null;

    /**
     * These statics let any screen read or write room and download values without a reference to
     * the application.
     */
    public static int roomID;//房间号
    public static int roomPassword;//房间密码
    public static String downloadUrl;//下载路径
    public static String downloadContent;
    /**
     * Maps each folder name to the files findVideo listed inside it; rescanning a folder replaces
     * its entry.
     */
    public static Map<String, List<SQLDownLoadInfo>> videoMap = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();

        startService(new Intent(this, DownLoadService.class));
        instance = this;

        // mContext must be set before initOkHttpUtils, which reads it for the cache directory.
        mContext = getApplicationContext();

        //进程初始化
        GreenDaoManager.getInstance();
        //初始化OkHttpUtils
        initOkHttpUtils();
        MobSDK.init(getApplicationContext());
        ImageLoaderConfiguration  configuration = ImageLoaderConfiguration.createDefault(this);
        ImageLoader.getInstance().init(configuration);

        initLogger();
        // Runs after GreenDaoManager is created above, because its completion callback opens a
        // greenDAO session.
        initDownloadManager();
        // The listener keeps isBackGround in step with the app's visibility for the periodic login
        // check.
        ForegroundCallbacks.init(this);
        ForegroundCallbacks
                .get()
                .addListener(new ForegroundCallbacks.Listener() {
                    @Override
                    public void onBecameForeground() {
                        // APP在前台
                        isBackGround = false;
                    }

                    @Override
                    public void onBecameBackground() {
                        // APP在后台
                        isBackGround = true;
                    }
                });
        // The thread loops forever and posts a login-check message every 10 seconds. The handler
        // runs those messages on the main thread, where the handler was created.
        new Thread(new ThreadShow()).start();
        showWindowConsult();
    }
    //消息悬浮窗回调
    private PermissionListener mPermissionListener=new PermissionListener() {
        @Override
        public void onSuccess() {

        }

        @Override
        public void onFail() {
            // Without the overlay permission the floating window is destroyed, so the consult
            // button does not appear.
            FloatWindow.destroy();
        }
    };
    //悬浮窗初始化
    public void showWindowConsult(){

        // The image becomes the floating button. It is hidden on the start, advertising, guide and
        // agreement screens and is not shown on the desktop.
        ImageView imageView=new ImageView(getApplicationContext());
        imageView.setImageResource(R.drawable.consult);
       FloatWindow.with(getApplicationContext())
                .setView(imageView)
                .setWidth(120)//设置控件宽高
                .setHeight(0, 0.2f)//设置控件宽高
                .setX(0)//设置控件初始位置
                .setY(1, 0.3f)
                .setDesktopShow(false)//桌面显示
                .setPermissionListener(mPermissionListener)
                .setFilter(false,StartActvity.class, StartAdvertisingActivity.class,
                        GuideActivity.class,AgreementActivity.class)
                .build();
        // A tap opens AgreementActivity with a 'from' marker and a chat page address. The new-task
        // flag is required because the start comes from the application context, not an activity.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), AgreementActivity.class);
                intent.putExtra("from", "MainActivityConsult");
                intent.putExtra("url", "https://chat.example/chat/chat/p.do?_server=0&encrypt=1&c=YOUR_COMPANY_ID&f=YOUR_F_ID&g=YOUR_G_ID");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplicationContext().startActivity(intent);

            }
        });
    }

    public static DemoApplication getInstance() {
        return instance;
    }

    public ActivityStack getActivityStack() {
        // The stack is created on first use. The second null check inside the class lock covers a
        // caller that waited on the lock while another caller created it.
        if (null == mActivityStack) {
            synchronized (DemoApplication.class) {
                if (null == mActivityStack)
                    mActivityStack = new ActivityStack();
            }
        }

        return mActivityStack;
    }

    public Context getContext() {
        return mContext;
    }

    private void initOkHttpUtils() {
        // Responses are cached in an 'educache' folder under the app cache directory, capped at 10
        // × 1024 × 1024 = 10,485,760 bytes.
        File cacheDir = new File(mContext.getCacheDir(), "educache");
        Cache cache = new Cache(cacheDir, 10 * 1024 * 1024);
        // Connect and read both time out after 20000 ms, and failed connections are retried. The
        // logging interceptor runs before CacheIntercptor because OkHttp applies interceptors in
        // the order they are added.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new LogInterceptor(false))
                .connectTimeout(20000, TimeUnit.MILLISECONDS)
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .cache(cache)
                .addInterceptor(new CacheIntercptor(mContext))
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }

    /**
     * 初始化log打印的工具
     */
    private void initLogger() {
        FormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)  // (Optional) Whether to show thread info or not. Default true
                .methodCount(1)         // (Optional) How many method line to show. Default 2
                .tag("logok268")   // (Optional) Global tag for every log. Default PRETTY_LOGGER
                .build();
        // Returning true lets every log priority through, in release builds too.
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return true;
            }
        });
    }

    /**
     * application级别的异常收集机制
     */
    private void initException() {
        // Crashes reported through CrashHelper are logged and shown as a short toast. The handler
        // posts to the main looper because a toast needs a looper thread.
        CrashHelper.install(new CrashHelper.ExceptionHandler() {
            @Override
            public void handlerException(final Thread thread, final Throwable ex) {
                (new Handler(Looper.getMainLooper())).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Log.d("CrashHelper", thread + "\n" + ex.toString());
                            ex.printStackTrace();

                            Toast.makeText(DemoApplication.this, "Exception Happend\n" + thread + "\n" + ex.toString(),
                                    Toast.LENGTH_SHORT).show();
                        } catch (Throwable ex) {
                        }
                    }
                });
            }
        });
    }

    /**
     * 初始化下载器
     */
    private void initDownloadManager() {
        String path = Environment.getExternalStorageDirectory().getPath() + "/Download96K";
        // The downloader's changes reach MyDownLoadService and the downloading list as events. A
        // finished (4), failed (5) or deleted (7) task ends as COMPLETED, which frees its slot.
        DownloadManager.setOnDownloadListener(new DownloadManager.OnDownloadListener() {
            @Override
            public void onDownloadChanged(DownloadInfo info) {
                int status = info.getStatus();
                EventBus.getDefault().post(new DownloadEvent(info, status == 4 || status == 5 || status == 7 ? DownloadEvent.COMPLETED : DownloadEvent.PROGRESS));
            }
        });
        //初始化下载器
        DownloadManager.init(path, new DownloadManager.OnDownloaderInitCompleteListener() {

            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onComplete() {
                //获取下载数据列表
                List<DownloadInfo> infos = DownloadManager.listDownloadInfo();
                //得到数据库对象
                OwnDownloadInfoDao downloadInfoDao =  GreenDaoManager
                        .getInstance()
                        .getNewSession()
                        .getOwnDownloadInfoDao();

                //查询全部数据
                List<OwnDownloadInfo> list = downloadInfoDao.loadAll();
                // If the downloader's task count equals the table's row count, every task not at
                // status 4 is restarted and MyDownLoadService gets its id as downId. If the counts
                // differ, every task is deleted and the table is cleared. Example: 3 tasks and 3
                // rows, one finished, gives two restarts; 3 tasks and 2 rows deletes all 3.
                if(infos.size()==list.size()) {
                    for (int i = 0; i < infos.size(); i++) {
                        if (infos.get(i).getStatus() != 4) {
                            DownloadManager.start(infos.get(i).getId());
                            Intent intent = new Intent(DemoApplication.instance, MyDownLoadService.class);
                            intent.putExtra("downId", infos.get(i).getId());
                            startService(intent);
                        }
                    }
                }else{
                    //删除所有下载文件记录
                    for(int i = 0;i<infos.size();i++){
                        DownloadManager.delete(infos.get(i).getId());
                    }
                    //清空下载信息表
                    downloadInfoDao.deleteAll();
                }
            }
        });
    }

    /**
     * 检查用户是否需要重新登录
     */
    public void getCheckUserIsLogin(String cookieTime, int userId) {
        // Sends cookieTime and userId as query parameters to the login-check address. A network
        // error is ignored. A response whose isSuccess is false makes the last activity on the
        // stack show the quit dialog.
        OkHttpUtils
                .get()
                .addParams("cookieTime", cookieTime)
                .addParams("userId", String.valueOf(userId))
                .url(Address.CHECK_USERISLOGIN)
                .build()
                .execute(new PublicEntityCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(PublicEntity response, int id) {
                        if (!TextUtils.isEmpty(response.toString())) {
                            boolean success = response.isSuccess();
                            if (!success) {
                                ((BaseActivity) mActivityStack.getLastActivity()).showQuitDiaLog();
                            }
                        }
                    }
                });
    }

    private int userId;
    /**
     * Built while the application object is constructed on the main thread, so its messages run
     * there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 0x01 is the only message ThreadShow sends. The check is skipped when no userId
            // (default -1) or memTime is stored, or while the app is in the background.
            if (msg.what == 0x01) {
                userId = (int) SharedPreferencesUtils.getParam(mContext, "userId", -1);
                String cookieTime = (String) SharedPreferencesUtils.getParam(mContext, "memTime", "");
                if (userId == -1 || TextUtils.isEmpty(cookieTime))
                    return;
                if (!isBackGround)
                    getCheckUserIsLogin(cookieTime, userId);
            }
        }
    };

    class ThreadShow implements Runnable {
        @Override
        public void run() {
            while (true) {
                try {
                    // Because the thread sleeps before each send, the first check comes 10 seconds
                    // after start.
                    Thread.sleep(10000);
                    Message msg = new Message();
                    msg.what = 0x01;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // 获取视频缩略图
    public Bitmap getVideoThumbnail(String filePath) {
        // Returns a frame from the file, or null when the retriever cannot read it; the retriever
        // is released in every case.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Wraps findBaseFile so the scan and its thumbnail work can run on a background thread, then
     * logs both collections.
     */
    Thread getNativeVideo = new Thread(new Runnable() {


        @Override
        public void run() {
            findBaseFile();
            Log.i("qqqqq", "run: " + videoLists);
            Log.i("qqqq", "run: " + videoMap);
        }
    });


    /**
     * folderFiles[0] supplies the folder thumbnail; an empty folder or a plain file gets none.
     * listFiles gives no ordering, so "first" is whichever file it returns first.
     */
    public void findBaseFile() {
        // Each child of the default download path becomes one videoLists entry named after it, and
        // folders are also scanned by findVideo into videoMap.
        String path = FileHelper.getFileDefaultPath();
        File file = new File(path);
        if (file.exists()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {

                SQLDownLoadInfo sqlDownLoadInfo = new SQLDownLoadInfo();
                sqlDownLoadInfo.setFilebase(files[i].getName());
                sqlDownLoadInfo.setFilePath(files[i].getPath());

                File[] folderFiles = files[i].listFiles();
                if (folderFiles != null && folderFiles.length > 0) {
                    sqlDownLoadInfo.setBitmap(getVideoThumbnail(files[i].getPath() + "/" + folderFiles[0].getName()));
                }
                videoLists.add(sqlDownLoadInfo);

                String namePath = files[i].getName();
                if (files[i].isDirectory()) {
                    findVideo(path, namePath);
                }
            }
        }

    }

    /**
     * Lists every child of basePath/videoPath, with its folder name, file name, size, path and
     * thumbnail, and stores the list in videoMap under the folder name. The local list shadows the
     * static videoLists field.
     */
    private void findVideo(String basePath, String videoPath) {
        File file = new File(basePath + "/" + videoPath);
        if (file.exists()) {
            File[] files = file.listFiles();

            List<SQLDownLoadInfo> videoLists = new ArrayList<>();
            for (int i = 0; i < files.length; i++) {

                SQLDownLoadInfo sqlDownLoadInfo = new SQLDownLoadInfo();
                sqlDownLoadInfo.setFilebase(videoPath);
                sqlDownLoadInfo.setFileName(files[i].getName());
                sqlDownLoadInfo.setFileSize(files[i].length());
                sqlDownLoadInfo.setFilePath(files[i].getPath());
                // Every file gets its own retriever pass, so a folder of n files costs n thumbnail
                // extractions.
                sqlDownLoadInfo.setBitmap(getVideoThumbnail(files[i].getPath()));
                videoLists.add(sqlDownLoadInfo);
            }
            videoMap.put(videoPath,videoLists);
        }
    }
}
