/*
 * Shows a full-screen medal dialog whose reveal runs on timers started in init. After 500 ms it
 * calls ivFinish.starAnimate, and after 1500 ms showMedalView fades ivFinish out and slides
 * viewMedal up into place. bindData fills fixed texts, and tapping viewMore closes the dialog.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogPsychologyMedalBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

class PsychologyMedalPopup : BaseBottomDialog() {
    lateinit var mBind: DialogPsychologyMedalBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE); //隐藏透明窗口标题
        mBind = DialogPsychologyMedalBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        bindData()
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
        setDimAmount(0f)
    }

    fun init() {
        // Both delays count from init, so the medal arrives 1000 ms after ivFinish's animation
        // begins.
        mBind.ivFinish.postDelayed({
            mBind.ivFinish.starAnimate()
        }, 500)
        mBind.viewMedal.postDelayed({
            showMedalView()
        }, 1500)

        mBind.viewMore.setOnClickListener {
            dismiss()
        }
    }

    fun bindData() {
        mBind.tvCount.text = "10"
        mBind.tvIndex.text = "03"
        mBind.tvType.text = "掌握ABC法则\n用于学习/职场/生活"
    }

    fun showMedalView(){
        mBind.ivFinish.animate().alpha(0f).start()
        mBind.viewMedal.visibility = View.VISIBLE
        // The view is made visible first, then shifted one content height below its place;
        // animating translationY to 0 slides the medal up from beneath the content.
        mBind.viewMedal.translationY = mBind.content.height.toFloat()
        mBind.viewMedal.animate().translationY(0f).start()
    }
}
