/*
 * A bar for adding to a task that works in one of two modes set by an XML attribute: a reminder
 * time with a close button, or an important flag. The init block inflates the layout, reads the
 * mode, and sets the label and icon. setTime(), bindImpl() and clean() then update the text, the
 * icon and the remindTime or isImpl fields, each acting according to type. Clearing a reminder
 * also passes the empty time to chooseTimeList.
 */
package com.jalvelix.hope.ui.accompany.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewCpTaskAddRemindBarBinding
import com.jalvelix.hope.utils.StringUtils

class CpTaskAddRemindBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var mBind: ViewCpTaskAddRemindBarBinding
    /**
     * Holds the first five characters of the last time that contained a colon, or is empty.
     */
    var remindTime: String = ""
    var ivClose: ImageView? = null
    var ivRemind: ImageView? = null
    var tvRemind: TextView? = null
    var type = TYPE_REMIND
    var isImpl = false

    fun bindTask() {
    }

    companion object {
        var TYPE_REMIND = 0
        var TYPE_IMP = 1
    }

    init {
        inflate(context, R.layout.view_cp_task_add_remind_bar, this);
        mBind = ViewCpTaskAddRemindBarBinding.bind(this)
        tvRemind = findViewById(R.id.tv_task_remind_time)
        ivClose = findViewById(R.id.iv_task_remind_close)
        ivRemind = findViewById(R.id.iv_task_remind_time)

        ivClose?.setOnClickListener {
            clean()
        }
        var ta = context.obtainStyledAttributes(attrs, R.styleable.CpTaskAddRemindBar)
        // If the attribute is absent, the bar falls back to TYPE_REMIND.
        type = ta.getInteger(R.styleable.CpTaskAddRemindBar_remind_bar_type, TYPE_REMIND)
        ta.recycle()
        if (type == TYPE_IMP) {
            tvRemind?.text = "重要紧急"
            ivRemind?.setImageResource(R.drawable.ic_add_task_imp)
            ivClose?.visibility = GONE
        } else {
            tvRemind?.text = "提醒"
            ivRemind?.setImageResource(R.drawable.ic_add_task_remind)
        }
    }


    /**
     * Stores the flag in either mode, but swaps the icon only in important mode.
     */
    fun bindImpl(impl: Boolean) {
        isImpl = impl
        if (type == TYPE_IMP) {
            if (!impl) {
                ivRemind?.setImageResource(R.drawable.ic_add_task_imp)
            } else {
                ivRemind?.setImageResource(R.drawable.ic_add_task_imp_checked)
            }
        }
    }

    fun clean() {
        if (type == TYPE_REMIND) {
            tvRemind?.text = "提醒"
            remindTime = ""
            ivRemind?.setImageResource(R.drawable.ic_add_task_remind)
            ivClose?.visibility = GONE
            // Passes the now-empty remindTime so the listener learns that the reminder was
            // removed.
            chooseTimeList?.setTime(remindTime)
        } else {
            ivRemind?.setImageResource(R.drawable.ic_add_task_imp)
            isImpl = false
        }
    }

    fun setTime(time: String?) {
        if (type == TYPE_REMIND) {
            // A non-empty time shows the close button and the checked icon even without a colon,
            // while the label then falls back to the default text.
            if (StringUtils.isNotEmpty(time)) {
                mBind.ivTaskRemindClose.setVisibility(VISIBLE)
                ivRemind?.setImageResource(R.drawable.ic_add_task_remind_checked)
            } else {
                mBind.ivTaskRemindClose.setVisibility(GONE)
                ivRemind?.setImageResource(R.drawable.ic_add_task_remind)
            }
            if (time?.contains(":") == true) {
                // Keeps the first five characters, so "08:30:00" becomes "08:30", and that text is
                // also stored in remindTime.
                tvRemind?.text = time?.substring(0, 5)
                remindTime = "${tvRemind?.text}"
            } else {
                tvRemind?.text = "提醒"
                remindTime = ""
            }
        }
    }

    var chooseTimeList: ChooseTimeListener? = null

    interface ChooseTimeListener {
        fun setTime(time: String)
    }
}
