/*
 * Bottom sheet for a running long-video upload that shows a percentage bar and can swap to a
 * cancel confirmation. The binding is created in onCreateView, and init and the panel swap
 * dereference it, so they must run after that, while changeProgress does nothing without a view.
 * The show-cancel and hide-cancel buttons cross-fade between the loading and cancel panels, and
 * the cancel-upload button goes to onBtnClickListener's bottom action. The companion show builds a
 * fresh instance on each call.
 */
package com.jalvelix.hope.ui.hopephoto.popup

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogHpUploadVideoProgressBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import kotlin.jvm.JvmStatic

/**
 *
 * 长视频继续上传 or 隐藏（取消上传）
 *
 * */
class HpUpVideoProgressPopup : BaseBottomDialog() {
    /**
     * Null until onCreateView runs, and the !! uses below assume it has.
     */
    var mBind: DialogHpUploadVideoProgressBinding? = null
    /**
     * These are mode values for showHideOrProgress: 1 fades the cancel panel in, and any other
     * value fades the loading panel back.
     */
    var TYPE_SHOW_HIDE = 1//x显示  X切换到隐藏
    var TYPE_SHOW_PROGRESS = 2//x显示,√切换到进度
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //背景设置透明,以便于展示圆角
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogHpUploadVideoProgressBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimation)
        return mBind!!.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
        setDimAmount(0.2f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        mBind!!.btnSure.setOnClickListener {
        }
        mBind!!.btnShowCancel.setOnClickListener {
            showHideOrProgress(TYPE_SHOW_HIDE)
        }
        mBind!!.btnCancelUp.setOnClickListener {
            onBtnClickListener?.onBottomClick()
        }
        mBind!!.btnHideCancel.setOnClickListener {
            showHideOrProgress(TYPE_SHOW_PROGRESS)
        }
        testChangeProgress()

    }

    private fun showHideOrProgress(type: Int) {
        val oldView: View
        val newView: View
        if (type == TYPE_SHOW_HIDE) {
            oldView = mBind!!.viewLoading
            newView = mBind!!.viewCancel
        } else {
            newView = mBind!!.viewLoading
            oldView = mBind!!.viewCancel
        }
        // The incoming panel is made visible before it fades in, and the outgoing one turns
        // INVISIBLE only after its fade ends, so both are on screen during the swap.
        newView.visibility = View.VISIBLE
        newView.animate().alpha(1f).start()
        oldView.animate().alpha(0f).withEndAction {
            oldView.visibility = View.INVISIBLE
        }.start()
    }

    fun changeProgress(p: Int) {
        mBind?.apply {
            // Does no work when the bar already shows p. Otherwise the bar and label update on the
            // UI thread, for example 42 becomes "42%" with only the % at 8dp.
            if (p!= mBind!!.seekBar.progress){
                mActivity.runOnUiThread {
                    mBind!!.seekBar.progress = p
                    var pstring = SpannableString("${p}%")
                    pstring.setSpan(AbsoluteSizeSpan(8,true),pstring.length-1,pstring.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    mBind!!.tvProgress.text = pstring
                }
            }

        }
    }

    fun testChangeProgress() {
        // Sets up an animator that feeds 0 to 100 into changeProgress over five seconds, with a
        // one-second start delay.
        val animator = ValueAnimator.ofInt(0, 100)
        animator.duration = 5000
        animator.startDelay = 1000
        animator.addUpdateListener { animation ->
            var value = animation.getAnimatedValue() as Int
            changeProgress(value)
        }
    }

    companion object {
        @JvmStatic
        fun show(mActivity: BaseActivity) {
            // Each call adds a new dialog under the same fragment tag.
            val dialog = HpUpVideoProgressPopup()
            dialog.show(
                mActivity.supportFragmentManager, "hpUploadVideoNoVipPopup"
            )
        }
    }
}
