/*
 * Runs the WeChat OAuth login as two chained HTTP requests. First, an authorization code is
 * exchanged for an access token. Then that token and its openid are used to fetch the user's
 * WeChat profile, which is posted to WxUser. Both requests pass full URLs to the user service and
 * parse the raw response body with GSON. Calling getWxUsrInfo with the code starts the chain, and
 * errors in either step are only logged.
 */
package com.jalvelix.hope.ui.user.viewModel

import androidx.lifecycle.MutableLiveData
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.AccessToken
import com.jalvelix.hope.api.model.WxUserInfo
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG

class WxUserVM : BaseViewModel() {
    var WxUser = MutableLiveData<WxUserInfo>()

    fun getWxUsrInfo(code: String) {
        getAccessToken(code)
    }

    fun getAccessToken(code: String) {
        val url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=${code}&grant_type=authorization_code"
        var token: AccessToken
        RetrofitUtils.getInstance().userServer
            .getAccessToken(url)
            .compose(RxUtils.observableToMain())
            .let {
                // The profile request starts inside this success callback, so it runs only after a
                // token has been parsed from the body.
                it.subscribe({ i ->
                    token = GSON.fromJSONString(i.string(), AccessToken::class.java)
                    getWxUserByCode(accessToken = token)
                }, { e ->
                    LOG.i("test", e.toString())
                })
            }
    }

    fun getWxUserByCode(accessToken: AccessToken) {
        val url = "https://api.weixin.qq.com/sns/userinfo?access_token=${accessToken.access_token}&openid=${accessToken.openid}&lang=zh_CN"
        var wxUser: WxUserInfo
        RetrofitUtils.getInstance().userServer
            .getWxUser(url)
            .compose(RxUtils.observableToMain())
            .let {
                it.subscribe({ i ->
                    wxUser = GSON.fromJSONString(i.string(), WxUserInfo::class.java)
                    LOG.i("test", GSON.toJSONString(wxUser))
                    // postValue hands the profile to observers on the main thread, whichever
                    // thread runs this callback.
                    WxUser.postValue(wxUser)
                }, { e ->
                    LOG.i("test", e.toString())
                })
            }
    }
}
