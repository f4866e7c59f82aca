package com.jalvelix.hope.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The unsent text typed in a chat session, kept until it is sent (table ChatSessionDraft).
 */
@Entity
public class ChatSessionDraft {
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * No unique index is declared, so the table itself allows more than one row per session.
     */
    private String sessionId;
    private String cacheTextContent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getCacheTextContent() {
        return cacheTextContent;
    }

    public void setCacheTextContent(String cacheTextContent) {
        this.cacheTextContent = cacheTextContent;
    }
}
