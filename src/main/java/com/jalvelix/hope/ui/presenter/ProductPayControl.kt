/*
 * Drives in-app payment for product orders: showChoose lets the user pick an amount and channel,
 * placeProductOrder asks the server for an order, and the reply goes to aliPay when platform is 1
 * or to wxPay otherwise. On the WeChat path, GetPrepayIdTask posts a unified order off the main
 * thread and parses the XML reply. pay then builds req from that map and sends it through the
 * WeChat API created in init. wxPay copies the order number into the shared PayHelp.outTradeNo,
 * which the task reads, so it must be set before the task starts. getProductOrders chains into
 * cancelMallOrder to refund an order.
 */
package com.jalvelix.hope.ui.presenter

import android.os.AsyncTask
import android.widget.Toast

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.Orders
import com.jalvelix.hope.api.model.payLog
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.SecurityUtil
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.payUtils.PayResult
import com.jalvelix.hope.utils.payUtils.PayUtils
import com.jalvelix.hope.widght.popupwindow.ChoosePayPopup
import com.jalvelix.hope.wxapi.PayHelp
import com.jalvelix.hope.wxapi.Util
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.LinkedHashMap

class ProductPayControl(var mActivity: BaseActivity) {

    var outTradeNo = ""
    /**
     * Multiplier that turns a decimal amount into the integer sent to the server, e.g. 12.5
     * becomes 1250 after toInt.
     */
    var variety = 100

    var payTitle = "hope"
        set(value) {
            field = value
            // Uses ?. because payHelp is only assigned in init, and the initial value reaches it
            // through the PayHelp constructor rather than this setter.
            payHelp?.title = value
        }
    var payHelp: PayHelp? = null

    var resultunifiedorder: Map<String, String>? = null // 返回的预付订单信息
    var req: PayReq? = PayReq() // 需要发送的调起支付的消息类
    private var prepayId: String? = null
    var payCount = 1

    /**
     * Accumulates prepay_id text across GetPrepayIdTask runs and is handed to genPayReq with each
     * request; nothing in this class clears it.
     */
    var sb: StringBuffer? = StringBuffer()

    /**
     * startPay and finishPay are only fired on the getWxPayNum path, and setPaySuccess only from
     * alPayCall.
     */
    interface AliPayCallBack {

        fun setPaySuccess(payType: Int)//支付成功后的回调

        fun startPay()//支付开始时的回调

        fun finishPay()//支付结束时的回调
    }

    var payCallBack: AliPayCallBack? = null

    var api: IWXAPI? = null

    /**
     * Registers with WeChat before any wxPay call, so wxAppSupportAPI and sendReq have a
     * registered api to work with.
     */
    init {
        api = WXAPIFactory.createWXAPI(mActivity, "WX_APP_ID_PLACEHOLDER")
        api?.registerApp("WX_APP_ID_PLACEHOLDER")
        payHelp = PayHelp(payTitle)
    }

    fun lazyTest() {}

    fun showChoose(count: Int, money: Double, payType: Int) {

        val choosePayPopup = ChoosePayPopup()
        choosePayPopup.supportType = payType
        choosePayPopup.payMoney = money
        this.payCount = count
        // The popup may pass a Double to override the shown money, otherwise money is kept;
        // clickType becomes the platform sent to the server.
        choosePayPopup.setOnViewClickListener { clicked, clickType ->
            val realMoney = (clicked as? Double) ?: money
            // The amount is scaled by variety, e.g. realMoney 9.9 becomes 990.
            placeProductOrder(payType, clickType, count, (realMoney * variety).toInt())
        }
        choosePayPopup.show(mActivity.supportFragmentManager, "choosePayPopup")
    }


    /**
     * 下单接口
     * @param payType
     * @param platform
     * @param count
     * @param money
     */
    fun placeProductOrder(payType: Int, platform: Int, count: Int, money: Int) {
        // Returns silently when no user is logged in; the lines below call UserSession.getUser()
        // again instead of reusing this value.
        UserSession.getUser() ?: return
        val map = LinkedHashMap<String, Any>()
        map.put("userId", UserSession.getUser().id)
        map.put("count", count)
        map.put("platform", platform)
        // The signature covers key, userId, count and platform in this fixed order, so changing
        // the order or any value changes the SHA1 sent with the request.
        val toShaStr = "key=" + "jalvelix" +
                "&userId=" + UserSession.getUser().id +
                "&count=" + count +
                "&platform=" + platform
        val sha = SecurityUtil.SHA1(toShaStr)
        RetrofitUtils.getInstance().paySercer.placeProductOrder2(UserSession.getUser().id,
                count,
                platform, sha)
                .compose(mActivity.bindLifeToDestroy())
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<payLog>(mActivity, "") {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mActivity.showText("获取订单失败，待会再试试")
                    }

                    override fun onSuccess(t: payLog?) {
                        // A null payLog is ignored; on the WeChat branch the amount comes from the
                        // server reply, not from the popup.
                        t?.run {
                            // platform 1 为支付宝，其余走微信
                            if (platform == 1)
                                aliPay(this, payType)
                            else
                                wxPay(this, amount)
                        }
                    }


                    override fun onStatusError(it: BaseJsonModel<payLog>?) {
                        super.onStatusError(it)
                    }

                })

    }

    /**
     * 获取当前可以支持退款的商城订单
     */
    fun getProductOrders() {
        // Signs only the key and the user id.
        val toMd5Str = "key=" + "jalvelix" + "&userId=" + UserSession.getUser().id
        val sha = SecurityUtil.SHA1(toMd5Str)
        RetrofitUtils.getInstance().paySercer.getProductOrders(UserSession.getUser().id, sha)
                .compose(mActivity.bindLifeToDestroy<com.jalvelix.hope.api.model.BaseJsonModel<List<Orders>>>())
                .compose(RxUtils.observableToMain<com.jalvelix.hope.api.model.BaseJsonModel<List<Orders>>>())
                .subscribe(object : MySubscriber<List<Orders>>() {
                    override fun onSuccess(t: List<Orders>?) {
                        // Only the first order is refunded; an empty or null list yields null,
                        // which cancelMallOrder ignores.
                        val orders = t?.getOrElse(0, { null })
                        cancelMallOrder(orders)
                    }
                })
    }

    /**
     * 退款
     */
    fun cancelMallOrder(orders: Orders?) {
        // Returns on null before signing, so the later !! cannot throw.
        orders?: return
        val toMd5Str = "key=" + "jalvelix" + "&ordersId=" + orders?.id
        val sha = SecurityUtil.SHA1(toMd5Str)
        RetrofitUtils.getInstance().paySercer.cancelMallOrder(orders!!.id, sha)
                .compose(mActivity.bindLifeToDestroy<com.jalvelix.hope.api.model.BaseJsonModel<Any>>())
                .compose(RxUtils.observableToMain<com.jalvelix.hope.api.model.BaseJsonModel<Any>>())
                .subscribe(object : MySubscriber<Any>() {
                    override fun onSuccess(t: Any?) {
                        mActivity.showText("退款成功")
                    }
                })
    }


    /**
     * 从服务器获取下单的支付宝号码
     *
     * @param my
     * @param payType 支付的模式，比如微信包月，支付宝包月等.
     */
    fun getAliPayNum(my: Float, payType: Int) {
        val payId = UserSession.getCacheUser().id

        // Scales the amount before signing, e.g. my 0.5f gives 50, and that same integer is sent
        // as the amount.
        val money = (my * variety).toInt()
        val toMd5Str = "amount=" + money + "&key=ailian&userId=" + payId

        val sHa1 = SecurityUtil.SHA1(toMd5Str)
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().paySercer
                        .getOrderInfo(UserSession.getUser().id, money, sHa1, payType, 0),
                object : MySubscriber<payLog>() {
                    override fun onSuccess(t: payLog?) {
                        // aliPay also accepts a null payLog, in which case it falls back to an
                        // empty order number.
                        aliPay(t, payType)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mActivity.showText("网络不好待会再试~")
                    }
                }
        )

    }

    /**
     * 从服务器获取微信订单信息
     */
    fun getWxPayNum(my: Float, payType: Int) {
        val money = (my * variety).toInt()
        val toMd5Str = "amount=" + money + "&key=ailian&userId=" + UserSession.getCacheUser().id
        val sHa1 = SecurityUtil.SHA1(toMd5Str)
        LOG.i("Hw", "wxPayNum payType", payType)
        // startPay fires before the request; each failure branch below pairs it with finishPay,
        // but the success branch does not.
        payCallBack?.startPay()
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().paySercer
                        .wxPayNumV2(UserSession.getCacheUser().id, money, sHa1, payType, 0),
                object : MySubscriber<payLog>(mActivity, "", 1) {
                    override fun onSuccess(t: payLog?) {
                        // money is the already scaled integer, and it becomes the amount
                        // GetPrepayIdTask puts in the unified order.
                        wxPay(t, money)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mActivity.showText("网络不好待会再试~")
                        payCallBack?.finishPay()
                    }

                    override fun onStatusError(it: BaseJsonModel<payLog>?) {
                        super.onStatusError(it)
                        mActivity.showText("网络不好待会再试~")
                        payCallBack?.finishPay()
                    }
                }
        )
    }


    /**
     * app 调起第三方进行微信支付
     */
    fun wxPay(t: payLog?, payAmount: Int) {
        t ?: return
        val wxSupportApi = api?.wxAppSupportAPI ?: 0
        // Stops with a toast when WeChat reports an API level below this threshold; a null api
        // counts as 0.
        if (wxSupportApi < 570425345) {
            Toast.makeText(mActivity, "微信版本过低或未安装，请先更新微信",
                    Toast.LENGTH_SHORT).show()
            return
        }
        outTradeNo = t.wxOrdersNum
        // GetPrepayIdTask reads this static copy in doInBackground, so it has to be set before
        // execute.
        PayHelp.outTradeNo = t.wxOrdersNum
        GetPrepayIdTask(payAmount).execute()

    }

    /**
     * Posts the unified-order request in doInBackground and handles the parsed map in
     * onPostExecute.
     */
    inner class GetPrepayIdTask(var money: Int) : AsyncTask<Void, Void, Map<String, String>>() {

        override fun onPreExecute() {
        }

        override fun onPostExecute(result: Map<String, String>?) {
            super.onPostExecute(result)
            if (!mActivity.isFinishing) {
                mActivity.runOnUiThread {
                }
            }
            // A null map means the post threw or the body could not be decoded, so the user is
            // told and pay is skipped.
            if (result == null) {
                mActivity.showText("请求发生错误，请稍后重试")
                return
            }
            sb?.append("prepay_id\n" + result["prepay_id"] + "\n\n")
            resultunifiedorder = result
            // resultunifiedorder must be set before pay, because genPayReq builds req from it.
            prepayId = resultunifiedorder!!["prepay_id"]
            // 本地调起微信支付
            pay()
        }

        override fun doInBackground(vararg params: Void): Map<String, String>? {
            val url = "https://api.mch.weixin.qq.com/pay/unifiedorder"
            // Builds the body from the shared order number and money; if payHelp is null, an empty
            // body is posted.
            val entity = payHelp?.genProductArgs(PayHelp.outTradeNo, money) ?: ""
            LOG.i("orionentity", entity)
            var buf: ByteArray? = null

            try {
                // The exception is caught, so a network failure leaves buf null and the task
                // returns null instead of crashing.
                buf = Util.httpPost(url, entity)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (buf == null)
                return null
            val content = String(buf)
            LOG.i("orioncontent", content)
            // decodeXml produces the map that onPostExecute reads prepay_id from.
            return payHelp?.decodeXml(content)
        }
    }

    /**
     * app调起第三方进行支付宝支付
     * 支付宝支付
     */
    fun aliPay(t: payLog?, payType: Int) {
        // wxOrdersNum is also used as the trade number on the Alipay path.
        outTradeNo = t?.wxOrdersNum ?: ""
        PayHelp.outTradeNo = t?.wxOrdersNum ?: ""
        // PayUtils.aliPay hands its result map to alPayCall together with the payType captured
        // here.
        PayUtils.aliPay(mActivity, t?.ordersInfo) { resultMap -> alPayCall(resultMap, payType) }
    }

    fun pay() {
        LOG.i("HW", "发起支付")
        // The !! calls expect init to have run and GetPrepayIdTask to have stored
        // resultunifiedorder first.
        payHelp!!.genPayReq(req, sb, resultunifiedorder)
        api!!.sendReq(req)
    }


    fun alPayCall(payResult: Map<String, String>?, payType: Int) {
        val aliResult = PayResult(payResult)
        val resultStatus = aliResult.resultStatus
        val result = aliResult.result// 同步返回需要验证的信息
        // Status strings 9000, 6004 and 8000 all report success with the original payType; any
        // other status ends without a callback.
        when (resultStatus) {
            "9000",
            "6004",
            "8000" -> payCallBack?.setPaySuccess(payType)
            else -> {
            }
        }

    }

}
