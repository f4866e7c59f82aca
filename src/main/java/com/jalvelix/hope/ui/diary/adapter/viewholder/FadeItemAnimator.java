/*
 * Extends DefaultItemAnimator for RecyclerView items; its one override hands every change
 * animation straight to the default, so change animations look the same as with
 * DefaultItemAnimator.
 */
package com.jalvelix.hope.ui.diary.adapter.viewholder;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public class FadeItemAnimator extends DefaultItemAnimator {
    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo);
    }
}
