/*
 * Holds the data of several different server answers in one class. Gson fills only the fields
 * whose names match keys in the JSON and leaves the rest null or 0. Nested items, such as list
 * entries and userExpandDto, are the same type.
 */
package com.zenmelin.entity;

import java.util.List;

/**
 * The data of a server answer; each request fills the fields it returns.
 */
public class EntityPublic {

    //登录
    private int userId;
    private String memTime;
    //闪屏广告
    private List<EntityPublic> websiteImagesList;
    private String imageUrl;
    //个人信息
    private EntityPublic userExpandDto;
    /**
     * Profile fields; renaming any field breaks Gson's match with the server's key.
     */
    private String avatar;
    private String showname;
    private String email;
    private String mobile;
    private String userInfo;
    private int msgNum;
    //课程评论
    private List<EntityPublic> assessList;
    /**
     * content and createTime are what LiveDiscussionAdapter shows for each comment, together with
     * showname.
     */
    private String content;
    private String createTime;

    public int getUserId() {
        return userId;
    }

    public String getMemTime() {
        return memTime;
    }

    public List<EntityPublic> getWebsiteImagesList() {
        return websiteImagesList;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public EntityPublic getUserExpandDto() {
        return userExpandDto;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getShowname() {
        return showname;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public List<EntityPublic> getAssessList() {
        return assessList;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
