/*
 * Holds, as one shared instance, the playback state of the hypnosis card in use: the card itself,
 * track length and progress, which card and which selection are active, the audio and video start
 * times, and a play status flag. Callers set these fields and read them back through
 * getInstance(). setHypnosisCard also resets the selection markers when the card is cleared.
 * getPlayTime turns a stored start time into elapsed seconds. The static getUrlToFilePath maps a
 * remote URL to a local cached file whose name appears in it.
 */
package com.jalvelix.hope.service;

import android.content.Context;

import com.jalvelix.hope.api.model.HypnosisCard;
import com.jalvelix.hope.utils.ExternalStorageUtils;

import java.io.File;

public class AudioCacheHelp {


    /**
     * Created lazily by getInstance and shared by every caller for the rest of the process.
     */
    private static AudioCacheHelp mInstance;

    private AudioCacheHelp() {
    }

    public static AudioCacheHelp getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (mInstance == null) {
            synchronized (AudioCacheHelp.class) {
                if (mInstance == null) {
                    mInstance = new AudioCacheHelp();
                }
            }
        }
        return mInstance;
    }

    private HypnosisCard hypnosisCard;
    private int duration;//当前歌曲时长
    private int currentPosition;//当前歌曲进度
    private int cardPosition = -1;//当前操作的是具体哪一个音频

    private int seletPosition = -2;//当前操作的是具体哪一个 -2无操作

    private int videoStartTime;//视频开始时间

    private int audioStartTime;//音频开始时间

    private int playStatus = -1;//用于视频播放判定播放的逻辑

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public HypnosisCard getHypnosisCard() {
        return hypnosisCard;
    }

    /**
     * Passing null also puts seletPosition back to -2 and cardPosition back to -1, the same values
     * the fields start with, so nothing reads as selected after the card is cleared.
     */
    public void setHypnosisCard(HypnosisCard hypnosisCard) {
        this.hypnosisCard = hypnosisCard;
        if (hypnosisCard == null) {
            setSeletPosition(-2);
            setCardPosition(-1);
        }
    }

    public int getSeletPosition() {
        return seletPosition;
    }

    public void setSeletPosition(int seletPosition) {
        this.seletPosition = seletPosition;
    }

    public int getCardPosition() {
        return cardPosition;
    }

    public void setCardPosition(int cardPosition) {
        this.cardPosition = cardPosition;
    }

    public int getVideoStartTime() {
        return videoStartTime;
    }

    public void setVideoStartTime(int videoStartTime) {
        this.videoStartTime = videoStartTime;
    }

    public int getAudioStartTime() {
        return audioStartTime;
    }

    public void setAudioStartTime(int audioStartTime) {
        this.audioStartTime = audioStartTime;
    }

    public int getPlayTime(int type) {
        // Current time is taken in whole seconds, so the start times must be stored as epoch
        // seconds for the difference to mean anything.
        long nowTime = System.currentTimeMillis() / 1000;
        // A type of 0 reads the audio start time; any other value reads the video start time.
        int startTime = (type == 0 ? AudioCacheHelp.getInstance().getAudioStartTime() : AudioCacheHelp.getInstance().getVideoStartTime());
        // Math.abs keeps the result positive even if the start time lies after now. For example, a
        // start 90 seconds ago or 90 seconds ahead both give 90.
        int playTime = (int) Math.abs(nowTime - startTime);
        // The result is capped at 7200 seconds. A start time never set (0) would otherwise give
        // the full epoch seconds, so it also returns 7200.
        return playTime > 7200 ? 7200 : playTime;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    /**
     * 获取本地的url地址
     */
    public static String getUrlToFilePath(Context context, String url) {
        // Looks through the app's local cache directory and returns the absolute path of the first
        // file whose name occurs anywhere in url, in listFiles order. If the directory is missing,
        // listFiles returns null or nothing, or no name matches, the url itself is returned.
        File file = ExternalStorageUtils.getAppLocalCacheFile(context.getApplicationContext());
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    if (url.contains(files[i].getName())) {
                        return files[i].getAbsolutePath();
                    }
                }
            }
        }
        return url;
    }

}
