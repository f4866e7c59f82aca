/*
 * Shows a transparent bottom dialog in one of two modes. If leafCount is 0, it shows diaryCount;
 * otherwise it animates the user's leaf total up by leafCount. onViewCreated calls init() to pick
 * the panel. The leaf panel counts from the stored total to the new total over 1500 ms and saves
 * the result to UserSession when the animation ends. Both panels start a countdown of 2 through
 * RxCountDownUtil that dismisses the dialog. onDestroy cancels the animator and disposes the
 * countdown.
 */
package com.jalvelix.hope.ui.diary.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.ui.IntegralActivity
import com.jalvelix.hope.utils.RxCountDownUtil
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

import io.reactivex.disposables.Disposable

class DiaryLeafAwardPopup : BaseBottomDialog() {
    /**
     * leafCount and diaryCount are read once, in init(), so they must be set before the view is
     * created.
     */
    var leafCount = 0
    var diaryCount = 1
    var valueAnimator: ValueAnimator? = null
    private var delayDown: Disposable? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_cp_diary_leaf_award, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        // Only exactly 0 selects the diary panel; any other value, including a negative one,
        // selects the leaf panel.
        if (leafCount == 0) {
            view!!.findViewById<View>(R.id.cl_leaf).visibility = View.GONE
            view!!.findViewById<View>(R.id.fl_no_leaf).visibility = View.VISIBLE
            bindDiaryView()
        } else {
            view!!.findViewById<View>(R.id.fl_no_leaf).visibility = View.GONE
            view!!.findViewById<View>(R.id.cl_leaf).visibility = View.VISIBLE
            binLeafView()
        }
    }

    private fun bindDiaryView() {
        val tv_count = view!!.findViewById<TextView>(R.id.tv_diary_count)
        tv_count.text = diaryCount.toString()

        downTime(2)
    }

    private fun binLeafView() {
        // With no user session, the leaf panel stays unfilled and no countdown starts, so the
        // dialog does not close by itself.
        if (UserSession.getUser() != null) {
            val nowCount = UserSession.getUser().leafCount
            val tv_count = view!!.findViewById<TextView>(R.id.tv_leaf_count)
            tv_count.text = nowCount.toString()
            val tv_add_count = view!!.findViewById<TextView>(R.id.tv_add_count)
            tv_add_count.text = String.format("+%d", leafCount)

            valueAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(1500)
            if (valueAnimator != null) {
                valueAnimator!!.addUpdateListener { animation: ValueAnimator ->
                    val addCount = (leafCount * (animation.animatedValue as Float)).toInt()
                    val count = nowCount + addCount
                    if (view!!.findViewById<View?>(R.id.tv_leaf_count) != null) {
                        val tv_count1 = view!!.findViewById<TextView>(R.id.tv_leaf_count)
                        tv_count1.text = count.toString()
                    }
                }
            }
            if (valueAnimator != null) {
                valueAnimator!!.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        val user = UserSession.getUser()
                        // The new total is built from nowCount as read before the animation, not
                        // from a fresh read. Android's Animator.cancel() also calls
                        // onAnimationEnd, so the cancel in onDestroy still saves the total.
                        user.leafCount = nowCount + leafCount
                        UserSession.saveUser()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
            if (valueAnimator != null) {
                valueAnimator!!.start()
            }

            downTime(2)

            // mActivity is not declared in this class; tapping the count opens IntegralActivity
            // with it.
            view!!.findViewById<View>(R.id.ll_count).setOnClickListener { v: View? ->
                IntegralActivity.open(
                    mActivity
                )
            }
        }
    }

    private fun downTime(time: Int) {
        // The countdown value is ignored. dismissAllowingStateLoss lets the dismissal go ahead
        // even if it fires after the host has saved its state.
        delayDown = RxCountDownUtil.DelayDown(time) { aLong: Int ->
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // These calls run on every start, so the base dialog's window settings are applied again
        // each time the dialog becomes visible.
        setFullScreen()
        setDimAmount(0f)
    }

    override fun onDestroy() {
        super.onDestroy()

        if (valueAnimator != null) {
            valueAnimator!!.cancel()
        }

        if (delayDown != null) {
            delayDown!!.dispose()
        }
    }
}
