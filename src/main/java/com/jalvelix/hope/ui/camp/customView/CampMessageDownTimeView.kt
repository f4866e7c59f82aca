/*
 * Inflates a row of hour, minute and second text views with matching labels, and shows how much
 * time is left until a given Date. The init block inflates before it sets the two colors, because
 * both color setters write straight into the lateinit views and would fail if the views were not
 * yet found. bindDate is a one-shot render that measures against the current clock, so callers
 * must call it again (for example once a second) to make it count down.
 */
package com.jalvelix.hope.ui.camp.customView

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jalvelix.hope.R
import java.util.Date

class CampMessageDownTimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    var color: Int = 0
        set(value) {
            field = value
            tvHour.setTextColor(field)
            tvMinute.setTextColor(field)
            tvSecond.setTextColor(field)
        }
    lateinit var tvHour: TextView
    lateinit var tvMinute: TextView
    lateinit var tvSecond: TextView
    var labelColor: Int = 0
        set(value) {
            field = value
            labelHour.setTextColor(field)
            labelMinute.setTextColor(field)
            labelSecond.setTextColor(field)
        }
    lateinit var labelHour: TextView
    lateinit var labelMinute: TextView
    lateinit var labelSecond: TextView

    init {
        initView()
        color = ContextCompat.getColor(context, R.color.color_22)
        labelColor = ContextCompat.getColor(context, R.color.color_22)
    }

    fun initView() {
        inflate(context, R.layout.camp_message_donw_time_view, this)
        tvHour = findViewById(R.id.tv_hour)
        tvMinute = findViewById(R.id.tv_minute)
        tvSecond = findViewById(R.id.tv_second)
        labelHour = findViewById(R.id.label_hour)
        labelMinute = findViewById(R.id.label_minute)
        labelSecond = findViewById(R.id.label_second)
    }

    fun bindDate(date: Date, needZero: Boolean) {
        // Milliseconds remaining; this is negative once the date has passed.
        val time = date.time - Date().time
        val second = time / 1000
        var s: Long = second % 60
        var m: Long = second / 60 % 60
        // Hours are not wrapped at 24, so 90000 s left gives h=25, m=0, s=0.
        var h: Long = second / 3600

        // A past date sets all three fields to zero instead of showing negative values.
        if (time < 0) {
            s = 0
            h = 0
            m = 0
        }
        bindText(tvHour, h, needZero)
        bindText(tvMinute, m, needZero)
        bindText(tvSecond, s, needZero)
    }

    private fun bindText(textview: TextView, text: Long, needZero: Boolean) {
        // Only single digits are padded, so 5 shows as 05 while 125 hours stays 125.
        if (needZero && text < 10) {
            textview.text = "0$text"
        } else {
            textview.text = text.toString()
        }
    }

}
