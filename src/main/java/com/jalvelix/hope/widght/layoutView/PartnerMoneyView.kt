/*
 * Shows a money amount in two flip-number views, split at the decimal point into the whole part
 * and a five-digit fraction, and can keep counting it upward on a timer. The init block reads the
 * `partner_money_type` attribute, inflates the binding, creates the handler, then styles and fills
 * the views. `bindMoney` and `bindData` set the shown value at once. `start` turns `allAddValue`
 * into a step size and a delay, and `MyHandler` then adds that step and reschedules itself on each
 * tick. `stop` and `release` cancel the pending ticks, and `release` also drops the handler so
 * ticking cannot resume.
 */
package com.jalvelix.hope.widght.layoutView

import android.content.Context
import android.content.res.TypedArray
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewPatnerMoneyBinding
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import java.util.Locale

class PartnerMoneyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var mBind: ViewPatnerMoneyBinding

    /*总和*/
    var money: Double = 10.00001

    /*秒钟增加多少*/
    var addValue: Double = 0.0

    /*Handd倒计时多少*/
    var addTime: Long = 20

    /**
     * Read from the styleable attribute, defaulting to 0. A value of 0 gives the white style; any
     * other value gives the larger orange style in `bindStyle`.
     */
    var type: Int

    /**
     * `Handler()` with no arguments binds to the looper of the thread that builds the view, so
     * ticks run on that thread.
     */
    var myHandler: MyHandler? = null

    init {
        val typedArray: TypedArray = context
            .obtainStyledAttributes(attrs, R.styleable.PartnerMoneyView)
        type = typedArray.getInt(
            R.styleable.PartnerMoneyView_partner_money_type,
            0
        )
        typedArray.recycle()
        mBind = ViewPatnerMoneyBinding.inflate(LayoutInflater.from(getContext()), this)
        myHandler = MyHandler()
        bindStyle()
        bindData()
    }

    fun bindMoney(m: Double) {
        money = m
        bindData()
    }

    private fun bindStyle() {
        if (type == 0) {
            mBind.tvSymbol.setColor(R.color.white)
            mBind.moneyPoint.setBackgroundResource(R.drawable.shape_bg_white_round_1dp)
            mBind.numberStart.setBackgroundResource(R.drawable.shape_bg_white_round_1dp)
            mBind.numberEnd.setBackgroundResource(R.drawable.shape_bg_white_round_1dp)
        } else {
            mBind.numberStart.setTextSize(22)
            mBind.numberEnd.setTextSize(22)
            val startLayoutParam = mBind.numberStart.getLayoutParams()
            val endLayoutParam = mBind.numberEnd.getLayoutParams()
            mBind.tvSymbol.setColor(R.color.primary_color)
            mBind.moneyPoint.setBackgroundResource(R.drawable.shape_bg_black_round_1dp)
            mBind.numberStart.setBackgroundResource(R.drawable.shape_bg_orange_round_1dp)
            mBind.numberEnd.setBackgroundResource(R.drawable.shape_bg_orange_round_1dp)
            startLayoutParam.height = DimenUtils.dip2px(getContext(), 33f)
            endLayoutParam.height = DimenUtils.dip2px(getContext(), 33f)
            mBind.numberStart.setLayoutParams(startLayoutParam)
            mBind.numberEnd.setLayoutParams(endLayoutParam)

            val pointParam = mBind.moneyPoint.getLayoutParams() as LinearLayout.LayoutParams
            pointParam.width = DimenUtils.dip2px(getContext(), 4f)
            pointParam.marginStart = DimenUtils.dip2px(getContext(), 14f)
            pointParam.marginEnd = DimenUtils.dip2px(getContext(), 14f)
            mBind.moneyPoint.setLayoutParams(pointParam)

            val tvParam = mBind.tvSymbol.getLayoutParams() as LinearLayout.LayoutParams
            tvParam.marginEnd = DimenUtils.dip2px(getContext(), 5f)
            mBind.tvSymbol.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        }
    }

    fun bindData() {
        // `Locale.ENGLISH` keeps the separator a '.', so the split always yields two parts. For
        // example, 10.00001 becomes "10" and "00001".
        val xs = String.format(Locale.ENGLISH, "%1$.5f", money)
        val result = xs.split(".")
        val start = result[0]
        val end = result[1]
        mBind.numberStart.setmFlipNumber(start)
        mBind.numberEnd.setmFlipNumber(end)
    }

    /**
     * Treated as an amount per hour: `start` divides it by 3600 to get a per-second rate. While it
     * is 0, `start` does nothing.
     */
    var allAddValue = 0.0

    /*动画多久跑完*/
    private var defATime: Long = 400

    /*BASE 倒计时多少*/
    private val defDownT: Long = 1000

    /*测试 增加的多快*/
    private val testValue = 1;

    fun start() {
        if (allAddValue == 0.0) {
            return
        }

        val maxValue = 100.0 //最块100币就跳一下
        val maxTime: Long = 400 //最慢400跳一下
        // 100000 is one unit of the fifth decimal digit, so `sValue` counts last-digit steps per
        // second.
        val BASE = 100000.0
        //1s要增多少
        val sValue = allAddValue * BASE / 3600 * testValue

        // At more than 100 steps a second, it ticks once a second with a larger step. For example,
        // `allAddValue` 7.2 gives `sValue` 200, `addTime` 1000 and `addValue` 0.002.
        if (sValue > maxValue) {
            //增加的太快了 用最大的
            addTime = defDownT
            addValue = sValue / BASE
            defATime = maxTime
        } else {
            //还得增加的比最大的还要快的   时间调整下..小于maxTime就够了  不能更大了
            var downValue = 1 / sValue
            //1s放大多少倍
            val aDo = 1000
            addTime = (downValue * aDo).toLong()
            //动画 时间小于 maxTime 就用那个~
            defATime = if (addTime <= maxTime) addTime else maxTime
            addValue = sValue / BASE * addTime / aDo
        }
        LOG.i(
            "HW",
            "每秒钟多少下" + addValue.toFloat() + "  动画时间 " + defATime + " 倒计时多久跑一次  " + addTime
        )
        mBind.numberEnd.setAnimateDuration(defATime)
        // Advances `money` before the first tick, so the first tick already shows the amount one
        // step ahead.
        money += addValue
        if (myHandler != null) {
            myHandler!!.sendEmptyMessageDelayed(MSG_ADD, addTime)
        }
    }

    fun stop() {
        if (myHandler != null) {
            myHandler!!.removeMessages(MSG_ADD)
        }
    }

    fun release() {
        if (myHandler != null) {
            myHandler!!.removeMessages(MSG_ADD)
        }
        if (myHandler != null) {
            myHandler!!.removeCallbacksAndMessages(null)
        }
        // After this, `start` and `handleMessage` both see null and schedule nothing more.
        myHandler = null
    }

    inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_ADD -> {
                    // Formats `money` before adding the step, so the display stays one step behind
                    // the stored total.
                    val xs = String.format(Locale.ENGLISH, "%.5f", money)
                    val result = xs.split(".")
                    val start = result[0]
                    val end = result[1]
                    money += addValue
                    mBind.numberStart.jumpNumber(start)
                    mBind.numberEnd.jumpNumber(end)
                    if (myHandler != null) {
                        myHandler!!.sendEmptyMessageDelayed(MSG_ADD, addTime)
                    }
                }
                else -> {
                }
            }
        }
    }

    companion object {
        const val MSG_ADD = 100
    }
}
