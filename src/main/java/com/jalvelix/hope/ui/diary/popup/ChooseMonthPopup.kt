/*
 * Shows a full-screen popup for picking a month in DiaryActivity, with one adapter row per year
 * and twelve months in each row. The constructor builds the views and the adapter and preselects a
 * copy of today's date. Callers then set countList, passDate or checkedMoth and call setData to
 * rebuild the rows. When a month is tapped, setChecked moves the check mark, updates checkedDate,
 * notifies checkedListener and closes the popup 500 ms later.
 */
package com.jalvelix.hope.ui.diary.popup

import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvelix.hope.R
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.diary.DiaryActivity
import com.jalvelix.hope.ui.diary.adapter.DiaryYearAdapter
import com.jalvelix.hope.ui.diary.mode.DiaryCountMonth
import com.jalvelix.hope.ui.diary.mode.DiaryDate
import com.jalvelix.hope.utils.StatusBarUtils

import java.util.ArrayList
import java.util.Calendar

/**
 * Declares CloneNotSupportedException because init clones the activity's TodayDate.
 */
class ChooseMonthPopup @Throws(CloneNotSupportedException::class) constructor(
    var mActivity: DiaryActivity,
    showAsView: View
) : PopupWindow() {

    var mAdapter: DiaryYearAdapter? = null
    var checkedDate = DiaryDate()
    /**
     * Position in the adapter list, so 0 is the current year, because the rows run from newest to
     * oldest.
     */
    var checkedYearIndex = 0
    var checkedMonthIndex = 0
    var checkedListener: OnViewClickListener? = null
    lateinit var recycler: RecyclerView
    lateinit var bg_view: View
    var rootContent: ConstraintLayout? = null
    /**
     * Day counts per month, matched against each month's yearMoth string.
     */
    var countList: List<DiaryCountMonth>? = null
    var nowYear = 0
    var nowMoth = 0
    /**
     * Compared as a string with yearMoth: months strictly before it become finished and later ones
     * locked, but only months that have a count entry.
     */
    var passDate: String? = null
    var checkedMoth: DiaryDate? = null

    init {
        val point = Point()
        // getRealSize includes the system bars; with clipping disabled, the popup can cover the
        // whole screen.
        mActivity.windowManager.defaultDisplay.getRealSize(point)
        val mScreenHeight = point.y
        val mScreenWidth = point.x
        val view =
            LayoutInflater.from(mActivity).inflate(R.layout.dialog_diary_choose_month, null, false)
        setContentView(view)
        bg_view = view.findViewById(R.id.bg_view)
        rootContent = view.findViewById(R.id.root_content)
        recycler = view.findViewById(R.id.recycler)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = mScreenHeight
        val cal = Calendar.getInstance()
        nowYear = cal[Calendar.YEAR]
        // Calendar.MONTH is zero-based, like the month indices 0..11 used in setData.
        nowMoth = cal[Calendar.MONTH]

        isOutsideTouchable = false
        isFocusable = false
        isClippingEnabled = false
        init()
        mAdapter?.onclick = DiaryYearAdapter.OnMothClickListener { pIndex, index, diaryDate ->
            setChecked(pIndex, index, diaryDate)
            // The short delay lets the new check mark show before the popup closes.
            recycler.postDelayed({ dismiss() }, 500)
        }


        rootContent?.setOnClickListener { dismiss() }
        this.animationStyle = R.style.PopupAlphaAnimation
    }

    @Throws(CloneNotSupportedException::class)
    fun init() {
        // Pads the list by the status bar height because the popup is drawn under it.
        recycler.setPadding(0, StatusBarUtils.getStatusBarHeight(mActivity), 0, 0)
        mAdapter = DiaryYearAdapter()
        recycler.layoutManager =
            LinearLayoutManager(mActivity)
        recycler.adapter = mAdapter
        // Today's month stays preselected until setChecked or a caller replaces checkedMoth.
        checkedMoth = mActivity.TodayDate.clone()
    }

    fun setData() {
        val list: MutableList<DiaryDate> = ArrayList()
        mAdapter?.checkedMoth = checkedMoth
        // Years from the current one down to 2017
        var year = nowYear
        // Makes nowYear - 2016 rows. Year y lands at position nowYear - y, which is the value
        // stored in checkedYearIndex.
        while (2016 < year) {
            val date = DiaryDate()
            date.year = year
            val list2: MutableList<DiaryDate> = ArrayList()
            for (i in 0..11) {
                val date1 = DiaryDate()
                date1.month = i
                date1.year = year
                if (checkedMoth?.year == year && checkedMoth?.month == i) {
                    date1.isChecked = true
                    checkedYearIndex = nowYear - year
                    checkedMonthIndex = i
                }
                list2.add(date1)
                // Scans for the first entry whose month equals yearMoth and stops there, so later
                // duplicates are ignored. Months with no match keep their default dayCount and
                // finishType.
                if (countList != null) {
                    for (month in countList!!) {
                        if (month.month == date1.yearMoth) {
                            date1.dayCount = month.count
                            if (passDate != null) {
                                if (date1.yearMoth < passDate!!) {
                                    date1.finishType = DiaryDate.FINISH_TYPE_FINISH
                                } else {
                                    date1.finishType = DiaryDate.FINISH_TYPE_LOCK
                                }
                            }
                            break
                        }
                    }
                }
            }

            date.diaryMonths = list2

            list.add(date)
            year--
        }


        mAdapter?.setNewData(list)
    }

    /**
     * When the year changes, every flag in the old row is cleared and the tapped month in the new
     * row is set, and both rows are redrawn. Within the same year, a single pass sets the tapped
     * month and clears the others.
     */
    fun setChecked(pIndex: Int, cIndex: Int, date: DiaryDate?) {
        if (checkedYearIndex != pIndex) {
            val oldList = mAdapter?.getItem(checkedYearIndex)?.diaryMonths
            if (oldList != null) {
                for (oldDate in oldList) {
                    oldDate.isChecked = false
                }
            }
            mAdapter?.notifyItemChanged(checkedYearIndex)
            val list = mAdapter?.getItem(pIndex)?.diaryMonths
            if (list != null) {
                for (old in list) {
                    if (old.month == cIndex) {
                        old.isChecked = (old.month == cIndex)
                        checkedMoth = old
                    }
                }
            }
            mAdapter?.notifyItemChanged(pIndex)
        } else {
            val list = mAdapter?.getItem(pIndex)?.diaryMonths
            if (list != null) {
                for (old in list) {
                    if (old.month == cIndex) {
                        old.isChecked = true
                        checkedMoth = old
                    } else {
                        old.isChecked = false
                    }
                }
            }
            mAdapter?.notifyItemChanged(pIndex)
        }
        checkedYearIndex = pIndex
        checkedMonthIndex = cIndex
        // checkedDate changes only if a month matching cIndex was found in the row.
        if (checkedMoth != null) {
            checkedDate = checkedMoth!!
        }
        // The listener gets the date passed in by the adapter, not checkedMoth.
        checkedListener?.onViewClick(date, 0)
    }

}
