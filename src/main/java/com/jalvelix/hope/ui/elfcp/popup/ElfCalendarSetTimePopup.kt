/*
 * A bottom dialog for editing a SpiritAlarm's time, weekdays and on/off status. onCreateView
 * inflates the binding and styles the window, then onViewCreated calls init to wire the adapter,
 * switch and title, and initData to fill the wheels and the seven weekday items from the alarm.
 * The alarm is shared and changed in place: the switch row writes openStatus at once, and
 * onDismiss writes hour and minute from the wheels and passes the adapter's weeks to the listener.
 * spiritAlarm should be assigned before the dialog is shown.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogCpElfCalendarSetTimeBinding
import com.jalvelix.hope.helper.OnDismissListener
import com.jalvelix.hope.ui.elfcp.adapter.ElfCpCalendarWeekAdapter
import com.jalvelix.hope.ui.elfcp.model.CalendarWeek
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarm
import com.jalvelix.hope.ui.elfcp.viewmodel.AlarmType
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

class ElfCalendarSetTimePopup: BaseBottomDialog() {

    lateinit var mBind: DialogCpElfCalendarSetTimeBinding
    lateinit var mAdapter: ElfCpCalendarWeekAdapter

    var dialogOnDismissListener: OnDismissListener? = null

    var spiritAlarm: SpiritAlarm? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A ColorDrawable with color 0 is fully transparent, so only the inflated layout's own
        // background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // requestFeature has to run before the window's content is set, which is why it comes
        // before the view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind =
            DataBindingUtil.inflate(inflater, R.layout.dialog_cp_elf_calendar_set_time, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.init()
        this.initData()
    }

    fun init() {
        // dismiss() does not return from init, so the setup below still runs, and later reads of
        // spiritAlarm use safe calls for that case.
        if (spiritAlarm == null) dismiss()
        mAdapter = ElfCpCalendarWeekAdapter(mActivity)
        mAdapter.run {
            setOnItemClickListener { adapter, view, position ->
                getItem(position)?.checked = !(getItem(position)?.checked ?: false)
                notifyItemChanged(position)
            }
        }
        mBind.recycler.run {
            layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = mAdapter
        }
        mBind.svChoose.run {
            isOpened = if (spiritAlarm == null) false
            else spiritAlarm?.openStatus == 1
            // The switch ignores its own taps, so openStatus is only changed through the llSwitch
            // row and stays in step with the shown state.
            setCanClick(false)
        }
        mBind.llSwitch.setOnClickListener {
            if (Utils.ViewClickable()) {
                // The new status is taken from the current visual state: opened gives 0, closed
                // gives 1, and then the switch is toggled to match.
                spiritAlarm?.openStatus =
                    if (mBind.svChoose.isOpened) 0
                    else 1
                mBind.svChoose.toggleSwitch(!mBind.svChoose.isOpened)
            }
        }
        if (spiritAlarm?.type == AlarmType.TYPE_MORNING) {
            mBind.tvTitle.text = "早上打开hope时\n小精灵会向你问候哦~ \n看什么手机，快起床啦！"
        } else if (spiritAlarm?.type == AlarmType.TYPE_NIGHT) {
            mBind.tvTitle.text = "晚上打开hope时\n听到小精灵的晚安再甜甜入睡\n据统计：做个好梦的几率提升666%"
        }
    }

    fun initData() {
        this.setTime()
        val data = ArrayList<CalendarWeek>()
        // Days are numbered 1 to 7, and each is checked when spiritAlarm's weeks contains its
        // string form, for example "3" for the third item.
        for (i in 1..7) {
            val checked =
                if (spiritAlarm != null) (spiritAlarm?.weeks?.contains(i.toString()
                ) ?: false) else false
            data.add(CalendarWeek(i, checked))
        }
        mBind.tvOpen.text =
            if (spiritAlarm?.type == AlarmType.TYPE_NIGHT) "开启晚安问候" else "开启早安问候"
        mAdapter.setNewData(data)
    }

    fun setTime() {
        val mHours = ArrayList<String>()
        for (i in 0 until 24) {
            // Values are zero-padded to two digits, so 7 becomes "07"; list index i always holds
            // value i.
            val time = if (i < 10) "0$i" else i.toString()
            mHours.add(time)
        }
        mBind.wheelHour.run {
            data = mHours
            setTextSize(24f, true)
            setLineSpacing(4f, true)
            setRefractRatio(0.9f)
            setVisibleItems(3)
            isIntegerNeedFormat = true
            // Position 17 is only the default, because an existing alarm overrides it at the end
            // of setTime.
            selectedItemPosition = 17
        }

        val mMinutes = ArrayList<String>()
        for (i in 0..59) {
            val time = if (i < 10) "0$i" else i.toString()
            mMinutes.add(time)
        }
        mBind.wheelMinute.run {
            data = mMinutes
            setTextSize(24f, true)
            setLineSpacing(4f, true)
            setVisibleItems(3)
            setCurvedArcDirectionFactor(0.5f)
            isIntegerNeedFormat = true
            curvedArcDirection = 1
        }
        spiritAlarm?.let {
            // Because index equals value, an hour of 8 selects position 8, which shows "08".
            mBind.wheelHour.selectedItemPosition = it.hour
            mBind.wheelMinute.selectedItemPosition = it.minute
        }
    }

    /**
     * 弹框消失时写回所选时间并通知监听
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The selected text is parsed back to an Int, so "08" gives 8.
        val hour = mBind.wheelHour.selectedItemData.toString().toInt()
        val minute = mBind.wheelMinute.selectedItemData.toString().toInt()
        spiritAlarm?.hour = hour
        spiritAlarm?.minute = minute
        dialogOnDismissListener?.onDismissListener(mAdapter.getWeeks(), 0)
    }
}
