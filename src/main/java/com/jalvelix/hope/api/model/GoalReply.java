/*
 * Holds one reply on a goal and links replies into a tree: pReply points to the reply being
 * answered, and goalReply holds the replies listed beneath this one. A reply carries either text
 * in reply or a voice clip through replyVoiceUrl and voiceDuration, along with its author, state
 * flags, counts and several date strings. The class only stores what its setters are given and
 * computes nothing.
 */
package com.jalvelix.hope.api.model;

import java.util.List;

public class GoalReply {

    private Long id;
    private User user;
    private Long goalId;
    /**
     * Stays null unless setpReply is called. Nothing links this field to the parent's goalReply
     * list, so both links must be set separately to keep the tree consistent.
     */
    private GoalReply pReply;
    private String reply;

    private String replyVoiceUrl;//语音
    private Integer voiceDuration;//语音长度

    /**
     * Status, type and the is-flags are boxed Integers. A reply whose data never set them reads
     * back null rather than 0, so callers that unbox them must check first.
     */
    private Integer status;
    private Integer replyType;
    private Integer isRead;
    private Integer isLiked;
    private Integer isShield;
    private Integer isAccuseed;
    private Integer pUserIsRead;
    /**
     * Stored as given. It is not changed when isLiked changes, because the two are set
     * independently.
     */
    private Integer likeCount;



    /**
     * The three creation dates are separate strings, each set on its own. None is derived from
     * another inside this class.
     */
    private String createDate;
    private String  createDateH5Short;
    private String  createDateH5;

    /**
     * Boxed, so it reads back null when unset.
     */
    private Integer pUserUnReadCount;

    private Integer level;

    /**
     * Held by reference: setGoalReply stores the caller's list and getGoalReply returns that same
     * list, so a change made through either side shows in both. It is null until set.
     */
    private List<GoalReply> goalReply;//下级评论

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Long getGoalId() {
        return goalId;
    }

    public void setGoalId(Long goalId) {
        this.goalId = goalId;
    }

    /**
     * The p-prefixed accessors keep a lower-case letter after get and set. Tools that derive bean
     * property names from method names see them under those exact names.
     */
    public GoalReply getpReply() {
        return pReply;
    }

    public void setpReply(GoalReply pReply) {
        this.pReply = pReply;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getReplyType() {
        return replyType;
    }

    public void setReplyType(Integer replyType) {
        this.replyType = replyType;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public Integer getpUserIsRead() {
        return pUserIsRead;
    }

    public void setpUserIsRead(Integer pUserIsRead) {
        this.pUserIsRead = pUserIsRead;
    }

    public Integer getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(Integer isLiked) {
        this.isLiked = isLiked;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Integer getIsShield() {
        return isShield;
    }

    public void setIsShield(Integer isShield) {
        this.isShield = isShield;
    }

    public Integer getIsAccuseed() {
        return isAccuseed;
    }

    public void setIsAccuseed(Integer isAccuseed) {
        this.isAccuseed = isAccuseed;
    }

    public Integer getpUserUnReadCount() {
        return pUserUnReadCount;
    }

    public void setpUserUnReadCount(Integer pUserUnReadCount) {
        this.pUserUnReadCount = pUserUnReadCount;
    }

    public String getReplyVoiceUrl() {
        return replyVoiceUrl;
    }

    public void setReplyVoiceUrl(String replyVoiceUrl) {
        this.replyVoiceUrl = replyVoiceUrl;
    }

    public Integer getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(Integer voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateDateH5() {
        return createDateH5;
    }

    public void setCreateDateH5(String createDateH5) {
        this.createDateH5 = createDateH5;
    }

    public String getCreateDateH5Short() {
        return createDateH5Short;
    }

    public void setCreateDateH5Short(String createDateH5Short) {
        this.createDateH5Short = createDateH5Short;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public List<GoalReply> getGoalReply() {
        return goalReply;
    }

    public void setGoalReply(List<GoalReply> goalReply) {
        this.goalReply = goalReply;
    }
}
