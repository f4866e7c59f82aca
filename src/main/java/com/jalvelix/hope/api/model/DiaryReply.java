/*
 * Holds one reply under a diary entry or plan, as filled through Gson. It picks its list view type
 * from its own fields and exposes itself through ReplyCommonInterface by delegating to its own
 * getters. A reply is text or voice depending on whether audioUrl is empty, and the load-more flag
 * turns an instance into the "show more" row that CpPlan.convertReplay appends. createTime may
 * arrive as a number or as text, and it is turned into a display string once and cached.
 */
package com.jalvelix.hope.api.model;

import com.jalvelix.hope.ui.commentInfo.CommentType;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * 日记回复
 */
public class DiaryReply implements Serializable, MultiItemEntity, ReplyCommonInterface {

    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the id stays the
     * same.
     */
    private static final long serialVersionUID = 808351329048378128L;

    public static final int LIKE_TYPE_NO = 0;
    public static final int LIKE_TYPE_YES = 1;

    public static final int TYPE_TEXT = 20;
    public static final int TYPE_TEXT_TWO = 21;
    public static final int TYPE_VOICE = 22;
    /**
     * List type numbers for text, second text, voice and load-more rows. getItemType itself
     * returns values from CommentType.
     */
    public static final int TYPE_LOAD_MORE = 23;
    private boolean showGrade;

    public static final int TAG_TEXT = 1;
    public static final int TAG_VOICE = 2;

    private String bundleId;

    private int commentId;

    private int toCommentId;

    private String fromName;

    private String toName;

    private String fromHeadImgUrl;

    private String toHeadImgUrl;

    private String comments;

    private int likeCount;

    private int liked;

    private int type;

    private Object createTime;

    private User fromUser;

    private User toUser;

    /**
     * Starts at 1 for each new instance unless deserialization or setIsRed replaces it.
     */
    private int isRed = 1;

    private int isRead;

    private CpPlan planBean;
    /**
     * tag：1：文字；2：语音；
     */
    private int tag;

    /**
     * Line limit that defaults to 6 and can be changed through setMaxLine.
     */
    private int maxLine = 6;

    /**
     * 播放状态
     */
    private int playType;

    /**
     * 播放时间
     */
    private int playTime;

    private String audioUrl;

    /**
     * Gson fills this from either the voiceDuration or the voiceLength key.
     */
    @SerializedName(value = "voiceDuration", alternate = {"voiceLength"})
    private int voiceDuration;


    /**
     * 是否是加载更多
     */
    private boolean isLoadMreItem;


    /**
     * 排序
     */
    private int asIndex;

    private String createTimeStr;

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getToCommentId() {
        return toCommentId;
    }

    public void setToCommentId(int toCommentId) {
        this.toCommentId = toCommentId;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getFromHeadImgUrl() {
        return fromHeadImgUrl;
    }

    public void setFromHeadImgUrl(String fromHeadImgUrl) {
        this.fromHeadImgUrl = fromHeadImgUrl;
    }

    public String getToHeadImgUrl() {
        return toHeadImgUrl;
    }

    public void setToHeadImgUrl(String toHeadImgUrl) {
        this.toHeadImgUrl = toHeadImgUrl;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getLiked() {
        return liked;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getCreateTime() {

        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public User getFromUser() {
        return fromUser;
    }

    public void setFromUser(User fromUser) {
        this.fromUser = fromUser;
    }

    public int getIsRed() {
        return isRed;
    }

    public void setIsRed(int isRed) {
        this.isRed = isRed;
    }


    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public User getToUser() {
        return toUser;
    }

    public void setToUser(User toUser) {
        this.toUser = toUser;
    }

    public int getMaxLine() {
        return maxLine;
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public int getPlayTime() {
        return playTime;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }


    public int getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(int voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public boolean isLoadMreItem() {
        return isLoadMreItem;
    }

    public void setLoadMreItem(boolean loadMreItem) {
        isLoadMreItem = loadMreItem;
    }


    public int getAsIndex() {
        return asIndex;
    }

    public void setAsIndex(int asIndex) {
        this.asIndex = asIndex;
    }

    /**
     * Builds the string on first call and caches it, so a later setCreateTime does not change the
     * result. A numeric createTime is read as seconds and scaled to milliseconds, so 1000 becomes
     * Date(1,000,000 ms). Any other value uses its toString.
     */
    public String getCreateTimeStr() {
        if (createTimeStr == null) {
            if (createTime instanceof Number) {
                createTimeStr = DateUtils.formatDateTime(new Date(((Number) createTime).longValue() * 1000));
            } else {
                createTimeStr = createTime.toString();
            }
        }
        return createTimeStr;
    }

    /**
     * Checks run in this order: load-more placeholder, voice reply (non-empty audioUrl), child
     * reply (non-zero toCommentId), and otherwise top-level reply. A voice reply to another
     * comment is therefore still typed as voice.
     */
    @Override
    public int getItemType() {
        if (isLoadMreItem)
            return CommentType.TYPE_LOAD_MORE;
        if (StringUtils.isNotEmpty(audioUrl))
            return CommentType.TYPE_REPLAY_VOICE;
        if (getToCommentId() != 0) {
            return CommentType.TYPE_REPLAY_CHILD;
        } else {
            return CommentType.TYPE_REPLAY_PARENT;
        }
    }

    private Note noteBean;

    public Note getNoteBean() {
        return noteBean;
    }

    public void setNoteBean(Note noteBean) {
        this.noteBean = noteBean;
    }

    public CpPlan getPlanBean() {
        return planBean;
    }

    public void setPlanBean(CpPlan planBean) {
        this.planBean = planBean;
    }

    public void setShowGrade(boolean showGrade) {
        this.showGrade = showGrade;
    }

    public boolean isShowGrade() {
        return showGrade;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    /**
     * 2：语音；1：文字
     */
    public int getReplyType() {
        // Only the audio URL decides the result. The tag field is not consulted.
        if (StringUtils.isNotEmpty(audioUrl)) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public int getReplyContentType() {
        return getReplyType();
    }

    @Override
    public String getReplayContent() {
        return getComments();
    }

    @Override
    public String audioUrl() {
        return getAudioUrl();
    }

    @Override
    public User getCreateUser() {
        return getFromUser();
    }

    @Override
    public String getReplayCreateTime() {
        return getCreateTimeStr();
    }

    /**
     * Always null, so callers get no parent reply through this interface.
     */
    @Override
    public ReplyCommonInterface getPReplayCommon() {
        return null;
    }
}
