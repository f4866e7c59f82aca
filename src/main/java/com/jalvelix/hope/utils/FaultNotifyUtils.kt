/*
 * Shows a fault notice popup at most once per day. checkServer() compares today's date string with
 * the one stored in UserCache and, only if they differ, asks the server for a pressure check. A
 * String result goes to showRemind(), which records today in the cache and opens the popup, while
 * an error dismisses any popup that is open. serverShow stops all further checks for the life of
 * this instance.
 */
package com.jalvelix.hope.utils

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.database.UserCache
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.widght.popupwindow.FaultNotifyPopup
import java.util.Date

class FaultNotifyUtils (var mActivity: BaseActivity) {
    //故障通知弹窗
    var faultNotifyPopup: FaultNotifyPopup? = null
    //是否显示过弹窗
    var serverShow = false
    var today: String? = null

    fun checkServer(){
        // Returns at once if a popup was already shown or today's date was already recorded.
        if (serverShow)
            return
        if (today == null){
            today = DateUtils.getTodayData(Date())
        }
        var firstShow = UserCache.getCache(UserCache.SERVER_SLOW)
        if (firstShow == null)
            firstShow = ""
        if (firstShow == today){
            serverShow = true
        }

        if (!serverShow){
            // The request is tied to the activity's destroy, and its result is delivered on the
            // main thread.
            RetrofitUtils.getInstance().hopeserver
                .pressureCheck("https://service.example/services/v2/hope/pressureCheck")
                .compose(mActivity.bindLifeToDestroy())
                .compose(RxUtils.observableToMain())
                .subscribe(
                    object : MySubscriber<Any>(mActivity, "") {
                        override fun onSuccess(error: Any?) {
                            // A non-String result, including null, shows nothing.
                            if (error is String){
                                showRemind(error)
                            }

                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            if (faultNotifyPopup != null){
                                faultNotifyPopup?.dismiss()
                                faultNotifyPopup = null
                            }
                        }
                    }
                )
        }
    }

    fun showRemind(info: String){
        // Stops a second popup from opening while one is still held.
        if (faultNotifyPopup != null){
            return
        }
        serverShow = true
        UserCache.setCache(UserCache.SERVER_SLOW, today)
        faultNotifyPopup = FaultNotifyPopup()
        faultNotifyPopup?.content = info
        faultNotifyPopup?.show(mActivity.supportFragmentManager,"faultNotifyPopup")
    }
}
