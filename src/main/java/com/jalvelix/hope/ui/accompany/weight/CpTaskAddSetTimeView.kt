/*
 * Shows a bottom sheet for picking a reminder time on two cyclic wheels, one for the 24 hours and
 * one for minutes in steps of five. The init block inflates the layout, wires the confirm, cancel
 * and background clicks, then fills both wheels once through hourMinuteInit. Callers place the
 * wheels with bindTime and reveal the sheet with show. next sends the picked text to
 * ChooseTaskTimeListener.sureTime, and every close goes through hide, which also calls the
 * listener's hide.
 */
package com.jalvelix.hope.ui.accompany.weight

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewAddTaskSetRemindTimeBinding
import java.util.Calendar

/**
 * @property fontSize 字体大小(sp)
 * @property lineSpacing 行间距(dp)
 * */
class CpTaskAddSetTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * fontSize, lineSpacing and initHourTime are read only while hourMinuteInit runs from init, so
     * assigning them later does not restyle or reposition the wheels.
     */
    var fontSize = 16f
    var lineSpacing = 20f
    var initHourTime: String = "12:00"

    var mBind: ViewAddTaskSetRemindTimeBinding
    var hourList: MutableList<String> = mutableListOf()
    var minuteList: MutableList<String> = mutableListOf()
    var remindTime = ""
    var chooseTaskTimeListener: ChooseTaskTimeListener? = null

    init {
        inflate(context, R.layout.view_add_task_set_remind_time, this)
        mBind = ViewAddTaskSetRemindTimeBinding.bind(this)
        mBind.nextView.setOnClickListener {
            next()
        }
        mBind.btnCancel.setOnClickListener {
            hide()
        }
        // A tap on the sheet itself, outside child views that consume clicks, closes it the same
        // way cancel does.
        setOnClickListener {
            hide()
        }
        hourMinuteInit()
    }


    /**
     * 接口
     */
    interface ChooseTaskTimeListener {
        fun sureTime(time: String)
        fun hide()
    }

    fun bindTime(time: String? = null) {
        var hour: Int
        var mini: Int
        // Only text longer than four characters that contains a colon is parsed, so "10:35" is
        // used but "9:05" falls back to the current time.
        if (time != null && time.length > 4 && time.contains(":")) {
            time.split(":").run {
                hour = this[0].toInt()
                mini = this[1].toInt()
            }
            remindTime = time
        } else {
            val time = Calendar.getInstance()
            //所选时间往后推2小时  如果大于23 就设置成 23
            hour = time.get(Calendar.HOUR_OF_DAY) + 2
            if (hour > 23) hour = 23
            mini = 0
            // At 21:40 the hour becomes 23 and remindTime becomes "23:0", with the minute
            // unpadded.
            remindTime = "$hour:$mini"
        }
        // Minute items are 00, 05 … 55, so the wheel position is minute / 5, while the hour
        // position equals the hour; "10:35" selects positions 10 and 7.
        mini /= 5
        mBind.wheelHour.selectedItemPosition = hour
        mBind.wheelMinute.selectedItemPosition = mini
    }


    fun next() {
        chooseTaskTimeListener?.sureTime(getHourTime())
        hide()
    }

    fun hide() {
        chooseTaskTimeListener?.hide()
        // The sheet slides down by its own height and turns INVISIBLE only when the animation
        // ends.
        this.animate().translationY(this.height.toFloat()).withEndAction {
            this.visibility = INVISIBLE
        }.start()
    }

    fun show() {
        this.visibility = VISIBLE
        // The sheet starts one height below its resting place and slides up to zero; if it has not
        // been laid out yet, height is 0 and it appears without sliding.
        this.translationY = this.height.toFloat()
        this.animate().translationY(0f).start()
    }

    fun clean() {
        remindTime = ""
    }

    fun getHourTime(): String {
        var hourTime = ""
        val hour = mBind.wheelHour.selectedItemData
        val mini = mBind.wheelMinute.selectedItemData
        // Joins the selected wheel items with a colon, so "08" and "35" give "08:35".
        hourTime += (hour.toString() + ":" + mini)
        return hourTime
    }

    fun hourMinuteInit() {
        //24小时全加
        for (i in 0..23 step 1) {
            if (i < 10) {
                hourList.add("0$i")
            } else {
                hourList.add("$i")
            }
        }
        mBind.wheelHour.setData(hourList)
        val initDefaultHour =
            initHourTime.split(":")[0].toInt()
        mBind.wheelHour.selectedItemPosition = initDefaultHour
        //设置字体大小
        mBind.wheelHour.setTextSize(fontSize, true)
        //设置字体样式
        mBind.wheelHour.setTypeface(Typeface.DEFAULT, true)
        //设置是否循环滚动
        mBind.wheelHour.setCyclic(true)
        //设置显示个数
        mBind.wheelHour.visibleItems = 3
        //设置行间距
        mBind.wheelHour.setLineSpacing(lineSpacing, true)
        mBind.wheelHour.setCurvedArcDirection(1)

        //每隔5分钟一个
        for (i in 0..59 step 1) {
            // Keeps the multiples of five, giving twelve items from "00" to "55", padded to two
            // digits like the hours.
            if (i % 5 == 0) {
                if (i < 10) {
                    minuteList.add("0$i")
                } else {
                    minuteList.add("$i")
                }
            }

        }
        val initDefaultMinute = initHourTime.split(":")[1].toInt()
        mBind.wheelMinute.setData(minuteList)
        mBind.wheelMinute.selectedItemPosition = initDefaultMinute
        //设置字体大小
        mBind.wheelMinute.setTextSize(fontSize, true)
        //设置字体样式
        mBind.wheelMinute.setTypeface(Typeface.DEFAULT, true)
        //设置是否循环滚动
        mBind.wheelMinute.setCyclic(true)
        //设置显示个数
        mBind.wheelMinute.visibleItems = 3
        //设置行间距
        mBind.wheelMinute.setLineSpacing(lineSpacing, true)
        mBind.wheelMinute.setCurvedArcDirection(1)
        mBind.wheelMinute.setOnItemSelectedListener { _, _, _ ->
        }
        mBind.wheelHour.setOnItemSelectedListener { _, _, _ ->
        }
    }
}
