/*
 * Holds one pushed popup notice as plain serializable state behind getter and setter pairs, with
 * no checks, so null text, buttons or targets are kept exactly as set and reach whatever shows the
 * popup unchanged.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;
import java.util.Map;

/**
 * A notice the server pushes as a popup: title, text and buttons. The main button opens mainUrl
 * or else androidClassName with androidParams (see LinkIntentUtils); isRead 1 means it is still
 * to be shown.
 */
public class HPushMessage implements Serializable {
    /**
     * Kept as an int rather than a boolean; the class comment reads 1 as still to be shown, and
     * any other value is stored as given.
     */
    private int isRead;
    private String title;
    private String message;
    private String mainButton;
    private String secondButton;
    /**
     * Per the class comment the main button opens mainUrl when there is one, else
     * androidClassName; nothing here stops both or neither from being set.
     */
    private String mainUrl;
    private String androidClassName;
    /** androidParams */
    private Map<String, Object> androidParams;

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMainButton() {
        return mainButton;
    }

    public void setMainButton(String mainButton) {
        this.mainButton = mainButton;
    }

    public String getSecondButton() {
        return secondButton;
    }

    public void setSecondButton(String secondButton) {
        this.secondButton = secondButton;
    }

    public String getMainUrl() {
        return mainUrl;
    }

    public void setMainUrl(String mainUrl) {
        this.mainUrl = mainUrl;
    }

    public String getAndroidClassName() {
        return androidClassName;
    }

    public void setAndroidClassName(String androidClassName) {
        this.androidClassName = androidClassName;
    }

    public Map<String, Object> getAndroidParams() {
        return androidParams;
    }

    /**
     * Stores the caller's map itself, not a copy, so later changes to that map also show through
     * getAndroidParams.
     */
    public void setAndroidParams(Map<String, Object> androidParams) {
        this.androidParams = androidParams;
    }
}
