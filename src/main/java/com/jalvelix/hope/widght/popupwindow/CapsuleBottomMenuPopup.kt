/*
 * Shows a full-screen menu dialog whose three entries slide up into place, report the chosen entry
 * to an OnViewClickListener and then close it. onViewCreated wires the clicks, adjusts the bottom
 * spacing for the screen type and posts the entry animations, which startAnimation builds one view
 * at a time. Another entry opens HopeMenuRightPopup on the activity's fragment manager.
 */
package com.jalvelix.hope.widght.popupwindow

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogCapsuleBootomMenuBinding
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.utils.DimenUtils

class CapsuleBottomMenuPopup : BaseDialogFragment() {

    /**
     * Optional; when it is null, tapping an entry still closes the dialog but reports nothing.
     */
    private var onClickListener: OnViewClickListener? = null
    lateinit var mBind: DialogCapsuleBootomMenuBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind  = DialogCapsuleBootomMenuBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAlphaAnimation)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The entries report the fixed ids 0, 1 and 2 in this order, then dismiss.
        mBind.clSelf.setOnClickListener {
            onClickListener?.onViewClick(null, 0)
            dismiss()
        }
        mBind.clSend.setOnClickListener {
            onClickListener?.onViewClick(null, 1)
            dismiss()
        }

        mBind.clMore.setOnClickListener {
            onClickListener?.onViewClick(null, 2)
            dismiss()
        }

        // Screens that are not all-screen height get a 22 dp bottom margin under tvBottom; other
        // screens get a 570 dp spacer instead.
        if (!DimenUtils.isAllScreenHeight()){
            val layoutParams = mBind.tvBottom.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = DimenUtils.dip2px(mActivity.applicationContext, 22F)
            mBind.tvBottom.layoutParams = layoutParams
        }else{
            mBind.space.layoutParams.height = DimenUtils.dip2px(mActivity.applicationContext, 570F)
            mBind.space.requestLayout()
        }

        mBind.viewQa.setOnClickListener {
            openRightHome()
        }

        mBind.topView.setOnClickListener {
            dismiss()
        }

        val views = mutableListOf(mBind.clSelf,mBind.clSend,mBind.clMore)

        // Posted so the entries have been laid out first; before layout view.height is 0, and
        // every entry would start from the same offset.
        mBind.clSelf.post{
            // Runs from clMore back to clSelf, which gives them the indices 3, 2 and 1.
            for (i in (views.size - 1) downTo 0) {
                startAnimation(i + 1, views[i])
            }
        }
    }

    fun openRightHome() {
        var hopeMenuRightPopup = HopeMenuRightPopup()
        hopeMenuRightPopup.show(mActivity.supportFragmentManager,"hopeMenuRightPopup")
    }

    fun startAnimation(index: Int, view: View) {
        // The start offset is 500 dp minus index times the view height. For example, with 500 dp =
        // 1500 px and 200 px rows, index 1 starts 1300 px down, index 2 starts 1100 px down and
        // index 3 starts 900 px down, so each entry slides up to its place.
        val translateAnimation = TranslateAnimation(
            0F, 0F,
            (DimenUtils.dip2px(mActivity.applicationContext, 500F) - index * view.height).toFloat(), 0F
        )
        // The overshoot carries the entry briefly past its final spot before it settles within the
        // 600 ms.
        translateAnimation.interpolator = OvershootInterpolator()
        translateAnimation.duration = 600
        view.animation = translateAnimation
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // Visibility is switched on only when the slide begins, so the entry first appears
                // in its shifted position.
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        view.startAnimation(translateAnimation)
    }

    fun setOnClickListener(onClickListener: OnViewClickListener?){
        this.onClickListener = onClickListener
    }
}
