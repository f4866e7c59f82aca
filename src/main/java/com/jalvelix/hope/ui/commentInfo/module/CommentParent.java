/*
 * Gson-mapped holder pairing one DiaryReply with a bundle id string, with getters and setters for
 * both.
 */
package com.jalvelix.hope.ui.commentInfo.module;

import com.jalvelix.hope.api.model.DiaryReply;
import com.google.gson.annotations.SerializedName;

public class CommentParent {
    /**
     * The reply is read from the JSON key "diaryReply" or the alternate key "detail". If both
     * appear, Gson keeps the last one it reads.
     */
    @SerializedName(value = "diaryReply",alternate = "detail")
    private DiaryReply diaryReply ;
    private String bundleId;

    public DiaryReply getDiaryReply() {
        return diaryReply;
    }

    public void setDiaryReply(DiaryReply diaryReply) {
        this.diaryReply = diaryReply;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }
}
