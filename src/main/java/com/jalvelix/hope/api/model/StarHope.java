/*
 * Holds one hope item for a list adapter that supports several row layouts; an item whose id is -1
 * acts as the header row. Besides plain fields, it derives display values: a two-character name
 * with a space inserted, a sent flag taken from openDate, and an image or image list. Those images
 * come from the video preview first and the album second. playStatus and playTime carry client
 * playback state alongside the parsed data.
 */
package com.jalvelix.hope.api.model;

import com.jalvelix.hope.utils.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StarHope implements Serializable, MultiItemEntity {
    /**
     * Values returned by getItemType; a header row is marked by an id of -1.
     */
    public static final int TYPE_HEAD_ITEM = 0;
    public static final int TYPE_ITEM = 1;

    /**
     * Values used for isCollected and for the result of getType.
     */
    public static final int TYPE_NO_COLLECTED = 0;
    public static final int TYPE_IS_COLLECTED = 1;

    public static final int TYPE_SEND_BIRTHDAY = 0;
    public static final int TYPE_SEND_TIME = 1;


    /**
     * Set to -1 to make this item the header row in getItemType.
     */
    private int id;
    /**
     * 打开年龄
     */
    private int openAge;
    /**
     * 姓名
     */
    private String name;
    /**
     * 头像
     */
    private String headImgUrl;
    /**
     * 点击人id
     */
    private int clickId;
    /**
     * 关键字
     */
    private String keywords;
    /**
     * 简介
     */
    private String brief;
    /**
     * 简介播放地址
     */
    private String audioBriefUrl;
    /**
     * 播放时长
     */
    private int briefDuration;
    /**
     * 是否已收藏 0-否 1-是
     */
    private int isCollected;
    /**
     * 收藏人数
     */
    private int collectCount;
    /**
     * 事业
     */
    private String career;

    /**
     * 相册
     */
    private List<String> album;

    private int openStatus;

    /**
     * Starts at DEFAULT for each new instance.
     */
    private PlayStatus playStatus = PlayStatus.DEFAULT;//播放状态
    /**
     * 播放时长
     */
    private int playTime;


    private int wordCount;
    private String videoPreviewImgUrl; //视频预览地址
    private int shareCount;//分享次数

    /**
     * Written by setType, but getType computes its result from openDate instead of reading this
     * field.
     */
    private int type;//是否发送
    private String openDate;//发送时间


    private String userOpenDate;//用户希望打开日期
    private String hopeOpenDate;//发送时希望打开时间

    private User user;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOpenAge() {
        return openAge;
    }

    public void setOpenAge(int openAge) {
        this.openAge = openAge;
    }

    public String getName() {
        return name;
    }

    /**
     * 如果名字是两个字，中间加个空格
     */
    public String getSpaceName() {
        // Only names of exactly two characters get a space, so "AB" becomes "A B"; null, shorter
        // or longer names are returned unchanged.
        if (this.name != null && this.name.length() == 2) {
            return this.name.substring(0, 1) + " " + name.substring(1);
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCareer() {
        return career;
    }

    public void setCareer(String career) {
        this.career = career;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public int getClickId() {
        return clickId;
    }

    public void setClickId(int clickId) {
        this.clickId = clickId;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getAudioBriefUrl() {
        return audioBriefUrl;
    }

    public void setAudioBriefUrl(String audioBriefUrl) {
        this.audioBriefUrl = audioBriefUrl;
    }

    public int getBriefDuration() {
        return briefDuration;
    }

    public void setBriefDuration(int briefDuration) {
        this.briefDuration = briefDuration;
    }

    public int getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(int isCollected) {
        this.isCollected = isCollected;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public List<String> getAlbum() {
        return album;
    }

    public void setAlbum(List<String> album) {
        this.album = album;
    }

    public PlayStatus getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(PlayStatus playStatus) {
        this.playStatus = playStatus;
    }

    public int getPlayTime() {
        return playTime;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public int getWordCount() {
        return wordCount;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    public String getVideoPreviewImgUrl() {
        return videoPreviewImgUrl;
    }

    public void setVideoPreviewImgUrl(String videoPreviewImgUrl) {
        this.videoPreviewImgUrl = videoPreviewImgUrl;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getType() {
        // When StringUtils.isNotEmpty accepts openDate the result is TYPE_IS_COLLECTED (1);
        // otherwise it is TYPE_NO_COLLECTED (0).
        if (StringUtils.isNotEmpty(openDate)) {
            return TYPE_IS_COLLECTED;
        } else {
            return TYPE_NO_COLLECTED;
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    @Override
    public int getItemType() {
        // The adapter reads this value to pick the row layout; an id of -1 selects the header.
        if (getId() == -1) {
            return TYPE_HEAD_ITEM;
        }
        return TYPE_ITEM;
    }

    public String getShowImage() {
        // The video preview comes first, then the first album entry; with neither, an empty string
        // is returned, never null.
        if (StringUtils.isNotEmpty(videoPreviewImgUrl)) {
            return videoPreviewImgUrl;
        } else {
            if (album != null && album.size() > 0) {
                return album.get(0);
            } else {
                return "";
            }
        }
    }

    /**
     * Builds a new list on each call, and the list always holds at least one entry.
     */
    public List<HopeImage> getHopeImageList() {
        List<HopeImage> mlist = new ArrayList<>();
        if (StringUtils.isNotEmpty(videoPreviewImgUrl)) {
            // A video preview takes priority and the album is ignored, which gives a one-entry
            // list.
            mlist.add(new HopeImage(videoPreviewImgUrl, 1));
            return mlist;
        } else {
            if (album != null && album.size() > 0) {
                // Adds one entry per album string, in album order, so a three-image album gives
                // three entries.
                for (int i = 0; i < album.size(); i++) {
                    mlist.add(new HopeImage(album.get(i), 1));
                }
                return mlist;
            } else {
                // With no video and no album, a single entry with an empty URL keeps the list
                // non-empty.
                mlist.add(new HopeImage("", 1));
                return mlist;
            }
        }
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getUserOpenDate() {
        return userOpenDate;
    }

    public String getHopeOpenDate() {
        return hopeOpenDate;
    }

    public void setHopeOpenDate(String hopeOpenDate) {
        this.hopeOpenDate = hopeOpenDate;
    }

    public void setUserOpenDate(String userOpenDate) {
        this.userOpenDate = userOpenDate;
    }
}
