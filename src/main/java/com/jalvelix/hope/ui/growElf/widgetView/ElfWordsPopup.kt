/*
 * A bottom dialog that inflates its layout through view binding into a transparent, untitled
 * window with a downward animation, then goes full screen when started.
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
import com.jalvelix.hope.databinding.DialogGeElfWordsBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

/**
 * 精灵的话: what the elf says about feeding it questions; the close icon closes it.
 */
class ElfWordsPopup : BaseBottomDialog() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBind: DialogGeElfWordsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogGeElfWordsBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        // Called after super.onStart(), which shows the dialog, so its window exists by then.
        setFullScreen()
    }
}
