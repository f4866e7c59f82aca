/*
 * Shows a full-screen bottom dialog telling the user that a home color is for members only, filled
 * from the HomeColor the caller sets before showing it. Its button opens SupportHopeActivity and
 * then dismisses. Every dismissal then calls dismissListener with (null, 0), which
 * HomeCheckColorPopup uses to post the adapter's color.
 */
package com.jalvelix.hope.ui.man.popup

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogHomeColorRemindBinding
import com.jalvelix.hope.helper.OnDismissListener
import com.jalvelix.hope.ui.SupportHopeActivity
import com.jalvelix.hope.ui.man.model.HomeColor
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

class HomeColorRemindPopup : BaseBottomDialog() {
    lateinit var mBind: DialogHomeColorRemindBinding
    /**
     * Must be assigned before the view is created, because init reads it once. If it is still
     * null, the layout's own texts and image stay.
     */
    var homeColor: HomeColor? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DataBindingUtil.inflate(inflater, R.layout.dialog_home_color_remind, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
        setDimAmount(0f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    @SuppressLint("SetTextI18n")
    fun init() {
        mBind.btnNext.setOnClickListener {
            SupportHopeActivity.open(mActivity)
            dismiss()
        }
        if (homeColor != null) {
            // A null title or description falls back to built-in default text.
            mBind.tvTitle.text = homeColor!!.title ?: "会员限定皮肤"
            mBind.tvContent.text = homeColor!!.description ?: "这个皮肤是会员专享的哦~"
            // A null medalUrl is passed as an empty string, and ic_home_color_vip is given for
            // both drawable arguments.
            ImageLoaderUtil.load(mActivity, homeColor!!.medalUrl ?: "", mBind.ivColorStyle, R.drawable.ic_home_color_vip, R.drawable.ic_home_color_vip)
        }
    }

    var dismissListener: OnDismissListener? = null

    /**
     * Runs for any dismissal, the button's or otherwise, after the base class handles it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismissListener != null) {
            dismissListener!!.onDismissListener(null, 0)
        }
    }
}
