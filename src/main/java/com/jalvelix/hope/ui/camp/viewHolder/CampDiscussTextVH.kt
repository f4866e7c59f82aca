/*
 * Shows a text message in the shared bubble row, collapsing long text behind an expand arrow and
 * choosing the like and menu icons by sender. inflateContentView runs from the base inflate on
 * every bind, after the content layout exists in fl_content. It reads the base item and uses
 * getContentBackground for the bubble.
 */
package com.jalvelix.hope.ui.camp.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.camp.adapter.CampDiscussionInfoAdapter
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.Utils
import com.chad.library.adapter.base.BaseViewHolder

class CampDiscussTextVH(mAdapter: CampDiscussionInfoAdapter) : CampDiscussBaseVH(mAdapter) {


    override fun getContentResId(): Int {
        return R.layout.camp_item_discussion_text_v2
    }

    override fun inflateContentView(holder: BaseViewHolder) {
        val tv_content = holder.itemView.findViewById<TextView>(R.id.tv_content)
        val iv_more = holder.itemView.findViewById<ImageView>(R.id.iv_more)
        val iv_menu = holder.itemView.findViewById<ImageView>(R.id.iv_menu)
        val iv_praise = holder.itemView.findViewById<ImageView>(R.id.iv_praise)
        val content_view = holder.itemView.findViewById<ConstraintLayout>(R.id.content_view)
        iv_more.visibility = View.GONE
        tv_content.text = item.msgContent
        // fl_content is measured at most as wide as the screen minus 110dp, with no height limit,
        // so the TextView has a layout to test for ellipsis before the row is drawn.
        val maxSpec: Int = View.MeasureSpec.makeMeasureSpec(BaseActivity.mScreenWidth - 110.dp, View.MeasureSpec.AT_MOST)
        val unspecified: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val fl_content = holder.getView<View>(R.id.fl_content)
        fl_content?.measure(maxSpec, unspecified)
        LOG.i("Hw", "高度" + fl_content.height + "   " + tv_content.height + "  ")
        // The arrow appears only when a text layout exists and shows an ellipsis; otherwise it
        // stays hidden as set above.
        if (tv_content.layout != null && Utils.haveEllipsis(tv_content)) {
            iv_more.visibility = View.VISIBLE
        }
        // Own messages show praise only when liked and always show the menu; other messages always
        // show praise and never the menu.
        if (item.msgIsSelf) {
            iv_praise.visibility = if (item.isLiked()) View.VISIBLE else View.GONE
            iv_menu.visibility = View.VISIBLE
        } else {
            iv_praise.visibility = View.VISIBLE
            iv_menu.visibility = View.GONE
        }
        if (item.isLiked()) {
            iv_praise.setColorFilter(ContextCompat.getColor(BaseApplication.context.applicationContext, R.color.primary_color))
        } else {
            iv_praise.clearColorFilter()
        }
        iv_more.setOnClickListener {
            // This toggles between three lines and unlimited lines and rotates the arrow to match;
            // any maxLines other than 3 counts as expanded.
            if (tv_content.maxLines == 3) {
                tv_content.maxLines = Int.MAX_VALUE
                iv_more.animate().rotation(-180f).start()
            } else {
                tv_content.maxLines = 3
                iv_more.animate().rotation(0f).start()
            }
        }
        // These clicks are routed to the adapter's item-child click listener rather than handled
        // here.
        holder.addOnClickListener(R.id.iv_menu)
        holder.addOnClickListener(R.id.iv_praise)
        content_view.background = getContentBackground()
    }

    override fun bindContentView() {
    }
}
