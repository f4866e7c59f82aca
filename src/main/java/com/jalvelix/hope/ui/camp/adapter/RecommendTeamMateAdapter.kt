/*
 * Binds `CpUser` rows into a caller-supplied layout, showing the avatar loaded through
 * `ImageLoaderUtil` and the value of `showMatchPercent`. Unlike the camp user adapter, no name
 * text is set.
 */
package com.jalvelix.hope.ui.camp.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RecommendTeamMateAdapter(layout: Int) :
    BaseQuickAdapter<CpUser, BaseViewHolder>(layout) {
    var isNewData = false
    /**
     * The layout must contain views with the ids `tv_rate` and `iv_avatar`.
     */
    override fun convert(helper: BaseViewHolder, item: CpUser) {
        helper.apply {
            val position = layoutPosition
            val tvRate = getView<TextView>(R.id.tv_rate)
            val ivAvatar = getView<ImageView>(R.id.iv_avatar)
            ImageLoaderUtil.load(
                mContext,
                item.headImgUrl,
                ivAvatar
            )
            tvRate.text = "${item.showMatchPercent}"
        }
    }

    /**
     * Margins are applied only when the view's layout params support margins; otherwise the call
     * does nothing.
     */
    private fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            // Changing the params object in place does not trigger layout by itself, so
            // `requestLayout` is needed.
            v.requestLayout()
        }
    }
}
