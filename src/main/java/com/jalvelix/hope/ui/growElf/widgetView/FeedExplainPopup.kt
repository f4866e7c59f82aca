/*
 * A bottom dialog whose layout comes from view binding, shown in a transparent window with no
 * title bar and a downward window animation, and made full screen in onStart.
 */
package com.jalvelix.hope.ui.growElf.widgetView

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogFedExplainBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

/**
 * 投喂说明: what a voice answer fed to the elf earns (praise, collection, award); the close icon closes it.
 */
class FeedExplainPopup : BaseBottomDialog() {

    /**
     * Only valid from onCreateView on; any earlier access throws, since it is lateinit.
     */
    lateinit var mBind: DialogFedExplainBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This has to come before the window receives content, or the framework throws.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogFedExplainBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }
}
