package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * Settings the server hands the app (getConfig): the url of the introduction video.
 */
public class Config implements Serializable {
    private String videoUrl;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
