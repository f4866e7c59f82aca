package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * What the device keeps about a local photo group, by key (see LocalPhotoCache): when and where
 * it was taken, and once it is uploaded the photo id and the file that went up.
 */
public class LocationPhoto implements Serializable {
    private String key;
    /** Taken at, in milliseconds. */
    private long date;
    private String city;
    private String address;
    private int photoId;
    private String selectFileName;
    private String uploadFilename;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public String getSelectFileName() {
        return selectFileName;
    }

    public void setSelectFileName(String selectFileName) {
        this.selectFileName = selectFileName;
    }

    public String getUploadFilename() {
        return uploadFilename;
    }

    public void setUploadFilename(String uploadFilename) {
        this.uploadFilename = uploadFilename;
    }
}
