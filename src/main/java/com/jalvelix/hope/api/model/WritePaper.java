/*
 * Describes one writing paper the user can choose: its image and icon URLs, its format (one of the
 * PAPER_TYPE constants), whether VIP club membership is needed, whether it is the default, and a
 * checked flag for selection.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;

public class WritePaper implements Serializable {

    public static final int PAPER_TYPE_HPE = 0;//hpe 格式

    public static final int PAPER_TYPE_NOTE_IMAGE = 1;//便签 图片格式

    public static final int PAPER_TYPE_NOTE_TEXTURE = 2;//便签 纸 格式

    private int id;

    private int status;

    private String paperImgUrl;

    private String paperIconUrl;

    private int club;

    private int isDefault;

    private int paperType;

    private int imageStyle;

    /**
     * Selection state for choosing a paper; it starts false and is changed through setChecked.
     */
    private boolean checked = false;

    private String paperSrc;


    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }


    public String getPaperSrc() {
        return paperSrc;
    }

    public void setPaperSrc(String paperSrc) {
        this.paperSrc = paperSrc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPaperImgUrl() {
        return paperImgUrl;
    }

    public void setPaperImgUrl(String paperImgUrl) {
        this.paperImgUrl = paperImgUrl;
    }

    public String getPaperIconUrl() {
        return paperIconUrl;
    }

    public void setPaperIconUrl(String paperIconUrl) {
        this.paperIconUrl = paperIconUrl;
    }

    public int getClub() {
        return club;
    }

    /**
     * @return 是否需要会员开启
     */
    public boolean getIsClub() {
        // True only when club is exactly 1; every other value means membership is not needed.
        return club == 1;
    }

    public void setClub(int club) {
        this.club = club;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Expected to hold PAPER_TYPE_HPE, PAPER_TYPE_NOTE_IMAGE or PAPER_TYPE_NOTE_TEXTURE, though
     * the setter accepts any int.
     */
    public int getPaperType() {
        return paperType;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    public int getImageStyle() {
        return imageStyle;
    }

    public void setImageStyle(int imageStyle) {
        this.imageStyle = imageStyle;
    }
}
