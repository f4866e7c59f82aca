/*
 * Shows a full-screen bottom dialog with today's date, the weekday and a text built from count and
 * vipCount, while a circle view pulses. onCreateView inflates the layout. onViewCreated then calls
 * init, which fills the views, wires the taps and starts the pulse. Tapping the box image closes
 * the dialog and reports the box's view id to onViewClickListener. dismiss stops the pulse.
 */
package com.jalvelix.hope.ui.hope.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.PopupDigTodayHopeBinding
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import java.util.Date

class DigTodayHopePopup : BaseBottomDialog() {
    lateinit var mBind: PopupDigTodayHopeBinding
    /**
     * count and vipCount are read only when init builds the text, so they must be set before the
     * view is created.
     */
    var count = 3
    var vipCount = 5
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = PopupDigTodayHopeBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimation)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        val date = Date(System.currentTimeMillis())
        mBind.tvTime.text = DateUtils.formatDateChina(date)
        mBind.tvWeek.text = DateUtils.getWeekByDate2(date)
        mBind.tvCount.text = "每天${count}次开盲盒机会（ 会员${vipCount}次 )\n不保证每次都能开成功"
        setAnimate()
        mBind.root.setOnClickListener { dismiss() }
        // An empty listener makes the card consume its own clicks, so taps on it don't fall
        // through to the root's dismiss.
        mBind.centerCard.setOnClickListener {  }
        mBind.ivBox.setOnClickListener {
            dismiss()
            // Passes null as the view and the box's id, so the listener can tell this action apart
            // only by the id.
            onViewClickListener?.onViewClick(null, it.id)
        }
    }

    override fun dismiss() {
        super.dismiss()
        mBind.viewDigCircle.animation?.cancel()

    }

    fun setAnimate() {

        // Scales about the view's center between 100% and 95%. With REVERSE and INFINITE, each 500
        // ms leg shrinks or grows back, so a full pulse takes 1 s and repeats until dismiss
        // cancels it.
        val animation = ScaleAnimation(1.0f, 0.95f, 1.0f, 0.95f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF,
            0.5f)
        animation.repeatMode = Animation.REVERSE
        animation.duration = 500
        animation.repeatCount = Animation.INFINITE
        mBind.viewDigCircle.animation = animation
        mBind.viewDigCircle.startAnimation(animation)
    }
}
