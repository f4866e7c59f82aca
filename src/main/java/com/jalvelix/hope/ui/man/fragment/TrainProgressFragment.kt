/*
 * Shows a camp training-progress page with an intimacy temperature header, an accompany-day
 * progress bar and a paged list of camp days taken from TrainProgressViewModel. init wires the
 * view models, the adapter and the refresh listener. onDataLoad starts the cached list and
 * temperature loads, observes their LiveData and later collapses the header by animation.
 * Pull-to-refresh, load-more and CampChangeEvent posts on EventBus all re-query the view model,
 * whose newData observer either replaces or appends adapter data. Task taps open card web popups,
 * chat, diary or elf screens, or post AccompanySelectBus events.
 */
package com.jalvelix.hope.ui.man.fragment

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.databinding.FragmentTrainProgressBinding
import com.jalvelix.hope.eventbus.CampChangeEvent
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.fragment.LazyVp2Fragment
import com.jalvelix.hope.ui.camp.popup.CampTaskRemindPopup
import com.jalvelix.hope.ui.camp.popup.CpInitProgressPopup
import com.jalvelix.hope.ui.camp.popup.IntimacyInfoPopup
import com.jalvelix.hope.ui.camp.popup.SelfTodayFinishPopup
import com.jalvelix.hope.ui.camp.popup.SelfTodayFinishSimplePopup
import com.jalvelix.hope.ui.camp.tools.CampTools
import com.jalvelix.hope.ui.chat.ChatActivity
import com.jalvelix.hope.ui.diary.DiaryActivity
import com.jalvelix.hope.ui.elfcp.HopeElfHelp
import com.jalvelix.hope.ui.man.adapter.CampTaskAdapter
import com.jalvelix.hope.ui.man.adapter.CampTaskChildItemClick
import com.jalvelix.hope.ui.man.adapter.CampTaskItemAdapter
import com.jalvelix.hope.ui.man.control.LifeAccompanyControl
import com.jalvelix.hope.ui.man.viewModel.CampDay
import com.jalvelix.hope.ui.man.viewModel.CampViewModel
import com.jalvelix.hope.ui.man.viewModel.TaskLog
import com.jalvelix.hope.ui.man.viewModel.TrainProgressViewModel
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.ui.welfare.popup.CampWebViewPopup
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.MyTypefaceSpan
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TrainProgressFragment : LazyVp2Fragment(), OnRefreshLoadMoreListener {

    companion object {
        fun newInstance() = TrainProgressFragment()
    }

    /**
     * Set in onCreateView, so every other method that touches views must run after the view is
     * created.
     */
    lateinit var mBind: FragmentTrainProgressBinding
    /**
     * init replaces this instance, so initListener must run after that replacement for its
     * listeners to land on the adapter bound to the recycler.
     */
    var mAdapter: CampTaskAdapter = CampTaskAdapter()
    /**
     * Scoped to this fragment, while campViewModel is scoped to the hosting activity and so is
     * shared with other fragments of that activity.
     */
    private lateinit var viewModel: TrainProgressViewModel
    lateinit var campViewModel: CampViewModel
    /**
     * Stays true until the first refresh result arrives, so the remind popup is tried only for the
     * first refreshed list.
     */
    var firstShow = true

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBind = FragmentTrainProgressBinding.inflate(inflater, parent, false)
        return mBind.root;
    }

    override fun initData() {

    }

    override fun init() {
        // Registered here and unregistered in onDestroy; campSendCardSuccess receives events only
        // between these two calls.
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this).get(TrainProgressViewModel::class.java)
        campViewModel = ViewModelProvider(mActivity).get(CampViewModel::class.java)
        viewModel.setLifecycle(this)
        mAdapter = CampTaskAdapter();
        mBind.recycler.layoutManager = LinearLayoutManager(mActivity)
        mAdapter.bindToRecyclerView(mBind.recycler);
        mBind.refreshLayout.setOnRefreshLoadMoreListener(this)
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Each resume reads the activity-level user data again; bindProgress removes old observers
        // first, so repeated resumes do not stack them.
        bindProgress()
        LOG.i("HW","TrainProgressFragment")
        // Called here as well as after a refreshed list, so a finish flag set while the page was
        // hidden is shown once it becomes visible.
        showTodayFinish()
    }

    override fun onDataLoad() {
        LOG.i("HW", "需要延迟加载");
        var needDelayMillis: Long = 0
        // getOrNull returns null on an empty stack, so the delay is 2000 ms only when a
        // CpInitProgressPopup sits first on the dialog stack; otherwise it is 0.
        if (BaseDialogFragment.mDialogFragmentStack.getOrNull(0) is CpInitProgressPopup) {
            needDelayMillis = 2000;
            LOG.i("HW", "延迟加载 ${needDelayMillis}ms");
        }
        // Even with 0 ms the loads run on a later message-loop pass, after the observers below are
        // registered.
        mBind.recycler.postDelayed({
            viewModel.getTodoListCache()
            viewModel.getTempReport_2()
            LOG.i("HW", "延迟加载 2000ms");
        }, needDelayMillis)
        viewModel.newData.observe(this, Observer {
            checkedMoreDay(it)
            when {
                // isRefresh decides whether the result replaces the list (refresh) or is appended
                // (load-more).
                viewModel.isRefresh -> {
                    mAdapter.setNewData(it)
                    mAdapter.updateShowTimeItem(it, true, true)
                    // Only the first item of the first refreshed list can trigger the remind
                    // popup.
                    if (firstShow) mAdapter.getItem(0)?.let { showRemind(it) }
                    firstShow = false
                    showTodayFinish()
                }
                else -> {
                    mAdapter.updateShowTimeItem(it, false, true)
                    mAdapter.addData(it)
                }
            }
            // Both are finished on every result, so the spinner stops whichever of refresh or
            // load-more was pending.
            mBind.refreshLayout.finishRefresh()
            mBind.refreshLayout.finishLoadMore()
        })
        viewModel.tempReport.observe(this, Observer {
            it?.also {
                // A total of 0 or less leaves the previous text and gauge untouched; a total of
                // 36.5 shows "36.5°".
                if (it.totalTemp > 0f) {
                    mBind.tvIntimacy.text = "${it.totalTemp}°"
                    mBind.intimacy.bindCurrent(it.totalTemp)
                }

                if (it.todayAddTemp > 0f) {
                    mBind.tvIntimacyAdd.visibility = View.VISIBLE
                    mBind.tvIntimacyAdd.text = "+${it.todayAddTemp}°"
                } else {
                    // INVISIBLE rather than GONE keeps the label's space, so the header layout
                    // does not shift when there is no gain today.
                    mBind.tvIntimacyAdd.visibility = View.INVISIBLE
                }
            }
        })

        // Starts 1500 ms after the loads: at 1500 ms normally, at 3500 ms when the init-progress
        // popup delayed them.
        mBind.clHeader.postDelayed(
            {
                headAnimate()
            },
            needDelayMillis+1500
        )

    }


    /**
     * With moreDay 3 the text is "3 days" and the span covers characters 0 to 1, the length of
     * "3", so only the digits get the BigJohn typeface. The label is shown only for a refresh
     * result with exactly two entries and moreDay above 0.
     */
    fun checkedMoreDay(list: List<CampDay>) {
        val text = "${viewModel.moreDay} days"
        val SpanString = SpannableString(text)
        val typeface = FontUtils.getBigJohn(mActivity)
        val coteatypefaceSpan = MyTypefaceSpan(typeface)
        SpanString.setSpan(
            coteatypefaceSpan,
            0,
            viewModel.moreDay.toString().length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        mBind.viewMore.text = SpanString
        if (viewModel.moreDay > 0
            && viewModel.isRefresh
            && list.size == 2
        ) {
            mBind.viewMore.visibility = View.VISIBLE
        } else {
            mBind.viewMore.visibility = View.GONE
        }
    }

    /**
     * Shrinks the header to 38% around pivot (20, 0) while shifting it 22 dp right and 5 dp up.
     * The intimacy view grows 1.85 times and moves 10 dp, and the progress view moves 50 dp. Every
     * move lasts 500 ms, like the app bar height change, so all of them run together, and a sound
     * plays as they start.
     */
    fun headAnimate() {
        //缩小
        val translationX = 22.dp
        mBind.clHeader.setPivotX(20f)
        mBind.clHeader.setPivotY(0f)
        mBind.clHeader.animate()
            .scaleY(0.38f)
            .scaleX(0.38f)
            .translationX(translationX.toFloat())
            .translationY(-5.dp.toFloat())
            .setDuration(500)
            .withEndAction {
            }
            .start()
        titleBarHeightAnimate()
        mBind.viewIntimacy.animate()
            .scaleY(1.85f)
            .scaleX(1.85f)
            .translationX(10.0f.dp.toFloat())
            .setDuration(500).start()

        mBind.viewProgress.animate()
            .translationX(50.0f.dp.toFloat())
            .setDuration(500).start()
        SoundPoolUtils.getInstance().playAudio(R.raw.swin)
    }

    fun titleBarHeightAnimate() {
        var layoutPrams =mBind.appBar.getLayoutParams();

        // Animates the app bar height from 200 dp down to 68 dp; the same params object is written
        // and set again on each frame so that the new height is laid out.
        val animator = ValueAnimator.ofInt(200.dp, 68.dp)
        animator.setDuration(500)
        animator.addUpdateListener {
            layoutPrams.height= it.animatedValue as Int
            mBind.appBar.setLayoutParams(layoutPrams)
        }
        animator.start()
    }


    fun initListener() {
        // Mysterious-today items with optId 0 open the send-card page, and other mysterious items
        // open the receive-card page. Any other item acts only when it belongs to today.
        mAdapter.campTaskChildItemClick = object : CampTaskChildItemClick {
            override fun onItemClickListener(
                adapter: CampTaskItemAdapter,
                childView: View,
                childPosition: Int,
                pIndex: Int
            ) {
                var data = adapter.getItem(childPosition)
                if (data?.itemType == TaskLog.TYPE_TASK_MYTERIOUSE_TODAY) {
                    if (data.optId == 0) {
                        intentWeb(true, data)
                    } else {
                        intentWeb(false, data)
                    }
                } else if (data?.itemType == TaskLog.TYPE_TASK_MYTERIOUSE) {
                    intentWeb(false, data)
                } else if (data?.isToday == true) {
                    initentLog(data)
                }
            }

            // Users without an id are ignored; otherwise the profile is fetched before the popup
            // is shown.
            override fun avatarListener(item: CampDay, position: Int) {
                item.user?.id()?.let {
                    showUserinfo(it)
                }
            }
        }

        mBind.viewIntimacy.setOnClickListener { showIntimacyInfo() }
        mBind.viewProgress.setOnClickListener { showIntimacyInfo() }
        // autoRefresh ends in onRefresh, which resets paging to index 0.
        mBind.viewMore.setOnClickListener {
            mBind.refreshLayout.autoRefresh()
            mBind.viewMore.visibility = View.GONE
        }
        MainViewModel.HOME_COLOR.observe(this, Observer {
            // The same parsed color is passed as both foreground colors of the progress bar.
            val color = Color.parseColor(it.color)
            mBind.progress.setFgColor(color, color)
        })
    }


    // 当日训练营结束，显示弹窗
    fun showTodayFinish() {
        // The flag is cleared only when the popup is actually shown. While the parent's sign-in
        // mask is present it stays set, so a later resume or refresh tries again.
        if (viewModel.selfFinishStatus && isVisible && userVisibleHint) {
            if ((parentFragment as? TrainingCampFragment)?.campSignedMaskView == null) { //不在签到显示中
                viewModel.selfFinishStatus = false
                val popup = SelfTodayFinishSimplePopup(mActivity)
                popup.otherCampDay = viewModel.otherToday
                popup.lastMatch = viewModel.lastMatch
                // Tapping the simple popup dismisses it and opens the full SelfTodayFinishPopup
                // with the same other-day and match data.
                popup.clickListener = OnViewClickListener { v, obj2 ->
                    // 显示完整弹窗
                    popup.dismiss()
                    val popup2 = SelfTodayFinishPopup()
                    popup2.otherCampDay = viewModel.otherToday
                    popup2.lastMatch = viewModel.lastMatch
                    popup2.show(mActivity.supportFragmentManager, "selfTodayFinishPopup")
                }
                popup.showPopup()
            }
        }
    }

    fun bindProgress() {
        val tempUser = campViewModel.lastUserData.value
        tempUser?.also {
            // With 6 of 21 days the progress is 28.57; with allDayCount 0 the float division
            // yields Infinity, or NaN for 0/0, rather than throwing.
            val progress = it.my_AccompanyDay * 100f / it.allDayCount
            mBind.progress.animateToProgress(progress)
            mBind.tvDayCount.text = "${it.my_AccompanyDay}天"
        }
        // Observers are removed before observing again because this runs on every resume.
        campViewModel.campUserData.removeObservers(this)
        campViewModel.campUserData.observe(this, Observer {
            it?.also {
                mBind.tvTarget.text = it.campName
            }
        })

    }

    /**
     * The user is fetched through the shared Rx/Retrofit helpers, and the popup opens only when a
     * non-null user comes back.
     */
    private fun showUserinfo(userId: String) {
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().getUserServer().getUserById(userId),
            object : MySubscriber<User>(mActivity, null) {
                override fun onSuccess(t: User?) {
                    t?.also { UserInfoPopup(it).show(mActivity.supportFragmentManager, "userInfoPopup") }
                }
            })
    }

    private fun showIntimacyInfo() {
        // The popup gets this fragment's view model, so it reads the same temperature data the
        // header shows.
        val popup = IntimacyInfoPopup()
        popup.viewModel = viewModel
        popup.show(mActivity.supportFragmentManager, "intimacyInfoPopup")
    }


    /**
     * Resets paging to index 0 and clears the no-more flag set by onLoadMore, so loading more
     * works again after a refresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.startIndex = 0
        mBind.viewMore.visibility = View.GONE
        mBind.refreshLayout.setNoMoreData(false)
        viewModel.canSendMissionToday()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // When checkedMore is false, load-more finishes after 200 ms and is marked exhausted until
        // the next onRefresh.
        if (viewModel.checkedMore()) {
            viewModel.getTodoList(viewModel.startIndex);
        } else {
            mBind.refreshLayout.finishLoadMore(200);
            mBind.refreshLayout.setNoMoreData(true);
        }
    }

    // 显示提醒
    fun showRemind(campDay: CampDay) {
        // Shown only when CampTools allows a join reminder, no dialog fragment is on the stack and
        // the parent shows no sign-in mask; the reminder count goes up only when the popup is
        // shown.
        if (CampTools.instance.checkedJoinRemind() && BaseDialogFragment.mDialogFragmentStack.size < 1) {
            if ((parentFragment as? TrainingCampFragment)?.campSignedMaskView == null) {
                val popup = CampTaskRemindPopup()
                popup.campDay = campDay
                popup.show(mActivity.supportFragmentManager, "campTaskRemindPopup")
                CampTools.instance.addJoinRemindCount()
            }
        }
    }

    /**
     * Routes a today task by its type. Plan and review tasks post AccompanySelectBus(1); the other
     * types open the diary, elf, chat or discussion screens.
     */
    fun initentLog(item: TaskLog) {
        var tempUser = viewModel.lastMatch
        LOG.i("HW", "陪伴多少天${tempUser?.cpDayCount}")
        if (item.type == TaskLog.LOG_TYPE_LIFE_TASK) { //创建计划
            LOG.i("HW", "创建计划")
            val bus = AccompanySelectBus(1)
            // Another member's plan also sets needClickOther and lifeCheckedOther, just as a
            // review task always does.
            if (!item.isSelf) {
                LifeAccompanyControl.needClickOther = true
                bus.lifeCheckedOther = true
            }
            EventBus.getDefault().post(bus)
        } else if (item.type == TaskLog.LOG_TYPE_LIFE_READ) { //批阅
            LOG.i("HW", "批阅")
            LifeAccompanyControl.needClickOther = true
            val bus = AccompanySelectBus(1)
            bus.lifeCheckedOther = true
            EventBus.getDefault().post(bus)
        } else if (item.type == TaskLog.LOG_TYPE_DIARY) { //心情日记
            LOG.i("HW", "写日记")
            DiaryActivity.open(mActivity, null);

        } else if (item.type == TaskLog.LOG_TYPE_LIFE_COMPANY) {//一起冥想
            LOG.i("HW", "一起冥想")
            HopeElfHelp.instance.jumpElf(mActivity)
        } else if (item.type == TaskLog.LOG_TYPE_LIFE_CHAT) {//发信息
            LOG.i("HW", "发信息")
            ChatActivity.intentChat(
                viewModel.lastMatch?.nickName,
                viewModel.lastMatch?.otherUserId?.toString() ?: "",
                null,
                mActivity
            )
        } else if (item.type == TaskLog.LOG_TYPE_DISCUSS) {//小组讨论
            LOG.i("HW", "小组讨论")
            // Only a TrainingCampFragment parent is asked to switch its content to page 1.
            if (parentFragment is TrainingCampFragment) {
                (parentFragment as? TrainingCampFragment)?.contentCtrl?.pageSelect(1)
            }
        } else if (item.type == TaskLog.LOG_TYPE_REMIND) {
            LOG.i("HW", "提醒他")
            // The prefilled greeting is built only when CampTools allows a reminder; otherwise the
            // chat opens without text. The day falls back to 1 when there is no match.
            var beCalledText: String? = null
            if (CampTools.instance.canRemind()) {
                val day = viewModel.lastMatch?.cpDayCount ?: 1;
                beCalledText =
                    "hi ${viewModel.lastMatch?.nickName ?: ""}，今天是我们一起前行的第${day}天，你还没提交计划，别忘记哦~ 就等你啦！"
                // Refreshing the remind time after building the text throttles the next prefilled
                // reminder.
                CampTools.instance.refreshRemindTime()
            }
            ChatActivity.intentChat(
                viewModel.lastMatch?.nickName,
                viewModel.lastMatch?.otherUserId?.toString() ?: "",
                beCalledText,
                mActivity
            )
        }
    }

    //发卡
    fun intentWeb(isSend: Boolean, item: TaskLog) {
        // isSend picks the send-card page, which carries the match's trainerId and otherSex.
        // Otherwise the receive-card page is used, with the item's optId as missionId.
        val popup = CampWebViewPopup()
        if (isSend) {
            val tempurl = Config.URL.getWebURL(
                Config.URL.CAMP_SEND_CARD
            )
            popup.activityUrl = "${tempurl}?trainerId=${viewModel.lastMatch?.otherUserId}&otherSex=${viewModel.lastMatch?.sex}"
        } else {  //回卡
            val param = mutableMapOf<String, Any?>()
            param["missionId"] = item.optId
            popup.activityUrl =
                Config.URL.getWebURL(
                    Config.URL.CAMP_RECIVE_CARD
                ) + "?missionId=${item.optId}"
        }
        popup.show(mActivity.supportFragmentManager, "campWebViewPopup")
    }

    /*根据Key-Value获取参数*/
    fun mapToParams(map: Map<String, Any?>): String {
        var sb = StringBuilder()
        //开始拼接
        sb.append("?")
        //遍历集合
        for ((key, value) in map) {
            sb.append(key + "=" + value + "&")
        }
        return sb.toString()
    }

    @Subscribe
    fun campSendCardSuccess(event: CampChangeEvent) {
        LOG.i("HW", "接受到的通知" + event.type)
        if (event.type == CampChangeEvent.sendCardSuccess ||
            event.type == CampChangeEvent.finishCardSuccess ||
            event.type == CampChangeEvent.contentChange
        ) {
            viewModel.startIndex = 0
            viewModel.canSendMissionToday()
            viewModel.getTempReport_2();
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in init, so the fragment is not kept as an EventBus
        // subscriber after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

}
