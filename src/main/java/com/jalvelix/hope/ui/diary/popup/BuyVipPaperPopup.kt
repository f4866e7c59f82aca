/*
 * Shows a full-screen bottom dialog that asks the user to join the club, with a slide-up content
 * panel and a fading privilege panel. After the view is inflated, init loads the optional
 * background image and wires the listeners. The content panel slides in once its first layout
 * gives it a height. Closing always runs the slide-out animation first, and the dialog is
 * dismissed only when that animation ends. showIndex tells the back key and the back arrow whether
 * to hide the privilege panel or close the dialog.
 */
package com.jalvelix.hope.ui.diary.popup

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogBuyVipPaperBinding
import com.jalvelix.hope.ui.SupportHopeActivity
import com.jalvelix.hope.ui.pay.HopeClubPrivilegeIntentHelp
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

class BuyVipPaperPopup : BaseBottomDialog() {

    /**
     * Read only once, in init, so it must be set before the view is created; when it is empty, no
     * image is loaded into bgDemo.
     */
    var bgSrc: String = ""
    /**
     * 1 while the privilege panel is showing and 0 otherwise; the back key checks it.
     */
    var showIndex = 0
    lateinit var mBind: DialogBuyVipPaperBinding
    lateinit var hopeClubPrivilegeIntentHelp: HopeClubPrivilegeIntentHelp


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogBuyVipPaperBinding.inflate(inflater, container, false)

        fullscreen()
        TranslucentStatusBar()
        dialog?.window?.setWindowAnimations(R.style.PopupAlphaAnimation)
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init();
    }


    fun init() {

        // Built before initListener because the bgView click handler passes the clicked item's
        // string to checkedType.
        hopeClubPrivilegeIntentHelp = HopeClubPrivilegeIntentHelp(mActivity)
        if (!TextUtils.isEmpty(bgSrc)) {
            ImageLoaderUtil.load(mActivity, bgSrc, mBind.bgDemo)
        }
        initListener()

    }

    /**
     * 显示权益说明
     */
    private fun showPrivilege() {
        // Setting this first makes the back key close the panel rather than the dialog.
        showIndex = 1
        mBind.clPrivilege.visibility = View.VISIBLE
        mBind.tvTitle.text = "hope club有啥特权"
        mBind.ivBack.visibility = View.VISIBLE
        mBind.clPrivilege.animate().alpha(1f).setDuration(300).start()
        mBind.ivBack.animate().alpha(1f).setDuration(300).start()
    }

    private fun hidPrivilege() {
        showIndex = 0
        mBind.tvTitle.text = "加入hope club，解锁所有功能"
        // The panel becomes INVISIBLE only after the fade-out ends, so the fade stays on screen
        // and the panel keeps its layout space.
        mBind.clPrivilege.animate().alpha(0f).setDuration(300).withEndAction {
            mBind.clPrivilege.visibility = View.INVISIBLE
        }.start()
        mBind.ivBack.animate().alpha(0f).setDuration(300).withEndAction {
            mBind.ivBack?.visibility = View.INVISIBLE
        }.start()
    }

    private fun buyVip() {
        startActivity(Intent(mActivity, SupportHopeActivity::class.java))
        dismiss()
    }


    /**
     * 绑定Click事件
     */
    fun initListener() {
        mBind.btnBuy1.setOnClickListener { buyVip() }
        mBind.btnBuy2.setOnClickListener { buyVip() }
        mBind.tvQa.setOnClickListener { showPrivilege() }
        mBind.bgView.itemClick = com.jalvelix.hope.helper.OnViewClickListener { img, i ->
            hopeClubPrivilegeIntentHelp.checkedType(img as? String)
        }
        // bottomContent has height 0 until it is laid out, so the slide-in waits for the first
        // layout. The listener removes itself so the animation plays only once.
        mBind.bottomContent.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBind.bottomContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                bottomAnimation(true, mBind.bottomContent)
            }
        })
        // The handler reacts only on ACTION_UP, so one press is handled once. Returning true
        // consumes the key, so the dialog is not closed at once and the slide-out can finish and
        // dismiss it.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (showIndex == 1) {
                    hidPrivilege()
                } else {
                    bottomAnimation(false, mBind.bottomContent)
                }
                true
            } else false
        }

        mBind.viewTop.setOnClickListener {
            if (Utils.ViewClickable()) {
                bottomAnimation(false, mBind.bottomContent)
            }
        }

        mBind.ivBack.setOnClickListener {
            hidPrivilege()
        }
    }

    override fun onStart() {
        super.onStart()
        // No dimming behind the dialog; the layout supplies its own background.
        setDimAmount(0f)
    }


    /**
     * Showing translates Y from the view's height to 0, so a 600px panel rises from 600px below
     * its place; hiding reverses this. dismiss runs in onAnimationEnd only when hiding.
     */
    private fun bottomAnimation(show: Boolean, view: View) {
        val animation = TranslateAnimation(
            0f, 0f,
            if (show) view.height.toFloat() else 0f, if (show) 0f else view.height.toFloat()
        )
        animation.duration = 400
        view.animation = animation
        animation.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (!show) {
                    dismiss()
                }
            }
        })
        view.startAnimation(animation)
        view.visibility = View.VISIBLE

    }
}
