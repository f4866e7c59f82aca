/*
 * Plain bean pairing an int emoji id with a URL string; it has nothing beyond getters and setters.
 */
package com.jalvelix.hope.api.model;

public class CollectEmoji {
    private int emojiId;
    private String url;

    public int getEmojiId() {
        return emojiId;
    }

    public void setEmojiId(int emojiId) {
        this.emojiId = emojiId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
