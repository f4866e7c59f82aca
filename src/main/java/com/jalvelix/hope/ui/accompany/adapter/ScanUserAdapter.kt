/*
 * Binds CpHoper rows into equal-width cells, each taking a maxCount share of the screen width,
 * with a photo and an age label. Only the row picked through setShowItem has isShowSex set.
 * setShowItem clears the previous pick and redraws both rows. convert shows the age label only for
 * the picked row when its birthday is non-empty.
 */
package com.jalvelix.hope.ui.accompany.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpHoper
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ScanUserAdapter(var maxCount: Int) :
    BaseQuickAdapter<CpHoper, BaseViewHolder>(R.layout.item_cp_scan_user) {

    var itemLayoutId = R.layout.item_cp_hoper
    var showSex = true

    var selectIndex = -1
    override fun convert(helper: BaseViewHolder, item: CpHoper) {
        helper.addOnClickListener(R.id.iv_photo)
        val itemView = helper.itemView
        val layoutParams = itemView.layoutParams
        // Uses integer division; for example 1080 / 4 gives 270 pixels per cell.
        layoutParams.width = BaseActivity.mScreenWidth / maxCount
        itemView.layoutParams = layoutParams
        val ivPhoto = helper.getView<ImageView>(R.id.iv_photo)
        val tvAge = helper.getView<TextView>(R.id.tv_age)

        ImageLoaderUtil.load(mContext, item.headImgUrl, ivPhoto)
        val birthday = item.birthday
        if (birthday != null) {
            // Takes characters 2 and 3 of the birthday, so "1995-06-01" gives "95" plus the
            // suffix; this needs at least five characters. The icon depends on whether sex is 1 or
            // any other value.
            if (birthday.length > 4) {
                val age = birthday.substring(2, 4)
                tvAge.text = age + "年"
                tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (item.getSex() == 1)
                        R.drawable.ic_scan_user_sex_man
                    else
                        R.drawable.ic_scan_user_sex_female,
                    0, 0, 0
                )
            }
        }
        // When the picked row has a null or empty birthday, the label's visibility is left as the
        // layout or the recycled view had it.
        if (item.isShowSex) {
            if (birthday != null && birthday.length != 0) {
                tvAge.visibility = View.VISIBLE
            }
        } else {
            tvAge.visibility = View.GONE
        }
    }


    /**
     * Picking the current index again returns at once, and -1 means nothing has been picked yet;
     * an index outside data throws.
     */
    fun setShowItem(postion: Int) {
        if (postion == selectIndex) {
            return
        } else if (selectIndex != -1 && postion != selectIndex) {
            data[selectIndex].isShowSex = false
            notifyItemChanged(selectIndex)
        }
        data[postion].isShowSex = true
        notifyItemChanged(postion)
        selectIndex = postion
    }

}
