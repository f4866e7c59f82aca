/*
 * Gives a BaseViewHolder from the chad adapter library two empty bind hooks for HopeReply rows,
 * which subclasses may override with or without a comment click listener.
 */
package com.jalvelix.hope.adapter.ViewHolder;

import android.view.View;

import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.ui.commentInfo.CommentViewClickListener;
import com.chad.library.adapter.base.BaseViewHolder;

public class BaseHolder extends BaseViewHolder {

    public BaseHolder(View view) {
        super(view);
    }

    /**
     * Does nothing here, so a holder that overrides neither overload shows only its inflated
     * layout.
     */
    public void bind(HopeReply data, int position) {
    }

    public void bind(HopeReply data, int position, CommentViewClickListener commentViewClickListener) {
    }
}
