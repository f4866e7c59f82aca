/*
 * Runs the card screen where the user lights up other users. It binds the current CpUser into the
 * activity's binding. It gates the light button behind VIP, tag, profile and quota checks, then
 * sends light, unlight and cancel-match requests and shows the popups that follow. The activity
 * calls bindUser for each card; that sets cpUser, type and otherHaveMatchStatus, then bindBottom
 * and bindStatus redraw the bottom bar and light button, and bindStatus may start the lightDown
 * countdown. Three RxJava interval timers (bottomDown, lightDownDisposable, threeDisposable) are
 * each disposed before they restart, and all three are disposed in onDestroy when ON_DESTROY
 * arrives. The class also reads and writes the activity's cpUserList, cardAdapter, index and
 * presenter flags.
 */
package com.jalvelix.hope.ui.accompany.control

import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.database.UserCache
import com.jalvelix.hope.databinding.ActivityCpLightUserBinding
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.ui.MainActivity
import com.jalvelix.hope.ui.accompany.AccompanyStatusActivity
import com.jalvelix.hope.ui.accompany.BuyVipActivity
import com.jalvelix.hope.ui.accompany.CpLightUserActivity
import com.jalvelix.hope.ui.accompany.CpUserInfoActivity
import com.jalvelix.hope.ui.accompany.SetAccompanyActivity
import com.jalvelix.hope.ui.accompany.model.MatchFollow
import com.jalvelix.hope.ui.accompany.popup.CPLightMeBottomPopup
import com.jalvelix.hope.ui.accompany.popup.CpCarPopup
import com.jalvelix.hope.ui.accompany.popup.CpLostVoiceTipPopup
import com.jalvelix.hope.ui.camp.popup.CamOtherUserMatchPopup
import com.jalvelix.hope.ui.hope.viewModel.UserLogUtils
import com.jalvelix.hope.ui.raise.control.ChooseUserCardView
import com.jalvelix.hope.ui.user.helper.UserLogHelper
import com.jalvelix.hope.ui.welfare.popup.CampWebViewPopup
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MyTypefaceSpan
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.BottomRemindPopup
import com.jalvelix.hope.widght.popupwindow.TipRemindBlurPopup
import com.jalvelix.hope.widght.popupwindow.TipRemindPopup
import com.chad.library.adapter.base.BaseViewHolder

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * 点亮页面逻辑控制类
 * */
class LightUserControl(var mActivity: CpLightUserActivity) : LifecycleEventObserver {

    /**
     * Read once at construction, so the activity's binding must already exist when this control is
     * created.
     */
    var mBind: ActivityCpLightUserBinding = mActivity.mBind
    /**
     * The card currently shown; bindUser replaces it. Most methods read it with null-safe calls,
     * but light() needs its matchId to be non-null.
     */
    var cpUser: CpUser? = null
    /**
     * Holds the last web popup opened by showByVip; nothing here dismisses it.
     */
    var BuyVipPopup: BaseDialogFragment? = null
    var type: Int = CpLightUserActivity.TYPE_LIGHT_ME
    private var lightDownDisposable: Disposable? = null
    private var threeDisposable: Disposable? = null
    /**
     * Set only by bindUser. It becomes 1 when the other user's otherMatch has endStatus 0 or 7.
     * bindBottom, lightDown and showBottomStatus read it.
     */
    private var otherHaveMatchStatus = 0//对方是否有cp匹配 0没有 1有
    /**
     * Built on first use by bindAnimateCard, because it needs the activity as context.
     */
    val chooseUserCardView by lazy { ChooseUserCardView(mActivity) }
    /**
     * Captured at construction; showLookFinish reads its hasAutoScanToday and sanCount, and
     * showAutoScan sets hasAutoScanToday.
     */
    var mPresenter = mActivity.mPresenter

    init {
        // Listeners are attached once here, so every later card reuses the same handlers, which
        // read whatever cpUser holds at click time.
        bindListener()
    }


    /**
     * Wires the light button, the bottom bar and the previous-card button.
     */
    fun bindListener() {
        mBind.viewLight.setOnClickListener {

            // Throttles repeated taps; a rejected tap does nothing.
            if (!Utils.ViewClickable()) {
                return@setOnClickListener
            }
            //相互点亮了
            if (cpUser?.myLightStatus == 1 && cpUser?.otherLightStatus == 1) {
                // When both sides have lit, the button offers to break the match instead of
                // toggling.
                cancelRemind()//解除关系
            } else {
                if (cpUser?.myLightStatus == 1) {
                    light()//取消点亮
                } else {
                    UserLogUtils.stTryLightUp()
                    // The gate is skipped when the user has both the tag and VIP, or when this
                    // card has userJujuFrozen == 1. Otherwise: no VIP opens the VIP web popup, and
                    // VIP without the tag opens the tag purchase page. If getCpUser() is null,
                    // neither condition is true, and the click falls through to the checks below.
                    if (((CpUserSession.getCpUser()?.haveJujuTag() == true && CpUserSession.getCpUser()?.isVip == true)//拥有橙汁标签和有vip才不限制
                                || cpUser?.userJujuFrozen == 1)) {//有冻结状态就不限制
                    } else {
                        if (CpUserSession.getCpUser()?.isVip == false) {//没有vip
                            showByVip()
                            return@setOnClickListener
                        } else if (CpUserSession.getCpUser()?.haveJujuTag() == false) {//没有橙汁标签
                            var intent = Intent(mActivity, BuyVipActivity::class.java)
                            intent.putExtra(Config.KEY.TYPE, BuyVipActivity.TYPE_BUY_TAG)
                            mActivity.startActivity(intent)
                            return@setOnClickListener

                        }
                    }

                    // Blocks lighting while the own profile is marked invalid (isValid == 0) and a
                    // reason is present. An invalid profile with an empty reason is not blocked.
                    if (CpUserSession.getCpUser()?.isValid == 0
                        && StringUtils.isNotEmpty(CpUserSession.getCpUser()?.reason)) {//判断信息合格状态
                        showSupplement()
                        return@setOnClickListener
                    }

                    // checkedFull returns false when the user's quota is used up; in that case the
                    // activity shows its own popup.
                    if (!mActivity.checkedFull()) {//检查当前是否已满
                        mActivity.showFullPopup()
                        return@setOnClickListener
                    }

                    SoundPoolUtils.getInstance().playAudio(R.raw.bubble)
                    light()

                }
            }
        }
        mBind.flBottom.setOnClickListener { showBottomStatus() }
        mBind.ivBeforeUser.setOnClickListener {

            mActivity.stopVoice()
            SoundPoolUtils.getInstance().playAudio(R.raw.swin)
            // Recomputes the index from how many cards the adapter has removed. For example, 10
            // users with 7 left in the adapter gives index 3.
            mActivity.index = mActivity.cpUserList.size - mActivity.cardAdapter.data.size

            // The card slides in from one recycler width to the right and 300px lower, while
            // rotating from 16° to 0 about its centre. Both run together for 200ms.
            val translateAnimation = TranslateAnimation(mBind.recycler.width.toFloat(), 0f, 300f, 0f).apply {
                duration = 200
            }
            val rotateAnimation = RotateAnimation(16f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 200
            }
            // false means each child animation keeps its own interpolator. The listener receives
            // this control so it can act when the animation ends.
            val set = AnimationSet(false).apply {
                addAnimation(rotateAnimation)
                addAnimation(translateAnimation)
                setAnimationListener(BindAnimationListener(this@LightUserControl))
            }
            mBind.cardAnimate.startAnimation(set)//设置上个动画
            mBind.cardAnimate.visibility = View.VISIBLE
            // Disabled so that a second tap cannot start another animation while this one runs.
            mBind.ivBeforeUser.isEnabled = false
        }
    }

    /**
     * Opens the purchase web page for users without VIP. It passes the other user's id, a flag for
     * a past VIP period, and the VIP end time as query parameters.
     */
    fun showByVip() {
        var i = 0
        // isOldVid is 1 only when both VIP dates are longer than 5 characters and
        // DateUtils.getDifMonth reports at least 12 months between them. Parse failures are logged
        // and leave it at 0.
        if ((CpUserSession.getCpUser()?.vipEndTime?.length ?: 0) > 5 && (CpUserSession.getCpUser()?.vipStartTime?.length ?: 0) > 5) {
            try {
                i = if (DateUtils.getDifMonth(CpUserSession.getCpUser()!!.vipStartTime, CpUserSession.getCpUser()!!.vipEndTime) >= 12) {
                    1
                } else {
                    0
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        BuyVipPopup = CampWebViewPopup().apply {
            // needPause is set on the activity before the popup opens.
            this@LightUserControl.mActivity.needPause = true
            activityUrl = Config.URL.getWebURL(Config.URL.CP_NO_PAY) + "?otherId=" + (cpUser?.otherUserId ?: 0) + "&isOldVid=" + i + "&vipEndTime=" + (CpUserSession.getCpUser()?.vipEndTime ?: "")
            show(this@LightUserControl.mActivity.supportFragmentManager, "checkedNoPay")
        }
    }

    /**
     * Entry point for showing a card. The fields are assigned first, because bindBottom,
     * bindStatus and lightDown all read cpUser, type and otherHaveMatchStatus.
     */
    fun bindUser(type: Int, cpUser: CpUser?) {

        this.type = type
        this.cpUser = cpUser
        // Reset on every card so a previous card's matched state does not carry over; a null
        // cpUser or otherMatch leaves it at 0.
        otherHaveMatchStatus = 0
        if (cpUser?.otherMatch != null) {//对方是否已有匹配
            if (cpUser?.otherMatch?.endStatus == 0 || cpUser?.otherMatch?.endStatus == 7) {
                otherHaveMatchStatus = 1
            }
        }
        bindBottom()
        bindStatus()
        // Auto-plays voice index 0 only when the activity allows auto-play and this card has a
        // voice name.
        if (mActivity.canAutoPlay && !cpUser?.voiceName.isNullOrEmpty())
            mActivity.playVoice(0)

        cpUser?.let {
            // Logs the card view for the other user; nothing is logged for a null card.
            UserLogHelper.insertUserId(it.otherUserId.toString(), "SeeOtherCardInfo", "Company")
        }
    }

    /**
     * Renders a card into the animation overlay with the current type and avatar setting.
     */
    fun bindAnimateCard(cpUser: CpUser?) {
        chooseUserCardView.type = type
        chooseUserCardView.showAvatar = mActivity.showAvatar
        chooseUserCardView.bindUi(mBind.userCard, cpUser)
    }

    /**
     * The bottom bar appears only in TYPE_LIGHT_ME. It shows a live countdown when the other user
     * is free, and a fixed "too late" line using "她" or "他" when they are already matched.
     */
    private fun bindBottom() {
        if (type == CpLightUserActivity.TYPE_LIGHT_ME) {
            mBind.flBottom.visibility = View.VISIBLE
            if (otherHaveMatchStatus == 0) {
                bottomDown()
                mBind.tvBottom.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_cp_choose_heart_late, 0, R.drawable.ic_create_hope_arrow_white, 0)
            } else {
                // Stops any countdown first, otherwise its next tick would overwrite the fixed
                // text.
                disposeBottomDown()
                mBind.tvBottom.text = String.format("来晚啦^^ %s已经匹配成功被掳走了~", if (cpUser?.isGirl() == true) "她" else "他")
                mBind.tvBottom.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_cp_choose_heart_late, 0, R.drawable.ic_create_hope_arrow_white, 0)
            }
        } else {
            mBind.flBottom.visibility = View.GONE
        }
    }

    /**
     * Toggles between the card list and the end-of-list panel. The panel's buttons and handlers
     * depend on type and on the presenter's scan state.
     */
    fun showLookFinish(isFinish: Boolean) {
        if (isFinish) {
            mBind.ivBeforeUser.visibility = View.INVISIBLE
            mBind.recycler.visibility = View.INVISIBLE
            mBind.tvIndex.visibility = View.INVISIBLE
            mBind.bottomView.visibility = View.INVISIBLE
            mBind.viewNoData.visibility = View.VISIBLE
            mBind.flBottom.visibility = View.GONE
            when (type) {

                // These three list types share one set of end-of-list choices; other types only
                // offer to start again from the first card.
                CpLightUserActivity.TYPE_LIGHT_ME, CpLightUserActivity.TYPE_ME_LIGHT, CpLightUserActivity.TYPE_NORMAL -> {//cp-我的邂逅
                    // The auto-scan offer appears only for VIP users who have not auto-scanned
                    // today (hasAutoScanToday == 0). Everyone else gets the manual-scan choice
                    // when sanCount > 0, or a plain ok button.
                    if (mPresenter.hasAutoScanToday != 0 || CpUserSession.getCpUser()?.isVip != true) {
                        if (mPresenter.sanCount > 0) {//自动扫描次数大于0
                            mBind.tvNoData.text = "看完木有咯~\n要不要继续扫描多找几个人？"
                            mBind.btnNotData.visibility = View.VISIBLE
                            mBind.btnBack.visibility = View.VISIBLE
                            mBind.btnBack.text = "返回"
                            mBind.btnNotData.text = "扫描"
                            // Click listeners are replaced on every call, so only the handlers for
                            // the latest state stay attached.
                            mBind.btnNotData.setOnClickListener {
                                // Leaves this screen before goScan launches the next activity.
                                mActivity.onBackPressed()
                                goScan()
                            }
                            mBind.btnBack.setOnClickListener {
                                backToFist()
                            }
                        } else {
                            mBind.tvNoData.text = "看完木有咯~\n 抓紧多点亮几个人叭！"
                            mBind.btnNotData.visibility = View.VISIBLE
                            mBind.btnBack.visibility = View.GONE
                            mBind.btnNotData.text = "ok"
                            mBind.btnNotData.setOnClickListener {
                                backToFist()
                            }
                        }
                    } else {//今天还未自动扫描
                        mBind.tvNoData.text = "看完木有咯~\n要不要上车快速推荐一次？\n快速帮你点亮多人，大大增加展现机会"
                        mBind.btnNotData.visibility = View.VISIBLE
                        mBind.btnBack.visibility = View.VISIBLE
                        mBind.btnBack.text = "返回"
                        mBind.btnNotData.text = "go"
                        mBind.btnNotData.setOnClickListener {
                            //自动扫描
                            showAutoScan()
                        }
                        mBind.btnBack.setOnClickListener {
                            backToFist()
                        }
                    }
                }
                else -> {
                    mBind.tvNoData.text = "看完木有咯~"
                    mBind.btnNotData.setOnClickListener {
                        backToFist()
                    }
                    mBind.btnNotData.text = "再看"
                    mBind.btnNotData.visibility = View.VISIBLE
                    mBind.btnBack.visibility = View.GONE
                }
            }

        } else {
            mBind.recycler.visibility = View.VISIBLE
            // The position counter is hidden for TYPE_INFO and shown for every other type.
            if (type != CpLightUserActivity.TYPE_INFO)
                mBind.tvIndex.visibility = View.VISIBLE
            else {
                mBind.tvIndex.visibility = View.GONE
                //介绍不显示
            }
            mBind.bottomView.visibility = View.VISIBLE
            mBind.viewNoData.visibility = View.GONE
        }
    }

    /**
     * Restarts browsing. It restores the list views, re-adds every user from cpUserList to the
     * adapter, binds the adapter's first item and resets index to 1.
     */
    fun backToFist() {
        showLookFinish(false)
        mActivity.cardAdapter.addData(mActivity.cpUserList)
        bindUser(type, mActivity.cardAdapter.getItem(0))
        mActivity.index = 1
    }

    /**
     * Reuses the last saved rule. If the rule has keywords, it opens the status screen; otherwise
     * it opens the setup screen. Both use request code 10035, so the activity's result handling
     * covers both.
     */
    fun goScan(){
        var cpRule = CpUserSession.getLatestRule()//上一次的规则
        if (StringUtils.isNotEmpty(cpRule?.keywords)) {
            var intent = Intent(mActivity, AccompanyStatusActivity::class.java)
            intent.putExtra("CP_RULE", cpRule)
            mActivity.startActivityForResult(intent, 10035)
        } else {
            var intent = Intent(mActivity, SetAccompanyActivity::class.java)
            intent.putExtra("CP_RULE", cpRule)
            mActivity.startActivityForResult(intent, 10035)
        }
    }

    /**
     * Opens the quick-recommend popup using the last rule. The sex preference defaults to 1 and
     * the keyword to empty when no rule exists.
     */
    fun showAutoScan() {
        var cpRule = CpUserSession.getLatestRule()
        val cpCarPopup = CpCarPopup()
        cpCarPopup.sexType = cpRule?.oppositeSexPrefer ?: 1
        cpCarPopup.keyWord = cpRule?.keywords ?: ""
        cpCarPopup.setOnDismissListener { dialog, cancelable ->
            //刷新
            mPresenter.hasAutoScanToday = 1
            backToFist()
        }
        cpCarPopup.show(mActivity.supportFragmentManager, "cpCarPopup")
    }

    /**
     * Sets the empty-state texts and the like-count label. Only TYPE_LIGHT_ME gets a button, which
     * opens the own profile.
     */
    fun bindNoDataView() {
        if (type == CpLightUserActivity.TYPE_LIGHT_ME) {
            mBind.tvNoData.text = "还木有人点亮你噢~\n或者都超过24小时飘走啦~"
            mBind.tvNoDataRemind.text = "看你这么可爱的份上\n偷偷教你一个受欢迎的小秘诀：\n设置的约定越合适越好\n自我介绍越完善越好"
            mBind.btnNotData.text = "更新"
            mBind.btnNotData.visibility = View.VISIBLE
            mBind.btnNotData.setOnClickListener {
                mActivity.intentActivity(CpUserInfoActivity::class.java)
            }
            mBind.tvLikeCount.text = "中意我"
        } else {
            mBind.tvLikeCount.text = "点亮ta"
            mBind.tvNoData.text = "一个人都木有发现\n或者都已经飘走了~"
            mBind.tvNoDataRemind.text = "小精灵觉得这都没啥，\n她其实经历过更孤独的事——\n“作业就你没交了”\n.......   "
            mBind.btnNotData.visibility = View.INVISIBLE
        }
    }

    /**
     * Subscription of the bottom-bar countdown that bottomDown starts; the setter replaces it
     * without disposing the old one.
     */
    private var bottomDown: Disposable? = null
    fun getBottomDown(): Disposable? {
        return bottomDown
    }

    fun setBottomDown(bottomDown: Disposable?) {
        this.bottomDown = bottomDown
    }

    /**
     * Counts down to matchTime plus one day on the bottom bar. With no matchTime, nothing is shown
     * and nothing starts. For example, matchTime 10:00 yesterday gives expiry at 10:00 today.
     */
    private fun bottomDown() {
        disposeBottomDown()
        cpUser?.matchTime?.let { matchTime ->
            val now = Date()
            var calendar = Calendar.getInstance()
            calendar.time = matchTime
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            val difference = calendar.time.time - now.time
            // Already expired: the fixed expiry text is shown and no timer starts.
            if (difference <= 0) {
                disposeBottomDown()
                mBind.tvBottom.text = "来晚啦^^已经到期啦~"
                return
            }
            // Ticks every second from the first moment on the main thread. The takeWhile bound
            // lets it run until disposed, and it disposes itself once the deadline passes.
            bottomDown = Observable.interval(0, 1, TimeUnit.SECONDS) //每隔一秒发送一个数字
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeWhile { aLong -> aLong <= Integer.MAX_VALUE }
                    .doOnComplete { LOG.i("HW", "lightDown倒计时完毕") }
                    .doOnNext {
                        if (mBind.tvDownTime != null) {
                            val endCalendar = Calendar.getInstance()
                            // The deadline is recomputed on every tick from cpUser, so binding a
                            // new card changes what a running timer measures.
                            endCalendar.time = cpUser?.matchTime
                            endCalendar.add(Calendar.DAY_OF_YEAR, 1)
                            if (endCalendar.time.time - Date().time <= 0) {
                                mBind.tvBottom.text = "来晚啦^^已经到期啦~"
                                disposeBottomDown()
                                return@doOnNext
                            }
                            var list = DateUtils.getDistanceTimeList(endCalendar.time, Date())
                            // Produces text like "05h 07m 09s" from the hour, minute and second
                            // fields of the list.
                            var text = "" + list[1] + "h " + list[2] + "m " + list[3] + "s"
                            mBind.tvBottom.text = String.format("%s内互相点亮，即可陪伴成功", text)
                        }
                    }
                    .subscribe()

        }
    }


    //计算两个时间差
    fun getDistanceTimeList(date1: Date?, date2: Date?): Array<String> {
        // Returns [days, hours, minutes, seconds, flag] for the absolute gap between the dates.
        // Hours, minutes and seconds are zero-padded to two digits and are remainders after the
        // larger units.
        var distanceTimeList = arrayOf("", "", "", "", "")
        var flag = ""
        var day = 0L
        var hour = 0L
        var min = 0L
        var sec = 0L
        try {
            var diff: Long
            if (date1 != null && date2 != null) {
                val time1 = date1.time
                val time2 = date2.time
                // When date1 is not earlier than date2, the gap is still positive but the flag
                // text is set.
                if (time1 < time2) {
                    diff = time2 - time1
                } else {
                    diff = time1 - time2
                    flag = "已过期 "
                }
                // Worked example for diff = 90,061,000ms: day 1; hour 25−24 = 1; min 1501−1440−60
                // = 1; sec 90061−86400−3600−60 = 1. The result is ["1","01","01","01",flag].
                day = diff / (24 * 60 * 60 * 1000)
                hour = diff / (60 * 60 * 1000) - day * 24
                min =
                        (diff / (60 * 1000) - day * 24 * 60 - hour * 60)
                sec =
                        (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // With a null date, every number stays 0, giving ["0","00","00","00",""].
        distanceTimeList[0] = "" + day
        distanceTimeList[1] = if (hour >= 10) {
            "" + hour
        } else {
            "" + "0" + hour
        }
        distanceTimeList[2] = if (min >= 10) {
            "" + min
        } else {
            "" + "0" + min
        }
        distanceTimeList[3] = if (sec >= 10) {
            "" + sec
        } else {
            "" + "0" + sec
        }
        distanceTimeList[4] = flag
        return distanceTimeList
    }

    /*
      倒计时
     */
    fun getLightDownDisposable(): Disposable? {
        // Accessors for the light-button countdown subscription; the setter does not dispose the
        // previous one.
        return lightDownDisposable
    }

    fun setLightDownDisposable(lightDownDisposable: Disposable?) {
        this.lightDownDisposable = lightDownDisposable
    }

    /**
     * Remaining seconds for lightDown's countdown. lightDown overwrites it before each run.
     */
    private var lTime = 30
    fun getLTime(): Int {
        return lTime
    }

    fun setLTime(lTime: Int) {
        this.lTime = lTime
    }

    /**
     * Shows a countdown to matchTime + 24h under the light button when matchTime exists and
     * myLightStatus is not 0 (a null status also counts as not 0). Otherwise it hides the
     * countdown and shows the expired or light label.
     */
    internal fun lightDown() {
        disposeLightDown()
        val matchTime = cpUser?.matchTime
        if (matchTime != null && cpUser?.myLightStatus != 0) {
            var calendar = Calendar.getInstance()
            calendar.time = matchTime
            calendar.add(Calendar.HOUR, 24)

            val now = Date()
            // The seconds left cap how many ticks run.
            lTime = ((calendar.time.time - now.time) / 1000).toInt()
            mBind.tvDownTime.visibility = View.VISIBLE
            mBind.tvLight.text = "已点亮 等待回应"
            mBind.tvDownTime.visibility = View.VISIBLE
            // takeWhile decrements lTime before comparing. Starting from 3, ticks pass with 2, 1
            // and 0, and the tick that makes it −1 completes the stream. So the timer runs about
            // lTime seconds, and ends at once when the deadline has passed.
            lightDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS) //每隔一秒发送一个数字
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeWhile { aLong ->
                        lTime--
                        lTime >= 0
                    }
                    .doOnComplete { LOG.i("HW", "lightDown倒计时完毕") }
                    .doOnNext {
                        if (mBind.tvDownTime != null) {
                            var list = DateUtils.getDistanceTimeList(calendar.time, Date())
                            var text = ("" + list[1] + "h : " + list[2] + "m : " + list[3] + "s")
                            val spannableString = SpannableString(text)
                            // With a two-digit hour the text looks like "05h : 07m : 09s" (15
                            // chars). Spans 2–6, 8–12 and 14–15 cover "h : ", "m : " and "s", so
                            // only the digits keep the view's own font.
                            spannableString.setSpan(MyTypefaceSpan(Typeface.DEFAULT), 2, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            spannableString.setSpan(MyTypefaceSpan(Typeface.DEFAULT), text.length - 7, text.length - 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            spannableString.setSpan(MyTypefaceSpan(Typeface.DEFAULT), text.length - 1, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                            mBind.tvDownTime.text = spannableString
                        }

                    }
                    .subscribe()
            return
        }

        mBind.tvDownTime.visibility = View.GONE

        if (otherHaveMatchStatus == 1) {
            mBind.tvLight.text = "已经失效"
        } else {
            // A card with sex 0 shows "她"; any other value, including null, shows "他".
            mBind.tvLight.text = String.format("点亮%s", if (cpUser?.sex == 0) "她" else "他")
        }
    }

    /**
     * Shows the bottom popup for the current card; otherHaveMatchStatus is passed as its type.
     */
    private fun showBottomStatus() {
        var cpLightMeBottomPopup = CPLightMeBottomPopup()
        cpLightMeBottomPopup.setType(otherHaveMatchStatus)
        cpLightMeBottomPopup.setCpUser(cpUser)
        mActivity.supportFragmentManager?.let {
            cpLightMeBottomPopup.show(it, "cpLightMeBottomPopup")
        }
    }

    //资料补充弹框
    fun showSupplement() {
        // needAudit == 1 picks the re-review title and string; otherwise the unqualified-profile
        // wording is used. In both cases the server's reason is inserted into the string.
        var supplementPopup = TipRemindBlurPopup()
        if (CpUserSession.getCpUser()?.needAudit == 1) {//重新审核中
            supplementPopup.setContent(String.format(mActivity.resources.getString(R.string.label_cp_self_no_qualify_fix), CpUserSession.getCpUser()?.reason))
            supplementPopup.setTitle("资料正在重新审核中")
        } else {
            supplementPopup.setTitle("自我介绍不能太敷衍了")
            supplementPopup.setContent(String.format(mActivity.resources.getString(R.string.label_cp_self_no_qualify), CpUserSession.getCpUser()?.reason))
        }
        // A single button with left-aligned text; its click handling lives in
        // SupplementButtonListener.
        supplementPopup.setSureText("修改")?.setCancelText(null)?.setGravity(Gravity.LEFT)
        supplementPopup.setBtnOnClickListener(SupplementButtonListener(supplementPopup, this@LightUserControl))
        supplementPopup.show(mActivity.supportFragmentManager, "bottomRemindPopup")

    }

    //提示自我介绍不合格弹窗
    fun initShowReason() {
        // A one-button popup that states the rejection reason; the top button opens the profile
        // editor before dismissing.
        var fragment = TipRemindBlurPopup()
        fragment.setTitle("《自我介绍》不合格")
        fragment.setContent("经审核，你的介绍资料不合格\n\n原因：${CpUserSession.getCpUser()?.reason}请尽快修改，否则将被限制所有hope社区功能。").setSureText("修改")?.setCancelText(null)
        fragment.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
            override fun onTopClick() {
                mActivity.intentActivity(CpUserInfoActivity::class.java)
                fragment.dismiss()
            }

            override fun onBottomClick() {
                fragment.dismiss()
            }

        })
        fragment.show(mActivity.supportFragmentManager, "initShowReason")
    }

    //解除关系提示
    private fun cancelRemind() {
        // Asks for confirmation before breaking a match. The top button only dismisses; the bottom
        // button calls cancelMatch.
        var fragment = TipRemindBlurPopup()
        fragment.setTitle("要断开陪伴吗？请三思！")?.setContent(
            "中途落跑会给对方造成伤害！非特殊原因，绝不要随意断开，这对你以后的参与会减分。\n" +
                    "每月主动断开陪伴最多1次，超过1次会受到惩罚。请想清楚再继续！"
        )?.setSureText("ok")?.setCancelText("想清楚了，就要断开")?.setGravity(Gravity.LEFT)
        fragment.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
            override fun onBottomClick() {
                //解除关系接口
                cancelMatch()
            }

            override fun onTopClick() {
                fragment.dismiss()
            }
        })
        fragment.show(mActivity.supportFragmentManager, "cpStatusRemindPopup")
    }

    //解除CP关系请求接口
    fun cancelMatch() {
        // Sends the match id and the current user's id to the delete endpoint. CancelMatchObserver
        // receives both this control and the activity to handle the outcome.
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().accompanyService.deleteAccompany(
                cpUser?.matchId.toString(),
                UserSession.getUser().id
            ), CancelMatchObserver(this, mActivity)
        )
    }

    //解除成功弹窗
    fun cancelMatchSuccessPopup() {
        // Confirms the match was broken. Any dismissal then goes to MainActivity.
        var fragment = TipRemindBlurPopup()
        fragment.setTitle("解除成功")?.setContent(mActivity.getString(R.string.label_cp_cancel_match_success_content))
            ?.setSureText("ok")?.setCancelText(null)?.setGravity(Gravity.LEFT)
        fragment.setOnDismissListener { dialog, cancelable ->
            mActivity.intentActivity(MainActivity::class.java)
        }
        fragment.show(mActivity.supportFragmentManager, "cpStatusRemindPopup")
    }

    //匹配成功提示弹窗
    fun matchCussceeRemind() {
        // Builds a User only to carry display data: sex "F" for cpUser.sex == 0, otherwise "M",
        // with the blurred picture as its head image.
        var fragment = BottomRemindPopup()
        var user = User()
        user.sex = if (cpUser?.sex == 0) "F" else "M"
        user.headImgUrl = cpUser?.blurPictureName
        fragment.setContent(String.format(mActivity.resources.getString(R.string.label_cp_match_success_popup), cpUser?.nickName))?.setTopText(
            "Go"
        )?.setBottomText(null)?.setGravity(Gravity.LEFT)?.setTitle("恭喜你")
        // Only the close icon navigates to MainActivity; other clicks are handled by the popup
        // itself.
        fragment.setOnViewClickListener { _, id ->
            if (id == R.id.iv_close) {
                mActivity.intentActivity(MainActivity::class.java)
            }
        }
        mActivity.supportFragmentManager?.let {
            fragment.show(it, "matchSuccessPopup")
        }
    }

    /**
     * Redraws the heart and the light button for the card's match outcome. myEndStatus 0 means
     * still open and keeps the button enabled; any other value disables it.
     */
    private fun bindStatus() {
        mBind.flMyLeave.visibility = View.INVISIBLE
        // The heart is set first; outcomes 2 and 3 below then replace it with the broken heart.
        bindHeart(cpUser?.lightStatus ?: 0)
        if (cpUser?.myEndStatus == 0) {
            if (cpUser?.lightStatus == CpUser.TYPE_LIGHT_TOGETHER) {
                mBind.flMyLeave.visibility = View.VISIBLE
                // Example: day 12 gives "陪伴第 12 天" (8 chars). Indices 0–3 are sized 12sp; 4–7 ("12
                // ") are 16sp in the BigJohn font; 7–8 are 12sp. The space at index 3 gets no
                // span.
                var day = cpUser?.my_AccompanyDay ?: 0
                val str = String.format("陪伴第 %s 天", day.toString())
                val s = SpannableString(str)

                s.setSpan(
                    AbsoluteSizeSpan(12, true),
                    0,
                    3,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                s.setSpan(
                    AbsoluteSizeSpan(16, true),
                    4,
                    4 + 1 + day.toString().length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                s.setSpan(
                    MyTypefaceSpan(FontUtils.getBigJohn(mActivity)),
                    4,
                    4 + 1 + day.toString().length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                s.setSpan(
                    AbsoluteSizeSpan(12, true),
                    4 + 1 + day.toString().length,
                    s.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                mBind.tvLight.text = s
            } else {
                // In TYPE_MATCH the label is left as it was and no countdown starts.
                if (type != CpLightUserActivity.TYPE_MATCH)//匹配中不显示
                {
                    mBind.tvLight.text = String.format("点亮%s", if (cpUser?.sex == 0) "她" else "他")
                    lightDown()
                }
            }
            mBind.viewLight.isEnabled = true
        } else {
            mBind.viewLight.isEnabled = false
            if (cpUser?.myEndStatus == 1) {
                mBind.tvLight.text = "（成功达成）"
            }
            if (cpUser?.myEndStatus == 2) {
                mBind.tvLight.text = "（我当了逃兵）"
                mBind.ivHeart.setImageResource(R.drawable.ic_cp_heart_broken)
                mBind.ivLightHeart.setImageResource(R.drawable.ic_cp_heart_broken)

            } else if (cpUser?.myEndStatus == 3) {
                mBind.tvLight.text = "（对方当了逃兵）"
                mBind.ivHeart.setImageResource(R.drawable.ic_cp_heart_broken)
                mBind.ivLightHeart.setImageResource(R.drawable.ic_cp_heart_broken)

            }


        }
    }

    /**
     * Maps lightStatus to heart images: 0 white, 1 left, 2 right, and any other value the together
     * image. Both heart views always get the same image.
     */
    internal fun bindHeart(lightStatus: Int) {
        when (lightStatus) {
            0 -> {
                mBind.ivHeart.setImageResource(R.drawable.ic_accompany_white_heart)
                mBind.ivLightHeart.setImageResource(R.drawable.ic_accompany_white_heart)
            }
            1 -> {
                mBind.ivHeart.setImageResource(R.drawable.ic_accompany_light_left)
                mBind.ivLightHeart.setImageResource(R.drawable.ic_accompany_light_left)

            }
            2 -> {
                mBind.ivHeart.setImageResource(R.drawable.ic_accompany_light_right)
                mBind.ivLightHeart.setImageResource(R.drawable.ic_accompany_light_right)
            }
            else -> {
                mBind.ivHeart.setImageResource(R.drawable.ic_accompany_light_together)
                mBind.ivLightHeart.setImageResource(R.drawable.ic_accompany_light_together)
            }
        }

        // Only status 1 pulses. For any other status, a running animation on the lit heart is
        // cancelled and cleared, so an old card's pulse does not carry over.
        if (lightStatus == 1) {//发送暗恋抖一下
            heartAnimate()
        } else {
            if (mBind.ivLightHeart.animation != null) {
                mBind.ivLightHeart.animation.cancel()
                mBind.ivLightHeart.animation = null

            }
        }
    }

    /**
     * Shakes the card at layout position 0 if it is laid out. It rotates −3° to 0 and back over
     * 100ms, with repeatCount 2 in reverse, giving three passes of about 300ms in total.
     */
    fun itemShake() {
        if (mBind.recycler.findViewHolderForLayoutPosition(0) != null) {
            (mBind.recycler.findViewHolderForLayoutPosition(0) as? BaseViewHolder)?.apply {
                val viewEntity = itemView
                val mShake = RotateAnimation(-3f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                mShake.repeatCount = 2
                mShake.duration = 100
                mShake.repeatMode = Animation.REVERSE
                mShake.interpolator = LinearInterpolator()
                viewEntity.animation = mShake
                viewEntity.startAnimation(mShake)
            }
        }
    }

    /**
     * Pulses the heart between full and 80% size every 300ms until bindHeart cancels it.
     */
    fun heartAnimate() {
        val scaleAnimation = ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 300
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
            repeatMode = Animation.REVERSE

        }
        mBind.ivLightHeart.animation = scaleAnimation
        mBind.ivLightHeart.startAnimation(scaleAnimation)
    }


    /**
     * opt is 1 when myLightStatus is 0; otherwise it is 0, which is how an already-lit card is
     * turned off. The map needs a non-null matchId.
     */
    fun light() {
        val opt = if (cpUser?.myLightStatus == 0) 1 else 0
        val map: MutableMap<String, Any> = mutableMapOf()
        map["borrow"] = 0
        map["isHopeLink"] = 0
        map["lightedUserId"] = cpUser?.otherUserId ?: 0
        map["matchId"] = cpUser?.matchId!!
        map["opt"] = opt
        map["userId"] = UserSession.getUser().id
        // The user endpoint is used when there is no match yet (matchId 0) or when the card's
        // userId equals the signed-in user's id; otherwise the match endpoint is used.
        var lightBack = if (cpUser?.matchId == 0 || cpUser?.userId.toString() == UserSession.getUser().id) {
            RetrofitUtils.getInstance().accompanyService.userLightUpV2(
                map
            )
        } else {
            RetrofitUtils.getInstance().accompanyService.matchUserLightUpV2(
                map
            )
        }
        // LightObserver receives opt and the other user's id so the result handling knows which
        // action was sent.
        RxUtils.getInstance().setSubscribe(lightBack, LightObserver(this, opt, cpUser?.otherUserId ?: 0, mActivity))


    }

    /**
     * Shows the centre overlay, which threeDown hides about 3 seconds later, and grows the heart
     * from 20% to full over 1s with an overshoot.
     */
    internal fun lightAnimation() {
        mBind.llLightCenter.visibility = View.VISIBLE
        threeDown()

        var animation = ScaleAnimation(0.2f, 1f, 0.2f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000
            interpolator = AnticipateOvershootInterpolator()
            setAnimationListener(LightAnimationListener())
        }
        mBind.ivHeart.animation = animation
        mBind.ivHeart.animation.start()
    }

    /**
     * count starts at 3, and takeWhile pre-decrements it. Ticks at 0s, 1s and 2s pass; the tick at
     * 3s makes count −1 and completes the stream, which hides the overlay.
     */
    private fun threeDown() {
        disposeThreeDown()
        var count = 3
        threeDisposable = Observable.interval(0, 1, TimeUnit.SECONDS) //每隔一秒发送一个数字
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile { aLong -> --count >= 0 }
                .doOnComplete {

                    if (mBind.llLightCenter != null) {
                        mBind.llLightCenter.visibility = View.INVISIBLE
                    }
                    LOG.i("HW", "doOnComplete倒计时完毕")
                }
                .doOnNext { }
                .subscribe()
    }

    /**
     * A follow record with a non-zero matchId gets the detailed popup showing that match. A null
     * record or matchId 0 gets a generic "too late" tip.
     */
    fun lightFailRemind(match: MatchFollow?, otherId: Int) {
        if (match != null && match.matchId != 0) {
            var lightFailPopup = CamOtherUserMatchPopup()
            lightFailPopup.matchFollow = match
            lightFailPopup.lightUserId = otherId
            lightFailPopup.show(mActivity.supportFragmentManager, "campLight")
        } else {
            val lightFailPopup = TipRemindPopup()
            lightFailPopup.setContent("对方已经和其他人相互点亮\n哎呀呀可惜了……\n下次记得先下手为强")?.setTitle("来晚啦！")?.setSureText("知道了")?.setCancelText(null)
            lightFailPopup.show(mActivity.supportFragmentManager, "lightFailPopup")
        }

    }

    /**
     * Shows at most once per calendar day. It compares the cached date with today's formatted date
     * and stores today before showing.
     */
    fun showVoiceLost() {//补充语音提示
        //提示补充语音
        val date = UserCache.getCache("CP_NO_VOICE_TIP_DATE")
        val dateNow: String = if (date != null) date else ""
        if (dateNow != DateUtils.formatDate(Date())) {
            UserCache.setCache("CP_NO_VOICE_TIP_DATE", DateUtils.formatDate(Date()))
            val cpLostVoiceTipPopup = TipRemindBlurPopup()
            cpLostVoiceTipPopup.setTitle("建议补充语音")
            cpLostVoiceTipPopup.setContent("你的自我介绍缺乏语音\n强烈建议马上补充，免得错过合适的人\n\n据统计，有语音的hoper被别人点亮的几率大约提升6倍")
            cpLostVoiceTipPopup.setCancelText("先返回")
            cpLostVoiceTipPopup.setSureText("补充")
            cpLostVoiceTipPopup.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
                // Opens the profile with the recorder flag set, using request code 10033, so the
                // activity can react to the returned result.
                override fun onTopClick() {
                    val intent = Intent(mActivity, CpUserInfoActivity::class.java)
                    intent.putExtra(Config.KEY.CP_USER, CpUserSession.getCpUser())
                    intent.putExtra(CpLostVoiceTipPopup.SHOW_RECORDER, true)
                    mActivity.startActivityForResult(intent, 10033)
                    //更新资料
                    cpLostVoiceTipPopup.dismiss()
                }

                override fun onBottomClick() {
                }
            })
            cpLostVoiceTipPopup.show(mActivity.supportFragmentManager, "cpLostVoiceTipPopup")
        }
    }

    /**
     * Dispose three down.
     */
    private fun disposeThreeDown() {
        // Disposes and clears the reference so later calls are no-ops and a restart begins clean.
        if (threeDisposable != null) {
            threeDisposable!!.dispose()
            threeDisposable = null
        }
    }

    private fun disposeLightDown() {
        if (lightDownDisposable != null) {
            lightDownDisposable!!.dispose()
            lightDownDisposable = null
        }
    }

    private fun disposeBottomDown() {
        if (bottomDown != null) {
            bottomDown!!.dispose()
            bottomDown = null
        }
    }

    /**
     * Stops all three timers and the heart's scale animation.
     */
    fun onDestroy() {
        disposeThreeDown()
        disposeLightDown()
        disposeBottomDown()
        if (mBind.ivHeart.animation != null) {
            mBind.ivHeart.animation.cancel()
        }
    }


    /**
     * Runs only if this control has been added as an observer of a lifecycle; ON_DESTROY is the
     * only event handled.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy()
        }
    }
}
