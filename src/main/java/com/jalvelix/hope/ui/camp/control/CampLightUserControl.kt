/*
 * Drives the light-up controls of the camp card screen for whichever card was bound last, working
 * only through the activity's view binding. bindUser stores the CpUser, works out whether the
 * other user is already taken, and then refreshes the heart icons, status text, bottom bar and
 * countdowns. A tap on the light view runs a chain of guard checks, each of which can show a popup
 * and stop the tap, before light() sends a light or unlight request; lightMatchCall then applies
 * the response to the shared cpUser, the counter in CampViewModel and the views. Three RxJava
 * one-second tickers are kept in fields, disposed before each restart, and all disposed in
 * onDestroy, which runs on the lifecycle ON_DESTROY event. cpUser and otherHaveMatchStatus are
 * read by almost every method, so bindUser should run for a card before a tap reaches light(),
 * which needs a non-null matchId.
 */
package com.jalvelix.hope.ui.camp.control

import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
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
import com.jalvelix.hope.api.model.CpObjectCount
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.database.CampCache
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.database.UserCache
import com.jalvelix.hope.databinding.ActivityCampLightBinding
import com.jalvelix.hope.eventbus.CpChangeEvent
import com.jalvelix.hope.ui.MainActivity
import com.jalvelix.hope.ui.accompany.CpLightUserActivity
import com.jalvelix.hope.ui.accompany.CpUserInfoActivity
import com.jalvelix.hope.ui.accompany.model.MatchFollow
import com.jalvelix.hope.ui.accompany.popup.CPLightMeBottomPopup
import com.jalvelix.hope.ui.accompany.popup.CpLostVoiceTipPopup
import com.jalvelix.hope.ui.camp.CampLightActivity
import com.jalvelix.hope.ui.camp.popup.CamOtherUserMatchPopup
import com.jalvelix.hope.ui.camp.popup.CategoryDiffRemindPopup
import com.jalvelix.hope.ui.man.viewModel.CampViewModel
import com.jalvelix.hope.ui.raise.control.ChooseUserCardView
import com.jalvelix.hope.ui.user.helper.UserLogHelper
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity
import com.jalvelix.hope.ui.welfare.popup.CampWebViewPopup
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MyTypefaceSpan
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.TipRemindBlurPopup
import com.jalvelix.hope.widght.popupwindow.TipRemindPopup
import com.chad.library.adapter.base.BaseViewHolder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * Owns no views of its own: every view comes from the activity's binding, and it watches lifecycle
 * events only to release its timers and the heart animation on destroy.
 */
class CampLightUserControl : LifecycleEventObserver {

    /**
     * 0 means the bound card's other user is free; 1 means their otherMatch has endStatus 0 or 7.
     * It picks the bottom bar text, the unlit label in lightDown and the type passed to the bottom
     * popup.
     */
    private var otherHaveMatchStatus = 0
    var mActivity: CampLightActivity
    var mBind: ActivityCampLightBinding
    /**
     * List type set by bindUser: TYPE_LIGHT_ME shows the bottom bar, TYPE_ME_LIGHT enables the
     * voice reminder after a light, TYPE_MATCH skips the invite label, TYPE_INFO hides the index.
     */
    var type = CpLightUserActivity.TYPE_LIGHT_ME
    /**
     * Created on first use with the activity as context; bindAnimateCard reuses this one instance
     * for every card shown in the animated slot.
     */
    val chooseUserCardView by lazy { ChooseUserCardView(mActivity) }

    var cpUser: CpUser? = null
    /**
     * Seconds left in the 24-hour wait after matchTime; lightDown recomputes it, and its ticker
     * takes one off on each tick.
     */
    var lTime = 30
    /**
     * Kept so each restart and onDestroy can dispose the previous subscription, so that two
     * tickers never write to the same text view at once.
     */
    private var threeDisposable: Disposable? = null
    var bottomDown: Disposable? = null
    var lightDownDisposable: Disposable? = null

    /**
     * Listeners are bound once here and read cpUser only when tapped, so they always act on the
     * card that bindUser set last.
     */
    constructor(mActivity: CampLightActivity) {
        this.mActivity = mActivity
        this.mBind = mActivity.mBind
        bindListener()
    }

    fun bindListener() {
        // Three branches. When both sides are lit, the pair is formed and a tap offers to quit.
        // When only my side is lit, a tap sends the unlight request, because light() sends opt 0
        // once myLightStatus is 1. Otherwise the guard chain runs in a fixed order and the first
        // check that shows a popup ends the tap.
        mBind.viewLight.setOnClickListener {
            if (!Utils.ViewClickable()) return@setOnClickListener
            if (cpUser?.myLightStatus == 1 && cpUser?.otherLightStatus == 1) {
                cancelRemind()
            } else if (cpUser?.myLightStatus == 1) {
                light()//点亮
            } else {
                //加入状态检查
                if (checkedSt()) return@setOnClickListener
                //没有支付报告 报告
                if (checkedNoPay()) return@setOnClickListener
                //检测category不一样
                if (checkedCategory()) return@setOnClickListener
                //检测冷静期
                if (showFrozenPopup()) return@setOnClickListener
                //检测日期
                if (checkedDate()) return@setOnClickListener
                //检测成长营有效期
                if (checkedCampValidity()) return@setOnClickListener
                //需要手动检测是否满员
                if (!mActivity.checkedFull()) {
                    mActivity.showFullPopup()
                    return@setOnClickListener
                }
                //强制补充 自我介绍
                if (showSupplement()) return@setOnClickListener
                // Reached only after every check has passed. checkedDate's confirm button repeats
                // the checks that come after it, so both paths must be kept in step whenever a
                // check is added or moved.
                light()
            }
        }
        // Opens a popup about the other user's state, whatever the bar currently shows.
        mBind.flBottom.setOnClickListener {
            showBottomStatus()
        }
        // Brings back the previous card. setIndex gets the full list size minus the cards still in
        // the adapter; for example, 10 users with 7 left gives 3. Then the overlay card slides in
        // from the recycler's right edge and 300 px down, turning from 16 degrees to upright.
        mBind.ivBeforeUser.setOnClickListener {
            mActivity.stopVoice()
            SoundPoolUtils.getInstance().playAudio(R.raw.swin)
            mActivity.setIndex(mActivity.cpUserList.size - mActivity.cardAdapter.data.size)
            //变为可显示，添加动画。
            //根据手机屏幕来 使用x轴动画
            val translateAnimation = TranslateAnimation(
                mBind.recycler.width.toFloat(), 0f, 300f, 0f
            )
            translateAnimation.setDuration(200)
            val rotateAnimation = RotateAnimation(16f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
            rotateAnimation.duration = 200
            // With AnimationSet(false) each child keeps its own interpolator; both children run
            // for 200 ms together.
            val set = AnimationSet(false)
            set.addAnimation(rotateAnimation)
            set.addAnimation(translateAnimation)
            set.setAnimationListener(BindListenerAnimationListener(this))
            mBind.cardAnimate.startAnimation(set)
            mBind.cardAnimate.visibility = View.VISIBLE
            // Disabled at once so a second tap cannot start another overlay animation; nothing in
            // this method turns it back on.
            mBind.ivBeforeUser.isEnabled = false
        }
    }

    /**
     * Blocks unless the camp user is paid or surveyed. A null camp user also blocks, since a null
     * value never equals 1. The web page URL carries the other user's id.
     */
    private fun checkedNoPay(): Boolean {
        if (CampCache.getCampUser()?.isPayed != 1 && CampCache.getCampUser()?.isSurveyed != 1) {
            val payPopup = CampWebViewPopup()
            // Sets the activity's needPause flag before the web popup opens.
            mActivity.needPause = true
            val path = "${Config.URL.getWebURL(Config.URL.CAMP_NO_PAY)}?otherId=${cpUser?.otherUserId}"
            payPopup.activityUrl = path
            payPopup.show(mActivity.supportFragmentManager, "checkedNoPay")
            return true
        }
        return false
    }

    /** 检测 成长营有效期 */
    private fun checkedCampValidity(): Boolean {
        // Only a campValidity of exactly 0 blocks. The confirm button opens the join page with the
        // setContent parameter and stops the activity's music player. The cancel text is blanked.
        if (mActivity.viewModel.campValidity == 0) {
            val tipPopup = TipRemindPopup()
            tipPopup.setTitle("一分钟小调查")
            tipPopup.setContent("发现你的成长营与之前不一样了哦\n花一分钟完善下小调查~ \n这样内容准备会更精准")
            tipPopup.setSureText("OK")
            tipPopup.btnOnClickListener = object : BaseBottomDialog.BtnOnClickListener {
                override fun onBottomClick() {

                }

                override fun onTopClick() {
                    val url = "${Config.URL.getWebURL(Config.URL.CAMP_JOIN)}?type=setContent"
                    HopeActivityInfoActivity.open(mActivity, url)
                    mActivity.musicPlayer.stop()
                    tipPopup.dismiss()
                }
            }
            tipPopup.setCancelText("")
            tipPopup.show(mActivity.supportFragmentManager, "tipRemindPopup")
            return true
        }
        return false
    }

    /** 冷静期内提示剩余时间 */
    fun showFrozenPopup(): Boolean {
        val isFrozen = CampCache.getCampUser()?.isFrozen ?: 0
        // Without a camp user or end date, a fixed fallback string is parsed instead. With
        // isFrozen defaulting to 0, nothing blocks in that case.
        val frozenEndDate = CampCache.getCampUser()?.frozenEndDate ?: "2022-09-23 00:00:00"
        val frozenEndTime = DateUtils.parseDateTime(frozenEndDate)
        val now = Date()
        if (isFrozen == 1
            && frozenEndTime.time > now.time) {
            // Indices 0 and 1 are read as days and hours and parsed with toInt, so both parts must
            // be plain digits.
            val list = DateUtils.getDistanceTimeList(now, frozenEndTime)
            var day = list[0].toInt()
            var hour = list[1].toInt()
            var title = ""
            if (day == 0) {
                if (hour == 0) hour = 1
                title = "${hour}小时"
            } else {
                title = "${day}天"
            }

            val remindPopup = TipRemindPopup()
            remindPopup.setTitle("剩余冷静期${title}")
            remindPopup.setContent("你刚退出成长营，在冷静期结束后，可以重新加入。轻易退出成长营，会给组队的小伙伴带来心理伤害，请务必确认自己时间充裕，并有足够的意愿时，再选择加入，谢谢你~  若多次违约或者随意退出，可能会受到限制。")
            remindPopup.setSureText("OK")
            remindPopup.show(mActivity.supportFragmentManager, "")
            return true
        }
        return false
    }

    /**
     * Blocks when the cached latest match exists and isPass is false. Category 0 gets a popup
     * saying the running companionship must end first; any other category gets a short text
     * through showText. A null latest match lets the chain go on.
     */
    fun checkedSt(): Boolean {
        val lastMatch = CpUserSession.getLatestMatch()
        if (lastMatch != null && !lastMatch.isPass) {
            if (lastMatch.category == 0) {
                val lastMatchRemind = TipRemindPopup()
                lastMatchRemind.setTitle("需要super tomorrow先结束")
                lastMatchRemind.setContent("你在super tomorrow模块的21天陪伴中，需要结束后才能邀请一个人组队成长营。别急哦~")
                lastMatchRemind.setSureText("OK")
                lastMatchRemind.show(mActivity.supportFragmentManager, "lastMatchpopup")
            } else {
                mActivity.showText("你已经在陪伴中了")
            }
            return true
        }
        return false
    }

    /** 对方有穿越日期，判断是不是同一天 */
    fun checkedDate(): Boolean {

        // A drillDate longer than 8 characters counts as set; null or shorter values skip the
        // check. Only a card with sameDrillDate 0 gets the popup, and its first 10 characters are
        // parsed as the date.
        val length = cpUser?.drillDate?.length ?: 0

        if (length > 8) {
            if (cpUser?.sameDrillDate == 0) {
                val cpDrillDate = cpUser!!.drillDate?.substring(0, 10)
                var cpDrillDay = DateUtils.parseDate(cpDrillDate)
                // The day difference between the other user's drill date and today's midnight is
                // shown as the length of their camp, both in the title and in the text.
                var diffDay = DateUtils.getDayDiff(cpDrillDay, DateUtils.getDayZeroTime())
                var remindPopup = TipRemindPopup();
                remindPopup.setTitle("对方参加的是" + diffDay + "天成长营")
                remindPopup.setContent(
                    "注意，对方参加的是" + diffDay + "天的成长营哦，可能只能陪你" + diffDay + "天。确认继续点亮对方，邀请对方一起组队吗？")
                remindPopup.setSureText("OK")
                remindPopup.btnOnClickListener = object : BaseBottomDialog.BtnOnClickListener {
                    override fun onBottomClick() {

                    }

                    // Confirming runs the campValidity, full-camp and self-introduction checks
                    // that follow checkedDate before lighting.
                    override fun onTopClick() {
                        //确认组队
                        remindPopup.dismiss()
                        if (checkedCampValidity()) return
                        if (!mActivity.checkedFull()) {
                            mActivity.showFullPopup()
                            return
                        }
                        if (showSupplement()) return
                        light()
                    }
                }
                remindPopup.setCancelText("我再想想")
                remindPopup.show(mActivity.supportFragmentManager, "lastMatchpopup")
                // Returns true at once, so the outer chain stops. Lighting then happens only
                // through the confirm button above.
                return true
            }
        }

        return false
    }


    /** 成长营未解锁或 category 与对方不一致时提示 */
    fun checkedCategory(): Boolean {
        val categoryDiffWarmPopup: CategoryDiffRemindPopup
        if (CampCache.getCampUser()?.isUnLock() == false
            || CampCache.getCampUser()?.category != cpUser?.category) {

            categoryDiffWarmPopup = CategoryDiffRemindPopup()
            categoryDiffWarmPopup.cpUser = cpUser
            categoryDiffWarmPopup.btnOnClickListener = object : BaseBottomDialog.BtnOnClickListener {
                override fun onBottomClick() {
                }

                override fun onTopClick() {
                    val url = "${Config.URL.getWebURL(Config.URL.CAMP_JOIN)}?otherId=${cpUser?.otherUserId}"
                    HopeActivityInfoActivity.open(mActivity, url)
                    categoryDiffWarmPopup.dismiss()
                    mActivity.musicPlayer.stop()
                }
            }
            categoryDiffWarmPopup.show(mActivity.supportFragmentManager, "categoryDiffRemindPopup")
            return true
        }
        return false
    }

    /**
     * Shows the members-only feature popup. Its confirm button only dismisses it, and its cancel
     * button does nothing here.
     */
    fun showByVip() {
        val popup = TipRemindPopup()
        popup.setTitle("hope club 专享功能")
        popup.setContent(
            "你可以选择合适的人（资料经过严格审核），通过hope特别设计的super tomorrow模块，每天记录和互动，一起提升。\n" +
                    "\nhope club还包含多项福利，现在加入，还可享限时特惠价格！")
        popup.setSureText("看看").setCancelText("暂未决定").btnOnClickListener =
            object : BaseBottomDialog.BtnOnClickListener {

                override fun onBottomClick() {
                }

                override fun onTopClick() {
                    popup.dismiss();
                }
            }
        popup.show(mActivity.supportFragmentManager, "cpBuySurePopup");
    }


    /**
     * Entry point for each card shown. It stores the type and card, recomputes
     * otherHaveMatchStatus, then refreshes the title, heart and status text, bottom bar and both
     * avatar views, in that order, because bindBottom and lightDown read the status just computed.
     */
    fun bindUser(type: Int, cpUser: CpUser?) {
        this.type = type
        this.cpUser = cpUser
        // Status 1 is set when the other user's match has endStatus 0 or 7. It is reset to 0 for
        // each card bound.
        otherHaveMatchStatus = 0
        // Reset to 0 above, so a free card never keeps the taken state of the card bound before
        // it.
        if (cpUser?.otherMatch != null) {
            //对方已有配对
            if (cpUser.otherMatch?.endStatus == 0
                || cpUser.otherMatch?.endStatus == 7
            ) {
                otherHaveMatchStatus = 1;
            }
        }
        // The title comes from the adapter's first item, not from the cpUser argument; getOrNull
        // gives null when the adapter is empty.
        mActivity.bindTitle(mActivity.cardAdapter.data.getOrNull(0))
        bindStatus()
        bindBottom()
        bindLeave(cpUser)

        // Voice plays only when the activity allows auto play and the card has a non-empty audio
        // URL.
        if (mActivity.canAutoPlay && cpUser?.playAudio?.audioUrl?.isNotEmpty() == true) {
            mActivity.playVoice(0)
        }

        // Logs the card view with the other user's id only when a card is present.
        if (cpUser!= null) UserLogHelper.insertUserId(cpUser.otherUserId.toString(), "SeeOtherCardInfo", "Camp")

    }

    //把当前的对象数据，绑定到新的卡片上。
    fun bindAnimateCard(cpUser: CpUser?) {
        chooseUserCardView.type = type
        chooseUserCardView.showAvatar = mActivity.showAvatar
        chooseUserCardView.bindUi(mBind.userCard, cpUser)
    }

    /** 底部展示的内容绑定 */
    private fun bindBottom() {
        //如果 是自己喜欢列表，显示底部状态
        if (type == CpLightUserActivity.TYPE_LIGHT_ME) {
            mBind.flBottom.visibility = View.VISIBLE
            if (otherHaveMatchStatus == 0) {
                bottomDown()
                mBind.tvBottom.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_cp_choose_heart_late,
                    0,
                    R.drawable.ic_create_hope_arrow_white,
                    0
                )
            } else {
                //显示，对方已经有配对，无法匹配。
                disposeBottomDown()
                val gender = if (cpUser?.isGirl == true) "她" else "他"
                mBind.tvBottom.text = String.format("来晚啦^^ %s已经匹配成功被掠走了~", gender)
                mBind.tvBottom.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_cp_choose_heart_late,
                    0,
                    R.drawable.ic_create_hope_arrow_white,
                    0
                )
            }
        } else {
            mBind.flBottom.visibility = View.GONE
        }
    }

    //展示浏览完结 ，或者没有数据状态
    fun showLookFinish(finish: Boolean) {
        if (finish) {
            mBind.ivBeforeUser.visibility = View.INVISIBLE
            mBind.recycler.visibility = View.INVISIBLE
            mBind.tvIndex.visibility = View.INVISIBLE
            mBind.bottomView.visibility = View.INVISIBLE
            mBind.viewNoData.visibility = View.VISIBLE
            mBind.flBottom.visibility = View.GONE
            if (type == CpLightUserActivity.TYPE_LIGHT_ME || type == CpLightUserActivity.TYPE_ME_LIGHT) {
                mBind.tvNoData.text = "都看完了\n抓紧选一个吧"
            } else {
                mBind.tvNoData.text = "都看完了"
            }
            mBind.btnNotData.setOnClickListener {
                showLookFinish(false)
                // Refills from cpUserList, the full list kept by the activity, so the deck starts
                // again from the first user.
                mActivity.cardAdapter.addData(mActivity.cpUserList)
                bindUser(type, mActivity.cardAdapter.getItem(0))
                mActivity.setIndex(1)
            }
            mBind.btnNotData.text = "再看"
            mBind.btnNotData.visibility = View.VISIBLE
        } else {
            mBind.recycler.visibility = View.VISIBLE
            if (type != CpLightUserActivity.TYPE_INFO) {
                mBind.tvIndex.visibility = View.VISIBLE
            } else {
                mBind.tvIndex.visibility = View.GONE
            }
            mBind.bottomView.visibility = View.VISIBLE
            mActivity.guideDuration
            mBind.viewNoData.visibility = View.GONE
        }
    }

    /** 绑定无数据展示 */
    fun bindNoDataView() {
        if (type == CpLightUserActivity.TYPE_LIGHT_ME) {
            //点亮我的 没有数据
            mBind.tvNoData.text = "你还没点亮任何人\n去多挑几个人点亮叭！"
            mBind.tvNoDataRemind.text = ""
            mBind.btnNotData.text = "选人"
            mBind.btnNotData.visibility = View.VISIBLE
            mBind.btnNotData.setOnClickListener {
                mActivity.finish()
                mActivity.intentActivity(CampLightActivity::class.java)
            }
        } else {
            mBind.tvNoData.text = "正在基于AI大数据分析\n寻找特别适合你的某个人\n（5小时后再来叭）"
            mBind.tvNoDataRemind.text = ""
            mBind.btnNotData.text = "ok"
            mBind.btnNotData.visibility = View.VISIBLE
            mBind.btnNotData.setOnClickListener {
                mActivity.finish()
            }
        }
    }

    private fun bottomDown() {
        if (cpUser?.matchTime == null) return
        // Disposed before the expired and already-lit returns, so an old ticker cannot keep
        // writing after a rebind to such a card.
        disposeBottomDown()
        val calendar = Calendar.getInstance()
        val date = calendar.time
        // Example: matchTime at 10:00 yesterday gives a deadline of 10:00 today; at 09:00 today,
        // between is 3600000 ms and the ticker starts.
        calendar.time = cpUser?.matchTime
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        val now = date.time
        val target = calendar.time.time
        val between = target - now
        if (between <= 0) {
            mBind.tvBottom.text = "来晚啦^^已经到期啦~"
            return
        }
        //点亮过，不展示底部
        if (cpUser?.myLightStatus == 1) {
            mBind.flBottom.visibility = View.INVISIBLE
            return
        }
        bottomDown =
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile { BottomDownFilter(it) }
                .doOnComplete { LOG.i("HW", "lightDown倒计时完毕") }
                .doOnNext {
                    if (mBind.tvBottom != null) {
                        // Each tick recomputes from the live clock instead of counting down, so a
                        // late tick still shows the right time. Indices 1 to 3 are joined with h,
                        // m and s.
                        val calendar = Calendar.getInstance()
                        calendar.time = cpUser?.matchTime
                        calendar.add(Calendar.DAY_OF_YEAR, 1)
                        val list =
                            DateUtils.getDistanceTimeList(Date(), calendar.time)
                        val timeDown =
                            list[1] + "h " + list[2] + "m " + list[3] + "s"
                        mBind.tvBottom.text =
                            String.format("%s内互相点亮，即可陪伴成功", timeDown)
                    }
                }.subscribe()
    }

    /**
     * 获取两个日期之间的间隔时间
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return 天、时、分、秒（不足两位补0）及过期标记
     */
    fun getDistanceTimeList(startTime: Date?, endTime: Date?): Array<String> {

        var min: Long = 0
        var hour: Long = 0
        var diff: Long = 0
        var sec: Long = 0
        var day: Long = 0
        var outTime = ""
        if (startTime != null && endTime != null) {
            try {
                val time1: Long = startTime.time
                val time2: Long = endTime.time
                // Equal times take the else branch, so a zero span is still marked expired.
                diff = if (time1 < time2) {
                    time2 - time1
                } else {
                    outTime = "已过期 "
                    time1 - time2

                }
                // Example: a span of 90061000 ms gives day 1, hour 25 - 24 = 1, min 1501 - 1440 -
                // 60 = 1 and sec 90061 - 86400 - 3600 - 60 = 1, returned as 1, 01, 01, 01.
                day = diff / (1000 * 60 * 60 * 24)
                hour = diff / (1000 * 60 * 60) - day * 24
                min = diff / (1000 * 60) - day * 24 * 60 - hour * 60
                sec = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val timeStr = LinkedList<String>()
        timeStr.add(day.toString() + "")
        timeStr.add(if (hour >= 10) hour.toString() + "" else "0$hour")
        timeStr.add(if (min >= 10) min.toString() + "" else "0$min")
        timeStr.add(if (sec >= 10) sec.toString() + "" else "0$sec")
        timeStr.add(outTime)
        return timeStr.toTypedArray()
    }


    /**
     * Shows either the unlit label or a 24-hour waiting countdown. With no matchTime, or with
     * myLightStatus 0, the countdown is hidden and the label reads expired when the other user is
     * taken, or else invites lighting her (for sex 0) or him. Otherwise a ticker runs until lTime
     * falls below zero.
     */
    private fun lightDown() {
        disposeLightDown()
        if (cpUser?.matchTime == null
            || cpUser?.myLightStatus == 0
        ) {
            mBind.tvDownTime.visibility = View.GONE
            if (otherHaveMatchStatus == 1) {
                mBind.tvLight.text = "已经失效"
            } else {
                val gender = if (cpUser?.sex == 0) "她" else "他"
                mBind.tvLight.text = String.format("点亮%s", gender)
            }
            return
        }
        var matchTime = cpUser?.matchTime
        if (matchTime == null) {
            matchTime = Date()
        }
        val calendar = Calendar.getInstance()
        calendar.time = matchTime
        calendar.add(Calendar.HOUR, 24)
        // 有点亮记录才需要去计算
        lTime = ((calendar.time.time - Date().time) / 1000).toInt()
        // calendar is reused as a fixed deadline, now plus lTime seconds, which every tick reads.
        calendar.time = Date()
        calendar.add(Calendar.SECOND, lTime)
        mBind.tvLight.text = "已点亮 等待回应"
        mBind.tvDownTime.visibility = View.VISIBLE
        lightDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .takeWhile {
                // 每秒递减剩余秒数，归零前持续计时
                lTime -= 1
                lTime >= 0
            }
            .doOnComplete { LOG.i("HW", "lightDown倒计时完毕") }
            .doOnNext {
                if (mBind.tvDownTime != null) {
                    // The deadline is passed first and now second, the reverse of the call order
                    // in bottomDown.
                    val list = DateUtils.getDistanceTimeList(calendar.time, Date())
                    val timeDown =
                        list[1] + "h : " + list[2] + "m : " + list[3] + "s"
                    // With two-digit parts, the text looks like 05h : 07m : 09s. The default
                    // typeface goes on characters 2 to 5 (h : ), on the four characters before the
                    // last three (m : ) and on the final s, so the digits keep the view's own
                    // font. The fixed offsets rely on the hours being two characters.
                    val sp = SpannableString(timeDown)
                    sp.setSpan(MyTypefaceSpan(Typeface.DEFAULT), 2, 6,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    sp.setSpan(MyTypefaceSpan(Typeface.DEFAULT),
                        timeDown.length - 7,
                        timeDown.length - 3,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    sp.setSpan(MyTypefaceSpan(Typeface.DEFAULT),
                        timeDown.length - 1,
                        timeDown.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    mBind.tvDownTime.text = sp
                }
            }.subscribe()
    }



    /**
     * Passes otherHaveMatchStatus as the popup type, so the popup receives the same 0 or 1 state
     * that chose the bottom bar text.
     */
    private fun showBottomStatus() {
        val bottomStatusPopup = CPLightMeBottomPopup()
        bottomStatusPopup.setType(otherHaveMatchStatus)
        bottomStatusPopup.setCpUser(cpUser)
        bottomStatusPopup.show(mActivity.supportFragmentManager, "cpLightMeBottomPopup")
    }

    /** 是否需要强制补充自我介绍 */
    fun showSupplement(): Boolean {
        if (CpUserSession.getCpUser()?.isValid == 0) {
            if (StringUtils.isNotEmpty(CpUserSession.getCpUser()?.reason)) {
                val supplementRemind = TipRemindBlurPopup()
                if (CpUserSession.getCpUser()?.needAudit == 1) {
                    val update =
                        mActivity.resources.getString(R.string.label_cp_self_no_qualify_fix)
                    val format =
                        String.format(update, CpUserSession.getCpUser()?.reason)
                    supplementRemind.setContent(format)
                    supplementRemind.setTitle("资料正在重新审核中")
                } else {
                    supplementRemind.setTitle("自我介绍不能太敷衍了")
                    val format2 = mActivity.resources.getString(R.string.label_cp_self_no_qualify)
                    val format =
                        String.format(format2, CpUserSession.getCpUser()?.reason)
                    supplementRemind.setContent(format)
                }
                supplementRemind.setSureText("修改")
                supplementRemind.setCancelText(null).setGravity(Gravity.LEFT).btnOnClickListener =
                    object : BaseBottomDialog.BtnOnClickListener {
                        override fun onBottomClick() {
                            supplementRemind.dismiss()
                        }

                        override fun onTopClick() {
                            mActivity.intentActivity(CpUserInfoActivity::class.java)
                            supplementRemind.dismiss()
                        }
                    }
                supplementRemind.show(mActivity.supportFragmentManager, "bottomRemindPopup")
                return true
            }
        }
        return false
    }

    /**
     * Unlike showSupplement, this checks no flags, so the caller decides when the
     * failed-introduction popup is due. Both buttons dismiss it, and edit first opens the profile
     * page.
     */
    fun initShowReason() {
        val remind = TipRemindBlurPopup()
        remind.setTitle("《自我介绍》不合格")
        remind.setContent(
            "经审核，你的介绍资料不合格\n\n原因：${CpUserSession.getCpUser()?.reason}请尽快修改，否则将被限制所有hope社区功能。")
        remind.setSureText("修改").setCancelText(null).btnOnClickListener =
            object : BaseBottomDialog.BtnOnClickListener {
                override fun onTopClick() {
                    mActivity.intentActivity(CpUserInfoActivity::class.java)
                    remind.dismiss()
                }

                override fun onBottomClick() {
                    remind.dismiss()
                }
            }
        remind.show(mActivity.supportFragmentManager, "initShowReason")
    }

    /**
     * The sure button (ok) only closes. The cancel button confirms quitting and calls cancelMatch
     * without dismissing this popup itself.
     */
    private fun cancelRemind() {
        val cpStatusRemindPopup = TipRemindBlurPopup()
        cpStatusRemindPopup.setTitle("退出成长营？请三思！")
            .setContent("千万不要随意退出成长营，这对自己不负责，也会给对方造成严重伤害！如果需要中途有事离开，可以向对方请假就行了。\n\n若选择退出，你将进入3-10天的冷静期，冷静期内不能参加成长营哦。请想清楚再继续！")
            .setSureText("ok").setCancelText("想好了，铁心退出").setGravity(Gravity.LEFT)
            .btnOnClickListener = object : BaseBottomDialog.BtnOnClickListener {
            override fun onBottomClick() {
                cancelMatch()
            }

            override fun onTopClick() {
                cpStatusRemindPopup.dismiss()
            }
        }
        cpStatusRemindPopup.show(mActivity.supportFragmentManager, "cpStatusRemindPopup")
    }

    /**
     * Sends the delete request for the current matchId, turned to text with toString, and my user
     * id. CancelMatchObserver gets this control and the activity to handle the result.
     */
    fun cancelMatch() {
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().accompanyService.deleteAccompany(
                cpUser?.matchId.toString(),
                UserSession.getUser().id
            ),
            CancelMatchObserver(this, mActivity)
        )
    }

    fun cancelMatchSuccessPopup() {
        val cpStatusRemindPopup = TipRemindBlurPopup()
        cpStatusRemindPopup.setTitle("已经成功退出！")
            .setContent("你跟对方的陪伴关系已经解除！请谨慎选择和参与，对自己负责也对他人尊重。")
            .setSureText("ok").setCancelText(null).setGravity(Gravity.LEFT)
        // Dismissing it by any route opens MainActivity.
        cpStatusRemindPopup.setOnDismissListener { _, _ ->
            mActivity.intentActivity(MainActivity::class.java)
        }
        cpStatusRemindPopup.show(mActivity.supportFragmentManager, "cpStatusRemindPopup")
    }

    /**
     * Congratulation popup after a mutual match, naming the camp, the partner's nickname and
     * allDayCount; dismissing it opens MainActivity.
     */
    fun matchCussceeRemind(match: CpUser) {
        val matchPopup = TipRemindPopup()
        val user = User()
        user.sex = if (cpUser?.sex == 0) "F" else "M"
        match.my_AccompanyDay
        matchPopup.setContent(
            "你已经加入「${CampCache.getCampUser()?.campName}」成长营\n${match.nickName}将陪你一起\n完成接下来${match.allDayCount}天的破茧之旅\n\n轻松几步完成签约\n即可正式开启~")
        matchPopup.setSureText("Go")
        matchPopup.setCancelText(null).setGravity(Gravity.CENTER).setTitle("恭喜你")
        matchPopup.setOnDismissListener { _, _ ->
            mActivity.intentActivity(MainActivity::class.java)
        }
        // Shown only when the activity's fragment manager is not null.
        mActivity.supportFragmentManager?.let { matchPopup.show(it, "matchSuccessPopup") }
    }

    /**
     * Binds both avatar views: mine with my head image and the guide URL, and the card user's with
     * their head image and the letter explanation URL. The first argument is true only for my own
     * view.
     */
    fun bindLeave(cpUser: CpUser?) {
        mBind.selfLeave.bindData(true, UserSession.getUser().headImgUrl, Config.URL.LIGHT_USER_GUIDE)
        mBind.otherLeave.bindData(false, cpUser?.headImageUrl(), Config.URL.HOPE_LETTER_EXPLAIN)

    }

    /**
     * myEndStatus 0 means the relation is open. Mutual light then shows the companionship day,
     * every type except TYPE_MATCH shows the invite text and starts lightDown, and the light view
     * stays enabled. Any other end status disables it and shows success (1), my quitting (2) or
     * the other's quitting (3), with broken hearts for 2 and 3.
     */
    private fun bindStatus() {
        bindHeart(cpUser?.lightStatus ?: 0)
        mBind.flMyLeave.visibility = View.INVISIBLE
        if (cpUser?.myEndStatus == 0) {
            if (cpUser?.lightStatus == CpUser.TYPE_LIGHT_TOGETHER) {
                //显示陪伴中
                mBind.flMyLeave.visibility = View.VISIBLE
                // Example: for day 12, the text has three leading characters and a space, so the
                // digits sit at 4 and 5. The 16dp span and the FontUtils typeface cover 4 up to 4
                // + 2 + 1 = 7, which takes in the space after the digits. The prefix and the tail
                // are 12dp.
                val myAcDay: String = java.lang.String.valueOf(cpUser?.my_AccompanyDay)
                val str =
                    String.format("陪伴第 %s 天", cpUser?.my_AccompanyDay)
                val sp = SpannableString(str)
                sp.setSpan(
                    AbsoluteSizeSpan(12, true), 0, 3,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                sp.setSpan(
                    AbsoluteSizeSpan(16, true), 4, myAcDay.length + 4 + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                sp.setSpan(
                    MyTypefaceSpan(
                        FontUtils.getBigJohn(
                            mActivity
                        )
                    ), 4,
                    myAcDay.length + 4 + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                sp.setSpan(
                    AbsoluteSizeSpan(12, true), myAcDay.length + 4 +
                            1, sp.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                mBind.tvLight.text = sp
            } else if (type != CpLightUserActivity.TYPE_MATCH) {
                val gender = if (cpUser?.sex == 0) "她" else "他"
                mBind.tvLight.text = String.format("邀请%s一起\n完成成长营", gender)
                lightDown()
            }
            // Kept enabled in every open state, so taps go on reaching the click chain, which
            // decides what they do.
            mBind.viewLight.isEnabled = true
        } else {
            mBind.viewLight.isEnabled = false
            //显示成功，或者分手
            if (cpUser?.myEndStatus == 1) {
                mBind.tvLight.text = "（成功达成）"
            }
            if (cpUser?.myEndStatus == 2) {
                //提示我逃跑
                mBind.tvLight.text = "（我当了逃兵）"
                mBind.ivHeart.setImageResource(R.drawable.ic_cp_heart_broken)
                mBind.ivLightHeart.setImageResource(R.drawable.ic_cp_heart_broken)
            } else if (cpUser?.myEndStatus == 3) {
                //提示对方逃跑
                mBind.tvLight.text = "（对方当了逃兵）"
                mBind.ivHeart.setImageResource(R.drawable.ic_cp_heart_broken)
                mBind.ivLightHeart.setImageResource(R.drawable.ic_cp_heart_broken)
            }
        }
    }

    /**
     * 0 is unlit, 1 and 2 are one side lit, and any other value is mutual. Status 1 also starts
     * the pulse; every other status cancels and clears any pulse on ivLightHeart, so it does not
     * carry over to the next card.
     */
    private fun bindHeart(status: Int) {
        if (status == 0) {
            //没点亮
            mBind.ivHeart.setImageResource(R.drawable.ic_accompany_white_heart)
            mBind.ivLightHeart.setImageResource(R.drawable.ic_accompany_white_heart)
        } else if (status == 1) {
            //点亮左
            mBind.ivHeart.setImageResource(R.drawable.ic_accompany_light_left)
            mBind.ivLightHeart.setImageResource(R.drawable.ic_accompany_light_left)
        } else if (status == 2) {
            //点亮右
            mBind.ivHeart.setImageResource(R.drawable.ic_accompany_light_right)
            mBind.ivLightHeart.setImageResource(R.drawable.ic_accompany_light_right)
        } else {
            //相互点亮
            mBind.ivHeart.setImageResource(R.drawable.ic_accompany_light_together)
            mBind.ivLightHeart.setImageResource(R.drawable.ic_accompany_light_together)
        }
        if (status == 1) {
            heartAnimate()
        } else {
            if (mBind.ivLightHeart.animation != null) {
                mBind.ivLightHeart.animation?.cancel()
                mBind.ivLightHeart.animation = null
            }
        }
    }

    //item左右晃动
    fun itemShake() {
        val holder =
            mBind.recycler.findViewHolderForLayoutPosition(0) as? BaseViewHolder
                ?: return
        val holderForLayoutPosition = holder.itemView
        val rotateAnimation = RotateAnimation(-3f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.repeatCount = 2
        rotateAnimation.duration = 100
        rotateAnimation.repeatMode = Animation.REVERSE
        rotateAnimation.interpolator = LinearInterpolator()
        holderForLayoutPosition.animation = rotateAnimation
        holderForLayoutPosition.startAnimation(rotateAnimation)
    }

    //心跳动画
    fun heartAnimate() {
        val scaleAnimation = ScaleAnimation(1f, 0.8f, 1f, 0.8f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 300
        scaleAnimation.repeatCount = Animation.INFINITE
        scaleAnimation.interpolator = LinearInterpolator()
        scaleAnimation.repeatMode = Animation.REVERSE
        mBind.ivLightHeart.setAnimation(scaleAnimation)
        mBind.ivLightHeart.startAnimation(scaleAnimation)
    }

    //点亮接口请求
    fun light() {
        val params: MutableMap<String, Any> = mutableMapOf()
        params["opt"] = if (cpUser?.myLightStatus == 0) 1 else 0
        params["userId"] = UserSession.getUser().id
        params["matchId"] = cpUser?.matchId!!
        params["borrow"] = 0
        params["isHopeLink"] = 0
        params["lightedUserId"] = cpUser?.otherUserId ?: 0
        params["category"] = CampCache.getCampUser()?.category ?: 1
        LOG.i("HW", GSON.toJSONString(params))
        // A matchId of 0, or a card whose userId equals my user id, goes to userLightUpV2 with the
        // bubble sound played first; any other card goes to matchUserLightUpV2.
        val userObservable =
        	if (cpUser?.matchId == 0
                || cpUser?.userId?.toString() == UserSession.getUser().id
            ) {
            //点亮
                SoundPoolUtils.getInstance().playAudio(R.raw.bubble)
            RetrofitUtils.getInstance().accompanyService.userLightUpV2(params)
        } else {
            RetrofitUtils.getInstance().accompanyService.matchUserLightUpV2(params)
        }
        val finalParams: Map<String, Any> = params
        RxUtils.getInstance().setSubscribe(
            userObservable,
            LightObserver(this@CampLightUserControl, params["opt"] as Int, finalParams, mActivity)
        )
    }

    //点亮结果回调
    fun lightMatchCall(
        t: CpObjectCount?,
        mStatus: Int,
        lightedUserId: Int
    ) {
        if (t == null) return
        // A card with no match takes the returned matchId, the current time as matchTime, the
        // other user as matchUserId and my cp user id, so the countdowns have a start time.
        if ((cpUser?.matchId ?: 0) == 0) {
            cpUser?.matchId = t.matchId
            cpUser?.matchTime = Date()
            cpUser?.matchUserId = cpUser?.otherUserId ?: 0
            cpUser?.userId = CpUserSession.getCpUser()?.userId ?: 0
        }
        //第一点亮 记录点亮日期。
        if (t.lightStatus == 1 && mStatus == 1) {
            cpUser?.matchTime = Date();
            val value = CampViewModel.lightUserDataCount.value ?: 0
            CampViewModel.lightUserDataCount.postValue(value + 1)
        }
        //取消点亮 点亮次数-1
        if (t.lightStatus == 1 && mStatus == 0) {
            var value = CampViewModel.lightUserDataCount.value ?: 0
            if (value > 0) {
                value--
            }
            CampViewModel.lightUserDataCount.postValue(value)
        }


        //没被占用 success Hint
        if (t.lightStatus == 1 || t.lightStatus == 4) {
            // myLightStatus takes the direction sent, but bindHeart below reads lightStatus, which
            // this method leaves unchanged.
            cpUser?.myLightStatus = mStatus
            //取消点亮
            if (t.lightStatus == 1 && mStatus == 0) {
                //本地修改对方juju数值
                cpUser?.userJujuFrozen = 0;
                // After an unlight, the top card is redrawn so that the local userJujuFrozen of 0
                // shows.
                mActivity.cardAdapter.notifyItemChanged(0);
            }
            //设置本地点亮状态
            bindHeart(cpUser?.lightStatus!!)
            if (cpUser?.lightStatus == 1) {
                itemShake()
            }
            lightAnimation()
            // The voice reminder and the 24h text appear only after a light from TYPE_ME_LIGHT;
            // every other case shows the cancelled text.
            if (mStatus == 1
                && type == CpLightUserActivity.TYPE_ME_LIGHT
            ) {
                //缺少声音，提示绑定声音。
                if (t.lightStatus != 4) {//相互点亮的情况下。也不提示
                    if (StringUtils.isEmpty(CpUserSession.getCpUser()?.voiceName)) {
                        showVoiceLost()
                    }
                }
                //成功点亮，提示24小时配对。
                mBind.tvLightCenter.text = "24h内相互点亮\n即可陪伴同行"
                SoundPoolUtils.getInstance().playAudio(R.raw.bubble)
            } else {
                mBind.tvLightCenter.text = "已取消点亮\n"
            }
            // Rerun after the change, so a new light starts the waiting countdown and an unlight
            // goes back to the unlit label.
            lightDown()
            if (t.lightStatus == 4) {
                //如果是相互点亮，直接开始组队。
                EventBus.getDefault().post(CpChangeEvent(0))
                //获取最新的陪伴信息数据
                getLatestMatch()
            }
        } else if (t.lightStatus == 2) {
            // The failure text names the action that was tried, cancel or light.
            mActivity.showText((if (mStatus == 0) "取消" else "点亮") + "失败")
        } else {
            //弹框提示被占用
            lightFailRemind(t.followDto, lightedUserId)
        }
    }

    //获取最新一条陪伴记录
    private fun getLatestMatch() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.getLatestMatch(UserSession.getUser().id), LatestMatchObserver(this@CampLightUserControl, mActivity))
    }

    //动画设置
    private fun lightAnimation() {
        mBind.llLightCenter.visibility = View.VISIBLE
        threeDown()
        val scaleAnimation = ScaleAnimation(0.2f, 1f, 0.2f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 1000
        scaleAnimation.interpolator =
            AnticipateOvershootInterpolator()
        scaleAnimation.setAnimationListener(LightAnimationListener())
        mBind.ivHeart.setAnimation(scaleAnimation)
        mBind.ivHeart.getAnimation().start()
    }

    /** 倒计时回调 */
    private fun threeDown() {
        disposeThreeDown()
        val min = Ref.IntRef()
        min.element = 3
        threeDisposable =
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile { ThreeDownFilter(min, it) }
                .doOnComplete {
                    if (mBind.llLightCenter != null) {
                        mBind.llLightCenter.visibility = View.INVISIBLE
                    }
                    LOG.i("HW", "doOnComplete倒计时完毕")
                }
                .doOnNext { ThreeDownConsumer(it) }
                .subscribe()
    }

    fun lightFailRemind(
        match: MatchFollow?,
        otherId: Int
    ) {
        // A follow record with a non-zero matchId opens the other-user-match popup with the lit
        // user's id; a null record or matchId 0 shows the generic too-late popup.
        if (match != null && match.matchId != 0) {
            val camOtherUserMatchPopup = CamOtherUserMatchPopup()
            camOtherUserMatchPopup.matchFollow = match
            camOtherUserMatchPopup.lightUserId = otherId
            camOtherUserMatchPopup.show(mActivity.supportFragmentManager, "campLight")
        } else {
            val lightFailPopup = TipRemindPopup()
            lightFailPopup.setContent("对方已经和其他人相互点亮\n哎呀呀可惜了……\n下次记得先下手为强")
            lightFailPopup.setTitle("来晚啦！")
            lightFailPopup.setSureText("知道了")
            lightFailPopup.setCancelText(null)
            lightFailPopup.show(mActivity.supportFragmentManager, "lightFailPopup")
        }
    }

    /**
     * Shown at most once per formatted date. The date is saved before the popup opens, so closing
     * it without action still keeps it away until the date string changes. Add opens the profile
     * editor with the cp user and the recorder flag, waiting for a result.
     */
    fun showVoiceLost() {
        val localdate = UserCache.getCache("CP_NO_VOICE_TIP_DATE") ?: ""
        val currentdate = DateUtils.formatDate(Date())
        //时间与当前时间相等说明是当天，不弹
        if (localdate != currentdate) {
            UserCache.setCache("CP_NO_VOICE_TIP_DATE", currentdate)
            val cpLostVoiceTipPopup = TipRemindBlurPopup()
            cpLostVoiceTipPopup.setTitle("建议补充语音")
            cpLostVoiceTipPopup.setContent("你的自我介绍缺乏语音\n强烈建议马上补充，免得错过合适的人\n\n据统计，有语音的hoper被别人点亮的几率大约提升6倍")
                .setCancelText("先返回").setSureText("补充")
            cpLostVoiceTipPopup.btnOnClickListener =
                object : BaseBottomDialog.BtnOnClickListener {
                    override fun onBottomClick() {}
                    override fun onTopClick() {
                        val intent =
                            Intent(mActivity, CpUserInfoActivity::class.java)
                        intent.putExtra(Config.KEY.CP_USER, CpUserSession.getCpUser())
                        intent.putExtra(CpLostVoiceTipPopup.SHOW_RECORDER, true)
                        mActivity.startActivityForResult(
                            intent,
                            10033
                        )
                        cpLostVoiceTipPopup.dismiss()
                    }
                }
            cpLostVoiceTipPopup.show(mActivity.supportFragmentManager, "cpLostVoiceTipPopup")
        }
    }


    /**
     * Each dispose helper clears its field after disposing, so calling it twice, or before any
     * ticker exists, does nothing.
     */
    private fun disposeThreeDown() {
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
     * Stops all three tickers and cancels any animation on ivHeart.
     */
    fun onDestroy() {
        disposeThreeDown()
        disposeLightDown()
        disposeBottomDown()
        if (mBind.ivHeart != null) {
            mBind.ivHeart.animation?.cancel()
        }
    }

    /**
     * Only ON_DESTROY is acted on; every other event is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy()
        }
    }
}
