/*
 * Connects an H5 page in a WebView to native features: screens, the contact picker, WeChat
 * mini-program launch and payment. Page script calls the @JavascriptInterface methods on the
 * WebView's bridge thread, so most of them switch to the UI thread before doing their work. A
 * payment either starts from order data the page supplies (payProduct) or goes through a
 * pay-method picker and a signed server order (payCommonApi, then createCampOrder or
 * createTutorOrder, then payLesson). Both paths end in ProductPayControl, whose success callback
 * runs paySuccess. paySuccess posts EventBus events and calls back into the page, and the page can
 * turn off its popup earlier through canShowPaySuccess.
 */
package com.jalvelix.hope.ui.welfare.utils

import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import com.jalvelix.hope.Config
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.WebAdditionParams
import com.jalvelix.hope.api.model.payLog
import com.jalvelix.hope.eventbus.BuyVipEvent
import com.jalvelix.hope.eventbus.H5BuySuccessEvent
import com.jalvelix.hope.eventbus.ResetGoalEvent
import com.jalvelix.hope.eventbus.SupportSuccessBus
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.presenter.ProductPayControl
import com.jalvelix.hope.ui.target.SetTargetPassWorldActivity
import com.jalvelix.hope.ui.user.viewModel.UserViewModel
import com.jalvelix.hope.ui.welfare.popup.ProductSuccessPopup
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.SecurityUtil
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.ChoosePayPopup
import com.jalvelix.hope.wxapi.PayHelp
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * mActivity hosts every popup, started screen and request lifetime, and webView receives every
 * evaluateJavascript callback. Both are vars, so reassigning one redirects all later calls.
 */
open class BaseWebCall(var mActivity: BaseActivity, var webView: WebView) {
    /**
     * Holds the order most recently given to payLesson. payProduct does not update it.
     */
    var payLog: payLog? = null

    /**
     * Built on first access and then kept for the life of this bridge, so its payCallBack and
     * payCount carry over from one payment to the next.
     */
    val payControl: ProductPayControl by lazy {
        ProductPayControl(mActivity)
    }

    /**
     * Stays null until assigned. While it is null, chooseContact does nothing.
     */
    var contactTools: ContactTools? = null
    /**
     * Read again on every callNative call, so a later assignment affects the next call.
     */
    var webAdditionParams: WebAdditionParams? = null
    /**
     * 是否展示 购买 产品的 或者年课  成功的Dialog
     */
    var canShowPaySuccess = true

    /**
     * 退款成功
     */
    @JavascriptInterface
    fun h5RefundSuccess() {
        // Runs on the bridge thread without switching. A refund posts the same event that
        // paySuccess posts.
        EventBus.getDefault().post(H5BuySuccessEvent())
    }

    /**
     * 设置密码
     * params
     * 字符串  暂时没用
     */
    @JavascriptInterface
    fun setGoalPassword(params: String?) {
        // Starting an Activity must happen on the UI thread. params is ignored, and IS_UPDATE is
        // always false here.
        mActivity.runOnUiThread {
            val intent = Intent(mActivity, SetTargetPassWorldActivity::class.java)
            intent.putExtra("IS_UPDATE",false)
            mActivity.startActivity(intent)
        }

    }

    /**
     * 获取用户通讯录
     * params
     * 字符串  暂时没用
     */
    @JavascriptInterface
    fun chooseContact(params: String?) {
        mActivity.runOnUiThread {
            LOG.i("HW", "选择联系人")
            contactTools?.getContactsPermission()


        }
    }

    /**
     * 统一调用原生逻辑方法
     * params  需要跳转的界面，参数等
     */
    @JavascriptInterface
    fun callNative(params: String?) {
        LOG.i("HW", "callNativecallNativecallNative")
        // Unlike most bridge methods, this runs on the bridge thread. Each call builds a fresh
        // CallNativeTools.
        val tools = CallNativeTools(mActivity, webAdditionParams)
        tools.callNative(params)
    }

    /**
     * 是否展示支付成功页面
     */
    @JavascriptInterface
    fun appSetPaySuccessShowPopup(params: String?) {
        mActivity.runOnUiThread {
            LOG.i("HW", "appSetPaySuccessShowPopup" + params)

            // The default is to show the popup. Null params or a parse failure therefore leave it
            // true. For example, {"isShow":false} sets false, while {"isShow":"false"} is not a
            // Boolean and gives true.
            var isShowPopup = true
            if (params != null) {
                try {
                    val map = GSON.fromJSONString<Map<String, Any>>(
                        params, object : TypeToken<Map<String, Any>>() {}.type
                    )
                    val value = map?.get("isShow")
                    // 未传或不是布尔值时保持展示
                    isShowPopup = value as? Boolean ?: true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Takes effect only when this posted block runs. The page must call this before
            // payment succeeds for paySuccess to see the new value.
            canShowPaySuccess = isShowPopup
        }
    }

    /**
     * 打开拉起微信小程序
     */
    @JavascriptInterface
    fun jumpToWXMini(wxMiniInfo: String?) {
        mActivity.runOnUiThread {
            // A null argument does nothing at all.
            if (wxMiniInfo != null) {
                var originId: String
                var originPath: String
                val map = GSON.fromJSONString<Map<String, Any>>(
                    wxMiniInfo, object : TypeToken<Map<String, Any>>() {}.type
                )
                // A missing or non-string origin id becomes an empty userName. The path follows
                // the same rule.
                var value = map?.get("wx_mini_origin_id")
                originId = if (value is String) {
                    value
                } else {
                    ""
                }
                value = map?.get("wx_mini_origin_path")
                originPath = if (value is String) {
                    value
                } else {
                    ""
                }


                val api = WXAPIFactory.createWXAPI(mActivity, "WX_APP_ID_PLACEHOLDER")
                val req = WXLaunchMiniProgram.Req()
                req.userName = originId
                // req.path is set only for a non-empty path. Otherwise it is left unset.
                if (StringUtils.isNotEmpty(originPath)) {
                    req.path = originPath
                }
                req.miniprogramType = 0
                api.sendReq(req)
            }
        }
    }

    /**
     * 解析需要刷新的native 页面（目前仅打印日志）
     */
    @JavascriptInterface
    fun refreshNativeUI(activityName: String?) {
        mActivity.runOnUiThread {
            if (activityName != null) {
                try {
                    // Building a JSONObject first makes malformed input throw into the catch below
                    // before anything is logged. In every case the method only logs.
                    val jsonObject = JSONObject(activityName)
                    val map = JSON.parseObject<Map<String, Any>>(
                        activityName, object : TypeToken<Map<String, Any>>() {}.type
                    )
                    val activityTag = map?.get("className_android")
                    val className = if (activityTag is String) activityTag
                    else ""
                    LOG.i("HW", jsonObject.toString() + GSON.toJSONString(map))

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Pays for an order the page has already described. For example,
     * {"platform":1,"amount":990,"ordersNum":"A1"} gives amount 990 and platFrom 1 and goes to
     * aliPay. If platform is missing, it is 0 and the order goes to wxPay.
     */
    @JavascriptInterface
    fun payProduct(params: String?) {
        mActivity.runOnUiThread {
            if (params != null)
                try {
                    payControl.lazyTest()
                    // Malformed JSON throws here and is only printed by the catch, so no payment
                    // starts.
                    val jsonObject = JSONObject(params)
                    val map = GSON.fromJSONString<Map<String, Any>>(
                        params, object : TypeToken<Map<String, Any>>() {}.type
                    )
                    LOG.i("HW", GSON.toJSONString(map))

                    val goldCount = map?.get("count") as? Number ?: 1

                    val platform = (map?.get("platform") as? Number) ?: 0
                    // A missing or non-string ordersNum becomes "". ordersInfo below follows the
                    // same rule.
                    val ordersNum = if (map?.get("ordersNum") is String) {
                        if (map["ordersNum"] is String) {
                            map["ordersNum"] as String
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }
                    val orderInfo = if (map?.get("ordersInfo") is String) {
                        if (map["ordersInfo"] is String) {
                            map["ordersInfo"] as String
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }


                    // Gson reads JSON numbers in an untyped map as Double, so toInt truncates. An
                    // amount of 9.9 becomes 9, and a missing amount becomes 0.
                    val price = (map?.get("amount") as? Number) ?: 0
                    val log = payLog()
                    log.amount = price.toInt()
                    log.ordersInfo = orderInfo
                    log.wxOrdersNum = ordersNum
                    log.platFrom = platform.toInt()

                    // Sets a global before paying. The order-creation flows instead store their
                    // payType here, so the flow that ran last decides the value.
                    Config.WX_PAY_EVENT_TYPE = 12

                    // The callback is installed only when none exists. The first payment through
                    // this payControl therefore fixes the callback, and the log it captures, for
                    // all later payments.
                    if (payControl.payCallBack == null) {
                        payControl.payCallBack = object : ProductPayControl.AliPayCallBack {
                            override fun setPaySuccess(payType: Int) {
                                paySuccess(log)
                            }

                            override fun startPay() {
                            }

                            override fun finishPay() {
                            }
                        }
                    }
                    // Only platform 1 takes the aliPay branch. Every other value, including the
                    // missing-value default 0, goes to wxPay with the amount.
                    if (platform.toInt() == 1) {
                        payControl.aliPay(log, log.platFrom)
                    } else {
                        payControl.wxPay(log, log.amount)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
        }
    }

    /**
     * Shows a pay-method picker. Once the user chooses, it creates a server order from the page's
     * fields.
     */
    @JavascriptInterface
    fun payCommonApi(params: String?) {
        mActivity.runOnUiThread {
            try {
                // fastjson returns integers and decimals as different Number types, and as? Number
                // accepts both.
                val map = JSON.parseObject<HashMap<String, Any>>(
                    params, object : TypeToken<HashMap<String, Any>>() {}.type
                )
                val productType = (map?.get("product_type") as? Number) ?: 0
                val productIdentify = map?.get("product_identify") as? String
                val payTypeTips = map?.get("pay_type_tips") as? String


                // These keys are removed because every remaining entry, pay_method included, is
                // copied into the order request by createCampOrder or createTutorOrder.
                map?.remove("product_type")
                map?.remove("product_identify")
                map?.remove("pay_type_tips")
                val api_name: String? = map?.get("pay_method") as? String
                val choosePayPopup = ChoosePayPopup()
                choosePayPopup.supportType = 0
                choosePayPopup.payMoney = 0.0
                if (StringUtils.isNotEmpty(payTypeTips)) {
                    choosePayPopup.title = payTypeTips
                }
                // The picker's payType argument is not used. product_type is sent as payType, and
                // only the chosen platform comes from the picker.
                choosePayPopup.setOnViewClickListener { payType, platform ->
                    if (api_name == "createCampOrder"){
                        createCampOrder(productType.toInt(), platform, productIdentify, map)
                    }else{
                        createTutorOrder(productType.toInt(), platform, productIdentify, map)
                    }
                    
                }
                choosePayPopup.show(mActivity.supportFragmentManager, "choosePayPopup")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

     /**
      * Signs a fixed set of fields and posts the order. On success it hands the returned payLog to
      * payLesson.
      */
     fun createCampOrder(
        payType: Int,
        platform: Int,
        testType: String?, map: HashMap<String, Any>?
    ) {
        // Fields appear in alphabetical order. With payType 3, platform 1 and user 42, the source
        // is "key=<key>&payType=3&platform=1&userId=42". Extra page fields are not signed.
        val signatureSrc = "key=SIGN_KEY_PLACEHOLDER&payType=${payType}&platform=${platform}&userId=${
            UserSession.getUser().id
        }"

        //    SHA1签名
        val signature = SecurityUtil.SHA1(signatureSrc)
        val hashMap = mutableMapOf<String, Any>()
        hashMap["userId"] = UserSession.getUser().id
        hashMap["payType"] = payType
        hashMap["platform"] = platform
        if (testType != null) {
            hashMap["testType"] = testType
        }
        hashMap["signature"] = signature


        // Page fields are merged only under keys not already set, so they cannot override userId,
        // payType, platform, testType or signature. Null values are skipped.
        if (map != null) {
            for ((key, value) in map) {
                if (value != null && !hashMap.containsKey(key))
                    try {
                        hashMap[key] = value
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
            }
        }

        RetrofitUtils.getInstance()
            .paySercer
            .createCampOrder(hashMap)
            .compose(RxUtils.observableToMain())
            .compose(mActivity.bindLifeToDestroy())
            .subscribe(object : MySubscriber<payLog>(mActivity, "正在下单...") {
                // A null body is ignored. platform is written into platFrom because payLesson
                // picks the payment channel from it.
                override fun onSuccess(payLog: payLog?) {
                    if (payLog != null) {
                        Config.WX_PAY_EVENT_TYPE = payType
                        payLog.platFrom = platform
                        payLesson(payLog)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The message is shown after the base handler has run.
                    mActivity.showText("获取订单异常")
                }

                override fun onStatusError(msg: BaseJsonModel<payLog>?) {
                    super.onStatusError(msg)
                }
            })
    }

   /**
    * Identical to createCampOrder except for the endpoint. Any change to the signing must be made
    * in both methods.
    */
   fun createTutorOrder(
        payType: Int,
        platform: Int,
        testType: String?, map: HashMap<String, Any>?
    ) {
        val signatureSrc = "key=SIGN_KEY_PLACEHOLDER&payType=${payType}&platform=${platform}&userId=${
            UserSession.getUser().id
        }"

        //    SHA1签名
        val signature = SecurityUtil.SHA1(signatureSrc)
        val hashMap = mutableMapOf<String, Any>()
        hashMap["userId"] = UserSession.getUser().id
        hashMap["payType"] = payType
        hashMap["platform"] = platform
        if (testType != null) {
            hashMap["testType"] = testType
        }
        hashMap["signature"] = signature


        if (map != null) {
            for ((key, value) in map) {
                if (value != null && !hashMap.containsKey(key))
                    try {
                        hashMap[key] = value
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
            }
        }

        RetrofitUtils.getInstance()
            .paySercer
            .createTutorOrder(hashMap)
            .compose(RxUtils.observableToMain())
            .compose(mActivity.bindLifeToDestroy())
            .subscribe(object : MySubscriber<payLog>(mActivity, "正在下单...") {
                override fun onSuccess(payLog: payLog?) {
                    if (payLog != null) {
                        Config.WX_PAY_EVENT_TYPE = payType
                        payLog.platFrom = platform
                        payLesson(payLog)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mActivity.showText("获取订单异常")
                }

                override fun onStatusError(msg: BaseJsonModel<payLog>?) {
                    super.onStatusError(msg)
                }
            })
    }




     /**
      * Stored before paying, so payLog reflects this order even if the payment throws.
      */
     fun payLesson(payLog: payLog) {
        this.payLog = payLog
        try {
            payControl.lazyTest()
            if (payControl.payCallBack == null) {
                payControl.payCallBack = object : ProductPayControl.AliPayCallBack {
                    override fun setPaySuccess(payType: Int) {
                        paySuccess(payLog)
                    }

                    override fun startPay() {
                    }

                    override fun finishPay() {
                    }
                }
            }
            // With an amount of 0 or less, no payment starts. paySuccess never runs, and the page
            // is not notified.
            if (payLog.amount <= 0) {
                // 金额为0时无需支付
            } else {
                // platFrom 1 selects aliPay. Any other value selects wxPay.
                if (payLog.platFrom == 1) {
                    payControl.aliPay(payLog, payLog.platFrom)
                } else {
                    payControl.wxPay(payLog, payLog.amount)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Runs on success. It posts H5BuySuccessEvent, then shows the popup if allowed, notifies the
     * page, posts two more events, refreshes the page, clears outTradeNo and reloads the user.
     */
    fun paySuccess(payLog: payLog?) {
        EventBus.getDefault().post(H5BuySuccessEvent())
        if (canShowPaySuccess){
            // The count is read from the long-lived payControl, so it reflects that object's state
            // at the moment of success.
            val payCount = payControl!!.payCount
            val productSuccessPopup = ProductSuccessPopup()
            productSuccessPopup.payCount = payCount
            productSuccessPopup.show(mActivity.supportFragmentManager, "productSuccessPopup")
        }


        val result = JSONObject()
        result.put("payData", GSON.toJSONString(payLog))
        val flag = result.toString()
        LOG.i("Hw", "javascript:paySuccess()")
        // Calls the page's paySuccess() with no arguments, and the returned value is ignored.
        webView.evaluateJavascript("javascript:paySuccess()", object : ValueCallback<String> {
            override fun onReceiveValue(value: String) {
            }
        })
        EventBus.getDefault().post(SupportSuccessBus())
        EventBus.getDefault().post(BuyVipEvent())
        JsRefreshPage()

        // Cleared only after the success steps have been issued.
        PayHelp.outTradeNo = null
        UserViewModel.refreshAllUser()
    }

    /**
     * Only non-null fields are included. For name "A" and a null mobile, this calls
     * refreshMobile({"userName":"A"}). If both are null, it passes {}.
     */
    fun refreshContact(name: String?, mobile: String?) {
        val hashMap = mutableMapOf<String, Any>()
        if (name != null) {
            hashMap["userName"] = name
        }
        if (mobile != null) {
            hashMap["mobile"] = mobile
        }
        // The Gson output is a JSON object literal, which is also valid as a JavaScript argument.
        val js = "javascript:refreshMobile(" + GSON.toJSONString(hashMap) + ")"
        webView.evaluateJavascript(js,
            object : ValueCallback<String> {
                override fun onReceiveValue(value: String) {
                }
            })
    }


    /**
     * The page must define refreshPage. Its result is discarded.
     */
    fun JsRefreshPage() {
        webView.evaluateJavascript("javascript:refreshPage()",//与web交互的方法要与h5一致
            object : ValueCallback<String> {
                override fun onReceiveValue(value: String) {
                }
            })

    }

    /**
     * Tells the page that the WebView has resumed, through a webViewResume function the page must
     * define.
     */
    fun webViewResume() {
        webView.evaluateJavascript("javascript:webViewResume()",//与web交互的方法要与h5一致
            object : ValueCallback<String> {
                override fun onReceiveValue(value: String) {
                }
            })

    }

    /**
     * EventBus handler for ResetGoalEvent. With the default thread mode, it runs on the posting
     * thread and asks the page to reload its goals.
     */
    @Subscribe
    fun CreateOneYearSuccess(event: ResetGoalEvent) {
        webView.evaluateJavascript("javascript:refreshGetGoals()",//与web交互的方法要与h5一致
            object : ValueCallback<String> {
                override fun onReceiveValue(value: String) {
                }
            })
    }
}
