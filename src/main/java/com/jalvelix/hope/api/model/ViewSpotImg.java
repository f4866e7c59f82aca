/*
 * A plain holder for one picture of a place. Unlike ViewSpot, it has no id, type or viewType, so
 * pictures can be told apart only by their field values.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * One picture of a beautiful place, with where it was taken.
 */
public class ViewSpotImg implements Serializable {
    private String name;
    private String imgUrl;
    private String spotDesc;
    /**
     * Latitude and longitude start at 0.0 when unset. That is also a real position, so 0,0 cannot
     * be told apart from a missing location.
     */
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSpotDesc() {
        return spotDesc;
    }

    public void setSpotDesc(String spotDesc) {
        this.spotDesc = spotDesc;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
