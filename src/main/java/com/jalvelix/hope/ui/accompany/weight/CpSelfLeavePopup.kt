/*
 * A bottom dialog where the user picks the end date of a leave from a month wheel and a day wheel,
 * then adds, updates or deletes that leave through the accompany service. Android runs
 * onCreateView, then onViewCreated, which calls init, then onStart. init needs cpUser to be set
 * already. It has bindWheel fill the wheels with dates from tomorrow up to 22 days after the match
 * time, preselects any stored end date, and wires the buttons. A selection on either wheel calls
 * bindWeekDay, which keeps selectDate, the weekday label and the day count in step with the day
 * wheel. Each successful request passes its result and a TYPE_ code to onViewClickListener and
 * then dismisses.
 */
package com.jalvelix.hope.ui.accompany.weight

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpAbsent
import com.jalvelix.hope.api.model.CpUser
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
import kotlin.math.max

class CpSelfLeavePopup : BaseBottomDialog() {

    /**
     * This must be assigned before the view is created. If it is null, init returns at once, so
     * both wheels stay empty and neither button gets a listener.
     */
    var cpUser: CpUser? = null
    /**
     * The last day that can be picked, which is matchTime plus 22 days. bindWheel sets it before
     * the day wheel is filled, because getDays reads it to end the final month.
     */
    var matchEndTime: Date? = null
    /**
     * The month and day of tomorrow, the first selectable date. getDays starts the list at this
     * day when it is asked for this month.
     */
    private var startMonth = 1
    private var startDay = 1
    var endYear = 1
    /**
     * The 1-based month of matchEndTime. When it equals startMonth, the whole window lies inside
     * one month.
     */
    var endMonth = 1
    /**
     * Holds today's date until bindWeekDay sets it from the selected day entry, which init does
     * once the wheels are bound.
     */
    var selectDate = DateUtils.formatDate(Date())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The transparent background lets the layout's own shape show. The no-title feature is
        // requested before the view is returned, because Android needs window features set before
        // the content is added.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.dialog_cp_self_leave, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return view
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        if (cpUser == null) {
            return
        }
        bindWheel()

        if (cpUser?.myAbsent == null) {
            // INVISIBLE rather than GONE keeps the delete button's space in the layout when there
            // is no stored leave.
            requireView().findViewById<TextView>(R.id.btn_delete).visibility = View.INVISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.btn_delete).visibility = View.VISIBLE
            // endTime is taken as a yyyy-MM-dd string. Month entries have day 0, so their time
            // ends in -00; an endTime of Y-04-09 therefore matches the month entry whose time is
            // Y-04-00.
            val date = cpUser?.myAbsent?.endTime?.substring(0, 7)
            if (date != null) {
                val monthData = view?.findViewById<WheelView>(R.id.wheel_month)?.data
                if (monthData != null) {
                    for ((index, any) in monthData.withIndex()) {
                        val day = any as LeaveDay
                        LOG.i("selectday", day.time + "   " + date + "-00" + "   " + index)
                        if (day.time == date + "-00") {
                            requireView().findViewById<WheelView>(R.id.wheel_month).selectedItemPosition = index
                            break
                        }
                    }
                }
            }
            // Each day entry's full date is compared with endTime. If no entry matches, the wheel
            // keeps its current position.
            val dayData = view?.findViewById<WheelView>(R.id.wheel_day)?.data
            if (dayData != null) {
                for ((index, any) in dayData.withIndex()) {
                    val day = any as LeaveDay
                    LOG.i(
                        "selectday", "" + day.time + "  " + cpUser?.myAbsent?.endTime + "  " + index
                    )
                    if (day.time == cpUser?.myAbsent?.endTime) {
                        requireView().findViewById<WheelView>(R.id.wheel_day).selectedItemPosition = index
                        break
                    }
                }
            }

        }

        val selectedItemPosition1 = requireView().findViewById<WheelView>(R.id.wheel_month).selectedItemPosition
        val selectedItemPosition2 = requireView().findViewById<WheelView>(R.id.wheel_day).selectedItemPosition

        LOG.i("HW", "设置默认选中时间${selectedItemPosition1}     ${selectedItemPosition2}")
        // This sets selectDate from the day now selected, so submitting without touching the
        // wheels sends that date.
        bindWeekDay()
        requireView().findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            // When a leave is already stored, submit changes its end time; otherwise it creates a
            // new leave.
            if (cpUser?.myAbsent == null) {
                addAbsent()
            } else {
                cpUser?.myAbsent?.let { updateAbsent(it) }
            }
        }
        requireView().findViewById<TextView>(R.id.btn_delete).setOnClickListener {
            cpUser?.myAbsent?.let { deleteAbsent(it) }
        }

    }

    /**
     * 绑定请假日期数
     */
    fun bindWheel() {
        // The month list holds tomorrow's month, plus one later month when the window crosses into
        // it, so it never has more than two entries.
        val dayList = mutableListOf<LeaveDay>()
        //设置最大日期
        val calendar = Calendar.getInstance()
        calendar.time = cpUser?.matchTime
        // For example, a matchTime on the 20th of a 30-day month plus 22 days lands on the 12th of
        // the next month. That gives the next month as endMonth and eDay 12 in getDays.
        calendar.add(Calendar.DAY_OF_YEAR,22)
        matchEndTime = calendar.time

        endMonth = calendar.get(Calendar.MONTH) + 1
        val endYear = calendar.get(Calendar.YEAR)

        // The same Calendar is reused for tomorrow. startMonth and startDay must be set here,
        // before getDays runs further down.
        calendar.time = Date()
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        val startYear = calendar.get(Calendar.YEAR)
        startMonth = calendar.get(Calendar.MONTH) + 1
        startDay = calendar.get(Calendar.DAY_OF_MONTH)
        LOG.i("HW", DateUtils.formatDateTime(calendar.time) + "    " + calendar.get(Calendar.DAY_OF_WEEK))

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives an index
        // from 0 to 6 into WeekName2. The label shows tomorrow until bindWeekDay replaces it.
        requireView().findViewById<TextView>(R.id.tv_week).text = DateUtils.WeekName2[max(0,(calendar.get(Calendar.DAY_OF_WEEK) - 1))]
        val day = LeaveDay()
        day.year = startYear
        day.moth = startMonth
        day.isMonth = true
        dayList.add(day)
        if ((endYear == startYear && endMonth > startMonth) || endYear > startYear) {
            // The calendar still holds tomorrow, so adding one month gives the following month,
            // and December rolls into January of the next year.
            calendar.add(Calendar.MONTH, 1)
            val nextMonth = calendar.get(Calendar.MONTH) + 1
            val nextYear = calendar.get(Calendar.YEAR)
            val day = LeaveDay()
            day.year = nextYear
            day.moth = nextMonth
            day.isMonth = true
            dayList.add(day)
        }

        requireView().findViewById<WheelView>(R.id.wheel_month).apply {

            data = dayList
            textSize = 20f
            textAlign = 0
            setTextSize(20f, true)
            setLineSpacing(20f, true)
            refractRatio = 1f
            curvedArcDirectionFactor = 0f
            // On a month change, the day wheel is refilled for that month and its old index is
            // reapplied. This keeps the same position selected, not the same date, and then the
            // labels are refreshed.
            onItemSelectedListener = WheelView.OnItemSelectedListener { wheelView, data, position ->
                val day = data as LeaveDay
                val pos = requireView().findViewById<WheelView>(R.id.wheel_day).selectedItemPosition
                requireView().findViewById<WheelView>(R.id.wheel_day).data = getDays(day.year, day.moth)
                LOG.i("HW", "  " + day.year + "    " + day.moth)
                requireView().findViewById<WheelView>(R.id.wheel_day).setSelectedItemPosition(pos, true)
                bindWeekDay()
            }
        }
        requireView().findViewById<WheelView>(R.id.wheel_day).apply {

            // The day wheel starts with the days of the start month, which match the first month
            // entry.
            data = getDays(startYear, startMonth)
            textSize = 20f
            textAlign = 0
            setTextSize(20f, true)
            setLineSpacing(20f, true)
            refractRatio = 1f
            curvedArcDirectionFactor = 0f
            onItemSelectedListener =
                    WheelView.OnItemSelectedListener { wheelView, data, position -> bindWeekDay() }
        }
    }

    //绑定星期
    fun bindWeekDay() {
        // When no LeaveDay is selected, the cast gives null and nothing changes, so selectDate
        // keeps its previous value.
        val data = requireView().findViewById<WheelView>(R.id.wheel_day).selectedItemData as? LeaveDay
        if (data != null) {
            selectDate = data.time
            val calendar = Calendar.getInstance()
            calendar.time = DateUtils.parseDate(selectDate)
            requireView().findViewById<TextView>(R.id.tv_week).text = DateUtils.WeekName2[max(0,(calendar.get(Calendar.DAY_OF_WEEK) - 1))]
            // Shows the value DateUtils.daysOfTwo returns between now and the chosen date.
            requireView().findViewById<TextView>(R.id.tv_count).text =
                DateUtils.daysOfTwo(Date(), calendar.time).toString()
        }
    }


    private fun addAbsent() {
        val params: MutableMap<String, Any> = java.util.LinkedHashMap()
        // A missing matchId is sent as "0". startTime is always today, and endTime is the selected
        // day.
        params["matchId"] = (cpUser?.matchId ?: 0).toString()
        params["userId"] = UserSession.getUser().id
        params["startTime"] = DateUtils.formatDate(Date())
        params["endTime"] = selectDate

        LOG.i(
            "Hw",
            "${(cpUser?.matchId ?: 0).toString()}  ${UserSession.getUser().id}  ${DateUtils.formatDate(
                Date()
            )}  ${selectDate}"
        )
        RxUtils.getInstance().setSubscribe(

            RetrofitUtils.getInstance().accompanyService.setAbsent(params),
            object :
                MySubscriber<CpAbsent>(mActivity, "提交中...") {
                override fun onSuccess(cpAbsent: CpAbsent) {
                    // The CpAbsent returned by the server goes to the listener with TYPE_ADD
                    // before the dialog closes.
                    onViewClickListener?.onViewClick(cpAbsent, TYPE_ADD)
                    dismiss()
                }

                // After MySubscriber's own handling, a failure text is shown. dismiss is not
                // called, so the dialog stays open.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mActivity.showText("提交失败")
                }

            })
    }

    private fun deleteAbsent(absent: CpAbsent) {
        val params: MutableMap<String, Any> = java.util.LinkedHashMap()
        params["userId"] = UserSession.getUser().id
        // Only the user and the leave id are sent; the selected date plays no part in a delete.
        params["absentId"] = absent.id.toString()

        RxUtils.getInstance().setSubscribe(

            RetrofitUtils.getInstance().accompanyService.deleteAbsent(params), object :
                MySubscriber<Any>(mActivity, "加载中...") {
                override fun onSuccess(t: Any) {
                    // null is passed because no leave remains, and TYPE_DELETE marks the case.
                    onViewClickListener?.onViewClick(null, TYPE_DELETE)
                    dismiss()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mActivity.showText("修改失败")
                }

            })
    }

    private fun updateAbsent(absent: CpAbsent) {
        val params: MutableMap<String, Any> = java.util.LinkedHashMap()
        params["userId"] = UserSession.getUser().id
        params["absentId"] = absent.id.toString()
        // Only endTime is sent, so the leave's start time is left as it is.
        params["endTime"] = selectDate

        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().accompanyService.updateAbsent(params), object :
                MySubscriber<Any>(mActivity, "提交中...") {
                override fun onSuccess(t: Any) {
                    // The CpAbsent the caller holds gets the new end date before it is handed
                    // back, so the change is visible to the caller.
                    absent.endTime = selectDate
                    onViewClickListener?.onViewClick(absent, TYPE_UPDATE)
                    dismiss()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mActivity.showText("修改失败")
                }

            })
    }

    companion object {
        /**
         * These codes are passed as the second argument of onViewClick, so a single listener can
         * tell which request finished.
         */
        val TYPE_ADD = 0
        val TYPE_DELETE = 1
        val TYPE_UPDATE = 2
    }

    /**
     * A single wheel entry: a month entry (isMonth true, day 0) or a day entry.
     */
    class LeaveDay : IWheelEntity {
        val time: String
            get() {
                // Month and day are zero-padded, so moth 4 with day 9 gives year-04-09, and a
                // month entry gives year-04-00.
                val mo = if (moth < 10) "0" + moth else moth.toString()
                val da = if (day < 10) "0" + day else day.toString()
                return "$year-$mo-$da"
            }

        var day = 0
        var moth = 0
        var year = 0
        var isMonth = false
        var index = 0

        /**
         * A month entry shows its month and a day entry shows its day, padded to two digits: 7
         * shows as 07 and 12 as 12.
         */
        override fun getWheelText(): String {
            val num = if (isMonth) moth else day
            return if (num > 9) num.toString() else "0$num"
        }
    }

    /**
     * The start month begins at startDay and any other month begins at 1. The list ends at eDay,
     * except in the start month when the window runs into a later month. Example: startMonth 3,
     * startDay 11, endMonth 4 and eDay 12 give 11..31 for month 3 and 1..12 for month 4. With
     * endMonth 3 and eDay 25, month 3 gives 11..25.
     */
    private fun getDays(year: Int, month: Int): List<LeaveDay> {
        var days = getDayCount(year, month)
        val dayList = mutableListOf<LeaveDay>()

        val calendar = Calendar.getInstance()
        calendar.time = matchEndTime
        val eDay = calendar.get(Calendar.DAY_OF_MONTH)

        var startDay = 1
        if (month == startMonth) {
            // The local startDay shadows the field, so this reads the field through this.
            startDay = this.startDay
            if (endMonth == startMonth) {
                days = eDay
            }
        } else {
            days = eDay
        }
        // If startDay is greater than days, the range is empty and the day wheel gets no entries.
        for (i in startDay..days) {
            val day = LeaveDay()
            day.year = year
            day.moth = month
            day.day = i
            dayList.add(day)
        }
        LOG.i("HW", GSON.toJSONString(dayList))
        return dayList
    }

    /**
     * Returns 31 or 30 depending on the month. February gets 29 in leap years (divisible by 4 but
     * not by 100, or divisible by 400) and 28 otherwise. A month outside 1..12 gives 30, and a
     * valid month breaks out on the first pass.
     */
    private fun getDayCount(year: Int, month: Int): Int {
        var days = 30
        for (i in 1..12) {
            when (month) {
                1, 3, 5, 7, 8, 10, 12 -> {
                    days = 31 //不能说30天的。
                    break
                }
                2 -> {
                    days = if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) 29 else 28 //特殊~点不能忽略~
                    break
                }
                4, 6, 9, 11 -> {
                    days = 30 //不能说31天的。
                    break
                }
            }
        }
        return days
    }


}
