package com.jalvelix.hope.chat.Utils.keyboard.data;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.List;

/**
 * One emoticon of the chat keyboard: its icon (a drawable, asset, file or URL), the text it puts
 * in the input, and its kind. Collected emoticons are kept on this device (see getCache).
 */
@Table(name = "EmoticonEntity")
public class EmoticonEntity extends Model {

    @Column(name = "eventType")
    private long eventType;
    @Column(name = "iconUri")
    private String iconUri;
    @Column(name = "content")
    private String content;
    @Column(name = "userId")
    private String userId;
    @Column(name = "emojiId")
    private int emojiId;

    public EmoticonEntity() {
    }

    public EmoticonEntity(long eventType, String iconUri, String content) {
        this.eventType = eventType;
        this.iconUri = iconUri;
        this.content = content;
    }

    public EmoticonEntity(String iconUri, String content) {
        this.iconUri = iconUri;
        this.content = content;
    }

    /** The collected emoticons saved on this device. */
    public static List<EmoticonEntity> getCache() {
        return new Select().from(EmoticonEntity.class).execute();
    }

    public long getEventType() {
        return eventType;
    }

    public void setEventType(long eventType) {
        this.eventType = eventType;
    }

    public String getIconUri() {
        return iconUri;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getEmojiId() {
        return emojiId;
    }

    public void setEmojiId(int emojiId) {
        this.emojiId = emojiId;
    }
}
