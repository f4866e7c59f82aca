/*
 * Sorts conversations newest first by last-message date, for use with Collections.sort or
 * List.sort.
 */
package com.jalvelix.hope.chat.Utils;

import cn.jpush.im.android.api.model.Conversation;

import java.util.Comparator;

/**
 * 会话列表按照消息时间排序
 */
public class SortConvList implements Comparator<Conversation> {
    @Override
    public int compare(Conversation o1, Conversation o2) {
        // With dates 200 and 100 this returns -1, so the conversation at 200 comes first.
        if (o1.getLastMsgDate() > o2.getLastMsgDate()) {
            return -1;
        } else if (o1.getLastMsgDate() < o2.getLastMsgDate()) {
            return 1;
        } else {
            return 0;
        }
    }
}
