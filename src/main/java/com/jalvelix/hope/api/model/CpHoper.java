package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * Someone offered to the user as a possible companion: who it is (userId), a blurred photo,
 * keywords of what the person hopes for, birthday and sex (1 man).
 */
public class CpHoper implements Serializable, Cloneable {
    private int userId;
    private String headImgUrl;
    private String blurPictureName;
    private String keywords;
    private String birthday;
    private int sex;

    /** The keywords broken over lines for the list (not sent to the server). */
    private transient String lineKeyWord;
    /** The age and sex are shown for this one (not sent to the server). */
    private transient boolean showSex;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getBlurPictureName() {
        return blurPictureName;
    }

    public void setBlurPictureName(String blurPictureName) {
        this.blurPictureName = blurPictureName;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getLineKeyWord() {
        return lineKeyWord;
    }

    public void setLineKeyWord(String lineKeyWord) {
        this.lineKeyWord = lineKeyWord;
    }

    public boolean isShowSex() {
        return showSex;
    }

    public void setShowSex(boolean showSex) {
        this.showSex = showSex;
    }

    @Override
    public CpHoper clone() throws CloneNotSupportedException {
        return (CpHoper) super.clone();
    }
}
