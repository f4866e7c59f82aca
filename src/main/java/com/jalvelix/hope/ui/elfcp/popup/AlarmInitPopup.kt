/*
 * Shows a bottom dialog that reads the morning and night alarms from an AlarmVM and offers two
 * paths. The next button calls openAlarm(false) and closes at once. The update button calls
 * openAlarm(true) and keeps the dialog open until the view model's fistSet emits, which opens
 * ElfCpAlarmSetActivity with NEED_SHOW_AUTO and then dismisses. The view model must be assigned
 * before the view is created, because init reads it only once.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogCpElfAlarmInitBinding
import com.jalvelix.hope.ui.elfcp.ElfCpAlarmSetActivity
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarm
import com.jalvelix.hope.ui.elfcp.viewmodel.AlarmVM
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

class AlarmInitPopup : BaseBottomDialog() {
    lateinit var mBind: DialogCpElfAlarmInitBinding
    /**
     * When this is null, init shows no times and sets no observer, but the next button still
     * dismisses the dialog.
     */
    var alarmVM: AlarmVM? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A zero color is fully transparent, so only the inflated layout's own background is
        // drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE);
        mBind = DataBindingUtil.inflate(inflater, R.layout.dialog_cp_elf_alarm_init, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)


        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    fun init() {
        val morningTimeHour = 1
        val nightTimeHour = 2
        val updateTimeHour = 3
        val brushTimeHour = 4
        val walkTimeHour = 5
        val sleepTimeHour = 6
        val needToTakeTimeHour = 7


        mBind.nextView.setOnClickListener {
            alarmVM?.openAlarm(false)
            dismiss()
        }

        mBind.tvUpdate.setOnClickListener {
            alarmVM?.openAlarm(true)
        }

        // This observer follows this dialog's view lifecycle.
        alarmVM?.fistSet?.observe(viewLifecycleOwner) {
            // This runs on each value fistSet emits while the dialog's view is alive.
            val i = Intent(mActivity, ElfCpAlarmSetActivity::class.java)
            i.putExtra(ElfCpAlarmSetActivity.NEED_SHOW_AUTO, true)
            mActivity.startActivity(i)
            dismiss()

        }

        alarmVM?.getMorningAlarm()?.let {
            mBind.tvMorningTime.text = getTimeStr(it)
        }


        alarmVM?.getNightAlarm()?.let {
            mBind.tvNightTime.text = getTimeStr(it)

        }


    }

    fun showAuo() {
        val pp = AlarmAutoOpenPopup()
        pp.show(mActivity.supportFragmentManager, "alarmAutoOpenPopup")
    }

    fun getTimeStr(alarm: SpiritAlarm): String {
        // Each part is padded to two digits and joined by a space and a full-width colon, so hour
        // 7 and minute 5 give "07 ：05".
        return ((if (alarm.hour < 10) "0" + alarm.hour else alarm.hour.toString() )+ " ：" + if (alarm.minute < 10) "0" + alarm.minute else alarm.minute.toString())
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }
}
