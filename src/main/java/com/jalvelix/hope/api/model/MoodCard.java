package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * A card of the mood lab: the mood in Chinese (info) and English (enInfo), with the length of
 * its voice in seconds.
 */
public class MoodCard implements Serializable {
    private String info;
    private String enInfo;
    private int voiceTime;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getEnInfo() {
        return enInfo;
    }

    public void setEnInfo(String enInfo) {
        this.enInfo = enInfo;
    }

    public int getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(int voiceTime) {
        this.voiceTime = voiceTime;
    }
}
