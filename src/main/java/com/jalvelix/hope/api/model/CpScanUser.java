package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * A user found by the companion scan near the user: avatar, name, sex (0 female), how alike the
 * two are in percent and how far away in metres.
 */
public class CpScanUser implements Serializable {
    private String headImgUrl;
    private String nickName;
    private int sex;
    private int showSimilarity;
    private double longitude;
    private int distance;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getShowSimilarity() {
        return showSimilarity;
    }

    public void setShowSimilarity(int showSimilarity) {
        this.showSimilarity = showSimilarity;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
