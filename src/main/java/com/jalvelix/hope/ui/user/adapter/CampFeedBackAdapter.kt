/*
 * Binds feedback entries into a list, choosing one of two layouts by each item's type. convert
 * fills in the content, job and name texts and loads the avatar through ImageLoaderUtil.
 */
package com.jalvelix.hope.ui.user.adapter

import android.view.View
import android.widget.ImageView

import com.jalvelix.hope.R
import com.jalvelix.hope.ui.pay.viewmodel.CampFeedBack
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 反馈区适配器
 */
class CampFeedBackAdapter : BaseMultiItemQuickAdapter<CampFeedBack, BaseViewHolder>(null) {

    var topColor: Array<String>

    init {
        // Item type 0 uses the left layout, 1 the right layout
        addItemType(0, R.layout.item_support_camp_feedback)
        addItemType(1, R.layout.item_support_camp_feedback_right)
        topColor = arrayOf("#F6999C", "#F4F3AB", "#AEEFE8")
    }

    /**
     * Both item layouts share this method, so each must contain every view id used here.
     */
    override fun convert(helper: BaseViewHolder, item: CampFeedBack) {
        helper.setText(R.id.tv_content, item.content)
        helper.setText(R.id.tv_job, item.job)
        helper.setText(R.id.tv_name, item.name)
        helper.getView<View>(R.id.top_rect)
        val iv: ImageView = helper.getView(R.id.iv_avatar)
        ImageLoaderUtil.load(mContext, item.avatar, iv)
    }
}
