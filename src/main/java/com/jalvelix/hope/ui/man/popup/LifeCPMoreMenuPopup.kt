/*
 * Builds a focusable popup menu from popup_home_life_cp_more_menu and wires its rows at
 * construction. The diary, report and alarm rows each pass a TipType and a fixed number to
 * clickListener, then close the popup. The two sort rows flip the shared sort flags on
 * CpMeFragment, mirror them in their switches and notify the listener while the popup stays open.
 * Assigning finishCount re-renders the history count and reloads the reminder text from
 * CpUserSession.
 */
package com.jalvelix.hope.ui.man.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.AccompanyClock
import com.jalvelix.hope.chat.CustomView.TipItem
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.accompany.fragment.CpMeFragment
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.MyTypefaceSpan
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.SwitchView
import com.jalvelix.hope.widght.listener.OnMenuItemClickListener

class LifeCPMoreMenuPopup(var mContext: Context) : PopupWindow() {

    lateinit var tvCount: TextView
    lateinit var tvAlarmTime: TextView
    lateinit var sortIsdoneSwitch: SwitchView
    lateinit var sortTimeSwitch: SwitchView

    /**
     * The initializer writes the backing field directly, so bindData runs only on later
     * assignments, after init has found tvCount and tvAlarmTime.
     */
    var finishCount: Int = 0
        set(value) {
            field = value
            bindData()
        }

    init {
        init()
    }

    /**
     * Read only when a row is tapped, so it can be assigned after construction; while unset, rows
     * still dismiss and the sort flags still flip.
     */
    var clickListener: OnMenuItemClickListener? = null

    fun init() {
        val contentView: View = LayoutInflater.from(mContext)
            .inflate(R.layout.popup_home_life_cp_more_menu, null, false)
        setContentView(contentView)

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = 191.dp
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)))
        animationStyle = R.style.PopupAnimation
        isFocusable = true

        tvCount = contentView.findViewById(R.id.tv_finish_count)
        tvAlarmTime = contentView.findViewById(R.id.tv_alarm_time)
        sortIsdoneSwitch = contentView.findViewById(R.id.sort_isdone_switch)
        sortTimeSwitch = contentView.findViewById(R.id.sort_time_switch)
        // Both switches are set not clickable; here their state changes only through toggleSwitch,
        // from the static flags at creation and from the row handlers.
        sortTimeSwitch.setCanClick(false)
        sortIsdoneSwitch.setCanClick(false)
        contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        // Starts from CpMeFragment's current flags, so a new popup shows choices made in earlier
        // ones.
        sortIsdoneSwitch.toggleSwitch(CpMeFragment.sortIsDone)
        sortTimeSwitch.toggleSwitch(CpMeFragment.sortTime)

        contentView.findViewById<View>(R.id.menu_diary).setOnClickListener { v: View? ->
            clickListener?.onItemClick(
                TipItem.TipType.TYPE_TO_DIARY,
                0
            )

            dismiss()
        }
        contentView.findViewById<View>(R.id.menu_to_report).setOnClickListener { v: View? ->
            clickListener?.onItemClick(
                TipItem.TipType.TYPE_FINISH,
                1
            )
            dismiss()
        }
        contentView.findViewById<View>(R.id.menu_alarm).setOnClickListener { v: View? ->
            clickListener?.onItemClick(
                TipItem.TipType.TYPE_ALARM,
                3
            )
            dismiss()
        }
        // The flag is flipped before the switch and listener read it, so both see the new value.
        contentView.findViewById<View>(R.id.menu_sort).setOnClickListener { v: View? ->
            if (!Utils.ViewClickable()) return@setOnClickListener
            CpMeFragment.sortIsDone = !CpMeFragment.sortIsDone
            sortIsdoneSwitch.toggleSwitch(CpMeFragment.sortIsDone)
            clickListener?.onItemClick(TipItem.TipType.TYPE_SORT, 0)
        }
        contentView.findViewById<View>(R.id.menu_sort_time).setOnClickListener { v: View? ->
            if (!Utils.ViewClickable()) return@setOnClickListener
            CpMeFragment.sortTime = !CpMeFragment.sortTime
            sortTimeSwitch.toggleSwitch(CpMeFragment.sortTime)
            clickListener?.onItemClick(TipItem.TipType.TYPE_SORT_TIME, 0)
        }
    }

    /**
     * Puts finishCount in a custom font inside "历史 (n)". With 12 the text has 7 characters, start
     * is 7 - 1 - 2 = 4, and the span covers indexes 4 to 6, the digits before the closing
     * parenthesis.
     */
    fun bindData() {
        val content = SpannableString("历史 ($finishCount)")
        val start: Int = content.length - 1 - finishCount.toString().length
        content.setSpan(
            MyTypefaceSpan(FontUtils.getBigJohn(mContext)),
            start,
            start + finishCount.toString().length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tvCount.text = content
        // A null clock still reaches setClock, which then leaves tvAlarmTime unchanged.
        CpUserSession.getAccompanyClock().let { setClock(it) }
    }

    /**
     * A closed clock takes priority over any set time. With isClosed not 1 and clockTime "21:30",
     * the text is "21:30 总结提醒" and the custom font covers indexes 0 to 5, only the time.
     */
    fun setClock(clock: AccompanyClock?) {
        if (clock == null) {
            return
        }
        if (clock.isClosed == 1) {
            tvAlarmTime.text = "定时提醒已关闭"
        } else {
            if (clock.clockTime == null) {
                tvAlarmTime.text = "未设置总结提醒"
            } else {
                val timeStr = String.format("%s 总结提醒", clock.clockTime)
                val content = SpannableString(timeStr)
                val mTypeface = FontUtils.getBigJohn(BaseApplication.context)
                content.setSpan(
                    MyTypefaceSpan(mTypeface),
                    0,
                    clock.clockTime.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                tvAlarmTime.text = content
            }
        }
    }

}
