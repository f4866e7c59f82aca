/*
 * Shows a top banner popup for today's check-in that slides the user's avatar in, fades in the day
 * text and finish marks, then counts down and dismisses itself. The constructor builds the view in
 * its start state. Callers set lastMatch and otherCampDay and then call showPopup, which binds the
 * data, shows the window and starts the animation 600 ms later. The end action of the avatar slide
 * starts the countdown coroutine, the fade-in and a sound together, and dismiss cancels the
 * coroutine.
 */
package com.jalvelix.hope.ui.camp.popup

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.databinding.DialogSelfTodayFinishSimpleBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.man.viewModel.CampDay
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.UserSession
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelfTodayFinishSimplePopup(var mActivity: BaseActivity) : PopupWindow() {
    lateinit var mBind: DialogSelfTodayFinishSimpleBinding
    var clickListener: OnViewClickListener? = null
    var lastMatch: CpUser? = null
    var otherCampDay: CampDay? = null
    /**
     * Countdown coroutine launched in the activity's lifecycleScope. dismiss cancels it, and it
     * also ends with the activity's lifecycle.
     */
    var scope: Job? = null

    init {
        init()
    }

    fun init() {
        mBind = DialogSelfTodayFinishSimpleBinding.inflate(LayoutInflater.from(mActivity))
        contentView = mBind.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = 110.dp
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(mActivity, R.color.transparent)))
        animationStyle = R.style.DialogTopAnimation
        isFocusable = true
        mBind.root.measure(0, 0)
        mBind.root.setOnClickListener {
            clickListener?.onViewClick(null, it.id)
        }
        // Start state for the animation: both finish marks are hidden and transparent, the avatar
        // is shifted 35 dp left, and the day and countdown texts are transparent. showPopup,
        // startAnimate and showOtherView restore each of these.
        mBind.ivSelfFinish.visibility = View.GONE
        mBind.ivOtherFinish.visibility = View.GONE
        mBind.ivSelfFinish.alpha = 0f
        mBind.ivOtherFinish.alpha = 0f
        mBind.ivSelfAvatar.translationX = -35f.dp
        mBind.tvDays.alpha = 0f
        mBind.tvDownTime.alpha = 0f
        // Lets the popup window extend past the screen bounds, so it can sit at the very top.
        isClippingEnabled = false
    }

    fun startAnimate() {
        // Uses the default ViewPropertyAnimator duration. The countdown, the fade-in and the sound
        // start only after the slide has ended.
        mBind.ivSelfAvatar.animate().translationX(0f).withEndAction {
            statDown()
            showOtherView()
            SoundPoolUtils.getInstance().playAudio(R.raw.bling)
        }.start()
    }

    private fun showOtherView() {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000
            startDelay = 200
            addUpdateListener {
                val fl = it.animatedValue as Float
                mBind.tvDays.alpha = fl
                mBind.ivSelfFinish.alpha = fl
                mBind.ivOtherFinish.alpha = fl
                mBind.tvDownTime.alpha = fl
            }
            start()
        }
    }

    // Counts tvDownTime down once per second, then dismisses the popup
    private fun statDown() {
        // Starting from 4, the loop waits 1200 ms, then shows 3, 2 and 1 one second apart and
        // breaks at 1. One more second passes before dismiss, so the popup closes about 5.2 s
        // after the slide ends.
        var count = 4
        scope = mActivity.lifecycleScope.launch {
            delay(1200)
            if (count > 1)
                while (true) {
                    count--
                    delay(1000)
                    mBind.tvDownTime.text = "$count"
                    LOG.i("HW", "倒计时$count")
                    if (count <= 1) break
                }
            LOG.i("HW", "结束$count")
            delay(1000)
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling here also stops a pending countdown when the popup is closed early. When the
        // coroutine itself calls dismiss, its remaining work is already done.
        scope?.cancel()
        LOG.i("HW", "销毁")
    }


    fun showPopup() {
        // The countdown colour follows the current home colour and falls back to the default when
        // none is set.
        mBind.tvDownTime.setTextColor(Color.parseColor(MainViewModel.HOME_COLOR.value?.color ?: MainViewModel.defaultColor))
        ImageLoaderUtil.load(mActivity, UserSession.getUser().headImgUrl, mBind.ivSelfAvatar)
        ImageLoaderUtil.load(mActivity, lastMatch?.headImgUrl, mBind.ivOtherAvatar)
        mBind.ivSelfFinish.visibility = View.VISIBLE
        // The user's own mark is always shown, but the other side's mark appears only when
        // otherCampDay reports it finished.
        mBind.ivOtherFinish.visibility = if (otherCampDay?.isFinish == true) View.VISIBLE else View.GONE
        lastMatch?.my_AccompanyDay
        // A null match or a count of 0 shows the plain text; any other count is placed in the text
        // with the number enlarged.
        if (lastMatch?.my_AccompanyDay ?: 0 == 0) {
            mBind.tvDays.text = "今天已赴约"
        } else {
            val day2spann = (lastMatch?.my_AccompanyDay ?: 1).toString()
            val str = "第 $day2spann 天已赴约"
            val span = SpannableString(str)
            // Index 2 skips the leading character and the space, so the span covers exactly the
            // digits. For day 12 the range is 2 until 4, drawn at 24 dp.
            span.setSpan(AbsoluteSizeSpan(24, true), 2, 2 + day2spann.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            mBind.tvDays.text = span
        }
        // Anchored to the activity's root view at the top with no offset.
        showAtLocation(mActivity.window.decorView.rootView, Gravity.TOP, 0, 0)
        // The avatar slide starts 600 ms after the window is shown.
        mBind.root.postDelayed({
            startAnimate()
        }, 600)
    }

}
