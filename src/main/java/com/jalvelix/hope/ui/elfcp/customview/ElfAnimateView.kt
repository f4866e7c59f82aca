/*
 * An animated elf view that stacks body, eye and mouth images in a FrameLayout and drives
 * blinking, talking and eating with delayed messages on one handler. Each message toggles the
 * visibility of one layer and reschedules itself. The bind methods choose the images and set the
 * sleep flag and wink timings that the wink loop reads. The start methods queue a loop's first
 * message, and the break methods queue a message that hides the layer and stops that loop.
 * Attaching the view starts winking if canWink is set, and detaching it clears every pending
 * message.
 */
package com.jalvelix.hope.ui.elfcp.customview

import android.content.Context
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.helper.WeakRefHandler
import com.jalvelix.hope.ui.elfcp.ElfCpConfig
import com.jalvelix.hope.ui.elfcp.HopeElfHelp
import com.jalvelix.hope.utils.LOG
import com.bumptech.glide.Glide
import java.util.Calendar

class ElfAnimateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var ivElf: ImageView
    lateinit var ivEye: ImageView
    var ivTalk: ImageView
    /**
     * Each loop reposts its own code, so removeMessages with that code stops the loop.
     */
    val MESSAGE_WINK = 10;
    val MESSAGE_TALK = 111;
    val MESSAGE_BREAK_TALK = 12;
    val MESSAGE_BREAK_WINK = 13;
    val MESSAGE_EAT = 14
    val MESSAGE_BREAK_EAT = 15
    /**
     * This is the wait after the eye layer is hidden and before it is shown again. The callback
     * rewrites it every cycle, so the value set here or by a bind method only matters for the
     * first delay posted by starWink.
     */
    var winkopenTime = 2000L;
    var winkCloseTime = 100L;
    var talkTime = 120L
    var canTalk = false
    var canWink = false
    var isSleep = false
    /**
     * This counts bites, and a bite is counted each time the mouth layer is hidden while eating.
     */
    var eatCount = 0
    var maxEatCount = 6
    val eatTime = 200L
    val allTalkTime = 2000L
    var talkSrcList: MutableList<Int> = ArrayList()
    var mCallback = Handler.Callback {
        mHandler.obtainMessage(it.what)
        // When awake, the eye layer shows for 100 ms and stays hidden for 2000–7000 ms. When
        // asleep, it stays hidden for 100 ms and shows for 1000–6000 ms. For example, a random
        // 3000 gives a 5000 ms wait.
        if (it.what == MESSAGE_WINK) {
            if (ivEye.visibility == View.VISIBLE) {
                ivEye.visibility = View.GONE
                if (!isSleep) {
                    winkopenTime = (0..5000).random() + 2000L
                } else {
                    winkopenTime = 100L
                }
                // Removing the message before reposting keeps only one wink message pending, so
                // calling starWink mid-loop does not double the blink rate.
                mHandler.removeMessages(MESSAGE_WINK)
                mHandler.sendEmptyMessageDelayed(MESSAGE_WINK, winkopenTime)
            } else {
                ivEye.visibility = View.VISIBLE
                if (!isSleep) {
                    winkCloseTime = 100L
                } else {
                    winkCloseTime = (0..5000).random() + 1000L
                }
                mHandler.removeMessages(MESSAGE_WINK)
                mHandler.sendEmptyMessageDelayed(MESSAGE_WINK, winkCloseTime)
            }

        } else if (it.what == MESSAGE_TALK) {
            // The mouth layer toggles every talkTime (120 ms) and gets a random image from
            // talkSrcList each time it shows. If the list is empty, the layer stays hidden but the
            // loop keeps running.
            if (ivTalk.visibility == View.VISIBLE) {
                ivTalk.visibility = View.GONE
            } else {
                if (talkSrcList.size > 0) {
                    ivTalk.visibility = View.VISIBLE
                    ivTalk.setImageResource(talkSrcList[(0 until talkSrcList.size).random()])
                }
            }
            mHandler.sendEmptyMessageDelayed(MESSAGE_TALK, talkTime)
        } else if (it.what == MESSAGE_BREAK_TALK) {
            ivTalk.visibility = View.GONE
            mHandler.removeMessages(MESSAGE_TALK)
        } else if (it.what == MESSAGE_BREAK_WINK) {
            ivEye.visibility = View.GONE
        } else if (it.what == MESSAGE_EAT) {
            if (ivTalk.visibility == View.VISIBLE) {
                ivTalk.visibility = View.GONE
                eatCount++
            } else {
                ivTalk.visibility = View.VISIBLE
            }
            // After a random number of bites, pause for a few seconds before eating again
            if (eatCount >= maxEatCount) {
                eatCount = 0
                maxEatCount = (6..20).random()
                mHandler.sendEmptyMessageDelayed(
                    MESSAGE_EAT, (4..8).random() * 1000L
                )
            } else {
                mHandler.sendEmptyMessageDelayed(MESSAGE_EAT, eatTime)
            }
        } else if (it.what == MESSAGE_BREAK_EAT) {
            ivTalk.visibility = View.GONE
            mHandler.removeMessages(MESSAGE_EAT)
        }
        // Returning true marks the message as handled.
        true
    }
    /**
     * All loops post to this one handler, so a single removeCallbacksAndMessages(null) stops every
     * animation.
     */
    val mHandler: Handler = WeakRefHandler(mCallback)

    init {
        inflate(context, R.layout.view_elf_cp_animate, this)
        ivElf = findViewById(R.id.bg_elf)
        ivEye = findViewById(R.id.iv_elf_eye)
        ivTalk = findViewById(R.id.iv_elf_talk)
        // isForceDarkAllowed exists from API 29. Turning it off keeps the system's force-dark from
        // recoloring the overlays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ivEye.isForceDarkAllowed = false
            ivTalk.isForceDarkAllowed = false
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        starWink()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * With canChange set, only calls made during hour 10 can pick status DD, at a 1-in-10 chance.
     * That outcome is cached through HopeElfCache, so later calls reuse it as long as
     * todayLeaveStatus returns it. The status that is shown is returned to the caller.
     */
    fun bindElf(canChange: Boolean = false, isHome: Boolean = false): Int {
        var type = ElfCpConfig.HOME_ELF_STATUS_NORMAL
        if (canChange) {
            // At 10 o'clock the elf may be away for the day (status 3), decided once per day
            if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 10) {
                var leaveStatus = HopeElfCache.todayLeaveStatus
                if (leaveStatus == null) {
                    if ((0..9).random() == 0) {
                        type = ElfCpConfig.HOME_ELF_STATUS_DD
                    }
                    // This stores the status even when it is normal, so later calls at this hour
                    // read the cached value instead of rolling again.
                    HopeElfCache.setTodayLeaveStatus(type)
                } else {
                    if (leaveStatus.showStatus == ElfCpConfig.HOME_ELF_STATUS_DD) {
                        type = leaveStatus.showStatus
                    }
                }
            }

        }
        LOG.i("HW", "type 0 普通 1 吃东西 2玩手机    ：$type")
        when (type) {
            ElfCpConfig.HOME_ELF_STATUS_EAT -> {
                ivElf.setImageResource(HopeElfHelp.instance.getHomeElfEat())
                ivEye.setImageResource(HopeElfHelp.instance.getHomeElfEatEye())
            }
            ElfCpConfig.HOME_ELF_STATUS_PHONE -> {
                ivElf.setImageResource(HopeElfHelp.instance.getHomeElfPhone())
                ivEye.setImageResource(HopeElfHelp.instance.getHomeElfEye())
                ivTalk.setImageResource(0)
            }
            ElfCpConfig.HOME_ELF_STATUS_NORMAL -> {
                // Clearing canWink only stops starWink from scheduling a wink; it does not stop a
                // wink loop that is already running. The local image is shown first. If a cached
                // server URL exists, Glide replaces the image and falls back to the local one on
                // error.
                if (isHome) {
                    canWink = false
                    val elf = HopeElfHelp.instance.getHomeElf()
                    ivElf.setImageResource(elf)
                    ivEye.setImageResource(0)
                    LOG.i(
                        "HW",
                        "服务器的缓存  " + HopeElfCache.getElfHomeImage()?.imgUrl
                    )
                    if (HopeElfCache.getElfHomeImage()?.imgUrl != null) {
                        Glide.with(context).asBitmap()
                            .load(HopeElfCache.getElfHomeImage()?.imgUrl)
                            .error(
                                elf
                            )
                            .dontAnimate().into(ivElf)
                    }
                } else {
                    ivElf.setImageResource(HopeElfHelp.instance.getTaskElf())
                    ivEye.setImageResource(HopeElfHelp.instance.getHomeElfEye())
                }
            }
            ElfCpConfig.HOME_ELF_STATUS_DD -> {
                // Clearing the eye and mouth images leaves only the body image visible, even if a
                // loop toggles those layers.
                ivElf.setImageResource(R.drawable.ic_elf_cp_play_dd)
                ivEye.setImageResource(0)
                ivTalk.setImageResource(0)
            }
        }
        return type
    }

    fun bindStudyElf() {
        ivElf.setImageResource(HopeElfHelp.instance.getStudyElf())
        ivEye.setImageResource(HopeElfHelp.instance.getStudyElfEye())
    }

    fun bindSleepElf() {
        // With isSleep set, the callback uses the sleep timings, so the first wink from starWink
        // comes after 100 ms.
        isSleep = true
        winkopenTime = 100L
        winkCloseTime = 2000L
        ivElf.setImageResource(HopeElfHelp.instance.getSleepElf())
        ivEye.setImageResource(HopeElfHelp.instance.getSleepElfEye())
        ivEye.visibility = View.VISIBLE
    }

    fun bindPressure() {
        // This restores the awake timings and hides the eye layer, undoing bindSleepElf.
        isSleep = false
        winkopenTime = 2000L
        winkCloseTime = 100L
        ivEye.visibility = View.GONE
        ivElf.setImageResource(HopeElfHelp.instance.getPressureElf())
    }
    fun bindGreeting(){
        isSleep = false
        winkopenTime = 2000L
        winkCloseTime = 100L
        ivEye.visibility = View.GONE
        ivElf.setImageResource(R.drawable.ic_elf_greeting)
    }
    fun starWink() {
        // canWink is false by default, so this does nothing until a caller sets it.
        if (canWink) {
            mHandler.removeMessages(MESSAGE_WINK)
            mHandler.sendEmptyMessageDelayed(MESSAGE_WINK, winkopenTime)
        }
    }

    fun breakWink() {
        // Pending wink and stop messages are removed first, and then the stop is posted
        // immediately.
        mHandler.removeMessages(MESSAGE_WINK)
        mHandler.removeMessages(MESSAGE_BREAK_WINK)
        mHandler.sendEmptyMessage(MESSAGE_BREAK_WINK)
    }

    fun starTalk() {
        // This restarts the talk loop at once and cancels any stop that is still pending.
        if (canTalk) {
            mHandler.removeMessages(MESSAGE_TALK)
            mHandler.removeMessages(MESSAGE_BREAK_TALK)
            mHandler.sendEmptyMessage(MESSAGE_TALK)
        }
    }

    fun breakTalk(time: Long = 0L) {
        // The stop is delayed, so breakTalk(2000) lets the talking run for two more seconds and
        // then hides the mouth.
        mHandler.removeMessages(MESSAGE_BREAK_TALK)
        mHandler.sendEmptyMessageDelayed(MESSAGE_BREAK_TALK, time)

    }

    fun startEat() {
        // A new bite target of 6–20 is drawn, then the eat loop restarts at once and any pending
        // stop is cancelled.
        maxEatCount = (6..20).random()
        mHandler.removeMessages(MESSAGE_EAT)
        mHandler.removeMessages(MESSAGE_BREAK_EAT)
        mHandler.sendEmptyMessage(MESSAGE_EAT)
    }

    fun breakEat(time: Long = 0L) {
        mHandler.removeMessages(MESSAGE_BREAK_EAT)
        mHandler.sendEmptyMessageDelayed(MESSAGE_BREAK_EAT, time)
    }

    fun elfAnimate(floatY: Float = 10f) {
        // The view moves vertically by floatY·sin(2π·2·t), so it swings between -floatY and
        // +floatY twice in each 10 s cycle and repeats forever.
        val animation: Animation = TranslateAnimation(0f, 0f, 0f, floatY)
        animation.duration = 10000
        animation.interpolator = CycleInterpolator(2f)

        animation.repeatCount = Animation.INFINITE

        setAnimation(animation)
        animation.start()
    }
}
