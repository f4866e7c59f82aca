/*
 * Shows a full-screen bottom dialog whose title and body come from setTitle and setContent, and
 * whose two tappable views forward to the inherited button listener. The setters only store the
 * text; onViewCreated copies it into the views. They must therefore be called before the dialog is
 * shown, and a later call changes nothing on screen.
 */
package com.jalvelix.hope.ui.accompany.popup

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogCpInfoNotQualifiedBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

/**
 * 自我介绍不合格弹窗: why the CP profile was not accepted (or that it is being reviewed again).
 * The button reports onTopClick (fix the profile), the text below it onBottomClick; set title and
 * content before showing.
 */
class CpInfoNotQualifiedPopup : BaseBottomDialog() {

    lateinit var mBind: DialogCpInfoNotQualifiedBinding
    /**
     * If left null, the TextView shows empty text.
     */
    private var titleText: String? = null
    private var contentText: String? = null

    fun setTitle(title: String?): CpInfoNotQualifiedPopup {
        this.titleText = title
        return this
    }

    fun setContent(content: String?): CpInfoNotQualifiedPopup {
        this.contentText = content
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogCpInfoNotQualifiedBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBind.tvTitle.text = titleText
        mBind.tvContent.text = contentText
        mBind.btnSubmit.setOnClickListener {
            // With no listener, the elvis falls through to dismiss(). With a listener set, the
            // dialog stays open unless onTopClick() itself evaluates to null, so closing is then
            // up to the listener.
            onBtnClickListener?.onTopClick() ?: dismiss()
        }
        mBind.tvBottom.setOnClickListener {
            onBtnClickListener?.onBottomClick() ?: dismiss()
        }
    }
}
