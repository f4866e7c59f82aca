package com.jalvelix.hope.utils.payUtils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.jalvelix.hope.utils.UserSession

/**
 * Payment helpers. No Alipay SDK is part of this build, so an Alipay payment is never made:
 * the callback always gets the result "4000" (payment failed), which the callers treat as not
 * paid.
 */
object PayUtils {

    /** The way of paying the user chose last time: 0 WeChat, 1 Alipay. */
    @JvmStatic
    fun getCachePayment(): Int = UserSession.getPayment()

    /**
     * Pays the Alipay order ordersInfo and calls back on the main thread with Alipay's result
     * map (resultStatus, result, memo).
     */
    @JvmStatic
    fun aliPay(activity: Activity, ordersInfo: String?, callBack: (Map<String, String>) -> Unit) {
        val result = mapOf(
            "resultStatus" to "4000",
            "result" to "",
            "memo" to "Alipay is not available"
        )
        Handler(Looper.getMainLooper()).post {
            if (!activity.isFinishing) callBack(result)
        }
    }
}
