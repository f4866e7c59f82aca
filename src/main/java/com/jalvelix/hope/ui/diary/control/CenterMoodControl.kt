/*
 * Plays a one-shot mood animation inside the activity's own layout, found under center_root and
 * bound once in init. setMoodIndex stores the chosen MoodWeather, colours the lines, circle and
 * icon from it, then calls staranimate. That fades the root in and slides the top line up and the
 * bottom line down. When the bottom slide ends, it reports the mood through the activity's
 * setMoodStatus. It then calls animateEnd a second later, which fades the root out and hides the
 * content.
 */
package com.jalvelix.hope.ui.diary.control

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewDiaryMoodCenterBinding
import com.jalvelix.hope.ui.diary.WriteDiaryActivity
import com.jalvelix.hope.ui.diary.mode.MoodWeather
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.Utils

class CenterMoodControl(writeDiaryActivity: WriteDiaryActivity) {

    var mActivity: WriteDiaryActivity? = writeDiaryActivity
    var mBind: ViewDiaryMoodCenterBinding? = null
    /**
     * Holds the last mood passed to setMoodIndex and is read again when the bottom slide ends, so
     * a newer call before then changes which mood gets reported.
     */
    var index: MoodWeather? = null

    init {
        mActivity?.let {
            /**
             * 通过root 传递过来
             */
            val view = it.findViewById<View>(R.id.center_root)
            // Binds to a view the activity already shows rather than inflating a new one.
            mBind = ViewDiaryMoodCenterBinding.bind(view)
        }
    }


    /**
     * 传递数值过来
     */
    fun setMoodIndex(index: MoodWeather) {
        this.index = index

        /**
         * 动画中心圆
         */
        mActivity?.let {
            // The gradient runs from the mood's select colour at the top to transparent at the
            // bottom, so the circle background fades out downward.
            val colors = intArrayOf(
                ContextCompat.getColor(it.applicationContext, index.selectColor),
                ContextCompat.getColor(it.applicationContext, R.color.transparent)
            )
            val moodDrawable =
                Utils.getShadowDrawable(colors, GradientDrawable.Orientation.TOP_BOTTOM)
            /**
             * 更改上下线条的颜色
             */
            mBind?.centerTopLine?.setBackgroundColor(
                ContextCompat.getColor(
                    it.applicationContext,
                    index.selectColor
                )
            )
            mBind?.centerBottomLine?.setBackgroundColor(
                ContextCompat.getColor(
                    it.applicationContext,
                    index.selectColor
                )
            )
            mBind?.bgCenterMood?.background = moodDrawable
            mBind?.ivCenterMood?.setImageResource(index.src)

            // Starts only after every view has the new colours and icon, so the animation shows
            // the new mood.
            staranimate()
        }
    }


    fun staranimate() {
        mBind?.clCenterMood?.visibility = View.VISIBLE
        /**
         * 整个渐变深入
         */
        mBind?.root?.animate()?.alpha(1f)?.setDuration(500)?.withEndAction {

            /**
             * 上面平移
             */
            val topTranslate = TranslateAnimation(
                0f,
                0f,
                0f,
                -(mBind?.centerTopLine?.top?.toFloat() ?: 0f) - (mBind?.centerTopLine?.height ?: 0)
            )
            // The top line moves up by its top offset plus its height, which carries it just past
            // its parent's top edge; for example, top 100 px and height 4 px gives -104 px.
            topTranslate.duration = 800
            // fillAfter keeps the line at its end position instead of snapping back when the
            // animation finishes.
            topTranslate.fillAfter = true
            mBind?.centerTopLine?.animation = topTranslate
            mBind?.centerTopLine?.startAnimation(topTranslate)


            val bottomDistance = (mBind?.root?.height ?: 0) - (mBind?.centerBottomLine?.top ?: 0)
            LOG.i(
                "Hw",
                "  " + bottomDistance + "  " + mBind?.root?.height + "   " + mBind?.centerBottomLine?.bottom
            )
            /**
             * 下面平移
             */
            val bottomTranslate = TranslateAnimation(
                0f,
                0f,
                0f,
                bottomDistance.toFloat()
            )
            // Both slides last 800 ms and start in the same callback, so only this one needs a
            // listener to signal completion.
            bottomTranslate.duration = 800
            bottomTranslate.fillAfter = true
            bottomTranslate.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    /**
                     * 处理完毕，这时候通知更新UI
                     */
                    mActivity?.setMoodStatus(index)
                    /**
                     * 延时后渐变消失
                     */
                    mBind?.clCenterMood?.postDelayed(object :Runnable{
                        override fun run() {
                            animateEnd()
                        }
                    },1000)

                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

            })
            mBind?.centerBottomLine?.animation = bottomTranslate
            mBind?.centerBottomLine?.startAnimation(bottomTranslate)

        }?.start()

    }


    /**
     * 关闭动画，隐藏布局
     */
    fun animateEnd() {

        /**
         * 全局 渐消失动画
         */
        mBind?.root?.animate()?.alpha(0f)?.setDuration(300)?.withEndAction {

            // INVISIBLE keeps the content's space in the layout, while the root stays at alpha 0
            // until the next staranimate fades it back in.
            mBind?.clCenterMood?.visibility = View.INVISIBLE
        }?.start()


    }


}
