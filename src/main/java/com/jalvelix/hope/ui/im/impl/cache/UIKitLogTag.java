/*
 * String constants used as log tags, marking output from the team, user, friend and robot caches
 * and from the contact list.
 */
package com.jalvelix.hope.ui.im.impl.cache;

/**
 * UIKit层日志TAG
 */
public class UIKitLogTag {

    public static final String TEAM_CACHE = "TEAM_CACHE";
    public static final String USER_CACHE = "USER_CACHE";
    public static final String FRIEND_CACHE = "FRIEND_CACHE";
    public static final String ROBOT_CACHE = "ROBOT_CACHE";

    /**********************************
     * 列表
     ***********************************/
    public static final String CONTACT = "CONTACT";              // 好友列表
}
