/*
 * Sends operation log entries for the current user to the server and ignores the response. Each
 * named helper picks an action type and a view label, and all of them go through addOperateLog,
 * which does the request.
 */
package com.jalvelix.hope.ui.hope.viewModel

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

class UserLogUtils {
    companion object {
        val ACTION_TYPE_VIEW_CLICK="ACTION_TYPE_VIEW_CLICK" // 视图控件点击
        val ACTION_TYPE_ACTIVITY_INIT="ACTION_TYPE_ACTIVITY_INIT" // 页面初始化
        val ACTION_TYPE_ST_TRYLIGHTUP="st_tryLightUp" // 发送光芒

        /**
         * Activity初始化
         */
        fun activityInit (){
            // The logged view label is always the class name of CreateSpaceTimeActivity, whichever
            // page calls this.
            addOperateLog(ACTION_TYPE_ACTIVITY_INIT, CreateSpaceTimeActivity::class.java.name)
        }
        /**
         * 查看其他心愿
         */
        fun lookOtherHope(){
            addOperateLog(ACTION_TYPE_VIEW_CLICK, "SeeOtherHope")
        }

        /**
         * 发送光芒
         */
        fun stTryLightUp() {
            addOperateLog(ACTION_TYPE_ST_TRYLIGHTUP, "")
        }

        fun addOperateLog(actionType: String, viewType: String?) {
            // Without a user session the entry is dropped and nothing is sent.
            if (UserSession.getUser() == null) {
                return
            }
            RetrofitUtils.getInstance().userServer.addOperateLog(UserSession.getUser().id, actionType, viewType)
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<Any>(null, null) {
                    // The response is discarded, so a logging result never reaches the caller.
                    override fun onSuccess(t: Any) {
                    }
                })
        }
    }

}
