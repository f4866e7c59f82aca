/*
 * Models one reply in a threaded comment list and tells an expandable list adapter how to draw it.
 * Replies nest through hopeReply, subReply, photoReply and subList, and pReply points back to the
 * parent of a second-level reply. getItemType picks the row layout from the load-more flag, the
 * voice URL and the parent link, and getLevel derives the nesting depth from that type. Several
 * getters normalise raw data (null text, long timestamps, reply type), and the
 * ReplyCommonInterface methods expose those normalised values.
 */
package com.jalvelix.hope.api.model;

import com.jalvelix.hope.ui.hopephoto.Photo;
import com.jalvelix.hope.utils.StringUtils;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// 继承 AbstractExpandableItem 增强展开收起效果
public class HopeReply extends AbstractExpandableItem<MultiItemEntity> implements Serializable,
        MultiItemEntity, Cloneable, ReplyCommonInterface {

    /**
     * getItemType in this class returns only NORMAL_VIEW, NORMAL_TWO_REPLY_VIEW, NORMAL_VOICE or
     * NORMAL_LOAD_MORE.
     */
    public static final int HEADR_VIEW = 101;
    public static final int NORMAL_VIEW = 102;
    public static final int NORMAL_TWO_REPLY_VIEW = 103;
    public static final int NORMAL_VOICE = 104;
    public static final int FOOT_VIEW = 105;

    public static final int NORMAL_LOAD_MORE = 110;

    private long id;

    private String reply;//内容

    private int status;//回复的一级回复/地图回复：1.二级回复 2.地图回复

    private int replyType;//回复的类型 1.文字回复 2.语音回复

    private int isRead;//1.已读,0未读

    private String replyVoiceUrl;//声音回复

    private String createDate;//回复的时间

    private User user;//回复一级回复/地图回复的用户

    private int playType;//当前语音播放状态 0.初始化 1.播放中 2.未播放

    private int playTime;//播放的进度

    private int voiceDuration;//播放的总时长

    private List<HopeReply> hopeReply;//二级回复

    /**
     * isLiked, isAccuseed and isShield start at 2 rather than the int default of 0.
     */
    private int isLiked = 2;

    private int likeCount = 0;

    private HopeReply pReply;//子回复实体需用到到回复

    private int isAccuseed = 2;

    private int isShield = 2;

    private Hope hope;

    private int maxLine = 6;

    private List<HopeReply> photoReply;//图片回复专用字段

    private long hopeId;

    private long photoId;

    private String createDateShort;

    private int l2ReplyCount;//-1已删除隐藏，默认0，

    private boolean isUnfold;//是否被展开
    private HopeReply mainCommendBean;
    /**
     * A public field that also has isLoading and setLoading, so it can be changed either way.
     */
    public boolean isLoading = false;
    private boolean isZheDie = true;// 是否折叠，默认出来都是折叠的
    private boolean isLoaded = false;// 是否加载过二级回复

    //当前二级回复分页页面的最小ID
    private long beginId = 0;

    private List<HopeReply> subReply;// 目前是虚拟父级model下的分页子回复

    //加载更多的item的标志位
    private boolean isLoadMoreView = false;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Null text becomes "", so display code can use it directly.
     */
    public String getReply() {
        return reply == null ? "" : reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Derived rather than stored: 2 when the voice URL is non-empty, otherwise 1, whatever value
     * setReplyType was given.
     */
    public int getReplyType() {
        if (StringUtils.isNotEmpty(replyVoiceUrl)) {
            return 2;
        }
        return 1;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getReplyVoiceUrl() {
        return replyVoiceUrl;
    }

    public void setReplyVoiceUrl(String replyVoiceUrl) {
        this.replyVoiceUrl = replyVoiceUrl;
    }

    /**
     * Strings over 19 characters are cut to their first 19 and each 'T' becomes a space, which
     * turns a timestamp with a 'T' separator and a trailing fraction or zone into "yyyy-MM-dd
     * HH:mm:ss" form. Null or shorter values come back unchanged.
     */
    public String getCreateDate() {
        if (createDate != null && createDate.length() > 19) {
            return createDate.substring(0, 19).replace("T", " ");
        }
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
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

    public int getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(int voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    /**
     * When hopeReply is null or empty, falls back first to a non-empty subReply, then to a
     * non-empty photoReply. Otherwise it returns hopeReply as it is, which may be null or empty.
     */
    public List<HopeReply> getHopeReply() {
        if (hopeReply == null
                || (hopeReply != null
                && hopeReply.size() == 0)) {
            if (subReply != null
                    && subReply.size() > 0)
                return subReply;
            if (photoReply != null && photoReply.size() > 0)
                return photoReply;
        }
        return hopeReply;
    }

    public void setHopeReply(List<HopeReply> hopeReply) {
        this.hopeReply = hopeReply;
    }

    public int getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    public int getIsShield() {
        return isShield;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public long getHopeId() {
        return hopeId;
    }

    public void setHopeId(long hopeId) {
        this.hopeId = hopeId;
    }

    public HopeReply getpReply() {
        return pReply;
    }

    public void setpReply(HopeReply pReply) {
        this.pReply = pReply;
    }

    public int getIsAccuseed() {
        return isAccuseed;
    }

    public void setIsAccuseed(int isAccuseed) {
        this.isAccuseed = isAccuseed;
    }

    public Hope getHope() {
        return hope;
    }

    public void setHope(Hope hope) {
        this.hope = hope;
    }

    public int getMaxLine() {
        return maxLine;
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }

    public List<HopeReply> getPhotoReply() {
        return photoReply;
    }

    public void setPhotoReply(List<HopeReply> photoReply) {
        this.photoReply = photoReply;
    }

    public long getPhotoId() {
        return photoId;
    }

    public void setPhotoId(long photoId) {
        this.photoId = photoId;
    }

    /**
     * Returns super.clone() cast to HopeReply, so callers get the concrete type without a cast of
     * their own.
     */
    @Override
    public HopeReply clone() throws CloneNotSupportedException {
        return (HopeReply) super.clone();
    }

    private Photo photo;

    public Photo getPhoto() {
        return photo;
    }

    public void setPhoto(Photo photo) {
        this.photo = photo;
    }

    public List<HopeReply> getSubReply() {
        return subReply;
    }

    public void setSubReply(List<HopeReply> subReply) {
        this.subReply = subReply;
    }

    /**
     * Null becomes "", as in getReply.
     */
    public String getCreateDateShort() {
        return createDateShort == null ? "" : createDateShort;
    }

    public void setCreateDateShort(String createDateShort) {
        this.createDateShort = createDateShort;
    }

    /**
     * The load-more flag wins over everything else. Otherwise a reply with a voice URL is
     * NORMAL_VOICE even if it has a parent. A text reply is NORMAL_VIEW without pReply and
     * NORMAL_TWO_REPLY_VIEW with one. Example: a child reply that has a voice URL gives 104.
     */
    @Override
    public int getItemType() {
        if (isLoadMoreView) {
            return NORMAL_LOAD_MORE;
        }
        if (StringUtils.isEmpty(getReplyVoiceUrl())) {
            if (getpReply() == null) {
                return NORMAL_VIEW;
            } else {
                return NORMAL_TWO_REPLY_VIEW;
            }
        } else {
            return NORMAL_VOICE;
        }

    }

    /**
     * Starts at -1, a value no real line count can take.
     */
    private int maxLineCount = -1;

    private boolean showLoadMore;

    public boolean isShowLoadMore() {
        return showLoadMore;
    }

    public void setShowLoadMore(boolean showLoadMore) {
        this.showLoadMore = showLoadMore;
    }

    public int getMaxLineCount() {
        return maxLineCount;
    }

    public void setMaxLineCount(int maxLineCount) {
        this.maxLineCount = maxLineCount;
    }

    public boolean isUnfold() {
        return isUnfold;
    }

    public void setUnfold(boolean unfold) {
        isUnfold = unfold;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public HopeReply getMainCommendBean() {
        return mainCommendBean;
    }

    public void setMainCommendBean(HopeReply mainCommendBean) {
        this.mainCommendBean = mainCommendBean;
    }

    public boolean isZheDie() {
        return isZheDie;
    }

    public void setZheDie(boolean zheDie) {
        isZheDie = zheDie;
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }

    /**
     * Starts as an empty list, so getSubList is non-null unless null is set.
     */
    private List<HopeReply> subList = new ArrayList<>();

    public List<HopeReply> getSubList() {
        return subList;
    }

    public void setSubList(List<HopeReply> subList) {
        this.subList = subList;
    }

    public long getBeginId() {
        return beginId;
    }

    public void setBeginId(long beginId) {
        this.beginId = beginId;
    }

    public boolean isLoadMoreView() {
        return isLoadMoreView;
    }

    public void setLoadMoreView(boolean loadMoreView) {
        isLoadMoreView = loadMoreView;
    }

    /**
     * Level 2 for child text replies and load-more rows, 0 for everything else, so a child voice
     * reply sits at level 0.
     */
    @Override
    public int getLevel() {
        if (getItemType() == NORMAL_TWO_REPLY_VIEW
                || getItemType() == NORMAL_LOAD_MORE) {
            return 2;
        }
        return 0;
    }

    public int getL2ReplyCount() {
        return l2ReplyCount;
    }

    public void setL2ReplyCount(int l2ReplyCount) {
        this.l2ReplyCount = l2ReplyCount;
    }


    /**
     * These interface methods pass through the getters, so shared code sees the derived reply
     * type, non-null text and trimmed timestamp rather than the raw fields.
     */
    @Override
    public int getReplyContentType() {
        return getReplyType();
    }

    @Override
    public String getReplayContent() {
        return getReply();
    }

    @Override
    public String audioUrl() {
        return getReplyVoiceUrl();
    }

    @Override
    public User getCreateUser() {
        return getUser();
    }

    @Override
    public String getReplayCreateTime() {
        return getCreateDate();
    }

    @Override
    public ReplyCommonInterface getPReplayCommon() {
        return getpReply();
    }
}
