/*
 * Shows a fixed-price purchase screen and confirms each payment by asking the server for the pay
 * log of PayHelp.outTradeNo. Three paths can start that check: the PayControl success callback, a
 * WxPayEvent on the EventBus, and the whole app returning to the foreground, seen by a
 * process-wide lifecycle observer. Each path ends in checkedPayStatus. On a confirmed result it
 * clears the trade number, updates the cached user and CP user data, posts refresh events and
 * shows the success overlay. The EventBus registration made in init and the observer added in
 * initData are both undone in onDestroy.
 */
package com.jalvelix.hope.ui.accompany

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.api.model.payLog
import com.jalvelix.hope.database.AppCache
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.ActivityBuyVipBinding
import com.jalvelix.hope.eventbus.BuyVipEvent
import com.jalvelix.hope.eventbus.SupportSuccessBus
import com.jalvelix.hope.eventbus.WxPayEvent
import com.jalvelix.hope.ui.FansPartnerActivity
import com.jalvelix.hope.ui.SupportHopeBaseActivity
import com.jalvelix.hope.ui.accompany.popup.CpBuySurePopup
import com.jalvelix.hope.ui.accompany.weight.CpRightControl
import com.jalvelix.hope.ui.presenter.PayControl
import com.jalvelix.hope.ui.user.viewModel.UserViewModel
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BottomRemindPopup
import com.jalvelix.hope.wxapi.PayHelp

import io.reactivex.Observable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BuyVipActivity : SupportHopeBaseActivity() {

    lateinit var mBind: ActivityBuyVipBinding
    var payControl: PayControl? = null
    var control: CpRightControl? = null
    override fun viewBind() {
        super.viewBind()
        mBind = ActivityBuyVipBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    companion object {
        var TYPE_BUY_VIP =  0

        var TYPE_BUY_TAG = 1
    }

    /**
     * Purchase mode read from the launching intent; a missing extra gives 0, which equals
     * TYPE_BUY_VIP.
     */
    var type = 0

    override fun init() {
        EventBus.getDefault().register(this)
        control =  CpRightControl(this)
        immersionBar.transparentStatusBar().titleBar(R.id.my_title_bar).init()
        type  = intent.getIntExtra(Config.KEY.TYPE,0)
        payControl = PayControl(this).apply {
            payCallBack = object : PayControl.PayCallBack{
                override fun startPay() {

                }

                // Success reported by PayControl goes through the same pay-type filter as EventBus
                // payment events before the server check runs.
                override fun setPaySuccess(payType: Int) {
                    setPayCallView(payType)
                }

                override fun finishPay() {

                }
            }
        }

        bindBuyTag()
        mBind.ivHopeClub.setOnClickListener {
            if (!mBind.drawerLayout.isDrawerOpen(mBind.layoutMainRight.llRight)){
                mBind.drawerLayout.openDrawer(mBind.layoutMainRight.llRight)
            }
        }
        mBind.tvWhatFansTag.setOnClickListener {
            FansPartnerActivity.open(mActivity,false)
        }
        mBind.ivNoDecision.setOnClickListener {
            CpBuySurePopup().show(mActivity.supportFragmentManager, "bottomRemindPopup")
        }
    }

    override fun initData() {
        // Only the pay title depends on type; the title bar text is the same in both modes.
        if (type == TYPE_BUY_VIP){
            payControl?.payTitle = "hope club"
        }else{
            payControl?.payTitle = "陪伴符"
        }
        mBind.myTitleBar.setTitle("购买陪伴符")
        // The observer is process-wide, so it keeps firing after this screen leaves the foreground
        // until it is removed in onBackPressed or onDestroy.
        addAppLifecycleObserver()


    }

    /**
     * ON_RESUME here means the whole app came back to the foreground, for example after an
     * external payment app. A non-empty trade number means a payment may still await confirmation,
     * so the server is queried.
     */
    var appLife = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            LOG.i("HW", "前台")
            if(StringUtils.isNotEmpty(PayHelp.outTradeNo)){
                checkedPayStatus()
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            LOG.i("HW", "后台")
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            LOG.i("Hw", "销毁了")
        }
    }


    fun addAppLifecycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLife)
    }


    override fun showBuySuccessView() {
        mBind.clPaySuccess.root.visibility = View.VISIBLE
        mBind.clPaySuccess.tvNext.setOnClickListener {
            finish()
        }
    }

    private fun bindBuyTag(){
        mBind.clBuyTag.visibility = View.VISIBLE
        mBind.ivNoDecision.visibility = View.GONE
        money =getTagPrice()
        // The price is truncated to whole units: 10.0 from getTagPrice becomes 10 in both labels.
        val intPrice = money.toInt()
        val str ="限时体验价 ¥$intPrice"
        val spannableString = SpannableString(str)
        // The offsets assume the fixed six-character prefix. In "限时体验价 ¥10", index 6 is the ¥ sign
        // and index 7 onward holds the digits. The digits therefore get the 50dp size, and the ¥
        // sign plus the digits get the primary color.
        spannableString.setSpan(AbsoluteSizeSpan(50, true),
            7, spannableString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.primary_color)),
            6, spannableString.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE )
        mBind.tvTagPrice.text =spannableString
        mBind.tvTagBuy.text = String.format("实际支付 ￥%d", intPrice)
        mBind.tvTagBuy.setOnClickListener {
            // Both values are set to 5 before the chooser opens. The callback and WxPayEvent
            // filters accept 5, so they route to the pay status check.
            Config.WX_PAY_EVENT_TYPE =  5
            payType = 5
            payControl?.showChoose(money, payType, 0L)
        }
        mBind.clPaySuccess.tvSuccessLabel.text =  "扶持成功\n找人陪伴时\n一定要为对方负责哦\n同一个人失约三次\n陪伴符会被作废"
        setUserFans(mBind.ivFans,UserSession.getUser())
        // The reminder popup is shown every time the screen is built, before any purchase.
        val bottomRemindPopup = BottomRemindPopup()
        bottomRemindPopup.setTitle("需要一张陪伴符")
            .setContent("因为违约太多 - 陪伴某个人违约超过3天，你的陪伴符被系统没收了，这是第 1 次违反规则需要扶持10元，再次获得一张陪伴符。\n\n建议你谨慎考虑，你是否有时间参与陪伴？\n如果没有时间，不建议你马上选人陪伴，这样对双方的体验都不好！")
            .setBottomText(null)
            .setTopText("Ok")
        bottomRemindPopup.show(supportFragmentManager, "bottomRemindPopup")

    }

    fun getTagPrice():Double{
        return 10.0
    }


    open fun setUserFans(ivFansGrade: ImageView,user: User) {
    val res = user.fansGradeSrc
    // fansGradeSrc is used as a drawable resource id; zero or a negative value hides the badge.
    if (res > 0) {
        ivFansGrade.visibility = View.VISIBLE
        ivFansGrade.setImageResource(res)
    } else {
        ivFansGrade.visibility = View.GONE
    }
     }

    //支付回调
    @Subscribe
    open fun WxPayEventBus(wxPayEvent: WxPayEvent) {
        // Events with any other pay type are ignored, and so are events with a non-zero payStatus.
        if ( wxPayEvent.payType != 10
            && wxPayEvent.payType != 11
            && wxPayEvent.payType != 9
            && wxPayEvent.payType != 5
            ){
            LOG.i("Hw", "不是本页面不接受通知${wxPayEvent.payType}")
            return
        }else if (wxPayEvent.payStatus != 0) {
            LOG.i("Hw", "支付失败${wxPayEvent.payType}")
            return
        }
        // Dispatches on this activity's payType field, not on the event's own type.
        setPayCallView(payType)
    }

    open fun setPayCallView(payType:Int){
        when (payType) {
            // Any other payType leaves the screen unchanged.
            5, 9, 10, 11 -> checkedPayStatus()
        }
    }

    private fun checkedPayStatus(){
        val rxUtils: RxUtils = RxUtils.getInstance()
        val payLog1: Observable<BaseJsonModel<payLog>> = RetrofitUtils.getInstance().paySercer.getPayLog(PayHelp.outTradeNo)
        rxUtils.setSubscribe(payLog1,object : MySubscriber<payLog>(mActivity,""){
            override fun onSuccess(t: payLog) {
                LOG.i("HW",  GSON.toJSONString(t))
                // Confirmation needs notifyResult 1 and a trade number that is still set. The
                // number is cleared right after, so a later duplicate event or resume check finds
                // it empty and repeats none of the updates.
                if(t.notifyResult == 1 && StringUtils.isNotEmpty(PayHelp.outTradeNo)){
                    val outTradeNo: String = PayHelp.outTradeNo
                    reportSuperTomorrowTimes( outTradeNo )//客户端上报
                    PayHelp.outTradeNo = ""
                    val cacheUser = UserSession.getCacheUser()
                    // The paid amount is added to the cached user first. The total is then copied
                    // onto the session user so both agree before the refresh.
                    cacheUser.payedTotalMoney+=t.amount
                    EventBus.getDefault().post(SupportSuccessBus())
                    EventBus.getDefault().post(BuyVipEvent())
                    UserSession.setCacheUser(cacheUser)
                    UserSession.getUser().payedTotalMoney = cacheUser.payedTotalMoney
                    UserViewModel.refreshAllUser()
                    val cpUser = CpUserSession.getCpUser()
                    // A stored CP user is marked VIP and its jujuNum goes up by one, for example 2
                    // becomes 3; with no stored CP user this step is skipped.
                    if (cpUser != null) {
                        cpUser.setIsVip(1)
                        cpUser.jujuTag = 1
                        cpUser.jujuNum = cpUser.jujuNum + 1
                        CpUserSession.setCpUser(cpUser)
                    }

                    Config.WX_PAY_EVENT_TYPE = -1
                    showBuySuccessView()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Clearing the trade number on failure stops the foreground observer from querying
                // it again on every resume.
                PayHelp.outTradeNo = ""
            }

            override fun onStatusError(tBaseJsonModel: BaseJsonModel<payLog>?) {
                super.onStatusError(tBaseJsonModel)
                PayHelp.outTradeNo = ""
            }
        })

    }

    //客户端 上报 购买了陪伴陪伴符
    fun reportSuperTomorrowTimes(wxNum:String) {
        // The report is sent only when a CP_BEGIN_TYPE cache entry exists, and its response is
        // ignored.
        val caches =AppCache.getCache(AppCache.CP_BEGIN_TYPE)
        if (caches != null ){
            val rxUtils = RxUtils.getInstance()
            val zanBeginBean = RetrofitUtils.getInstance().userServer.reportPayTimes(UserSession.getUser()!!.id,caches, wxNum)
            rxUtils.setSubscribe(zanBeginBean as Observable<BaseJsonModel<Any?>>,object : MySubscriber<Any?>(mActivity, null) {
                override fun onSuccess(t: Any?) {

                }

            })
        }
    }

    var variable = 100

    override fun setContentLayout(): Int {
        return 0
    }
    override fun onBackPressed() {
        super.onBackPressed()
        //触发退出控制
        removeAppLifecycleObserver()
    }
    fun removeAppLifecycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(appLife)
    }

    /**
     * This pairs with the register call in init. Removing the observer again after onBackPressed
     * has no effect.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        removeAppLifecycleObserver()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

}
