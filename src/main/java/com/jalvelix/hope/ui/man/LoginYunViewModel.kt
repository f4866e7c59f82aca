/*
 * Logs the current user in to the NIM instant-messaging service. getYunToken takes the token from
 * the session user, then from UserCache, and only when both are missing fetches one from the IM
 * server, caches it and logs in. checkedStatusCode reruns that path with login when the cached
 * status shows a kickout or no login. updateYunToken always fetches a fresh token and stores it in
 * the cache and the session user before logging in. tokenData publishes each token obtained, and
 * LoginYun only logs the outcome of the SDK login.
 */
package com.jalvelix.hope.ui.man

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.database.UserCache
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo

import com.jalvelix.hope.ui.im.ApplicationCustomMessageManager

import java.util.LinkedHashMap

class LoginYunViewModel : ViewModel() {

    var tokenData = MutableLiveData<String>()
    fun getYunToken(needLogin: Boolean) {
        LOG.i(TAG, "云信开始登录    " + needLogin.toString())
        // A global switch that stops the whole flow before notifications are toggled.
        if (!BaseApplication.CAN_LOGIN) {
            LOG.e(TAG, "开发人员设置不登录    " + needLogin.toString())
            return
        }
        // Without a user or user id nothing happens and tokenData keeps its value.
        val user = UserSession.getUser() ?: return
        val userId = user.id ?: return
        // A non-empty session token wins, and otherwise the cached token is used, which may be
        // null.
        var yunXinToken: String? = if (StringUtils.isNotEmpty(UserSession.getUser().yunXinToken)) {
            UserSession.getUser().yunXinToken
        } else {
            UserCache.getCache("YUNXIN_TOKEN")
        }
        val enable = true
        NIMClient.toggleNotification(enable)
        // A locally found token is published even when needLogin is false, and login runs only
        // when it is asked for.
        if (yunXinToken != null) {
            tokenData.value = yunXinToken
            if (needLogin) LoginYun(yunXinToken)
            return
        }
        // Reached only when no local token exists; a server token is always followed by login,
        // whatever needLogin is.
        RetrofitUtils
            .getInstance()
            .imServer
            .getYunXinToken(userId)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<Map<String, Any>?>() {
                override fun onSuccess(t: Map<String, Any>?) {
                    if (t != null) {
                        // If the response has no yunXinToken key, the callback ends without
                        // publishing or caching anything.
                        val token = t["yunXinToken"]?.toString() ?: return
                        tokenData.value = token
                        UserCache.setCache(UserCache.YUNXIN_TOKEN, token)
                        LoginYun(token)
                    }
                }
            })
    }

    fun checkedStatusCode() {
        //检查登录状态
        val code = UserCache.getCache(UserCache.YUNXIN_STATUS_CODE)
        // The cached code is a string, so each StatusCode value is compared in its string form.
        if (code == StatusCode.KICKOUT.value.toString()
            || code == StatusCode.KICK_BY_OTHER_CLIENT.value.toString()
            || code == StatusCode.UNLOGIN.value.toString()
        ) {
            // Forces login even when the token then comes from the session or cache.
            getYunToken(true)
        }
    }


    /**
     * Unlike getYunToken, this ignores CAN_LOGIN and always asks the server.
     */
    fun updateYunToken() {
        LOG.i(TAG, "修改云信token后登录    ")
        val user = UserSession.getUser() ?: return
        val userId = user.id ?: return
        val map = LinkedHashMap<String, Any>()
        map["userId"] = userId
        RetrofitUtils
            .getInstance()
            .imServer
            .updateYunXinToken(map)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<Map<String, Any>?>() {
                override fun onSuccess(t: Map<String, Any>?) {
                    if (t != null) {
                        val token = t["yunXinToken"]?.toString() ?: return
                        tokenData.value = token
                        UserCache.setCache(UserCache.YUNXIN_TOKEN, token)
                        // Saving the token on the session user means the next getYunToken finds it
                        // before the cache.
                        UserSession.getUser().yunXinToken = token
                        UserSession.setCacheUser(UserSession.getUser())
                        LoginYun(token)
                    }
                }
            })
    }


    companion object {

        val TAG = "LoginYunViewModel"

        //云信登录
        fun LoginYun(token: String?) {
            LOG.i("LoginActivity", "开始登录")
            if (StringUtils.isEmpty(token)) {
                return
            }
            // The account is derived from the session user's id, so a user must be in session.
            val loginInfo = LoginInfo(BaseActivity.getImId(UserSession.getUser().id), token)
            LOG.i("LoginActivity", loginInfo.account + "执行手动登录")
            NIMClient.getService(AuthService::class.java).login(loginInfo).setCallback(object : RequestCallback<LoginInfo?> {
                override fun onSuccess(loginInfo: LoginInfo?) {
                    // Records the time of the successful login for
                    // ApplicationCustomMessageManager.
                    ApplicationCustomMessageManager.LOGIN_TIME = System.currentTimeMillis()
                    com.jalvelix.hope.utils.LOG.i(TAG, "云信登录成功")
                }

                override fun onFailed(code: Int) {
                    // Failures are only logged: there is no retry, and tokenData is not touched.
                    if (code == 302) {
                        com.jalvelix.hope.utils.LOG.i(TAG, "云信登录失败 账号密码错误")
                    } else {
                        com.jalvelix.hope.utils.LOG.i(TAG, "云信登录失败 $code")
                    }
                }

                override fun onException(exception: Throwable?) {
                    com.jalvelix.hope.utils.LOG.i(TAG, "云信登录异常")
                }
            })
        }
    }

}
