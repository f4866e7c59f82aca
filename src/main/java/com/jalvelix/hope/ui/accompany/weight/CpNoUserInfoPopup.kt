/*
 * Builds the dialog from DialogCpNoUserinfoBinding. Once its views exist, it fixes the title text
 * and wires its taps. Its only outward callback goes through the base class's onViewClickListener
 * field.
 */
package com.jalvelix.hope.ui.accompany.weight

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogCpNoUserinfoBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

/**
 * 请先完善陪伴资料: the companion profile is incomplete. The button reports onViewClick(null, R.id.btn_go) to the view-click listener (fill in the profile) and closes; the text below only closes.
 */
class CpNoUserInfoPopup : BaseBottomDialog() {

    lateinit var mBind: DialogCpNoUserinfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogCpNoUserinfoBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title comes from a string resource, so it replaces whatever the layout declares for
        // tv_title.
        mBind.tvTitle.setText(R.string.dialog_cp_no_info)
        mBind.btnGo.setOnClickListener {
            dismiss()
            // dismiss() runs first, so the listener is called after dismissal has been requested.
            // With no listener set, the tap only closes the dialog.
            onViewClickListener?.onViewClick(null, R.id.btn_go)
        }
        mBind.tvBottom.setOnClickListener { dismiss() }
    }
}
