package com.zenmelin.audio;

/**
 * The playing lesson's progress that LessonService posts: its length and position, in the
 * player's time unit (ms).
 */
public class Lesson {

    private int allDuration;
    private int currentDuration;

    public int getAllDuration() {
        return allDuration;
    }

    public void setAllDuration(int allDuration) {
        this.allDuration = allDuration;
    }

    public int getCurrentDuration() {
        return currentDuration;
    }

    public void setCurrentDuration(int currentDuration) {
        this.currentDuration = currentDuration;
    }
}
