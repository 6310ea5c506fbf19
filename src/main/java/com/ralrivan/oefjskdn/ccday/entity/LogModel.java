/*
 * A diary entry stored through LitePal: callers fill it with the setters and call save(). id has
 * no setter here, and the diary tests order saved entries by it, newest first. date is whatever
 * the caller sets, and the edit test shows an edited entry keeping its first date.
 */
package com.ralrivan.oefjskdn.ccday.entity;

import org.litepal.crud.LitePalSupport;

import java.util.Date;

/**
 * One diary entry. img holds the photo paths as one string (AppUtils.listToString).
 */
public class LogModel extends LitePalSupport {
    private long id;
    private String title;
    private String content;
    private String img;
    private Date date;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
