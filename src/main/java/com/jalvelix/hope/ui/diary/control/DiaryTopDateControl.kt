/*
 * Drives the horizontal strip of day cells above the diary list and keeps it, the month title, the
 * month-count badge and the collapsing header in step with the diary list and with server data.
 * The constructor attaches a snapping RecyclerView to DiaryTopDateAdapter, registers the
 * listeners, loads monthCountList and goalDateList from DiaryCache and then refreshes goal periods
 * from the network. createDay builds a month of day cells. setTopDate either replaces the strip
 * with those cells or splices them in; bindNote splices them in at the index getAddIndex finds,
 * which keeps the cells ordered by their time string. Programmatic scrolls clear autoChecked so
 * that the strip's next idle event does not overwrite the chosen cell with the centred one. Notes
 * mark their day cell as finished or locked, and monthCountList is adjusted as notes are added or
 * removed.
 */
package com.jalvelix.hope.ui.diary.control

import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.jalvelix.hope.LayoutManager.CenterLayoutManager
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.Goal
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.database.DiaryCache
import com.jalvelix.hope.databinding.ActivityDiaryBinding
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.ui.diary.DiaryActivity
import com.jalvelix.hope.ui.diary.adapter.DiaryTopDateAdapter
import com.jalvelix.hope.ui.diary.mode.DiaryCountMonth
import com.jalvelix.hope.ui.diary.mode.DiaryCountYear
import com.jalvelix.hope.ui.diary.mode.DiaryDate
import com.jalvelix.hope.ui.diary.mode.GoalDate
import com.jalvelix.hope.ui.diary.popup.ChooseMonthPopup
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StatusBarUtils
import com.jalvelix.hope.utils.UserSession
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import java.util.ArrayList
import java.util.Calendar

/**
 * Reads mBind from the activity when it is constructed, so the activity's binding must already
 * exist when this object is built.
 */
open class DiaryTopDateControl(var mActivity: DiaryActivity) {

    lateinit var mTopAdapter: DiaryTopDateAdapter

    /**
     * Bound once at construction; a later change to mActivity.mBind is not seen here.
     */
    var mBind: ActivityDiaryBinding = mActivity.mBind
    /**
     * Shared by the click and scroll listeners for visible-position lookups; each lookup falls
     * back to a default position when it is null.
     */
    var mLayoutManager: LinearLayoutManager? = null

    // 记录topbar 的高度
    var titleHeight = 0
    // 记录topbaroff的值
    var titleTop = 0

    /**
     * Collapse fraction of the title area: 0 with the app bar fully open, 1 once it has moved by
     * 170dp or more; set by the offset listener in addAnimationListener.
     */
    var llHeightOffScale = 0f
    /**
     * Per-month note counts keyed by a year-month string; filled from DiaryCache, replaced by
     * getAllMonthCount and adjusted in place by updateCount.
     */
    open var monthCountList: MutableList<DiaryCountMonth> = ArrayList()
    open var goalDateList: MutableList<GoalDate> = ArrayList()
    var chooseMonthPopup: ChooseMonthPopup? = null
    /**
     * Year-month string passed to ChooseMonthPopup as its passDate; it starts as the activity
     * calendar's month and moves to the first goal period's start month once goals load.
     */
    var passDate = ""
    /**
     * Compared with today's year-month when the diary list reaches its top; while it is null,
     * reaching the top scrolls the strip to today.
     */
    var checkedMonth: DiaryDate? = null
    /**
     * Gate for the strip's idle listener: while false, the next idle event leaves checkedPosition
     * alone and then resets the flag to true. scrollTopDate and setTopDate clear it before their
     * programmatic scrolls.
     */
    var autoChecked = false
    /**
     * Stays -1 until the first app-bar offset callback measures the real status bar height.
     */
    var statusBarHeight = 0
    init {
        // The adapter and layout manager are created before initListener runs, because the
        // listeners registered there read mTopAdapter and mLayoutManager; a lateinit read before
        // this assignment would throw.
        mTopAdapter = DiaryTopDateAdapter(mActivity)
        mLayoutManager = CenterLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        var helper: LinearSnapHelper = LinearSnapHelper()
        mActivity.recyclerDate.layoutManager = mLayoutManager
        mActivity.recyclerDate.adapter = mTopAdapter
        // The snap helper settles each fling with a cell aligned to the strip's centre rather than
        // stopping between cells.
        helper.attachToRecyclerView(mActivity.recyclerDate)
        initListener()
        // Cached counts and goal periods are loaded first, so the popup and timeCanCreate have
        // data before the network replies; getAllGoalTime later overwrites goalDateList and
        // passDate.
        monthCountList = DiaryCache.getMonthDiaryCount()
        goalDateList = DiaryCache.getGoalDateList()
        initPassDate()
        // 获取所有的目标周期
        getAllGoalTime()
        autoChecked = true
        statusBarHeight = -1
    }

    /**
     * Builds a zero-padded year-month from the 0-based Calendar month: month index 2 gives "-03",
     * while index 9 skips the padding and gives "-10".
     */
    private fun initPassDate() {
        val month = mActivity.calendar.get(Calendar.MONTH)
        passDate =
            mActivity.calendar.get(Calendar.YEAR).toString() + "-" + (if (month < 9) "0" else "") + (month + 1)
    }

    /**
     * Shows the badge with the month's day count and highlights the title time. hidMonthCount
     * reverses both and uses INVISIBLE, so the badge keeps its space in the layout.
     */
    fun showMothCount(diaryDate: DiaryDate?) {
        mBind.llMonthCount.visibility = View.VISIBLE
        mBind.tvMonthCount.text = String.format("%s篇", diaryDate?.dayCount)
        mBind.tvNowTime.setColor(R.color.primary_color)
    }

    fun hidMonthCount() {
        mBind.llMonthCount.visibility = View.INVISIBLE
        mBind.tvNowTime.setColor(R.color.color_22)
    }

    fun initListener() {
        mBind.timeTitle.setOnClickListener {
        }
        addAnimationListener()
        setDateLoadMore()
        mBind.clickMonth.setOnClickListener {

            // The popup is created once and then reused. Each opening refreshes its count list and
            // passDate and hands it mActivity.getShowDate().clone() rather than the shown date
            // itself.
            if (chooseMonthPopup == null) {
                chooseMonthPopup = ChooseMonthPopup(mActivity, mBind.timeTitle)
            }
            // The triangle turns to -45 degrees while the popup is open and returns to 0 when a
            // month is picked.
            mActivity.ivTriangle.animate().setDuration(300).rotation(-45f).start()
            chooseMonthPopup?.countList = monthCountList
            chooseMonthPopup?.passDate = passDate
            chooseMonthPopup?.checkedMoth = mActivity.getShowDate().clone()
            chooseMonthPopup?.setData()
            chooseMonthPopup?.checkedListener = com.jalvelix.hope.helper.OnViewClickListener { o, s ->
                mActivity.ivTriangle.animate().setDuration(300).rotation(0f).start()
                // A picked month replaces the whole strip (needAdd false). The activity then loads
                // that month and the badge shows its count.
                setTopDate(chooseMonthPopup?.checkedMoth, false, false)
                mActivity.chooseMonth(chooseMonthPopup?.checkedMoth)
                showMothCount(chooseMonthPopup?.checkedMoth)
            }
            chooseMonthPopup?.showAtLocation(mActivity.window.decorView, Gravity.TOP, 0, 0)
        }

        //item点击事件
        mTopAdapter.setDateClickListener(object : DiaryTopDateAdapter.DateClickListener {
            // A tap on the cell that is already checked opens the write chooser for that day. A
            // tap on any other cell makes it the only checked cell and moves the write view, the
            // title and the strip to it.
            override fun itemClick(position: Int) {
                LOG.i("hw", "setDateClickListener")
                var model = mTopAdapter.getItem(position)
                var isChecked = model?.isChecked ?: false
                if (isChecked) {
                    var item = mTopAdapter.getItem(position)
                    if (item != null) {
                        mActivity.showChooseType(
                            mTopAdapter.writeType,
                            DateUtils.parseDate(item.time)
                        )

                    }
                    LOG.i("HW", "点击选中的直接去写日记")
                } else {
                    LOG.i("HW", "设置居中")
                    //滚动到居中
                    mTopAdapter.data?.let { it ->
                        it.forEachIndexed { index, model ->
                            model.isChecked = index == position
                        }
                    }
                    mActivity.bindWriteView(mTopAdapter.getItem(position)?.time)
                    LOG.i("HW", "${mTopAdapter.getItem(position)?.time}")
                    mTopAdapter.checkedPosition = position
                    // This midpoint is only logged; the scroll below goes straight to the tapped
                    // position.
                    var centerIndex2 =
                        ((mLayoutManager?.findLastVisibleItemPosition() ?: 6) + (mLayoutManager?.findFirstVisibleItemPosition()
                            ?: 0)) / 2
                    LOG.i("Hw", "itemindex $position  centerIndex$centerIndex2")
                    // Scrolls only when the cell has at least three cells on each side. With 31
                    // cells, positions 3 to 27 scroll, while 0 to 2 and 28 to 30 stay where they
                    // are.
                    if (position < ((mLayoutManager?.itemCount ?: 0) - 3) && position > 2) {
                        mActivity.recyclerDate.smoothScrollToPosition(position)
                    }


                    mActivity.bindTitleTime(mTopAdapter.getItem(position))
                }
            }

        })

        // 关闭
        mBind.viewMonthClose.setOnClickListener {
            // Closing the badge returns the list to the age range checked in the age control: the
            // list is bound to it first and then reloaded by it.
            hidMonthCount()
            mActivity.diaryListControl.bindAge(mActivity.diaryTopAgeControl.getCheckedAge())
            mActivity.diaryListControl.reRefreshByAge(mActivity.diaryTopAgeControl.getCheckedAge())
        }

        // Keeps the strip in step with the diary list: each time the list comes to rest, the strip
        // scrolls to the day of the first visible note.
        mActivity.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        //判断是否能向上滚动，不能说明回到了顶部了
                        if (!mActivity.recycler.canScrollVertically(-1)) {
                            LOG.i("HW", "滚动到头了")
                            if (checkedMonth == null) {
                                scrollTopDate(mActivity.todayStr)
                                return
                            }
                            if (checkedMonth?.yearMoth == mActivity.TodayDate.yearMoth) {
                                scrollTopDate(mActivity.todayStr)
                                return
                            }
                        }

                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            try {
                                // Holds the first visible row of the diary list, whose note date
                                // decides where the strip goes.
                                val lastVisibleItem = layoutManager.findFirstVisibleItemPosition()
                                var noteDate: String? = null
                                if (mActivity.mAdapter.dataList.size > lastVisibleItem && mActivity.mAdapter.getItem(
                                        lastVisibleItem
                                    ) != null
                                ) {
                                    noteDate = mActivity.mAdapter.getItem(lastVisibleItem)?.noteDate
                                    // noteDate starts with a 4-digit year, a separator and a
                                    // 2-digit month. The month becomes the 0-based Calendar form,
                                    // so "03" at characters 5-6 gives 2.
                                    if (noteDate != null && noteDate.length >= 7) {
                                        val year = noteDate.substring(0, 4).toInt()
                                        val month = noteDate.substring(5, 7).toInt() - 1

                                        val date = DiaryDate(year, month)
                                        // The title is rebound only when the year or month
                                        // changed, but the strip scrolls to the note's day every
                                        // time.
                                        if (mActivity.getShowDate().year != date.year || mActivity.getShowDate().month != date.month) {
                                            mActivity.bindTitleTime(date)
                                        }
                                        scrollTopDate(noteDate)
                                    }
                                    LOG.i(
                                        "HW", "${
                                            "$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$+  " +
                                                    " $lastVisibleItem     " + noteDate
                                        }"
                                    )


                                }
                            } catch (e: Exception) {
                                // A non-numeric year or month in noteDate throws
                                // NumberFormatException while parsing; it is printed and the strip
                                // stays where it is.
                                e.printStackTrace()
                            }
                        }

                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        //拖动状态
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        //惯性滑动状体
                    }
                }


            }
        })
        mBind.clReport.setOnClickListener {
            mActivity.showRight()
        }

    }

    /**
     * Registers the strip's own scroll listener and sets up the horizontal refresh layout: its
     * refresh gesture calls mActivity.loadHaveDate, and load-more is turned off.
     */
    private fun setDateLoadMore() {

        mBind.recyclerDate.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                var layoutManager = recyclerView.layoutManager as LinearLayoutManager
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        //获取第一个可见view的位置
                        layoutManager.findFirstVisibleItemPosition()
                        // The cell halfway between the first and last visible positions becomes
                        // checked; for example, visible positions 10 to 16 give 13. With no layout
                        // manager, the defaults 0 and 6 give 3.
                        var centerPosiont =
                            (((mLayoutManager?.findLastVisibleItemPosition() ?: 6) +
                                    (mLayoutManager?.findFirstVisibleItemPosition()
                                        ?: 0)) / 2)
                        // Clamped into range before use; for an empty strip the second check
                        // brings a result of -1 back to 0.
                        if (centerPosiont > mTopAdapter.data.size) {
                            centerPosiont = mTopAdapter.data.size - 1
                        }
                        if (centerPosiont < 0) {
                            centerPosiont = 0
                        }
                        // Skipped once after scrollTopDate or setTopDate cleared autoChecked, so
                        // the cell they chose is not replaced by whichever cell happens to sit in
                        // the middle.
                        if (autoChecked) {
                            mTopAdapter.checkedPosition = centerPosiont
                            mActivity.bindTitleTime(mTopAdapter.getItem(centerPosiont))
                        }
                        autoChecked = true
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        //拖动状态
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                    }
                }
            }

            private var isSlidingToLast = false
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dx>0则表示向 左滑动, dx<0则表示向 右滑动; dy>0则表示向 上滑动,dy<0表示向 下滑动
                isSlidingToLast = dx < 0
            }

        })
        mBind.horizontalRefreshLayout.setEnableLoadMore(false)
        mBind.horizontalRefreshLayout.setOnRefreshListener {
            mActivity.loadHaveDate()
        }
    }

    /**
     * Finds the cell whose time equals the first 10 characters of dateStr, checks it, binds the
     * title and smooth-scrolls the strip to it. When no cell matches, nothing changes. dateStr is
     * expected to have at least 10 characters for the substring.
     */
    fun scrollTopDate(dateStr: String?) {
        if (dateStr == null) {
            return
        }
        if (mActivity.recyclerDate.layoutManager is LinearLayoutManager) {
            var data = mTopAdapter.data ?: ArrayList()
            data.forEachIndexed { i, diaryDate ->

                if (diaryDate.time == dateStr.substring(0, 10)
                ) {
                    LOG.i(
                        "hw",
                        "总数${mLayoutManager?.itemCount}    $i   scrollTopDate  $i${"" + mTopAdapter.getItem(
                            i
                        )?.time}"
                    )
                    //滚动到当前
                    autoChecked = false
                    // Position i itself is checked, but the scroll target is clamped by
                    // getStartEndPosiont, so cells near either end scroll to 3 or itemCount-4.
                    // autoChecked was cleared just above so that the idle event ending this scroll
                    // keeps i.
                    mTopAdapter.checkedPosition = i
                    mBind.recyclerDate.smoothScrollToPosition(getStartEndPosiont(i))
                    mActivity.bindTitleTime(mTopAdapter.getItem(i))
                    // The first matching cell wins and ends the search.
                    return
                }

            }

        }
    }

    // 滑动到头部
    open fun scrollToTop() {
        // Only an AppBarLayout.Behavior is moved: the app bar is offset upward by the smartRefresh
        // view's current y in pixels. Any other behavior leaves it untouched.
        val behavior = (mBind.appbar.layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            val appBarLayoutBehavior = behavior
            val slidingOffset: Int = mBind.smartRefresh.y.toInt()
            appBarLayoutBehavior.setTopAndBottomOffset(-slidingOffset)
        }
    }

    /**
     * 绑定
     */
    fun bindDiary(diaryList: List<Note>?) {
        // Entries for history-today items and titles, and those with status STATUS_DEFAULT, never mark a
        // day. The adapter is notified once, after all entries are bound.
        if (diaryList == null) return
        diaryList.forEach { item ->
        if (item.isHistoryTodayItem||item.isHistoryTodayTitle||item.status==Note.STATUS_DEFAULT){
            return@forEach
        }
            bindNote(item)
        }
        mTopAdapter.notifyDataSetChanged()
    }

    /**
     * Empties the strip's data list in place and redraws it.
     */
    fun clearDate() {
        mTopAdapter.data.clear()
        mTopAdapter.notifyDataSetChanged()
    }

    /**
     * With needAdd true, the month's cells are spliced in at index and the existing cells stay;
     * with false, they replace all cells. The follow-up scrolls are posted 100 or 200 ms later
     * instead of running at once.
     */
    fun setTopDate(date: DiaryDate?, needAdd: Boolean, isRightLocation: Boolean, index: Int = 0) {
        if (date == null) {
            return
        }
        // This changes the caller's DiaryDate. createDay repeats the same check, so the current
        // month lands on today.
        if(date.yearMoth == mActivity.TodayDate.yearMoth){
            date.day =  mActivity.TodayDate.day
        }

        var monthDateList = createDay(date)
        if (needAdd) {
            mTopAdapter.addData(index, monthDateList)
            //滚动
            if (isRightLocation) {
                //往右加载的
                val day =
                    DateUtils.getMonthDay(date.year, date.month + 1)
                mBind.recyclerDate.postDelayed({
                    mBind.recyclerDate?.smoothScrollToPosition(day - 1)
                    mActivity.bindTitleTime(mTopAdapter.getItem(day - 1))
                    LOG.i("Hw", "滚动到第 ${day - 1}")
                }, 200)
            } else {
                mBind.recyclerDate.postDelayed({
                    toScrollFirst()
                }, 200)
            }
        } else {
            //设置新的
            mTopAdapter.setNewData(monthDateList)
            //滚动
            if (date.day != 0) {
                mActivity.recyclerDate.postDelayed({
                    autoChecked = false
                    var day = date.day - 1
                    mActivity.recyclerDate?.smoothScrollToPosition(getStartEndPosiont(day))
                    mTopAdapter.checkedPosition = day
                    LOG.i(
                        "HW", "${mTopAdapter.data?.size}     ${getStartEndPosiont(day)}     " +
                                "mActivity.recyclerDate.postDelayed   +${date.day + 2}"
                    )

                }, 100)
            } else {
                mActivity.recyclerDate.postDelayed({
                    toScrollFirst()
                }, 200)
            }

        }
    }

    /**
     * Builds one DiaryDate for each day of the given 0-based month. Each cell gets its week-day
     * name, and the fifth constructor argument is true only for the cell whose day equals
     * date.day. A null date gives an empty list.
     */
    fun createDay(date: DiaryDate?): MutableList<DiaryDate> {

        var monthDateList: MutableList<DiaryDate> = ArrayList()
        if (date == null) {
            return monthDateList
        }
        if(date.yearMoth == mActivity.TodayDate.yearMoth){
            date.day =  mActivity.TodayDate.day
        }
        // 定位到当月第一天，取其星期
        val cd = Calendar.getInstance()

        cd.set(Calendar.YEAR, date.year)
        cd.set(Calendar.MONTH, date.month)
        cd.set(Calendar.DAY_OF_MONTH, 1)

        var week = cd.get(Calendar.DAY_OF_WEEK)
        LOG.i("HW", "今天是${DateUtils.formatDate(cd.time)}    $week  ")
        // getMonthDay is called with a 1-based month, hence date.month + 1.
        val day = DateUtils.getMonthDay(date.year, date.month + 1)

        (1..day).forEach {

            val dateModel =
                DiaryDate(date.year, date.month, it, getWeek(week, it), date.day == it)
            monthDateList.add(dateModel)
        }

        return monthDateList
    }

    /**
     * Clamps a scroll target into 3..itemCount-4. With 31 items, indices 0 to 3 become 3, 28 to 30
     * become 27, and the rest pass through unchanged.
     */
    fun getStartEndPosiont(index: Int): Int {
        if (index <= 3) {
            return 3
        } else if (index > (mLayoutManager?.itemCount ?: 0) - 4) {
            return (mLayoutManager?.itemCount ?: 0) - 4
        }
        return index
    }

    /**
     * Moves a position three cells beyond the visible window's centre. Example: with visible
     * positions 10 to 16 the centre is 13; position 12 gives needIndex 1 and returns 9, 14 returns
     * 17, 16 or later adds 3, 9 or earlier subtracts 3, and 10 and 13 stay unchanged. The result
     * is clamped into 0..data size.
     */
    fun getCenterPosition(position: Int): Int {
        var index = position
        val lastPosition = mLayoutManager?.findLastVisibleItemPosition() ?: 6
        val firstPosition = mLayoutManager?.findFirstVisibleItemPosition() ?: 0
        var centerIndex = (firstPosition + lastPosition) / 2
        // 在最前面
        if (index > firstPosition && index < centerIndex) {
            // 向左-3   向右+3
            var needIndex = 3 - (index - firstPosition)
            index = firstPosition - needIndex
        } else if (index > centerIndex && index < lastPosition) {
            index += 3
        } else if (index >= lastPosition) {
            index += 3
        } else if (index < firstPosition) {
            index -= 3
        }
        if (index < 0) {
            index = 0
        }
        val itemCount = mTopAdapter.data?.size ?: 0
        if (index > itemCount) {
            index = itemCount
        }

        return index
    }

    //滚动到第一个笔记
    private fun toScrollFirst() {
        // 获取列表第一个可见的位置
        val recyclerView = mActivity.recycler

        // Syncs the strip to the first visible row of the diary list, as that list's idle listener
        // does. It skips NO_POSITION through the >= 0 check and returns early when the row's id is
        // 0.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        var noteDate: String? = null
        if (firstVisibleItem >= 0 && mActivity.mAdapter.dataList.size > firstVisibleItem && mActivity.mAdapter.getItem(
                firstVisibleItem
            ) != null
        ) {
            if (mActivity.mAdapter.getItem(firstVisibleItem)?.id == 0) {
                return
            }
            noteDate = mActivity.mAdapter.getItem(firstVisibleItem)?.noteDate
            if (noteDate != null && noteDate.length >= 7) {
                val year = noteDate.substring(0, 4).toInt()
                val month = noteDate.substring(5, 7).toInt() - 1

                val date = DiaryDate(year, month)
                if (mActivity.getShowDate().year != date.year || mActivity.getShowDate().month != date.month) {
                    mActivity.bindTitleTime(date)
                }
                scrollTopDate(noteDate)
            }
        }
        LOG.i(
            "HW", "${"$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$+  " +
                    " $firstVisibleItem"}"
        )

    }

    //获取周一到周日
    fun getWeek(firstWeek: Int, index: Int): String {
        // DAY_OF_WEEK of the 1st runs from 1 for Sunday to 7 for Saturday, so index 0 of WeekName2
        // is used for days that fall on a Sunday. Example: if the 1st is a Tuesday (3), day 1
        // gives (1+3-2)%7 = 2, and day 6 gives 7%7 = 0.
        var i = (index + firstWeek - 2) % 7
        return DateUtils.WeekName2[i]
    }

    //获取包含数据的最新的一个月
    fun getLastHaveDataMonth(): String? {
        // Returns the month string of the first entry, in list order, whose count is positive. It
        // returns null when the list is empty or when every count is 0 or less.
        if (monthCountList.size == 0) {
            return null
        }
        monthCountList.forEach { item ->
            if (item.count > 0) {
                return item.month
            }
        }
        return null
    }

    fun getAllMonthCount() {
        // Does nothing without a logged-in user. On success, the year groups are flattened into
        // one month list: groups with a null year and months with a null month are skipped. That
        // list replaces monthCountList and the cache; only onSuccess is overridden here.
        if (UserSession.getUser() == null) {
            return
        }
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().getParallellifeService().getMonthDiaryCont(
                UserSession.getUser().id
            ),
            object
                : MySubscriber<List<DiaryCountYear>>(mActivity, null) {
                override fun onSuccess(data: List<DiaryCountYear>?) {
                    var cacheList = ArrayList<DiaryCountMonth>()
                    if (data != null) {
                        data.forEach { year ->
                            year.year?.let {
                                year.list?.forEach Month@{ month ->
                                    if (month.month == null) {
                                        return@Month
                                    }
                                    cacheList.add(month)
                                }
                            }
                        }
                    }
                    monthCountList = cacheList
                    DiaryCache.setMonthDiaryCount(monthCountList)
                    // If the diary list is still empty when the counts arrive, a first load is
                    // started through onLoadMore(null).
                    if (mActivity.mAdapter.dataList.size == 0) {
                        mActivity.onLoadMore(null)
                    }
                }
            }
        )
    }

    // 获取所有的目标周期
    fun getAllGoalTime() {
        // Requires a logged-in user. A non-null result replaces goalDateList and the cache; a null
        // result leaves both as they were.
        if (UserSession.getUser() == null) {
            return
        }
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().getParallellifeService().getGoalList(UserSession.getUser().id)
            , object : MySubscriber<List<GoalDate>>(mActivity, null) {
                override fun onSuccess(t: List<GoalDate>?) {
                    if (t != null) {
                        goalDateList = t as MutableList<GoalDate>
                        DiaryCache.setGoalDateList(goalDateList)
                        // passDate becomes the year-month prefix of the first goal period's
                        // beginDate, but only when that date has at least 10 characters.
                        if (goalDateList.isNotEmpty() && goalDateList[0].beginDate?.length ?: 0 >= 10) {
                            passDate = goalDateList[0].beginDate.substring(0, 7)
                            LOG.i("Hw", "passDatepassDate$passDate")
                        }

                        // The write view is rebound for today after the goal periods change,
                        // whether or not passDate moved.
                        mActivity.bindWriteView(mActivity.todayStr)
                    }
                }

            })
    }

    // 返回包含所选日期的目标周期，没有则为null
    fun timeCanCreate(checkedTime: String, goal: Goal): GoalDate? {
        // With goal periods loaded, returns the first one whose begin and end dates, cut to 10
        // characters, enclose checkedTime inclusively; periods with shorter dates are skipped.
        // With none loaded, a GoalDate is built from the goal's own create and end dates when
        // checkedTime falls between them. All comparisons are string comparisons, so a checkedTime
        // equal to an end date still matches. Any exception gives null.
        try {
            if (goalDateList.size > 0) {
                goalDateList.forEach { item ->
                    if (item.beginDate?.length ?: 0 < 10 || item.endDate?.length ?: 0 < 10) {
                        return@forEach
                    }
                    val begin = item.beginDate.substring(0, 10)
                    val end = item.endDate.substring(0, 10)
                    if (checkedTime.compareTo(begin) >= 0
                        && checkedTime.compareTo(end) <= 0
                    ) {
                        return item
                    }
                }
                return null
            } else {
                val createTime = goal.getCreateDate()
                val createTime2 = createTime.substring(0, 10)
                if (checkedTime.compareTo(createTime2) >= 0) {
                    val beginTime = goal.getEndDate()
                    val beignTime2 = beginTime.substring(0, 10)
                    if (checkedTime.compareTo(beignTime2) <= 0) {
                        var goaldata = GoalDate()
                        goaldata.setGoalId(goal.getId())
                        goaldata.setBeginDate(goal.getCreateDate())
                        goaldata.setEndDate(goal.getEndDate())
                        return goaldata
                    }
                }
                return null
            }

        } catch (e: Exception) {

            e.printStackTrace()
        }
        return null
    }

    //当有笔记发生变化时，需要重新绑定下
    private fun bindNote(note: Note?) {
        if (note == null) {
            return
        }

        // Only the first 10 characters of noteDate are used; a date of 9 characters or fewer
        // leaves the note unbound.
        val time = note.noteDate ?: ""
        val noteDate = if (time.length > 9) time.substring(0, 10) else ""
        if (noteDate.isEmpty()) {
            return
        }
        // needAdd is the index at which the note's month goes in, or -1 when its day is already in
        // the strip. A date after the last cell gives data.size, a date before the first cell
        // gives 0, an empty strip gives 0, and anything else gives the binary-search result.
        var needAdd =
            when {
                mTopAdapter.data.size > 0 -> {
                    if (mTopAdapter.data.last().time.compareTo(noteDate) < 0)
                        mTopAdapter.data.size
                    else if (mTopAdapter.data.first().time.compareTo(noteDate) > 0)
                        0
                    else// 在范围
                        getAddIndex(mTopAdapter.data, noteDate)
                }
                else -> 0
            }

        if (needAdd >= 0) {
            val d =
                DiaryDate(
                    noteDate.substring(0, 4).toInt(),
                    noteDate.substring(5, 7).toInt() - 1
                )
            // The whole month of the note is inserted, not just its day. The adapter is not
            // notified here; callers notify after binding.
            var monthDays = createDay(d)
            mTopAdapter.data.addAll(needAdd, monthDays)
            LOG.i("HW",
                "bindNote添加了    $needAdd    needADd${needAdd >= 0}  noteDate $noteDate   ${d.time}")
        }
        for (item in mTopAdapter.data ?: ArrayList()) {
            // Only notes of the logged-in user mark a cell: lock type 0 or 2 gives
            // FINISH_TYPE_FINISH, and any other value gives FINISH_TYPE_LOCK. The loop stops at
            // the first cell with that time.
            if (note.getUser()?.getId() == UserSession.getUser()?.id && item.time == noteDate) {
                var isLock = note.getNoteLockType()
                item.finishType = if (isLock == 0|| isLock==2) {
                    DiaryDate.FINISH_TYPE_FINISH
                } else {
                    DiaryDate.FINISH_TYPE_LOCK
                }
                break
            }
        }
    }

    /**
     * Binary search over cells ordered by their time string. It returns -1 when a cell already has
     * date, otherwise the index where that date would be inserted. Example: for cells of days 03,
     * 05 and 07 and a date on day 06, the search ends with start 2, before day 07. The upper bound
     * comes from mTopAdapter.itemCount, not from data.size.
     */
    fun getAddIndex(data: MutableList<DiaryDate>, date: String): Int {

        var start: Int = 0
        var end: Int = mTopAdapter.itemCount - 1
        while (start <= end) {
            var midIndex: Int = (start + end) / 2
            if (data[midIndex].time == date) {
                return -1
            } else if (data[midIndex].time < date) {
                start = midIndex + 1
            } else {
                end = midIndex - 1
            }
        }
        return start
    }

    // 有新笔记
    fun AddNote(note: Note?) {
        // Marks the note's day (inserting its month if needed), raises its month count and redraws
        // the strip once.
        if (note == null) {
            return
        }
        bindNote(note)
        updateCount(note, true)
        mTopAdapter.notifyDataSetChanged()
    }

    fun removeNote(note: Note?) {
        if (note == null) {
            return
        }
        // Every cell is cleared, and all notes still in the diary list are bound again, so a day
        // that has other notes stays marked. bindDiary also notifies the adapter.
        mTopAdapter.data?.forEach { item ->
            item.finishType = DiaryDate.FINISH_TYPE_NONE
        }
        bindDiary(mActivity.mAdapter.dataList)
        updateCount(note, false)

    }

    /**
     * Adjusts the entry whose month equals the first 7 characters of noteDate. Adding increments
     * the first match. Removing decrements the first match with a positive count and passes over
     * matches at zero. Adding with no match appends a new entry with count 1; removing with no
     * match changes nothing.
     */
    fun updateCount(note: Note, add: Boolean) {
        val time = note.noteDate
        val noteDate = if (time != null && time.length > 9) time.substring(0, 7) else ""

        var monthCount = monthCountList.iterator()
        var find = false
        while (monthCount.hasNext()) {
            var item = monthCount.next()
            if (noteDate == item.month) {
                if (add) {
                    item.count += 1
                } else {
                    if (item.count > 0) {
                        item.count -= 1
                    } else {
                        find = true
                        continue
                    }
                }
                find = true
                break
            }
        }
        if (!find && add) {
            val month = DiaryCountMonth(noteDate, 1)
            monthCountList.add(month)
        }
    }

    fun addAnimationListener() {
        // Drives the collapsing header from the app bar offset. The layout params below are read
        // once here and then changed on every callback.
        val clTitleMaxHeight: Int = DimenUtils.dip2px(mActivity, 170f)
        var minHeight: Int = 0
        var layoutParams: ConstraintLayout.LayoutParams =
            mBind.clTitle.layoutParams as ConstraintLayout.LayoutParams
        var miniLayoutParams: CollapsingToolbarLayout.LayoutParams =
            mBind.miniBar.layoutParams as CollapsingToolbarLayout.LayoutParams
        var llHeaderLayoutParams: CollapsingToolbarLayout.LayoutParams =
            mActivity.llHeader.layoutParams as CollapsingToolbarLayout.LayoutParams
        var llTImeLayoutParams = mBind.llTime.layoutParams as RelativeLayout.LayoutParams
        mBind
            .appbar
            .addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(layout: AppBarLayout?, scrollY: Int) {
                    // First callback only: pads clTitle by the status bar height. The collapsed
                    // height (clTitle height plus status bar) then becomes the toolbar's minimum
                    // height, miniBar's height and llHeader's top margin. titleHeight is set last,
                    // so the block does not repeat once clTitle has a height.
                    if (titleHeight == 0) {
                        statusBarHeight = StatusBarUtils.getStatusBarHeight(mActivity)
                        minHeight = mBind.clTitle.height + statusBarHeight
                        mBind.clTitle.setPadding(0, statusBarHeight, 0, 0)
                        //即为 clTitle orgin height+(toolbar - orgin heiht ) Or toolbarminHeight
                        mBind.collapsingToolbarLayout.minimumHeight = minHeight
                        miniLayoutParams.height = minHeight
                        mBind.miniBar.layoutParams = miniLayoutParams
                        llHeaderLayoutParams.topMargin = minHeight
                        mActivity.llHeader.layoutParams = llHeaderLayoutParams
                        titleHeight = mBind.clTitle.height
                    }
                    // The offset is 0 with the bar fully open and grows negative as the bar
                    // collapses; its negation is clamped to 170dp. Example: at 85dp of collapse
                    // the scale is 0.5, clTitle's top margin becomes 85dp and llTime's left margin
                    // 12 + 22 = 34dp. At full collapse they reach 0 and 56dp.
                    var titleChangeHeight = -scrollY
                    if (titleChangeHeight > clTitleMaxHeight) {
                        titleChangeHeight = clTitleMaxHeight
                    }
                    llHeightOffScale = titleChangeHeight.toFloat() / clTitleMaxHeight
                    // Layout is changed only when the clamped value differs from the previous
                    // callback's value, which titleTop holds.
                    if ((titleChangeHeight in (0..clTitleMaxHeight)) && titleChangeHeight != titleTop) {
                        layoutParams.topMargin = clTitleMaxHeight - titleChangeHeight
                        llTImeLayoutParams.leftMargin =
                            DimenUtils.dip2px(mActivity, 12f + 44 * llHeightOffScale)
                        mBind.llTime.layoutParams = llTImeLayoutParams
                    }
                    titleTop = titleChangeHeight
                }
            })
    }

}
