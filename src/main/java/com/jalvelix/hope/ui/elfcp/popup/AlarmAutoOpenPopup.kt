package com.jalvelix.hope.ui.elfcp.popup

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogCpElfAlarmAutoOpenBinding
import com.jalvelix.hope.utils.ActivityStartUtils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

/**
 * 闹钟自启动说明: the elf's alarms only ring when the app may start in the background. The button
 * opens the app's system settings page, where auto start and background running are allowed;
 * the other text only closes.
 */
class AlarmAutoOpenPopup : BaseBottomDialog() {
    lateinit var mBind: DialogCpElfAlarmAutoOpenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DataBindingUtil.inflate(inflater, R.layout.dialog_cp_elf_alarm_auto_open, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBind.nextView.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + mActivity.packageName))
            ActivityStartUtils.startActivitySafely(mActivity, intent)
            dismiss()
        }
        mBind.tvUpdate.setOnClickListener { dismiss() }
    }
}
