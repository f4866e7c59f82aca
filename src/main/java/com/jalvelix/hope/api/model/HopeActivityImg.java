package com.jalvelix.hope.api.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A picture sent as proof for an activity or a contribution: its url (or local path before it
 * is uploaded) and its id on the server.
 */
public class HopeActivityImg implements Serializable, MultiItemEntity {
    private int activityImgId;
    private String imgUrl;

    public int getActivityImgId() {
        return activityImgId;
    }

    public void setActivityImgId(int activityImgId) {
        this.activityImgId = activityImgId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /** A picture row (0) of the picture lists; the add row that follows has no item. */
    @Override
    public int getItemType() {
        return 0;
    }
}
