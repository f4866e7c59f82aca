/*
 * Carries one footprint city as fetched data plus two row settings. itemType is what getItemType
 * hands to the multi-item list adapter to pick the row kind. showText is transient, so Java
 * serialization skips it and it comes back false. The only logic is getFirstVisitDateShort, which
 * turns the stored visit time into a short day label; every other member stores or returns a field
 * as it is.
 */
package com.jalvelix.hope.api.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A city the user left hopes (time capsules) or photos in, with the counts and a cover picture.
 * In the footprint list it is a row of itemType 0 (shown in colour) or 1 (shown grey).
 */
public class VisitedCityPhoto implements Serializable, MultiItemEntity {
    private String cityName;
    private String spaceCityName;
    private double latitude;
    private double longitude;
    /**
     * A Date, unlike firstVisitDate, which is kept as a string and cut by hand in
     * getFirstVisitDateShort.
     */
    private Date createDate;
    /** "yyyy-MM-dd HH:mm:ss" of the first thing left in the city. */
    private String firstVisitDate;
    /**
     * These are plain counts that start at 0. Nothing here keeps openedHopeCount at or below
     * hopeCount.
     */
    private int hopeCount;
    private int openedHopeCount;
    private int photoCount;
    private String imgUrl;
    private String videoPreviewUrl;
    private String myImgeUrl;
    private List<String> imgList;
    private int itemType;

    /** The name is shown over the cover (not sent to the server). */
    private transient boolean showText;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getSpaceCityName() {
        return spaceCityName;
    }

    public void setSpaceCityName(String spaceCityName) {
        this.spaceCityName = spaceCityName;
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

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getFirstVisitDate() {
        return firstVisitDate;
    }

    public void setFirstVisitDate(String firstVisitDate) {
        this.firstVisitDate = firstVisitDate;
    }

    /** The day of firstVisitDate as "yyyy.MM.dd", "" when unknown. */
    public String getFirstVisitDateShort() {
        // A null visit time gives an empty label rather than an exception.
        if (firstVisitDate == null) {
            return "";
        }
        // Keeps the first 10 characters, which are the day part of "yyyy-MM-dd HH:mm:ss", so
        // "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd". A string of 10 characters or fewer is kept
        // whole.
        String day = firstVisitDate.length() > 10 ? firstVisitDate.substring(0, 10) : firstVisitDate;
        // Every '-' becomes '.', which gives "yyyy.MM.dd". No format is checked, so a string in
        // another form passes through with only its dashes changed.
        return day.replace("-", ".");
    }

    public int getHopeCount() {
        return hopeCount;
    }

    public void setHopeCount(int hopeCount) {
        this.hopeCount = hopeCount;
    }

    public int getOpenedHopeCount() {
        return openedHopeCount;
    }

    public void setOpenedHopeCount(int openedHopeCount) {
        this.openedHopeCount = openedHopeCount;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideoPreviewUrl() {
        return videoPreviewUrl;
    }

    public void setVideoPreviewUrl(String videoPreviewUrl) {
        this.videoPreviewUrl = videoPreviewUrl;
    }

    public String getMyImgeUrl() {
        return myImgeUrl;
    }

    public void setMyImgeUrl(String myImgeUrl) {
        this.myImgeUrl = myImgeUrl;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    /**
     * Part of MultiItemEntity: the list adapter reads this value to choose the row layout, so
     * whatever setItemType stored decides how the row is drawn.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isShowText() {
        return showText;
    }

    public void setShowText(boolean showText) {
        this.showText = showText;
    }
}
