/*
 * Loads the diary list for an age range or a single month, pages it through the pull-up listener
 * and feeds the results to the activity's adapter and top date bar. Requests go through getDiary,
 * which either makes a plain list call or, on page one of a multi-month range with the memo switch
 * on, zips the list with today-in-history notes. A requestSeq counter drops responses from
 * superseded requests. Every success path ends in getDiarySuccess, while canrefresh gates
 * overlapping loads and the page-one cache is written only for the current age and read back when
 * page one fails.
 */
package com.jalvelix.hope.ui.diary.viewmodel

import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.api.model.PageV3
import com.jalvelix.hope.database.DiaryCache
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.diary.DiaryActivity
import com.jalvelix.hope.ui.diary.eventbus.DiaryOperationType
import com.jalvelix.hope.ui.diary.eventbus.DiarySearchEvent
import com.jalvelix.hope.ui.diary.mode.DiaryDate
import com.jalvelix.hope.ui.diary.popup.UpdateDiaryTypePopup
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.ToastUtils
import com.jalvelix.hope.utils.UserSession
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.observers.DisposableObserver
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 描述：日记页面数据
 */
class DiaryListControl(var mActivity: DiaryActivity) : OnRefreshLoadMoreListener , LifecycleObserver {
    var mBind = mActivity.mBind
    /**
     * Current 1-based page. Page 1 clears the adapter and is the only page that can take history
     * items, the placeholder or the cache fallback.
     */
    var pageNo=1
    var isCache=true
    /**
     * Gate for new list requests: getDiaryList refuses to start while it is false, and reRefresh
     * and reRefreshByAge force it true so they can always start.
     */
    var canrefresh=true
    /**
     * Bumped by getDiary for each request and captured by the callbacks. A response whose captured
     * value no longer matches is ignored, so only the latest request updates the list.
     */
    private var requestSeq=0
    var pageSize=10
    /**
     * Page count from the last successful response. onLoadMore stops once pageNo reaches it.
     */
    var totalPage=0
    /**
     * Counts audio copies added by noteToPlay since the last page-1 load.
     */
    var notNoteSize=0
    /**
     * Captured once at construction. Comparing diaryAge against it decides whether the current age
     * is shown, which controls cache writes, the placeholder and scrolling to today.
     */
    var userAge:Int=UserSession.getUser().getAge()
    var diaryAge=userAge+0
    var needToToday = false
    var todayHistoryNoteList: MutableList<Note> = ArrayList()

    /**
     * Installing the factory here is required before bindNoDataView calls setText on the switcher.
     */
    init {
        mBind.smartRefresh.setOnRefreshLoadMoreListener(this)
        initDTextSwitch()
    }

    /**
     * 设置无日记提示文字的样式
     */
    fun initDTextSwitch() {
        // The switcher calls this factory each time it needs a child view, so both of its text
        // views get the same size, font and colour.
        mBind.tvNoDiary.setFactory(ViewSwitcher.ViewFactory {
            val tv = TextView(mActivity)
            tv.textSize = 16f//设置字体大小
            tv.gravity = Gravity.CENTER
            FontUtils.setTypeface(tv,FontUtils.getPF(mActivity))
            tv.setColor(R.color.color_888)
            tv
        })
    }

    /**
     * 加载缓存
     */
    fun loadCache(){
        // Shows the last current-age page stored by getDiary. It goes through getDiarySuccess with
        // the current pageNo, so on page 1 it replaces the list.
        val notePAge : PageV3<Note>? = DiaryCache.getNotePAge()
        if(notePAge != null){//如果缓存命中,则显示缓存内容
            isCache=true
            getDiarySuccess(notePAge, "",null)
        }
    }

    /**
     * 绑定年龄日记参数
     */
    fun bindAge(diaryAge:Int){
        // Turns the age into a one-year date window and stores it on the presenter, where
        // getDiaryList reads it back.
        val searDate = getSearDate(diaryAge)
        mActivity.mPresenter.setStartDate(searDate.first)
        mActivity.mPresenter.setEndDAte(searDate.second)
    }

    /**
     * 获取该年龄日记Bean
     * @param diaryAge Int
     */
    fun getDiaryList(diaryAge: Int,type:String) {
        mActivity.isChooseMonth=false
        // Only one load-more request may be in flight; a refresh supersedes the running request.
        // canrefresh is set false here and set back to true on every success and error path.
        if(!canrefresh)
        {
            mBind.horizontalRefreshLayout.finishRefresh()
            return
        }else{
            // The gate is closed before the request starts. reRefresh and reRefreshByAge reopen it
            // so they can pass, and a response from the older request is then dropped by
            // requestSeq.
            canrefresh=false
            pageSize=10
        }

        // Stored so that getDiarySuccess and the cache write can tell whether the current age is
        // the one being shown.
        this.diaryAge=diaryAge
        val startDate = mActivity.mPresenter.getStartDate()
        val endDAte = mActivity.mPresenter.getEndDAte()
        getDiary(startDate,endDAte,type,null,mActivity.mPresenter.getNoteType())
    }

    /**
     * 根据日期时间段加载日记
     * @param star String
     * @param end String
     */
    fun getDiary(star: String, end: String, type: String, checkDate: String?, noteType: Int) {
        mActivity.isChooseMonth=false
        // getFirstPageDiary reads requestSeq without bumping it, so this increment also covers the
        // zipped request.
        val seq = ++requestSeq
        var map = HashMap<String,Any>()
        map["beginDate"] = star
        map["endDate"] = end
        map["pageNum"] = pageNo
        map["pageSize"] = pageSize
        map["type"] = type
        map["userId"] = UserSession.getUser().id
        map["noteType"] = noteType

        var historyList=ArrayList<Note>()
        LOG.i("HW","getDiaryListParams ${map["beginDate"]}      ${map["endDate"]}   age$diaryAge  pagesize  $pageSize   type$type")
        // Cleared for every request, so only a successful zipped first-page request refills it.
        // Plain requests therefore never insert history items.
        todayHistoryNoteList.clear()
        // Only the first seven characters of each date, the year and month, are compared. An age
        // window such as 2020-05-12 to 2021-05-12 differs there and takes the zipped path, while a
        // month filter such as 2021-01-01 to 2021-01-31 matches and takes the plain path.
        if(pageNo==1 && DiaryCache.getDiaryMemoOpen() == 1 && star.substring(0,7) != end.substring(0,7)){
            getFirstPageDiary(map,checkDate)
            mActivity.mPresenter.getDiaryCount(mActivity.diaryListType)
        }else{
            var observable=RetrofitUtils.getInstance().getParallellifeService().getDairyList(map)
                .compose(mActivity.bindLifeToDestroy<Any>() as ObservableTransformer<in BaseJsonModel<PageV3<Note>>,out BaseJsonModel<PageV3<Note>>>)
                .compose(RxUtils.observableToMain<BaseJsonModel<PageV3<Note>>>())
            observable.subscribe(object : MySubscriber<PageV3<Note>>(mActivity, "") {
                override fun onSuccess(notePage: PageV3<Note>) {
                    // Stale response from an earlier request: no state or view is touched.
                    if (seq != requestSeq) return
                    canrefresh=true
                    if (userAge == diaryAge) {
                        DiaryCache.setNotePage(notePage)
                    }
                    mActivity.isCache = false
                    getDiarySuccess(notePage, "",checkDate)
                    mBind.smartRefresh.finishLoadMore()
                    mBind.horizontalRefreshLayout.finishRefresh()
                }

                override fun onError(e: Throwable) {
                    // The superclass handler runs before the stale check, so whatever it does also
                    // happens for superseded requests.
                    super.onError(e)
                    if (seq != requestSeq) return
                    canrefresh=true
                    mBind.smartRefresh.finishLoadMore()
                    mBind.horizontalRefreshLayout.finishRefresh()
                    // Falling back to cache only makes sense when the whole list is being
                    // replaced. Later pages step pageNo back so the same page is requested again.
                    if (pageNo == 1) {
                        loadCache()
                    } else {
                        pageNo--
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    if (seq != requestSeq) return
                    canrefresh=true
                    mBind.smartRefresh.finishLoadMore()
                    mBind.horizontalRefreshLayout.finishRefresh()
                }
            })
            mActivity.mPresenter.getDiaryCount(mActivity.diaryListType)
        }
    }

    /**
     * 第一页且开启日记本模式时，同时请求日记列表和历史上的今日，
     * 两个结果合并后再展示
     * @param map MutableMap<String, Any>
     */
    private fun getFirstPageDiary(
        map: MutableMap<String, Any>,
        checkDate: String?
    ) {
        // Same value getDiary just assigned, so both responses of this pair are checked against
        // later requests.
        val seq = requestSeq
        val user = UserSession.getUser()
        if (user == null) return // 没有登录，直接返回
        val now = java.util.Date()
        val dateStr = DateUtils.dateFormatMonth_2.format(now).toString()

        // 并行请求日记列表和历史今日
        val historyTodayObservable = RetrofitUtils.getInstance().getNoteServer().getHistoryTodayNote(user.id, dateStr)
        // A failing history call is turned into an empty successful result. The zip then still
        // emits, and only a failure of the diary list itself reaches onError.
        val safeHistoryTodayObservable = historyTodayObservable.
                onErrorReturn{
                    buildEmptyHistoryResponse()
                }
        // zip waits for one item from each source and pairs them, so the list is shown only after
        // both answers arrive.
        Observable.zip(
            RetrofitUtils.getInstance().getParallellifeService().getDairyList(map),
            safeHistoryTodayObservable,
            BiFunction { diaryResult: BaseJsonModel<PageV3<Note>>, historyResult: BaseJsonModel<PageV3<Note>> ->
                Pair(diaryResult, historyResult)
            }
        ).compose(mActivity.bindLifeToDestroy<Any>() as (ObservableTransformer<Pair<BaseJsonModel<PageV3<Note>>, BaseJsonModel<PageV3<Note>>>, Pair<BaseJsonModel<PageV3<Note>>, BaseJsonModel<PageV3<Note>>>>))
            .compose(RxUtils.observableToMain())
            .subscribe(object : DisposableObserver<Pair<BaseJsonModel<PageV3<Note>>, BaseJsonModel<PageV3<Note>>>>() {
                override fun onNext(result: Pair<BaseJsonModel<PageV3<Note>>, BaseJsonModel<PageV3<Note>>>) {
                    if (seq != requestSeq) return
                    val diaryResponse = result.first
                    // A diary response with a non-success flag is handled like an error, and any
                    // history result is discarded.
                    if (!diaryResponse.isSuccess) {
                        handleDiaryRequestError(diaryResponse.message)
                        return
                    }

                    val notePage = diaryResponse.datas
                    canrefresh = true
                    if (userAge == diaryAge) {
                        DiaryCache.setNotePage(notePage)
                    }
                    mActivity.isCache = false

                    // Set before getDiarySuccess because buildDisplayList inside it reads this
                    // list to merge the history items.
                    todayHistoryNoteList = parseHistoryTodayList(result.second.datas)
                    getDiarySuccess(notePage, "", checkDate)
                    finishDiaryRequest()
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    if (seq != requestSeq) return
                    canrefresh = true
                    todayHistoryNoteList.clear()
                    finishDiaryRequest()
                    // Unlike the plain path, pageNo is never stepped back here. This path is only
                    // taken when pageNo is 1, so the cache is always reloaded.
                    if (pageNo == 1) {
                        loadCache()
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * 历史今日请求失败时使用的空结果
     */
    private fun buildEmptyHistoryResponse(): BaseJsonModel<PageV3<Note>> {
        // Status 1 with an empty list gives parseHistoryTodayList something to read without null
        // checks on the list.
        val bean = BaseJsonModel<PageV3<Note>>()
        bean.status = 1
        bean.datas = PageV3<Note>()
        bean.datas?.list = ArrayList<Note>()
        return bean
    }

    /**
     * 解析历史今日请求结果。
     * 返回值会直接用于插入到当前列表中，因此需要做明确的空值和标记处理。
     */
    private fun parseHistoryTodayList(notePage: PageV3<Note>?): MutableList<Note> {
        // Goes through noteToPlay, so history notes get the same audio copies and display fields
        // as normal notes before being flagged.
        val result = ArrayList<Note>()
        if (notePage?.list != null) {
            noteToPlay(notePage.list, result)
        }

        for (note in result) {
            // The flag marks these rows as history items. diaryChangeEventBus carries it over when
            // a row is replaced.
            note.isHistoryTodayItem=true
        }

        return result
    }

    /**
     * 将历史今日日记插入当前展示列表。
     * 只有在第一页且月份统计未显示时，才把历史今日日记补进列表，
     * 插入位置在今天的日记之后。
     */
    private fun buildDisplayList(noteList: List<Note>): List<Note> {
        // Later pages, an empty history list or a visible month-count bar all leave the list
        // unchanged, so paging offsets are never affected by the inserted items.
        if (pageNo != 1 || todayHistoryNoteList.isEmpty() || mBind.llMonthCount.visibility == View.VISIBLE) {
            return noteList
        }

        val mergedList = ArrayList<Note>(noteList)
        val todayStr = mActivity.todayStr
        // Ends as one past the last note dated today, or 0 if none. For example, with [today,
        // today, yesterday] the history notes go in at index 2, and with no note from today they
        // go at the front.
        var todayIndex=0
        for((index,note) in noteList.withIndex()){
            if(note.noteDate?.startsWith(todayStr) == true){
                todayIndex=index+1
            }
        }
        mergedList.addAll(todayIndex, todayHistoryNoteList)
        return mergedList
    }

    /**
     * 日记请求结束后需要重置刷新状态。
     * 历史今日的成功/失败流程最后都统一回到这里处理。
     */
    private fun finishDiaryRequest() {
        // Both refresh widgets are finished because the request may come from either pull-up
        // loading or a horizontal refresh.
        mBind.smartRefresh.finishLoadMore()
        mBind.horizontalRefreshLayout.finishRefresh()
    }

    /**
     * 处理日记列表请求失败时的公共收敛逻辑。
     */
    private fun handleDiaryRequestError(message: String?) {
        canrefresh = true
        todayHistoryNoteList.clear()
        finishDiaryRequest()
        if (StringUtils.isNotEmpty(message)) {
            // Only short server messages are shown as a toast, so a message of 20 or more
            // characters is not displayed.
            if (message!!.length < 20) {
                ToastUtils.getInstance().show(message, mActivity)
            }
        }
        if (pageNo == 1) {
            loadCache()
        }
    }

    /**
     * 获取该月日记
     */
    fun getDiaryListByMonth(type: String,showYearMonth:String){
        mActivity.isChooseMonth=true
        // Set directly, without the gate in getDiaryList, so a month filter starts even while
        // another load is running. requestSeq then drops the older response.
        canrefresh=false
        val map = LinkedHashMap<String, Any>()
        // 封装, 放到map中
        map["userId"] = UserSession.getUser().id//用户id
        map["type"] = type
        map["yearMonth"] = showYearMonth  //选择月份 例: 2021-01
        LOG.i("HW","showYearMonth$showYearMonth")
        // Overwritten by notePage.pages once the response arrives. Until then it keeps onLoadMore
        // from paging.
        totalPage=1
        mActivity.mPresenter.setStartDate("$showYearMonth-01")
        // The end text always uses day 31. Only its year-month prefix matters for the branch in
        // getDiary, and the server is given the text as built.
        mActivity.mPresenter.setEndDAte("$showYearMonth-31")
        val startDate = mActivity.mPresenter.getStartDate()
        val endDAte = mActivity.mPresenter.getEndDAte()
        // The month's first day is passed as checkDate, so getDiarySuccess skips the jump to today
        // and scrolls to the first note containing that date.
        getDiary(startDate,endDAte, type,mActivity.mPresenter.getStartDate(),mActivity.mPresenter.getNoteType())
    }


    /**
     * 播放放在前面，否则停止的时候会让无法判断哪个日记是对应的播放状态
     *
     * @param list
     */
    fun noteToPlay(list: List<Note>, noteList: MutableList<Note>) {
        // A note with an audio URL and a status other than -1 is added twice. A GSON round-trip
        // copy keeps the audio and goes first, and the original, with its URL nulled, follows.
        var size = list.size
        for (i in 0 until size) {
            val temp = list[i]
            if (StringUtils.isNotEmpty(temp.moodAudioUrl) && temp.moodAudioStatus != -1) {
                // 有语音的日记复制一份放在前面
                var note = GSON.fromJSONString(GSON.toJSONString(temp), Note::class.java)
                noteList.add(note)
                notNoteSize++
            }
            temp.bindWeek()
            temp.bindNoteType()
            temp.moodAudioUrl = null
            temp.addAllRely()
            temp.audioCount = temp.vCount
            temp.commentCount = temp.sCount
            val diaryReplay = temp.diaryReplay //获取回显集合
            // Caps visible replies at 9. With 12 replies maxCount is 9 and isShowLoadMore is true.
            // With 9 replies maxCount is 9 and isShowLoadMore is false.
            temp.maxCount = if (diaryReplay.size >= 9) 9 else diaryReplay.size //最多显示9张数据
            temp.isShowLoadMore = diaryReplay.size > 9
            noteList.add(temp)
        }
    }

    /**
     * 获取到了信息
     */
    fun getDiarySuccess(notePage: PageV3<Note>?,month:String,checkDate:String?) {
        var noteList=ArrayList<Note>()
        // A null page leaves the list and all state untouched, including canrefresh.
        if(notePage==null) return
        totalPage=notePage.pages
        // Timers are cancelled before any rows are added or cleared, for every page.
        mActivity.mAdapter.cancelAllTimers()
        if (pageNo == 1)
        {
            notNoteSize=0
            mActivity.mAdapter.clear(true)
        }
        if (null != notePage.list)
        {
            noteToPlay(notePage.list, noteList)
        }

        if (pageNo == 1 && diaryAge == userAge && checkDate == null)
        {
            mActivity.diaryTopDateControl.setTopDate(mActivity.TodayDate, false, false, 0)
        }

        // The top date bar gets the expanded notes before the placeholder and history items are
        // added.
        mActivity.diaryTopDateControl.bindDiary(noteList)

        if (pageNo == 1)
        {
            if (diaryAge == userAge)
            {
                // 清除或者新增后,需要定位到今天
                if (null == checkDate)
                {
                    // Delayed by 500 ms so that the date bar has laid out the bound dates before
                    // it scrolls to today.
                    mBind.recyclerDate.postDelayed(Runnable { mActivity.diaryTopDateControl.scrollTopDate(mActivity.todayStr) }, 500)
                }
            }
            else
            {
                // For another age, the title shows the first date in the top bar, or null when the
                // bar is empty.
                mActivity.bindTitleTime(mActivity.diaryTopDateControl.mTopAdapter.getData().getOrNull(0))
            }
        }

        // A placeholder (status STATUS_DEFAULT) is added before merging, so an empty current-age list still
        // shows one card.
        checkedDefault(noteList)
        val displayList = buildDisplayList(noteList) //将历史上的今日插入展示列表，不影响分页逻辑

        mActivity.mAdapter.setParallelCount(mActivity.diaryParallelPresenter.getMyParallelUsers().size)
        mActivity.mAdapter.addAll(displayList)
        // Reopens the gate for every caller, including loadCache.
        canrefresh=true

        if ((null != checkDate))
        {
            if (notePage.list?.size ?: 0 > 0)
            {
                mActivity.diaryTopDateControl.scrollToTop()
            }
            // 如果有消息中的today history id，则跳转到id对应位置
            var scrollToIndex=0
            // A pending history note id takes priority over the date. It is reset to 0 afterwards
            // so only this load jumps to it.
            if(mActivity.mPresenter.getTodayHistoryNoteId() != 0L)
            {
                var histroyId = mActivity.mPresenter.getTodayHistoryNoteId()
                scrollToIndex = getScrollToIndexByNoteId(histroyId)
                mActivity.mPresenter.setTodayHistoryNoteId(0L)
            }
            else
            {
                scrollToIndex = getScrollToIndex(checkDate)
            }

            // Delayed by 100 ms so the scroll runs after the adapter has applied the added rows.
            mBind.recycler.postDelayed(Runnable { mBind.recycler.scrollToPosition(scrollToIndex) } , 100)
        }

        val dataList=mActivity.mAdapter.getDataList()
        // Uses the adapter's full data, so an empty later page still keeps the empty view hidden
        // when earlier rows exist.
        bindNoDataView(dataList, month)
    }


    /**
     * Returns the first row whose noteDate contains the date. If none matches it returns the last
     * index, which is -1 for an empty list.
     */
    fun getScrollToIndex(date: String):Int{
        val dataList = mActivity.mAdapter.getDataList()
        for((i,l) in dataList.withIndex()){
            if(l.noteDate?.contains(date) == true){
                return i
            }
        }
        return mActivity.mAdapter.getDataList().size - 1
    }

    // 根据id定位数据位置
    fun getScrollToIndexByNoteId(noteId: Long):Int{
        var index=0
        val dataList = mActivity.mAdapter.getDataList()
        for((i,l) in dataList.withIndex()){
            if(l.id.toLong() == noteId){
                index = i
                break
            }
        }
        return index
    }

    /**
     * The placeholder needs three conditions: an empty page, a self diary count of 0 and the
     * current age being shown.
     */
    fun checkedDefault(noteList: MutableList<Note>) {
        //当前年龄下没有任何日记时，添加一条默认日记
        if (noteList.size == 0 && UserSession.getSelfDiaryCount() == 0 && userAge == diaryAge)
        {
            val defaultModel = Note()
            defaultModel.status = Note.STATUS_DEFAULT
            defaultModel.createDate = DateUtils.formatDateTime(Date())
            defaultModel.bindWeek()
            noteList.add(defaultModel)
        }
    }

    fun bindNoDataView(noteList: List<Note>, month: String) {
        //判断是否显示日记为空的提示文案
        if (noteList.size == 0)
        {
            mBind.diaryNotData.visibility = View.VISIBLE
            // The empty-state text depends on the presenter's note type. 2 and 1 get their own
            // messages, and any other value gets the generic one.
            if (mActivity.mPresenter.getNoteType() == 2)
                mBind.tvNoDiary.setText("木有找到发现日记，\n去写下第一篇吧~")
            else if (mActivity.mPresenter.getNoteType() == 1)
                mBind.tvNoDiary.setText("木有找到感恩日记，\n去写下第一篇吧~")
            else
                mBind.tvNoDiary.setText("这个时段一篇日记都木有~")
        }
        else
        {
            mBind.diaryNotData.visibility = View.INVISIBLE
            mActivity.llHeader.visibility =View.VISIBLE
        }

        // Alpha 0 means the content has not been revealed yet. The first call fades the diary and
        // title in over 400 ms, and later calls skip this.
        if (mBind.clDiary.alpha == 0.0f)
        {
            mBind.clDiary.animate().alpha(1.0f).setDuration(400).start()
            mBind.clTitle.animate().alpha(1.0f).setDuration(400).start()
        }
    }


    /**
     * Adds age years to the birthday's first ten characters, then one more year. For example, a
     * birthday of 1990-05-12 and age 30 give the window 2020-05-12 to 2021-05-12. Calendar clamps
     * a 29 February start to 28 February in non-leap years.
     */
    fun getSearDate(age:Int):Pair<String,String> {
        var birthData=UserSession.getUser().getBirthday()
        var calendar = Calendar.getInstance()
        calendar.setTime(DateUtils.parseDate(birthData.substring(0,10)))
        calendar.add(Calendar.YEAR, age)
        val date1 = DateUtils.formatDate(calendar.getTime())
        calendar.add(Calendar.YEAR, 1)
        val date2 = DateUtils.formatDate(calendar.getTime())
        return  Pair(date1,date2)
    }



    /**
     * 根据年龄切换日期
     */
    fun reRefreshByAge(age: Int) {
        // The month-count bar is hidden first so buildDisplayList can merge history items into the
        // new first page.
        mActivity.diaryTopDateControl.hidMonthCount()
        diaryAge=age
        pageNo=1
        pageSize=10
        bindAge(age)
        // Forced open so the gate in getDiaryList passes even if a request is still running.
        canrefresh=true
        getDiaryList(age,mActivity.diaryListType)
    }



    /**
     * 刷新重新加载
     */
    fun reRefresh() {
        pageNo=1
        pageSize=10
        canrefresh=true
        getDiaryList(diaryAge,mActivity.diaryListType)
    }


    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    /**
     * 上拉加载
     * @param refreshLayout
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // While a request runs, pull-up is ignored and the loading indicator is not shown.
        if(!canrefresh)  return

        mBind.loadingProgress.visibility = View.VISIBLE
        mBind.tvNoMore.visibility = View.INVISIBLE
        // With totalPage 3, a pull-up on page 3 shows the no-more text and finishes after 300 ms,
        // while a pull-up on page 2 moves on to page 3.
        if(pageNo >= totalPage){
            mBind.loadingProgress.visibility = View.INVISIBLE
            mBind.tvNoMore.visibility = View.VISIBLE
            refreshLayout.finishLoadMore(300);
            return
        }else{
            pageNo++
            getDiaryList(diaryAge,mActivity.diaryListType)
        }
    }

    /**
     * 月日记的筛选
     */
    fun diaryListByMonth(diaryDate:DiaryDate){
        pageNo = 1
        // A month is loaded as one large page of 200 rows.
        pageSize = 200
        getDiaryListByMonth(mActivity.diaryListType, diaryDate.getYearMoth())
    }


    /**
     * Adds up the counts of months whose month text falls between start and end, both included.
     * The comparison is on the strings, not on parsed dates. A null count adds 0.
     */
    fun getMonthCount(start: String, end: String): Int {
        var pageSize=0
        for(month in mActivity.diaryTopDateControl.monthCountList){
            if(month.month.compareTo(start) >=0 && month.month.compareTo(end) <=0){
                LOG.i("HW","符合条件的月数量${month.month}    数量 ${month.count}")
                pageSize += month.count ?: 0
            }
        }
        LOG.i("HW","重新计算pageSize$pageSize   start$start   end$end")
        return pageSize
    }

    /**
     * 更改日记类型（发现，感恩，普通）
     * @param note Note
     * @param position Int
     */
    fun showUpdateType(note: Note, position: Int) {
        var typePopUp = UpdateDiaryTypePopup()
        typePopUp.note = note
        typePopUp.backview = mActivity.window.decorView
        typePopUp.intType = note.noteType
        // The popup's checked type is copied to the note before the presenter is told of the
        // change. The note's type fields are then rebound and only that row is redrawn.
        typePopUp.onItemClickListener = (object : OnViewClickListener {
            override fun onViewClick(obj: Any?, viewId: Int) {
                note.noteType = typePopUp.checkedType
                mActivity.mPresenter.updateNoteType(note, viewId)
                typePopUp.dismiss()
                note.bindNoteType()
                mActivity.mAdapter.notifyItemChanged(position)
            }

        })
        typePopUp.show(mActivity.getSupportFragmentManager(), "creatdiaryType")
    }



    /**
     * 日记更新时的传递
     * @param event DiarySearchEvent
     */
    @Subscribe
    fun diaryChangeEventBus(event: DiarySearchEvent){
        LOG.i("HW","收到了查询日记那边的日记操作")
        val wall = event.note
        // Every row whose id matches is handled, not just the first. This includes the audio copy
        // made by noteToPlay, because the GSON copy keeps the id.
        if(wall!=null){
            val dataList = mActivity.mAdapter.getDataList()
            for((i,w) in dataList.withIndex()){
                if(wall.id == w.id){
                    if(event.type == DiaryOperationType.TYPE_DELETE){
                        mActivity.deleteSuccess(w,i)
                    }else if(event.type == DiaryOperationType.TYPE_UPDATE){
                        // The replacement note comes from elsewhere and lacks the history flag.
                        // Copying it keeps a history row marked as one.
                        if (w.isHistoryTodayItem) {
                            wall.isHistoryTodayItem = true
                        }
                        mActivity.mAdapter.getDataList().set(i,wall)
                        mActivity.mAdapter.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    /**
     * 注册EventBus
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        // The check avoids registering twice if the lifecycle event arrives more than once.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 取消EventBus
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
