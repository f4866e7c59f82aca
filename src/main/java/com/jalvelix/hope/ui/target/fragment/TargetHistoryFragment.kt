/*
 * Shows the user's current one-year goal and a paged list of past goals, both fetched from the
 * goal service through RxUtils and MySubscriber. init wires the RecyclerView, tightens spacing on
 * screens where DimenUtils.isAllScreenHeight is false and sets the listeners; initData then
 * requests the latest goal and the first history page. pageNum and totalPage are shared by
 * getHistory, the refresh listener and the EventBus handlers, which reset them to 1 and reload
 * when a goal is created or a delete empties the list. The fragment registers with EventBus in
 * init and unregisters in onDestroy.
 */
package com.jalvelix.hope.ui.target.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvelix.hope.Config
import com.jalvelix.hope.LayoutManager.MyScalLayoutManager
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.Goal
import com.jalvelix.hope.databinding.ActivityTargetHistoryBinding
import com.jalvelix.hope.eventbus.DeleteGoalEvent
import com.jalvelix.hope.eventbus.ResetGoalEvent
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.target.HopeFunCationActivity
import com.jalvelix.hope.ui.target.NotTargetActivity
import com.jalvelix.hope.ui.target.TargetHopeShareActivity
import com.jalvelix.hope.ui.target.TargetPraiseActivity
import com.jalvelix.hope.ui.hope.TimeGoodLuckActivity
import com.jalvelix.hope.ui.target.adapter.TargetHistoryAdapter
import com.jalvelix.hope.ui.target.mode.TargetPage
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TargetHistoryFragment : BaseFragment() {
    lateinit var mBind: ActivityTargetHistoryBinding
    lateinit var mAdapter: TargetHistoryAdapter
    private var position = 0
    /**
     * Next history page to request, counted from 1; it advances only after a successful load.
     */
    private var pageNum = 1
    /**
     * Set from the first page's response; it starts at 1 so the first request passes the end check
     * in getHistory.
     */
    private var totalPage = 1
    lateinit var myScalLayoutManager: MyScalLayoutManager
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBind = ActivityTargetHistoryBinding.inflate(inflater, container, false)
        return mBind.root
    }

    override fun init() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // init from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mAdapter = TargetHistoryAdapter()
        myScalLayoutManager = MyScalLayoutManager()
        mBind.recycler.layoutManager = myScalLayoutManager
        mBind.recycler.adapter = mAdapter

        // On these screens the age label gets a 20dp bottom margin, the list area loses its top
        // margin, and the password block shrinks to the mini size with a -12dp top margin that
        // pulls it upward.
        if(!DimenUtils.isAllScreenHeight()){
            var layoutParams: ConstraintLayout.LayoutParams = mBind.tvAge.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = DimenUtils.dip2px(mActivity,20f)
            mBind.tvAge.layoutParams = layoutParams

            var layoutParams1: ConstraintLayout.LayoutParams = mBind.haveData.layoutParams as ConstraintLayout.LayoutParams
            layoutParams1.topMargin = 0
            mBind.haveData.layoutParams = layoutParams1

            var layoutParams2: RelativeLayout.LayoutParams = mBind.rlPassword.layoutParams as RelativeLayout.LayoutParams
            layoutParams2.width = resources.getDimensionPixelOffset(R.dimen.hope_password_width_mini)
            layoutParams2.height = resources.getDimensionPixelOffset(R.dimen.hope_password_width_mini)
            layoutParams2.topMargin = DimenUtils.dip2px(mActivity,-12f)
            layoutParams2.bottomMargin = 0
            mBind.rlPassword.layoutParams = layoutParams2
        }


        initListener()
    }

    override fun onResume() {
        super.onResume()
        LOG.i("Hw", "onResumeonResumeonResume")
        mBind.clockView.reStar()
    }

    override fun initData() {
        getLatestGoalReport()
       getHistory()
        val date = Date()
        // months is indexed by month number minus one, so a month string of "03" gives 3 and index
        // 2; toInt throws if the string is not numeric.
        mBind.tvToday.text = TargetHopeShareActivity.months[DateUtils.formatDateMoth(date).toInt() - 1] + " " +DateUtils.formatDateDay(date)
    }

    fun initListener(){
        // Pull-to-refresh loads the next page rather than reloading page 1, so new history items
        // are appended to the list.
        mBind.refreshLayout.setOnRefreshListener {
            onLoadMore()
        }
        mBind.clockSetPassword.setOnPasswordTouchEvent {
            // A value of 1 ends an entry. When the first two dash-separated parts are equal, for
            // example "3-3-0", the view only resets; for "3-7-0" the whole string is passed to
            // openTime.
            if(it ==1){
              if(mBind.clockSetPassword.password.split("-")[0] == mBind.clockSetPassword.password.split("-")[1]){
                  LOG.i("HW","两次密码一致")
                  mBind.clockSetPassword.reset()
              }else{
                  openTime(mBind.clockSetPassword.password)
                  mBind.clockSetPassword.reset()
              }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(mActivity, TargetPraiseActivity::class.java)
            intent.putExtra(Config.KEY._ID, mAdapter.getItem(position)?.id)
            // The activity's startActivityForResult is used, so the result is delivered to the
            // activity and not to this fragment.
            mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_TARGET_PRAISE)
        }
        mBind.clCreate.setOnClickListener {
            NotTargetActivity.open(mActivity)
        }
        mBind.viewGoodTime.setOnClickListener {
            startActivity(Intent(mActivity,TimeGoodLuckActivity::class.java))
        }
    }

    private fun getLatestGoalReport() {
        if(UserSession.getUser()==null) return
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().getGoalService().getLatestGoal(
                UserSession.getUser().id),object :MySubscriber<Goal>(null, null){
                override fun onSuccess(t: Goal?) {
                    // A missing password becomes an empty string, which bindPassWord ignores
                    // because it is shorter than 4 characters.
                    binGoal(t,t?.password ?: "")
                }
            })
    }
    private fun bindNoData(goal: Goal?) {

    }
    /**
     * There are four outcomes: with no goal, a prompt to create one; with a past end date, an
     * expiry prompt showing that date; with status -1, a reset prompt; otherwise the password is
     * shown.
     */
    private fun binGoal(goal: Goal?,passWord:String){
        if (goal == null) {
            bindNoData(goal)
            mBind.clCreate.visibility = View.VISIBLE
            mBind.llNoPass.visibility = View.INVISIBLE
            mBind.tvPassRemind.text = String.format("你目前没有一年之约\n点击新建")
            return
        }
        val time = Date()
        val endDate = DateUtils.parseDateTime(
            goal.endDate
        )
        // A positive difference means the end date has already passed; an end time equal to now
        // still counts as active.
        if (time.time - endDate.time > 0) {
            mBind.tvPassRemind.text =
                String.format("你的1年之约已经在\n%s 到期\n点击新建", DateUtils.formatDatePoint(endDate))
            mBind.clCreate.visibility = View.VISIBLE
            mBind.llNoPass.visibility = View.INVISIBLE
        } else {
            // Only status -1 marks a reset goal; a null status is treated as active.
            if (goal.status == null || goal.status != -1) {
                mBind.llNoPass.visibility = View.VISIBLE
                mBind.clCreate.visibility = View.INVISIBLE
                bindPassWord(passWord)
            }else{
                mBind.clCreate.visibility = View.VISIBLE
                mBind.llNoPass.visibility = View.INVISIBLE
                mBind.tvPassRemind.text =String.format("你的1年之约已被重置\n点击新建")
            }

        }

    }

    /**
     * Removes the deleted goal from the list by id. The break is needed because removing inside a
     * for-each loop would throw ConcurrentModificationException on the next step. A deleted goal
     * with status 1 triggers a reload of the current goal, and an emptied list resets paging and
     * reloads from page 1.
     */
    @Subscribe
    fun DeleteGoalBus(deleteGoalEvent: DeleteGoalEvent) {
        LOG.i("HW", "删除一年之约通知")
        if(deleteGoalEvent.goal == null) return
        for (goal in mAdapter.data) {
            if (goal.id == deleteGoalEvent.goal.id) {
                mAdapter.data.remove(goal)
                mAdapter.notifyDataSetChanged()
                break
            }
        }
        if(deleteGoalEvent.goal?.status !=null && deleteGoalEvent.goal?.status==1){
            getLatestGoalReport()
        }
        if(mAdapter.data.size==0){
            pageNum = 1
            totalPage = 1
            getHistory()
        }
    }

    /**
     * Only status 1 is handled. The list and paging are cleared so that history reloads from page
     * 1, and the current goal is fetched again.
     */
    @Subscribe
    fun createGoalBus(event: ResetGoalEvent) {
        if (event.status == 1) {
            LOG.i("HW", javaClass.name+"  创建一年之约通知")
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            pageNum = 1
            totalPage = 1
            getHistory()
            getLatestGoalReport()
        }
    }


    /**
     * Expects exactly three dash-separated parts and shows them as first part, direction, second
     * part. A third part of "0" reads as clockwise and any other value as counterclockwise, so
     * "12-34-0" becomes "12 - 顺时针 - 34".
     */
    private fun bindPassWord(passWord: String?){
        if(passWord == null) return
        if(passWord.length < 4) return
        if(!passWord.contains("-")) return
        var  list = passWord.split("-")
        if(list.size!=3) return
        var clockWing = if(list[2] == "0" )  "顺时针" else "逆时针"
        var  pass = String.format("%s - %s - %s", list[0], clockWing, list[1])
        mBind.tvPass.text = pass
    }

    fun getPosition(): Int {
        return position
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun getPageNum(): Int {
        return pageNum
    }

    fun setPageNum(pageNum: Int) {
        this.pageNum = pageNum
    }

    fun getTotalPage(): Int {
        return totalPage
    }

    fun setTotalPage(totalPage: Int) {
        this.totalPage = totalPage
    }

    private fun getHistory() {
        // Past the last page, a "no more" message is shown and the refresh indicator is stopped
        // without sending a request.
        if (pageNum > totalPage) {
            LOG.i("HW", "已经没有更多了")
            mActivity.showText("没有更多了")
            mBind.refreshLayout.finishRefresh()
            return
        }
        if (UserSession.getUser() == null) return
        val parmes = LinkedHashMap<String, Any>()
        parmes["userId"] = UserSession.getUser().id
        // Each request asks for 20 goals.
        parmes["pageSize"] = 20
        parmes["pageNum"] = pageNum
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getGoalService().getHistoryGoals(
            parmes), object : MySubscriber<TargetPage>() {
            override fun onSuccess(mTargetPage: TargetPage?) {
                // Only the first page sets totalPage and chooses between the list and the empty
                // view; later pages are just appended.
                if (pageNum == 1) {
                    // With no goals block, totalPage becomes 1, so the next load hits the end
                    // check.
                    totalPage = if (mTargetPage?.goals != null) mTargetPage.goals.totalPage else 1
                    val size =if(mTargetPage?.goals?.datas ==null) 0 else mTargetPage.goals.datas?.size!!
                    if(size >0){
                        mBind.clNotData.visibility = View.INVISIBLE
                        mBind.haveData.visibility = View.VISIBLE
                        bindAge(mTargetPage)
                    }else{
                        bindNoteDate()
                    }
                }
                val list =if(mTargetPage?.goals ==null) null else mTargetPage.goals.datas
                if (list != null && list.size > 0) {
                    mAdapter.addData(list)
                    // scroll to the first of the newly added items
                    mBind.refreshLayout.postDelayed({
                        // itemCount minus the new count gives the index of the first new item;
                        // with 20 existing and 20 new items that is 40 - 20 = 20. The 30ms delay
                        // lets the adapter update be applied before scrolling.
                        myScalLayoutManager.scrollToPosition(mAdapter.itemCount - list.size)
                    },30)
                }
                // Advances even when the page came back empty, so an empty page still moves toward
                // totalPage.
                pageNum++
                mBind.refreshLayout.finishRefresh()
            }
            override fun onError(e: Throwable) {
                super.onError(e)
                mBind.refreshLayout.finishRefresh()
                // pageNum is not advanced on failure, so the next refresh retries the same page;
                // only a failed first page switches to the empty view.
                if (pageNum == 1) bindNoteDate()
            }
            override fun onStatusError(model: BaseJsonModel<TargetPage>) {
                super.onStatusError(model)
                mBind.refreshLayout.finishRefresh()
                if (pageNum == 1) bindNoteDate()
            }
        })
    }

    /**
     * Shows the user's age at the earliest and latest goal creation dates, both computed from the
     * session birthday, and does nothing if either date is missing.
     */
    private fun bindAge(mTargetPage: TargetPage?) {
        if(mTargetPage ==null) return
      if(mTargetPage.minCreateDate.isNullOrEmpty() ||mTargetPage.maxCreateDate.isNullOrEmpty() ) return
        val min = DateUtils.getAge(DateUtils.parseDate(UserSession.getUser().birthday),
            DateUtils.parseDate(mTargetPage.minCreateDate))
        val max = DateUtils.getAge(DateUtils.parseDate(UserSession.getUser().birthday),
            DateUtils.parseDate(mTargetPage.maxCreateDate))

        mBind.tvAge.text = String.format("历史1年之约 %d岁 - %d岁",min,max)
    }

    fun bindNoteDate(){
        mBind.clNotData.visibility = View.VISIBLE
        mBind.haveData.visibility = View.INVISIBLE
    }

    fun onLoadMore() {
        getHistory()
    }

    private fun openTime(text: String) {
        var intent = Intent(mActivity, HopeFunCationActivity::class.java)
        intent.putExtra(Config.KEY.PASSWORD, text)
        startActivity(intent)
    }



    override fun onDestroy() {
        // Undoes the registration made in init before the fragment is torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
