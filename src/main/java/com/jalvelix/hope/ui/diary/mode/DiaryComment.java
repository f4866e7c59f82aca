/*
 * Holds one DiaryReply together with a bundle id string, with plain getters and setters and no
 * validation.
 */
package com.jalvelix.hope.ui.diary.mode;

import com.jalvelix.hope.api.model.DiaryReply;

public class DiaryComment {


    private String bundleId;

    private DiaryReply detail;

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public DiaryReply getDetail() {
        return detail;
    }

    public void setDetail(DiaryReply detail) {
        this.detail = detail;
    }
}
