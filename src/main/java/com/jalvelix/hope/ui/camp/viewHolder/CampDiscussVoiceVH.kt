/*
 * Shows a voice message in the shared bubble row and forwards its taps to the adapter's listeners.
 * Playback is delegated to DiscussVoiceVieHolder, created fresh for the current item on each bind.
 */
package com.jalvelix.hope.ui.camp.viewHolder

import android.view.View

import com.jalvelix.hope.R
import com.jalvelix.hope.ui.camp.adapter.CampDiscussionInfoAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CampDiscussVoiceVH(mAdapter: CampDiscussionInfoAdapter) : CampDiscussBaseVH(mAdapter) {
    override fun getContentResId(): Int {
        return R.layout.camp_item_discussion_voice_v2
    }

    override fun inflateContentView(helper: BaseViewHolder) {

        var holder = DiscussVoiceVieHolder(helper, this.item)
        var contentView = helper.itemView.findViewById<View>(R.id.content_view)
        var iv_praise = helper.itemView.findViewById<View>(R.id.iv_praise)
        // A tap starts playback first, then reports an item click with the position at click time.
        contentView.setOnClickListener {
            holder.toPlay()
            this.adapter.onItemClickListener?.onItemClick(this.adapter, contentView, helper.adapterPosition)
        }

        contentView.setOnLongClickListener {
            this.adapter.onItemLongClickListener?.onItemLongClick(this.adapter, contentView, helper.adapterPosition)
            // Returning true consumes the long press, so no plain click follows it.
            return@setOnLongClickListener true
        }
        iv_praise.setOnClickListener {
            this.adapter.onItemChildClickListener?.onItemChildClick(this.adapter, it, helper.adapterPosition)
        }
        contentView.background = getContentBackground()
    }

    override fun bindContentView() {
    }
}
