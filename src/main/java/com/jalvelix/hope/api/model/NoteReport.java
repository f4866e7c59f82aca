/*
 * Carries aggregate statistics over a set of notes: counts of notes, words, images, audio and
 * video; the first and last note creation dates; a goal's begin and end dates with the number of
 * days it was used; and how many notes belong to the latest goal. It only holds values and
 * computes nothing.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;

public class NoteReport implements Serializable {

    private int noteCount;
    private int wordCount;
    /**
     * Dates are kept as strings, and nothing here parses or checks them.
     */
    private String firstNoteCreateDate;
    private String lastNoteCreateDate;
    private int useGoalDaysCount;
    private String goalEndDate;
    private String goalBeginDate;
    private int imgCount;
    private int audioCount;
    private int videoCount;
    private int latestGoalNoteCount;//最新记本写了多少个日记

    /**
     * Leaves every count at 0 and every date string null until setters or deserialization fill
     * them.
     */
    public NoteReport() {
    }

    public int getNoteCount() {
        return noteCount;
    }

    public void setNoteCount(int noteCount) {
        this.noteCount = noteCount;
    }

    public int getWordCount() {
        return wordCount;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    public String getFirstNoteCreateDate() {
        return firstNoteCreateDate;
    }

    public void setFirstNoteCreateDate(String firstNoteCreateDate) {
        this.firstNoteCreateDate = firstNoteCreateDate;
    }

    public String getLastNoteCreateDate() {
        return lastNoteCreateDate;
    }

    public void setLastNoteCreateDate(String lastNoteCreateDate) {
        this.lastNoteCreateDate = lastNoteCreateDate;
    }

    public int getUseGoalDaysCount() {
        return useGoalDaysCount;
    }

    public void setUseGoalDaysCount(int useGoalDaysCount) {
        this.useGoalDaysCount = useGoalDaysCount;
    }

    public String getGoalEndDate() {
        return goalEndDate;
    }

    public void setGoalEndDate(String goalEndDate) {
        this.goalEndDate = goalEndDate;
    }

    public String getGoalBeginDate() {
        return goalBeginDate;
    }

    public void setGoalBeginDate(String goalBeginDate) {
        this.goalBeginDate = goalBeginDate;
    }

    public int getImgCount() {
        return imgCount;
    }

    public void setImgCount(int imgCount) {
        this.imgCount = imgCount;
    }

    public int getAudioCount() {
        return audioCount;
    }

    public void setAudioCount(int audioCount) {
        this.audioCount = audioCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public int getLatestGoalNoteCount() {
        return latestGoalNoteCount;
    }

    public void setLatestGoalNoteCount(int latestGoalNoteCount) {
        this.latestGoalNoteCount = latestGoalNoteCount;
    }
}
