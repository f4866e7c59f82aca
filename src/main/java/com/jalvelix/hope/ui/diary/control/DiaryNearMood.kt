/*
 * Builds the diary header's recent-mood board, a grid of one cell per day that shows the emotion
 * recorded for that day. Mood lists come from a server request, the local cache or the activity's
 * notes, and each path ends in addMood. addMood lays out 7 cells or one cell per day of the month,
 * ending on the chosen date. nowMonthMood and AllMonthMood are shared by every method, and
 * AddNote, deleteNote and updateNote keep them and the cache in step after edits. initView must
 * run before any addMood call, because addMood only reaches the grid through weekManager and
 * moodAdapter.
 */
package com.jalvelix.hope.ui.diary.control

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.database.DiaryCache
import com.jalvelix.hope.databinding.ViewDiaryHeaderBinding
import com.jalvelix.hope.ui.diary.DiaryActivity
import com.jalvelix.hope.ui.diary.adapter.NearMoodAdapter
import com.jalvelix.hope.ui.diary.mode.DiaryDate
import com.jalvelix.hope.ui.diary.mode.DiaryMood
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import java.util.ArrayList
import java.util.Calendar

/**
 * 日记本 - 最近心情看板
 */
class DiaryNearMood(
    var mActivity: DiaryActivity,
    var mBind: ViewDiaryHeaderBinding
) {
    /**
     * Created in initView. addMood changes its span count to 7 for a week or to the month's day
     * count for a month.
     */
    var weekManager: GridLayoutManager? = null
    var moodAdapter: NearMoodAdapter? = null
    /**
     * The date passed to the last addMood call. AddNote and deleteNote redraw from it, and they
     * skip the redraw while it is still null.
     */
    var chooseDate: DiaryDate? = null
    /**
     * Either the week or month type. addMood overwrites it on every call, so after showing a past
     * month through noteToMood it stays on the month type.
     */
    var chooseNearType = DiaryMood.TYPE_WEEK
    /**
     * Moods loaded from the server or the cache, and the list DiaryCache stores. The type picker
     * redraws from it when the shown month is the current one.
     */
    var nowMonthMood: MutableList<DiaryMood> = mutableListOf()
    /**
     * Moods of the month being displayed. noteToMood refills it from notes, and the type picker
     * uses it for any month other than the current one.
     */
    var AllMonthMood: MutableList<DiaryMood> = mutableListOf()

    /**
     * initView runs first so that the grid manager and adapter exist before the asynchronous
     * request in getMonthMood can call addMood.
     */
    init {
        initView()
        initListener()
    }

    /**
     * 初始化View
     */
    fun initView() {
        //周，一周7天
        weekManager = GridLayoutManager(mActivity, 7)
        mBind.rvMood.layoutManager = weekManager
        moodAdapter = NearMoodAdapter(mActivity)
        mBind.rvMood.adapter = moodAdapter
        getMonthMood()
    }

    fun loadCache() {
        // Fills both lists from the cached moods without a network call, then draws them around
        // today. It does nothing when the cache returns null.
        val nearMood = DiaryCache.getNearMood()
        if (null != nearMood) {
            nowMonthMood = nearMood as MutableList<DiaryMood>
            AllMonthMood = ArrayList(nearMood)
            addMood(chooseNearType, nowMonthMood, mActivity.TodayDate)
        }
    }

    /**
     * 初始化监听
     */
    fun initListener() {
        mBind.tvNearTime.setOnClickListener {
            showChooseNear()
        }
    }

    /**
     * 请求当月心情
     */
    fun getMonthMood(timeType: Int = 2) {
        // Without a logged-in user nothing is requested, and the grid stays as it was.
        if (UserSession.getUser() == null) {
            return
        }
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().noteServer.getEmotions(
                UserSession.getUser().id,
                timeType
            ), object : MySubscriber<List<DiaryMood>>(mActivity, null) {
                // Success replaces both lists and the cache, then redraws around today with the
                // current type. Null data leaves everything untouched.
                override fun onSuccess(data: List<DiaryMood>?) {
                    if (null != data) {
                        nowMonthMood = data as MutableList<DiaryMood>
                        AllMonthMood = ArrayList(data)
                        DiaryCache.setNearMood(data)
                        addMood(chooseNearType, nowMonthMood, mActivity.TodayDate)
                    }
                }
            })
    }

    /**
     * 根据心情列表、显示的日期和查看的心情时间，获取想要显示的心情排列
     */
    fun noteToMood(noteList: List<Note>?, diaryDate: DiaryDate) {
        // This writes day into the caller's diaryDate, so the object passed in is changed. In the
        // current month the day becomes today, and in any other month it becomes the last day, so
        // the grid ends on that day.
        val monthDay = DateUtils.getMonthDay(diaryDate.year, diaryDate.showMonth)
        //当前月份取今天，其他月份取月末
        if (diaryDate.yearMoth == mActivity.TodayDate.yearMoth) {
            diaryDate.day = mActivity.TodayDate.day
        } else {
            diaryDate.day = monthDay
        }
        // The list is cleared before the null check, so null notes leave AllMonthMood empty but
        // skip the redraw.
        AllMonthMood.clear()
        if (noteList == null) {
            return
        }
        for (note in noteList) {
            // Only the first 10 characters of noteDate are kept, and notes with shorter dates are
            // dropped. This is what lets moods match the keys built by DateUtils.formatDate in
            // addMood.
            if (note.noteDate != null && note.noteDate.length >= 10) {
                val mood = DiaryMood()
                mood.emotion = (note.emotion)
                val yearMonth = note.noteDate
                mood.noteDate = (yearMonth.substring(0, 10))
                AllMonthMood.add(mood)
            }
        }

        //显示最近时间
        if (diaryDate.yearMoth == mActivity.TodayDate.yearMoth) {
            //顶部可以切换 一周心情 或者 一月心情
            mBind.tvNearTime.visibility = View.VISIBLE
            mBind.ivNearTriangle.visibility = View.VISIBLE
            // Only the current month lets the user switch between week and month. Other months
            // always show the whole month, and the label is disabled.
            mBind.tvNearTime.isEnabled = true
            //当前月内，按所选类型显示截至今日的心情
            addMood(chooseNearType, AllMonthMood, diaryDate)
        } else {
            //不可切换
            mBind.tvNearTime.visibility = View.VISIBLE
            mBind.ivNearTriangle.visibility = View.INVISIBLE
            mBind.tvNearTime.isEnabled = false
            //已翻月份，显示整月心情  且 不是当前月份
            addMood(DiaryMood.TYPE_MONTH, AllMonthMood, diaryDate)
        }
    }

    /**
     * 根据不同时间类型，添加日记本心情 （★日记本心情的时间维度）
     */
    fun addMood(
        timeType: Int = DiaryMood.TYPE_WEEK,
        moodList: List<DiaryMood>,
        diaryDate: DiaryDate
    ) {
        var daysOfMonth = DateUtils.getMonthDay(diaryDate.year, diaryDate.showMonth)
        chooseDate = diaryDate
        chooseNearType = timeType
        if (timeType == DiaryMood.TYPE_MONTH) {
            mBind.tvNearTime.text = "一月\n心情"
        } else {
            mBind.tvNearTime.text = "一周\n心情"
        }
        val showMoodList: MutableList<DiaryMood> = ArrayList()
        val showBottomDateList: MutableList<String> = ArrayList()
        var tempPosition = 0
        //创建日历
        val calendar = Calendar.getInstance()
        // diaryDate.month goes straight into Calendar.MONTH, which counts from 0, while the day
        // count comes from showMonth.
        calendar[Calendar.YEAR] = diaryDate.year
        calendar[Calendar.MONTH] = diaryDate.month
        calendar[Calendar.DAY_OF_MONTH] = diaryDate.day
        weekManager?.spanCount = 7
        moodAdapter?.timeType = timeType
        // Month type makes the grid one row of daysOfMonth cells. Week type changes daysOfMonth to
        // 7, so the loop below runs seven times.
        if (timeType == DiaryMood.TYPE_MONTH) {
            weekManager?.spanCount = daysOfMonth
        } else {
            daysOfMonth = 7
        }
        //每天
        for (i in daysOfMonth downTo 1) {
            // The first pass keeps the chosen day, and each later pass steps back one day, so the
            // loop walks backwards over daysOfMonth days. For example, a week ending on the 15th
            // covers the 15th back to the 9th.
            if (i == daysOfMonth) {
                calendar.add(Calendar.DAY_OF_YEAR, 0)
            } else {
                calendar.add(Calendar.DAY_OF_YEAR, -1)
            }
            if (timeType == DiaryMood.TYPE_MONTH) {//月份 添加时间
                tempPosition++
                if (showBottomDateList.size < 7) {
                    // Labels start at the last day and then appear every daysOfMonth/7 days, up to
                    // 7 labels. For a 30-day month the step is 4, giving labels on days 30, 26,
                    // 22, 18, 14, 10 and 6.
                    if (tempPosition % (daysOfMonth / 7) == 0 || i == daysOfMonth) {
                        val day = (calendar[Calendar.MONTH] + 1).toString() + "." +
                                calendar[Calendar.DAY_OF_MONTH]
                        showBottomDateList.add(day)
                        tempPosition = 0
                    }
                }
            } else {//周，当周七天
                // DAY_OF_WEEK runs from 1 for Sunday to 7, so the index falls in 0..6 for
                // WeekName2.
                var index: Int = calendar[Calendar.DAY_OF_WEEK] - 1
                if (index < 0) {
                    index = 0
                }
                val week: String = DateUtils.WeekName2[index]
                showBottomDateList.add(week)
            }

            //每天的心情
            val day: String = DateUtils.formatDate(calendar.time)
            // Each cell starts with emotion -1. getEmotionByTime keeps -1 when no mood matches the
            // day.
            val mood = DiaryMood(-1, day)
            mood.emotion = getEmotionByTime(moodList, day)
            showMoodList.add(mood)
        }
        //展现的列表是从前到后，所以反向遍历，保证今天在列表的右下方
        showMoodList.reverse()
        moodAdapter?.setNewData(showMoodList)
        showBottomDateList.reverse()
        addBottomDate(showBottomDateList, timeType)
    }

    /**
     * Returns the emotion of the first mood whose date equals day. AddNote puts new moods at the
     * front, so a new entry wins over an older one for the same day.
     */
    private fun getEmotionByTime(moodList: List<DiaryMood>?, day: String): Int {
        var result = -1
        if (moodList != null) {
            for (mood in moodList) {
                if (day == mood.noteDate) {
                    result = mood.emotion
                    break
                }
            }
        }
        return result
    }

    private fun addBottomDate(showBottomDateList: List<String>, timeType: Int) {
    }

    /**
     * 显示日期类型选择窗
     */
    private fun showChooseNear() {
        mBind.ivNearTriangle.animate().rotation(-45f).setDuration(300).start()
        val popView = LayoutInflater.from(mActivity)
            .inflate(R.layout.dialog_diary_choose_near_time, null, true)
        val weekImg = popView.findViewById<ImageView>(R.id.iv_near_week)
        val monthImg = popView.findViewById<ImageView>(R.id.iv_near_month)
        val popupWindow = PopupWindow(
            popView,
            mBind.clNearMood.width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        //选择日期类型后刷新心情
        val onClickListener = View.OnClickListener { v ->
            if (v.id == R.id.ll_near_week) {
                weekImg.visibility = View.VISIBLE
                monthImg.visibility = View.INVISIBLE
                chooseNearType = DiaryMood.TYPE_WEEK
                mBind.tvNearTime.text = "一周\n心情"
            } else if (v.id == R.id.ll_near_month) {
                weekImg.visibility = View.INVISIBLE
                monthImg.visibility = View.VISIBLE
                chooseNearType = DiaryMood.TYPE_MONTH
                mBind.tvNearTime.text = "一月\n心情"
            }

            // The redraw uses the activity's showDate. The source list is nowMonthMood for the
            // current month and AllMonthMood for any other month.
            if (mActivity.showDate.yearMoth == mActivity.TodayDate.yearMoth) {
                addMood(chooseNearType, nowMonthMood, mActivity.showDate)
            } else {
                //不是当前月份，使用所显示月份的心情
                addMood(chooseNearType, AllMonthMood, mActivity.showDate)
            }
            // Dismissing the popup also runs the dismiss listener below, which turns the arrow
            // back.
            popupWindow.dismiss()
        }

        //取消选择窗 则 箭头向下
        popupWindow.setOnDismissListener(PopupWindow.OnDismissListener { mBind.ivNearTriangle.animate().rotation(0f).setDuration(300).start() })

        //根据选择的类型，更新图标的显示
        if (chooseNearType == DiaryMood.TYPE_WEEK) {
            weekImg.visibility = View.VISIBLE
            monthImg.visibility = View.INVISIBLE
        } else if (chooseNearType == DiaryMood.TYPE_MONTH) {
            weekImg.visibility = View.INVISIBLE
            monthImg.visibility = View.VISIBLE
        }
        // Both rows share one listener, which uses the view id to tell week from month.
        popView.findViewById<View>(R.id.ll_near_week).setOnClickListener(onClickListener)
        popView.findViewById<View>(R.id.ll_near_month).setOnClickListener(onClickListener)
        popupWindow.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    mActivity.applicationContext,
                    R.color.transparent
                )
            )
        )
        // Together with the background drawable, this lets a tap outside the popup close it.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.showAsDropDown(
            mBind.tvNearTime,
            DimenUtils.dip2px(mActivity.applicationContext, 0f),
            DimenUtils.dip2px(mActivity.applicationContext, 0f)
        )
    }

    /**
     * 添加note
     */
    fun AddNote(note: Note?) {
        if (note == null) {
            return
        }
        // Notes with a missing date or one shorter than 10 characters are ignored, because a mood
        // needs the date as its key.
        if (note.noteDate?.length?:0 < 10) {
            return
        }
        val mood = DiaryMood(note.emotion, note.noteDate.substring(0, 10))
        // Inserting at index 0 makes this mood the first match for its day in getEmotionByTime.
        nowMonthMood.add(0, mood)
        AllMonthMood.add(0, mood)
        if (chooseDate != null) {
            addMood(chooseNearType, AllMonthMood, chooseDate!!)
        }
        // The cache is written after the redraw, and it stores nowMonthMood even when the note is
        // from another month.
        DiaryCache.setNearMood(nowMonthMood)
    }

    /**
     * 删除note
     */
    fun deleteNote(note: Note?) {
        if (note == null) {
            return
        }
        //不带秒
        val noteDate = if (note.noteDate != null && note.noteDate.length >= 10) {
            note.noteDate.substring(0, 10)
        } else {
            ""
        }
        //当月（当前日期）
        val todyYearMonth = mActivity.TodayDate.yearMoth
        //被删除日记的年月
        val noteYearMonth = if (noteDate.length >= 7) noteDate.substring(0, 7) else ""
        //更新数据
        if (noteYearMonth == todyYearMonth) {
            // nowMonthMood is cleared only when the deleted note is in the current month, but the
            // loop below adds current-month moods to it in every case.
            nowMonthMood.clear()
        }
        AllMonthMood.clear()
        //重新设置当月的心情
        val rawDataList = mActivity.mAdapter.dataList
        for (newNote in rawDataList) {
            // 生成新的（无秒）日期（用于比较心情更新）
            val newNoteDate =
                if (newNote.noteDate != null && newNote.noteDate.length >= 10) {
                    newNote.noteDate.substring(0, 10)
                } else {
                    ""
                }
            if (newNoteDate.length >= 10) {
                val mood = DiaryMood(newNote.emotion, newNoteDate)
                //年月
                val newYearMonth = newNoteDate.substring(0, 7)
                if (newYearMonth == todyYearMonth) {
                    nowMonthMood.add(mood)
                    AllMonthMood.add(mood)
                } else {
                    AllMonthMood.add(mood)
                }
            }
        }
        // The cache changes only when the deleted note was in the current month.
        if (noteYearMonth == todyYearMonth) {
            DiaryCache.setNearMood(nowMonthMood)
        }
        //更新界面
        if (chooseDate != null) {
            addMood(chooseNearType, AllMonthMood, chooseDate!!)
        }
    }

    /**
     * 更新note
     */
    fun updateNote(note: Note?) {
        if (note == null) {
            return
        }
        //不带秒
        val noteDate = if (note.noteDate != null && note.noteDate.length >= 10) {
            note.noteDate.substring(0, 10)
        } else {
            ""
        }
        // 查找更新
        moodAdapter?.let {
            var index = 0
            for (oldMood in it.data) {
                if (oldMood.noteDate == noteDate) {
                    oldMood.emotion = note.emotion
                    it.notifyItemChanged(index)
                    break
                }
                index++
            }
        }
        val todyYearMonth = if (noteDate.length >= 7) noteDate.substring(0, 7) else ""
        // The current-month list and the cache are updated only for notes in this month.
        // AllMonthMood is updated for any month.
        if (todyYearMonth == mActivity.TodayDate.yearMoth) {
            for (oldMood in nowMonthMood) {
                if (oldMood.noteDate == noteDate) {
                    oldMood.emotion = note.emotion
                    break
                }
            }
            DiaryCache.setNearMood(nowMonthMood)
        }
        for (oldMood in AllMonthMood) {
            if (oldMood.noteDate == noteDate) {
                oldMood.emotion = note.emotion
                break
            }
        }
    }
}
