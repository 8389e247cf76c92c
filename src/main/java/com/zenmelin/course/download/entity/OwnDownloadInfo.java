/*
 * Holds one row of OWN_DOWNLOAD_INFO as OwnDownloadInfoDao reads and writes it. The DAO builds
 * rows read from a cursor with the full constructor. New records are made with the no-argument
 * constructor and setters before they are inserted.
 */
package com.zenmelin.course.download.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One 96K download as the app records it: the downloader's task id and the lesson it belongs to.
 */
@Entity
public class OwnDownloadInfo {

    /**
     * A boxed Long, so null can mean "not stored yet": the DAO leaves it unbound on insert, SQLite
     * assigns a row id, and the DAO writes that id back here.
     */
    @Id(autoincrement = true)
    private Long id;
    //下载器中的任务id
    private String downloadId;
    //VIDEO 或 AUDIO
    private String type;
    private String url;
    /**
     * These int fields map to NOT NULL columns; a value that was never set is stored as 0.
     */
    private int courseId;
    private int chapterId;
    private int sort;
    private String courseName;
    private String kpointName;
    private String imageUrl;

    /**
     * The parameters follow the column order 0 to 9 in which the DAO's readEntity passes them.
     */
    public OwnDownloadInfo(Long id, String downloadId, String type, String url, int courseId,
            int chapterId, int sort, String courseName, String kpointName, String imageUrl) {
        this.id = id;
        this.downloadId = downloadId;
        this.type = type;
        this.url = url;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.sort = sort;
        this.courseName = courseName;
        this.kpointName = kpointName;
        this.imageUrl = imageUrl;
    }

    /**
     * Lets a caller create an empty entity and fill it through the setters.
     */
    public OwnDownloadInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDownloadId() {
        return this.downloadId;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCourseId() {
        return this.courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getChapterId() {
        return this.chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getKpointName() {
        return this.kpointName;
    }

    public void setKpointName(String kpointName) {
        this.kpointName = kpointName;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
