/*
 * Serializable group of DiaryReply entries tagged with a bundle id string.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentBundle implements Serializable {

    private static final long serialVersionUID = 6143161297665889246L;
    private List<DiaryReply> detail;
    private String bundleId;

    public String getBundleId() {
        return this.bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public List<DiaryReply> getDetail() {
        // Creates an empty list on the first read, so this getter never returns null and callers
        // may add to the result directly. A null stored through setDetail is replaced the same way
        // on the next read.
        if (detail == null)
            detail = new ArrayList<>();
        return detail;
    }

    public void setDetail(List<DiaryReply> detail) {
        this.detail = detail;
    }


}
