/*
 * Binds custom name voice records into list rows, marking the one in use, showing its production
 * status and, in manager mode, a delete button. checkedIndex moves the in-use mark so only one row
 * carries it, refreshing just the affected rows.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.ui.elfcp.model.CustomNameVoice
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CustomNameVoiceAdapter :
    BaseQuickAdapter<CustomNameVoice, BaseViewHolder>(R.layout.item_custom_voice_history) {
    var showManager = false
    override fun convert(helper: BaseViewHolder, item: CustomNameVoice) {
        val ivChecked = helper.getView<ImageView>(R.id.iv_checked)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvPinyin = helper.getView<TextView>(R.id.tv_name_pinyin)
        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        val ivArrow = helper.getView<ImageView>(R.id.iv_arrow)
        val ivDelete = helper.getView<ImageView>(R.id.iv_delete)
        val bgRound = helper.getView<View>(R.id.bg_round)
        val rightArrow = helper.getView<View>(R.id.right_arrow)
        // inUse equal to 1 marks the selected row with bold text, the round background and the
        // check icon.
        if (item.inUse == 1) {
            bgRound.visibility = View.VISIBLE
            tvPinyin.typeface = Typeface.DEFAULT_BOLD
            tvName.typeface = Typeface.DEFAULT_BOLD
            ivChecked.visibility = View.VISIBLE
        } else {
            tvPinyin.typeface = Typeface.DEFAULT
            tvName.typeface = Typeface.DEFAULT
            bgRound.visibility = View.GONE
            ivChecked.visibility = View.GONE
        }
        rightArrow.visibility = View.GONE
        // For paid or finished records the status text depends on whether a url exists. Any other
        // code shows both arrows and the darker status color.
        if (item.transcribeCode == CustomNameVoice.CODE_PAY_SUCCESS || item.transcribeCode == CustomNameVoice.CODE_FINISH) {
            if (!item.url.isNullOrEmpty()) {
                tvStatus.text = "已定制"
                ivArrow.visibility = View.GONE
            } else {
                tvStatus.text = "定制中"
                ivArrow.visibility = View.GONE
            }
            tvStatus.setColor(R.color.color_888)
        } else {
            tvStatus.text = "专属称呼"
            ivArrow.visibility = View.VISIBLE
            rightArrow.visibility = View.VISIBLE
            tvStatus.setColor(R.color.color_22)

        }

        // Manager mode is applied after the selection styling so it overrides it, hiding the check
        // and background even on the row in use.
        if (showManager) {
            bgRound.visibility = View.GONE
            ivChecked.visibility = View.GONE
            ivDelete.visibility = View.VISIBLE
        } else {
            ivDelete.visibility = View.GONE
        }
        tvName.text = item.userName
        tvPinyin.text = item.pinyin
        // Taps on these two children go to the adapter's child click listener along with the row
        // position.
        helper.addOnClickListener(R.id.iv_delete)
        helper.addOnClickListener(R.id.right_arrow)
    }

    fun checkedIndex(index: Int) {
        // Takes the last row with inUse 1. Example: row 2 in use and index 4 sets row 2 to 0 and
        // row 4 to 1, refreshing both; index 2 changes nothing; with none in use only index is
        // marked. index must lie within data.
        var ih = -1
        data.forEachIndexed { i, r ->
            if (r.inUse == 1) {
                ih = i
            }
        }
        if (ih != -1) {
            if (ih != index) {
                data[ih].inUse = 0
                data[index].inUse = 1
                notifyItemChanged(ih)
                notifyItemChanged(index)
            }
        } else {
            data[index].inUse = 1
            notifyItemChanged(index)
        }
    }
}
