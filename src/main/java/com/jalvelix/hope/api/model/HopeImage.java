package com.jalvelix.hope.api.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A picture or video of a hope, diary or photo: its path (a URL or a local file), its type
 * (0 picture, 1 video) and, for videos, the preview picture.
 */
public class HopeImage implements Serializable {
    public String path;
    private int type;
    private Date createDate;
    private String videoPreviewUrl;
    private String liveVideoPath;

    public HopeImage() {
    }

    public HopeImage(String path, int type) {
        this.path = path;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** Type 1 is a video. */
    public boolean isVideo() {
        return type == 1;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getVideoPreviewUrl() {
        return videoPreviewUrl;
    }

    public void setVideoPreviewUrl(String videoPreviewUrl) {
        this.videoPreviewUrl = videoPreviewUrl;
    }

    public String getLiveVideoPath() {
        return liveVideoPath;
    }

    public void setLiveVideoPath(String liveVideoPath) {
        this.liveVideoPath = liveVideoPath;
    }
}
