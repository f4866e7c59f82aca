package com.jalvelix.hope.ui.hope.model;

import com.jalvelix.hope.api.model.HopeImage;
import java.io.Serializable;
import java.util.List;

/**
 * A reply letter written to a hope: text, pictures, voice, where and by whom. The write page also hands back the seal choice, the seal time and the stranger visibility it chose.
 */
public class LetterReplay implements Serializable {

    private int id;
    private int letterId;
    private String userId;
    private String replyLetter;
    private String createDate;
    private String address;
    private List<HopeImage> imageList;
    private String audioUrl;
    private int audioDuration;
    private String hopeSealTime;
    private int strangerShowStatus;
    private boolean againSeal;
    private boolean isPlaying;

    public LetterReplay() {
    }

    public LetterReplay(String replyLetter, String createDate, String userId) {
        this.replyLetter = replyLetter;
        this.createDate = createDate;
        this.userId = userId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLetterId() {
        return letterId;
    }

    public void setLetterId(int letterId) {
        this.letterId = letterId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getReplyLetter() {
        return replyLetter;
    }

    public void setReplyLetter(String replyLetter) {
        this.replyLetter = replyLetter;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<HopeImage> getImageList() {
        return imageList;
    }

    public void setImageList(List<HopeImage> imageList) {
        this.imageList = imageList;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public int getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(int audioDuration) {
        this.audioDuration = audioDuration;
    }

    public String getHopeSealTime() {
        return hopeSealTime;
    }

    public void setHopeSealTime(String hopeSealTime) {
        this.hopeSealTime = hopeSealTime;
    }

    public int getStrangerShowStatus() {
        return strangerShowStatus;
    }

    public void setStrangerShowStatus(int strangerShowStatus) {
        this.strangerShowStatus = strangerShowStatus;
    }

    /**
     * Whether the hope is sealed again after this reply; set by the write page, not the server.
     */
    public boolean isAgainSeal() {
        return againSeal;
    }

    public void setAgainSeal(boolean againSeal) {
        this.againSeal = againSeal;
    }

    /**
     * Whether this letter's voice is playing in the list; not sent by the server.
     */
    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

}
