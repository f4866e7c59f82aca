/*
 * Binds CpTask items to RecyclerView rows through BaseQuickAdapter and supports drag reordering
 * through ItemDragTouchHelper. Each convert call sets the row's number, text colours, done and
 * importance markers, reminder-time chip, origin label, status label with icon, and a pulsing hint
 * on the first row. It reads the public flags (isMe, colorStyle, showManager, canOnclick,
 * isRemindTip, emptySpaceCanClick) together with cpPlan and today on every bind. Only showManager
 * redraws rows by itself, so set the other flags before binding or refresh afterwards. During a
 * drag, onItemMove reorders the data list with adjacent swaps, and onItemSelect and onItemClear
 * pass drag start and end to onItemDragListener.
 */
package com.jalvelix.hope.ui.accompany.adapter

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.LayoutManager.drag.ItemDragTouchHelper
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemDragListener

import java.util.Calendar
import java.util.Collections
import java.util.Date

/**
 * The isMe constructor argument is copied into the mutable isMe property in init, and layout is
 * handed to BaseQuickAdapter as the row layout.
 */
class CpTaskAdapter(isMe: Boolean, @LayoutRes layout: Int) :
    BaseQuickAdapter<CpTask, BaseViewHolder>(layout, null),
    ItemDragTouchHelper {
    companion object {
        /**
         * Values for colorStyle. WHITE makes the status and origin text white and builds the done
         * background from homeColor. DEFAULT uses a fixed round green resource and gray text.
         */
        const val TYPE_COLOR_DEFAULT = 0
        const val TYPE_COLOR_WHITE = 1
    }

    /**
     * Any value other than DEFAULT switches all three status icons to the life-task set. The
     * setter does not rebind rows, so existing rows keep their old icons until notified.
     */
    var colorStyle = TYPE_COLOR_DEFAULT
        set(value) {
            field = value
            meetDraw =
                if (colorStyle == TYPE_COLOR_DEFAULT) R.drawable.ic_cp_task_meet else R.drawable.ic_life_task_meet
            praiseDraw =
                if (colorStyle == TYPE_COLOR_DEFAULT) R.drawable.ic_cp_task_prise else R.drawable.ic_life_task_praise
            guessDraw =
                if (colorStyle == TYPE_COLOR_DEFAULT) R.drawable.ic_cp_task_guess else R.drawable.ic_life_task_guess
        }
    var isMe = false
    var emptySpaceCanClick = false //全幅空白处可点击
    var fontType: Typeface? = null //字体
    var cpPlan: CpPlan? = null
    var meetDraw = R.drawable.ic_cp_task_meet
    var praiseDraw = R.drawable.ic_cp_task_prise
    var guessDraw = R.drawable.ic_cp_task_guess
    /**
     * Captured once in init and compared with cpPlan?.planDate to decide whether the shown plan is
     * today's.
     */
    var today = ""
    /**
     * Enables the pulsing first-row hint; when false, every bind hides the hint and cancels any
     * running pulse.
     */
    var canOnclick = false
    var onItemDragListener: OnItemDragListener? = null
    /**
     * Switches the reminder chip from time-based highlighting to unread-based highlighting, and
     * keeps the chip background on done tasks.
     */
    var isRemindTip = false
    /**
     * Setting it rebuilds selectDraw from the new colour.
     */
    var homeColor = Color.parseColor("#9DD3A8")
        set(value) {
            field = value
            selectDraw = changeSelectColor()
        }
    var whiteColor = ContextCompat.getColor(BaseApplication.context, R.color.white)
    var blackColor = ContextCompat.getColor(BaseApplication.context, R.color.color_22)
    var selectDraw: GradientDrawable
    /**
     * Setting it redraws every row, because menu visibility and the up-flag highlight both depend
     * on it.
     */
    var showManager = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var layout = R.layout.view_cp_item_content

    /**
     * Runs after the property initializers above, so homeColor already holds its default when
     * selectDraw, which has no initializer, is built here.
     */
    init {
        this.isMe = isMe
        meetDraw = R.drawable.ic_cp_task_meet
        praiseDraw = R.drawable.ic_cp_task_prise
        guessDraw = R.drawable.ic_cp_task_guess
        today = DateUtils.getTodayData(Date())
        selectDraw = changeSelectColor()
    }

    /**
     * Passes homeColor three times and 6.5dp converted to pixels to Utils.getBackgroundDrawable,
     * so each call returns a new drawable.
     */
    public fun changeSelectColor(): GradientDrawable {
        return Utils.getBackgroundDrawable(
            homeColor,
            homeColor,
            homeColor,
            DimenUtils.dip2px(
                BaseApplication.baseApplication,
                6.5f
            ).toFloat()
        )
    }

    /**
     * The chip uses the primary colour once the current time is later than the reminder minus 15
     * minutes, and only if the plan is today's. Example: with remindTime "09:30", 09:20 is past
     * the 09:15 threshold and highlights; 09:10 does not. parseInt throws on non-numeric parts.
     */
    fun getTaskRemindColor(cpTask: CpTask): GradientDrawable {
        var color = homeColor
        val nowTime = Calendar.getInstance()
        val date = nowTime.time
        val time = cpTask.remindTime
        val splits = time.split(":")
        val hour = Integer.parseInt(splits[0])
        val min = Integer.parseInt(splits[1])
        var bold = false
        // Only the hour and minute are replaced on today's calendar; seconds and milliseconds keep
        // their current values.
        nowTime[Calendar.HOUR_OF_DAY] = hour
        nowTime[Calendar.MINUTE] = min
        nowTime.add(Calendar.MINUTE, -15)
        if (date.compareTo(nowTime.time) > 0) {
            if (today == cpPlan?.planDate) {
                bold = true
            }
        }
        // In reminder-tip mode, only remindIsRead == 0 selects the primary colour and the time is
        // ignored. Otherwise the time check decides.
        if (isRemindTip) {
            if (cpTask.remindIsRead == 0) {
                color = ContextCompat.getColor(BaseApplication.context, R.color.primary_color)
            }
        } else {
            if (bold)
                color = ContextCompat.getColor(BaseApplication.context, R.color.primary_color)
        }
        return Utils.getBackgroundDrawable(
            color,
            color,
            color,
            DimenUtils.dip2px(BaseApplication.baseApplication, 2f).toFloat()
        )
    }

    public override fun convert(helper: BaseViewHolder?, item: CpTask?) {
        // Row numbers are 1-based, taken from the layout position. A null holder yields 1.
        var p = helper?.layoutPosition ?: 0
        p += 1
        val tvFromUser = helper?.getView<TextView>(R.id.tv_from_user)
        val viewSelect = helper?.getView<View>(R.id.view_select_done)
        val tvIndex = helper?.getView<TextView>(R.id.tv_index)
        val ivFinish = helper?.getView<ImageView>(R.id.iv_finish)
        val tvStatus = helper?.getView<TextView>(R.id.tv_status)
        val menu = helper?.getView<LinearLayout>(R.id.ll_menu)
        val ivImp = helper?.getView<ImageView>(R.id.iv_imp)
        val tvTime = helper?.getView<TextView>(R.id.tv_task_attr_time)
        val ivAuto = helper?.getView<ImageView>(R.id.iv_auto)
        val viewBg = helper?.getView<View>(R.id.view_item_select)
        if (fontType != null) {
            FontUtils.setTypeface(tvIndex, fontType!!)
        }
        if (colorStyle == TYPE_COLOR_WHITE) {
            tvStatus?.setColor(R.color.white)
            tvFromUser?.setColor(R.color.white)
            viewSelect?.setBackground(changeSelectColor())
        } else {
            viewSelect?.setBackgroundResource(R.drawable.shape_bg_green_round_6)
            tvStatus?.setColor(R.color.color_888)
            tvFromUser?.setColor(R.color.color_888)
        }
        helper?.setText(R.id.tv_content, item?.content ?: "")
        // A positive remindIndex overrides position numbering. For example, remindIndex 3 on the
        // first row shows "3. ".
        if ((item?.remindIndex ?: 0) > 0) {
            helper?.setText(R.id.tv_index, "${(item?.remindIndex ?: 1)}. ")
        } else {
            helper?.setText(R.id.tv_index, "${p}. ")
        }
        // Registers these child ids so the adapter's child-click listener receives their taps.
        helper?.addOnClickListener(R.id.iv_delete)
        helper?.addOnClickListener(R.id.iv_edit)
        helper?.addOnClickListener(R.id.ll_menu)
        if (emptySpaceCanClick) {
            helper?.addOnClickListener(R.id.click_view)
            helper?.addOnClickListener(R.id.click_view_nothing)
            // Returning true consumes long presses on the blank area.
            helper?.getView<View>(R.id.click_view)?.setOnLongClickListener { true }
        }

        //first 教程
        if (canOnclick) {
            // The hint needs row 1, canOnclick, isSummed == 0, selfIsRead != 1 and isDone != 0.
            // For example, isDone 1, selfIsRead 0 and isSummed 0 shows it.
            if (p == 1 && !(cpPlan?.selfIsRead == 1 || item?.isDone == 0) && cpPlan?.isSummed == 0) {
                setFistAnimation(helper, item, true)
            } else {
                setFistAnimation(helper, item, false)
            }
        } else {
            setFistAnimation(helper, item, false)
        }

        if (today == cpPlan?.planDate && cpPlan?.isSummed == 0 ||
            (cpPlan?.planDate ?: "").compareTo(today) < 0
        ) {
        }
        if (item?.isImportant == true && ivImp != null) {
            ivImp.visibility = View.VISIBLE
        } else {
            ivImp?.visibility = View.GONE
        }
        // Only strings containing ':' and at least 5 characters are shown, cut to 5 characters, so
        // "08:30:00" becomes "08:30".
        if (item?.remindTime != null &&
            item.remindTime.contains(":") &&
            item.remindTime.length >= 5
        ) {
            tvTime?.text = item.remindTime.substring(0, 5)
            tvTime?.visibility = View.VISIBLE
            if (item.isDone == 1 && !isRemindTip) {
                tvTime?.background = null
            } else {
                tvTime?.background = getTaskRemindColor(item)
            }
        } else {
            tvTime?.text = ""
            tvTime?.visibility = View.GONE
        }
        // The tint and auto icon are reset on every bind because holders are recycled. Only
        // unchecked done rows turn the importance icon white.
        ivImp?.setColorFilter(blackColor)
        ivAuto?.visibility = View.GONE
        // Checked rows show the highlight view fully opaque, black time text, and the auto icon
        // when isAutoTask == 1.
        if (item?.isChecked == true) {
            viewBg?.alpha = 1f
            tvTime?.setTextColor(blackColor)
            if (item.isAutoTask == 1) {
                ivAuto?.visibility = View.VISIBLE
            }
        } else {
            viewBg?.alpha = 0f
            tvTime?.setTextColor(whiteColor)
            if (item?.isDone == 1) {
                ivImp?.setColorFilter(whiteColor)
            }
        }

        // Done, unchecked rows get white text, the done background and the finish icon. All other
        // rows use the primary colour in manager mode when flagged up, and dark text otherwise.
        if (item?.isDone == 1 && !item.isChecked) { //完成且没有被选择
            viewSelect?.visibility = View.VISIBLE
            helper?.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.white))
            helper?.setTextColor(R.id.tv_index, ContextCompat.getColor(mContext, R.color.white))
            ivFinish?.visibility = View.VISIBLE
        } else {
            viewSelect?.visibility = View.INVISIBLE
            if (showManager && item?.isUp == true) {
                helper?.setTextColor(
                    R.id.tv_content,
                    ContextCompat.getColor(mContext, R.color.primary_color)
                )
                helper?.setTextColor(
                    R.id.tv_index,
                    ContextCompat.getColor(mContext, R.color.primary_color)
                )
            } else {
                helper?.setTextColor(
                    R.id.tv_content,
                    ContextCompat.getColor(mContext, R.color.color_22)
                )
                helper?.setTextColor(
                    R.id.tv_index,
                    ContextCompat.getColor(mContext, R.color.color_22)
                )
            }
            ivFinish?.visibility = View.INVISIBLE
        }
        if (item?.isUp == true) {
            helper?.getView<ImageView>(R.id.iv_up)?.setImageResource(R.drawable.ic_cp_task_up_checked)
        } else
            helper?.getView<ImageView>(R.id.iv_up)?.setImageResource(R.drawable.ic_cp_task_up)
        // Only fromType 1 shows an origin label, using a fixed text when fromUserName is empty.
        when {
            item?.fromType == 1 -> {
                tvFromUser?.visibility = View.VISIBLE
                if (TextUtils.isEmpty(item.fromUserName)) {
                    tvFromUser?.text = String.format("my request")
                } else {
                    tvFromUser?.text = String.format("from %s", item.fromUserName)
                }
            }
            else -> {
                tvFromUser?.visibility = View.GONE
            }
        }
        if (isMe) {
            item?.autoTaskId
        }
        // Hidden by default; only the branches below show it, and only outside manager mode.
        tvStatus?.visibility = View.INVISIBLE
        if (showManager) {
            menu?.alpha = 1f
            menu?.visibility = View.VISIBLE
        } else {
            menu?.alpha = 0f
            menu?.visibility = View.INVISIBLE
            // Defaults to meetDraw and is applied below even when the label stays hidden.
            var icon: Int = meetDraw
            // For requests, the label shows when isMe and done (meet icon), or when not isMe (meet
            // icon if done, praise icon if not). isMe with an unfinished request hides the label.
            if (item?.fromType == 1) {
                when {
                    isMe && item.isDone == 1 -> {
                        icon = meetDraw
                        tvStatus?.visibility = View.VISIBLE
                        tvStatus?.text = "满足请求"
                    }
                    !isMe -> {
                        icon = if (item.isDone == 1) {
                            tvStatus?.text = "满足请求"
                            meetDraw
                        } else {
                            tvStatus?.text = "我看好"
                            praiseDraw
                        }
                        tvStatus?.visibility = View.VISIBLE
                    }
                    else -> {
                        tvStatus?.visibility = View.INVISIBLE
                    }
                }
            } else {
                // For other tasks, a read, unfinished task shows a praise label and a read, done
                // task shows a guess label. When isMe, the prefix follows sex: 0 gives 她, any
                // other value gives 他. Unread tasks leave the label hidden.
                if (item?.isDone != 1 && item?.isRead == 1) {
                    tvStatus?.visibility = View.VISIBLE
                    icon = praiseDraw
                    tvStatus?.text =
                        String.format(
                            "%s看好",
                            if (isMe) ((if (item.sex == 0) "她" else "他")) else "我"
                        )
                } else if (item?.isDone == 1 && item.isRead == 1) {
                    tvStatus?.visibility = View.VISIBLE
                    icon = guessDraw
                    tvStatus?.text =
                        String.format("%s猜中", if (isMe) (if (item.sex == 0) "她" else "他") else "我")
                }
            }
            // Puts the chosen icon at the start edge of the status text.
            tvStatus?.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        }
    }

    /**
     * Pulses the hint's alpha between 0.1 and 1.0 for 500ms per run. With REVERSE and repeatCount
     * 9 it plays 10 runs, about 5 seconds, and ends on a reverse run at 0.1. The animator is kept
     * in the view tag so a later bind of the same recycled view can cancel it.
     */
    private fun setFistAnimation(
        helper: BaseViewHolder?,
        item: CpTask?,
        isFirst: Boolean
    ) {
        val first = helper?.getView<TextView>(R.id.tv_first)
        if (isFirst) {
            first?.setVisibility(View.VISIBLE)
            val animator = ObjectAnimator.ofFloat(first, "alpha", 0.1f, 1.0f)
            first?.tag = animator
            animator.setDuration(500)
            animator.repeatMode = ObjectAnimator.REVERSE
            animator.repeatCount = 9
            animator.start()
        } else {
            first?.visibility = View.INVISIBLE
            try {
                // A tag of another type would throw ClassCastException on the cast; the exception
                // is caught and printed instead.
                if (first?.tag != null) {
                    (first.tag as ObjectAnimator).cancel()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 接口>ItemDragTouchHelper
     * @onItemMove 拖拽item
     * @onItemSelect 选上item
     * @onItemClear 非选中状态下的ItemView
     */
    override fun onItemMove(source: RecyclerView.ViewHolder?, target: RecyclerView.ViewHolder?) {
        // A null holder maps to position 0. Moving from 1 to 4 swaps (1,2), (2,3), (3,4), so the
        // dragged item lands at 4 and the others shift up one place in order. Moving from 4 to 1
        // swaps (4,3), (3,2), (2,1).
        val fromPosition = source?.bindingAdapterPosition ?: 0
        val toPosition = target?.bindingAdapterPosition ?: 0
        if (inRange(fromPosition) && inRange(toPosition)) {
            if (fromPosition < toPosition) {
                var i = fromPosition
                while (i < toPosition) {
                    Collections.swap(data, i, i + 1)
                    i++
                }
            } else {
                var i = fromPosition
                while (i >= toPosition + 1) {
                    Collections.swap(data, i, i - 1)
                    i--
                }
            }
            // Tells RecyclerView to animate the row move after the data list has been reordered.
            notifyItemMoved(source!!.adapterPosition, target!!.adapterPosition)
        }
        // Restores the target row's scale to 1 whether or not a move happened.
        target?.itemView?.scaleX = 1f
        target?.itemView?.scaleY = 1f
    }

    override fun onItemSelect(source: RecyclerView.ViewHolder?) {
        // Passes drag start to the listener with the binding position, or 0 when the holder is
        // null.
        onItemDragListener?.onItemDragStart(source, source?.bindingAdapterPosition ?: 0)
        LOG.i(
            "HW",
            "dddddd onItemSelect${source?.bindingAdapterPosition}${source?.adapterPosition}"
        )
    }

    override fun onItemClear(source: RecyclerView.ViewHolder?) {
        // Passes drag end to the listener, which can use it to act on the new order.
        onItemDragListener?.onItemDragEnd(source, source?.bindingAdapterPosition ?: 0)
        LOG.i("HW", "dddddd onItemClear${source?.bindingAdapterPosition}")
    }

    private fun inRange(position: Int): Boolean {
        // With an empty list the range is 0..-1, which contains nothing, so every position is out
        // of range and no move happens.
        return position in (0..(data.size - 1))
    }
}
