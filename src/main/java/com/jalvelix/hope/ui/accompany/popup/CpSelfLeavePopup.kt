/*
 * Shows a bottom dialog where the current user picks the last day of an absence, from tomorrow up
 * to the end of their match, and then creates, changes or removes that absence on the server. Once
 * the view exists, init calls bindWheel and getDays to fill a month wheel and a day wheel, and
 * preselects a stored end date when there is one. bindWeekDay copies the chosen day into
 * selectDate and shows its weekday and day count. The submit and delete buttons send selectDate to
 * the add, update or delete request, and each success reports to onViewClickListener with a
 * companion type code before dismissing.
 */
package com.jalvelix.hope.ui.accompany.popup

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpAbsent
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.databinding.DialogCpSelfLeaveBinding
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.zyyoona7.wheel.IWheelEntity
import com.zyyoona7.wheel.WheelView
import java.util.Calendar
import java.util.Date

class CpSelfLeavePopup : BaseBottomDialog() {
    /**
     * Must be assigned before the view is created, because init returns without binding anything
     * while it is null.
     */
    var cpUser: CpUser? = null

    companion object {
        /**
         * These codes are passed as the second argument of onViewClick, so the caller can tell
         * whether the absence was created, deleted or changed.
         */
        val TYPE_ADD = 0
        val TYPE_DELETE = 1
        val TYPE_UPDATE = 2
    }

    /**
     * Tomorrow's month and day of month, set in bindWheel; getDays uses them to start the first
     * month's day list at tomorrow.
     */
    private var startMonth = 1
    private var startDay = 1
    var monthDiff = 1
    var endYear = 1
    var endMonth = 1
    /**
     * Set in bindWheel before the day wheel is first filled; getDays dereferences it with !!, so
     * bindWheel has to run before any getDays call.
     */
    var matchEndTime: Date? = null
    lateinit var mBind: DialogCpSelfLeaveBinding
    /**
     * Starts as today's formatted date and is replaced only by bindWeekDay with the selected day's
     * yyyy-MM-dd text.
     */
    var selectDate: String = DateUtils.formatDate(Date())
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Removes the title bar so that only the inflated layout is shown on the transparent
        // window.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogCpSelfLeaveBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    @SuppressLint("SetTextI18n")
    fun init() {
        // Without a user neither wheel gets data, no listeners are attached, and the buttons do
        // nothing.
        if (cpUser == null) return
        bindWheel()
        if (cpUser?.myAbsent == null) {
            mBind.btnDelete.visibility = View.INVISIBLE
        } else {
            mBind.btnDelete.visibility = View.VISIBLE
            // Month entries have day 0, so their time reads yyyy-MM-00; the stored end time is cut
            // to yyyy-MM and given the same suffix so it can be matched against a month entry.
            val endTime = cpUser?.myAbsent?.endTime?.substring(0, 7)
            if (endTime != null) {
                view?.findViewById<WheelView<*>>(R.id.wheel_month)?.let {
                    for ((index, s) in it.data.withIndex()) {
                        val leaveDay = s as LeaveDay
                        LOG.i("selectday", "${leaveDay.time}   $endTime-00   $index")
                        if (leaveDay.time == "$endTime-00") {
                            mBind.wheelMonth.selectedItemPosition = index
                            break
                        }
                    }
                }
            }

            // The day entries are compared against the full stored end time. If no entry matches,
            // the wheel keeps its current position.
            view?.findViewById<WheelView<*>>(R.id.wheel_day)?.let {
                for ((index, s) in it.data.withIndex()) {
                    val leaveDay = s as LeaveDay
                    LOG.i(
                        "selectday",
                        "${leaveDay.time}  ${cpUser?.myAbsent?.endTime}  $index"
                    )
                    if (leaveDay.time == cpUser?.myAbsent?.endTime) {
                        mBind.wheelDay.selectedItemPosition = index
                        break
                    }
                }
            }
        }
        LOG.i(
            "HW",
            "设置默认选中时间" + mBind.wheelMonth.selectedItemPosition + "     " + mBind.wheelDay.selectedItemPosition
        )
        // Runs after the default positions are set, so selectDate and the labels reflect the
        // preselected day rather than the first one.
        bindWeekDay()

        mBind.btnSubmit.setOnClickListener {
            if (cpUser?.myAbsent == null) {
                addAbsent()
            } else {
                cpUser?.myAbsent?.let { absent -> updateAbsent(absent) }
            }
        }

        mBind.btnDelete.setOnClickListener {
            cpUser?.myAbsent?.let { it1 -> deleteAbsent(it1) }
        }
    }


    @SuppressLint("SetTextI18n")
    fun bindWheel() {
        // The first month entry is tomorrow's month, and monthDiff further months follow it. For
        // example, with tomorrow in November and the match ending in February of the next year,
        // monthDiff is 12 - 11 + 2 = 3, which adds December, January and February.
        val dateArray: MutableList<LeaveDay> = ArrayList()
        val calendar = Calendar.getInstance()
        cpUser?.matchTime?.let {
            calendar.time = it
        }
        // The match end is the match start, or now if there is no match start, plus endCount()
        // days; 22 days is used only if that call yields null.
        calendar.add(Calendar.DAY_OF_YEAR, cpUser?.endCount() ?: 22)
        matchEndTime = calendar.time
        endMonth = calendar.get(Calendar.MONTH) + 1
        val matchEndYear = calendar.get(Calendar.YEAR)

        var tempMonth = 0
        var currentMonth = 0
        var currentYear = 0
        calendar.time = Date()
        // Leave can begin no earlier than tomorrow.
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        // Despite their names, both tempMonth2 and tempDay hold tomorrow's year.
        var tempMonth2: Int = calendar.get(Calendar.YEAR)
        startMonth = calendar.get(Calendar.MONTH) + 1
        startDay = calendar.get(Calendar.DAY_OF_MONTH)
        var tempDay: Int = calendar.get(Calendar.YEAR)
        LOG.i("HW", DateUtils.formatDateTime(calendar.time) + "    " + calendar.get(Calendar.DAY_OF_WEEK))
        val calendar1 = calendar[Calendar.DAY_OF_WEEK]
        val weekDay = (calendar1-1).coerceAtLeast(0)
        mBind.tvWeek.text = DateUtils.WeekName2[weekDay]
        val leaveDay = LeaveDay()
        leaveDay.year = tempDay
        leaveDay.moth = startMonth
        leaveDay.isMonth = true
        dateArray.add(leaveDay)
        tempMonth = startMonth
        // 与当前月相差的月数
        val flag =
            if (matchEndYear == tempMonth2 && endMonth > tempMonth) {
                monthDiff = endMonth - tempMonth
                true
            } else if (matchEndYear > tempMonth2) {
                monthDiff = 12 - tempMonth + endMonth
                true
            } else {
                // When the match end falls in tomorrow's month or earlier, the month wheel holds
                // only tomorrow's month.
                false
            }
        if (flag) {
            if (monthDiff == 0) monthDiff = 1
            for (i in 1..monthDiff) {
                // The month is advanced from tomorrow's date, so each entry takes its year from
                // the calendar and a December to January rollover gives the next year.
                calendar.add(Calendar.MONTH, 1)
                currentMonth = calendar.get(Calendar.MONTH) + 1
                currentYear = calendar.get(Calendar.YEAR)
                val item = LeaveDay()
                item.year = currentYear
                item.moth = currentMonth
                item.isMonth = true
                dateArray.add(item)
                LOG.i("HW", "monthDiff  $monthDiff   ${DateUtils.formatDate(calendar.time)}")
            }
        }
        mBind.wheelMonth.setData(dateArray)
        mBind.wheelMonth.setTextSize(20f)
        mBind.wheelMonth.setTextAlign(0)
        mBind.wheelMonth.setTextSize(20f, true)
        mBind.wheelMonth.setLineSpacing(20f, true)
        mBind.wheelMonth.setRefractRatio(1f)
        mBind.wheelMonth.setCurvedArcDirectionFactor(0f)
        mBind.wheelMonth.setOnItemSelectedListener { _, data, _ ->
            val leaveDay = data as LeaveDay
            // The old day index is remembered and set again on the new day list, so the wheel
            // tries to stay on the same position after the list is swapped.
            val day = mBind.wheelDay.selectedItemPosition
            mBind.wheelDay.setData(
                getDays(
                    leaveDay.year,
                    leaveDay.moth
                )
            )
            LOG.i("HW", "  ${leaveDay.year}    ${leaveDay.moth}")
            mBind.wheelDay.setSelectedItemPosition(day, true)
            bindWeekDay()
        }

        mBind.wheelDay.setData(getDays(tempDay, startMonth))
        mBind.wheelDay.setTextSize(20f)
        mBind.wheelDay.setTextAlign(0)
        mBind.wheelDay.setTextSize(20f, true)
        mBind.wheelDay.setLineSpacing(20f, true)
        mBind.wheelDay.setRefractRatio(1f)
        mBind.wheelDay.setCurvedArcDirectionFactor(0f)
        mBind.wheelDay.setOnItemSelectedListener { _, _, _ ->
            bindWeekDay()
        }
        mBind.wheelDay.selectedItemTextColor = ContextCompat.getColor(mActivity,R.color.color_22)
    }

    /**
     * Does nothing while the day wheel has no selected LeaveDay, so selectDate keeps its previous
     * value.
     */
    fun bindWeekDay() {
        (mBind.wheelDay.selectedItemData as? LeaveDay)?.let {
            // selectDate changes only here. This runs once after the default selection is set in
            // init, and again from the wheel listeners.
            selectDate = it.time
            val calendar = Calendar.getInstance()
            calendar.time = DateUtils.parseDate(selectDate)
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives a
            // 0-based index into WeekName2.
            val week = (calendar.get(Calendar.DAY_OF_WEEK)-1).coerceAtLeast(0)
            mBind.tvWeek.text = DateUtils.WeekName2[week]
            mBind.tvCount.text = DateUtils.daysOfTwo(Date(), calendar.time).toString()
        }
    }

    private fun addAbsent() {
        val map = mutableMapOf<String, Any>()
        // A missing match id is sent as "0". Today's date is sent as the start, and the wheel
        // choice is sent as the end.
        map["matchId"] = (cpUser?.matchId ?: 0).toString()
        map["userId"] = UserSession.getUser().id
        map["startTime"] = DateUtils.formatDate(Date())
        map["endTime"] = selectDate
        LOG.i(
            "Hw",
            "${(cpUser?.matchId ?: 0)}  ${UserSession.getUser().id}  ${DateUtils.formatDate(Date())}  ${selectDate}"
        )

        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().accompanyService.setAbsent(map),
            object : MySubscriber<CpAbsent>(mActivity, "提交中...") {
                override fun onSuccess(t: CpAbsent?) {
                    // The listener receives the absence returned by the server with TYPE_ADD.
                    onViewClickListener?.onViewClick(t, TYPE_ADD)
                    dismiss()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mActivity.showText("提交失败")
                }
            }
        )
    }

    private fun deleteAbsent(absent: CpAbsent) {
        val map = mutableMapOf<String, Any>()
        map["userId"] = UserSession.getUser().id
        map["absentId"] = absent.id.toString()

        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().accompanyService.deleteAbsent(map),
            object : MySubscriber<Any>(mActivity, "加载中...") {
                override fun onSuccess(t: Any?) {
                    // No absence object is passed on deletion; the caller learns of it only
                    // through TYPE_DELETE.
                    onViewClickListener?.onViewClick(null, TYPE_DELETE)
                    dismiss()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mActivity.showText("修改失败")
                }
            }
        )
    }

    private fun updateAbsent(absent: CpAbsent) {
        val map = mutableMapOf<String, Any>()
        map["userId"] = UserSession.getUser().id
        map["absentId"] = absent.id.toString()
        map["endTime"] = selectDate

        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().accompanyService.updateAbsent(map),
            object : MySubscriber<Any>(mActivity, "提交中...") {
                override fun onSuccess(t: Any?) {
                    // The stored absence is changed in place only after the server accepts the
                    // change, so the listener gets the new end time.
                    absent.endTime = selectDate
                    onViewClickListener?.onViewClick(absent, TYPE_UPDATE)
                    dismiss()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mActivity.showText("修改失败")
                }
            }
        )
    }

    /**
     * Builds one entry per selectable day of the given month. The month of tomorrow starts at
     * startDay and ends at the month's length, or at the match end day when the match also ends
     * that month. Any later month runs from 1 to the match end day. If the start is past the end,
     * the range is empty and an empty list is returned.
     */
    private fun getDays(year: Int, month: Int): List<LeaveDay> {
        val days: Int = getDayCount(year, month)
        val dayList: MutableList<LeaveDay> = ArrayList()
        val calendar = Calendar.getInstance()
        calendar.time = matchEndTime!!
        val day = calendar[Calendar.DAY_OF_MONTH]
        var endD = days
        val startD =
            if (month == startMonth) {
                if (endMonth == startMonth) {
                    endD = day
                }
                startDay
            } else {//后面月份截止天数判断
                endD = day
                1
            }
        for (i in startD..endD) {
            val data = LeaveDay()
            data.year = year
            data.moth = month
            data.day = i
            dayList.add(data)
        }
        LOG.i("HW", GSON.toJSONString(dayList))
        return dayList
    }

    /**
     * Uses the Gregorian leap rule, so a year divisible by 100 but not by 400 gives February 28
     * days. Any month outside 1..12 falls through to 30.
     */
    private fun getDayCount(year: Int, month: Int): Int {
        var days = 30
        val isLeapYear = year % 4 == 0 && year % 100 != 0 || year % 400 == 0
        for (i in 0..11) {
            when (month) {
                1, 3, 5, 7, 8, 10, 12 -> days = 31
                2 -> days = if (isLeapYear) 29 else 28
                4, 6, 9, 11 -> days = 30
            }
        }
        return days
    }

    /**
     * Holds a month entry when isMonth is true, with day left at 0, or a day entry otherwise.
     */
    class LeaveDay : IWheelEntity {
        var moth = 0
        var day = 0
        var year = 0
        var isMonth = false
        var index = 0
        /**
         * Pads month and day to two digits, so month 3, day 7 gives year-03-07. This is the same
         * format that init matches against and that the requests send as endTime.
         */
        val time: String
            get() {
                var monthStr = moth.toString()
                if (moth < 10) {
                    monthStr = "0$moth"
                }
                var dayStr = day.toString()
                if (day < 10) {
                    dayStr = "0$day"
                }
                return "$year-$monthStr-$dayStr"
            }

        /**
         * Shows only the month or only the day, padded to two digits, depending on which wheel the
         * entry belongs to.
         */
        override fun getWheelText(): String {
            val content: Int
            if (isMonth) {
                content = moth
            } else {
                content = day
            }
            return if (content > 9) {
                content.toString()
            } else {
                "0$content"
            }
        }
    }
}
