/*
 * Sorts pinned conversations in ascending order of the integer stored in their extra string, so
 * "1" sorts before "3".
 */
package com.jalvelix.hope.chat.Utils;

import android.text.TextUtils;

import cn.jpush.im.android.api.model.Conversation;

import java.util.Comparator;

/**
 * 置顶会话列表排序
 */
public class SortTopConvList implements Comparator<Conversation> {
    @Override
    public int compare(Conversation o1, Conversation o2) {
        // If either extra is null or empty the pair counts as equal. A non-numeric extra makes
        // parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(o1.getExtra()) && !TextUtils.isEmpty(o2.getExtra())) {
            if (Integer.parseInt(o1.getExtra()) > Integer.parseInt(o2.getExtra())) {
                return 1;
            } else if (Integer.parseInt(o1.getExtra()) < Integer.parseInt(o2.getExtra())) {
                return -1;
            }
        }
        return 0;
    }
}
