/*
 * Holds a named list of Tips entries with a show flag and an integer id, all through plain getters
 * and setters.
 */
package com.jalvelix.hope.api.model;

import java.util.List;

public class HopeQa {

    private List<Tips> contentList;

    private String name;

    private boolean isShow;

    /**
     * myId has package access, so classes in this package can read or write it without the
     * accessors.
     */
    int myId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Tips> getContentList() {
        return contentList;
    }

    public void setContentList(List<Tips> contentList) {
        this.contentList = contentList;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public int getMyId() {
        return myId;
    }

    public void setMyId(int myId) {
        this.myId = myId;
    }
}
