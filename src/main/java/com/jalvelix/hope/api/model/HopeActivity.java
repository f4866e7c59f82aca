/*
 * Holds one activity as sent by the server: its texts, image, audio and icon links, time strings,
 * detail content, prize, pop-up settings and the current user's join status. The join status takes
 * one of the JOIN_STATUS_ constants, whose values do not follow the order of the steps: pending
 * review is 1, failed review 2, passed 3 and repealed -1. Compare against the constants, not by
 * size. AppendParams is the only method that alters stored data, and it works by extending the
 * activity link.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;

public class HopeActivity implements Serializable{

    /**
     * 未参加
     */
    public static final int JOIN_STATUS_DEFAULT = 0;
    /**
     * 已参加还没有审核
     */
    public static final int JOIN_STATUS_CHECK = 1;
    /**
     * 已参加审核通过
     */
    public static final int JOIN_STATUS_CHECK_PASS = 3;
    /**
     * 已参加审核失败
     */
    public static final int JOIN_STATUS_CHECK_NOT_PASS = 2;
    /**
     * 已撤销
     */
    public static final int JOIN_STATUS_REPEAL = -1;
    private int id;
    /**
     * A plain int with no constants defined for it here, so it reads 0 until set.
     */
    private int menuType;
    /**
     * 活动图片
     */
    private String activityImg;
    /**
     * 活动链接
     */
    private String activityUrl;
    /**
     * 活动标题
     */
    private String activityTitle;
    /**
     * 活动主题
     */
    private String activityTheme;
    /**
     * 是否已经参加了此活动
     */
    private int joinStatus;
    /**
     * 活动开始时间
     */
    private String activityStartTime;
    /**
     * 活动参加时间
     */
    private String activityJoinTime;
    /**
     * 活动结束时间
     */
    private String activityEndTime;
    /**
     * 活动语音
     */
    private String activityAudioUrl;
    /**
     * 活动音频图标
     */
    private String activityIconUrl;
    /**
     * 活动详情
     */
    private HopeActivityContent content;
    /**
     * 奖励内容
     */
    private HopeActivityPrize prize;
    /**
     * 审批通过时间
     */
    private String auditPassedTime;
    private String buttonName;

    // 活动弹窗
    private int popUp;

    // 弹窗次数
    private int popUpTimes;

    /**
     * Appends one query fragment to activityUrl and picks the separator by whether the link
     * already contains '?'. For "/page" and "a=1" the link becomes "/page?a=1"; a second call with
     * "b=2" then gives "/page?a=1&b=2". A null link stays null. The fragment is added exactly as
     * passed, with no encoding and no check for an existing key, so repeating a call adds the
     * parameter again.
     */
    public void AppendParams(String p) {
        if(activityUrl!=null) {
            if(activityUrl.contains("?")){
                activityUrl += "&" + p;
            }else{
                activityUrl += "?" + p;
            }
        }
    }



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    /**
     * Replacing the link discards any parameters added earlier by AppendParams.
     */
    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getActivityTheme() {
        return activityTheme;
    }

    public void setActivityTheme(String activityTheme) {
        this.activityTheme = activityTheme;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }

    public String getActivityJoinTime() {
        return activityJoinTime;
    }

    public void setActivityJoinTime(String activityJoinTime) {
        this.activityJoinTime = activityJoinTime;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    /**
     * Returns an empty string instead of null, so the end time can be shown or compared without a
     * null check. The start, join and audit time getters can still return null.
     */
    public String getActivityEndTime() {
        if (activityEndTime == null) {
            return "";
        }
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public String getActivityIconUrl() {
        return activityIconUrl;
    }

    public void setActivityIconUrl(String activityIconUrl) {
        this.activityIconUrl = activityIconUrl;
    }

    public HopeActivityContent getContent() {
        return content;
    }

    public void setContent(HopeActivityContent content) {
        this.content = content;
    }

    public HopeActivityPrize getPrize() {
        return prize;
    }

    public void setPrize(HopeActivityPrize prize) {
        this.prize = prize;
    }

    public String getActivityAudioUrl() {
        return activityAudioUrl;
    }

    public void setActivityAudioUrl(String activityAudioUrl) {
        this.activityAudioUrl = activityAudioUrl;
    }

    public String getAuditPassedTime() {
        return auditPassedTime;
    }

    public void setAuditPassedTime(String auditPassedTime) {
        this.auditPassedTime = auditPassedTime;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public int getPopUp() {
        return popUp;
    }

    public void setPopUp(int popUp) {
        this.popUp = popUp;
    }

    public int getPopUpTimes() {
        return popUpTimes;
    }

    public void setPopUpTimes(int popUpTimes) {
        this.popUpTimes = popUpTimes;
    }

    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

}
