/*
 * Per-city summary of a user's visits: the city id and name, counts of hopes, opened hopes and
 * photos, and one sample Hope and Photo object.
 */
package com.jalvelix.hope.api.model;

import com.jalvelix.hope.ui.hopephoto.Photo;

public class VisitedCity {


    /**
     * cityId : 3
     * cityName :
     * hopeCount : 2
     * openedHopeCount : 1
     * photoCount : 6
     * hope : {}
     * photo : {}
     */

    private int cityId;
    /**
     * getCityName turns null into "", so the UI gets an empty name, never null.
     */
    private String cityName;
    private int hopeCount;
    /**
     * Presumably a subset of hopeCount, as the sample counts of 2 and 1 suggest; the code does not
     * enforce it.
     */
    private int openedHopeCount;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName==null?"":cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public Hope getHope() {
        return hope;
    }

    public void setHope(Hope hope) {
        this.hope = hope;
    }

    public Photo getPhoto() {
        return photo;
    }

    public void setPhoto(Photo photo) {
        this.photo = photo;
    }

    /**
     * These fields are declared after the accessors but behave like the others, and Gson fills
     * them by name from "photoCount", "hope" and "photo".
     */
    private int photoCount;
    private Hope hope ;
    private Photo photo;

}
