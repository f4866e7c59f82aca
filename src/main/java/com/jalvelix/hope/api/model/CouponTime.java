/*
 * Two time strings, a preferential time and a server time. Both start as "", so the getters return
 * non-null unless a setter stores null.
 */
package com.jalvelix.hope.api.model;

public class CouponTime {
    private String preferentialTime="";
    private String serverTime="";
    public String getPreferentialTime() {
        return preferentialTime;
    }

    public void setPreferentialTime(String preferentialTime) {
        this.preferentialTime = preferentialTime;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }
}
