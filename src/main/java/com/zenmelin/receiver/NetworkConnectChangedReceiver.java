/*
 * Reacts to network broadcasts by resuming unfinished course downloads once Wi-Fi is connected.
 * onReceive drops Wi-Fi state changes that are not "enabled". On a connectivity change that
 * reports a connected WIFI network, it initializes the download SDK in a folder on external
 * storage. Its completion callback starts the download service and compares the SDK's download
 * list with the GreenDao table of OwnDownloadInfo records. Equal counts resume each unfinished
 * task; differing counts clear both stores.
 */
package com.zenmelin.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.util.Log;

import com.koo96.sdk.DownloadInfo;
import com.koo96.sdk.DownloadManager;
import com.zenmelin.base.DemoApplication;
import com.zenmelin.course.download.entity.OwnDownloadInfo;
import com.zenmelin.course.download.greendao.GreenDaoManager;
import com.zenmelin.course.service.MyDownLoadService;
import com.zenmelin.course.download.greendao.OwnDownloadInfoDao;

import java.util.List;

/*
 * 监听网络的广播接收器
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing state extra defaults to WIFI_STATE_DISABLING, so such broadcasts also return
        // here; an enabled Wi-Fi state passes but matches no later branch, since only
        // CONNECTIVITY_ACTION is handled below.
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction()) && intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLING) != WifiManager.WIFI_STATE_ENABLED) {
            return;
        }
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            // Without the NetworkInfo extra the broadcast is ignored.
            if(networkInfo != null){
                String typeName = networkInfo.getTypeName();
                NetworkInfo.State state = networkInfo.getState();

                if ("WIFI".equals(typeName) && state == NetworkInfo.State.CONNECTED) {
                    // wifi连接上了，开始下载
                    //初始化下载组件
                    DownloadManager.init(Environment.getExternalStorageDirectory().getPath() + "/Download96K", new DownloadManager.OnDownloaderInitCompleteListener() {
                        @Override
                        public void onError(Exception e) {
                        }

                        @Override
                        public void onComplete() {
                            // The service is started once without an id before any per-task starts
                            // below.
                            MyDownLoadService.start(DemoApplication.getInstance());
                            final List<DownloadInfo> downloadInfos = DownloadManager.listDownloadInfo();
                            OwnDownloadInfoDao ownDao = GreenDaoManager.getInstance().getNewSession().getOwnDownloadInfoDao();
                            List<OwnDownloadInfo> ownDownloadInfoList = ownDao.loadAll();
                            // Only the counts are compared, not the ids: 3 SDK tasks and 3 stored
                            // records resume every task whose status is not 4, while 3 and 2 fall
                            // to the else branch.
                            if(downloadInfos.size() == ownDownloadInfoList.size()){
                                for (int i = 0; i < downloadInfos.size();i++){
                                    // 状态4为已完成，其余的继续下载
                                    if(downloadInfos.get(i).getStatus() != 4){
                                        Log.i("qqqqqqqqqqqqqqq", "onComplete: 111111111111111");
                                        MyDownLoadService.start(DemoApplication.getInstance(), downloadInfos.get(i).getId(), true);
                                    }
                                }
                            }else{
                                for (int i = 0; i < downloadInfos.size();i++){
                                    DownloadManager.delete(downloadInfos.get(i).getId());
                                }
                                // Clearing the table after the SDK entries leaves both stores
                                // empty, so the next count check matches (0 and 0).
                                ownDao.deleteAll();
                            }
                        }
                    });
                }
            }
        }
    }
}
