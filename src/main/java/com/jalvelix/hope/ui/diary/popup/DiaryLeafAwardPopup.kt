/*
 * Shows a reward dialog after a diary entry and closes it on its own after a short delay. The
 * caller sets leafCount and diaryCount before the view is created, because init reads them once
 * from onViewCreated. With no leaves the dialog shows the diary count. Otherwise it counts the
 * stored leaf total up to the new total over 1500 ms and then saves that total to UserSession.
 * onDestroy stops both the animation and the timer.
 */
package com.jalvelix.hope.ui.diary.popup

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogCpDiaryLeafAwardBinding
import com.jalvelix.hope.ui.hopecoin.IntegralActivity
import com.jalvelix.hope.utils.RxCountDownUtil
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import io.reactivex.disposables.Disposable

class DiaryLeafAwardPopup : BaseBottomDialog() {

    lateinit var mBind: DialogCpDiaryLeafAwardBinding


    /**
     * The number of leaves awarded. Zero selects the no-leaf layout.
     */
    var leafCount = 0

    var diaryCount = 1

    var valueAnimator: ValueAnimator? = null

    private var delayDown: Disposable? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Making the window background transparent lets only the inflated layout show. The
        // no-title feature has to be requested before the content is added.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        mBind = DialogCpDiaryLeafAwardBinding.inflate(inflater, container, false)

        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)

        return mBind.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {

        // The branch picks which layout is visible. Each path also starts the auto-dismiss timer.
        if (leafCount == 0) {
            mBind.clLeaf.visibility = View.GONE
            mBind.flNoLeaf.visibility = View.VISIBLE
            bindDiaryView()
        } else {
            mBind.flNoLeaf.visibility = View.GONE
            mBind.clLeaf.visibility = View.VISIBLE
            binLeafView()
        }


    }

    private fun bindDiaryView() {
        mBind.tvDiaryCount.text = diaryCount.toString()
        downTime(2)
    }

    private fun binLeafView() {

        val user = UserSession.getUser() ?: return

        val allCount = user.leafCount

        mBind.tvLeafCount.text = allCount.toString()

        mBind.tvAddCount.text = String.format("+%d", leafCount)

        valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            .setDuration(1500)

        valueAnimator?.addUpdateListener {
            var value = it.animatedValue as Float

            // For example, with allCount 10, leafCount 5 and value 0.5, the text shows 10 + 2 =
            // 12.
            val currentCount = allCount + (value * leafCount).toInt()
            mBind.tvLeafCount.text = currentCount.toString()
        }
        valueAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // ValueAnimator.cancel also calls onAnimationEnd. So cancelling the animation in
            // onDestroy still stores the full new total.
            override fun onAnimationEnd(animation: Animator) {

                UserSession.getUser().leafCount = allCount + leafCount
                UserSession.saveUser()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        valueAnimator?.start()

        downTime(2)
        mBind.llCount.setOnClickListener {
            IntegralActivity.open(mActivity)
        }


    }

    /**
     * The handle is kept so that onDestroy can dispose the timer before it fires.
     */
    private fun downTime(time: Int) {
        delayDown = RxCountDownUtil.DelayDown(time) {
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()

        // These window settings run in onStart because the dialog's window is ready by then.
        setFullScreen()
        setDimAmount(0f)

    }

    override fun onDestroy() {
        super.onDestroy()
        valueAnimator?.cancel()
        delayDown?.dispose()
    }

}
