/*
 * Carries one recorded alarm greeting between pages as a Serializable bean whose accessors only
 * read or assign their field. The like and dislike state is kept twice, as counts and as per-user
 * flags. None of the setters touches the other half, so a caller that changes isLiked or isUnLiked
 * has to update likeCount or unLikeCount itself. Likewise, nothing here stops the two flags from
 * both being 1.
 */
package com.jalvelix.hope.ui.elfcp.model;

import java.io.Serializable;
import java.util.List;

/**
 * An alarm greeting recorded by a user (morning or night): the audio, its template text, who recorded it and where, the likes and the question the listener may answer. mergerPath is the local file made by merging the custom voice pieces.
 */
public class SpiritAlarmAudio implements Serializable {

    private int audioId;
    private int type;
    private String content;
    private String audioUrl;
    /**
     * Null until set. The list instance is serialized with this object, so it must be a
     * serializable List implementation.
     */
    private List<String> customUrl;
    /**
     * Not derived here from customUrl, so it stays null until the caller that merges the pieces
     * sets it.
     */
    private String mergerPath;
    private String sex;
    private String identity;
    private String goal;
    private String address;
    private String nickName;
    private String headImgUrl;
    private String createDate;
    private String viewDate;
    private int likeCount;
    private int unLikeCount;
    /**
     * Null until set. When non-null it is serialized too, so its class must be Serializable or
     * writing this object throws NotSerializableException.
     */
    private SpiritAlarmAudioQa qa;
    private int isLiked;
    private int isUnLiked;

    public int getAudioId() {
        return audioId;
    }

    public void setAudioId(int audioId) {
        this.audioId = audioId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public List<String> getCustomUrl() {
        return customUrl;
    }

    public void setCustomUrl(List<String> customUrl) {
        this.customUrl = customUrl;
    }

    public String getMergerPath() {
        return mergerPath;
    }

    public void setMergerPath(String mergerPath) {
        this.mergerPath = mergerPath;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getViewDate() {
        return viewDate;
    }

    public void setViewDate(String viewDate) {
        this.viewDate = viewDate;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getUnLikeCount() {
        return unLikeCount;
    }

    public void setUnLikeCount(int unLikeCount) {
        this.unLikeCount = unLikeCount;
    }

    public SpiritAlarmAudioQa getQa() {
        return qa;
    }

    public void setQa(SpiritAlarmAudioQa qa) {
        this.qa = qa;
    }

    /**
     * 1 = liked, 2 = like withdrawn, 0 = never rated.
     */
    public int isLiked() {
        return isLiked;
    }

    /**
     * Only stores the value: moving from 0 to 1 does not raise likeCount, and moving from 1 to 2
     * does not lower it.
     */
    public void setLiked(int liked) {
        this.isLiked = liked;
    }

    /**
     * 1 = disliked, 2 = dislike withdrawn, 0 = never rated.
     */
    public int isUnLiked() {
        return isUnLiked;
    }

    /**
     * Works the same way as setLiked for the dislike side: unLikeCount and isLiked are left as
     * they are.
     */
    public void setUnLiked(int unLiked) {
        this.isUnLiked = unLiked;
    }

}
