/*
 * Shows a reminder dialog before a contact search and decides whether its button may open the
 * contact-search screen. init reads the time of the last full search from the user session; within
 * seven days it blocks the jump, shows when searching opens again and relabels the button.
 */
package com.jalvelix.hope.ui.hopeLink.popup

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogHlSearchRemindBinding
import com.jalvelix.hope.ui.hopeLink.HLFindContactsActivity
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

import java.util.Calendar
import java.util.Date

/**
 * 搜索联系人提示
 */
class HLSearchRemindPopup : BaseBottomDialog() {

    lateinit var mBind: DialogHlSearchRemindBinding
    /**
     * Starts true and is cleared only by the seven-day check in init; the click handler reads it.
     */
    var canJump = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.dialog_hl_search_remind, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        mBind = DataBindingUtil.bind<DialogHlSearchRemindBinding>(view)!!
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

    private fun init() {
        val lastSendTime = UserSession.getHLSearchAllTime()
        val dayDiff = DateUtils.getDayDiff(lastSendTime, Date())
        // For example, a last search 3 days ago gives dayDiff 3, so the button only closes the
        // dialog and the shown date is that search plus 7 days, 4 days from now.
        if(lastSendTime != null && dayDiff <= 7){
            canJump = false
            val calendar = Calendar.getInstance()
            calendar.time = lastSendTime
            calendar.add(Calendar.DAY_OF_YEAR, 7)
            mBind.lastTime.text = String.format("下次开放查询：%s", DateUtils.dateFormatChina_2.format(calendar.time))
            mBind.nextView.text = "Ok"
        }

        mBind.nextView.setOnClickListener {
            // With no stored search time the screen opens regardless of canJump; every path ends
            // by dismissing the dialog.
            if (lastSendTime == null){
                mActivity.intentActivity(HLFindContactsActivity::class.java)
                dismiss()
            }
            else if(canJump) {
                mActivity.intentActivity(HLFindContactsActivity::class.java)
                dismiss()
            }else
                dismiss()
        }
    }
}
