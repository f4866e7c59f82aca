/*
 * Shows a row of voice box type titles, each one fifth of the screen wide. The selected title is
 * drawn at 18dip with its underline visible; the others are drawn at 14dip with no underline.
 * checkedTitle moves the selection, refreshes the changed rows and records the chosen type in
 * voiceType.
 */
package com.jalvelix.hope.ui.elfcp.control

import android.util.TypedValue
import android.view.View
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.model.VoiceBox
import com.jalvelix.hope.ui.elfcp.model.VoiceBoxType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class VoiceBoxRecordTitleAdapter :
    BaseQuickAdapter<VoiceBoxType, BaseViewHolder>(R.layout.item_voice_box_record_titlle) {
    /**
     * Type of the selected title; it stays TYPE_COMFORT until checkedTitle runs.
     */
    var voiceType: Int = VoiceBox.TYPE_COMFORT
    /**
     * -1 means no title has been selected yet.
     */
    var checkedIndex = -1

    override fun convert(helper: BaseViewHolder, item: VoiceBoxType) {
        var layoutParams = helper.itemView.layoutParams
        layoutParams.width = BaseActivity.mScreenWidth / 5
        helper.itemView.layoutParams = layoutParams

        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val viewLine = helper.getView<View>(R.id.view_line)
        if (item.isRecordChecked) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F);
        } else {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F);
        }
        tvTitle.text = item.typeName
        viewLine.visibility = if (item.isRecordChecked) View.VISIBLE else View.GONE


    }

    fun checkedTitle(position: Int) {
        // The old item is cleared only when the selection changes; picking the same position just
        // marks it again and refreshes it.
        if (checkedIndex != position) {
            if (checkedIndex != -1) {
                data[checkedIndex].isRecordChecked = false
                notifyItemChanged(checkedIndex)
            }
        }


        // position must be a valid index into data.
        data[position].isRecordChecked = true
        notifyItemChanged(position)
        voiceType = data[position].type
        checkedIndex = position
    }

}
