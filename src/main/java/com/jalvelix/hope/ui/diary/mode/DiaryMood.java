/*
 * A mood entry for a multi-type list adapter: an emotion code, a date string, a checked flag and
 * two int resource ids for an image and a background. Every instance reports itself as the week
 * item type.
 */
package com.jalvelix.hope.ui.diary.mode;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DiaryMood implements MultiItemEntity {

    private int emotion;
    private String noteDate;

    private boolean checked;
    public static int TYPE_WEEK = 1;
    public static int TYPE_MONTH = 2;

    public static int TYPE_YEAR = 3;

    private int imagePath;

    private int bgPath;
    public DiaryMood() {
        // The no-argument constructor marks the emotion as unset with -1; the two-argument
        // constructor takes the caller's value.
        emotion = -1;
    }

    public DiaryMood(int emotion, String noteDate) {
        this.emotion = emotion;
        this.noteDate = noteDate;
    }

    public int getEmotion() {
        return emotion;
    }

    public void setEmotion(int emotion) {
        this.emotion = emotion;
    }

    public String getNoteDate() {
        return noteDate;
    }

    public void setNoteDate(String noteDate) {
        this.noteDate = noteDate;
    }

    /**
     * Returns TYPE_WEEK no matter what the fields hold, so the adapter treats every DiaryMood as
     * the week item type.
     */
    @Override
    public int getItemType() {
        return TYPE_WEEK;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getImagePath() {
        return imagePath;
    }

    public void setImagePath(int imagePath) {
        this.imagePath = imagePath;
    }

    public int getBgPath() {
        return bgPath;
    }

    public void setBgPath(int bgPath) {
        this.bgPath = bgPath;
    }
}
