/*
 * Holds one pushed elf card as a plain bean. Every accessor only reads or assigns its field, with
 * no checks or defaults. The one piece of logic is getCommentTargetId. Its answer depends on
 * whether setSpiritContent has been called, so the same card can report two different comment ids
 * over its life. Every field is a primitive, a String, an Integer or a SpiritContent, and
 * spiritContent is serialized along with the card.
 */
package com.jalvelix.hope.ui.elfcp.model;

import com.jalvelix.hope.ui.commentInfo.base.CommentTarget;

import java.io.Serializable;

/**
 * A content card pushed to the user's elf: the card data, the user's favour/share/interest state and the full SpiritContent once it is opened. Serializable so it can be passed to the news and video pages.
 */
public class ElfUserContent implements Serializable, CommentTarget {

    /**
     * A separate id from contentId; getCommentTargetId never falls back to it.
     */
    private int userContentId;
    private int contentId;
    private int contentType;
    private String contentTypeName;
    private String title;
    private String content;
    private String indexType;
    /**
     * Boxed, so it stays null when no value was set; unboxing it into an int at that point throws
     * NullPointerException.
     */
    private Integer indexValue;
    private String createDate;
    private int favor;
    private int favorCount;
    private int shareCount;
    private int uninterested;
    private int src;
    /**
     * Null until the full content is set; while it is null, getCommentTargetId returns contentId.
     */
    private SpiritContent spiritContent;

    public int getUserContentId() {
        return userContentId;
    }

    public void setUserContentId(int userContentId) {
        this.userContentId = userContentId;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getContentTypeName() {
        return contentTypeName;
    }

    public void setContentTypeName(String contentTypeName) {
        this.contentTypeName = contentTypeName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIndexType() {
        return indexType;
    }

    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }

    public Integer getIndexValue() {
        return indexValue;
    }

    public void setIndexValue(Integer indexValue) {
        this.indexValue = indexValue;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getFavor() {
        return favor;
    }

    public void setFavor(int favor) {
        this.favor = favor;
    }

    public int getFavorCount() {
        return favorCount;
    }

    public void setFavorCount(int favorCount) {
        this.favorCount = favorCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getUninterested() {
        return uninterested;
    }

    public void setUninterested(int uninterested) {
        this.uninterested = uninterested;
    }

    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public SpiritContent getSpiritContent() {
        return spiritContent;
    }

    /**
     * Changes the result of getCommentTargetId from then on, so an id read before this call no
     * longer matches.
     */
    public void setSpiritContent(SpiritContent spiritContent) {
        this.spiritContent = spiritContent;
    }

    /**
     * Comments are made on the card's full content; before it is loaded, on the card itself.
     */
    @Override
    public int getCommentTargetId() {
        // For example, with contentId 12 and no spiritContent this returns 12. After
        // setSpiritContent with a content whose id is 40 it returns 40, and setting it back to
        // null returns 12 again.
        return spiritContent != null ? spiritContent.getId() : contentId;
    }
}
