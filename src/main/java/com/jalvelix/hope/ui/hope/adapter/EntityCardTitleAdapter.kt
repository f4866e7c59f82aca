/*
 * Binds postcard type titles in a list. A checked item shows a large 17dp title, the English
 * subtitle and a check mark; an unchecked item shows only a small title.
 */
package com.jalvelix.hope.ui.hope.adapter

import android.util.TypedValue
import android.view.View
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.PostcardType
import com.jalvelix.hope.utils.FontUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class EntityCardTitleAdapter: BaseQuickAdapter<PostcardType, BaseViewHolder>(R.layout.item_choose_card_title) {


    override fun convert(helper: BaseViewHolder?, item: PostcardType?) {
        val tvTitle = helper?.getView<TextView>(R.id.tv_title)
        val tvSubtitle = helper?.getView<TextView>(R.id.tv_subtitle)
        val tvSmallTitle = helper?.getView<TextView>(R.id.tv_small_title)

        tvTitle?.text = item?.typeName
        tvSubtitle?.text = item?.typeEnglishName
        tvSmallTitle?.text = item?.typeName
        // Every view's visibility is set in both branches because holders are reused. INVISIBLE
        // keeps the row size the same in both states, and a null item or flag takes the unchecked
        // branch.
        if (item?.isChecked ==true){
            tvTitle?.visibility = View.VISIBLE
            helper?.getView<TextView>(R.id.tv_subtitle)?.visibility = View.VISIBLE
            helper?.getView<View>(R.id.view_checked)?.visibility = View.VISIBLE
            helper?.getView<TextView>(R.id.tv_small_title)?.visibility = View.INVISIBLE
            tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.0f)
            FontUtils.setDefaultTypeFace(tvTitle)
        }else{
            tvTitle?.visibility = View.INVISIBLE
            tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)
            FontUtils.setDefaultTypeFace(tvTitle)
            helper?.getView<TextView>(R.id.tv_subtitle)?.visibility = View.INVISIBLE
            helper?.getView<TextView>(R.id.tv_small_title)?.visibility = View.VISIBLE
            helper?.getView<View>(R.id.view_checked)?.visibility = View.INVISIBLE
        }
    }




}
