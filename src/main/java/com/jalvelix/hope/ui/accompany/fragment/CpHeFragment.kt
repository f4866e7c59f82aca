/*
 * Shows the partner side of a paired task plan: the cached match and task page render first, then
 * the latest match and the task pages are fetched from the network. Each task page is flattened
 * from matches to day plans to plans and fed into a RecyclerView adapter with a header row, with
 * pageNum shared between paging, the adapter's replace-or-append choice and the empty-state views.
 * Item actions (add a request, record a voice, mark a task, edit, reply) change the local model
 * and refresh the row before sending the request. Becoming visible while resumed runs the
 * miss-count check and the partner-absent popup, which depends on the needShowAbsent flag set when
 * a match is bound. Several methods cast parentFragment to CpTaskFragment, so the fragment must be
 * hosted by one.
 */
package com.jalvelix.hope.ui.accompany.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.Config.KEY
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.CpAbsent
import com.jalvelix.hope.api.model.CpDayPlan
import com.jalvelix.hope.api.model.CpMatch
import com.jalvelix.hope.api.model.CpObjectCount
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.DiaryReply
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.FragmentCpHeBinding
import com.jalvelix.hope.databinding.ViewCpHeHeadBinding
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.accompany.CpLightUserActivity
import com.jalvelix.hope.ui.accompany.CpTaskActivity
import com.jalvelix.hope.ui.accompany.CpTaskFragment
import com.jalvelix.hope.ui.accompany.CpUserInfoActivity
import com.jalvelix.hope.ui.accompany.adapter.CpHeAdapter
import com.jalvelix.hope.ui.accompany.control.CpReplayControl
import com.jalvelix.hope.ui.accompany.control.HeTopControl
import com.jalvelix.hope.ui.accompany.popup.CpGuessExplainPopup
import com.jalvelix.hope.ui.accompany.popup.CpInfoNotQualifiedPopup
import com.jalvelix.hope.ui.accompany.popup.CpOtherLeavePopup
import com.jalvelix.hope.ui.accompany.popup.InputTomorrowPopup
import com.jalvelix.hope.ui.accompany.popup.PlanAddVoicePopup
import com.jalvelix.hope.ui.accompany.view.CpPlanReplayOnclick
import com.jalvelix.hope.ui.camp.tools.CampTools
import com.jalvelix.hope.ui.presenter.HopeInfoRecordPresenter
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.ToastUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.permission.PermissionCallback
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.BottomRemindPopup
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle3.android.ActivityEvent

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * The CheckResult suppression covers the Rx subscribe calls whose returned Disposable is not kept.
 */
@SuppressLint("CheckResult")
open class CpHeFragment : BaseFragment(), OnRefreshLoadMoreListener {
    /**
     * Latest match, from the cache or from getlastMatch; null means there is no match, which shows
     * viewNoMatch and makes the miss-count, lost-count and absent logic return early.
     */
    open var lasTUser: CpUser? = null
    /**
     * Next page to request. It is reset to 1 on refresh and after a new match, and it rises only
     * in getTaskSuccess after a non-empty page. While it is 1, getPlanCall replaces the adapter
     * data instead of appending.
     */
    var pageNum = 1
    /**
     * Set only from a non-empty page-1 response. Example: totalPage 2 means page 1 moves pageNum
     * to 2 and page 2 moves it to 3, so the next load-more just closes the footer.
     */
    var TotalPage = 0
    private var cpHeAdapter: CpHeAdapter? = null
    /**
     * Set in toPlan to the last plan, in iteration order, whose planDate sorts after today's date
     * string.
     */
    var mTomorrowPlan: CpPlan? = null
    /**
     * Guards getUserMissCount so it runs at most once per fragment instance.
     */
    var isFirst = false
    /**
     * Inflated in init and added to the adapter as its header; heTopControl draws into it.
     */
    private var headBinding: ViewCpHeHeadBinding? = null
    lateinit var mBind: FragmentCpHeBinding
    /**
     * Root of headBinding, passed to the adapter as the header view.
     */
    var heardView: View? = null

    /**
     * These five views are looked up by id from the fragment root in init and may stay null;
     * bindCount fills them.
     */
    private var ivOtherAvatar: CircleImageView? = null
    private var ivMeAvatar: CircleImageView? = null
    private var tvMeCount: TextView? = null
    private var tvOtherCount: TextView? = null
    private var tvOtherSum: TextView? = null
    private var cpReplayControl: CpReplayControl? = null
    /**
     * Set by getPlanCall before toPlan compares each day's planDate against it.
     */
    private var todayStr: String = ""
    private var heTopControl: HeTopControl? = null
    /**
     * Set by showOtherAbsent and cleared by setUserVisibleHint once the absent popup has been
     * shown.
     */
    private var needShowAbsent = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // mBind is lateinit, so any method that touches it must run after this.
        mBind = FragmentCpHeBinding.inflate(inflater, container, false)
        return mBind.root
    }

    /**
     * Order matters here: the adapter and header binding are created before bindInfoFull and
     * bindListener, because those register listeners on cpHeAdapter, heTopControl and headBinding.
     * The lookups through view need the fragment view to exist already.
     */
    override fun init() {
        ivOtherAvatar = view?.findViewById(R.id.iv_other_avatar)
        ivMeAvatar = view?.findViewById(R.id.iv_me_avatar)
        tvMeCount = view?.findViewById(R.id.tv_me_count)
        tvOtherCount = view?.findViewById(R.id.tv_other_count)
        tvOtherSum = view?.findViewById(R.id.tv_other_sum)
        cpHeAdapter = CpHeAdapter(mActivity, null)
        cpReplayControl = CpReplayControl(mActivity)
        mBind.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mBind.recyclerView.adapter = cpHeAdapter
        // The cast expects the RecyclerView's default animator. Turning off change animations
        // stops rows from cross-fading on the many notifyItemChanged calls.
        val defaultItemAnimator = mBind.recyclerView.itemAnimator as DefaultItemAnimator
        defaultItemAnimator.supportsChangeAnimations = false
        // The header is inflated with the RecyclerView's parent only for layout params. It is not
        // attached here, because the adapter adds it.
        headBinding = DataBindingUtil.inflate<ViewCpHeHeadBinding>(
                layoutInflater,
                R.layout.view_cp_he_head, mBind.recyclerView.parent as ViewGroup?, false)
        heardView = headBinding?.root
        heTopControl = HeTopControl(headBinding, this)
        cpHeAdapter?.addHeaderView(heardView, -1)
        bindInfoFull()
        bindListener()
        // On screens that are not flagged as full-screen height, the no-match top area is fixed to
        // 295dp, converted to pixels.
        if (!DimenUtils.isAllScreenHeight()) {
            mBind.viewNoMatch.clNoCpViewTop.layoutParams.height = DimenUtils.dip2px(mActivity, 295f)
            mBind.viewNoMatch.clNoCpViewTop.requestLayout()
        }
        // cl_finish opens the explanation popup. iv_avatar opens the partner's info only when the
        // item at that position is a CpPlan. Other child ids and item types are ignored.
        cpHeAdapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.cl_finish) {
                val popup = CpGuessExplainPopup()
                fragmentManager?.let { popup.show(it, "cpGuessExplainPopup") }
            } else if (view.id == R.id.iv_avatar) {
                if (cpHeAdapter?.getItem(position) is CpPlan) {
                    val plan: CpPlan = cpHeAdapter?.getItem(position) as CpPlan
                    CampTools.instance
                            .intentCpInfo(lasTUser, plan.toUserId, mActivity, plan.myIsFinish())
                }
            }
        }
        // Every finger-up asks the adapter to close; returning false lets the RecyclerView still
        // scroll and dispatch clicks.
        mBind.recyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                LOG.i("Hw", "关闭close")
                cpHeAdapter?.close()
            }
            false
        }
    }


    override fun initData() {
        // The cache renders first so something shows at once. getlastMatch then chains into
        // enterAccompany, so the task list reloads after the match.
        loadCache()
        getlastMatch()
    }

    private fun loadCache() {
        // The match is bound before the task page because getTaskSuccess reads lasTUser to choose
        // the empty-state view.
        getLastMatchSuccess(CpUserSession.getLatestMatch())
        getTaskSuccess(CpUserSession.getHeTaskPage())
    }

    private fun bindBottom() {
    }

    private fun bindInfoFull() {
        // The banner shows only when isValid is 0 and a reason is present; needAudit 1 picks the
        // under-review text and any other value the not-qualified text. This also runs from
        // onResume, so edits made elsewhere show on return.
        if (CpUserSession.getCpUser()?.isValid == 0 && StringUtils.isNotEmpty(CpUserSession.getCpUser()?.reason)) {
            mBind.viewIsQualify.visibility = View.VISIBLE
            if (CpUserSession.getCpUser()?.needAudit == 1) {
                mBind.tvIsQualify.text = "自我介绍已重新提交，正在审核"
            } else {
                mBind.tvIsQualify.text = "你的自我介绍不合格，查看原因"
            }
        } else {
            mBind.viewIsQualify.visibility = View.GONE
        }
    }

    private fun bindListener() {
        mBind.refreshLayout.setOnRefreshLoadMoreListener(this)
        cpReplayControl?.replayCallBack = object : CpReplayControl.ReplayCallBack {
            // After a reply is added, the whole list reloads from page 1 instead of patching the
            // one row.
            override fun addReplaySuccess() {
                pageNum = 1
                enterAccompany()
            }
        }
        // Reply actions are forwarded to CpReplayControl; a long click does nothing.
        cpHeAdapter?.setOnReplayClick(object : CpPlanReplayOnclick {
            override fun onLongClick(diaryReply: DiaryReply?, position: Int) {}
            override fun showReplay(position: Int, cpPlan: CpPlan?, diaryReply: DiaryReply) {
                cpReplayControl?.showAddInput(position, cpPlan, diaryReply)
            }

            override fun onFansGradeClick(user: User?) {
                cpReplayControl?.showUserMedal(user)
            }

            override fun onDeleteReplay(cpPlan: CpPlan?, diaryReply: DiaryReply?, pIndex: Int, cIndex: Int) {
                cpReplayControl?.delete(pIndex, cIndex, cpPlan, diaryReply)
            }

            override fun onPriseClick(diaryReply: DiaryReply, layoutPosition: Int) {
                cpReplayControl?.addPraise(diaryReply, layoutPosition)
            }

            override fun onAvatarClick(user: User?) {
                val popup = UserInfoPopup(user)
                popup.show(mActivity.supportFragmentManager, "userInfoPopup")
            }
        })
        cpHeAdapter?.onTaskItemClick = object : CpHeAdapter.OnTaskItemClick {
            override fun toChat(position: Int, plan: CpPlan) {
                // Throws ClassCastException unless the parent is a CpTaskFragment.
                val parent: CpTaskFragment = parentFragment as CpTaskFragment
                parent.intentChat(plan.toUserId, plan.toUserName, null)
            }

            override fun showUpdate(index: Int, position: Int, task: CpTask?, plan: CpPlan) {
                updateTask(index, position, task, plan)
            }

            // Two guards run in order. canAdd false means the request is too late; plan.isAdd
            // means the plan already holds one request of this user's (set by analysisTask or
            // createTaskToOther). Only non-empty text creates a task, and the popup closes either
            // way.
            override fun addTask(position: Int, plan: CpPlan, canAdd: Boolean) {
                if (!canAdd) {
                    mActivity.showText("晚啦~ 请求需提前一天提出！")
                    return
                }
                if (plan.isAdd) {
                    mActivity.showText("一天只能加一项要求~")
                    return
                }
                val inputTomorrowPopup = InputTomorrowPopup()
                val bundle = Bundle()
                bundle.putInt(KEY.TYPE, InputTomorrowPopup.TYPE_ADD_HE)
                inputTomorrowPopup.arguments = bundle
                inputTomorrowPopup.setViewClickListener { v, _ ->
                    var value: String = v as String
                    if (StringUtils.isNotEmpty(value)) {
                        createTaskToOther(value, plan, position)
                    }
                    inputTomorrowPopup.dismiss()
                }
                fragmentManager?.let { inputTomorrowPopup.show(it, "inputTomorrowPopup") }
            }

            override fun addVoice(position: Int, plan: CpPlan, canAdd: Boolean) {
                // The lateness block applies only when no voice exists yet. A late plan that
                // already has a voice still opens the popup, and canAdd is passed on to it.
                if (!canAdd && plan.voiceTask?.audioUrl == null) {
                    mActivity.showText("晚啦，语音需提前一天送出~")
                    return
                }
                checkedVoicePermission(plan, position, canAdd)
            }

            override fun showReplay(position: Int, plan: CpPlan) {
                cpReplayControl?.showAddInput(position, plan, null)
            }

            override fun taskClick(index: Int, position: Int, task: CpTask?, plan: CpPlan) {
                // Only tasks with fromType 0 react; analysisTask marks this user's own tasks with
                // fromType 1. A task not done toggles its mark through predictTask, and a done
                // task only shows a toast.
                if (task != null && task.fromType == 0) {
                    if (task.isDone != 1) {
                        predictTask(plan, task, index)
                        if (cpHeAdapter != null) {
                            cpHeAdapter?.notifyItemChanged(index)
                        }
                    } else if (task.isDone == 1) {
                        mActivity?.showText("对方已完成，无法标记看好啦~")
                    } else {
                        mActivity?.showText("对方已完成，无法标记看好啦~")
                    }
                }
            }
        }
        headBinding?.ivNoCp?.setOnClickListener {
            val parent: CpTaskFragment = parentFragment as CpTaskFragment
            parent.finUserIntent()
        }
        ivMeAvatar?.setOnClickListener {
            val intent = Intent(mActivity, CpLightUserActivity::class.java)
            intent.putExtra(KEY.TYPE, CpLightUserActivity.TYPE_LIGHT_ME)
            startActivity(intent)
        }
        ivOtherAvatar?.setOnClickListener {
            val intent = Intent(mActivity, CpLightUserActivity::class.java)
            intent.putExtra(KEY.TYPE, CpLightUserActivity.TYPE_ME_LIGHT)
            startActivity(intent)
        }
        // Opens the other person's info. Example: current CpUser id 5 and lasTUser with userId 5
        // and matchUserId 9 sends 9; if lasTUser.userId is not 5, its userId is sent.
        mBind.viewNoPlan.ivAvatar.setOnClickListener {
            val intent = Intent(mActivity, CpLightUserActivity::class.java)
            intent.putExtra(KEY.TYPE, CpLightUserActivity.TYPE_INFO)
            if (lasTUser?.userId == CpUserSession.getCpUser()?.userId) {
                intent.putExtra(KEY._ID, lasTUser?.matchUserId)
            } else {
                intent.putExtra(KEY._ID, lasTUser?.userId)
            }
            mActivity.startActivity(intent)
        }
        // The popup text depends on needAudit (1 means resubmitted and under review), and the
        // reason is formatted into the string resource. The top button closes the popup and opens
        // CpUserInfoActivity; the bottom button only closes it.
        mBind.viewIsQualify.setOnClickListener {
            val cpInfoNotQualifiedPopup = CpInfoNotQualifiedPopup()

            val needFix = CpUserSession.getCpUser() != null && CpUserSession.getCpUser()!!.needAudit == 1

            if (needFix) {
                var content = mActivity.resources.getString(R.string.label_cp_self_no_qualify_fix)
                content = String.format(content, CpUserSession.getCpUser()?.reason)
                cpInfoNotQualifiedPopup.setContent(content)
                cpInfoNotQualifiedPopup.setTitle("资料正在重新审核中")
            } else {
                cpInfoNotQualifiedPopup.setTitle("自我介绍不能太敷衍")
                var content = mActivity.resources.getString(R.string.label_cp_self_no_qualify)
                content = String.format(content, CpUserSession.getCpUser()?.reason)
                cpInfoNotQualifiedPopup.setContent(content)
            }
            cpInfoNotQualifiedPopup.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
                override fun onTopClick() {
                    cpInfoNotQualifiedPopup.dismiss()
                    mActivity.intentActivity(CpUserInfoActivity::class.java)
                }

                override fun onBottomClick() {
                    cpInfoNotQualifiedPopup.dismiss()
                }
            })
            fragmentManager?.let { cpInfoNotQualifiedPopup.show(it, "cpInfoNotQualifiedPopup") }
        }
    }

    /**
     * Asks for RECORD_AUDIO through PermissionExplainUtils. Only a granted result opens the
     * recorder popup; a denial shows a toast and nothing else.
     */
    fun checkedVoicePermission(plan: CpPlan, position: Int, canAdd: Boolean) {
        val permission = arrayOf(Manifest.permission.RECORD_AUDIO)
        val permissionExplainUtils = PermissionExplainUtils(mActivity)
        permissionExplainUtils.checkPermission(mActivity, PermissionType.TYPE_AUDIO, permission, object : PermissionCallback {
            override fun permissionAccept(granted: Boolean) {
                if (granted) {
                    showRecorderPopup(plan, position, canAdd)

                } else {
                    ToastUtils.getInstance().show("请打开hope录音权限，否则将不继续录音", mActivity)
                }
            }
        })
    }

    /**
     * The popup gets the same CpPlan object, so changes it makes show up when the row rebinds.
     */
    private fun showRecorderPopup(plan: CpPlan, position: Int, canAdd: Boolean) {
        val planAddVoicePopup = PlanAddVoicePopup()
        planAddVoicePopup.cpPlan = plan
        planAddVoicePopup.canAdd = canAdd
        planAddVoicePopup.onViewClickListener = OnViewClickListener { _, type ->
            if (type == 0) {
                cpHeAdapter?.notifyItemChanged(position)
            } else if (type == HopeInfoRecordPresenter.VIEW_DELETE) {
                deleteTask(plan.voiceTask!!)
                plan.voiceTask = null
                cpHeAdapter?.notifyItemChanged(position)
            }
        }
        planAddVoicePopup.show(mActivity.supportFragmentManager, "taskAddVoicePopup")
    }

    /**
     * The header counts go to heTopControl, and the avatars and counters in this view are filled
     * here. Example: lit count 3 and effective scan count 10 show "3" and "/10". A count of 0
     * hides the "/N" text with INVISIBLE, so its space stays.
     */
    fun bindCount(objectCount: CpObjectCount) {
        heTopControl?.bindCount(objectCount)
        if (StringUtils.isEmpty(objectCount.getiLightUserHeadImgUrl())) {
            ImageLoaderUtil.load(mActivity, R.drawable.ic_cp_like_ta_default, ivOtherAvatar)
        } else {
            LOG.i("HW", "dddddgetiLightUserHeadImgUrl" + objectCount.getiLightUserHeadImgUrl())
            // The other avatar is blurred with radius 24 and circle-cropped. A missing URL falls
            // back to a fixed drawable.
            ImageLoaderUtil.loadTransformation(mActivity, objectCount.getiLightUserHeadImgUrl(), ivOtherAvatar, R.drawable.ic_default_rect,
                    R.drawable.ic_default_rect, BlurTransformation(24), CircleCrop())
        }
        if (StringUtils.isEmpty(objectCount.getiWasLightUserHeadImgUrl())) {
            // With no image URL, the default depends on the current user's sex: "F" picks the girl
            // drawable and any other value the boy drawable.
            val resId = if (UserSession.getUser().sex == "F") {
                R.drawable.ic_cp_like_me_girl
            } else {
                R.drawable.ic_cp_like_me_boy
            }
            ImageLoaderUtil.load(mActivity, resId, ivMeAvatar)
        } else {
            ImageLoaderUtil.loadTransformation(mActivity, objectCount.getiWasLightUserHeadImgUrl(),
                    ivMeAvatar, R.drawable.ic_default_rect,
                    R.drawable.ic_default_rect,
                    BlurTransformation(24))
        }
        tvMeCount?.text = String.format("%d", objectCount.getiWasLightCount())
        tvOtherCount?.text = String.format("%d", objectCount.getiLightCount())
        tvOtherSum?.text = String.format("/%d", objectCount.getiScanEffectiveCount())
        if (objectCount.getiScanEffectiveCount() > 0) {
            tvOtherSum?.visibility = View.VISIBLE
        } else {
            tvOtherSum?.visibility = View.INVISIBLE
        }
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: TotalPage 3 and pageNum 4 means every page has loaded, so the footer closes
        // after 300 ms with no request.
        if (pageNum > TotalPage) {
            refreshLayout.finishLoadMore(300)
        } else {
            enterAccompany()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to page 1 makes the response replace the list instead of being appended.
        pageNum = 1
        enterAccompany()
    }

    /**
     * 进入相伴任务页面
     */
    fun enterAccompany() {
        val params = LinkedHashMap<String, Any?>()
        // The page size is fixed at 10. The request is bound to the activity's DESTROY event, not
        // to this fragment's lifecycle.
        params["userId"] = UserSession.getUser().id
        params["pageNum"] = pageNum
        params["pageSize"] = 10
        RetrofitUtils.getInstance().accompanyService.getAccompanyTasks(params)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : MySubscriber<Page<CpMatch>?>(mActivity, null) {
                    override fun onSuccess(t: Page<CpMatch>?) {
                        // Every successful page overwrites the cache, not only page 1, and
                        // loadCache renders whatever is stored as the first page.
                        CpUserSession.setHeTaskPage(t)
                        getTaskSuccess(t)
                        mBind.refreshLayout.finishLoadMore(200)
                        mBind.refreshLayout.finishRefresh(500)
                    }

                    // Both failure paths close the refresh and load-more spinners. pageNum is left
                    // unchanged, so the next attempt asks for the same page.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mBind.refreshLayout.finishRefresh(200)
                        mBind.refreshLayout.finishLoadMore(200)
                    }

                    override fun onStatusError(tBaseJsonModel: BaseJsonModel<Page<CpMatch>?>?) {
                        super.onStatusError(tBaseJsonModel)
                        mBind.refreshLayout.finishLoadMore(200)
                        mBind.refreshLayout.finishRefresh(200)
                    }
                })
    }

    /**
     * Rows are built first. The header and empty-state views update only for page 1, and pageNum
     * advances last, so getPlanCall still sees the page number the data belongs to.
     */
    fun getTaskSuccess(t: Page<CpMatch>?) {
        getPlanCall(t)
        if (pageNum == 1) {
            // The counts come from the parent fragment and are skipped while null.
            val count: CpObjectCount? = (parentFragment as CpTaskFragment).cpCount
            if (count != null) {
                bindCount(count)
            }
            heTopControl?.bindTop()
            val size = t?.datas?.size ?: 0
            // A non-empty page records TotalPage and hides both empty views. An empty page shows
            // viewNoPlan only when there is a match with myEndStatus 0; in every other case the
            // views keep the state getLastMatchSuccess gave them.
            if (size > 0) {
                TotalPage = t?.totalPage ?: 0
                mBind.viewNoMatch.root.visibility = View.GONE
                mBind.viewNoPlan.root.visibility = View.GONE
            } else if (t?.datas == null || t?.datas?.size == 0) {
                if (lasTUser != null) {
                    if ((lasTUser as CpUser).myEndStatus == 0) {
                        mBind.viewNoPlan.root.visibility = View.VISIBLE
                        mBind.viewNoMatch.root.visibility = View.GONE
                    }
                }
            }
        }
        if (t != null && t.datas != null && t.datas.size > 0) {
            pageNum++
        }
    }

    /**
     * Each match's plans are day plans: they get the match's start date, end date and end status
     * copied down before toPlan expands them into rows. A null page yields an empty list, which on
     * page 1 clears the adapter. expandAll runs after both replace and append.
     */
    fun getPlanCall(page: Page<CpMatch>?) {
        val cpPlans: MutableList<CpPlan> = ArrayList()
        val today = Date()
        todayStr = DateUtils.formatDate(today)
        if (page != null && page.datas != null) {
            var cpDayPlans: MutableList<CpDayPlan> = ArrayList()
            for (cpMatch in page.datas) {
                for (plan in cpMatch.plans) {
                    plan.startDate = cpMatch.startDate
                    plan.endDate = cpMatch.endDate
                    plan.endStatus = cpMatch.endStatus
                    // Entries in plans must be non-null, or the !! throws.
                    cpDayPlans.add(plan!!)
                }
            }
            toPlan(cpDayPlans, cpPlans)
        }
        convertReplay(cpPlans)
        LOG.i("Hw", "一共有行的数据    " + cpPlans.size)
        if (pageNum == 1) {
            cpHeAdapter?.setNewData(cpPlans)
        } else {
            cpHeAdapter?.addData(cpPlans)
        }
        cpHeAdapter?.expandAll()
    }

    /**
     * 评论，点赞等数据转换
     */
    private fun convertReplay(plans: MutableList<CpPlan>) {
        // A plan marked summed with a finishCount of 0 is reset to unsummed before each plan
        // converts its replies.
        for (cpPlan in plans) {
            if (cpPlan.isSummed == 1 && cpPlan.finishCount == 0) {
                cpPlan.isSummed = 0
            }
            cpPlan.convertReplay(false)
        }
    }

    /**
     * 把每天的计划展开成计划列表
     */
    private fun toPlan(dayPlans: MutableList<CpDayPlan>, plans: MutableList<CpPlan>) {
        // Each row receives its day's fields: planDate, summary text, matchTime from startDate,
        // myEndStatus from endStatus and cancelDate from endDate. analysisTask runs before
        // addAllRely, so the voice task has already been moved out of tasks.
        for (cpDayPlan in dayPlans) {
            for (cpPlan in cpDayPlan.planTasks) {
                cpPlan.planDate = cpDayPlan.planDate
                cpPlan.planSumContent = cpDayPlan.planSumContent
                cpPlan.matchTime = cpDayPlan.startDate
                cpPlan.myEndStatus = cpDayPlan.endStatus
                cpPlan.cancelDate = cpDayPlan.endDate
                setEndDate(cpPlan, cpDayPlan.startDate)
                analysisTask(cpPlan)
                // This compares strings, so it matches only while planDate and todayStr share one
                // date format. Each later match overwrites mTomorrowPlan.
                if (cpDayPlan.planDate.compareTo(todayStr) > 0) {
                    mTomorrowPlan = cpPlan
                }
                cpPlan.addAllRely()
                //需要删减评论
                val diaryReplay = cpPlan.diaryReplay
                // At most 9 replies show. Example: 12 replies give maxCount 9 and show load-more;
                // exactly 9 give maxCount 9 and no load-more.
                cpPlan.maxCount = if (diaryReplay.size >= 9) 9 else diaryReplay.size
                cpPlan.isShowLoadMore = diaryReplay.size > 9
            }

            // The whole day's planTasks list is added after every entry in it has been filled in.
            plans.addAll(cpDayPlan.planTasks)
        }
    }

    /**
     * 设置规定结束时间
     */
    private fun setEndDate(cpPlan: CpPlan, startDate: String) {
        // The match end is the start date plus 22 days. Calendar carries the count across month
        // and year ends.
        val calendar = Calendar.getInstance()
        calendar.time = DateUtils.parseDate(startDate)
        calendar.add(Calendar.DAY_OF_YEAR, 22)
        cpPlan.matchEndDate = DateUtils.formatDate(calendar.time)
    }

    /**
     * 解析任务，把语音解析出来
     */
    private fun analysisTask(plan: CpPlan) {
        // The loop walks backwards so removeAt(i) never shifts a task it has not visited yet. A
        // task with an audio URL becomes voiceTask and leaves tasks; with several, the lowest
        // index is assigned last and wins. Every other task takes the partner's sex, and a
        // fromType 1 task marks the plan as already having this user's request and gets the
        // current user's name and blurred picture.
        var task: CpTask
        val allTasks = plan.tasks
        if (allTasks != null) {
            var i = allTasks.size - 1
            while (i >= 0) {
                task = allTasks[i]
                if (StringUtils.isNotEmpty(task.audioUrl)) {
                    plan.voiceTask = task
                    val tasks = plan.tasks
                    tasks?.removeAt(i)
                } else {
                    task.sex = plan.heUserSex
                    if (task.fromType == 1) { // 自己的任务
                        plan.isAdd = true
                        task.fromType = 1
                        task.fromUserBlurPictureUrl = CpUserSession.getCpUser()?.blurPictureName
                        task.fromUserName = CpUserSession.getCpUser()?.nickName
                    }
                }
                i--
            }
        }
    }

    /**
     * The task is shown before the server answers: it is appended locally, the plan is marked
     * added and read, the row refreshes and PLAN_DATA_CHANGE is set. Success only fills in taskId.
     * Only onSuccess is overridden, so the local task stays either way.
     */
    fun createTaskToOther(content: String, plan: CpPlan, position: Int) {
        val params = LinkedHashMap<String, String>()
        params["userId"] = UserSession.getUser().id.toString()
        params["toUserId"] = plan.toUserId.toString() + ""
        params["taskContent"] = content
        params["planId"] = plan.planId.toString() + ""
        val task = CpTask()
        task.content = content
        // Both ids must parse as Int, or the !! throws NullPointerException.
        task.fromUserId = params.get("userId")?.toIntOrNull()!!
        task.toUserId = params.get("toUserId")?.toIntOrNull()!!
        task.fromUserName = UserSession.getUser()?.nickName
        task.fromType = 1
        task.fromUserBlurPictureUrl = CpUserSession.getCpUser()?.blurPictureName
        plan.isAdd = true
        plan.isRead = 1
        plan.tasks?.add(task)
        cpHeAdapter?.notifyItemChanged(position)
        CpTaskActivity.PLAN_DATA_CHANGE = true

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.createTaskToOther(params),
                object : MySubscriber<CpTask?>(mActivity, null) {
                    override fun onSuccess(t: CpTask?) {
                        task.taskId = t?.taskId ?: 0
                    }
                })
    }

    /**
     * 标记为看好
     */
    fun predictTask(plan: CpPlan, cpTask: CpTask?, pIndex: Int) {
        // A null task does nothing.
        if (cpTask == null) {
            return
        }
        // opt toggles the mark: a task not read becomes 1, and a task already at 1 becomes 0. The
        // local state and header change before the request, and an error restores them.
        var opt = 0
        // Example: isRead 0 or any value but 1 sends opt 1; isRead 1 sends opt 0.
        if (cpTask.isRead != 1) {
            opt = 1
        }
        val params = LinkedHashMap<String, Any?>()
        params["userId"] = UserSession.getUser().id
        params["planId"] = plan.planId
        params["taskId"] = cpTask.taskId
        params["opt"] = opt
        //改变一下状态
        cpTask.isRead = opt
        //绑定下top 标记一下谁想好了
        heTopControl?.bindTop()
        cpHeAdapter?.notifyItemChanged(pIndex)
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.predictTask(params),
                object : MySubscriber<Void?>(mActivity, null) {
                    override fun onSuccess(t: Void?) {
                        // PLAN_DATA_CHANGE is set only once the server has accepted the mark.
                        CpTaskActivity.PLAN_DATA_CHANGE = true
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Sets the inverse of opt and redraws the header and the row.
                        cpTask.isRead = if (opt == 1) 0 else 1
                        heTopControl?.bindTop()
                        cpHeAdapter?.notifyItemChanged(pIndex)
                    }
                })
    }

    /**
     * Bound to the activity's destroy lifecycle. Success caches the match, binds it, resets
     * pageNum and reloads the tasks. Both failure paths still load the tasks, using the current
     * pageNum.
     */
    private fun getlastMatch() {
        RxUtils.getInstance().setSubscribe(mActivity.bindLifeToDestroy(),
                RetrofitUtils.getInstance().accompanyService.getLatestMatch(UserSession.getUser().id),
                object : MySubscriber<CpUser?>(mActivity, null) {
                    override fun onSuccess(cpuser: CpUser?) {
                        CpUserSession.setLatestMatch(cpuser)
                        getLastMatchSuccess(cpuser)
                        pageNum = 1
                        enterAccompany()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        enterAccompany()
                    }

                    override fun onStatusError(tBaseJsonModel: BaseJsonModel<CpUser?>?) {
                        super.onStatusError(tBaseJsonModel)
                        enterAccompany()
                    }
                })
    }

    /**
     * The partner type goes to the parent as the match's sex, or 0 when there is no match. No
     * match shows viewNoMatch and hides viewNoPlan. With a match, an endStatus of 0 or 7 hides the
     * header's no-partner state; any other value shows it with its animation.
     */
    fun getLastMatchSuccess(cpuser: CpUser?) {
        lasTUser = cpuser
        (parentFragment as CpTaskFragment).setHeType(cpuser?.sex ?: 0)
        if (lasTUser == null) {
            mBind.viewNoMatch.root.visibility = View.VISIBLE
            mBind.viewNoPlan.root.visibility = View.GONE
        } else {
            if (lasTUser != null && lasTUser?.endStatus == 0 || lasTUser != null && lasTUser?.endStatus == 7) {
                heTopControl?.showNoCp(false)
            } else {
                heTopControl?.showNoCp(true)
                heTopControl?.startNoCpAnimation()
            }
            // Both the no-plan view and the absent check depend on lasTUser, so they run only
            // after it is set.
            bindLastUser()
            showOtherAbsent()
        }
    }

    private fun bindLastUser() {
        // The avatar uses a blur radius of 25.
        ImageLoaderUtil.loadTransformation(mActivity, lasTUser?.blurPictureName, mBind.viewNoPlan.ivAvatar, R.drawable.ic_default_rect,
                R.drawable.ic_default_rect, BlurTransformation(25))
        val now = Date()
        // The substrings expect at least 10 characters, with the year in the first four and month
        // and day in characters 5 to 9 separated by '-'. That part becomes "MM.dd" style text.
        val todayData = DateUtils.getTodayData(now)
        mBind.viewNoPlan.tvYear.text = todayData.substring(0, 4)
        mBind.viewNoPlan.tvMonthDay.text = todayData.substring(5, 10).replace("-", ".")
        mBind.viewNoPlan.tvWeek.text = DateUtils.getCPWeekByDateEn(now, mActivity)
        mBind.viewNoPlan.tvMessage.setOnClickListener {
            val parent: CpTaskFragment = parentFragment as CpTaskFragment
            // Opens chat with the match's userId, or 0 and an empty name when the match is
            // missing.
            parent.intentChat(lasTUser?.userId ?: 0, lasTUser?.nickName ?: "", null)
        }
    }

    //显示对方离场
    private fun showOtherAbsent() {
        // Decision: with no otherAbsent the flag stays false. checkPass true returns with it
        // false. With nothing stored, or a stored absence with a different id, it becomes true.
        // The same id keeps it false, so each absence pops up once after setUserVisibleHint stores
        // it.
        var absent: CpAbsent? = CpUserSession.getOtherAbsent()
        val otherAbsent = lasTUser?.otherAbsent
        needShowAbsent = false
        if (otherAbsent != null) {
            if (CpAbsent.checkPass(otherAbsent)) {
                return
            }
            if (absent != null) {
                if (absent.id != otherAbsent.id) {// 对方离场
                    needShowAbsent = true
                }
            } else {//对方离场
                needShowAbsent = true
            }
        }
    }


    /**
     * 查询打卡中断次数
     */
    private fun getUserMissCount() {
        // Nothing is requested without a match, without a matchTime, or once matchTime plus 22
        // days is on or before today as strings compare.
        val cpUser = lasTUser ?: return
        val calendar = Calendar.getInstance()
        val today = DateUtils.getTodayData(Date())
        if (cpUser.matchTime == null) {
            return
        }
        calendar.time = cpUser.matchTime
        calendar.add(Calendar.DAY_OF_YEAR, 22)
        val endDate = DateUtils.formatDate(calendar.time)
        if (endDate.compareTo(today) <= 0) {
            return
        }
        // Picks the partner's id, as the no-plan avatar click does: matchUserId when the match
        // belongs to the current CpUser, otherwise userId.
        val cpHeId = if (CpUserSession.getCpUser() != null && CpUserSession.getCpUser()?.userId == cpUser.userId) {
            cpUser.matchUserId
        } else {
            cpUser.userId
        }
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().accompanyService.getUserMissCount(cpHeId, cpUser.matchId),
                        object : MySubscriber<Map<String, Any>>(mActivity, null) {
                            override fun onSuccess(t: Map<String, Any>?) {
                                // A missing missCount, or one that is not an Int, counts as 0.
                                // isAdded keeps a reply that arrives after detach from opening a
                                // popup.
                                val lostCount = t?.get("missCount") as? Int
                                if (isAdded) {
                                    showLost(lostCount ?: 0)
                                }
                            }
                        })
    }

    /**
     * 更新任务
     */
    private fun updateTask(task: CpTask?) {
        // A null task sends id 0 and empty content. Only success sets PLAN_DATA_CHANGE.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["taskId"] = task?.taskId ?: 0
        params["content"] = task?.content ?: ""
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.updateMyTask(params), object : MySubscriber<CpTask>(mActivity, null) {
            override fun onSuccess(t: CpTask?) {
                CpTaskActivity.PLAN_DATA_CHANGE = true
            }
        })
    }

    /**
     * 删除任务
     */
    private fun deleteTask(task: CpTask) {
        // The task id is sent as a string.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.deleteMyTask(task.taskId.toString() + ""), object : MySubscriber<Void>(mActivity, null) {
            override fun onSuccess(t: Void?) {
                CpTaskActivity.PLAN_DATA_CHANGE = true
            }
        })
    }

    /**
     * 放鸽子警告弹窗
     * ,内部处理次数
     */
    fun showLost(lostCount: Int) {
        // If the partner has exited, the exit dialog shows once per match: storing 3 as the lost
        // count marks it shown. Otherwise the reminder shows only when lostCount exceeds the
        // stored count and myEndStatus is 0. The new count is stored first, so the same count
        // never shows twice. Example: stored 1 and lostCount 2 show it and store 2, and a later 2
        // shows nothing.
        val cpUser = lasTUser
        if (cpUser != null) {
            if (lasTUser?.showHeExit(CpUserSession.getCpUser()?.userId ?: 0) ?: false) {
                //判断他离场后给出提示，提示绑定
                if (CpUserSession.getCpHeLostCount(cpUser.matchId) != 3) {
                    CpUserSession.setCpHeLostCount(cpUser.matchId, 3)
                    exitCp(lasTUser?.nickName)
                }
            } else {
                val saveCount = CpUserSession.getCpHeLostCount(cpUser.matchId)
                if (saveCount < lostCount && cpUser.myEndStatus == 0) {
                    CpUserSession.setCpHeLostCount(cpUser.matchId, lostCount)
                    val bottomRemindPopup = BottomRemindPopup()
                    val user = User()
                    user.headImgUrl = lasTUser?.blurPictureName
                    // A partner sex of 0 maps to "F"; any other value maps to "M".
                    user.sex = if (lasTUser?.sex == 0 ?: false) "F" else "M"
                    user.nickName = lasTUser?.nickName
                    bottomRemindPopup.setUser(user)
                    var content = resources.getString(R.string.label_cp_he_lose_popup)
                    content = String.format(content, lasTUser?.nickName, lostCount, if (lasTUser?.sex == 0 ?: false) "她" else "他")
                    bottomRemindPopup.setContent(content)
                    var topText = String.format("提醒%s", if (lasTUser?.sex == 0 ?: false) "她" else "他")
                    bottomRemindPopup.setTopText(topText)
                    bottomRemindPopup.setBottomText("我先假装不知道")
                    fragmentManager?.let { bottomRemindPopup.show(it, "cancelPopup") }
                    bottomRemindPopup.setOnClickListener(object : BottomRemindPopup.OnClickListener {
                        override fun onTopClick() {
                            // The prefilled chat message depends on whether this is the first miss
                            // (lostCount 1) or a later one. It goes to otherUserId.
                            val content: String = if (lostCount == 1) "昨天咋啦？hope小精灵说你昨天违约啦，你要对我负责哦…" else "哎呀呀，你昨天已经第二次违约啦，累积三次就凉了……每天记得提交一个预测计划呀。别逼我，再这样就把我的40米长刀拿出来……给你刮个腿毛"
                            val fragment = parentFragment as CpTaskFragment
                            fragment.intentChat(cpUser.otherUserId, cpUser.nickName, content)
                        }

                        override fun onBottomClick() {

                        }

                    })

                }
            }
        }
    }

    /**
     * 更新任务
     */
    private fun updateTask(index: Int, position: Int, task: CpTask?, plan: CpPlan) {
        // Empty input removes the task locally, clears isAdd so a new request can be added,
        // refreshes the row and sends a delete. Text equal to the current content does nothing.
        // Changed text updates the content locally and then sends the update.
        val popup = InputTomorrowPopup()
        val bundle = Bundle()
        // TYPE_UPDATE_HE opens the popup for editing with the current content; addTask uses TYPE_ADD_HE for a
        // new request.
        bundle.putInt(KEY.TYPE, InputTomorrowPopup.TYPE_UPDATE_HE)
        bundle.putString("CONTENT", task?.content)
        popup.arguments = bundle
        popup.setViewClickListener { v, _ ->
            var value: String = v as String
            if (StringUtils.isEmpty(value)) {
                val tasks = plan?.tasks
                if (tasks != null && tasks.size > 0) {
                    // Removes by equality with the task that was tapped.
                    tasks.remove(task)
                }
                plan?.isAdd = false
                cpHeAdapter?.notifyItemChanged(index)
                task?.let { deleteTask(it) }
            } else {
                if (value != task?.content) {
                    task?.content = value
                    updateTask(task)
                    cpHeAdapter?.notifyItemChanged(index)
                }
            }

        }
        fragmentManager?.let { popup.show(it, "inputTomorrowPopup") }
    }

    /**
     * 放鸽子三次询问是否退出弹窗
     */
    private fun exitCp(name: String?) {
        // The popup has one top button and no bottom text. Its add icon closes it and opens the
        // parent's menu.
        val bottomRemindPopup = BottomRemindPopup()
        val user = User()
        user.headImgUrl = lasTUser?.blurPictureName
        user.sex = if (lasTUser?.sex == 0 ?: false) "F" else "M"
        user.nickName = lasTUser?.nickName
        bottomRemindPopup.setUser(user)
        val content = String.format(resources.getString(R.string.label_cp_he_cancel_popup),
                name, if (lasTUser?.sex == 0 ?: false) "她" else "他")
        bottomRemindPopup.setContent(content)
        bottomRemindPopup.setTopText("好哒")
        bottomRemindPopup.setBottomText(null)
        bottomRemindPopup.setShowAdd(true)
        bottomRemindPopup.setOnViewClickListener { _, type ->
            if (type == R.id.iv_add) {
                bottomRemindPopup.dismiss()
                (parentFragment as CpTaskFragment).showMenu()
            }
        }
        fragmentManager?.let { bottomRemindPopup.show(it, "cancelPopup") }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The miss-count check runs once per fragment instance, the first time it is both visible
        // and resumed with a match loaded.
        if (isVisibleToUser && isResumed) {
            LOG.i("Hw", "setUserVisibleHint显示" + isResumed + "   " + userVisibleHint + "    " + isVisible)
            if (!isFirst && lasTUser != null) {
                isFirst = true
                LOG.i("hw", this.javaClass.name + "                  getUserMissCount()  ")
                getUserMissCount()
            }
            // The absent popup shows only for a match with myEndStatus 0 whose flag is set. The
            // shown absence is stored and the flag cleared, so the same absence id does not pop up
            // again.
            if (lasTUser != null) {
                if (lasTUser?.myEndStatus == 0) {
                    if (needShowAbsent && lasTUser?.otherAbsent != null) {
                        val cpOtherLeavePopup = CpOtherLeavePopup()
                        cpOtherLeavePopup.cpUser = lasTUser
                        mActivity?.supportFragmentManager?.let { cpOtherLeavePopup.show(it, "cpOtherLeavePopup") }
                        CpUserSession.setOtherAbsent(lasTUser?.otherAbsent)
                        needShowAbsent = false
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the qualification banner, which may have changed after the user edited their
        // info elsewhere.
        bindInfoFull()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
