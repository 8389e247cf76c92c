package com.zenmelin.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A live course (lesson count, lessons ended, its lessons in towList) or one of its lessons.
 */
public class EntityLive implements Serializable {

    //课程
    private int endCount;
    private int lessionnum;
    private List<EntityLive> towList;
    //课节
    private String name;
    /**
     * 1 live now, 3 ended; other values: not started.
     */
    private int livePlayStatu;
    private int isLookBack;
    private int roomId;
    private int roomPassword;
    private String liveCode;

    public int getEndCount() {
        return endCount;
    }

    public int getLessionnum() {
        return lessionnum;
    }

    public List<EntityLive> getTowList() {
        return towList;
    }

    public String getName() {
        return name;
    }

    public int getLivePlayStatu() {
        return livePlayStatu;
    }

    public int getIsLookBack() {
        return isLookBack;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getRoomPassword() {
        return roomPassword;
    }

    public String getLiveCode() {
        return liveCode;
    }
}
