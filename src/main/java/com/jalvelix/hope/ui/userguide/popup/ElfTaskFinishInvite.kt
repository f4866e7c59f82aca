/*
 * Defines a transparent, full-screen bottom dialog that plays a chime and invites the user to
 * bring others along. The invite count depends on the session user's VIP flag. It builds its view
 * in onCreateView, applies window and status-bar settings in onStart, and fills in text and click
 * handling in onViewCreated. The Next button opens TimeTravelMessageActivity, while the close icon
 * only dismisses the dialog and reports the click to the listener.
 */
package com.jalvelix.hope.ui.userguide.popup

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.jalvelix.hope.R
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.DialogElfTaskGuideBinding
import com.jalvelix.hope.ui.message.TimeTravelMessageActivity
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.gyf.immersionbar.ImmersionBar

class ElfTaskFinishInvite : BaseBottomDialog() {
    var day = 0
    lateinit var mBind: DialogElfTaskGuideBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Window features are requested here, before the inflated view is returned and placed in
        // the dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE);
        mBind = DialogElfTaskGuideBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.DialogTopAnimation)
        return mBind.root
    }

    override fun onStart() {
        // Runs each time the dialog starts, after its window exists, so the window settings and
        // the ImmersionBar transparent status bar apply to it.
        super.onStart()

        setDimAmount(0f)
        setFullScreen()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initData()
    }

    @SuppressLint("SetTextI18n")
    private fun init() {
        SoundPoolUtils.getInstance().playAudio(R.raw.bling)
        // A null session user counts the same as a non-VIP user, so both get the 5-person title.
        if(CpUserSession.getCpUser()?.isVip==true){
            mBind.tvTitle.text = "你可以邀请 10 个人"
        }else{
            mBind.tvTitle.text = "你可以邀请 5 个人"
        }
        mBind.tvContent.text = "一起开始穿越之旅\n你还能预留一段声音\n等他们来发现 ^ ^"
        mBind.btnNext.text = "开始"
        mBind.btnNext.setOnClickListener {
            close()
        }
        // A null view is passed with the icon's id, so the listener can only tell the click apart
        // by id; nothing happens if no listener is set.
        mBind.ivClose.setOnClickListener {
            dismiss()
            onViewClickListener?.onViewClick(null, it.id)
        }
    }

    fun close() {
        // The activity is started from mActivity before the dialog is dismissed.
        startActivity(Intent(mActivity, TimeTravelMessageActivity::class.java))
        dismiss()
    }

    private fun initData() {
    }


}
