/*
 * A dialog fragment that inflates its binding in onCreateView, goes full screen in onStart and
 * wires its two buttons in onViewCreated. The caller passes a listener through setOnclick before
 * showing it. The save button closes the dialog first and then calls that listener, which gets a
 * null view, so it can tell the action apart only by the id.
 */
package com.jalvelix.hope.ui.welfare.popup

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogSaveWebPicBinding
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

/**
 * 保存图片: offered on a long press on a web picture. 保存 reports onViewClick(null, R.id.tv_save) to the listener set with setOnclick; 取消 only closes.
 */
class WebSavePopup : BaseBottomDialog() {

    lateinit var mBind: DialogSaveWebPicBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A colour of 0 has zero alpha, so the window background is fully transparent.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogSaveWebPicBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    fun setOnclick(onViewClickListener: OnViewClickListener?) {
        setOnViewClickListener(onViewClickListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBind.tvSave.setOnClickListener {
            dismiss()
            // Because of the safe call, a save tap with no listener set only closes the dialog.
            onViewClickListener?.onViewClick(null, R.id.tv_save)
        }
        mBind.tvCancel.setOnClickListener { dismiss() }
    }
}
