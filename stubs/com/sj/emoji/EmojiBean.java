// Stand-in for the sj emoji library's EmojiBean (not served): an emoji's icon and its text.
package com.sj.emoji;

public class EmojiBean {

    public int icon;
    public String emoji;

    public EmojiBean(int icon, String emoji) {
        this.icon = icon;
        this.emoji = emoji;
    }
}
