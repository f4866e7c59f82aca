/*
 * Base for screens that reveal registered views one animation at a time and move to the next step
 * on a tap. A subclass hides its views with addHideView, then starts a show helper. When an
 * animation ends with needNext set and views remain, the helper bumps animateIndex and calls the
 * subclass's nextAnimate, which animates the next view. A tap calls nextStep only once canNext is
 * true and the chain has reached the last view, or no views were registered at all.
 */
package com.jalvelix.hope.ui.elfcp

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.LOG
import kotlin.math.abs

abstract class ElfGuiBaseActivity : BaseActivity() {

    /**
     * Position in viewList of the view being shown. The show helpers advance it, and taps are
     * ignored until it reaches viewList.size - 1.
     */
    var animateIndex = 0
    /**
     * Touch-down coordinates, kept so ACTION_UP can measure how far the finger moved.
     */
    var downX = 0f
    var downY = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Views taking part in the chain. If it is empty, size - 1 is -1, so every end-action check
     * returns at once and nothing chains.
     */
    var viewList = mutableListOf<View>()
    var stepIndex = 1

    /**
     * When false, taps never call nextStep, whatever animateIndex is.
     */
    var canNext = true
    var bubbleTime = 400L

    /**
     * INVISIBLE keeps the view's layout space, so later reveals do not shift the layout.
     */
    fun addHideView(v: View) {
        v.visibility = View.INVISIBLE
        viewList.add(v)
    }

    fun viewAlphaShow(v: View?, time: Int, delay: Long = 0, needNext: Boolean = true) {
        if (v == null) {
            return
        }
        // Alpha is reset to 0 so the fade always runs from 0 to 1, even if the view was visible
        // before.
        v.alpha = 0f
        v.visibility = View.VISIBLE
        v.isEnabled = true
        v.animate().alpha(1f).setDuration(time.toLong())
            .setStartDelay(delay)
            .withEndAction(Runnable {
                // With three views, the end action does nothing once animateIndex is 2. At 0 or 1
                // it raises the index to 1 or 2 and asks the subclass for the next animation.
                if (animateIndex >= viewList.size - 1) {
                    return@Runnable
                }
                if (needNext) {
                    animateIndex++
                    nextAnimate()
                }
            })
            .start()
    }


    /**
     * Unlike the other helpers there is no null check, so v must be non-null. Height and alpha
     * start at 0 and grow to 1, overshooting slightly.
     */
    fun viewScaleShow(v: View, time: Int, delay: Long = 0, needNext: Boolean = true) {
        v.alpha = 0f
        v.scaleY = 0f
        v.visibility = View.VISIBLE
        v.isEnabled = true
        v.animate().alpha(1f).setDuration(time.toLong()).scaleY(1f).scaleX(1f).scaleXBy(0f)
            .setInterpolator(OvershootInterpolator()).setStartDelay(delay).withEndAction(Runnable {
                if (animateIndex >= viewList.size - 1) {
                    return@Runnable
                }
                if (needNext) {
                    animateIndex++
                    nextAnimate()
                }
            }).start()
    }

    fun elfParabolaShow(v: View?, time: Int, delay: Long, needNext: Boolean = true) {
        if (v == null) {
            return
        }
        // Slides the view in from 300 px left of its resting translation.
        val animator =
            ObjectAnimator.ofFloat(v, "translationX", -300f.toFloat(), 0f.toFloat())
        animator.interpolator = OvershootInterpolator()
        val animatorSet = AnimatorSet()
        animatorSet.duration = time.toLong()
        animatorSet.startDelay = delay
        animatorSet.play(animator)
        // The listener sits on the inner animator, so the view becomes visible only when the slide
        // begins, after the set's startDelay.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                v.setVisibility(View.VISIBLE)
            }

            override fun onAnimationEnd(animation: Animator) {
                if (animateIndex >= viewList.size - 1) {
                    return
                }
                if (needNext) {
                    animateIndex++
                    nextAnimate()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.start()
    }

    fun bubbleShow(v: View?, time: Long, delay: Long, needNext: Boolean = true) {
        if (v == null) {
            return
        }
        v.visibility = View.VISIBLE
        // Pivots at the view's bottom-right corner, so the view grows from that corner out to full
        // size.
        val animation = ScaleAnimation(
            0f, 1.0f, 0f, 1.0f,
            Animation.RELATIVE_TO_SELF, 1F, Animation.RELATIVE_TO_SELF, 1F
        )
        animation.duration = time
        animation.startOffset = delay
        animation.interpolator = OvershootInterpolator()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                if (animateIndex >= viewList.size - 1) {
                    return
                }
                if (needNext) {
                    animateIndex++
                    nextAnimate()
                }
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
        v.animation = animation
        animation.start()
    }

    fun viewUpShow(view: View?, start: Float, time: Long, delay: Long, needNext: Boolean = true) {
        if (view == null) {
            return
        }
        view.visibility = View.VISIBLE
        // Moves the view vertically from an offset of `start` pixels back to its laid-out
        // position.
        val animation = TranslateAnimation(0f, 0f, start, 0f)
        animation.duration = time
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                if (animateIndex >= viewList.size - 1) {
                    return
                }
                if (needNext) {
                    animateIndex++
                    nextAnimate()
                }
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
        view.animation = animation
        animation.start()
    }

    /**
     * Called after each chained animation ends while views remain. animateIndex already points at
     * the view to show.
     */
    abstract fun nextAnimate()
    /**
     * Called from onTouchEvent when a tap is allowed to advance.
     */
    abstract fun nextStep()

    /**
     * Builds an alpha pulse between 1 and 0.1, 600 ms each way, that repeats until cleared.
     */
    fun setNextViewAnimate(): AlphaAnimation {
        val animation = AlphaAnimation(1f, 0.1f)
        animation.duration = 600
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        return animation
    }

    override fun initData() {
    }

    override fun init() {
    }

    override fun setContentLayout(): Int {
        return 0
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y

                LOG.i("HW", "onTouchEvent ACTION_DOWN$downX")
            }
            MotionEvent.ACTION_UP -> {
                // only a tap (small movement) advances to the next step
                if (abs(downX - event.x) < 30 && abs(downY - event.y) < 30) {
                    LOG.i("HW", "onTouchEvent ACTION_UP$downX")
                    if (viewList.size > 0) {
                        if (!canNext) {

                        } else {
                            // With views registered, a tap during the chain does nothing. For
                            // three views it acts only at index 2.
                            if (animateIndex >= viewList.size - 1) {
                                nextStep()
                            }
                        }
                    } else {
                        if (!canNext) {

                        } else {
                            nextStep()
                        }
                    }
                }


            }
        }

        // The event is always passed on to the superclass, and its result is returned.
        return super.onTouchEvent(event)
    }
}
