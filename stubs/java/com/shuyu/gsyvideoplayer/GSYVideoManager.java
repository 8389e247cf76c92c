// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer, not served by any registry):
// pauses the players that GSYVideoPlayer keeps.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {

    /**
     * Pauses every player that is playing.
     */
    public static void onPause() {
        for (GSYVideoPlayer player : GSYVideoPlayer.PLAYERS) {
            if (player.mediaPlayer.isPlaying()) {
                player.mediaPlayer.pause();
            }
        }
    }
}
