/*
 * String keys for message attachment fields and recent-contact extension maps; getOwnerListCall
 * writes the three LAST_MESSAGE keys into each owner contact's extension.
 */
package com.jalvelix.hope.ui.im;

public class IMKey {
    public static String DURATION="dur";
    public static String WIDTH="w";
    public static String HEIGHT="h";
    public static String VOICE="voice";
    public static String MEDIA_URL="media_url";
    public static String SIZE="size";
    public static String FILE_TYPE="fileType";
    public static String LAST_MESSAGE="LAST_MESSAGE";
    public static String LAST_MESSAGE_TIME="LAST_MESSAGE_TIME";
    public static String LAST_MESSAGE_TYPE="LAST_MESSAGE_TYPE";
}
