/*
 * Shows a list of numbered titles in which checked rows are drawn larger and host one shared
 * `childView` inside their `fl_content` frame, while unchecked rows shrink and empty that frame.
 * `setCheckedPosition` clears every checked flag, detaches `childView` from whatever parent holds
 * it, and marks the new row. It then refreshes the old and new rows so `convert` runs again and
 * moves the view into the newly checked row.
 */
package com.jalvelix.hope.ui.camp.adapter

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.camp.model.DiscussionTitle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

@Suppress("NAME_SHADOWING")
class IntroduceVoiceAdapter : BaseQuickAdapter<DiscussionTitle, BaseViewHolder>(R.layout.camp_item_introduce_voice) {
    /**
     * A single view moved between rows; an Android view can have only one parent, so it must be
     * detached before another row adds it.
     */
    var childView: View? = null
    override fun convert(helper: BaseViewHolder, item: DiscussionTitle) {
        helper.apply {
            val flContent = getView<FrameLayout>(R.id.fl_content)
            val tvTitle = getView<TextView>(R.id.tv_title)
            val tvPosition = getView<TextView>(R.id.tv_position)
            val lp = tvTitle.layoutParams as ConstraintLayout.LayoutParams
            tvPosition.text = item.position.toString()
            tvTitle.text = item.title
            if (item.isChecked) {
                flContent.visibility = View.VISIBLE
                // Adding only into an empty frame means rebinding the same checked row does not
                // add `childView` a second time.
                if (flContent.childCount == 0) {
                    flContent.addView(childView)
                }
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16F)
                tvPosition.setTextSize(TypedValue.COMPLEX_UNIT_DIP,30f)
                // Checked rows get a 20dp start margin and unchecked rows 30dp, so the larger
                // title sits closer to the position number.
                lp.marginStart = 20.dp
            } else {
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12f)
                tvPosition.setTextSize(TypedValue.COMPLEX_UNIT_DIP,26f)
                flContent.visibility = View.GONE
                flContent.removeAllViews()
                lp.marginStart = 30.dp
            }
            // Reassigning the mutated params is what makes the new margin take effect in layout.
            tvTitle.layoutParams = lp
        }
    }

    fun setCheckedPosition(position: Int) {
        var lastPosition = -1
        data.forEachIndexed { index, discussionTitle ->
            if (discussionTitle.isChecked) {
                discussionTitle.isChecked = false
                lastPosition = index
                childView?.let {
                    // This clears every child of the parent frame, not only `childView`.
                    val parent = it.parent as ViewGroup?
                    parent?.removeAllViews()

                }
            }
        }

        // A position outside the list checks nothing.
        data.getOrNull(position)?.apply {
            this.isChecked = true
        }
        // The previously checked row is refreshed only if one was found, so `convert` hides and
        // empties its frame.
        if (lastPosition != -1) {
            notifyItemChanged(lastPosition)
        }
        notifyItemChanged(position)
    }
}
