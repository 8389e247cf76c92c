// Stand-in for the ijkplayer library (tv.danmaku.ijk, not served by any registry): the player
// type that IjkMediaPlayer hands to its listeners.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }
}
