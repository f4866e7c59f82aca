/*
 * A full-screen bottom dialog with three actions: share, praise and support. onCreateView prepares
 * the transparent, untitled window and inflates the binding. onViewCreated then calls init, which
 * attaches the click listeners. The share action opens a SharePopupWindow through this dialog's
 * own fragment manager, and this dialog stays open.
 */
package com.jalvelix.hope.ui.hope.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.Hope
import com.jalvelix.hope.databinding.DialogOpenHpShareBinding
import com.jalvelix.hope.ui.SupportHopeActivity
import com.jalvelix.hope.utils.ShareUtils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.SharePopupWindow

class OpenHpSharePopup : BaseBottomDialog() {

    /**
     * Set in onCreateView. init reads it, so init must only run after the view exists.
     */
    lateinit var mBind: DialogOpenHpShareBinding

    var hope: Hope? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind =  DialogOpenHpShareBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)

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

        mBind.llShare.setOnClickListener {
            shareSendHope()
        }

        mBind.llPraise.setOnClickListener {
            // mActivity is cast to Activity here and to Context below. These casts rely on it
            // being an Activity instance.
            ShareUtils.getGoodPraise(mActivity as Activity)
        }

        mBind.tvHopeVip.setOnClickListener {
            SupportHopeActivity.open(mActivity as Context)
        }

    }


    fun shareSendHope(){

        // parentFragmentManager throws IllegalStateException if this dialog is not attached, so
        // this must only be called while the dialog is showing.
        val fragmentManager = parentFragmentManager
        val sharePopupWindow = SharePopupWindow(mActivity as Context)
        // The share window is configured before show is called, so the settings are in place when
        // it first appears.
        sharePopupWindow.setTransparency(false)
        sharePopupWindow.setNormalShare(true);
        sharePopupWindow.show(fragmentManager, "sharePopupWindow")
    }

    override fun onDestroy() {
        super.onDestroy()

    }

}
