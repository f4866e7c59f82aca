package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * One change of the user's hope coins: what it was for, the coins and when.
 */
public class HopeCoinLog implements Serializable {
    private String info;
    private double hopeCoin;
    private String createDate;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public double getHopeCoin() {
        return hopeCoin;
    }

    public void setHopeCoin(double hopeCoin) {
        this.hopeCoin = hopeCoin;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
