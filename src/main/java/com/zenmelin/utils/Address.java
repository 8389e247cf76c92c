package com.zenmelin.utils;

/**
 * Every server address of the app. They are all built on one host, read from the system property
 * "eduapp.host" (runs and tests point it at the server stand-in) with a default on this machine.
 */
public class Address {

    public static final String HOST = System.getProperty("eduapp.host", "http://127.0.0.1:8089/");

    //图片地址
    public static final String IMAGE_NET = HOST + "images/";
    //登录
    public static final String LOGIN = HOST + "webapp/login";
    //检查用户是否需要重新登录
    public static final String CHECK_USERISLOGIN = HOST + "webapp/checkUserIsLogin";
    //闪屏广告
    public static final String JUMP_ADVERTISING = HOST + "webapp/websiteImages";
    //个人信息
    public static final String MY_MESSAGE = HOST + "webapp/myMessage";
    //课程评论列表
    public static final String COURSE_COMMENT_LIST = HOST + "webapp/course/commentList";
    //添加课程评论
    public static final String ADD_COURSE_COMMENT = HOST + "webapp/course/addComment";
}
