/*
 * Runs an in-app payment through WeChat Pay or Alipay. showChoose opens a popup, and the chosen
 * channel converts the amount to cents, signs it with SHA1 and asks the backend for an order
 * record (payLog). When a voiceId is given, bindOlder first links the order number to that voice
 * and then continues to the payment. For WeChat, GetPrepayIdTask posts the order to the
 * unified-order endpoint off the main thread, stores the decoded reply in resultunifiedorder, and
 * pay() builds and sends the PayReq. For Alipay, PayUtils takes the order string and alPayCall
 * reports the outcome through PayCallBack.
 */
package com.jalvelix.hope.ui.presenter

import android.os.AsyncTask
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.jalvelix.hope.Config
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.payLog
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.SecurityUtil
import com.jalvelix.hope.utils.ToastUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.payUtils.PayResult
import com.jalvelix.hope.utils.payUtils.PayUtils
import com.jalvelix.hope.widght.popupwindow.ChoosePayPopup
import com.jalvelix.hope.wxapi.PayHelp
import com.jalvelix.hope.wxapi.Util
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.math.BigDecimal
import kotlin.text.Charsets

/**
 * 支付控制器
 */
class PayControl(var mActivity: AppCompatActivity) {

    /**
     * Created and registered once in init, then shared by wxPay's version check and pay().
     */
    var api: IWXAPI?

    var payCallBack: PayCallBack? = null
    /**
     * Reused for every WeChat payment; genPayReq fills it from resultunifiedorder before it is
     * sent.
     */
    var req: PayReq? = PayReq()
    /**
     * Each successful prepay reply appends a line here, and the buffer is passed to genPayReq.
     */
    var sb: StringBuffer? = StringBuffer()
    private var prepayId: String? = null  //预支付id
    /**
     * Set by GetPrepayIdTask.onPostExecute just before it calls pay(), which reads it.
     */
    var resultunifiedorder: Map<String, String>? = null
    var outTradeNo="" //订单号
    /**
     * Multiplier from yuan to cents: 12.5 × 100 gives 1250. toInt drops any fraction left after
     * the product.
     */
    var variety = BigDecimal(100)
    var payTitle = "hope club"
        set(value) {
            // Assignments after construction forward the title to payHelp. The first value reaches
            // PayHelp through its constructor.
            field = value
            payHelp?.title = value
        }
    /**
     * Read only by the showChoose overload that takes a voiceId.
     */
    var choosePayPopupTitle:String? = null

    init {
        api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID")
        api?.registerApp("YOUR_WECHAT_APP_ID")
    }

    var payHelp: PayHelp? = PayHelp(payTitle)


    /**
     * The popup may return a changed amount as a Double; any other value falls back to money. The
     * pay type is stored in Config before either request starts. Indexes other than 0 and 1 do
     * nothing.
     */
    fun showChoose(money: Double, payType: Int, couponId: Long = 0) {
        val mChoosePayPopup = ChoosePayPopup()
        mChoosePayPopup.supportType = payType
        mChoosePayPopup.payMoney = money
        mChoosePayPopup.setOnViewClickListener { mO, i ->
            val payMoney = mO as? Double ?: money
            Config.WX_PAY_EVENT_TYPE = payType
            /**
             * 支付方式 0 微信  1 支付宝
             */
            when (i) {
                0
                -> {
                    getWxPayNum(payMoney, payType, couponId)
                }
                1 -> {
                    getAliPayNum(payMoney, payType, couponId)
                }
                else -> {
                }
            }
        }
        mChoosePayPopup.show(mActivity.supportFragmentManager, "choosePayPopup")
    }

    /**
     * Same flow, but it also sets the popup title and passes voiceId on, so the order gets bound
     * to the voice. voiceId follows a defaulted parameter, so callers that skip couponId must name
     * it.
     */
    fun showChoose(money: Double, payType: Int,couponId: Long=0,voiceId:Int) {
        val mChoosePayPopup = ChoosePayPopup()
        mChoosePayPopup.supportType = payType
        mChoosePayPopup.title=choosePayPopupTitle

        mChoosePayPopup.payMoney = money
        mChoosePayPopup.setOnViewClickListener { mO, i ->
            val payMoney = mO as? Double ?: money
            Config.WX_PAY_EVENT_TYPE = payType
            /**
             * 支付方式 0 微信  1 支付宝
             */
            when (i) {
                0
                -> {
                    getWxPayNum(payMoney, payType, couponId,voiceId)
                }
                1 -> {
                    getAliPayNum(payMoney, payType, couponId,voiceId)
                }
                else -> {
                }
            }
        }
        mChoosePayPopup.show(mActivity.supportFragmentManager, "choosePayPopup")
    }




    /**
     * Returns without any request when no user is logged in. A null log sends order number 0.
     * money is already in cents. After the bind succeeds, paymentType 0 goes on to wxPay and 1 to
     * aliPay, which uses the order's own payType.
     */
    fun bindOlder(log: payLog?, money: Int, voiceId: Int, paymentType: Int) {
        if (UserSession.getUser()==null)return
        val map= linkedMapOf<String,Any>()
        map["userId"]=UserSession.getUser().id
        map["voiceId"]=voiceId
        map["orderNum"]=log?.wxOrdersNum?:0
        RetrofitUtils.getInstance()
                .customVoiceService
                .bindOrderNum(map)
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<Any>(null, null) {
                    override fun onSuccess(t: Any?) {
                        if(paymentType==0){
                            wxPay(log, money)
                        }else if(paymentType==1){
                            log?.apply { amount *= 1 }
                            aliPay(log, log?.payType?:0)
                        }

                    }
                })
    }

    /**
     * 支付宝
     */
    fun getAliPayNum(money: Double, payType: Int, couponId: Long, voiceId: Int=0) {
        val i = BigDecimal(money).multiply(variety).toInt() //金额转换为分
       // The signature covers the amount in cents, a fixed key and the cached user id; getWxPayNum
       // signs the same way.
       val string= SecurityUtil.SHA1("amount=$i&key=YOUR_SIGN_KEY&userId=${UserSession.getCacheUser().id}")

        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().paySercer.getOrderInfo(UserSession.getUser().id, i, string, payType,couponId),
                        object : MySubscriber<payLog>() {
                            override fun onSuccess(log: payLog?) {
                              // voiceId 0 means no voice is involved, so payment starts right
                              // away.
                              if(voiceId==0){
                                  aliPay(log, payType)
                              }else{
                                  bindOlder(log, i,voiceId,1)
                              }
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                ToastUtils.getInstance().show("网络不好待会再试~")
                            }
                        })
    }

    fun lazyTest() {
        BigDecimal(22.2)
    }



    /**
     * 获取微信支付信息
     */
    fun getWxPayNum(money: Double, payType: Int, couponId: Long=0,voiceId:Int=0) {
        val i = BigDecimal(money).multiply(variety).toInt() //金额转换为分
        val string= SecurityUtil.SHA1("amount=$i&key=YOUR_SIGN_KEY&userId=${UserSession.getCacheUser().id}")
        LOG.i("Hw", "wxPayNum payType" , payType)
        // Lets the caller show progress. Both failure handlers below end it with finishPay.
        payCallBack?.startPay()

        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().paySercer.wxPayNumV2(UserSession.getCacheUser().id, i, string,payType, couponId)
                        , object : MySubscriber<payLog>(null, "", 1) {
                    override fun onSuccess(log: payLog?) {
                       if(voiceId==0){
                           wxPay(log,i)
                       }else{
                           bindOlder(log,i,voiceId,0)
                       }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ToastUtils.getInstance().show("网络不好待会再试~")
                        payCallBack?.finishPay()
                    }

                    // A reply with a failing status is treated the same as a network error.
                    override fun onStatusError(model: BaseJsonModel<payLog>?) {
                        super.onStatusError(model)
                        ToastUtils.getInstance().show("网络不好待会再试~")
                        payCallBack?.finishPay()
                    }
                })
    }

    fun wxPay(log: payLog?,i: Int) {
        // A null order record is ignored.
        if (log == null) return
        // 微信支付所需的最低 SDK 版本
        if ((api?.wxAppSupportAPI ?: 0) < 570425345){
            Toast.makeText(mActivity, "微信版本过低或未安装，请先更新微信", Toast.LENGTH_SHORT).show()
            return
        }
        // Stored in both places because GetPrepayIdTask.doInBackground reads PayHelp.outTradeNo,
        // so it must be set before execute().
        outTradeNo=log.wxOrdersNum
        PayHelp.outTradeNo=outTradeNo

        val getPrepayIdTask = GetPrepayIdTask(i)
        getPrepayIdTask.execute()
    }

    fun aliPay(log: payLog?, type:Int) {
        // A null log gives an empty order number and a null order string to PayUtils. type is
        // handed back in alPayCall.
        outTradeNo=log?.wxOrdersNum?:""
        PayHelp.outTradeNo=outTradeNo
        val ordersInfo = log?.ordersInfo
        PayUtils.aliPay(mActivity, ordersInfo){
            alPayCall(it,type)
        }
    }


    fun pay() {
        LOG.i("HW", "发起支付")
        // Needs resultunifiedorder from a finished GetPrepayIdTask. A null payHelp or api throws
        // here.
        payHelp!!.genPayReq(req, sb, resultunifiedorder)
        api!!.sendReq(req)
    }

    fun alPayCall(payResult: Map<String, String>,payType:Int) {
        val payResult1 = PayResult(payResult)
        /**
         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
         */
        val resultInfo = payResult1.result// 同步返回需要验证的信息
        // A null status skips the whole branch.
        val resultStatus = payResult1.resultStatus
        resultStatus?.let {
            // 9000, 8000 and 6004 all report success with the pay type. 4000, 6001, 6002 and
            // unknown codes do nothing.
            when (resultStatus) {
                "9000" //支付成功
                -> {
                    payCallBack?.setPaySuccess(payType)
                }
                "8000" //支付结果确认中
                -> {
                    payCallBack?.setPaySuccess(payType)
                }
                "4000" //支付失败
                -> {
                }

                "6001" //支付取消
                -> {
                }
                "6002" //网络连接出错
                -> {

                }
                "6004" -> {
                    //支付结果未知，需要将返回的resultCode传给服务端做最终判定
                    payCallBack?.setPaySuccess(payType)
                }
                else -> {
                }
            }
        }
    }

    /**
     * money is in cents. doInBackground runs on a worker thread and onPostExecute runs on the main
     * thread, so pay() is called from the UI thread.
     */
    inner class GetPrepayIdTask(var money: Int) : AsyncTask<Void, Void, Map<String, String>?>() {

        override fun onPreExecute() {
        }

        override fun onPostExecute(result: Map<String, String>?) {
            super.onPostExecute(result)
            if (!mActivity.isFinishing())
                mActivity.runOnUiThread {
                }
            // A null result comes from a failed post or an empty reply. The user sees a toast and
            // no payment is sent.
            result ?: let {
                ToastUtils.getInstance().show("请求发生错误，请稍后重试~")
                return
            }

            sb?.append("prepay_id\n" + result["prepay_id"] + "\n\n")
            resultunifiedorder = result
            // Kept from the same map that pay() passes to genPayReq.
            prepayId = resultunifiedorder?.get("prepay_id")

            pay() //微信
        }


        override fun onCancelled() {
            super.onCancelled()
        }

        /**
         * Builds the request body from PayHelp.outTradeNo and the amount in cents, then posts it.
         * Any exception is printed and leaves buf null, so the task returns null.
         */
        override fun doInBackground(vararg params: Void): Map<String, String>? {

            var reuslt: Map<String, String>? = null
            val url = "https://api.mch.weixin.qq.com/pay/unifiedorder"
            val entity = payHelp?.genProductArgs(PayHelp.outTradeNo, money) ?: ""

            LOG.i("orionentity", entity)
            var buf: ByteArray? = null

            try {
                buf = Util.httpPost(url, entity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            buf?.let {
                val content = String(it, Charsets.UTF_8)
                LOG.i("orioncontent", content)

                // The reply is decoded from XML into the key-value map used by genPayReq.
                reuslt = payHelp?.decodeXml(content)
            }

            return reuslt
        }
    }


    /**
     * startPay comes before the WeChat order request, and finishPay follows its failures.
     * setPaySuccess gets the pay type on Alipay statuses 9000, 8000 and 6004.
     */
    interface PayCallBack {

        /**
         * 开始支付
         */
        fun startPay()



        /**
         * 结束支付
         */
        fun finishPay()


        /**
         * 支付成功
         */
        fun setPaySuccess(payType:Int)
    }

}
