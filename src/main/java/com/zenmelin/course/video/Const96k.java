/*
 * Holds shared constants for course media downloads and playback: a storage folder path, string
 * keys for URL kinds and play modes, file suffixes, and variant codes.
 */
package com.zenmelin.course.video;

import android.os.Environment;

public interface Const96k {

    /**
     * Computed once when the interface initializes, and ends in a slash so file names can be
     * appended directly.
     */
    String DOWNLOAD_PATH = Environment.getExternalStorageDirectory().toString() +"/Download96K/";

    String DOWNLOAD96K_HIGH_URL = "96k_high_url";
    String DOWNLOAD96K_LOW_URL = "96k_low_url";
    String DOWNLOAD96K_AUDIO_URL = "96k_audio_url";
    String LOCAL_PLAY = "local_play";
    String ONLINE_PLAY = "online_play";
    String MP3_AUDIO_URL = "mp3_audio_url";
    String MP3_HIGH_AUDIO_URL = "mp3_high_audio_url";
    String VIDEO_HIGH_URL = "video_high_url";
    String VIDEO_LOW_URL = "video_low_url";
    String VIDEO_LOW_12X_URL = "video_low_12x_url ";
    String VIDEO_LOW_15X_URL = "video_low_15x_url";

    String AUDIO_SUFFIX = ".3.10";
    String VIDEO_SUFFIX = ".1.10";

    /**
     * The eight variant codes take distinct values 0 through 7.
     */
    int VIDEO_ONE_HIGH = 1;
    int VIDEO_ONE_LOW = 0;
    int VIDEO_TWO_HIGH = 3;
    int VIDEO_TWO_LOW = 2;
    int AUDIO_ONE_LOW = 4;
    int AUDIO_ONE_HIGH = 5;
    int AUDIO_TWO_LOW = 6;
    int AUDIO_TWO_HIGH = 7;
}
