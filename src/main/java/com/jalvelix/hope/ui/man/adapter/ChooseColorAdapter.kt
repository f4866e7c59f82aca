/*
 * Binds color swatches and marks the one whose color equals checkedColor. A lock shows on locked
 * colors when the session user is not VIP, and a medal shows when the color has a medal URL.
 * setCheckedIndex changes the selection, updates each item's isChecked flag and stores the
 * matching HomeColor in homeColor.
 */
package com.jalvelix.hope.ui.man.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.jalvelix.hope.R
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.ui.man.model.HomeColor
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 适配器
 */
class ChooseColorAdapter :
    BaseQuickAdapter<HomeColor, BaseViewHolder>(R.layout.item_home_checked_color) {
    /**
     * Compared as a plain string with item.color, so case and the '#' must match exactly.
     */
    var checkedColor: String = "#84CFDD"
    /**
     * Keeps its value until setCheckedIndex finds an item with the same color.
     */
    var homeColor: HomeColor = HomeColor("#84CFDD", 0, 1)
    override fun convert(helper: BaseViewHolder?, item: HomeColor?) {
        val image = if (helper != null) helper.getView<ImageView>(R.id.image) else null
        val ivChecked = if (helper != null) helper.getView<ImageView>(R.id.iv_checked) else null
        val ivLock = if (helper != null) helper.getView<ImageView>(R.id.iv_lock) else null
        val ivMedal = if (helper != null) helper.getView<ImageView>(R.id.iv_medal) else null
        item?.let {
            if (image != null) {
                // item.color must be a string Color.parseColor accepts, such as "#84CFDD".
                image.setBackgroundColor(Color.parseColor(item.color))
            }
        }
        if (ivChecked != null) {
            ivChecked.visibility =
                if (item?.color == checkedColor) View.VISIBLE else View.GONE
        }
        ivLock?.let {
            // Shown only for a locked color (isUnlock 0) when a session user exists whose isVip is
            // false; with no user the lock stays hidden.
            val show = item != null && item.isUnlock == 0 && CpUserSession.getCpUser()?.isVip == false
            ivLock.visibility = show.let {
                if (it) View.VISIBLE else View.GONE
            }
        }
        val imgUrl = item?.medalUrl
        // A null or empty medal URL hides the medal.
        val isShowMedal = imgUrl != null && imgUrl.isNotEmpty()
        if (isShowMedal) {
            ivMedal?.visibility = View.VISIBLE
            ImageLoaderUtil.load(mContext, item?.medalUrl, ivMedal, 0, 0)
        } else {
            ivMedal?.visibility = View.GONE
        }
    }

    fun setCheckedIndex(checkedColor: String) {
        this.checkedColor = checkedColor

        // Sets isChecked on every item. With duplicate colors homeColor ends on the last match,
        // and with no match it is left unchanged. All rows are then redrawn.
        for (color in data) {
            color.isChecked = checkedColor == color.color
            if (checkedColor == color.color) {
                homeColor = color
            }
        }
        notifyDataSetChanged()
    }

}
