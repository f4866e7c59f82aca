/*
 * Shows a top-anchored popup menu for one CpTask and reports each tap to taskMenuListener with a
 * TaskMenu code. bindData stores the task and calls refresh, which redraws the important, remind
 * and auto icons from its fields. The important and auto taps change the task itself, refresh, and
 * then notify. The remind, edit and delete taps only notify. Before bindData has been called,
 * CPTask is null and every tap does nothing.
 */
package com.jalvelix.hope.ui.accompany.popup

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.databinding.PopupCptaskSelectMenuBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity

class CpTaskSelectPopup constructor(var mContext: BaseActivity) : PopupWindow() {
    /**
     * Assigned in the init block; the listeners are wired only after this binding exists.
     */
    var mBind: PopupCptaskSelectMenuBinding

    var taskMenuListener: TaskMenuListener? = null

    var CPTask: CpTask? = null
    fun bindData(cpTask: CpTask) {
        CPTask = cpTask
        refresh()
    }

    fun refresh() {
        if (CPTask?.isImportant == true) {
            mBind.ivTaskMenuImp.setImageResource(R.drawable.ic_add_task_imp_checked)
        } else {
            mBind.ivTaskMenuImp.setImageResource(R.drawable.ic_add_task_menu_imp)
        }
        if (CPTask?.haveRemind() == true) {
            mBind.ivTaskMenuRemind.setImageResource(R.drawable.ic_add_task_remind_checked)
            val reportTime = CPTask!!.remindTime
            // Keeps the first five characters of remindTime, for example "08:30:00" becomes
            // "08:30"; a shorter string makes substring throw.
            val substring = reportTime.substring(0, 5)
            mBind.tvTaskMenuRemind.text = substring
            mBind.ivTaskRemindClose.visibility = View.VISIBLE
        } else {
            mBind.ivTaskMenuRemind.setImageResource(R.drawable.ic_add_task_menu_remind)
            mBind.tvTaskMenuRemind.text = "提醒"
            mBind.ivTaskRemindClose.visibility = View.GONE
        }
        /*自动任务*/
        if ((CPTask?.isAutoTask ?: 0) == 1) {
            mBind.ivTaskMenuAuto.setImageResource(R.drawable.ic_add_task_auto_checked)
        } else {
            mBind.ivTaskMenuAuto.setImageResource(R.drawable.ic_add_task_menu_auto)
        }
    }

    init {
        var contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_cptask_select_menu, null, false)
        mBind = PopupCptaskSelectMenuBinding.bind(contentView)
        this.contentView = contentView
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
        // The height is fixed at 89 dp while the width wraps its content; together with focusable
        // and outside-touchable, a tap outside dismisses the popup.
        this.height = 89.dp
        this.isOutsideTouchable = true
        this.isFocusable = true
        this.isClippingEnabled = true
        animationStyle = R.style.PopupAlphaAnimation
        init()
    }

    fun init() {
        mBind.viewMenuImpl.setOnClickListener {
            CPTask?.let {
                // Reads isImportant and writes the inverted state into important as 1 or 0, so
                // refresh draws from the updated task before the listener sees it.
                val flag = !it.isImportant
                it.important = if (flag) 1 else 0
                refresh()
                taskMenuListener?.menuClick(it, TaskMenu.MENU_IMPL)
            }
        }
        mBind.viewMenuRemind.setOnClickListener {
            CPTask?.let {
                taskMenuListener?.menuClick(it, TaskMenu.MENU_REMIND)
            }
        }
        mBind.viewMenuAuto.setOnClickListener {
            CPTask?.let {
                // Only 1 turns into 0; any other value, including 0, becomes 1.
                it.isAutoTask = if (it.isAutoTask == 1) 0 else 1
                refresh()
                taskMenuListener?.menuClick(it, TaskMenu.MENU_AUTO)
            }
        }
        mBind.viewMenuEdit.setOnClickListener {
            CPTask?.let {
                taskMenuListener?.menuClick(it, TaskMenu.MENU_EDIT)
            }
        }
        mBind.viewMenuDelete.setOnClickListener {
            CPTask?.let {
                taskMenuListener?.menuClick(it, TaskMenu.MENU_DELETE)
            }
        }
    }

    fun show(view:View){
        // The popup is placed at the top of the activity's decor view with zero offsets.
        this.showAtLocation(mContext.window.decorView, Gravity.TOP, 0, 0)
    }

}
