/*
 * A bottom dialog that stores a count through setCount and prints it when the view is created; its
 * window is made transparent, untitled and animated, it goes full screen on start, and the bottom
 * text dismisses it.
 */
package com.jalvelix.hope.ui.hope.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogGetDigCountBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

/**
 * 挖到次数提醒: how many more capsules the user may dig today. Set the count before showing; the bottom button closes it.
 */
class GetDigCountPopup : BaseBottomDialog() {

    lateinit var mBind: DialogGetDigCountBinding
    private var count = 0

    /**
     * Call this before the dialog is shown: the value is read only in onViewCreated, so later
     * calls leave the shown text unchanged.
     */
    fun setCount(count: Int) {
        this.count = count
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogGetDigCountBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If setCount was never called this shows 0; a count of 3 shows "3".
        mBind.tvCount.text = count.toString()
        mBind.tvBottom.setOnClickListener { dismiss() }
    }
}
