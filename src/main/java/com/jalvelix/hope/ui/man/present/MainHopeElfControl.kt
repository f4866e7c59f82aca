/*
 * Drives the home screen's elf companion: a floating 70dp elf button, a label and image bound from
 * HopeElfCache, and a walking view that cycles through poses. A pose is picked at random by
 * changeAnimate, which first calls stopOther to reset the walking view and then calls one pose
 * method. Each pose method chooses its images by the cached model, where model 1 to 3 maps to
 * array index 0 to 2. A Handler counts seconds in TIME, and changeAnimate runs once TIME passes
 * MAX_TIME. Lifecycle callbacks tear down the floating window on destroy.
 */
package com.jalvelix.hope.ui.man.present

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ActivityMainBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.helper.WeakRefHandler
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.MainActivity
import com.jalvelix.hope.ui.elfcp.HopeElfHelp
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.widght.TimeLineFloatView

class MainHopeElfControl(var mActivity: MainActivity, var mBind: ActivityMainBinding) :
    LifecycleObserver {

    var elfView: View? = null
    lateinit var elfFloat: TimeLineFloatView
    lateinit var anim: Animation
    var walkAnimator: ObjectAnimator? = null

    var TIME = 0

    var isAnimation = false
    var isStarWalk = false
    var isSwing = false
    var swingAnimatorIndex = 0

    /**
     * Kotlin runs this block in declaration order, so properties declared below it, such as
     * MAX_TIME, mCallback and mHandle, are not yet assigned here; addElfView and bindElf touch
     * none of them.
     */
    init {
        addElfView()
        bindElf()
    }

    var restTime = 5

    var idnex = 1
    var swingAnimationList: List<RotateAnimation> = ArrayList()

    fun init() {
    }

    /**
     * The label shows the spirit name when the elf is unlocked or has any nonzero model, and the
     * summon text otherwise; a null cache entry counts as model 0 and not unlocked.
     */
    fun bindElf() {
        if ((HopeElfCache.getHopeElf()?.isUnlock == 1) || (HopeElfCache.getHopeElf()?.model
                ?: 0) != 0
        ) {
            mBind.tvElfCount.text = HopeElfCache.getHopeElf()?.spiritName ?: "小精灵"
        } else {
            mBind.tvElfCount.text = "召唤小精灵"
        }
        // The small elf image replaces the default only when a model is chosen, that is, when
        // model is greater than 0.
        if ((HopeElfCache.getHopeElf()?.model ?: 0) > 0) {
            mBind.ivElf.setImageResource(HopeElfHelp.instance.getSmallElf())

        }
    }

    fun addElfView() {

        elfView = mActivity.layoutInflater.inflate(R.layout.float_view_home_elf, null)
        // The floating window is a 70dp by 70dp square, converted to pixels for this device.
        elfFloat = TimeLineFloatView(mActivity, elfView, DimenUtils.dip2px(mActivity, 70f), DimenUtils.dip2px(mActivity, 70f))
        elfFloat.setGravity(Gravity.BOTTOM or Gravity.LEFT)
        // The y offset leaves 350dp below the elf when isAllScreenHeight is true and 410dp
        // otherwise, measured from BaseActivity.mScreenHeight.
        elfFloat.setLocation(0, BaseActivity.mScreenHeight - (if (DimenUtils.isAllScreenHeight()) 350.dp else 410.dp))
        elfFloat.show()
        elfView?.apply {
            setOnClickListener {
                HopeElfHelp.instance.jumpElf(mActivity)
            }
        }
    }

    fun elfAnimate() {
        elfView?.apply {
            // Posting defers the work until the view's message queue runs, after the inflated view
            // has been shown in the float.
            post {
                if (elfView?.animation == null || anim == null) {
                    // Pivot is at the horizontal centre and 20% of the height above the top edge,
                    // so a 5 degree turn reads as a sway from above.
                    anim = RotateAnimation(
                        0.0f, 5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, -0.2f
                    ).apply {
                        fillAfter = true
                        duration = 300
                        // One repeat in REVERSE tilts to 5 degrees and back: 300ms out plus 300ms
                        // back, 600ms in total.
                        repeatCount = 1
                        repeatMode = Animation.REVERSE
                        interpolator = AccelerateDecelerateInterpolator()
                    }
                    elfView?.animation = anim
                }
                elfView?.startAnimation(anim)

            }
        }
    }


    /** 走路
     *
     */
    fun walkAnimate() {
        // Starting at alpha 0 lets the fade to 1 below bring the walker in over 300ms instead of
        // popping in.
        mBind.ivElfWalk.alpha = 0f
        isStarWalk = true
        val animationDrawable = HopeElfHelp.instance.getWalkElf(mActivity)
        mBind.apply {
            ivElfWalk.visibility = View.VISIBLE
            // The walk drawable is attached only when ivElf has no background of its own.
            if (ivElf.background == null) {
                ivElfWalk.background = animationDrawable
            }
            ivElfWalk.post {
                animationDrawable?.start()
            }

            ivElfWalk.scaleX = 1f
        }
        // The animator is built once and reused; stopOther cancels it, and the next walk restarts
        // the same instance.
        if (walkAnimator == null) {
            // Moves from +20dp to -30dp, a 50dp stroke that takes 8000ms each way.
            walkAnimator = ObjectAnimator.ofFloat(mBind.ivElfWalk, "translationX", 20f.dp, -30f.dp).apply {
                interpolator = LinearInterpolator()
                if (HopeElfCache.getHopeElf()?.model == 1) {
                    duration = 8000
                } else {
                    duration = 8000
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {
                        // Each repeat reverses direction, so flipping scaleX between 1 and -1
                        // keeps the elf facing the way it moves.
                        mBind.ivElfWalk.scaleX = mBind.ivElfWalk.scaleX * -1
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                    }

                    override fun onAnimationStart(animator: Animator) {
                    }
                })

            }
        }
        walkAnimator?.repeatCount = ObjectAnimator.INFINITE
        walkAnimator?.repeatMode = ObjectAnimator.REVERSE
        mBind.ivElfWalk.animate().alpha(1f).setDuration(300).withEndAction {


        }.start()
        walkAnimator?.start()

    }

    /** 休息
     *
     */
    fun rest() {
        LOG.i("Hw", "休息")
        mBind.ivElfWalk.visibility = View.INVISIBLE
        mBind.ivElf.visibility = View.VISIBLE
        // Grows ivElf from zero size to full size around its centre over 300ms.
        val animation = ScaleAnimation(0f, 1f, 0f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 300L

        mBind.ivElf.animation = animation
        mBind.ivElf.animation?.start()

    }

    /** 坐下
     *
     */
    fun sit() {
        mBind.ivElfWalk.visibility = View.VISIBLE
        mBind.ivElf.visibility = View.INVISIBLE
        mBind.ivElfWalk.animate().apply {
            alpha(1f).start()
        }

        var bg = intArrayOf(
                R.drawable.ic_elf_cp_lively_sit,
                R.drawable.ic_elf_cp_cute_sit,
                R.drawable.ic_elf_cp_cool_sit
        )

        // Model picks the sit image: model 2 gives index 1, the cute pose; a null cache entry
        // defaults to model 1, the lively pose. Model 0 would give index -1, which is why
        // changeAnimate calls this only when model is above 0.
        mBind.ivElfWalk.setImageResource(bg[(HopeElfCache.getHopeElf()?.model ?: 1) - 1])

    }

    /** 躺下
     *
     */
    fun lie() {
        mBind.ivElfWalk.visibility = View.VISIBLE
        mBind.ivElf.visibility = View.INVISIBLE
        mBind.ivElfWalk.animate().apply {
            alpha(1f).start()
        }

        var bg = intArrayOf(R.drawable.ic_elf_cp_lively_lie, R.drawable.ic_elf_cp_cute_lie, R.drawable.ic_elf_cp_cool_lie)
        mBind.ivElfWalk.setImageResource(bg[(HopeElfCache.getHopeElf()?.model ?: 1) - 1])
    }

    /** 荡秋千
     *
     */
    fun swing() {
        mBind.ivElf.visibility = View.INVISIBLE
        mBind.ivElfWalk.visibility = View.VISIBLE
        swingAnimatorIndex = 0

        // Anchor the walking view to the swing space while swinging
        val params = mBind.ivElfWalk.layoutParams as ConstraintLayout.LayoutParams
        // -1 clears the bottom-to-top constraint so the view can hang from spaceWalk instead;
        // stopOther restores the home bar anchor.
        params.bottomToTop = -1
        params.topToTop = mBind.spaceWalk.id
        params.marginEnd = 10.dp
        mBind.ivElfWalk.layoutParams = params

        var angleList = mutableListOf<Float>(-50f, 0f, 10f, 0f, -50f)
        var isList = mutableListOf<Int>(1, 2, 2, 1)

        isSwing = true
        val url = arrayOf("ic_elf_cp_lively_swing_", "ic_elf_cp_cute_swing_", "ic_elf_cp_cool_swing_")
        // The first swing frame is found by building its resource name from the model prefix plus
        // 1 and looking it up in this package's drawables.
        mBind.ivElfWalk.setImageResource(mActivity.resources.getIdentifier(url[(HopeElfCache.getHopeElf()?.model ?: 1) - 1] + "1", "drawable", mActivity.packageName))

        // Posted to ivElf so the rotation starts after the layout change above has been queued.
        mBind.ivElf.post {
            mBind.ivElfWalk.visibility = View.VISIBLE
            mBind.ivElfWalk.animate().apply {
                alpha(1f).start()
            }
            // Pivot sits at the view's right edge and top (1f, 0f), so the elf arcs from -40 to 10
            // degrees like a seat hanging from a rope, 2000ms each way, forever.
            val animation = RotateAnimation(-40f, 10f, RotateAnimation.RELATIVE_TO_SELF, 1f, RotateAnimation.RELATIVE_TO_SELF, 0f).apply {
                duration = 2000
                repeatCount = Animation.INFINITE
                repeatMode = Animation.REVERSE
                interpolator = AccelerateDecelerateInterpolator()
            }
            mBind.ivElfWalk.animation = animation
            mBind.ivElfWalk.animation.start()
        }

    }

    /**画画
     *
     */
    fun draw() {
        mBind.ivElfWalk.visibility = View.VISIBLE
        mBind.ivElf.visibility = View.INVISIBLE
        mBind.ivElfWalk.animate().apply {
            alpha(1f).start()
        }

        var bg = intArrayOf(R.drawable.ic_elf_cp_lively_draw, R.drawable.ic_elf_cp_cute_draw, R.drawable.ic_elf_cp_cool_draw)
        mBind.ivElfWalk.setImageResource(bg[(HopeElfCache.getHopeElf()?.model ?: 1) - 1])
    }


    /**
     * Undoes every pose: restores the home bar anchor, cancels walking, stops and clears the frame
     * drawable, clears the image, flip, offset and animation, and hides ivElf. changeAnimate calls
     * it before each new pose so that no state carries over.
     */
    fun stopOther() {
        // Restore the walking view's anchor to the home bar
        val params = mBind.ivElfWalk.layoutParams as ConstraintLayout.LayoutParams
        params.bottomToTop = mBind.homeBar.id
        params.topToTop = -1
        params.marginEnd = 0.dp
        mBind.ivElfWalk.layoutParams = params
        isAnimation = true
        mBind.ivElfWalk.alpha = 0f
        walkAnimator?.cancel()
        (mBind.ivElfWalk.background as? AnimationDrawable)?.stop()
        mBind.ivElfWalk.background = null
        mBind.ivElfWalk.setImageResource(0)
        mBind.ivElfWalk.scaleX = 1f
        mBind.ivElfWalk.translationX = 0f
        mBind.ivElfWalk.animation = null
        mBind.ivElf.visibility = View.INVISIBLE
        isSwing = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Runs when the observed lifecycle reaches ON_DESTROY, removing the floating window
        // created in addElfView.
        elfFloat.destroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {

    }

    var first = true

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Cleared on the first resume and never set back to true in this class.
        first = false
    }


    /**
     * Builds a looping two-frame swing from the model's prefix plus 1 and plus 2, holding frame 1
     * for 850ms and frame 2 for 300ms.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun swingAnimation(context: BaseActivity): AnimationDrawable?  {
        val animationDrawable = AnimationDrawable()

        val url = arrayOf("ic_elf_cp_lively_swing_", "ic_elf_cp_cute_swing_", "ic_elf_cp_cool_swing_")
        val name =url[(HopeElfCache.getHopeElf()?.model ?: 1) - 1]
        try {
            val arrayOf :Array<Int> = arrayOf(1,2)
            for (i in 0 until arrayOf.size) {
                val index = arrayOf[i]
                // getIdentifier returns 0 when no drawable has that name; getDrawable(0) then
                // throws, and the catch below makes the method return null.
                val identifier = context.resources.getIdentifier(name + index, "drawable", context.packageName)
                LOG.i("HW", "name + i     " + name + index + "    " + context.getDrawable(identifier))

                context.getDrawable(identifier)?.let {
                    if (index == 1) {
                        animationDrawable.addFrame(it, 850)

                    } else {
                        animationDrawable.addFrame(it, 300)

                    }
                }
            }
            animationDrawable.isOneShot = false
            return animationDrawable
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    val MESSAGE_CHANGE = 100
    val MESSAGE_ADD_TIME = 101

    var MAX_TIME = 30

    /**
     * Declared before mHandle because Kotlin initializes properties in order; the lambda reads
     * mHandle only when a message arrives, by which time it is assigned.
     */
    var mCallback: Handler.Callback = Handler.Callback { message ->
        when (message.what) {
            MESSAGE_CHANGE -> {
                // Example: with MAX_TIME at 30, the first change happens on a MESSAGE_CHANGE once
                // TIME reaches 31; MAX_TIME then becomes 0, so any later MESSAGE_CHANGE with TIME
                // of 1 or more changes the pose.
                if (TIME > MAX_TIME) {
                    changeAnimate()
                    MAX_TIME = 0
                }
                // 10 * 100 is 1000ms, so counting resumes one second after each change check.
                mHandle.sendEmptyMessageDelayed(MESSAGE_ADD_TIME, 10 * 100)
            }
            MESSAGE_ADD_TIME -> {
                // Each tick adds one to TIME and schedules the next tick a second later, so TIME
                // counts roughly in seconds.
                TIME++
                mHandle.sendEmptyMessageDelayed(MESSAGE_ADD_TIME, 1000 * 1)
            }
        }

        true
    }
    var mHandle: Handler = WeakRefHandler(mCallback)

    /**
     * Without a model, no pose is played and the label switches to the summon text instead.
     */
    fun changeAnimate() {
        if ((HopeElfCache.getHopeElf()?.model ?: 0) > 0) {
            // Picks 0..5 inclusive, one value per pose method.
            var index = IntRange(0, 5).random()

            LOG.i("Hw", "动画类型 index" + index)
            if ((HopeElfCache.getHopeElf()?.model ?: 0) > 0) {
                stopOther()
                // Index 5 falls to else and draws; indexes 0 to 4 map to walk, rest, sit, lie and
                // swing.
                when (index) {
                    0 -> walkAnimate()
                    1 -> rest()
                    2 -> sit()
                    3 -> lie()
                    4 -> swing()
                    else -> draw()
                }
            } else {
                mBind.tvElfCount.text = "召唤小精灵"
            }
        } else {
            mBind.tvElfCount.text = "召唤小精灵"
        }

    }
}
