/*
 * A bottom dialog that inflates its view binding, shows full screen and offers two actions, close
 * or go to the profile page. The window is styled during view creation, size is set on each start,
 * and listeners are attached once the view exists.
 */
package com.jalvelix.hope.ui.accompany.popup

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.activity.UserInfoActivity
import com.jalvelix.hope.databinding.DialogCpCheckedTaskBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

/**
 * 资料未完善弹窗: companions need a complete profile first. The button opens the profile page in
 * its fill-in mode; a tap above the dialog closes it.
 */
class CheckedTaskPopup : BaseBottomDialog() {

    lateinit var mBind: DialogCpCheckedTaskBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ColorDrawable(0) is a fully transparent color, so only the inflated layout is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // requestFeature has to run before the window receives its content, which is why it sits
        // in onCreateView.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogCpCheckedTaskBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        // Called after super.onStart() on every start, so the full-screen size is applied again
        // each time the dialog reappears.
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBind.topView.setOnClickListener { dismiss() }
        // The FULL_USER_INFO extra set to true opens UserInfoActivity in its fill-in mode; the
        // dialog closes right after the page is started.
        mBind.btnNext.setOnClickListener {
            val intent = Intent(mActivity, UserInfoActivity::class.java)
            intent.putExtra(UserInfoActivity.FULL_USER_INFO, true)
            mActivity.startActivity(intent)
            dismiss()
        }
    }
}
