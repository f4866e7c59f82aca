/*
 * Binds an ElfSongMenu into a category row with VIP badge, name, card count, introduction, play or
 * pause image and picture. The row at adapter position 0 is collapsed to zero height. Clicks on
 * ll_count are reported through BaseQuickAdapter's item-child click listener.
 */
package com.jalvelix.hope.ui.elfcp.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.jalvelix.hope.R
import com.jalvelix.hope.ui.elfcp.model.ElfSongMenu
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ChooseAudioCategoryAdapter : BaseQuickAdapter<ElfSongMenu, BaseViewHolder>(R.layout.item_choose_audio_category) {

    override fun convert(helper: BaseViewHolder, item: ElfSongMenu) {
        // Height is set in both branches because a recycled view that once sat at position 0 would
        // otherwise keep zero height.
        if (helper.adapterPosition == 0) {
            val layoutParams = helper.itemView.layoutParams
            layoutParams.height = 0
            helper.itemView.layoutParams = layoutParams
        } else {
            val layoutParams = helper.itemView.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            helper.itemView.layoutParams = layoutParams
        }
        helper.getView<View>(R.id.iv_is_vip)?.visibility = if (item.vipOnly == 1) View.VISIBLE else View.GONE
        helper.setText(R.id.tv_title, item.menuName)
        val builder = SpannableString(String.format("%d首", item.getCardList()?.size))
        // Colours only the last character, the unit after the number: for 12 cards the text has
        // three characters and the span covers index 2 to 3.
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.transparent_white_60)), builder.length - 1, builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        helper.setText(R.id.tv_count, builder)
        helper.setText(R.id.tv_info, item.introduction)
        // A playing menu shows the pause image, any other shows play.
        if (item.isPlay) {
            helper.setImageResource(R.id.iv_status, R.drawable.ic_voice_box_pause)
        } else {
            helper.setImageResource(R.id.iv_status, R.drawable.ic_voice_box_play)
        }
        ImageLoaderUtil.load(mContext, item.pictureUrl, helper.getView<ImageView>(R.id.iv_image))
        helper.addOnClickListener(R.id.ll_count)
    }

}
