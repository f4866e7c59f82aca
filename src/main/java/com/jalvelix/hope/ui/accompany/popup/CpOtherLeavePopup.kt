/*
 * Shows a bottom sheet telling the user that cpUser is on leave, with the number of leave days and
 * the day after the leave ends. init fills the title and body from cpUser.otherAbsent once the
 * view exists, so cpUser must be set before the view is created. Without leave data, both texts
 * keep their layout defaults. The submit button only closes the dialog.
 */
package com.jalvelix.hope.ui.accompany.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.databinding.DialogCpOtherLeaveBinding
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

import java.util.Calendar
import java.util.Date

//休假弹框
class CpOtherLeavePopup: BaseBottomDialog() {

    var cpUser: CpUser? = null

    lateinit var mBind: DialogCpOtherLeaveBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //重新设置Dialog背景,透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //不显示系统标题栏
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogCpOtherLeaveBinding.inflate(inflater, container, false)
        //设置从下往上显示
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

    fun init(){
        mBind.btnSubmit.setOnClickListener { dismiss() }
        val leave = cpUser?.otherAbsent
        if (leave != null) {
            var end = Date()
            // An end time of 8 characters or fewer is ignored, and today is used as the end
            // instead.
            if (leave.endTime!=null && (leave.endTime?.length?:0)>8) end = DateUtils.parseDate(leave.endTime)
            // Adds one so the end day itself is counted. The date shown in the text is the day
            // after end.
            val day = DateUtils.getDayDiff(Date(), end) + 1
            val formatCalendar = Calendar.getInstance()
            formatCalendar.time = end
            formatCalendar.add(Calendar.DAY_OF_YEAR, 1)
            mBind.tvTitle.text = String.format("%s已经向你请假咯", cpUser?.nickName ?: "Ta")
            mBind.tvContent.text = String.format(resources.getString(R.string.label_cp_other_leave_content), cpUser?.nickName
                ?: "Ta", day, DateUtils.formatDateChina(formatCalendar.time))
        }
    }
}
