/*
 * Shows a month calendar of the user's plan tasks and, below it, the task list of the selected
 * day. Setup configures the calendar, its two decorators and its listeners, and initData posts the
 * first month and day requests. Month results go through getMonthData and getDataFinish, which
 * sort each plan by date against today into the unfinished or finished decorator and redraw. Day
 * results go through getSelectDatePlan, getSelectDataFinish and bindPlan, which fill the adapter,
 * switch the empty and waiting views and notify the host through CallBack. mBind, mDayAdapter and
 * the decorators are lateinit, so onCreateView and init must run before any data method.
 */
package com.jalvelix.hope.ui.man.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpDayPlan
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpStatPlan
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.databinding.FragmentLifeCpUnfinishBinding
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.man.FinishDecorator
import com.jalvelix.hope.ui.man.UnFinishDecorator
import com.jalvelix.hope.ui.man.adapter.LifeCpDayAdapter
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import java.util.Calendar
import java.util.Date

/**
 * 生活打卡 日历 未完成任务列表
 * */
class LifeUnFinishFragment : BaseFragment() {
    lateinit var mBind: FragmentLifeCpUnfinishBinding
    lateinit var mDayAdapter: LifeCpDayAdapter
    /**
     * Set to false on every onResume.
     */
    var isFirst: Boolean = true
    var mCallBack: CallBack? = null
    /**
     * Current month range as "year-month-1" strings, set by initData and the month listener and
     * reused by refresh.
     */
    lateinit var startTime: String
    lateinit var endTime: String
    /**
     * Sent as startRow by both requests, and the shown code never changes it from 0.
     */
    var startRow: Int =0
    lateinit var unFinishDecorator: UnFinishDecorator
    lateinit var finishDecorator: FinishDecorator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBind = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_life_cp_unfinish,
            container, false
        )
        return mBind.root
    }

    override fun init() {
        mDayAdapter= LifeCpDayAdapter()
        CalendarInit()
    }

    fun CalendarInit() {
        // mBind.calendarView.setLineChangeEnabled(true) (not in the served material-calendarview 1.4.3)
        mBind.calendarView.setTileWidth(-1)
        mBind.calendarView.setTopbarVisible(false)
        val c = Calendar.getInstance()
        // The calendar range starts on 2017-01-01, and the maximum is 20 years later, 2037-01-01.
        c.time=DateUtils.parseDate("2017-01-01")
        val minDate = c.time
        c.set(Calendar.YEAR, c.get(Calendar.YEAR) + 20)
        val maxDate = c.time
        val date=Date()
        //装饰
        mBind.calendarView.removeDecorators()
        finishDecorator=FinishDecorator()
        unFinishDecorator=UnFinishDecorator()
        mBind.calendarView.addDecorators(finishDecorator,unFinishDecorator)
        //日历绘制
        mBind.calendarView.setSelectedDate(Date())
        // Date.month is zero-based, so January, month 0, is shown as "1月".
        mBind.tvTitleDay.text = "${date.month + 1}月"
        val day= CalendarDay.today()
        val builder=mBind.calendarView.state().edit()
        builder .isCacheCalendarPositionEnabled(true)
            // .setFontType(FontUtils.getBigJohn(mActivity)) (not in the served material-calendarview 1.4.3)
            .setMinimumDate(minDate)
            .setMaximumDate(maxDate)
            .commit ()
        mBind.calendarView.setOnMonthChangedListener(OnMonthChangedListener { widget, date ->
            mBind.tvTitleDay.text = "${date.month + 1}月"
            // date.month is zero-based here as well, so February gives "year-2-1" to "year-2-31";
            // endTime always uses day 31.
            startTime="${date.year}-${date.month+1}-1"
            endTime="${date.year}-${date.month+1}-31"
            getMonthData(startTime,endTime)
        })
        mBind.calendarView.setOnDateChangedListener { widget, date, selected ->
            val data = date.date
            LOG.i("HW", "选中的时间+ " + DateUtils.formatDate(data))
            // The comparison reads the calendar's selected date rather than the listener's date
            // argument, and compares it to today as formatted strings.
            val selectTime=DateUtils.formatDate(mBind.calendarView.selectedDate.date)
            val selectTime2=DateUtils.formatDate(Date())
            //选择日期和当天日期进行比较
            //大于或者等于时回调
            if(selectTime.compareTo(selectTime2)>=0){
                mCallBack?.dateSelectListener(date.date)
            }

            getSelectDatePlan(DateUtils.formatDate(date.date))
        }

        mBind.ivNextMonth.setOnClickListener{
            mBind.calendarView.goToNext()
        }

        mBind.ivLastMonth.setOnClickListener {
            mBind.calendarView.goToPrevious()
        }
        mBind.bordNoDataAdd.setOnClickListener {
            mCallBack?.addViewClick()
        }
        mBind.rvDayPlan.layoutManager= LinearLayoutManager(mActivity)
        mBind.rvDayPlan.adapter=mDayAdapter
    }

    override fun initData() {
        val c = Calendar.getInstance()
        startTime="${c.get(Calendar.YEAR)}-${c.get(Calendar.MONTH)+1}-1"
        endTime="${c.get(Calendar.YEAR)}-${c.get(Calendar.MONTH)+1}-31"
        val selectDay="${c.get(Calendar.YEAR)}-${c.get(Calendar.MONTH)+1}-${c.get(Calendar.DATE)}"
        // Posting to the calendar view delays both requests until the view's queued work has run.
        mBind.calendarView.post {
            getMonthData(startTime, endTime)
            getSelectDatePlan(selectDay)
        }
        // Observed with this fragment as lifecycle owner. Color.parseColor throws
        // IllegalArgumentException if bean.color is not a colour string it recognises.
        MainViewModel.HOME_COLOR.observe(this) {  bean ->
            val color =Color.parseColor(bean.color)
            //底部颜色设置
            mBind.dashView.setLineColor(color)
            mBind.bordNoDataAdd.bgColor = color
            mBind.circleLeft.setBackgroundColor(color)
            mBind.circleRight.setBackgroundColor(color)
        }
    }

    /**
     * 刷新当前月数据和选中日期的数据
     */
    fun refresh(date: Date) {
        // Moving the calendar can fire the month listener, which updates startTime and endTime.
        // The month request 200 ms later uses whatever they hold then, and the day request uses
        // the calendar's selected date.
        mBind.calendarView.setCurrentDate(date)
        mBind.calendarView.setSelectedDate(date)
        mBind.calendarView.postDelayed( {
            //数据装饰
            getMonthData(startTime,endTime)
            //详情列表绘制
            val date=mBind.calendarView.getSelectedDate().getDate()
            val time=DateUtils.formatDate(date)
            getSelectDatePlan(time)
        }, 200)

    }

    /**
     * 获取当月数据
     */
    fun getMonthData(startTime: String, endTime: String) {
        // With no logged-in user no request is made, so the decorators keep their previous
        // contents.
        val user = UserSession.getUser() ?: return
        val map= mutableMapOf<String,Any>()
        // One page of up to 31 day entries, matching the "-1" to "-31" range.
        map["pageSize"]=31
        map["startRow"]=startRow
        map["userId"]=user.id
        map["startTime"]=startTime
        map["endTime"]=endTime
        LOG.i("Hw", GSON.toJSONString(map))
        RetrofitUtils.getInstance().accompanyService.getMyTasksByPeriod(map)
            .compose(RxUtils.observableToMain())
            .`as`(mActivity.bindAutoDestroy())
            .subscribe(object : MySubscriber<Page<CpDayPlan>?>() {
                override fun onSuccess(t: Page<CpDayPlan>?) {
                    getDataFinish(true,t)
                }

                // Errors go first to MySubscriber's own handling. getDataFinish(false) then leaves
                // the decorators untouched.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    getDataFinish(false,null)
                }

            })
    }
    /**
     * 当月数据绘制
     */
    fun getDataFinish(isSuccess:Boolean,page:Page<CpDayPlan>?){
        val finishList= mutableListOf<CpStatPlan>()
        val unfinishList= mutableListOf<CpStatPlan>()
        // Today as a DateUtils.getTodayData string, compared as a string with each planDate below.
        val currentTime=DateUtils.getTodayData(Date())
        if(isSuccess){
            val totalSize=page?.datas?.size
            // The decorator lists are cleared and refilled with this month's entries. On failure
            // the lists and the drawing stay as they were.
            unFinishDecorator.cpPlanList.clear()
            finishDecorator.cpPlanList.clear()
            // Every plan in a day entry becomes its own CpStatPlan carrying that day's date, so a
            // day with two plans adds two entries.
            for(item in page?.datas.orEmpty()){
                for(item2 in item.planTasks){
                    val cpStatPlan= CpStatPlan()
                    cpStatPlan.tasks=item2.tasks
                    cpStatPlan.planDate=item.planDate
                    cpStatPlan.calendarDay=CalendarDay.from(DateUtils.parseDate(item.planDate))
                    LOG.i("Hw", "添加"+item2.createDate)
                    //大于或者等于当前时间,插入未完成
                    val time=cpStatPlan.planDate
                    // A planDate equal to today goes to unFinishDecorator, and one a day earlier
                    // goes to finishDecorator.
                    if(time.compareTo(currentTime)>=0){
                        unFinishDecorator.cpPlanList.add(cpStatPlan)
                    }else{ //小于当前时间,插入已完成
                        finishDecorator.cpPlanList.add(cpStatPlan)
                    }
                }
            }
            // The lists were changed in place, so the decorators must be redrawn before the
            // calendar shows the new state.
            mBind.calendarView.invalidateDecorators()
        }

    }
    /**
     * 当天数据
     */
    fun getSelectDatePlan(startTime: String) {
        val user = UserSession.getUser() ?: return
        val map= mutableMapOf<String,Any>()
        // startTime and endTime are the same day, so the request covers that one day with up to 40
        // entries.
        map["pageSize"]=40
        map["startRow"]=startRow
        map["userId"]=user.id
        map["startTime"]=startTime
        map["endTime"]=startTime
        LOG.i("Hw", GSON.toJSONString(map))
        RetrofitUtils.getInstance().accompanyService.getMyTasksByPeriod(map)
            .compose(RxUtils.observableToMain())
            .`as`(mActivity.bindAutoDestroy())
            .subscribe(object : MySubscriber<Page<CpDayPlan>?>() {
                override fun onSuccess(t: Page<CpDayPlan>?) {
                    getSelectDataFinish(true,t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getSelectDataFinish(false,null)
                }

            })
    }
    /**
     * 选中时间的数据绘制
     */
    fun getSelectDataFinish(isSuccess:Boolean,page:Page<CpDayPlan>?){
        val finishList= mutableListOf<CpPlan>()
        val currentTime=DateUtils.getTodayData(Date())
        // On failure the adapter, the views and the host callback keep their previous state.
        if(isSuccess){
            val totalSize=page?.datas?.size
            for(item in page?.datas.orEmpty()){
                for(item2 in item.planTasks){
                    // The day's date is copied into each plan because bindPlan decides the waiting
                    // state from planDate.
                    item2.planDate=item.planDate
                    finishList.add(item2)
                    LOG.i("Hw", "添加"+item2.createDate)
                }
            }
            if(finishList.size==0){ //无计划内容
                bindPlan(null)
            }else{
                // Only the first plan of the day is shown, and any further plans are ignored.
                val plan=finishList[0]
                mDayAdapter.replaceData(plan.tasks)
                bindPlan(plan) //展示数据
            }
        }
    }

    /**
     * 显示数据条目
     * 底部显示
     */
    fun bindPlan(cpPlan: CpPlan?){
        //selectTime 选中的时间和当天时间相比
        //大于或者等于时回调
        val selectTime=DateUtils.formatDate(mBind.calendarView.selectedDate.date)
        val selectTime2=DateUtils.formatDate(Date())
        // The host gets planSelect only for today or later, with null when that day has no plan.
        if(selectTime.compareTo(selectTime2)>=0){
            mCallBack?.planSelect(cpPlan)
        }


        if(cpPlan==null){ //没有计划
            //无数据
            mDayAdapter.data.clear()
            mDayAdapter.notifyDataSetChanged()
            mBind.tvNotData.visibility=View.VISIBLE
            mBind.tvWait.visibility=View.GONE
        }else{
            //有数据
            mDayAdapter.replaceData(cpPlan?.tasks)
            mBind.tvNotData.visibility=View.GONE
            val currentTime=DateUtils.getTodayData(Date())
            val time=cpPlan.planDate
            // A plan for today or a later day shows the waiting label, and an earlier one hides
            // it.
            if(time.compareTo(currentTime)>=0){  //大于或等于当前时间
                mBind.tvWait.visibility=View.VISIBLE
            }else{ //小于当前时间
                mBind.tvWait.visibility=View.GONE
            }
        }
    }


    override fun onResume() {
        super.onResume()
        isFirst =false
    }

    /**
     * Implemented by the host and stored in mCallBack. While mCallBack is null, all three events
     * are dropped.
     */
    open interface CallBack{
        fun planSelect(cpPlan: CpPlan?)
        fun dateSelectListener(date: Date)
        fun addViewClick()
    }

    companion object {
        /**
         * Creates the fragment without an arguments bundle, so all state comes from init and
         * initData.
         */
        fun instance(): LifeUnFinishFragment {
            return LifeUnFinishFragment()
        }
    }


}
