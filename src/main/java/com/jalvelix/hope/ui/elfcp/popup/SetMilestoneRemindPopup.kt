/*
 * Shows a full-screen bottom dialog with a transparent window that blurs the host activity's decor
 * view behind it, and passes its one button press to onBtnClickListener.onTopClick. onCreateView
 * styles the window and inflates the binding. onStart turns off dimming and makes the status bar
 * transparent. onViewCreated then wires the blur and the button, and sets the title from isPass.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogSetMilestoneRemindBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.gyf.immersionbar.ImmersionBar

class SetMilestoneRemindPopup : BaseBottomDialog() {

    /**
     * Assigned in onCreateView. init and initData run from onViewCreated and rely on it being set
     * by then.
     */
    lateinit var mBind: DialogSetMilestoneRemindBinding

    var backView: View?=null

    var arrowStatus:Int = 0

    /**
     * Must be set before the view is created, because initData reads it only once. When it is
     * false, the layout's own title text stays.
     */
    var isPass =false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //去掉标题栏
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)


        mBind = DialogSetMilestoneRemindBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.DialogTopAnimation)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setDimAmount(0f)
        //设置全屏
        setFullScreen()

        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // Runs after init, so the binding is fully wired before the title is changed.
        initData()
    }

    fun init(){
        //初始化透明毛玻璃
        mBind.blurView.setBlurredView(mActivity.window.decorView)

        mBind.btnNext.setOnClickListener {
            onBtnClickListener?.onTopClick()
        }
    }

    fun initData(){
        mBind.apply {
            if (isPass){
                tvTitle.text = "里程碑到期咯，新建一个叭"
            }
        }

    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
