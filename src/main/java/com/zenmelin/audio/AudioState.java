package com.zenmelin.audio;

/**
 * The audio states LessonService posts on EventBus, and the key of the lesson URL it is started
 * with.
 */
public enum AudioState {
    PLAYSTATE,
    PAUSESTATE,
    UPDATE_LESSON_NAMENEXT,
    UPDATE_LESSON_NAMELAST,
    UPDATE_LESSONTIME_SEEKBAR,
    UPDATE_OFFLINE_LESSON_NAMENEXT,
    UPDATE_OFFLINE_LESSON_NAMELAST;

    public static final String AUDIOURL = "audioUrl";
}
