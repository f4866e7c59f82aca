/*
 * Binds CpHoper rows into a layout chosen by the caller. Each photo is loaded with a blur of
 * radius 25, and the first character of the keyword line is enlarged. The row's layout position
 * decides the setGone flags for a spacer and for the top and bottom connector lines. The line
 * pattern repeats in steps of three positions.
 */
package com.jalvelix.hope.ui.accompany.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpHoper
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import jp.wasabeef.glide.transformations.BlurTransformation

class HopersAdapter(layout: Int) :
    BaseQuickAdapter<CpHoper, BaseViewHolder>(layout) {

    var layoutId = R.layout.item_cp_hoper


    override fun convert(helper: BaseViewHolder?, item: CpHoper?) {
        helper?.addOnClickListener(R.id.iv_photo)
        val ivPhoto = helper?.getView<ImageView?>(R.id.iv_photo)
        ImageLoaderUtil.loadTransformation(
            mContext, item?.getBlurPictureName(), ivPhoto, BlurTransformation(25)
        )
        // A null holder is treated as position 0.
        val layoutPosition = helper?.layoutPosition ?: 0
        // The spacer's flag is true only at position 2.
        helper?.setGone(R.id.view_space, layoutPosition == 2)
        if (item != null) {
            val keyword = item.lineKeyWord
            if (keyword != null) {
                val ss = SpannableString(keyword)
                // Only the first character gets size 18 in dip, since the second argument is true;
                // an empty keyword skips the span so that the range 0 to 1 never runs past the
                // text.
                if (ss.isNotEmpty()) {
                    ss.setSpan(
                        AbsoluteSizeSpan(18,true),
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                helper?.setText(R.id.tv_name, ss)
            }
        }
        // The order of the checks decides the result. Position 3 is caught first. Then 0, 2 and 6
        // set both flags false, 5 sets top false and bottom true, and 1 and 4 set bottom false and
        // top true.
        if (layoutPosition == 3) {
            helper?.setGone(R.id.iv_top_line, false)
            helper?.setGone(R.id.iv_bottom_line, true)
        } else if (layoutPosition == 2 || layoutPosition % 3 == 0) {
            helper?.setGone(R.id.iv_bottom_line, false)
            helper?.setGone(R.id.iv_top_line, false)
        } else if (layoutPosition == 3 || (layoutPosition + 1) % 3 == 0) {
            helper?.setGone(R.id.iv_top_line, false)
            helper?.setGone(R.id.iv_bottom_line, true)
        } else if ((layoutPosition - 1) % 3 == 0) {
            helper?.setGone(R.id.iv_bottom_line, false)
            helper?.setGone(R.id.iv_top_line, true)
        }
    }

}
