/*
 * Shows a full-screen month picker over the diary activity, with one row per year from the current
 * year down to 2017 and twelve months in each row. The constructor inflates the layout, sizes the
 * window to the display's real height and builds the adapter through init(). setData() reads
 * countList, passDate and checkedMoth, so those must be set before it runs. A month tap runs
 * setChecked(), which moves the check mark within or between rows and reports the date to
 * checkedListener; the window closes 500 ms later. checkedYearIndex and checkedMonthIndex carry
 * the selection between taps.
 */
package com.jalvelix.hope.ui.diary.widget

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

class ChooseMonthPopup(mActivity: DiaryActivity, showAsView: View) : PopupWindow() {
    lateinit var bg_view: View
    var rootContent: ConstraintLayout? = null
    lateinit var recycler: RecyclerView
    var mActivity: DiaryActivity = mActivity

    var countList: List<DiaryCountMonth>? = null

    var passDate: String? = null
    var checkedMoth: DiaryDate? = null
    var checkedDate: DiaryDate = DiaryDate()
    var mAdapter: DiaryYearAdapter? = null
    var checkedYearIndex: Int = 0
    var checkedMonthIndex: Int = 0
    var nowYear: Int = 0
    var nowMoth: Int = 0
    var checkedListener: OnViewClickListener? = null

    init {
        val mWidth = Point()
        val mHeight = Point()
        // getRealSize reports the full display size, including system bars; only its y value is
        // used, as the window height.
        mActivity.getWindowManager().getDefaultDisplay().getRealSize(mWidth);
        mHeight.x = mWidth.x
        mHeight.y = mWidth.y

        val view = LayoutInflater.from(mActivity).inflate(
            R.layout.dialog_diary_choose_month, null, false
        )
        contentView = view
        bg_view = view.findViewById(R.id.bg_view)
        rootContent = view.findViewById(R.id.root_content)
        recycler = view.findViewById(R.id.recycler);


        width = ViewGroup.LayoutParams.MATCH_PARENT
        // Using the real display height, together with isClippingEnabled = false, lets the window
        // also cover the status bar area.
        height = mHeight.y

        val instance = Calendar.getInstance()
        nowYear = instance.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, which matches the month values 0..11 built in setData().
        nowMoth = instance.get(Calendar.MONTH)
        isOutsideTouchable = false
        isFocusable = false
        isClippingEnabled = false

        // init() creates mAdapter, so it has to run before the click listener is attached;
        // otherwise the null check below would skip the listener.
        init()

        if (mAdapter != null) {
            mAdapter!!.setOnclick(object : DiaryYearAdapter.OnMothClickListener {
                override fun onMothClick(pIndex: Int, index: Int, diaryDate: DiaryDate?) {
                    setChecked(pIndex, index, diaryDate)
                    // The 500 ms delay leaves time for the new check mark to be drawn before the
                    // window closes.
                    recycler.postDelayed({
                        dismiss()
                    }, 500)
                }
            })
        }
        // Outside touches are turned off for the window, so tapping the root content is the only
        // dismissal path shown here.
        if (rootContent != null) rootContent!!.setOnClickListener { dismiss() }

        animationStyle = R.style.PopupAlphaAnimation
    }


    @Throws(CloneNotSupportedException::class)
    fun init() {
        // The window covers the status bar, so top padding of the status bar height keeps the
        // first row below it.
        recycler.setPadding(0, StatusBarUtils.getStatusBarHeight(mActivity), 0, 0)
        mAdapter = DiaryYearAdapter()
        recycler.layoutManager = LinearLayoutManager(mActivity)
        recycler.adapter = mAdapter
        // checkedMoth starts from the activity's TodayDate, so setData() marks today's month until
        // another month is picked.
        checkedMoth = mActivity.TodayDate.clone()
    }


    fun setData() {
        val datas: MutableList<DiaryDate> = ArrayList()
        if (mAdapter != null) {
            mAdapter!!.setCheckedMoth(checkedMoth)
        }
        // Rows run newest first, so row 0 is always the current year. If the current year is
        // earlier than 2017, the range is empty and no rows are built.
        for (y in nowYear downTo 2017) {
            val date = DiaryDate()
            date.year = y
            val months: MutableList<DiaryDate> = ArrayList()
            for (i in 0..11) {
                val dm = DiaryDate()
                dm.month = i
                dm.year = y
                // A month is marked only when both its year and its month match checkedMoth.
                // checkedMonthIndex is updated here, but checkedYearIndex is not.
                if (checkedMoth != null && checkedMoth!!.year == y) {
                    if (checkedMoth != null && checkedMoth!!.month == i) {
                        dm.isChecked = true
                        checkedMonthIndex = i
                    }
                }
                months.add(dm)

                // only the first count entry for this month is applied
                if (countList != null) {
                    for (dcm in countList!!) {
                        if (dcm.month == dm.yearMoth) {
                            dm.dayCount = dcm.count

                            if (passDate != null) {
                                // This is a plain string comparison. Months that sort before
                                // passDate are marked finished, and the rest are locked. Months
                                // with no count entry keep their default dayCount and finishType.
                                if (dm.yearMoth < passDate!!) {
                                    dm.finishType = DiaryDate.FINISH_TYPE_FINISH
                                } else
                                    dm.finishType = DiaryDate.FINISH_TYPE_LOCK
                            }
                            break
                        }
                    }
                }
            }

            date.setDiaryMonths(months)
            datas.add(date)
        }
        if (mAdapter != null) {
            // setNewData hands the adapter the newly built list of year rows.
            mAdapter!!.setNewData(datas)
        }
    }

    /**
     * pIndex is the year row in the adapter, and index is the month, 0..11.
     */
    fun setChecked(pIndex: Int, index: Int, diaryDate: DiaryDate?) {
        // When the row changes, every month in the old row is unchecked and that row is redrawn.
        // Then the matching month in the new row is checked and that row is redrawn.
        if (checkedYearIndex != pIndex) {

            val currentList: List<DiaryDate>? = mAdapter?.getItem(checkedYearIndex)?.getDiaryMonths()
            if (currentList != null) {
                for (m in currentList) {
                    m.isChecked = false
                }
            }
            if (mAdapter != null) {
                mAdapter!!.notifyItemChanged(checkedYearIndex)
            }

            var list: List<DiaryDate>? = null
            if (mAdapter != null) {
                list = mAdapter!!.getItem(pIndex)?.getDiaryMonths()
            }
            if (list != null) {
                for (m in list) {
                    if (m.month == index) {
                        m.isChecked = m.month == index
                        checkedMoth = m
                    }
                }
            }
            if (mAdapter != null) {
                mAdapter!!.notifyItemChanged(pIndex)
            }
        } else {
            // Tapping the month that is already checked returns early, so the listener is not
            // notified again.
            if (checkedMonthIndex == index) return

            var list: List<DiaryDate>? = null
            if (mAdapter != null) {
                list = mAdapter!!.getItem(pIndex)?.getDiaryMonths()
            }
            if (list != null) {
                for (m in list) {
                    if (m.month == index) {
                        m.isChecked = true
                        checkedMoth = m
                    } else {
                        m.isChecked = false
                    }
                }
            }
            if (mAdapter != null) {
                mAdapter!!.notifyItemChanged(pIndex)
            }
        }

        if (checkedListener != null) {
            // The listener receives the DiaryDate that the adapter passed in, with 0 as the second
            // argument.
            checkedListener!!.onViewClick(diaryDate, 0);
        }
        // The stored indexes change only after the listener has run.
        checkedYearIndex = pIndex
        checkedMonthIndex = index
        if (checkedMoth != null)
            // If no month matched, checkedDate keeps its previous value.
            checkedDate = checkedMoth!!
    }

}
