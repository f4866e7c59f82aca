/*
 * One callback reports a dismissal, and the other reports an item click with its TipItem.TipType
 * and position.
 */
package com.jalvelix.hope.widght.listener;

import com.jalvelix.hope.chat.CustomView.TipItem;

public interface OnMenuItemClickListener {
        void dismiss();

        void onItemClick(TipItem.TipType type, int position);
    }
