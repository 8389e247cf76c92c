/*
 * Lists the playback commands a bound client can send to LessonService through its binder.
 */
package com.zenmelin.audio;

/**
 * 类描述：音乐后台服务请求的接口
 */

public interface MyAudioService {
    public void callPlayMusic();
    public void callPauseMusic();
    public void callrePlayMusic();
    public void callSeekToPosition(int position);
    public void callNext();
    public void callLast();
}
