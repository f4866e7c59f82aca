// Stand-in for the NetEase NIM UIKit (not served): UIKit options the app sets or reads.
package com.netease.nim.uikit.api;

public class UIKitOptions {
    /** Background drawable of received message bubbles. */
    public int messageLeftBackground;
    /** Background drawable of sent message bubbles. */
    public int messageRightBackground;
    /** Whether read receipts are observed and sent. */
    public boolean shouldHandleReceipt = true;
    /** Minimum gap (ms) between two messages before a time label is shown again. */
    public long displayMsgTimeWithInterval = 5 * 60 * 1000;
    /** Longest voice recording, in seconds. */
    public int audioRecordMaxTime = 120;
}
