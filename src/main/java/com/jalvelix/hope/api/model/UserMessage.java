/*
 * Holds one user notice as plain fields with no logic of its own, so each getter returns whatever
 * was last set, or null or 0 when nothing was. It implements Serializable, so every field,
 * including the params map and each value stored in it, must itself be serializable for the notice
 * to be written out.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;
import java.util.Map;

/**
 * A notice to the user. Tapping it opens androidClassName with androidParams (see
 * LinkIntentUtils.intent); linkType tells how the link is opened.
 */
public class UserMessage implements Serializable {
    private String androidClassName;
    /** androidParams */
    private Map<String, Object> androidParams;
    /**
     * A raw int that is not checked here, so any number a caller sets is stored as it is.
     */
    private int linkType;
    private String title;
    private String content;
    /**
     * The date stays a string, and nothing here parses it or checks its format.
     */
    private String createDate;

    public String getAndroidClassName() {
        return androidClassName;
    }

    public void setAndroidClassName(String androidClassName) {
        this.androidClassName = androidClassName;
    }

    /**
     * Returns the map itself, not a copy, so a caller's changes to it also change this notice.
     */
    public Map<String, Object> getAndroidParams() {
        return androidParams;
    }

    public void setAndroidParams(Map<String, Object> androidParams) {
        this.androidParams = androidParams;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
