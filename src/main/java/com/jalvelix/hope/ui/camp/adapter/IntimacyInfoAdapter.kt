/*
 * Shows one row per CampTempDay in an intimacy log. A row is either a week header, when weekIndex
 * is positive, or a day entry. A day entry shows the date, a score prefixed with "+", both head
 * images, and a colour swatch for each side. Each optional avatar or swatch is hidden when its
 * source string is null or empty.
 */
package com.jalvelix.hope.ui.camp.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.ui.camp.model.CampTempDay
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class IntimacyInfoAdapter : BaseQuickAdapter<CampTempDay, BaseViewHolder>(R.layout.camp_item_intimacy_info) {

    override fun convert(helper: BaseViewHolder, item: CampTempDay) {
        /**
         * 逻辑
         * 0.weekIndex 大于0是周开始，展示第几周，否则是亲密值
         * 1.头像和颜色
         * 2.亲密值
         */
        helper.layoutPosition
        val tvJustWeek = helper.getView<TextView>(R.id.tv_week)
        val tvDate = helper.getView<TextView>(R.id.tv_date)
        val tvScore = helper.getView<TextView>(R.id.tv_score)

        val llAvatar = helper.getView<View>(R.id.ll_avatar)
        val ivSelfAvatar = helper.getView<ImageView>(R.id.iv_self_avatar)
        val ivOtherAvatar = helper.getView<ImageView>(R.id.iv_other_avatar)

        val ivSelfTask = helper.getView<ImageView>(R.id.iv_self_task)
        val ivOtherTask = helper.getView<ImageView>(R.id.iv_other_task)

        // Every view's visibility is set in both branches, so a recycled holder never keeps a
        // header or day layout from another item.
        if (item.weekIndex > 0){
            tvJustWeek.visibility = View.VISIBLE
            tvDate.visibility = View.GONE
            tvScore.visibility = View.GONE
            llAvatar.visibility = View.GONE
            tvJustWeek.text = "第${item.weekIndex}周"
        }else{
            tvJustWeek.visibility = View.GONE
            tvDate.visibility = View.VISIBLE
            tvScore.visibility = View.VISIBLE
            llAvatar.visibility = View.VISIBLE
            // temp goes through StringUtils.getFloatInt before "+" is added in front of it.
            tvScore.text = "+${StringUtils.getFloatInt(item.temp)}"
            tvDate.text = item.showDate



            if (item.myHeadImg.isNullOrEmpty()){
                ivSelfAvatar.visibility = View.GONE
            }else{
                ivSelfAvatar.visibility = View.VISIBLE
                ImageLoaderUtil.load(mContext,item.myHeadImg,ivSelfAvatar)
            }
            if (item.otherHeadImg.isNullOrEmpty()){
                ivOtherAvatar.visibility = View.GONE
            }else{
                ivOtherAvatar.visibility = View.VISIBLE
                ImageLoaderUtil.load(mContext,item.otherHeadImg,ivOtherAvatar)
            }



            // Any '#' is stripped and a single '#' is added back, so "FF0000" and "#FF0000" both
            // parse as "#FF0000".
            if (item.otherMysteryColorHex.isNullOrEmpty()){
                ivOtherTask.visibility = View.GONE
            }else{
                ivOtherTask.visibility = View.VISIBLE
                try {
                    ivOtherTask.setBackgroundColor(Color.parseColor("#"+(item.otherMysteryColorHex?.replace("#",""))))
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }



            // Same colour handling as the other swatch, applied to the user's own colour.
            if (item.myMysteryColorHex.isNullOrEmpty()){
                ivSelfTask.visibility = View.GONE
            }else{
                ivSelfTask.visibility = View.VISIBLE
                try {
                    ivSelfTask.setBackgroundColor(Color.parseColor("#"+(item.myMysteryColorHex?.replace("#",""))))
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }

    }
}
