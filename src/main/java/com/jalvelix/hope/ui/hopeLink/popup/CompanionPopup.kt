/*
 * A bottom dialog that shows one line of text and a heart image, both optional. setContent and
 * setHeartSrc only store their values, and onViewCreated applies them, so they take effect only if
 * called before the view is created. onViewCreated also posts dismissRunnable on the root view to
 * run two seconds later. onDestroyView removes it so the timer cannot fire once the view is gone.
 */
package com.jalvelix.hope.ui.hopeLink.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogCompanionBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

/**
 * 陪伴提示: a short note with a heart after lighting or following someone; it closes by itself after two seconds or on a tap. Without content and heart the layout's own are shown.
 */
class CompanionPopup : BaseBottomDialog() {

    lateinit var mBind: DialogCompanionBinding
    private var content: String? = null
    private var heartSrc = 0

    fun setContent(content: String?) {
        this.content = content
    }

    fun setHeartSrc(heartSrc: Int) {
        this.heartSrc = heartSrc
    }

    /**
     * Uses dismissAllowingStateLoss so the timed close can still run if the state was already
     * saved when the two seconds are up.
     */
    private val dismissRunnable = Runnable { dismissAllowingStateLoss() }

    override fun onDestroyView() {
        mBind.root.removeCallbacks(dismissRunnable)
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogCompanionBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (content != null) mBind.tvSendNumber.text = content
        // 0 marks "not set", since Android resource ids are never 0.
        if (heartSrc != 0) mBind.ivHeart.setImageResource(heartSrc)
        mBind.root.setOnClickListener { dismiss() }
        mBind.root.postDelayed(dismissRunnable, 2000)
    }
}
