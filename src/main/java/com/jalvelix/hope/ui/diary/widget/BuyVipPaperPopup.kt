/*
 * A bottom dialog that offers a paid membership and can swap in a panel listing its privileges.
 * onCreateView prepares a transparent, untitled, fullscreen window and inflates the layout.
 * onViewCreated then calls init, which loads an optional background image and wires every
 * listener, including one that slides the content up after its first layout. The back key, a tap
 * on the top area or the back icon either hides the privilege panel or slides the content down and
 * dismisses. showIndex records which panel is showing, and every dismissal reports to
 * onDismissListener.
 */
package com.jalvelix.hope.ui.diary.widget

import android.content.DialogInterface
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
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvelix.hope.R
import com.jalvelix.hope.helper.OnDismissListener
import com.jalvelix.hope.ui.SupportHopeActivity
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.LeafButton
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

class BuyVipPaperPopup : BaseBottomDialog() {
    /**
     * Called from onDismiss with (null, 0), so it fires whether the dialog closes by purchase,
     * back key or a tap on the top area.
     */
    var onDismissListener:OnDismissListener? = null
    /**
     * 1 while the privilege panel is shown, 0 otherwise; the back key reads it to decide between
     * hiding the panel and closing the dialog.
     */
    var showIndex = 0
    /**
     * Read once in init, so it must be set before the view is created; when empty, the layout's
     * own image stays.
     */
    var bgSrc = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialogFragment);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requestFeature has to run before the dialog's content is set, which is why window setup
        // happens here and not after the view exists.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_buy_vip_paper, container, false)
        fullscreen()
        TranslucentStatusBar()
        dialog?.window?.setWindowAnimations(R.style.PopupAlphaAnimation)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        init()
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismissListener(null, 0)
    }

    /**
     * Uses requireView, so it may only run once onCreateView has returned a view.
     */
    fun init() {
        if(!TextUtils.isEmpty(bgSrc)){
            val param = requireView().findViewById<ImageView>(R.id.bg_demo)
            ImageLoaderUtil.load(mActivity, bgSrc, param)
        }

        initListener()
    }

    private fun showPrivilege(){
        showIndex = 1
        requireView().findViewById<ConstraintLayout>(R.id.cl_privilege).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_title).text="hope club有啥特权"
        requireView().findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        // The panel is made visible before the fade so the 300 ms rise to full alpha can be seen.
        requireView().findViewById<ConstraintLayout>(R.id.cl_privilege).animate().alpha(1f).setDuration(300).start()
        requireView().findViewById<ImageView>(R.id.iv_back).animate().alpha(1f).setDuration(300).start()
    }

    private fun hidPrivilege(){
        showIndex = 0
        requireView().findViewById<TextView>(R.id.tv_title)?.text="加入hope club，解锁所有功能"
        // Visibility drops to INVISIBLE only in the end action, so the 300 ms fade to alpha 0
        // plays before the panel stops being shown.
        requireView().findViewById<ConstraintLayout>(R.id.cl_privilege).animate().alpha(0f).setDuration(300).withEndAction(
            object :Runnable{
                override fun run() {
                    requireView().findViewById<ConstraintLayout>(R.id.cl_privilege)?.visibility = View.INVISIBLE
                }
            }
        ).start()
        requireView().findViewById<ImageView>(R.id.iv_back).animate().alpha(0f).setDuration(300).withEndAction(
            object :Runnable{
                override fun run() {
                    requireView().findViewById<ImageView>(R.id.iv_back)?.visibility = View.INVISIBLE
                }
            }
        ).start()
    }

    private fun buyVip(){
        val intent = Intent(mActivity, SupportHopeActivity::class.java)
        startActivity(intent)
        // Dismissing here also runs onDismiss, so the listener is notified after a purchase too.
        dismiss()
    }

    fun initListener() {
        requireView().findViewById<LeafButton>(R.id.btn_buy_1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                buyVip()
            }
        })
        requireView().findViewById<LeafButton>(R.id.btn_buy_2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                buyVip()
            }
        })
        requireView().findViewById<TextView>(R.id.tv_qa).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                showPrivilege()
            }
        })

        // Before layout the height is 0, which would give the slide-in no distance; waiting for
        // the first global layout supplies the real height, and removing the listener keeps the
        // slide-in to a single run.
        requireView().findViewById<ConstraintLayout>(R.id.bottom_content).viewTreeObserver.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                requireView().findViewById<ConstraintLayout>(R.id.bottom_content).viewTreeObserver.removeOnGlobalLayoutListener(this)
                bottomAnimation(true, requireView().findViewById<ConstraintLayout>(R.id.bottom_content))
            }
        })
        dialog?.setOnKeyListener(object :DialogInterface.OnKeyListener{
            override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
                //如果返回键按下
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    when (event.action) {
                        // Only key-up is consumed; key-down returns false, and consuming the up
                        // event keeps the dialog's own back handling from closing it before the
                        // animation.
                        KeyEvent.ACTION_UP -> {
                            if(showIndex == 1){
                                hidPrivilege()
                            }else{
                                bottomAnimation(false, requireView().findViewById<ConstraintLayout>(R.id.bottom_content))
                            }
                            return true
                        }
                    }
                }
                return false
            }

        })
        requireView().findViewById<View>(R.id.view_top).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The close animation starts only when Utils.ViewClickable() returns true.
                if (Utils.ViewClickable()) {
                    bottomAnimation(false, requireView().findViewById(R.id.bottom_content))
                }
            }
        })

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                hidPrivilege()
            }

        })
    }


    override fun onStart() {
        super.onStart()
        // A dim amount of 0 keeps the screen behind the dialog undimmed.
        setDimAmount(0f)
    }

    /**
     * Slides the view vertically by its own height over 400 ms. With a height of 600, show moves
     * it from y 600 to 0, and hide moves it from 0 to 600 and then dismisses in onAnimationEnd.
     */
    private fun bottomAnimation(show: Boolean, view: View) {
        val translateAnimation = TranslateAnimation(
            TranslateAnimation.ABSOLUTE, 0f,
            TranslateAnimation.ABSOLUTE, 0f,
            TranslateAnimation.ABSOLUTE, if(show) view.height.toFloat() else 0f,
            TranslateAnimation.ABSOLUTE, if(show) 0f else view.height.toFloat())
        translateAnimation.duration = 400
        view.animation = translateAnimation
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (!show) {
                    this@BuyVipPaperPopup.dismiss()
                }
            }
        })
        view.startAnimation(translateAnimation)
        view.visibility = View.VISIBLE
    }
}
