/*
 * Plain serializable holder for one photo entry: media URLs, the owning User, a mobile string, a
 * location, creation time and a set of int flags, each read and written through its own accessor
 * with no checks. The only logic is getMyImageUrl, which picks one URL to display from the video,
 * image and first hope image fields. Instances are mutable and unsynchronized, so threads sharing
 * one must coordinate access themselves.
 */
package com.jalvelix.hope.api.model;

import com.jalvelix.hope.utils.StringUtils;

import java.io.Serializable;
import java.util.Date;

public class MapPhoto implements Serializable {

    /**
     * Fixed stream version for Java serialization: a stream written by a class with a different
     * serialVersionUID fails to deserialize with InvalidClassException, so keep this value unless
     * old streams should be rejected.
     */
    private static final long serialVersionUID = 7477160996974093133L;

    private String hopeImgUrl;

    /**
     * hopeImgUrl2 and hopeImgUrl3 are only stored and returned; getMyImageUrl never reads them and
     * falls back to hopeImgUrl alone.
     */
    private String hopeImgUrl2;

    private String hopeImgUrl3;

    private String imgUrl;

    private String videoUrl;

    /**
     * Java serialization of this object also writes user, so it succeeds only when the referenced
     * User is itself serializable or the field is null.
     */
    private User user;

    /**
     * createDate and createDateL are independent fields: setting one leaves the other unchanged,
     * so a reader of either must know that the source filled that one.
     */
    private Date createDate;

    private String mobile;

    private int count;

    /**
     * Primitive coordinates default to 0.0 when never set, which cannot be told apart from a real
     * zero position.
     */
    private double longitude;

    private double latitude;

    private long createDateL;

    private int hopeId;

    private int photoId;

    /**
     * The flag fields are plain ints that default to 0, and nothing here limits their range.
     */
    private int isAnonymous;

    private int isShield;

    private int isAccuseed;

    private int isShow;

    private int strangerShowStatus;

    private int strangerShowHopeImg;

    private int firendShowStatus;

    private int firendShowHopeImg;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getHopeId() {
        return hopeId;
    }

    public void setHopeId(int hopeId) {
        this.hopeId = hopeId;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public long getCreateDateL() {
        return createDateL;
    }

    public void setCreateDateL(long createDateL) {
        this.createDateL = createDateL;
    }

    public int getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(int isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public int getIsShield() {
        return isShield;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public int getIsAccuseed() {
        return isAccuseed;
    }

    public void setIsAccuseed(int isAccuseed) {
        this.isAccuseed = isAccuseed;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getStrangerShowStatus() {
        return strangerShowStatus;
    }

    public void setStrangerShowStatus(int strangerShowStatus) {
        this.strangerShowStatus = strangerShowStatus;
    }

    public int getStrangerShowHopeImg() {
        return strangerShowHopeImg;
    }

    public void setStrangerShowHopeImg(int strangerShowHopeImg) {
        this.strangerShowHopeImg = strangerShowHopeImg;
    }

    public int getFirendShowStatus() {
        return firendShowStatus;
    }

    public void setFirendShowStatus(int firendShowStatus) {
        this.firendShowStatus = firendShowStatus;
    }

    public int getFirendShowHopeImg() {
        return firendShowHopeImg;
    }

    public void setFirendShowHopeImg(int firendShowHopeImg) {
        this.firendShowHopeImg = firendShowHopeImg;
    }


    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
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

    public String getHopeImgUrl() {
        return hopeImgUrl;
    }

    public void setHopeImgUrl(String hopeImgUrl) {
        this.hopeImgUrl = hopeImgUrl;
    }

    public String getHopeImgUrl2() {
        return hopeImgUrl2;
    }

    public void setHopeImgUrl2(String hopeImgUrl2) {
        this.hopeImgUrl2 = hopeImgUrl2;
    }

    public String getHopeImgUrl3() {
        return hopeImgUrl3;
    }

    public void setHopeImgUrl3(String hopeImgUrl3) {
        this.hopeImgUrl3 = hopeImgUrl3;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    // Prefers the video, then the image, then the hope image.
    public String getMyImageUrl() {
        // A video URL wins whenever StringUtils.isNotEmpty accepts it, even if imgUrl is also set:
        // videoUrl "v.mp4" with imgUrl "a.jpg" returns "v.mp4".
        if (StringUtils.isNotEmpty(getVideoUrl())) {
            return getVideoUrl();
        } else if (StringUtils.isNotEmpty(getImgUrl())) {
            return getImgUrl();
        }
        // The last fallback is returned without any check, so callers may get null or an empty
        // string back; with video and image rejected and hopeImgUrl "h.jpg", the result is
        // "h.jpg".
        return getHopeImgUrl();
    }

}
