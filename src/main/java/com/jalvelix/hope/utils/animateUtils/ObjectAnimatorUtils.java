/*
 * Creates and starts property animators for rotation and vertical floating, builds a centred view
 * rotation animation, and ties animators to a view's lifetime. attachViewAndAnimator keeps each
 * animator in a set stored under a view tag and registers one shared detach listener. When the
 * view leaves its window, that listener clears the animators' listeners, cancels any that are
 * running, empties the set, unregisters itself and clears the tag. An animator gets this cleanup
 * only if it was passed to attachViewAndAnimator.
 */
package com.jalvelix.hope.utils.animateUtils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.collection.ArraySet;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.LOG;

import java.util.Iterator;

public class ObjectAnimatorUtils {
    
    public static void attachViewAndAnimator(View view, Animator animator) {
        if (view == null || animator == null) return;
        // The cast assumes this tag slot only ever holds the animator set created just below.
        ArraySet<Animator> animators = (ArraySet<Animator>) view.getTag(R.id.view_animator);
        if (animators == null) {
            animators = new ArraySet<>();
            view.setTag(R.id.view_animator, animators);
        }
        animators.add(animator);
        view.addOnAttachStateChangeListener(sOnAttachStateChangeListener);
    }

    /**
     * One static listener serves every view; it reads each view's animators from the tag, so it
     * keeps no view reference of its own.
     */
    private static View.OnAttachStateChangeListener sOnAttachStateChangeListener = new View.OnAttachStateChangeListener(){

        @Override
        public void onViewAttachedToWindow(View v) {

        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            LOG.i("HW", "移除OBJECT对象");
            ArraySet<Animator> animators = (ArraySet<Animator>) v.getTag(R.id.view_animator);
            if (animators == null) return;
            Iterator<Animator> iterator = animators.iterator();
            while (iterator.hasNext()) {
                Animator animator = iterator.next();
                if (animator == null) continue;
                // Listeners are removed before cancel, so the cancel does not run callers' cancel
                // or end callbacks on a detached view.
                animator.removeAllListeners();
                if (animator.isRunning()) animator.cancel();
                // Removing through the iterator avoids a concurrent modification error while the
                // set is walked.
                iterator.remove();
            }
            v.removeOnAttachStateChangeListener(this);
            // Clearing the tag means a later attach starts a fresh set.
            v.setTag(R.id.view_animator, null);
        }
    };

    /**
     * 设置恒定速率的旋转动画
     */
    public static ObjectAnimator addRotationAnimator(View view, float from, float to, int repeatCount) {
        // The default of 10000 ms means a turn from 0 to 360 takes ten seconds.
        return addRotationAnimator(view, from, to, repeatCount, 10000L);
    }

    public static ObjectAnimator addRotationAnimator(View view, float from, float to, int repeatCount, long duration) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "rotation", from, to);
        objectAnimator.setRepeatCount(repeatCount);
        objectAnimator.setDuration(duration);
        // A linear interpolator keeps the speed constant, so repeated turns join without slowing
        // at each boundary.
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        return objectAnimator;
    }

    // 播放浮空动画的方法
    public static ObjectAnimator floatAnimate(View scaleView, float scale, int repeat_count, int duration_time) {
        // 创建一个ObjectAnimator 对象，该对象使translationY属性在-scale~scale之间变化。
        ObjectAnimator objectAnimator =
                ObjectAnimator.ofFloat(scaleView, "translationY", -scale, scale);
        // 指定重复播放次数
        objectAnimator.setRepeatCount(repeat_count);
        // 指定播放时长
        objectAnimator.setDuration(duration_time);
        // 指定重复方式：反向播放
        objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        // 开始播放动画
        objectAnimator.start();
        return objectAnimator;
    }

    public static Animation addRotationAnimation(float from, float to, int repeatCount, long duration) {
        // Both pivots are half the view's own size, so it spins about its centre.
        RotateAnimation rad = new RotateAnimation(
                from, to, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // fillAfter keeps the view at the final angle once the animation ends.
        rad.setFillAfter(true);
        rad.setDuration(duration);
        rad.setRepeatCount(repeatCount);
        rad.setInterpolator(new LinearInterpolator());
        return rad;
    }

}
