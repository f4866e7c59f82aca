/*
 * Shows a full-screen dialog that animates the progress of the pairing record in lastMatch, which
 * the caller must set before the view is created or the dialog dismisses itself. init picks one of
 * two looks from the record's category, shows a day counter one below the record's accompany day
 * and loads both avatars. After 1500 ms the circular progress fill and the avatar slide-in run
 * together. When the self avatar lands, the counter steps up by one, both avatars fade and the
 * dialog closes 1500 ms later; in camp mode two rings also counter-rotate from 500 ms on.
 */
package com.jalvelix.hope.ui.camp.popup

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation

import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.databinding.ActivityCpProgressBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.gyf.immersionbar.ImmersionBar

/**
 * 破茧动画 阶段性进度更新 全屏弹窗
 * */
class CpInitProgressPopup : BaseBottomDialog() {


    lateinit var mBind: ActivityCpProgressBinding

    var lastMatch:CpUser? = null

    var isCamp: Boolean = false
    /**
     * Day shown before the animation: my_AccompanyDay minus one, floored at zero, so day 1 shows 0
     * and the end of the avatar slide bumps it to the record's own day.
     */
    var dayCount = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature has to run before the window gets its content, so it stays ahead of
        // returning the view.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = ActivityCpProgressBinding.inflate(inflater, container, false)
        dialog?.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION);
        dialog?.window?.setWindowAnimations(R.style.PopupAlphaAnimation);
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setDimAmount(0f)
        setFullScreen()
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        // Without a record there is nothing to draw, so the dialog closes before any view is
        // touched.
        lastMatch ?: let {
            dismiss()
            return
        }
        isCamp = lastMatch!!.category > 0
        dayCount = lastMatch!!.my_AccompanyDay - 1
        if (dayCount < 0) dayCount = 0

        // The avatars stay hidden until avatarAnimate shows them, so they do not appear in their
        // resting spot before sliding in.
        mBind.ivSelf.visibility = View.INVISIBLE
        mBind.ivOther.visibility = View.INVISIBLE

        ImageLoaderUtil.load(mActivity, UserSession.getUser().headImgUrl, mBind.ivSelf)
        ImageLoaderUtil.load(mActivity, lastMatch?.headImgUrl, mBind.ivOther)

        // avatarAnimate reads ivOut's height here, which is zero if layout has not happened by
        // then.
        mBind.ivOther.postDelayed({
            progressAnimate(getMileStoneProgress())
            avatarAnimate()
        },1500)

        mBind.tvDay.setTextSize(56)
        mBind.tvDay.setTextStyle(FontUtils.getBigJohn(mActivity))
        mBind.tvDay.setmFlipNumber(dayCount.toString())

        // The camp theme uses a dark background and spinning rings. The other theme hides the
        // rings with INVISIBLE, which keeps their size for avatarAnimate, and titles the dialog
        // with the user's keyword.
        if (isCamp) {
            mBind.ivInner.visibility = View.VISIBLE
            mBind.ivOut.visibility = View.VISIBLE
            mBind.ivRainbow.visibility = View.INVISIBLE
            mBind.root.setBackgroundColor(Color.parseColor("#030F26"))
            mBind.root.postDelayed({
                magicAnimate()
            },500)
            mBind.tvType.text = "破茧成长营"
            mBind.tvType.setColor(R.color.white)
            mBind.tvDay.setTextColor(ContextCompat.getColor(mActivity!!, R.color.white))

        } else {
            mBind.ivInner.visibility = View.INVISIBLE
            mBind.ivOut.visibility = View.INVISIBLE
            mBind.ivRainbow.visibility = View.VISIBLE
            mBind.root.setBackgroundColor(Color.parseColor("#D9E6FF"))
            mBind.tvType.text = getSelfKeyWord()
            mBind.tvDay.setTextColor(ContextCompat.getColor(mActivity!!, R.color.color_22))
            mBind.labelDay.setTextColor(ContextCompat.getColor(mActivity!!, R.color.transparent_dark_30))
            mBind.tvType.setColor(R.color.color_22)

        }
    }

    /**
     * If the session user's id equals the record's userId, that user's words are userKeywords,
     * otherwise matchUserKeywords; a missing value gives an empty title.
     */
    fun getSelfKeyWord(): String {
        return if(UserSession.getUser()?.id == lastMatch?.userId.toString()){
            lastMatch?.userKeywords?: ""
        } else {
            lastMatch?.matchUserKeywords?: ""
        }
    }


    /**
     * Percent of accompany days over total days, capped at 100: 7 of 21 gives 33.3, 25 of 21 gives
     * 100. The 21 and 1 fallbacks apply only when the value read is null.
     */
    fun getMileStoneProgress(): Float {
        val all = lastMatch?.allDayCount?: 21
        val self = lastMatch?.my_AccompanyDay?: 1
        val percent = self * 1f / all * 100
        return if(percent > 100f) 100f else percent
    }

    /**
     * The outer ring turns counter-clockwise and the inner ring clockwise about their centers at
     * 10 s per turn; repeatCount 2 means three turns, 30 s in all.
     */
    fun magicAnimate() {
        val animRotate = RotateAnimation(0f, -360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        animRotate.repeatCount = 2
        animRotate.duration = 10000
        animRotate.interpolator = LinearInterpolator()
        mBind.ivOut.animation = animRotate
        mBind.ivOut.animation.start()

        val animRotate2 = RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        animRotate2.repeatCount = 2
        animRotate2.duration = 10000
        animRotate2.interpolator = LinearInterpolator()
        mBind.ivInner.animation = animRotate2
        mBind.ivInner.animation.start()
    }


    /**
     * Drives the ring from 0 to the target over 2 s, passing each intermediate value to
     * setPercent.
     */
    fun progressAnimate(progress: Float) {
        val tempAnim = ValueAnimator.ofFloat(0f, progress)
        tempAnim.duration = 2000
        tempAnim.addUpdateListener {
            mBind.circleProgress.setPercent((it.animatedValue as Float))
        }
        tempAnim.start()
    }


    /**
     * Self enters from the right and the other avatar from the left, each starting half a screen
     * width plus 66 dp from its place. Each gets its own random vertical start within half of
     * ivOut's height either way.
     */
    fun avatarAnimate() {
        mBind.ivSelf.visibility = View.VISIBLE
        mBind.ivOther.visibility = View.VISIBLE
        val range = -(mBind.ivOut.height/2)..(mBind.ivOut.height/2)
        val translateAnimation = TranslateAnimation(DimenUtils.getScreenWidth()/2 + 66f.dp, 0f,
                range.random().toFloat(),0f)
        translateAnimation.duration = 1500

        mBind.ivSelf.animation = translateAnimation

        translateAnimation.setAnimationListener(object: Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {
            }

            // Only the self avatar's end drives the finish, since both animations share the same
            // 1500 ms duration.
            override fun onAnimationEnd(animation: Animation?) {
                dayCount ++
                mBind.tvDay.jumpNumber(dayCount.toString())
                mBind.tvDay.postDelayed({
                    dismiss()
                },1500)
                mBind.ivSelf.animate().alpha(0f).start()
                mBind.ivOther.animate().alpha(0f).start()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        mBind.ivSelf.animation.start()

        val translateAnimation2 = TranslateAnimation(-(DimenUtils.getScreenWidth()/2 + 66f.dp), 0f,
            range.random().toFloat(),0f)
        translateAnimation2.duration = 1500
        mBind.ivOther.animation = translateAnimation2
        mBind.ivOther.animation.start()

    }

}
