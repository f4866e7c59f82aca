/*
 * Lists writing-paper choices and keeps one checked position. convert shows the VIP badge, the
 * check mark, and either a default-paper view or a Glide-loaded image. setChecked moves the
 * checked flag and redraws only the old and new rows.
 */
package com.jalvelix.hope.ui.diary.adapter

import android.widget.ImageView

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.WritePaper
import com.jalvelix.hope.ui.BaseActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import jp.wasabeef.glide.transformations.CropTransformation

class DiarySkinAdapter(var mActivity: BaseActivity) : BaseQuickAdapter<WritePaper, BaseViewHolder>(R.layout.item_diary_choose_paper,null) {
    var checkedPosition = 0
    var paperLayoutId = R.layout.item_diary_choose_paper
    override fun convert(helper: BaseViewHolder?, paper: WritePaper?) {
        if (paper == null) {
            return
        }

        helper?.setGone(R.id.iv_is_vip, paper.club == 1)
        helper?.setVisible(R.id.iv_checked, paper.isChecked)
        // An id of 0 marks the default paper, which shows a placeholder view and loads no image.
        if (paper.id == 0) {
            helper?.setVisible(R.id.view_default_paper, true)
            helper?.setVisible(R.id.iv_paper, false)
        } else {
            helper?.setVisible(R.id.view_default_paper, false)
            helper?.setVisible(R.id.iv_paper, true)
            // The image is cropped to 300x400, keeping the bottom part.
            Glide.with(mContext).load(paper.paperImgUrl).transform(CropTransformation(300, 400, CropTransformation.CropType.BOTTOM)).into((helper!!.getView(R.id.iv_paper) as ImageView))
        }
    }

    /**
     * Both checkedPosition and position must be valid indices into data. For example, moving from
     * 2 to 5 clears and redraws item 2, sets item 5, stores 5 and redraws it. When position equals
     * checkedPosition, the row is cleared and then set again, with a single redraw.
     */
    fun setChecked(position: Int) {
        data[checkedPosition].isChecked = false
        if (checkedPosition != position) notifyItemChanged(checkedPosition)
        data[position].isChecked = true
        checkedPosition = position
        notifyItemChanged(position)
    }

}
