/*
 * Shows the accompany entry screen: it keeps the screen on, wires buttons that close the screen or
 * send the user on to SetAccompanyActivity, and opens a right-hand drawer. When data loads, it
 * checks the cached CpUser's VIP state. It then asks the server to grant a club membership and
 * shows either a gift popup or a one-time welcome popup. BuyVipEvent on EventBus reloads the
 * cached user, and the registration made in init is removed in onDestroy. The video control
 * follows the pause, restart and destroy lifecycle.
 */
package com.jalvelix.hope.ui.accompany

import android.view.Gravity
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.database.AppCache
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.ActivityBeginAccompanyBinding
import com.jalvelix.hope.eventbus.BuyVipEvent
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.SupportHopeActivity
import com.jalvelix.hope.ui.accompany.adapter.HopersAdapter
import com.jalvelix.hope.ui.accompany.control.BeginCpVideoControl
import com.jalvelix.hope.ui.accompany.weight.CpRightControl
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.TipRemindPopup

import io.reactivex.disposables.Disposable

import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Registers itself with EventBus in init, so every instance must reach onDestroy to be
 * unregistered.
 */
class BeginAccompanyActivity : BaseActivity() {
    /**
     * Cached copy of CpUserSession's user, reloaded whenever a BuyVipEvent arrives.
     */
    var cpUser: CpUser? = null
    var control: CpRightControl? = null
    var videoPlay: BeginCpVideoControl? = null
    var mAdapter: HopersAdapter? = null
    lateinit var layoutManager: StaggeredGridLayoutManager
    var isMove = true
    /**
     * Holds the sendHopeClub subscription so onDestroy can dispose it.
     */
    var disposable: Disposable? = null
    lateinit var mBind: ActivityBeginAccompanyBinding
    /**
     * Returns 0 because viewBind sets the content view from the binding instead.
     */
    override fun setContentLayout(): Int {
        return 0
    }

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityBeginAccompanyBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun init() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        EventBus.getDefault().register(this)
        cpUser = CpUserSession.getCpUser()
        immersionBar.transparentStatusBar()
                .titleBar(R.id.title_bar)
                .init();
        // Only when isAllScreenHeight is false does the top spacer get a fixed 60dp height.
        if (!DimenUtils.isAllScreenHeight()) {
            (mBind.topSpace!!.layoutParams).height = DimenUtils.dip2px(mActivity, 60f)
        }
        control = CpRightControl(this)
        videoPlay = BeginCpVideoControl(this)
        // If NEXT_INTENT_TYPE equals INTENT_TYPE_CAMP, joining only closes this screen; otherwise
        // SetAccompanyActivity opens first. Either way the flag is reset to -1, so it affects only
        // one join.
        mBind.btnJoin!!.setOnClickListener {
            if (NEXT_INTENT_TYPE != INTENT_TYPE_CAMP) {
                intentActivity(SetAccompanyActivity::class.java)
            }
            NEXT_INTENT_TYPE = -1
            finish()
        }
        mBind.tvMePlay!!.setOnClickListener { finish() }
        mBind.ivHopeClub!!.setOnClickListener {
            if (!mBind.drawerLayout!!.isDrawerOpen(
                            mBind.layoutMainRight!!.llRight
                    )) {
                mBind.drawerLayout!!.openDrawer(mBind.layoutMainRight!!.llRight)
            }
        }
        // With HORIZONTAL orientation, the span count of 3 means three rows that scroll sideways.
        layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL)
        if (!DimenUtils.isAllScreenHeight()) {
            val layoutParams = mBind.ivGirl!!.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = DimenUtils.dip2px(mActivity, 2f)
            mBind.ivGirl!!.layoutParams = layoutParams
        }
    }

    override fun initData() {
        setPayStatus()
        getTestVip()
    }

    /**
     * 请求赠送club会员，赠送成功时弹出福利提示
     */
    fun getTestVip() {
        if (UserSession.getUser() == null) return
        RetrofitUtils.getInstance().accompanyService!!
                .sendHopeClub(UserSession.getUser().id)
                .compose(RxUtils.observableToMain())
                .doOnSubscribe { disposable = it }
                .subscribe(object : MySubscriber<Int?>(null, null) {
                    override fun onSuccess(integer: Int?) {
                        // Only a result of exactly 1 counts as a granted gift; null, 0 or any
                        // other value falls back to the welcome popup, as does a request error.
                        if (integer == null || integer != 1) {
                            showHello()
                        } else {
                            // Refreshes the session's CpUser so the granted membership is picked
                            // up.
                            CpUserSession.refreshCpUserInfo()
                            showSendVip()
                        }
                    }

                    override fun onError(e: Throwable) {
                        showHello()
                    }
                })
    }

    private fun showHello() {
        // The cache key acts as a shown-once flag: it is set before the popup appears, so the
        // welcome shows at most once while that cache entry exists.
        if (AppCache.getCache(AppCache.SHOW_CP_YOU_COME) == null) {
            AppCache.setCache(AppCache.SHOW_CP_YOU_COME, "true")
            TipRemindPopup().setSureText("OK").setCancelText(
                    null).setTitle(
                    "你来啦！").setContent(
                    "你已经开启陪伴模块\n善待和利用好它\n这种全新的积极生活方式\n或许会创造不同的人生\n祝你好运，C U tomorrow!")
                    .setGravity(Gravity.LEFT).show(supportFragmentManager,
                            "bottomRemindPopup")
        }
    }

    private fun showSendVip() {
        val popup = TipRemindPopup()
        val now = Calendar.getInstance().get(Calendar.YEAR)
        // The anniversary count is the current calendar year minus 2017, so it grows by one each
        // new year.
        val y = now - 2017
        popup.setTitle("hope " + y + "周年福利 - 赠送club会员")
        popup.setContent("为庆祝hope  " + y + "周年，特别赠送你1个月club会员，已经到账啦。\n" +
                "\n" +
                "你可以选择合适的人（资料经过严格审核），通过hope特别设计的super tomorrow模块，每天互动，一起提升。\n" +
                "\n" +
                "会员还有诸多福利~ enjoy！")
        popup.setCancelText("看看会员福利")
                .setSureText("OK")
                .setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
                    // The top button only closes the popup, while the bottom button opens
                    // SupportHopeActivity without closing it.
                    override fun onTopClick() {
                        popup.dismiss()
                    }

                    override fun onBottomClick() {
                        SupportHopeActivity.open(mActivity)
                    }
                })
        popup.show(supportFragmentManager, "tipRemindPopup")
    }

    /**
     * Does anything only when a cached CpUser exists and is VIP.
     */
    private fun setPayStatus() {
        if (cpUser != null) {
            if (cpUser!!.isVip) {
                cpUser!!.haveJujuTag()
            }
        }
    }

    /**
     * Runs on each posted BuyVipEvent, rereading the user from the session rather than from the
     * event.
     */
    @Subscribe
    fun buyVipEventBus(buyVipEvent: BuyVipEvent) {
        cpUser = CpUserSession.getCpUser()
        setPayStatus()
    }

    override fun onDestroy() {
        // Disposing stops the pending sendHopeClub callback from running after the activity is
        // destroyed.
        disposable?.dispose()
        if (videoPlay != null) {
            videoPlay!!.onRelease()
        }
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        if (videoPlay != null) {
            videoPlay!!.onPause()
        }
    }

    /**
     * The video resumes only when the activity comes back from being stopped, not on its first
     * start.
     */
    override fun onRestart() {
        super.onRestart()
        if (videoPlay != null) {
            videoPlay!!.onResume()
        }
    }

    companion object {
        /**
         * Shared static state, so a value set here is seen by the next instance too until a join
         * resets it.
         */
        var NEXT_INTENT_TYPE = -1
        var INTENT_TYPE_CAMP = 1
        var INTENT_TYPE_ST = 2
    }
}
