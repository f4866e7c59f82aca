/*
 * Serializable wrapper for a list of rich-text EditData entries; it serializes only if the list
 * and its elements can be serialized.
 */
package com.jalvelix.hope.ui.diary.mode;

import com.jalvelix.hope.widght.richtext.EditData;

import java.io.Serializable;
import java.util.List;

public class DiaryRichTextInfo implements Serializable {

    private List<EditData> richTextInfo;

    public List<EditData> getRichTextInfo() {
        return richTextInfo;
    }

    public void setRichTextInfo(List<EditData> richTextInfo) {
        this.richTextInfo = richTextInfo;
    }

}
