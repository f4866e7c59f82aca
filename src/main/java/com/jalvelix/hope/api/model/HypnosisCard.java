package com.jalvelix.hope.api.model;

import com.jalvelix.hope.ui.elfcp.model.UserAudition;
import com.jalvelix.hope.utils.UserSession;

import java.io.Serializable;

/**
 * An audio or video card of the relaxing (ASMR / elf audio) lists: what it plays, how it is shown,
 * its counts and whether the user starred it (isFavorited 1). vipOnly 1 cards are for members.
 */
public class HypnosisCard implements Serializable {
    private int cardId;
    private int catId;
    private int scoreWeight;
    private String title;
    private String brief;
    private String content;
    private String description;
    private String audioUrl;
    private String videoUrl;
    private String pictureUrl;
    /** Length in seconds. */
    private int duration;
    private int favoriteCount;
    private int shareCount;
    private int isFavorited;
    /** 1 when the card was played from the device cache. */
    private int myType;
    private int vipOnly;
    private User user;

    /** Playing or picked in a list (not sent to the server). */
    private transient boolean checked;
    /** MusicPlayer.PLAY_STATUS_* of the card while the elf audio plays it (not sent to the server). */
    private transient int playStatus;

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public int getScoreWeight() {
        return scoreWeight;
    }

    public void setScoreWeight(int scoreWeight) {
        this.scoreWeight = scoreWeight;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getIsFavorited() {
        return isFavorited;
    }

    public void setIsFavorited(int isFavorited) {
        this.isFavorited = isFavorited;
    }

    public int getMyType() {
        return myType;
    }

    public void setMyType(int myType) {
        this.myType = myType;
    }

    public int getVipOnly() {
        return vipOnly;
    }

    public void setVipOnly(int vipOnly) {
        this.vipOnly = vipOnly;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    /**
     * Whether the user may play the card: any card that is not members-only, every card for a
     * member, and members-only cards while the started trial (UserAudition) still has days left.
     */
    public boolean canPlay() {
        if (vipOnly != 1) {
            return true;
        }
        User me = UserSession.getUser();
        if (me != null && me.getIsVip()) {
            return true;
        }
        UserAudition audition = UserSession.getUserAudition();
        return audition != null && audition.getAuditionBeginDate() != null && audition.getDays() >= 0;
    }
}
