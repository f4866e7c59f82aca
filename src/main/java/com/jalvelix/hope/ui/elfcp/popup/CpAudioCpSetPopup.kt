/*
 * A bottom sheet dialog with a transparent, untitled window that goes full screen once started,
 * holding one switch tied two ways to a cached flag: the flag is read when the view is created and
 * written back on each toggle.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.SwitchCompat
import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.helper.OnDismissListener
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

/**
 * 陪伴设置: the companion settings sheet of the elf audio screen. Its switch is HopeElfCache's
 * invite-auto flag, which ElfAudioInviteControl reads to invite the companion by itself when the
 * audio starts.
 */
class CpAudioCpSetPopup : BaseBottomDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // requestFeature must run before the dialog window gets its content, so it stays here
        // ahead of returning the inflated view.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return inflater.inflate(R.layout.dialog_cp_audio_cp_set, container, false)
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val switchInvite = view.findViewById<SwitchCompat>(R.id.switch_invite)
        // The checked state is set before the listener is attached, so loading the cached value
        // does not write it straight back.
        switchInvite.isChecked = HopeElfCache.getInviteAuto()
        switchInvite.setOnCheckedChangeListener { _, isChecked -> HopeElfCache.setInviteAuto(isChecked) }
    }

    fun setDismissListener(listener: OnDismissListener) {
        setOnDismissListener(listener)
    }
}
