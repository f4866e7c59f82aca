/*
 * Binds a list of AutoTask rows into one fixed item layout. Each row shows its one-based number,
 * its content, a checked stroke, an auto-create icon, an optional reminder time and an importance
 * mark. The isAuto flag is applied to the delete, update and auto icons of every row. Setting
 * checkedAll rewrites every item's checked flag and redraws the whole list. Clicks on the row's
 * child views go out through the base adapter's child-click mechanism.
 */
package com.jalvelix.hope.ui.accompany.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.AutoTask
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.roundedview.RoundRectLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CpRepetitionAdapter(layoutResId: Int) :
    BaseQuickAdapter<AutoTask, BaseViewHolder>(R.layout.item_cp_repetition_list) {

    /**
     * Passed as the setGone flag for the delete, update and auto icons on every row, so a change
     * only shows on rows bound after it.
     */
    var isAuto = true

    /**
     * The setter copies the new value into each current item's isChecked before
     * notifyDataSetChanged, so the stroke that convert draws matches it; items added later keep
     * their own flag.
     */
    var checkedAll = true
        set(isAll) {
            field = isAll
            for (item in data) {
                item.isChecked = isAll
            }
            notifyDataSetChanged()
            LOG.i("Hw", "刷新全部")
        }

    override fun convert(helper: BaseViewHolder?, item: AutoTask?) {
        val autoTask = item
        helper?.setText(R.id.tv_content, autoTask?.content)
        // The number is the adapter position plus one, so the third row reads "3. ".
        helper?.setText(R.id.tv_index, String.format("%d. ", helper.adapterPosition + 1))

        val rvChecked = helper?.getView<RoundRectLayout?>(R.id.round_checked)
        // A null item is drawn with the stroke flag set to true.
        rvChecked?.setmStrokeFull(item?.isChecked ?: true)

        val ivAuto = helper?.getView<ImageView?>(R.id.iv_auto)
        ivAuto?.setImageResource(
            if (item != null && item.getIsAutoCreate() == 1)
                R.drawable.ic_life_auto_black
            else
                R.drawable.ic_life_auto_no_gray
        )

        helper?.setGone(R.id.iv_delete, isAuto)
        helper?.setGone(R.id.iv_update, isAuto)
        helper?.setGone(R.id.iv_auto, isAuto)

        helper?.addOnClickListener(R.id.iv_auto)
        helper?.addOnClickListener(R.id.iv_update)
        helper?.addOnClickListener(R.id.iv_delete)
        helper?.addOnClickListener(R.id.view_select)

        val tvTaskAttrTime = helper?.getView<TextView>(R.id.tv_task_attr_time)
        val ivImp = helper?.getView<ImageView>(R.id.iv_imp)
        val remindTime = autoTask?.remindTime
        // The value needs a colon and at least five characters; for example "08:30:00" shows
        // "08:30", while shorter values or values without a colon clear and hide the label.
        if (remindTime != null && remindTime.contains(":") && remindTime.length >= 5) {
            tvTaskAttrTime?.text = remindTime.substring(0, 5)
            tvTaskAttrTime?.visibility = View.VISIBLE
            tvTaskAttrTime?.background = getTaskRemindColor(autoTask)
        } else {
            tvTaskAttrTime?.text = ""
            tvTaskAttrTime?.visibility = View.GONE
        }
        if (autoTask != null && autoTask.important == 1) {
            ivImp?.visibility = View.VISIBLE
        } else {
            ivImp?.visibility = View.GONE
        }
    }

    private fun getTaskRemindColor(item: AutoTask?): Drawable {
        // The same primary colour is passed for all three colour arguments with a 2dp value, so
        // every reminder label looks the same whatever the task.
        val color = ContextCompat.getColor(BaseApplication.context, R.color.primary_color)
        return Utils.getBackgroundDrawable(
            color,
            color,
            color,
            DimenUtils.dip2px(BaseApplication.baseApplication, 2f).toFloat()
        )
    }

}
