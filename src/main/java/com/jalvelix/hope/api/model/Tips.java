package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * One entry of the help / questions texts: a title, the text and a picture. myTitleId is the
 * group of the list it was put under.
 */
public class Tips implements Serializable {
    private String title;
    private String content;
    private String imgUrl;
    private transient int myTitleId;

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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getMyTitleId() {
        return myTitleId;
    }

    public void setMyTitleId(int myTitleId) {
        this.myTitleId = myTitleId;
    }
}
