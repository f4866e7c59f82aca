/*
 * Shows the partner's daily task plan on the home life screen: a height-capped task list, a
 * finished/total counter, a today/tomorrow switch, and remind and ask buttons. Plan data comes
 * from the activity-scoped LifeAccompanyVm. Whenever otherSelectPlan or addAskTask emits,
 * bindViewType passes the plan to bindOther. bindOther sets the empty state, counts and switch
 * label, then loads the tasks into CpTaskAdapter. MainViewModel.HOME_COLOR recolors the buttons,
 * counter and adapter rows. Tapping a partner task toggles its read mark through predictTask,
 * other taps open CpTaskActivity, and the remind actions open the chat.
 */
package com.jalvelix.hope.ui.man.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.databinding.ItemHomeLifeOtherBinding
import com.jalvelix.hope.extend.addClickScale
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.MainActivity
import com.jalvelix.hope.ui.accompany.CpTaskActivity
import com.jalvelix.hope.ui.accompany.adapter.CpTaskAdapter
import com.jalvelix.hope.ui.accompany.popup.LifeInputAskPopup
import com.jalvelix.hope.ui.camp.tools.CampTools
import com.jalvelix.hope.ui.chat.ChatActivity
import com.jalvelix.hope.ui.man.customView.LifeDaySwitch
import com.jalvelix.hope.ui.man.viewModel.LifeAccompanyVm
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.gyf.immersionbar.ImmersionBar
import java.util.Date
import kotlin.math.abs

class HomeLifeOther : BaseFragment() {

    /**
     * Scoped to the hosting activity, so the selected plan, the today and tomorrow plans and the
     * partner data are the instances that activity's other fragments see.
     */
    val viewModel: LifeAccompanyVm by activityViewModels()
    /**
     * Receives the day chosen in dateSwitch; while it is null the choice is dropped by the safe
     * calls.
     */
    var callBack: HomeLifeOtherCallBack? = null
    /**
     * Touch-down position on the list, kept from ACTION_DOWN until ACTION_UP so the tap check can
     * measure how far the finger moved.
     */
    var scrollX = 0f
    var scrollY = 0f
    /**
     * Built once with the fragment; init attaches it, and bindOther replaces its data, cpPlan and
     * isMe on every plan update.
     */
    val mAdapter = CpTaskAdapter(false, R.layout.view_cp_item_content)

    companion object {
        fun newInstance(): HomeLifeOther {
            val fragment = HomeLifeOther()

            return fragment
        }
    }

    /**
     * Assigned in onCreateView and read by every other method, so none of them may run before the
     * view is inflated.
     */
    lateinit var mBind: ItemHomeLifeOtherBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBind = DataBindingUtil.inflate(
            inflater,
            R.layout.item_home_life_other,
            container,
            false
        )
        return mBind.root
    }

    override fun init() {
        mAdapter.emptySpaceCanClick = true
        mAdapter.colorStyle = CpTaskAdapter.TYPE_COLOR_WHITE

        mBind.recyclerPlan.layoutManager = LinearLayoutManager(mActivity)
        mBind.recyclerPlan.adapter = mAdapter
        // The list gets a maximum height instead of a fixed one, so short plans stay compact and
        // long ones scroll.
        val layoutParams = mBind.recyclerPlan.layoutParams as ConstraintLayout.LayoutParams

        // The cap is 65% of the screen height left after the home bar, the status bar and the 115
        // and 30 dp offsets. With a 2000px screen, a 150px home bar, offsets of 435px and a 75px
        // status bar: (2000-150-435-75)*0.65 = 871px.
        layoutParams.matchConstraintMaxHeight =
            ((BaseActivity.mScreenHeight - MainActivity.HomeBarHeight - 115.dp - 30.dp - ImmersionBar.getStatusBarHeight(
                mActivity
            )) * 0.65f).toInt()
        mBind.recyclerPlan.layoutParams = layoutParams

        mBind.clContent.setOnClickListener {
            intentTaskActivity()
        }

        // A tap (no real movement between down and up) on the list opens the task page
        mBind.recyclerPlan.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Recorded on every down event, so each gesture is measured from its own start.
                scrollX = event.x
                scrollY = event.y
            }
            if (event.action == MotionEvent.ACTION_UP && v.id != 0) {
                // A move of more than 5 pixels on either axis counts as a scroll. For example,
                // down at (100,200) and up at (100,230) moves 30 on y, so no page opens.
                if (abs(scrollX - event.x) > 5 || abs(scrollY - event.y) > 5) {
                    return@setOnTouchListener false
                }
                intentTaskActivity()
                // The listener returns false in every branch, so the RecyclerView still scrolls
                // and delivers its item clicks.
                return@setOnTouchListener false
            }
            return@setOnTouchListener false
        }

        // Each row has two click targets: click_view toggles the read mark against the currently
        // selected plan, and click_view_nothing acts like a tap on the list.
        mAdapter.setOnItemChildClickListener { adapter, view, pIndex ->
            if (view.id == R.id.click_view) {
                val cpTask = mAdapter.getItem(pIndex)
                predictTask(viewModel.otherSelectPlan.value, cpTask, pIndex)
            } else if (view.id == R.id.click_view_nothing) {
                intentTaskActivity()
            }
        }

        mBind.bordPlanSwitch.setOnClickListener { }

        // Maps the switch to a boolean: OPEN_TYPE_TODAY gives true and any other type gives false.
        // The callback's owner decides what to load.
        mBind.dateSwitch.daySwitchListener = object : LifeDaySwitch.DaySwitchListener {
            override fun switch(type: Int) {
                if (type == LifeDaySwitch.OPEN_TYPE_TODAY) {
                    callBack?.checkedDay(true)
                } else {
                    callBack?.checkedDay(false)
                }
            }
        }

        mBind.bordPlanSwitch.addClickScale()

        // The empty-plan area and the remind button both go through intentChat, which may prefill
        // a reminder message.
        mBind.llNoDataAdd.setOnClickListener {
            intentChat()
        }

        mBind.bordRemindHim.setOnClickListener {

            intentChat()
        }

        mBind.askView.setOnClickListener {
            showAskInput()
        }

        mBind.recyclerPlan.adapter = mAdapter
    }

    private fun showAskInput() {
        // Only one request per day: a selected plan already flagged isAdd shows a message instead
        // of the popup.
        if (viewModel.otherSelectPlan.value?.isAdd == true) {
            mActivity.showText("每天只能添加一条请求")
            return
        }
        val inputPopup = LifeInputAskPopup()
        // The plan is read when the popup reports its result, not when it opens, so it follows any
        // plan switch made in between.
        inputPopup.setOnViewClickListener { view, data ->
            viewModel.createTaskToOther(view.toString(), viewModel.otherSelectPlan.value, 0)
        }

        inputPopup.show(mActivity.supportFragmentManager, "lifeInputAskPopup")
    }

    override fun initData() {
        initLiveData()
    }


    fun initLiveData() {
        // Observers are bound to this fragment's lifecycle. Color.parseColor throws
        // IllegalArgumentException if the color string cannot be parsed.
        MainViewModel.HOME_COLOR.observe(this, {
            val color = Color.parseColor(it.color)
            this.bindColor(color)
        })

        // Redraws with the view model's current checkedIsToday flag, since the emission carries
        // only the plan.
        viewModel.otherSelectPlan.observe(this, {
            bindViewType(viewModel.checkedIsToday, it)
        })

        viewModel.addAskTask.observe(this, Observer {
            // Emissions without a created task are ignored.
            if (it?.cpTask == null) {
                return@Observer
            }
            // A nonzero planId means a plan is already held and is redrawn from memory. A missing
            // plan or planId 0 makes the view model fetch the tasks again.
            if (viewModel.otherSelectPlan.value?.planId ?: 0 != 0) {
                bindViewType(viewModel.checkedIsToday, viewModel.otherSelectPlan.value)
            } else {
                viewModel.getAccompanyTasks()
            }
        })

    }

    /**
     * Applies one color to every tinted part. notifyDataSetChanged rebinds all rows because each
     * row reads homeColor.
     */
    fun bindColor(color: Int) {
        mBind.tvFinishCount.background = LifeFragment.getCountDrawable(color)
        mBind.bordPlanSwitch.bgColor = color
        mBind.bordRemindHim.bgColor = color
        mAdapter.homeColor = color
        mAdapter.notifyDataSetChanged()
        mBind.bordAsk.bgColor = color
        mBind.dateSwitch.bindHomeColor(color)
        mBind.tvTitleCp.setTextColor(color)
        mBind.tvFinishCount.background = LifeFragment.getCountDrawable(color)
    }

    fun intentTaskActivity() {
        val intent = Intent(mActivity, CpTaskActivity::class.java)
        intent.putExtra(Config.KEY.INDEX, 0)
        mActivity.startActivity(intent)
    }

    /**
     * Toggles the current user's mark on a partner task, identified by userId, planId and taskId.
     * Only tasks with fromType 0 go further, and a task with isDone 1 is refused with a message.
     */
    fun predictTask(cpPlan: CpPlan?, cpTask: CpTask?, pIndex: Int) {
        if (cpPlan == null) {
            return
        }
        if (cpTask == null) {
            return
        }
        if (cpTask.fromType == 0) {//代表是查看请求者的任务
            if (cpTask.isDone == 1) {
                if (cpTask.isDone == 1) {
                    mActivity?.showText("对方已完成，无法标记看好啦~")
                } else {
                    mActivity?.showText("对方已完成，无法标记看好啦~")
                }
                return
            }
            // opt is the new state: a task with isRead 1 sends 0, and any other value sends 1.
            val opt = if (cpTask.isRead == 1) 0 else 1
            val map = mutableMapOf<String, Any>()
            map["userId"] = UserSession.getUser().id
            map["planId"] = cpPlan.planId
            map["taskId"] = cpTask.taskId
            map["opt"] = opt

            // The row changes before the server replies, and an error restores the previous
            // state.
            cpTask.isRead = opt
            mAdapter.notifyItemChanged(pIndex)

            RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().accompanyService.predictTask(
                    map
                ), object : MySubscriber<Void>(null, null) {
                    override fun onSuccess(data: Void?) {
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // With opt 1 the row was set to 1 and goes back to 0. pIndex is the row
                        // position at tap time, and that same row is rebound.
                        cpTask.isRead = if (opt == 1) 0 else 1
                        mAdapter.notifyItemChanged(pIndex)
                    }
                }
            )
        } else {
            LOG.i("HW", "自己的提的请求自己不能预测")
        }
    }

    /**
     * Every redraw goes through here. isToday only chooses the switch label and colors in
     * bindOther.
     */
    fun bindViewType(isToday: Boolean, cpPlan: CpPlan?) {
        mAdapter.canOnclick = false
        val toDayNum = cpPlan?.tasks?.size ?: 0
        LOG.i("HW", "bindViewType  ${isToday}   $toDayNum   ")
        bindOther(cpPlan, isToday)

    }

    /**
     * A missing plan or task list reads as 0. For example, finishCount 2 with 5 tasks shows "2"
     * and "/5".
     */
    fun bindPlanCount(cpPlan: CpPlan?) {
        mBind.tvFinishCount.text = (cpPlan?.finishCount ?: 0).toString()
        mBind.tvSumCount.text = "/" + (cpPlan?.tasks?.size?.run {
            this
        } ?: 0)
    }

    /**
     * A null plan and an empty task list get the same empty state: the add area is shown, and the
     * counts and list are hidden.
     */
    fun bindOther(cpPlan: CpPlan?, isToDay: Boolean) {
        mAdapter.isMe = false
        if (cpPlan == null) {
            mBind.llNoDataAdd.visibility = View.VISIBLE
            mBind.tvFinishCount.visibility = View.GONE
            mBind.tvSumCount.visibility = View.GONE
            mBind.recyclerPlan.visibility = View.GONE
        } else {
            if (cpPlan.tasks.size == 0) {
                mBind.llNoDataAdd.visibility = View.VISIBLE
                mBind.tvFinishCount.visibility = View.GONE
                mBind.tvSumCount.visibility = View.GONE
                mBind.recyclerPlan.visibility = View.GONE
            } else {
                mBind.llNoDataAdd.visibility = View.GONE
                mBind.recyclerPlan.visibility = View.VISIBLE
                mBind.tvFinishCount.visibility = View.VISIBLE
                mBind.tvSumCount.visibility = View.VISIBLE
                bindPlanCount(cpPlan)
            }
        }

        // The read badge needs a non-null plan whose isRead is exactly 1.
        if (cpPlan != null && cpPlan.isRead == 1) {
            mBind.ivRead.visibility = View.VISIBLE
            mBind.ivRead.setImageResource(R.drawable.ic_life_plan_i_read)
        } else {
            mBind.ivRead.visibility = View.GONE
        }

        // The switch stays visible only when both today's and tomorrow's plans have tasks. This
        // method shows it again once both have tasks.
        if (viewModel.otherToDayPlan?.tasks?.size ?: 0 == 0 || viewModel.otherTomorrowPlan?.tasks?.size ?: 0 == 0) {
            mBind.bordPlanSwitch.visibility = View.GONE
        } else {
            mBind.bordPlanSwitch.visibility = View.VISIBLE
        }

        mBind.bordRemindHim.visibility = View.VISIBLE

        // The switch names the day not on screen and its task count. Viewing today gives dark text
        // on a light fill, and 3 tasks tomorrow reads "明 3". Viewing tomorrow gives white text on
        // the primary color and today's count.
        if (isToDay) {
            mBind.tvPlanSwitch.setColor(R.color.color_22)
            mBind.tvPlanSwitch.text = "明 ${viewModel.otherTomorrowPlan?.tasks?.size ?: 0}"
            mBind.bordPlanSwitch.innerColor = 
                ContextCompat.getColor(
                    mActivity,
                    R.color.transparent_white_80
                )
            
        } else {
            mBind.tvPlanSwitch.setColor(R.color.white)
            mBind.tvPlanSwitch.text = "今 ${viewModel.otherToDayPlan?.tasks?.size ?: 0}"
            mBind.tvPlanSwitch.setColor(R.color.white)
            mBind.bordPlanSwitch.innerColor = 
                ContextCompat.getColor(
                    mActivity,
                    R.color.primary_color
                )
            
        }

        // Sex 1 picks 他. Any other value, including missing partner data, picks 她.
        mBind.tvRemindHim.text =
            "提醒" + (if ((viewModel.lastUserData.value?.run {
                    sex
                } ?: 0) == 1) "他" else "她")

        // cpPlan is set before setNewData, so rows bound from the new list see the matching plan.
        mAdapter.cpPlan = cpPlan
        mAdapter.setNewData(cpPlan?.tasks)

    }

    interface HomeLifeOtherCallBack {
        fun checkedDay(isToDay: Boolean)
    }

    /**
     * content stays null unless CampTools.canRemind() is true, and refreshRemindTime runs only in
     * that branch. A missing nickname or user id is passed as an empty string.
     */
    fun intentChat() {
        var content: String? = null
        if (CampTools.instance.canRemind()) {
            content =
                "hi ${viewModel.lastUserData.value?.run {
                    this.nickName
                } ?: ""}，今天是我们一起前行的第${viewModel.lastUserData.value?.cpDayCount}天，你还没提交计划，别忘记哦~ 就等你啦！"
            CampTools.instance.refreshRemindTime()
        }
        ChatActivity.intentChat(
            viewModel.lastUserData.value?.nickName?.run { this } ?: "",
            viewModel.lastUserData.value?.otherUserId?.run { "$this" } ?: "",
            content,
            mActivity
        )

    }

    private fun getCpDayCount(): Long {
        viewModel.lastUserData.value?.matchTime?.apply {
            val c = DateUtils.formatDate(this)
            val c1 = c.substring(0, 10)
            val day = DateUtils.getDayDiff(
                DateUtils.parseDate(c1),
                DateUtils.parseDate(DateUtils.getTodayData(Date())),
                false
            )
            return if (day == 0L) 1L else day
        }
        return 1
    }
}
