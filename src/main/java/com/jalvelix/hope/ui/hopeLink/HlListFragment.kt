/*
 * Shows one paged relationship list (fans, companions or guarded users, chosen by an int type)
 * inside HLListActivity, backed by a RecyclerView and a pull-to-refresh layout. Pages of 20 rows
 * come from UserFansServer and are either replacing or appending the adapter data depending on
 * begindex. Row buttons open a context menu, a user card, delete/cancel dialogs, or the lighting
 * and parallel-match flows that run through HopeLinkVM. The view model reports results back
 * through the inner InviteCallBack and ParallelUserCall objects, which refresh single rows.
 * Changes that alter list counts are pushed up to the hosting HLListActivity, so that activity
 * must be the host.
 */
package com.jalvelix.hope.ui.hopeLink

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.CpObjectCount
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.api.model.ParallelUser
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.api.model.UserFans
import com.jalvelix.hope.api.service.HopeLinkService
import com.jalvelix.hope.api.service.UserFansServer
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.FragmentHlListItemBinding
import com.jalvelix.hope.eventbus.CpChangeEvent
import com.jalvelix.hope.chat.CustomView.TipItem
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.MainActivity
import com.jalvelix.hope.ui.SupportHopeActivity
import com.jalvelix.hope.ui.accompany.BuyVipActivity
import com.jalvelix.hope.ui.accompany.CpFirstActivity
import com.jalvelix.hope.ui.accompany.MendInfoActivity
import com.jalvelix.hope.ui.accompany.CpUserInfoActivity
import com.jalvelix.hope.ui.accompany.model.CpLightCallType
import com.jalvelix.hope.ui.accompany.model.MatchFollow
import com.jalvelix.hope.ui.accompany.popup.CheckedTaskPopup
import com.jalvelix.hope.ui.accompany.popup.CpInfoNotQualifiedPopup
import com.jalvelix.hope.ui.accompany.viewModel.HopeLinkVM
import com.jalvelix.hope.ui.accompany.viewModel.InviteCallBack
import com.jalvelix.hope.ui.accompany.viewModel.ParallelUserCall
import com.jalvelix.hope.ui.camp.popup.CamOtherUserMatchPopup
import com.jalvelix.hope.ui.hopeLink.adapter.HLinkListAdapter
import com.jalvelix.hope.ui.hopeLink.popup.CompanionPopup
import com.jalvelix.hope.ui.hopeLink.popup.HopeLinkMenuPopup
import com.jalvelix.hope.ui.hopeLink.viewModel.HopeLinkReportViewModel
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.HopeDialog
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.BottomRemindPopup
import com.jalvelix.hope.widght.popupwindow.InputContentPopup
import com.jalvelix.hope.widght.popupwindow.TipRemindPopup
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * Expects to be hosted by HLListActivity, since many paths cast mActivity to it without a check.
 */
class HlListFragment : BaseFragment() {

    /**
     * Server offset for the next page request; 0 means the response replaces the list, any other
     * value appends to it.
     */
    var begindex = 0
    /**
     * List type read from arguments in init: 0 fans, 1 companions, 2 guarded users, as the
     * empty-list texts and inline comments show.
     */
    var fansType = 0
    lateinit var mBind: FragmentHlListItemBinding
    lateinit var mViewModel: HopeLinkVM
    lateinit var mAdapter: HLinkListAdapter
    /**
     * Fetched from the activity's ViewModelStore, so the same instance (last match, invite flag,
     * profile check) is shared with the host activity.
     */
    internal val mReportVm: HopeLinkReportViewModel by lazy {
        ViewModelProvider(mActivity as ViewModelStoreOwner).get(HopeLinkReportViewModel::class.java)
    }
    val menuPopupa: PopupWindow by lazy {
        var view = layoutInflater.inflate(R.layout.popup_hope_link_muen, null)
        PopupWindow(
            view,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
    }
    /**
     * False while a row menu is open; the menu's dismiss listener sets it back to true.
     */
    var menuIsDismiss = true
    /**
     * Rebuilt on each menu tap, so it only ever refers to the most recently opened menu.
     */
    var menuPopup : HopeLinkMenuPopup? = null

    companion object {
        /**
         * Stores the type in arguments so init can read it back after the fragment is recreated.
         */
        fun getInstance(type: Int): HlListFragment {
            var f = HlListFragment()
            var b = Bundle()
            b.putInt(Config.KEY.TYPE, type)
            f.arguments = b
            return f
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_hl_list_item, container, false)
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun init() {
        // A missing argument falls back to type 0.
        fansType = arguments?.getInt(Config.KEY.TYPE) ?: 0
        // The key includes the type, so each list type gets its own HopeLinkVM instance in this
        // fragment's store.
        mViewModel = ViewModelProvider(this).get("HlListFragment" + fansType, HopeLinkVM::class.java)
        (mActivity as HLListActivity).mViewModel.getLastMatch()
        // The callbacks must be set before any lifeLight, lightUp or parallel call, because the
        // view model reports results only through them.
        mViewModel.setLifecycle(this)
        mViewModel.inviteCallBack = inviteCallBack()
        mViewModel.parallelUserCall = parallelUserCallBack()

        // Change animations are turned off so the frequent notifyItemChanged calls redraw rows
        // without a crossfade.
        mAdapter = HLinkListAdapter(fansType)
        (mBind.recyclerView.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false
        mBind.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mBind.recyclerView.adapter = mAdapter
        initListener()
        // Any type other than 0, 1 or 2 keeps the layout's default empty text.
        when (fansType) {
            1 -> mBind.tvNoData.text = "暂时还没有同伴的人哦"
            2 -> mBind.tvNoData.text = "暂时还没有守护的人哦\n赶快去添加守护的人吧"
            0 -> mBind.tvNoData.text = "暂时还没有粉丝哦\n赶快去邀请别人吧"
        }
    }

    fun initListener() {
        mBind.smartRefresh.setOnLoadMoreListener {
            // Paging uses the current row count as the offset, e.g. 40 loaded rows request rows 40
            // onward.
            begindex = mAdapter.data.size
            getList()
        }
        mBind.smartRefresh.setOnRefreshListener {
            refreshData()
        }
        // Dispatches row child clicks by view id; i is the adapter position, reused by every
        // action below.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.iv_menu) {
                // The menu icon rotates to 90 degrees while open and returns to 0 in the dismiss
                // listener.
                view.animate().rotation(90F).setDuration(300).start()
                var iv = view
                val location = IntArray(2)
                // Screen coordinates of the tapped icon are used as the popup's anchor position.
                iv?.getLocationOnScreen(location)
                // 获得位置
                var x = location[0]
                var y = location[1]
                menuIsDismiss = false
                menuPopup = HopeLinkMenuPopup(mActivity)
                // The delete-fans entry is offered only in the companion list (type 1).
                menuPopup?.setShowDeleteFans(fansType == 1)
                menuPopup?.init()
                // Passes the row's current top flag so the menu can offer pin or unpin; a null row
                // counts as 0.
                menuPopup?.bindSetTopType(mAdapter.getItem(i)?.isTop ?: 0)
                menuPopup?.setOnDismissListener {
                    menuIsDismiss = true
                    view.animate().rotation(0F).setDuration(300).start()
                }
                menuPopup?.setOnItemClickListener(object :HopeLinkMenuPopup.OnItemClickListener{
                    override fun dismiss() {

                    }

                    // Maps the chosen menu entry to its action; unknown entries do nothing.
                    override fun onItemClick(tipType: TipItem.TipType?, index: Int) {
                        if(TipItem.TipType.TYPE_EDIT == tipType){
                            showEditName(i)
                        }else if(TipItem.TipType.TYPE_TO_TOP == tipType){
                            setTop(i)
                        }else if(TipItem.TipType.TYPE_DELETE == tipType){
                            showDelete(i)
                        }else if(TipItem.TipType.TYPE_DELETE_FANS == tipType){
                            showCancelFans(i)
                        }
                    }

                })
                menuPopup.apply {
                    this?.show(view, x, y)
                }
            } else if (view.id == R.id.tv_day) {
                // The day label opens the same per-type cancel flow as the menu's delete-fans
                // entry.
                showCancelFans(i)
            } else if (view.id == R.id.iv_avatar) {
                showUserInfo(i)
            } else if (view.id == R.id.view_life_cp) {
                // Starts the life-companion lighting flow for this row with its fans record and
                // user.
                inviteCp(mAdapter.getItem(i), i, mAdapter.getItemUser(i))
            } else if (view.id == R.id.view_diary_cp) {
                inviteDiaryCp(i)
            }
        }
    }

    /**
     * Runs a chain of gates before calling lifeLight without lending a tag; each failed gate shows
     * its own prompt and stops. Gates in order: joined the feature, no unfinished match, then
     * depending on whether the other side has lit already, VIP, profile completeness and tag
     * ownership.
     */
    private fun inviteCp(
        userFans: UserFans?,
        position: Int,
        user: User
    ) {
        // unlock already shows the onboarding prompt when it returns false.
        if (!unlock()) return
        var lastMatchUser = mReportVm.lastMatchUser
        // endStatus 0 on the shared last match blocks a second match.
        if (lastMatchUser != null && lastMatchUser?.endStatus == 0) {
            mActivity.showText("你已经有正在匹配的人了")
            return
        }
        if (userFans?.accompanyMatch?.otherLightStatus == 1) {
            // Both lit means the match is done, so only the matched reminder is shown.
            if (userFans?.accompanyMatch?.getMyLightStatus() == 1) {
                alreadyMatchRemind()
                return
            }
            // Only an explicit false skips the checks; a null needJuju falls through to them.
            if (userFans?.accompanyMatch?.needJuju == false) {
                mViewModel.lifeLight(userFans, user, position, false)
                return
            }
            // A null CpUser passes this gate, since only a true result blocks.
            if(CpUserSession.getCpUser()?.lightNeedVip() == true){
                buyVip()
                return
            }
            if(!mReportVm.checkedFull())
            {
                showInfoFullPopup()
                return
            }
            // Only an explicit false triggers the tag purchase prompt; a null CpUser continues to
            // lifeLight.
            if(CpUserSession.getCpUser()?.haveJujuTag() == false){
                buyJujuTag()
                return
            }
            mViewModel.lifeLight(userFans, user, position, false)
            return
        } else {
            if (userFans?.accompanyMatch?.getMyLightStatus() == 1) {
                mViewModel.lifeLight(userFans, user, position, false)
                return
            }
            if(CpUserSession.getCpUser()?.lightNeedVip() == true){
                buyVip()
                return
            }
            if(!mReportVm.checkedFull())
            {
                showInfoFullPopup()
                return
            }
            mViewModel.lifeLight(userFans, user, position, false)
            return
        }
    }

    /**
     * Returns whether the user has joined the companion feature; if not, sends them to the task
     * popup when their profile is incomplete, or to CpFirstActivity otherwise.
     */
    fun unlock(): Boolean {
        var unlock = mViewModel.isJoinCp()
        if (!unlock) {
            var currentStep = UserSession.getCacheUser().currentStep
            var index = currentStep.split("-").get(0).toInt()
            if (!UserSession.getUser().infoFull) {
                var c = CheckedTaskPopup()
                c.show(mActivity.supportFragmentManager, "")
            } else {
                mActivity.intentActivity(CpFirstActivity::class.java)
            }
        }
        return unlock
    }

    /**
     * Prompt whose confirm button closes it and opens MendInfoActivity to complete the profile; it
     * has no cancel text.
     */
    fun showInfoFullPopup() {
        var popup = TipRemindPopup()
        popup.setTitle("先完善部分资料！")
            .setContent(getString(R.string.dialog_cp_no_info))
            .setSureText("OK")
            .setCancelText(null)
            .setGravity(Gravity.LEFT)
            .setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {

                // The top button is the confirm action in BaseBottomDialog's callbacks.
                override fun onTopClick() {
                    popup.dismiss()
                    var intent = Intent(mActivity, MendInfoActivity::class.java)
                    startActivity(intent)
                }

                override fun onBottomClick() {
                }
            }); popup.show(mActivity.supportFragmentManager, "CpNoUserInfoPopup")
    }

    /**
     * Prompt whose confirm button opens SupportHopeActivity; the cancel button does nothing.
     */
    fun buyVip() {
        var popup = TipRemindPopup()
        popup.setTitle("你还不是hope club会员……")
            .setContent("super tomorrow的21天陪伴活动是hope club会员专享活动！\n只需要加入hope club，就能开始点亮同伴进行陪伴啦")
            .setSureText("加入")
            .setCancelText("再想想")
            .setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {

                override fun onTopClick() {
                    popup.dismiss()
                    SupportHopeActivity.open(mActivity)
                }

                override fun onBottomClick() {
                }
            }); popup.show(mActivity.supportFragmentManager, "buyVip")
    }

    /**
     * Informational prompt with a single button that only closes it.
     */
    fun alreadyMatchRemind() {
        var popup = TipRemindPopup()
        popup.setTitle("已匹配成功")
            .setContent("你们已经匹配成功了，\n接下来的21天记得完成小任务：\n每天提交自己的计划与总结\n再批阅一下对方提交的内容\n就可以咯！\n让自己开心，为他人负责\n祝你们好运")
            .setGravity(Gravity.CENTER)
            .setSureText("好的")
            .setCancelText(null)
            .setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {

                override fun onTopClick() {
                    popup.dismiss()
                }

                override fun onBottomClick() {
                }
            }); popup.show(mActivity.supportFragmentManager, "TipRemindPopup")
    }

    /**
     * Prompt whose confirm opens BuyVipActivity in tag-purchase mode; this popup is not dismissed
     * here before starting the activity.
     */
    fun buyJujuTag() {
        var popup = TipRemindPopup()
        popup.setTitle("陪伴符数量为0")
            .setContent("哎呀怎么回事，你的陪伴符数量为0！\n要有陪伴符才能点亮同伴进行陪伴呢……")
            .setSureText("购买")
            .setCancelText("再想想")
            .setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {

                override fun onTopClick() {
                    var intent = Intent(mActivity, BuyVipActivity::class.java)
                    intent.putExtra(Config.KEY.TYPE, BuyVipActivity.TYPE_BUY_TAG)
                    startActivity(intent)
                }

                override fun onBottomClick() {
                }
            }); popup.show(mActivity.supportFragmentManager, "buyJujuTag")
    }

    /**
     * Asks whether to lend a tag, then calls lifeLight with lend true (top button) or false
     * (bottom button); the button text uses her or him from user.isFemale.
     */
    fun showBorrowJujuTag(userFans: UserFans?, position: Int, user: User) {
        var popup = TipRemindPopup()
        popup.setTitle("借一张陪伴符吗？")
            .setContent("对方木有陪伴符，无法参与21天陪伴……你愿意借他一张陪伴符吗？\n借出去的陪伴符，在21天陪伴完成（或者中途退出）后都会自动归还。\n若对方违约，借出的陪伴符也不会扣哒，你自己别违约就行~\n这是hope对大方又热情的你的特别鼓励，不用谢！")
            .setSureText("借给" + if (user.isFemale) "她" else "他")
            .setCancelText("不借，直接点亮")
            .setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {

                // Lending path: the final lifeLight argument is true.
                override fun onTopClick() {
                    popup.dismiss()
                    mViewModel.lifeLight(userFans, user, position, true)
                }

                // Declining still lights the user, without lending, and shows a toast.
                override fun onBottomClick() {
                    mViewModel.lifeLight(userFans, user, position, false)
                    mActivity.showText("不借直接邀请")
                }
            }); popup.show(mActivity.supportFragmentManager, "tip3")
    }

    /**
     * Shows the not-qualified popup only when the CpUser is invalid (isValid 0) and has a
     * non-empty reason; needAudit 1 picks the re-review title and format string, otherwise the
     * other pair.
     */
    private fun showSupplement() {
        if (CpUserSession.getCpUser()?.isValid == 0 && StringUtils.isNotEmpty(CpUserSession.getCpUser()?.reason)) {
            var popup = CpInfoNotQualifiedPopup()
            // The reason is inserted into a string resource; a null reason is passed through to
            // String.format.
            var s = if (CpUserSession.getCpUser()?.needAudit == 1) {
                var format =
                    mActivity.resources.getString(R.string.label_cp_self_no_qualify_fix)
                popup.setTitle("资料正在重新审核中")
                String.format(
                    format,
                    CpUserSession.getCpUser()?.reason ?: null
                )
            } else {
                popup.setTitle("自我介绍不能太敷衍了")
                String.format(
                    mActivity.resources.getString(R.string.label_cp_self_no_qualify),
                    CpUserSession.getCpUser()?.reason ?: null
                )
            }
            popup.setContent(s)
                .setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
                    override fun onTopClick() {
                        popup.dismiss()
                        mActivity.intentActivity(
                            CpUserInfoActivity::class.java
                        )
                    }

                    override fun onBottomClick() {
                        popup.dismiss()
                    }
                })
            popup.show(mActivity.supportFragmentManager, "cpInfoNotQualifiedPopup")
        }
    }

    /**
     * Confirms a parallel-match action for the row, with title and text chosen from the matched
     * user's parallelMatchStatus.
     */
    private fun inviteDiaryCp(position: Int) {
        var cpUser = mAdapter.getItem(position)
        var u = cpUser?.matchedUser
        // A missing matched user or status is treated as 0.
        var matchStatus = cpUser?.matchedUser?.parallelMatchStatus ?: 0
        var title = ""
        var text = ""
        // A status outside the four constants leaves title and text empty, but the dialog still
        // shows.
        if (matchStatus == ParallelUser.MATCH_STATUS_DEFAULT) {
            title = "确认同行吗？"
            text = "若在24小时内，对方也点亮的话，就正式成为同行者咯~ "
        } else if (matchStatus == ParallelUser.MATCH_STATUS_OTHER) {
            title = "确认同行吗？"
            text = "确定后，双方正式成为同行者。谢谢你，来到我的世界！"
        } else if (matchStatus == ParallelUser.MATCH_STATUS_EACH || matchStatus == ParallelUser.MATCH_STATUS_SELF) {
            title = "取消与对方同行吗？"
            text = "取消与对方同行吗？24小时内需点亮爱心，否则对方就随风飘走，永不再见~"
        }
        HopeDialog(mActivity).also {
            it.setTitle(title)
            it.setContent(text)
            it.setOnclickListener(object : HopeDialog.OnclickListener {
                override fun OnClickExit() {

                }

                // Without a matched user a new parallel match is added; with one, mutual status
                // removes it and any other status lights up.
                override fun OnClickSure() {
                    // u and matchStatus were captured when the dialog was built, so the action
                    // uses the state at that moment, not at the click.
                    if (u != null) {
                        if (matchStatus == ParallelUser.MATCH_STATUS_EACH) {
                            mViewModel.removeParallelUser(
                                mAdapter.getItem(position),
                                u, position
                            )
                        } else {
                            mViewModel.lightUp(u, position)
                        }
                    } else {
                        mViewModel.addParallelLifeMatch(
                            mAdapter.getItem(position),
                            position,
                            mAdapter.getItemUser(position)
                        )
                    }
                }
            })
        }.show()
    }


    /**
     * Opens the user card; its callbacks refresh this list and tell the activity which count
     * changed.
     */
    private fun showUserInfo(position: Int) {
        var popup = UserInfoPopup(mAdapter.getItemUser(position))
        popup.setUserInfoPopListener {
            LOG.i("HW", " setUserInfoPopListener 守护状态已经变了 " + it)
            // The card reports a relationship state; for 0 only the fans list passes true to its
            // activity hook, and for any other value the guard and companion lists pass true
            // instead.
            if (it == 0) {
                if (fansType == 2) {
                    refreshData()
                    (mActivity as HLListActivity).friendChange()
                } else if (fansType == 1) {
                    refreshData()
                    (mActivity as HLListActivity).companionChange()
                } else {
                    refreshData()
                    (mActivity as HLListActivity).fansChange(true)
                }
            } else {
                if (fansType == 2) {
                    refreshData()
                    (mActivity as HLListActivity).friendChange(true)
                } else if (fansType == 1) {
                    refreshData()
                    (mActivity as HLListActivity).companionChange(true)
                } else {
                    refreshData()
                    (mActivity as HLListActivity).fansChange()
                }
            }
        }
        // A remark edited in the card is written into the row locally, without reloading.
        popup.setUserInfoUpdateRemark {
            LOG.i("HW", " setUserInfoUpdateRemark 修改备注")
            upDateItemRemark(position, it)

        }
        popup.show(mActivity.supportFragmentManager, "userInfoPopup")
    }

    /**
     * Writes the remark into the field each type displays: fansRemark for fans, remark for guarded
     * users, eachFans.remark for companions.
     */
    fun upDateItemRemark(position: Int, remark: String) {
        if (fansType == 0) {
            mAdapter.getItem(position)?.fansRemark = remark
        } else if (fansType == 2) {
            mAdapter.getItem(position)?.remark = remark
        } else if (fansType == 1) {
            mAdapter.getItem(position)?.eachFans?.remark = remark
        }
        // Rebinds just this row so the new name shows.
        mAdapter.notifyItemChanged(position)
    }

    /**
     * Shows CompanionPopup with the given message and heart drawable after a lighting result.
     */
    fun showLightSuccess(content: String, heartSrc: Int) {
        var popup = CompanionPopup()
        popup.setContent(content)
        popup.setHeartSrc(heartSrc)
        popup.show(mActivity.supportFragmentManager, "companionPopup")
    }

    /**
     * With a real match record (non-null, matchId not 0) shows the camp popup for that match and
     * the other user id; otherwise a generic too-late notice.
     */
    fun lightFailRemind(match: MatchFollow?, otherId: Int) {
        if (match != null && match?.matchId != 0) {
            var popup = CamOtherUserMatchPopup()
            popup.matchFollow = match
            popup.lightUserId = otherId
            popup.show(mActivity.supportFragmentManager, "campLight")
        } else {
            var popup = TipRemindPopup()
            popup.setContent("对方已经和其他人相互点亮\n哎呀呀可惜了……\n下次记得先下手为强")
                .setTitle("来晚啦！").setSureText("知道了").setCancelText(null)
            popup.show(mActivity.supportFragmentManager, "lightFailPopup")
        }
    }

    /**
     * Success prompt with the matched user's name formatted into a string resource.
     */
    fun matchCussceeRemind(name: String?) {
        var popup = BottomRemindPopup()
        var format =
            resources.getString(R.string.label_cp_match_success_popup)
        // A null name is formatted as an empty string.
        var s = String.format(format, if (name != null) name else "")
        popup.setContent(s)
            .setTopText("Go")
            .setBottomText(null)
            .setGravity(Gravity.LEFT)
            .setTitle("恭喜你")
            .setOnViewClickListener { view, viewId ->
                if (viewId == R.id.iv_close) {
                    // Tapping the close icon opens MainActivity with the HOME_TYPE extra set to
                    // the step screen.
                    var intent = Intent(mActivity, MainActivity::class.java)
                    intent.putExtra(
                        "HOME_TYPE",
                        "CHECKED_TYPE_STEP"
                    )
                    mActivity.startActivity(intent)
                }
            }
        // If the fragment manager is null, no popup is shown.
        getFragmentManager()?.let { popup.show(it, "matchSuccessPopup") }
    }

    /**
     * Behaves per type: guarded users and companions get a confirm dialog; fans follow back at
     * once.
     */
    internal fun showCancelFans(position: Int) {
        if (fansType == 2) {
            HopeDialog(mActivity).also {
                it.setTitle("取消守护吗？")
                it.setContent("取消后，可能就没法看见对方了哦，确定吗？")
                it.setExitText("确定")
                it.setSureText("再想想")
                it.setOnclickListener(object : HopeDialog.OnclickListener {
                    override fun OnClickExit() {
                        // The dialog's exit button carries the confirm text, so the removal runs
                        // here; deleteUserFans reads the row before remove runs, and the row is
                        // removed without waiting for the server.
                        deleteUserFans(position)
                        mAdapter.remove(position)
                        (mActivity as HLListActivity).friendChange()
                    }

                    override fun OnClickSure() {
                    }
                })
            }.show()
        } else if (fansType == 0) {
            // The CompanionPopup is shown right away, while beFans removes the row only after the
            // server replies.
            beFans(position)
            CompanionPopup().show(mActivity.supportFragmentManager, "companionPopup")
        } else if (fansType == 1) {
            HopeDialog(mActivity).also {
                it.setTitle("取消守护吗？")
                it.setContent("取消后，可能就没法看见对方了哦，确定吗？")
                it.setExitText("确定")
                it.setSureText("再想想")
                it.setOnclickListener(object : HopeDialog.OnclickListener {
                    override fun OnClickExit() {
                        // Row removal and the activity's count update happen only in
                        // cancelCompanion's success handler.
                        cancelCompanion(position)
                    }

                    override fun OnClickSure() {
                    }
                })
            }.show()
        }
    }

    /**
     * Opens the remark editor prefilled with the row's displayed name, limited to 15 characters.
     */
    internal fun showEditName(position: Int) {
        //编辑名字
        var b = Bundle()
        // The shown name is built from the nickname (empty when missing), the row and the list
        // type.
        b.putString(
            "CONTENT",
            mAdapter.getItem(position)?.getShowName(
                mAdapter.getItemUser(position)?.nickName ?: "",
                mAdapter.getItem(position),
                fansType
            )
        )
        b.putInt(Config.KEY.LENGTH, 15)
        b.putString(Config.KEY.HINT, "输入备注15字内")
        var popup = InputContentPopup()
        // The clicked value is sent to the server and written into the row at the same time,
        // without waiting for a reply.
        popup.setOnViewClickListener { view, viewId ->
            view?.let {
                var value = view.toString()
                updateRemark(value, mAdapter.getItemUser(position))
                upDateItemRemark(position, value)
            }
        }
        popup.arguments = b
        popup.show(mActivity.supportFragmentManager, "inputContentPopup")
    }


    /**
     * First load shows the refresh animation only and fetches page one without updating the
     * activity's counts.
     */
    override fun initData() {
        mBind.smartRefresh.autoRefreshAnimationOnly()
        getList()
    }

    /**
     * Resets paging to the first page and asks getList to report the total count to the activity.
     */
    fun refreshData() {
        begindex = 0
        mBind.loadMore.tvLoadMsg.text = "加载中..."
        getList(true)
    }

    /**
     * Toggles the row's pin flag, reorders locally, then sends the new flag to the server without
     * acting on the reply.
     */
    fun setTop(position: Int) {

        var u = mAdapter.getItem(position)
        var user = mAdapter.getItemUser(position)
        u?.let {
            // A null row skips the toggle, so isTop below reads 0 and the unpin branch runs.
            it.isTop = if (it.isTop == 0) 1 else 0
        }
        var isTop = u?.isTop ?: 0
        // Unpinning re-sorts the whole list; pinning moves the row to the top with a fresh update
        // time.
        if (isTop == 0) {//取消置顶
            // Rows are sorted by isTop plus isBirthday descending, then by updateDate string
            // descending; e.g. a pinned row (score 1) sorts above an unpinned one (score 0), and
            // two rows with score 1 keep the later updateDate first.
            mAdapter.data.sortWith(Comparator<UserFans> { o1, o2 ->
                var t =
                    if (o1?.updateDate == o2?.updateDate) {
                        0
                    } else if (
                        (o1?.updateDate ?: "").compareTo(
                            o2?.updateDate ?: ""
                        ) > 0
                    ) {
                        -1
                    } else {
                        1
                    }
                // Each score is 0 to 2 when the flags are 0 or 1; nulls count as 0.
                var t1 = (o1?.isTop ?: 0) + (o1?.isBirthday ?: 0)
                var t2 = (o2?.isTop ?: 0) + (o2?.isBirthday ?: 0)
                if (t1 == t2) {
                    t
                } else {
                    if (t1 > t2) -1 else 1
                }
            })
            mAdapter.notifyDataSetChanged()
        } else {
            // Stamping the current time means the row sorts first among equal scores if the list
            // is re-sorted later.
            u?.updateDate = DateUtils.formatDateTime(Date())
            mAdapter.remove(position)
            u?.let { mAdapter.addData(0, it) }
        }

        // Sends the flag after the toggle, so 1 means pin and 0 means unpin.
        val param = LinkedHashMap<String, Any>()
        param["isTop"] = isTop
        param["userId"] = UserSession.getUser().id
        param["toTopId"] = user.id
        LOG.i("hw", "置顶" + GSON.toJSONString(param))
        RetrofitUtils.getInstance().getService(HopeLinkService::class.java)
            .userToTop(param)
            .compose(RxUtils.observableToMain())
            .compose(mActivity.bindLifeToDestroy())
            .subscribe(object : MySubscriber<Any>() {
                override fun onSuccess(t: Any?) {
                }
            })
    }

    /**
     * Loads 20 rows starting at begindex for this type; changeCount passes the server's total to
     * the activity, which only refreshData requests.
     */
    fun getList(changeCount: Boolean = false) {
        var user = UserSession.getUser()
        if (user == null) return
        RetrofitUtils.getInstance().getService(UserFansServer::class.java)
            .getHoperLinkList(user.id, begindex, 20, fansType)
            .compose(mActivity.bindLifeToDestroy())
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<Page<UserFans>>() {
                override fun onSuccess(t: Page<UserFans>?) {
                    // The activity's count for this tab is updated only on refresh and only when a
                    // page arrived.
                    if (changeCount && t != null) {
                        (mActivity as HLListActivity).changeCount(fansType, t.totalCount)
                    }
                    if (t != null) {
                        var datas = t?.datas
                        if (datas != null) {
                            datas?.forEach {
                                // Each row is prepared before binding: parallel data parsed, type
                                // set, and the birthday flag taken from fans for types 0 and 1 or
                                // from user for type 2.
                                it?.matchedUser?.parseParallel()
                                var u = it.fans
                                it.type = fansType
                                if (fansType == 2) {//守护
                                    u = it.user
                                }
                                if (fansType == 1) {//同伴
                                    it.setShowInvite(mReportVm.showInvite)
                                }
                                it.bindIsBirthday(u)
                            }
                            // Offset 0 replaces the list; any other offset appends.
                            if (begindex == 0) {
                                mAdapter.setNewData(datas)
                            } else {
                                mAdapter.addData(datas)
                            }
                        }
                    }
                    // A null page or null rows counts as size 0, which shows the end-of-list text.
                    loadFinish(t?.datas?.size ?: 0)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    loadFinish()
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<Page<UserFans>>?) {
                    super.onStatusError(tBaseJsonModel)
                    loadFinish()

                }
            })
    }

    /**
     * Stops both loading indicators, updates the empty view, and shows the end text when fewer
     * than 20 rows came back, e.g. 7 rows.
     */
    fun loadFinish(size: Int = 0) {
        mBind.smartRefresh.finishLoadMore()
        mBind.smartRefresh.finishRefresh()
        bindNoData()
        // Errors call this with size 0, so they also show the end text.
        if (size < 20) {
            mBind.loadMore.tvLoadMsg.text = "我是有底线的"
        }
    }

    /**
     * After a removal empties the list, a refresh reloads it from the first page.
     */
    fun checkedNoDate() {
        if (mAdapter.data.size == 0) {
            refreshData()
        }
    }

    /**
     * Toggles the empty-list text from the adapter's current row count.
     */
    fun bindNoData() {
        if (mAdapter.data.size == 0) {
            mBind.tvNoData.visibility = View.VISIBLE
        } else {
            mBind.tvNoData.visibility = View.GONE
        }
    }

    /**
     * Follows back the fan at the given row; a loading indicator shows while the request runs.
     */
    fun beFans(position: Int) {//加入粉丝
        var user = UserSession.getUser()
        if (null == user) {
            return
        }
        RetrofitUtils.getInstance()
            .getService(UserFansServer::class.java)
            .beFans(mAdapter.getItemUser(position).id, user.id)
            .compose(mActivity.bindLifeToDestroy())
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<UserFans>(mActivity, "加载中...") {
                // The row is removed only after the server confirms, then the list reloads if now
                // empty.
                override fun onSuccess(t: UserFans?) {
                    (mActivity as HLListActivity).fansChange()
                    mAdapter.remove(position)
                    checkedNoDate()
                }
            })
    }

    /**
     * Calls delFans with the companion's id first and the current user's id second; on success
     * updates the activity and removes the row.
     */
    private fun cancelCompanion(position: Int) {
        var user = UserSession.getUser()
        var companion = mAdapter.getItemUser(position)
        RetrofitUtils.getInstance()
            .getService(UserFansServer::class.java)
            .delFans(companion.id, user.id)
            .compose(RxUtils.observableToMain())
            .compose(this@HlListFragment.mActivity.bindLifeToDestroy())
            .subscribe(object : MySubscriber<UserFans>() {
                override fun onSuccess(t: UserFans?) {
                    (mActivity as HLListActivity).companionChange()
                    mAdapter.remove(position)
                    checkedNoDate()
                }
            })
    }

    /**
     * Sends the delete request for the row, with the argument order per type: guard list passes
     * the row user first, fans list passes the current user first, companions use delCompanion.
     */
    private fun deleteUserFans(position: Int) {
        var user = UserSession.getUser()
        var u = mAdapter.getItemUser(position)
        if (fansType == 2) {//守护
            RetrofitUtils.getInstance()
                .getService(UserFansServer::class.java)
                .delFans(u.id, user.id)
                .compose(RxUtils.observableToMain())
                .compose(mActivity.bindLifeToDestroy())
                .subscribe(object : MySubscriber<UserFans>() {
                    override fun onSuccess(t: UserFans?) {
                        checkedNoDate()
                    }
                })
        } else if (fansType == 0) {
            // Same delFans call as the guard branch, with the two ids swapped.
            RetrofitUtils.getInstance()
                .getService(UserFansServer::class.java)
                .delFans(user.id, u.id)
                .compose(RxUtils.observableToMain())
                .compose(mActivity.bindLifeToDestroy())
                .subscribe(object : MySubscriber<UserFans>() {
                    override fun onSuccess(t: UserFans?) {
                        checkedNoDate()
                    }
                })

        } else {
            // Any type other than 0 and 2 goes through delCompanion.
            RetrofitUtils.getInstance()
                .getService(UserFansServer::class.java)
                .delCompanion(user.id, u.id)
                .compose(RxUtils.observableToMain())
                .compose(mActivity.bindLifeToDestroy())
                .subscribe(object : MySubscriber<Any>() {
                    override fun onSuccess(t: Any?) {
                        checkedNoDate()
                    }
                })

        }
    }

    /**
     * Confirms deletion; on confirm the request is sent, the row is removed locally and the
     * activity is told which type changed.
     */
    internal fun showDelete(position: Int) {
        HopeDialog(mActivity).also {
            it.setTitle("确定删除吗？")
            it.setContent("一旦删除后，将自动撤销你们之间的关系，没法恢复的哦，三思呀！")
            it.setExitText("确定删除")
            it.setSureText("再想想")
            it.setOnclickListener(object : HopeDialog.OnclickListener {
                // deleteUserFans must run before remove, because it reads the user at this
                // position synchronously.
                override fun OnClickExit() {
                    deleteUserFans(position)
                    mAdapter.remove(position)
                    (mActivity as HLListActivity).deleteFans(fansType)
                }

                override fun OnClickSure() {
                }
            })
        }.show()
    }

    /**
     * Sends the edited remark; the result is ignored.
     */
    private fun updateRemark(remark: String, user: User) {
        LOG.i("HW", "dddddddddddd" + remark)
        var currentUser = UserSession.getUser()

        // Guard and companion lists call updateRemark with the row user first; fans use
        // updateFansRemark with the current user first.
        if (fansType == 2 || fansType == 1) {
            RetrofitUtils.getInstance()
                .getService(UserFansServer::class.java)
                .updateRemark(user.id, currentUser.id, remark)
                .compose(RxUtils.observableToMain())
                .compose(mActivity.bindLifeToDestroy())
                .subscribe(object : MySubscriber<Any>(mActivity, null) {
                    override fun onSuccess(v: Any?) {
                    }
                })
        } else {
            RetrofitUtils.getInstance()
                .getService(UserFansServer::class.java)
                .updateFansRemark(currentUser.id, user.id, remark)
                .compose(RxUtils.observableToMain())
                .compose(mActivity.bindLifeToDestroy())
                .subscribe(object : MySubscriber<Any>(mActivity, null) {
                    override fun onSuccess(v: Any?) {
                    }
                })
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Receives lighting results from HopeLinkVM and turns them into popups and row updates.
     */
    inner class inviteCallBack : InviteCallBack {
        override fun getUserHaveTagCall(have: Boolean) {
        }


        /**
         * opt 0 is reported as a cancelled light, any other value as a new light; position is the
         * row to rebind and otherId is passed on to the failure popup.
         */
        override fun lifeLightUpCall(t: CpObjectCount?, opt: Int, position: Int, otherId: Int) {
            // A null result falls back to the fixed code 2 before mapping to a result type.
            var type = CpLightCallType.getType(t?.lightStatus ?: 2)
            when (type) {
                CpLightCallType.LIGHT_SUCCESS -> {
                    if (opt == 0) {
                        showLightSuccess(
                            "取消点亮成功",
                            R.drawable.ic_cp_continue_white_heart
                        )
                    } else {
                        showLightSuccess(
                            "点亮成功",
                            R.drawable.ic_cp_continue_heart_left
                        )
                    }
                }
                CpLightCallType.LIGHT_MATCH_SUCCESS -> {
                    // On a full match both status fields on the row are set to 1, the success
                    // prompt is shown and a CpChangeEvent is posted for other listeners.
                    mAdapter.getItem(position)?.accompanyMatch?.userStatus = 1
                    mAdapter.getItem(position)?.accompanyMatch?.matchUserStatus = 1
                    matchCussceeRemind(mAdapter.getItemUser(position)?.nickName)
                    EventBus.getDefault().post(CpChangeEvent(0))
                }
                CpLightCallType.LIGHT_FAIL -> {
                    mActivity.showText("点亮失败")
                }
                CpLightCallType.LIGHT_MATCH_FAIL -> {
                    lightFailRemind(t?.followDto, otherId)
                }
                else -> {
                }
            }
            // The row is rebound for every result type, including unhandled ones.
            mAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Parallel-match results only need the affected row redrawn, so each callback rebinds its
     * position.
     */
    inner class parallelUserCallBack : ParallelUserCall {

        override fun removeParallelUser(position: Int) {
            mAdapter.notifyItemChanged(position)
        }

        override fun addParallelLifeMatchCall(position: Int) {
            mAdapter.notifyItemChanged(position)
        }

        override fun lightUpCall(position: Int) {
            mAdapter.notifyItemChanged(position)
        }
    }

}
