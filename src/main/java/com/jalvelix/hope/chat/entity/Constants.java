package com.jalvelix.hope.chat.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared keys and flags of the chat module.
 */
public class Constants {

    /**
     * Keys of a GIF's size in a message's extras.
     */
    public static final String GIF_WIDTH = "gifWidth";
    public static final String GIF_HEIGHT = "gifHeight";

    /**
     * What a click on the emoticon keyboard means: a big image, or a collected one.
     */
    public static final int EMOTICON_CLICK_BIGIMAGE = 2;
    public static final int EMOTICON_CLICK_COLLECT = 3;

    /**
     * Per group id: whether the user was @-mentioned, and whether @all was used, since the group
     * was last opened.
     */
    public static Map<Long, Boolean> isAtMe = new HashMap<>();
    public static Map<Long, Boolean> isAtall = new HashMap<>();
}
