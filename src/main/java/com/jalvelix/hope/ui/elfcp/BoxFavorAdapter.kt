/*
 * Renders a list of VoiceBoxType entries whose text size, opacity, count position and popup size
 * depend on each item's isSelect flag. setSelectItem moves that flag from the row at selectIndex
 * to a new row and asks the adapter to rebind both rows, so convert redraws them in their new
 * state.
 */
package com.jalvelix.hope.ui.elfcp

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.customview.ElfCpPopMenuView
import com.jalvelix.hope.ui.elfcp.model.VoiceBoxType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BoxFavorAdapter :
    BaseQuickAdapter<VoiceBoxType, BaseViewHolder>(R.layout.item_voice_box_favor_title) {
    /**
     * Position of the row treated as selected; setSelectItem clears the flag on this row before
     * moving it to the new one.
     */
    var selectIndex = 0
    override fun convert(helper: BaseViewHolder, item: VoiceBoxType) {
        val tvType = helper.getView<TextView>(R.id.tv_type)
        val tvTopCount = helper.getView<TextView>(R.id.tv_top_count)
        val tvCount = helper.getView<TextView>(R.id.tv_count)
        val popMenuView = helper.getView<ElfCpPopMenuView>(R.id.popup)
        val layout = popMenuView.layoutParams as ConstraintLayout.LayoutParams
        if (item.isSelect) {
            tvType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)
            tvType.alpha = 1f
            tvCount.visibility = View.VISIBLE
            tvTopCount.visibility = View.INVISIBLE
            // The selected popup is a square a fifth of the screen width less 5 dp, e.g. 1080 px
            // wide at density 3 gives 216 - 15 = 201 px.
            layout.width = BaseActivity.mScreenWidth / 5 - 5.dp
            layout.height = BaseActivity.mScreenWidth / 5 - 5.dp
        } else {
            tvType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11F)
            tvType.alpha = 0.6f
            // INVISIBLE rather than GONE keeps the space of both count views, so switching state
            // does not move the rest of the row.
            tvCount.visibility = View.INVISIBLE
            tvTopCount.visibility = View.VISIBLE
            layout.width = 47.dp
            layout.height = 47.dp
        }
        // Reassigning the params makes the popup lay out again at its new size.
        popMenuView.layoutParams = layout
        tvCount.text = item.count.toString()
        tvTopCount.text = item.count.toString()
        tvType.text = item.typeName
        popMenuView.scaleAnimation()
    }

    fun setSelectItem(position: Int) {
        val item = getItem(position)
        // Choosing the row that is already selected returns early, so nothing is rebound.
        if (selectIndex == position) return
        item?.setSelect(true)
        getItem(selectIndex)?.setSelect(false)
        notifyItemChanged(position)
        notifyItemChanged(selectIndex)
        selectIndex = position
    }
}
