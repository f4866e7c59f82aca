/*
 * Shows a bottom dialog where the user picks interest categories from
 * campInterest.systemInterestList and sets an opposite-sex preference with a switch. The caller
 * must set campInterest before the dialog is shown, or init dismisses it at once. The chosen
 * category ids collect in selectType, starting with the items flagged isSelect, and change each
 * time a CampSetInterestView is tapped. bindNext shows the confirm button only while that list is
 * non-empty. Confirming calls onBtnClickListener.onTopClick and then dismisses, and the results
 * stay in the public fields selectType and interestOppositeSex.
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
import com.jalvelix.hope.databinding.DialogCampSetInterestBinding
import com.jalvelix.hope.ui.camp.customView.CampSetInterestView
import com.jalvelix.hope.ui.camp.model.CampInterest
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.gyf.immersionbar.ImmersionBar

class CampSetInterestPopup : BaseBottomDialog() {

    /**
     * Chosen category ids. add appends even if the id is already there, and remove drops only the
     * first match. A null category counts as id 1.
     */
    var selectType = mutableListOf<Int>()
    /**
     * 1 means the switch is on and 0 means off. init overwrites this from campInterest.
     */
    var interestOppositeSex = 1
    var campInterest: CampInterest? = null

    lateinit var mBind: DialogCampSetInterestBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        mBind = DialogCampSetInterestBinding.inflate(inflater, container, false)

        dialog?.window?.setWindowAnimations(R.style.PopupAnimation)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()

        // No dimming and a full-screen window, so the layout's own root covers the whole screen
        // and can catch outside taps.
        setDimAmount(0f)
        setFullScreen()

        val behavior = ImmersionBar.with(this)
        behavior.transparentStatusBar().init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init needs mBind, so it can only run after onCreateView has inflated it.
        init()
    }

    fun init() {
        if (campInterest == null) {
            dismiss()
            return
        }

        // The earlier null check makes this !! safe to reach.
        interestOppositeSex = campInterest!!.interestOppositeSex

        // A tap on the root, outside the card, closes the dialog.
        mBind.root.setOnClickListener {
            dismiss()
        }

        // This empty listener takes taps on the card so they never reach the root's dismiss
        // listener.
        mBind.blurView.setOnClickListener { }

        setKeyWord()

        mBind.nextView.setOnClickListener {
            if (selectType.size == 0) {
                mActivity.showText("你还没有选好感兴趣哦~")
                return@setOnClickListener
            }
            onBtnClickListener?.onTopClick()
            dismiss()
        }

        // The switch ignores direct taps. Tapping the llSex row flips it instead, so each tap
        // changes it exactly once, and the next lines copy the new isOpened state into
        // interestOppositeSex.
        mBind.switchView.setCanClick(false)
        mBind.llSex.setOnClickListener {
            mBind.switchView.toggleSwitch(!mBind.switchView.isOpened)
            interestOppositeSex = if (mBind.switchView.isOpened) {
                1
            } else {
                0
            }
        }
        // Sets the starting switch state from the value copied out of campInterest.
        mBind.switchView.toggleSwitch(interestOppositeSex == 1)
    }

    private fun setKeyWord() {
        mBind.flowView.setDefaultDisplayMode(1)
        val KeyWordSize = campInterest?.systemInterestList?.size ?: 0
        if (KeyWordSize > 0) {
            val layoutParams= LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
            mBind.flowView.setHorizontalSpacing(0)
            mBind.flowView.setVerticalSpacing(0)
            mBind.flowView.setMinLineCount(-1)

            // Clears earlier chips before adding new ones, so a repeat call does not stack a
            // second set of views.
            mBind.flowView.removeAllViews()

            campInterest!!.systemInterestList!!.forEachIndexed { index, category ->
                val view = CampSetInterestView(mActivity)
                view.setPadding(
                    DimenUtils.dip2px(mActivity, 0f),
                    DimenUtils.dip2px(mActivity, 0f),
                    DimenUtils.dip2px(mActivity, 0f),
                    DimenUtils.dip2px(mActivity, 0f)
                )
                view.bindType(category)
                // Pre-selected items go into selectType, so the call to bindNext at the end can
                // show the button right away.
                if (category.isSelect) {
                    selectType.add(view.category?.category ?: 1)
                }

                view.layoutParams = layoutParams
                mBind.flowView.addView(view, layoutParams)
                // Toggles this chip. For example, tapping a checked chip with category 3 removes
                // one 3 from selectType, and if that was the only entry, bindNext hides the
                // button.
                view.setOnClickListener {
                    view.bindChecked(!view.isChecked)
                    if (view.isChecked) {
                        selectType.add(view.category?.category ?: 1)
                    } else {
                        selectType.remove(view.category?.category ?: 1)
                    }
                    bindNext()

                    LOG.i("hw", view.width.toString())
                }
            }
        }
        // Runs even when the list is empty, which leaves the button hidden.
        bindNext()
    }

    fun bindNext() {
        if (selectType.size > 0) {
            mBind.nextView.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // when it toggles.
            mBind.nextView.visibility = View.INVISIBLE
        }
    }

}
