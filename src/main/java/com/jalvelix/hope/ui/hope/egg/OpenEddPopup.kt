/*
 * Plays an egg-opening sequence in a bottom dialog, then shows one reward panel. When
 * isShowContent is false, start() runs a shaking egg, two rotating rings and a progress bar that
 * widens over animationTime. If the bar's animator ends without being cancelled,
 * bindCountView(true) drops falling bitmaps into the rain view, plays a sound and stops the other
 * animations. When isShowContent is true, the opening panel is hidden at once and the reward
 * panels are pinned to the parent top. Callers must set isShowContent and eggBean before the view
 * is created, because onViewCreated reads them only once.
 */
package com.jalvelix.hope.ui.hope.egg

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.EggBean
import com.jalvelix.hope.databinding.DialogOpenAggBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.widght.RainView.FallObject
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import java.util.Random

class OpenEddPopup : BaseBottomDialog() {
    lateinit var mBind: DialogOpenAggBinding
    /**
     * Created only in the voice-reward branch and released in onDestroyView.
     */
    private var eggVoiceControl: EggVoiceControl? = null

    var isShowContent = false
    var eggBean:EggBean? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        //去除Activity的留白
        dialog?.window?.let {
            // Colour 0 is fully transparent ARGB, so the dialog shows no background box;
            // requestFeature has to run before the content view is added.
            it.setBackgroundDrawable(ColorDrawable(0))
            it.requestFeature(Window.FEATURE_NO_TITLE)
        }
        val view = inflater.inflate(R.layout.dialog_open_agg, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        mBind = DialogOpenAggBinding.bind(view)
        return mBind.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before addFallObject runs, because that method dereferences random with
        // !!.
        random = Random()
        if (!isShowContent){
            loadOpenView()
        }else{
            // The false flag skips the coins and sound and re-anchors the reward panels instead.
            bindCountView(false)
        }
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }


    /**
     * Duration in milliseconds shared by both ring rotations and the progress bar; at 4000 the bar
     * fills in 4 s.
     */
    var animationTime: Long = 4000
    var outAnimation: RotateAnimation? = null

    var innerAnimation: RotateAnimation? = null

    var seekBarAnimation: ValueAnimator? = null

    var rotationAnimator: ObjectAnimator? = null

    private fun loadOpenView() {
        start()
    }

    fun start() {
        // Posting waits for layout, so width is non-zero when the pivot is set to the horizontal
        // centre.
        mBind.ivAgg.post(Runnable {
            mBind.ivAgg.pivotX =
                (mBind.ivAgg.width / 2).toFloat()
            // Swings between 10 and -10 degrees, reverses every 200 ms and repeats until
            // releaseAnimation cancels it.
            rotationAnimator = ObjectAnimator.ofFloat(
                mBind.ivAgg, "rotation",
                10f, -10f
            )
            rotationAnimator?.repeatCount = ValueAnimator.INFINITE
            rotationAnimator?.repeatMode = ValueAnimator.REVERSE
            rotationAnimator?.duration = 200
            rotationAnimator?.start()
        })
        // The outer ring turns counter-clockwise once per animationTime and never stops by itself.
        outAnimation = RotateAnimation(
            0f, -360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        outAnimation?.repeatCount = ValueAnimator.INFINITE
        outAnimation?.duration = animationTime
        outAnimation?.interpolator = LinearInterpolator()
        mBind.ivCircleOut.animation = outAnimation
        mBind.ivCircleOut.animation.start()


        innerAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        // A repeatCount of 2 gives three turns in total (12 s at the default time), after which
        // the inner ring stops.
        innerAnimation?.repeatCount = 2
        innerAnimation?.duration = animationTime
        innerAnimation?.interpolator = LinearInterpolator()
        mBind.ivCircleInner.animation = innerAnimation
        mBind.ivCircleInner.animation.start()

        val layoutParams = mBind.viewProgress.layoutParams
        seekBarAnimation = ValueAnimator.ofFloat(0f, 1f)
        seekBarAnimation?.duration = animationTime
        seekBarAnimation?.addUpdateListener { animation ->
            val width = BaseActivity.mScreenWidth * (animation.animatedValue as Float)
            if (width > 20){
                layoutParams.width = width.toInt()
                mBind.viewProgress.layoutParams = layoutParams
            }

        }
        seekBarAnimation?.addListener(object : Animator.AnimatorListener{
            private var cancelled = false

            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // cancel() on an Animator also calls onAnimationEnd, so this flag stops a cancel
                // during teardown from revealing the reward.
                if (cancelled) return
                mBind.clOpen.visibility = View.INVISIBLE
                bindCountView(true)
            }

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        seekBarAnimation?.start()
    }


    private fun bindCountView(needAnimator: Boolean) {
        if (needAnimator){
            val fallObject =
                FallObject.Builder().setSpeed(12, true).setWind(10, true, true).setRotate(true)
                    .setRandomSize(true, 1f, 1.3f).setOnce(true).build()
            // The loop makes 23 items: three ribbons followed by twenty random gold images.
            addFallObject(fallObject, 23)
            SoundPoolUtils.getInstance().playAudio(R.raw.drop_coin)
            // Stops the endless egg swing and the outer ring once the reward is shown.
            releaseAnimation()
        }else{
            mBind.clOpen.visibility = View.INVISIBLE
            // The top is attached to the parent rather than below another view, so these panels
            // sit at the top without the opening panel above them.
            mBind.clCount.layoutParams = (mBind.clCount.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = ConstraintSet.PARENT_ID
                topToBottom = ConstraintSet.UNSET
            }
            mBind.clVoice.layoutParams = (mBind.clVoice.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = ConstraintSet.PARENT_ID
                topToBottom = ConstraintSet.UNSET
            }
        }
        // The checks run in order, so only the first matching panel is shown; a null eggBean gives
        // counts of 0 and a null voiceUrl, and then no panel appears.
        if ((eggBean?.leafCount?:0)>0){
            priceShow(mBind.clCount)
            mBind.tvCountType.text = String.format("收到hope精灵的+%d片叶子！", eggBean?.leafCount)
            mBind.tvCountValue.text = String.format("+%d", eggBean?.leafCount)
            mBind.ivCountType.setImageResource(R.drawable.ic_agg_leaf)
        }else if ((eggBean?.claimCount?:0)>0){
            priceShow(mBind.clCount)
            mBind.tvCountType.text = String.format("收到%d个土地认领权！",  eggBean?.claimCount)
            mBind.tvCountValue.text = String.format("+%d", eggBean?.claimCount)
            mBind.ivCountType.setImageResource(R.drawable.ic_agg_locaion)
        }else if (eggBean?.voiceUrl!=null){
            priceShow(mBind.clVoice)
            eggVoiceControl = EggVoiceControl(this, mBind)
        }

        // Both branches reach this line, so the button always dismisses the dialog.
        mBind.nextCount.setOnClickListener {
            dismiss()
        }
    }

    fun priceShow(view: View){
        view.visibility = View.VISIBLE
        // Slides the panel up by clContent's current height over 500 ms; if clContent has no
        // height yet, the panel does not move.
        view.animate().translationY(-mBind.clContent.height.toFloat()).setDuration(500).start()
    }

    private fun releaseAnimation() {
        // Every animation is null-checked, so a call before start() or a second call only skips or
        // cancels again.
        outAnimation?.let {
            it.cancel()
        }
        innerAnimation?.let {
            it.cancel()
        }
        seekBarAnimation?.let {
            it.cancel()
        }
        rotationAnimator?.let {
            it.cancel()
        }
    }

    private var random: Random? = null

    /**
     * ic_egg_gold_5 fills three of the seven slots, so it is picked with a chance of 3/7.
     */
    var images = intArrayOf(
        R.drawable.ic_egg_gold_5,
        R.drawable.ic_egg_gold_1,
        R.drawable.ic_egg_gold_2,
        R.drawable.ic_egg_gold_5,
        R.drawable.ic_egg_gold_3,
        R.drawable.ic_egg_gold_4,
        R.drawable.ic_egg_gold_5
    )

    private fun addFallObject(builder: FallObject, count: Int) {
        for (i in 0 until count) {
            // An index is drawn on every pass, even though the first three passes ignore it.
            val index = random!!.nextInt(images.size)
            val bmp: Bitmap
            bmp = when (i) {
                0 ->{
                    BitmapFactory.decodeResource(resources, R.drawable.ic_egg_ribbon_1)
                }
                1 -> {
                    BitmapFactory.decodeResource(resources, R.drawable.ic_egg_ribbon_2)
                }
                2 ->{
                    BitmapFactory.decodeResource(resources, R.drawable.ic_egg_ribbon_3)
                }
                else ->{
                    BitmapFactory.decodeResource(resources, images[index])
                }
            }
            // The same builder is changed on each pass, so the bitmap has to be set before the
            // FallObject is built from it.
            builder.builder.setBitmap(bmp)
            val fallObject = FallObject(builder.builder, BaseActivity.mScreenWidth, BaseActivity.mScreenHeight)
            mBind.eggRainView.fallObjects.add(fallObject)
        }
        // The rain view is redrawn so the newly added objects appear.
        mBind.eggRainView.invalidate()
    }

    override fun onDestroy() {
        releaseAnimation()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The voice control is released along with the animations before the view is torn down.
        eggVoiceControl?.onRelease()
        releaseAnimation()
        super.onDestroyView()
    }

}
