/*
 * Plays a milestone progress screen: two rotating rings, a circular bar that fills to the share of
 * the goal period already elapsed, and two avatars that fly in from opposite sides and meet. init
 * starts the rings, hides both avatars and loads the user's head image into them. After 1.5 s it
 * computes the progress and starts the bar and avatar animations. The count field is shared:
 * getMileStoneProgress sets it to the day difference from now to the goal end, and the end of
 * ivSelf's flight increments it and updates tvDay.
 */
package com.jalvelix.hope.ui.camp

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ActivityCpProgressBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.UserSession
import java.util.Date
import kotlin.random.Random
import kotlin.ranges.IntRange

/**
 * 进度动画
 */
class CpProgressActivity:BaseActivity() {
    override fun setContentLayout(): Int {
        return 0
    }

    override fun initData() {

    }

    lateinit var mBind:ActivityCpProgressBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun viewBind() {
        super.viewBind()
        // mBind is lateinit and assigned only here, so any use before viewBind throws.
        mBind = ActivityCpProgressBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }
    override fun init() {
        magicAnimate()
        mBind.ivSelf.visibility = View.INVISIBLE
        mBind.ivOther.visibility = View.INVISIBLE
        ImageLoaderUtil.load(mActivity,UserSession.getUser().headImgUrl,mBind.ivSelf)
        ImageLoaderUtil.load(mActivity,UserSession.getUser().headImgUrl,mBind.ivOther)
        // ivOut's height, read in avatarAnimate, is 0 until the view has been laid out.
        mBind.ivOther.postDelayed({
            progressAnimate(getMileStoneProgress())
            avatarAnimate()
        },1500)

        mBind.ivRainbow.setImageResource(0)
        mBind.tvDay.setTextSize(40)
        mBind.tvDay.setTextStyle(FontUtils.getBigJohn(mActivity))
        // Shows the initial count of 100 until getMileStoneProgress replaces it.
        mBind.tvDay.setmFlipNumber(count.toString())
    }

    /**
     * Returns the elapsed share of the goal period as a percent, or 1 when no usable goal date is
     * cached; it also sets count and tvDay. Example: begin to end 30 days with 10 still left gives
     * (30 - 10) / 30 * 100 ≈ 66.7.
     */
    fun getMileStoneProgress():Float{
        var countProgress:Float = 1f
        val goalDate = HopeElfCache.getHopeElf()?.goalDate
        // Only the first 10 characters are parsed as the date, so a null or shorter goalDate keeps
        // the default of 1.
        if((goalDate?.length ?: 0) >= 10){
            val endTime = goalDate?.substring(0,10)
            val nowDiff = DateUtils.getDayDiff(Date(), DateUtils.parseDate(endTime),false)
            val sumDiff = DateUtils.getDayDiff(DateUtils.parseDate(HopeElfCache.getHopeElf()?.goalBeginDate?.substring(0,10)), DateUtils.parseDate(endTime),false)
            count = nowDiff.toInt()
            mBind.tvDay.setmFlipNumber(nowDiff.toString())
            if(nowDiff > 0){
                countProgress = (sumDiff - nowDiff) * 1f / sumDiff * 100
            }else if(nowDiff == 0L){
                countProgress = 100f
                mBind.labelDay.text = ""
            }else{
                countProgress = 100f
                mBind.labelDay.text = ""
            }
        }

        return countProgress
    }

    fun magicAnimate(){
        // ivOut spins counter-clockwise about its centre without end, one turn per 5 s.
        val rotateAnimation = RotateAnimation(0f, -360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.duration = 5000
        rotateAnimation.setInterpolator(LinearInterpolator())
        mBind.ivOut.animation = rotateAnimation
        mBind.ivOut.animation.start()
        val rotateAnimation2 = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // ivInner spins the other way and stops after the first run plus 2 repeats, 15 s in all.
        rotateAnimation2.repeatCount = 2
        rotateAnimation2.duration = 5000
        rotateAnimation2.setInterpolator(LinearInterpolator())
        mBind.ivInner.animation = rotateAnimation2
        mBind.ivInner.animation.start()
    }

    fun progressAnimate(endValue:Float){
        // Moves the circle from 0 to endValue over 2 s, passing each frame's value to setPercent.
        val valueAnimator = ValueAnimator.ofFloat(0f,endValue)
        valueAnimator.duration = 2000
        valueAnimator.addUpdateListener {
            mBind.circleProgress.setPercent(it.animatedValue as Float)
        }
        valueAnimator.start()
    }

    /**
     * Day number shown in tvDay: 100 at start, overwritten by getMileStoneProgress, then
     * incremented once the avatars meet.
     */
    var count = 100
    fun avatarAnimate(){
        mBind.ivSelf.visibility = View.VISIBLE
        mBind.ivOther.visibility = View.VISIBLE
        val halfHeight = mBind.ivOut.height / 2
        // Random start offset within half of ivOut's height above or below the resting spot,
        // inclusive; a height of 200 gives -100..100.
        val randomTop = IntRange(-halfHeight, halfHeight).random(Random)
        // ivSelf starts half a screen width plus 66 dp to the right and slides to its layout
        // position in 1.5 s.
        val translateAnimation = TranslateAnimation(
            (DimenUtils.getScreenWidth() / 2 + 66f.dp).toFloat(),
            0f,
            randomTop.toFloat(),
            0f
        )
        translateAnimation.duration = 1500
        mBind.ivSelf.animation = translateAnimation
        translateAnimation.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationStart(p0: Animation?) {

            }

            // Only ivSelf has a listener; both flights last 1.5 s, so its end marks the meeting,
            // after which both avatars fade out.
            override fun onAnimationEnd(p0: Animation?) {
                // 相遇后 数字 +1
                count ++
                mBind.tvDay.jumpNumber(count.toString())
                mBind.tvDay.postDelayed({

                },1500)
                mBind.ivSelf.animate()
                    .alpha(0f)
                    .start()
                mBind.ivOther.animate()
                    .alpha(0f)
                    .start()

            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
        mBind.ivSelf.animation.start()

        val randomTop2 = IntRange(-halfHeight, halfHeight).random(Random)
        // ivOther mirrors ivSelf from the left, with its own random vertical offset.
        val translateAnimation2 = TranslateAnimation(
            ((-DimenUtils.getScreenWidth() / 2 - 66f.dp)).toFloat(),
            0f,
            randomTop2.toFloat(),
            0f
        )
        translateAnimation2.duration = 1500
        mBind.ivOther.animation = translateAnimation2
        mBind.ivOther.animation.start()
    }
}
