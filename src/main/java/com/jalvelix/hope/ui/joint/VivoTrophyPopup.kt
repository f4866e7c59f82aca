package com.jalvelix.hope.ui.joint

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogVivoTrophyBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

/**
 * vivo 联名奖杯: the trophy of the vivo joint event. A tap on the card reports onViewClick(null, R.id.cl_content) to the view-click listener (the event page) and closes; the close icon only closes.
 */
class VivoTrophyPopup : BaseBottomDialog() {

    lateinit var mBind: DialogVivoTrophyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogVivoTrophyBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBind.clContent.setOnClickListener {
            dismiss()
            onViewClickListener?.onViewClick(null, R.id.cl_content)
        }
    }
}
