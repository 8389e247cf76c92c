/*
 * Builds the download folder path under the external storage root; it does not create the folder.
 */
package com.zenmelin.download;

import android.os.Environment;

public class FileHelper {

    /**
     * 本地下载文件夹
     */
    public static String getFileDefaultPath() {
        return Environment.getExternalStorageDirectory().getPath() + "/zenmelinDownload";
    }
}
