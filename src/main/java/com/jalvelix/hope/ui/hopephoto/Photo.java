/*
 * Holds one shared photo post as a serializable bean: who posted it, its image, audio and video
 * URLs, coordinates, place names, story text, counts and status. Several string getters turn a
 * null field into an empty string, while the audio, video and preview URL getters return the
 * stored value as it is. getCityMapName and getHopeImages derive values from these fields: a
 * combined place label, and a one-element HopeImage list that prefers the video over the image.
 */
package com.jalvelix.hope.ui.hopephoto;

import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Photo implements Serializable{
    private int id;
    private User user;
    private String imgUrl;
    private double longitude;
    private double latitude;
    private String cityName;
    private String mapName;
    private String audioUrl;
    private String videoUrl;
    private String videoPreviewUrl;
    private String story;
    private Date createDate;
    private int collectCount;
    private int sysPhotoShareCount;
    private int status;
    private String phoneModel;
    private int mShareType;
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Returns "" rather than null, so getHopeImages can use it as a path even when no image URL
     * was set; getStory, getCityName, getMapName and getPhoneModel follow the same rule.
     */
    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getStory() {
        return story == null ? "" : story;
    }

    public void setStory(String story) {
        this.story = story;
    }

    public String getCityName() {
        return cityName == null ? "" : cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getMapName() {
        return mapName == null ? "" : mapName;
    }

    /**
     * Writes the "" default back into mapName, then joins the city with the map name after
     * removing any copy of the city from it. Example: city "Paris" and map "Paris Louvre" give
     * "Paris" + " Louvre" = "Paris Louvre"; a city stored as the text "null" adds nothing.
     */
    public String getCityMapName() {
        mapName = mapName == null ? "" : mapName;

        return getCityName().replace("null","")+mapName.replace(getCityName(),"");
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public String getPhoneModel() {
        return phoneModel == null ? "" : phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getVideoPreviewUrl() {
        return videoPreviewUrl;
    }

    public void setVideoPreviewUrl(String videoPreviewUrl) {
        this.videoPreviewUrl = videoPreviewUrl;
    }

    public int getmShareType() {
        return mShareType;
    }

    public void setmShareType(int mShareType) {
        this.mShareType = mShareType;
    }

    public int getSysPhotoShareCount() {
        return sysPhotoShareCount;
    }

    public void setSysPhotoShareCount(int sysPhotoShareCount) {
        this.sysPhotoShareCount = sysPhotoShareCount;
    }

    /**
     * Always builds exactly one HopeImage. When StringUtils reports the video URL as non-empty,
     * the entry gets the video URL as its path, the preview URL and type 1. Otherwise it gets the
     * image URL (possibly "") and type is left unset. Both branches copy the creation date.
     */
    public List<HopeImage> getHopeImages() {
        List<HopeImage> list = new ArrayList<>();
        HopeImage image = new HopeImage();
        if (!StringUtils.isEmpty(getVideoUrl())) {
            image.setPath(getVideoUrl());
            image.setVideoPreviewUrl(getVideoPreviewUrl());
            image.setType(1);
            image.setCreateDate(getCreateDate());
        } else {
            image.setPath(getImgUrl());
            image.setCreateDate(getCreateDate());
        }
        list.add(image);
        return list;
    }
}
