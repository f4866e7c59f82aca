/*
 * Binds `CampUser` rows into a caller-supplied layout. Each row shows the camp name, the avatar
 * loaded through `ImageLoaderUtil` and the match percent.
 */
package com.jalvelix.hope.ui.camp.adapter

import android.widget.ImageView
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.ui.camp.model.CampUser
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The layout passed in must contain views with the ids `tv_rate`, `iv_avatar` and `tv_camp`,
 * because `convert` looks up all three.
 */
class RecommendCampUserAdapter(layout: Int) :
    BaseQuickAdapter<CampUser, BaseViewHolder>(layout) {
    var isNewData = false
    override fun convert(helper: BaseViewHolder, item: CampUser) {
        helper.apply {
            val position = layoutPosition
            val tvRate = getView<TextView>(R.id.tv_rate)
            val ivAvatar = getView<ImageView>(R.id.iv_avatar)
            getView<TextView>(R.id.tv_camp).text = item.campName
            ImageLoaderUtil.load(
                mContext,
                item.headImgUrl,
                ivAvatar
            )
            // The percent is shown as bare text, with no sign or suffix added here.
            tvRate.text = "${item.matchPercent}"
        }
    }
}
