/*
 * Carries one answer record: ids, string timestamps, like and share counts, int flags, the
 * answering user, a voice clip URL and duration, and a play status. Every member is a plain getter
 * or setter except getLikeCount, which clamps negative counts to zero.
 */
package com.jalvelix.hope.ui.growElf.model;

import com.jalvelix.hope.api.model.PlayStatus;
import com.jalvelix.hope.api.model.User;

import java.io.Serializable;

public class Answer implements Serializable {

    private int answerId;
    private String createTime;
    /**
     * The is-prefixed fields are ints rather than booleans, and they are stored and returned as
     * given, with no range check.
     */
    private int isCollected;
    private int isContributed;
    private int isDeleted;
    private int isListened;
    /**
     * Starts at 0, which is also what getIsLike returns until setIsLike is called.
     */
    private int isLike=0;
    private int likeCount;
    private int questionId;
    private int shareCount;
    private int tag;
    private int type;
    private String updateTime;
    /**
     * Null until setUserDto is called, so callers that read the user should expect null.
     */
    private User userDto;
    private int voiceDuration;
    private String voiceUrl;
    /**
     * Starts at PlayStatus.DEFAULT, so a new Answer has a play status without any setter call.
     * setPlayStatus can still replace it with any value, null included.
     */
    private PlayStatus playStatus = PlayStatus.DEFAULT;

    public int getAnswerId() {
        return answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(int isCollected) {
        this.isCollected = isCollected;
    }

    public int getIsContributed() {
        return isContributed;
    }

    public void setIsContributed(int isContributed) {
        this.isContributed = isContributed;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getIsListened() {
        return isListened;
    }

    public void setIsListened(int isListened) {
        this.isListened = isListened;
    }

    public int getLikeCount() {
        // Reports 0 for any negative stored count, e.g. -3 gives 0 while 5 gives 5. The field
        // itself keeps the raw value.
        return likeCount>=0?likeCount:0;
    }

    /**
     * Stores the value unchecked, negative values included. Only the getter clamps it.
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public User getUserDto() {
        return userDto;
    }

    public void setUserDto(User userDto) {
        this.userDto = userDto;
    }

    public int getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(int voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public PlayStatus getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(PlayStatus playStatus) {
        this.playStatus = playStatus;
    }
}
