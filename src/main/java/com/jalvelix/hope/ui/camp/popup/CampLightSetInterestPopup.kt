/*
 * Shows a full-screen, undimmed bottom dialog over a blurred copy of the activity, where the user
 * picks interests from `campInterest.systemInterestList`. Each item becomes a toggleable view in a
 * flow layout. `selectType` holds the category of every item currently selected, starting with
 * those that arrive pre-selected. The Next button turns orange once `selectType` is non-empty, and
 * pressing it then calls `onBtnClickListener?.onTopClick()` and dismisses. `campInterest` must be
 * set before the view is created, since the list is read once during `onViewCreated`.
 */
package com.jalvelix.hope.ui.camp.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogCampScanSetIntrerstBinding
import com.jalvelix.hope.ui.camp.customView.CampSetInterestView
import com.jalvelix.hope.ui.camp.model.CampInterest
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.gyf.immersionbar.ImmersionBar

class CampLightSetInterestPopup : BaseBottomDialog() {

    lateinit var mBind: DialogCampScanSetIntrerstBinding
    var campInterest: CampInterest? = null
    var selectType = mutableListOf<Int>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // set dialog have not titleBar
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogCampScanSetIntrerstBinding.inflate(inflater, container, false)
        // add animation to popup
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        // Removes the dim so that only the dialog's own blur shows behind it.
        setDimAmount(0.0f)
        setFullScreen()
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        mBind.blurView.setBlurredView(mActivity.mActivity.window.decorView)
        // 获取关键词
        setKeyWord()
        mBind.btnNext.setOnClickListener {
            // With nothing selected, the button shows a hint and keeps the dialog open.
            if (selectType.size == 0) {
                mActivity.showText("你还没有选好感兴趣哦~")
                return@setOnClickListener
            }
            onBtnClickListener?.onTopClick()
            dismiss()
        }
    }

    private fun setKeyWord() {
        mBind.flowView.setDefaultDisplayMode(1)
        // With a null or empty list, no views are added and `selectType` stays empty, so Next only
        // ever shows the hint.
        if (campInterest?.systemInterestList?.size ?: 0 > 0) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            mBind.flowView.horizontalSpacing = 0
            mBind.flowView.verticalSpacing = 0
            mBind.flowView.minLineCount = -1
            mBind.flowView.removeAllViews()
            campInterest!!.systemInterestList!!.forEach { t ->
                val view = CampSetInterestView(mActivity)
                view.checkedColor = R.color.color_22
                view.defColor = R.color.white
                view.checkedBg = R.drawable.shape_bg_white_round30dp
                view.defBg = R.drawable.shape_bg_trans_border_white_round30dp
                view.setPadding(
                    DimenUtils.dip2px(mActivity, 0f),
                    DimenUtils.dip2px(mActivity, 0f),
                    DimenUtils.dip2px(mActivity, 0f),
                    DimenUtils.dip2px(mActivity, 0f)
                )
                view.bindType(t)
                // Pre-selected items seed `selectType`, so a user can press Next without tapping
                // anything. A view with no category is recorded as 1.
                if (t.isSelect) {
                    selectType.add(view.category?.category ?: 1)
                }
                view.layoutParams = params
                mBind.flowView.addView(view, params)
                view.setOnClickListener {
                    // Tapping flips the view's checked state first, so `isChecked` below is the
                    // new state. Then the category is added, or its first matching entry is
                    // removed, and the button is refreshed.
                    view.bindChecked(!view.isChecked)
                    if (view.isChecked) {
                        selectType.add(view.category?.category ?: 1)
                    } else {
                        selectType.remove(view.category?.category ?: 1)
                    }
                    bindNext()
                    LOG.i("hw", "${view.width}")
                }
            }
        }
        bindNext()
    }

    /**
     * The button stays visible in both cases and only its background shows whether Next is
     * enabled: orange with at least one selection, gray with none.
     */
    fun bindNext() {
        if (selectType.size > 0) {
            mBind.btnNext.visibility = View.VISIBLE
            mBind.btnNext.setBackgroundResource(R.drawable.shape_bg_orange_round30dp)
        } else {
            mBind.btnNext.visibility = View.VISIBLE
            mBind.btnNext.setBackgroundResource(R.drawable.shape_bg_gray_cc_round30dp)
        }
    }
}
