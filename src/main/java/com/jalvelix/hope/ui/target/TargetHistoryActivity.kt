/*
 * Shows the user's current one-year goal and a paged, scrollable history of past goals. init sets
 * up views and listeners, then initData requests the latest goal and the first history page. The
 * latest-goal result chooses between a "create new" prompt and the password text. Each history
 * page is appended to the adapter, and the shared pageNum and totalPage fields gate further
 * requests. EventBus registration in init and removal in onDestroy let goal-deletion events prune
 * the list and trigger reloads.
 */
package com.jalvelix.hope.ui.target

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvelix.hope.Config
import com.jalvelix.hope.LayoutManager.MyScalLayoutManager
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.Goal
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.rxbus.DeleteGoalEvent
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.target.NotTargetActivity
import com.jalvelix.hope.ui.hope.TimeGoodLuckActivity
import com.jalvelix.hope.ui.target.adapter.TargetHistoryAdapter
import com.jalvelix.hope.ui.target.mode.TargetPage
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

import java.util.Date
import java.util.LinkedHashMap


import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TargetHistoryActivity : BaseActivity() {
    /**
     * Each view is looked up on first access and then cached, so none may be touched before the
     * activity's layout has been set.
     */
    private val cl_create by lazy { findViewById<android.view.View>(R.id.cl_create) }
    private val cl_not_data by lazy { findViewById<android.view.View>(R.id.cl_not_data) }
    private val clock_set_password by lazy { findViewById<com.jalvelix.hope.widght.ClockPasswordView>(R.id.clock_set_password) }
    private val have_data by lazy { findViewById<android.view.View>(R.id.have_data) }
    private val ll_no_pass by lazy { findViewById<android.view.View>(R.id.ll_no_pass) }
    private val rl_password by lazy { findViewById<android.view.View>(R.id.rl_password) }
    private val tv_age by lazy { findViewById<android.widget.TextView>(R.id.tv_age) }
    private val tv_pass by lazy { findViewById<android.widget.TextView>(R.id.tv_pass) }
    private val tv_pass_remind by lazy { findViewById<android.widget.TextView>(R.id.tv_pass_remind) }
    private val tv_today by lazy { findViewById<android.widget.TextView>(R.id.tv_today) }
    private val view_good_time by lazy { findViewById<android.view.View>(R.id.view_good_time) }
    private val recycler by lazy { findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler) }
    private val refreshLayout by lazy { findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refreshLayout) }

    lateinit var mAdapter: TargetHistoryAdapter
    lateinit var myScalLayoutManager: MyScalLayoutManager
    var position: Int = 0
    /**
     * pageNum is the next page to request, starting at 1; totalPage comes from the first page's
     * response, and getHistory sends no request once pageNum exceeds it.
     */
    var pageNum = 1
    var totalPage = 1

    override fun setContentLayout(): Int {
        return R.layout.activity_target_history
    }

    override fun init() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mAdapter = TargetHistoryAdapter()
        myScalLayoutManager = MyScalLayoutManager()
        recycler.layoutManager = myScalLayoutManager
        recycler.adapter = mAdapter
        // Compacts the layout on screens where isAllScreenHeight is false by shrinking margins and
        // using the mini password box size; the casts assume these views sit in a ConstraintLayout
        // and a RelativeLayout respectively.
        if (!DimenUtils.isAllScreenHeight()) {
            val params = tv_age.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = DimenUtils.dip2px(mActivity, 20F)
            tv_age.layoutParams = params
            val params2 = have_data.layoutParams as ConstraintLayout.LayoutParams
            params2.topMargin = 0
            have_data.layoutParams = params2
            val params3 = rl_password.layoutParams as RelativeLayout.LayoutParams
            params3.width = resources.getDimensionPixelOffset(R.dimen.hope_password_width_mini)
            params3.height = resources.getDimensionPixelOffset(R.dimen.hope_password_width_mini)
            params3.topMargin = DimenUtils.dip2px(mActivity, -12F)
            params3.bottomMargin = 0
            rl_password.layoutParams = params3
        }
        initListener()
    }

    override fun initData() {
        getLatestGoalReport()
        getHistory()
        val date = Date()
        // The month number indexes the months array from zero, e.g. "03" becomes 3 and then index
        // 2.
        tv_today.text = "${TargetHopeShareActivity.months[DateUtils.formatDateMoth(date).toInt() - 1]} ${DateUtils.formatDateDay(date)}"
    }

    fun initListener() {
        // Pull-to-refresh fetches the next history page rather than reloading from page 1.
        refreshLayout.setOnRefreshListener { onLoadMore() }
        // Only event type 1 is handled; if the first two dash-separated parts of the password are
        // equal, the view is just reset, otherwise the full string is passed on before resetting.
        clock_set_password.setOnPasswordTouchEvent { type ->
            if (type == 1) {
                if (clock_set_password.password.split("-")[0] == clock_set_password.password.split("-")[1]) {
                    LOG.i("HW", "两次密码一致")
                    clock_set_password.reset()
                } else {
                    openTime(clock_set_password.password)
                    clock_set_password.reset()
                }

            }
        }
        // The clicked item's id is sent to the praise screen, and its result comes back under
        // REQUEST_TARGET_PRAISE.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(mActivity, TargetPraiseActivity::class.java)
            intent.putExtra(Config.KEY._ID, mAdapter.getItem(position)?.id)
            mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_TARGET_PRAISE)
        }
        // Opens goal creation and closes this screen.
        cl_create.setOnClickListener {
            NotTargetActivity.open(mActivity)
            finish()
        }
        view_good_time.setOnClickListener {
            var intent = Intent(mActivity,TimeGoodLuckActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * 获取最新一年之约
     */
    private fun getLatestGoalReport() {
        // With no logged-in user, no request is made and the goal area keeps its layout defaults.
        if (UserSession.getUser() != null)
            RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().goalService.getLatestGoal(UserSession.getUser().id), object : MySubscriber<Goal?>(null, null) {
                override fun onSuccess(t: Goal?) {
                    // A goal without a password passes an empty string, which bindPassWord rejects
                    // on length.
                    binGoal(t,  t?.password ?: "")
                }
            })
    }

    /**
     * Picks one of four states in order: no goal, expired, reset (status -1), or active; the first
     * three show the create prompt with different text.
     */
    private fun binGoal(goal: Goal?, passWord: String) {
        if (goal == null) {
            bindNoData(goal)
            cl_create.visibility = View.VISIBLE
            ll_no_pass.visibility =  View.INVISIBLE
            tv_pass_remind.text = "${String.format("你目前没有一年之约\n点击新建")}"
            return
        }
        val now = Date()
        val date = DateUtils.parseDateTime(goal.endDate)
        // The goal counts as expired only when its end date is strictly earlier than now.
        if (now.time - date.time > 0) {
            tv_pass_remind.text = "${String.format("你的1年之约已经在\n%s 到期\n点击新建", DateUtils.formatDatePoint(date))}"
            cl_create.visibility = View.VISIBLE
            ll_no_pass.visibility =  View.INVISIBLE
            return
        }
        if (goal.status == -1) {
            cl_create.visibility = View.VISIBLE
            ll_no_pass.visibility =  View.INVISIBLE
            tv_pass_remind.text = "${String.format("你的1年之约已被重置\n点击新建")}"
        } else {
            // Only the active branch shows the password; cl_create visibility is left unchanged
            // here.
            ll_no_pass.visibility =  View.VISIBLE
            bindPassWord(passWord)
        }
    }


    /**
     * Receives deletion events posted on EventBus while this activity is registered.
     */
    @Subscribe
    fun DeleteGoalBus(deleteGoalEvent: DeleteGoalEvent) {
        LOG.i("HW", "删除一年之约通知")
        if (deleteGoalEvent.goal != null) {
            val data = mAdapter.data
            // The loop breaks right after removing the item, so iteration never continues over the
            // modified list.
            for (item in data) {
                if (item.id == deleteGoalEvent.goal.id) {
                    data.remove(item)
                    mAdapter.notifyDataSetChanged()
                    break
                }
            }
            // Deleting a goal with status 1 refreshes the latest-goal section.
            if (deleteGoalEvent.goal.status != null && deleteGoalEvent.goal.status == 1)
                getLatestGoalReport()
            // An emptied list resets paging and refetches page 1, which again decides between the
            // empty and data layouts.
            if (mAdapter.data.size == 0) {
                pageNum = 1
                totalPage = 1
                getHistory()
            }
        }
    }

    private fun bindPassWord(passWord: String) {
        // Accepts only a three-part dash string; a third part of "0" selects the clockwise label
        // and anything else the counter-clockwise one. The output order is part 0, direction, part
        // 1, so "12-30-0" becomes "12 - clockwise - 30".
        if (passWord == null || passWord.length < 4) return
        if (!passWord.contains("-")) return
        val pass = passWord.split("-")
        if (pass.size != 3) return
        tv_pass.text = "${String.format("%s - %s - %s", pass[0], if (pass[2] == "0") {
            "顺时针"
        } else {
            "逆时针"
        }, pass[1])}"
    }


    /**
     * 获取历史1年之约
     */
    private fun getHistory() {
        // Past the last page, a message is shown and the refresh spinner is stopped without any
        // request.
        if (pageNum > totalPage) {
            LOG.i("HW", "已经没有更多了")
            showText("没有更多了")
            refreshLayout.finishRefresh()
            return
        }
        if (UserSession.getUser() != null) {
            val params: MutableMap<String, Any> = LinkedHashMap<String, Any>()
            params["userId"] = UserSession.getUser().id
            // Pages hold 20 goals each.
            params["pageSize"] = 20
            params["pageNum"] = pageNum
            RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().goalService.getHistoryGoals(params), object : MySubscriber<TargetPage>() {
                override fun onSuccess(t: TargetPage?) {
                    // Only the first page sets totalPage (defaulting to 1), the empty-versus-data
                    // layout and the age range.
                    if (pageNum == 1) {
                        totalPage = t?.goals?.totalPage ?: 1
                        if ((t?.goals?.datas?.size ?: 0) > 0) {
                            cl_not_data.visibility = View.INVISIBLE
                            have_data.visibility = View.VISIBLE
                            bindAge(t)
                        } else {
                            bindNoteDate()
                        }
                    }
                    t?.goals?.datas?.apply {
                        if (size > 0) {
                            mAdapter.addData(this)
                            // Scrolls to the first newly added item; after 20 existing items and
                            // 20 new ones, itemCount 40 minus 20 gives position 20. The scroll is
                            // posted with a 30 ms delay rather than run directly.
                            refreshLayout.postDelayed({
                                myScalLayoutManager.scrollToPosition(mAdapter.itemCount - size)
                            }, 30)
                        }
                    }
                    // pageNum advances on every successful response, including an empty page; on
                    // failure it stays, so the next pull retries the same page.
                    pageNum++
                    refreshLayout.finishRefresh()
                }

                // Failures stop the spinner, and a failure on the first page shows the empty
                // layout.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    refreshLayout.finishRefresh()
                    if (pageNum == 1) bindNoteDate()
                }

                // A response with an error status is handled like a network failure.
                override fun onStatusError(tBaseJsonModel: BaseJsonModel<TargetPage?>?) {
                    super.onStatusError(tBaseJsonModel)
                    refreshLayout.finishRefresh()
                    if (pageNum == 1) bindNoteDate()
                }

            })
        }
    }

    /**
     * The range is the user's age at the oldest and at the newest creation date, from the stored
     * birthday; it is skipped if either date is missing.
     */
    internal fun bindAge(t: TargetPage?) {
        if (t == null || t.minCreateDate.isNullOrEmpty() || t.maxCreateDate.isNullOrEmpty()) return
        tv_age.text = "${String.format("历史1年之约 %d岁 - %d岁", DateUtils.getAge(DateUtils.parseDate(UserSession.getUser().birthday), DateUtils.parseDate(t?.minCreateDate)),
                DateUtils.getAge(DateUtils.parseDate(UserSession.getUser().birthday), DateUtils.parseDate(t?.maxCreateDate)))}"
    }

    fun bindNoteDate() {
        cl_not_data.visibility = View.VISIBLE
        have_data.visibility = View.INVISIBLE
    }

    fun onLoadMore() {
        getHistory()
    }

    /**
     * The raw password string from the clock view is forwarded unchanged.
     */
    private fun openTime(passWord: String?) {
        val intent = Intent(mActivity, HopeFunCationActivity::class.java)
        intent.putExtra(Config.KEY.PASSWORD, passWord)
        startActivity(intent)
    }

    /**
     * Unregisters before super.onDestroy so no deletion events reach a destroyed activity.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    private fun bindNoData(goal: Goal?) {

    }
}
