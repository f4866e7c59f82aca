/*
 * Shows a floating tip, at most once per calendar day, that invites a user with no MBTI result to
 * take the test. addTip first returns early when the model already has a result. It then reads the
 * cached date on the IO dispatcher, and switches to Main to compare that date and record today's
 * date. Next it places a new tip above and left of the anchor view, adds it to the parent, and
 * registers it as a lifecycle observer. The observer runs the pulsing background only while the
 * screen is active. Tapping the tip opens the test page, and tapping it or its close button fades
 * it out and removes it.
 */
package com.jalvelix.hope.ui.man.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jalvelix.hope.Config
import com.jalvelix.hope.api.model.HopeActivity
import com.jalvelix.hope.database.UserCache
import com.jalvelix.hope.databinding.ViewMbtiNotestTipBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.man.model.MbtiTest
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.LOG
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MbtiNoTestTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs),
    LifecycleEventObserver {
    var mBind: ViewMbtiNotestTipBinding

    companion object {
        /**
         * UserCache key holding the formatted date of the last day the tip was shown.
         */
        var MBTI_NO_TEST_TIP_DATE = "MBTI_NO_TEST_TIP_DATE"

        fun getShowMbtiNoTestTipDate() = UserCache.getCache(MBTI_NO_TEST_TIP_DATE)
        /**
         * Any cached value other than today's formatted date allows the tip, including a value
         * that was never set.
         */
        suspend fun canAddTip(context: Context): Boolean {
            val date = DateUtils.getTodayData(Date())
            return getShowMbtiNoTestTipDate() != date
        }

        fun addTip(
            context: Context,
            pView: ViewGroup?,
            lifecycle: Lifecycle,
            mbti: MbtiTest,
            asView: View
        ) {
            if (mbti.haveMbti())
                return
            CoroutineScope(Dispatchers.IO).launch {
                val canAddTip = canAddTip(context)
                withContext(Dispatchers.Main) {
                    if (canAddTip) {
                        // Today's date is stored before the view is added, so a null pView still
                        // uses up today's showing.
                        setShowMbtiNoTestTipDate()
                        // These are the tip's height and width, each with 10dp added on both
                        // sides: bh is 113 + 20 = 133dp and bw is 163 + 20 = 183dp.
                        val bh = 113.dp + 10.dp * 2
                        val bw = 163.dp + 10.dp * 2

                        // The tip is shifted left of the anchor by two fifths of bw (about 73dp),
                        // less 5dp. It is raised by bh less 25dp (about 108dp), so it sits above
                        // the anchor and overlaps it slightly.
                        val x = asView.x - bw / 5 * 2 + 5.dp
                        val y = asView.y - bh + 25.dp
                        LOG.i("HW", "aViewLeft ${asView.left} ${asView.right}  x:${asView.x}  y:${asView.y}")

                        val view = MbtiNoTestTipView(context)
                        view.x = x
                        view.y = y
                        view.setOnClickListener {
                            val act = HopeActivity()
                            // Uses the model's own test URL when it has one, otherwise the
                            // configured default test URL.
                            act.activityUrl = mbti?.mbtiUrl ?: Config.URL.mbtiTestUrl
                            HopeActivityInfoActivity.open(context, act)
                            view.miss()
                        }
                        pView?.addView(view)
                        // Registering after addView lets ON_PAUSE/ON_STOP cancel the pulse and
                        // ON_RESUME restart it.
                        lifecycle.addObserver(view)
                    }
                }
            }
        }

        fun setShowMbtiNoTestTipDate() {
            val date = DateUtils.getTodayData(Date())
            UserCache.setCache(MBTI_NO_TEST_TIP_DATE, date)
        }
    }


    init {
        mBind =
            ViewMbtiNotestTipBinding.inflate(LayoutInflater.from(context), this, true)
        // The view starts transparent and fades in, and the pulse starts at once without waiting
        // for a lifecycle event.
        alpha = 0f
        animate().alpha(1f).start()
        mBind.ivClose.setOnClickListener { miss() }
        startAnimate()
    }

    /**
     * Fades the view to transparent and only then removes it from its parent. The parent is cast
     * to ViewGroup, so the view must still be attached when the fade ends.
     */
    fun miss() {
        animate().alpha(0f).withEndAction {
            (parent as ViewGroup).removeView(this)
        }.start()
    }

    fun startAnimate() {
        // The first call builds the pulse. Later calls restart the animation that is already
        // attached, because pauseAnimate cancels it but leaves it on bgView.
        if (mBind.bgView.animation == null) {
            // The view scales from 1 to 1.05 around its centre for 500ms, then back again, and
            // repeats without end.
            val anim = ScaleAnimation(
                1f, 1.05f, 1f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 500
                repeatCount = Animation.INFINITE
                repeatMode = Animation.REVERSE
            }
            mBind.bgView.startAnimation(anim)
        } else
            mBind.bgView.animation.start()
    }

    fun pauseAnimate() {
        mBind.bgView.animation?.cancel()
    }

    /**
     * ON_CREATE and ON_RESUME start or restart the pulse, and ON_PAUSE and ON_STOP cancel it. Any
     * other event leaves it as it is.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME || event == Lifecycle.Event.ON_CREATE)
            startAnimate()
        if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_PAUSE)
            pauseAnimate()
    }
}
