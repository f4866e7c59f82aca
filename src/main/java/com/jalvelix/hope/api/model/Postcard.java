package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * A paper postcard to choose from: its picture; checked when picked (not sent to the server).
 */
public class Postcard implements Serializable {
    private int id;
    private String imgUrl;
    private transient boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
