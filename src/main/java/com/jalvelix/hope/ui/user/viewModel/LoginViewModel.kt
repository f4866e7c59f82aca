/*
 * Runs the login screen's remote calls and publishes each outcome through its own LiveData field,
 * so callers observe fields instead of getting return values. Every request goes through
 * RetrofitUtils' userServer, is composed with RxUtils.observableToMain and handled by a
 * MySubscriber. Success posts the server value, while the error and status-error paths first run
 * the base handling and then post a failure marker: false, null or -1. sendTempPwd, getAccount and
 * checkedMobile sign their parameters with SHA1 over a key-prefixed query string, and setMobile
 * needs a logged-in user from UserSession.
 */
package com.jalvelix.hope.ui.user.viewModel

import androidx.lifecycle.MutableLiveData
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.ui.user.model.FinAccount
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.PreferencesUtil
import com.jalvelix.hope.utils.SecurityUtil
import com.jalvelix.hope.utils.UserSession

class LoginViewModel : BaseViewModel() {
    private var preferences: PreferencesUtil? = null
    /**
     * Creates the "MOBILE" preferences on the first call and returns that same cached instance
     * afterwards.
     */
    fun getPreferencesUtil(): PreferencesUtil? {
        if (preferences == null) {
            preferences = PreferencesUtil.newInstance("MOBILE");
        }
        return preferences;
    }

    var usermobile: String? = null
    var mobile: String = ""
    var password: String = ""
    var loginType: Void? = null
    var code: String = ""
    var wxUser = MutableLiveData<User>()
    var mobileUser = MutableLiveData<User?>()
    /**
     * Stays null until a reply arrives, then becomes true on success and false on any failure.
     */
    var sendTempPwd = MutableLiveData<Boolean>(null)
    /**
     * Failure also posts null, so observers cannot tell a failed lookup from one not yet made.
     */
    var account = MutableLiveData<FinAccount?>(null)
    //手机号是否注册，-1 为请求失败
    var mobileChecked = MutableLiveData<Int>()

    /**
     * 忘记密码发送密码给用户
     */
    fun sendTempPwd(mail: String?, mobile: String, qq: String?) {
        // After the key the order is mail, mobile, qq. A missing mail or qq becomes empty in both
        // the signed string and the sent map, so the two agree; e.g. mail null, mobile 138, qq 9
        // gives "key=…&mail=&mobile=138&qq=9".
        var keys = "key=YOUR_REQUEST_KEY" + "&mail=" + (mail ?: "") + "&mobile=" + mobile + "&qq=" + (qq ?: "")
        var signature = SecurityUtil.SHA1(keys)
        var data = HashMap<String, Any>()
        data["mail"] = mail ?: ""
        data["mobile"] = mobile
        data["qq"] = qq ?: ""
        data["signature"] = signature
        RetrofitUtils.getInstance().userServer.sendTempPwd(data)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<Any>() {
                override fun onSuccess(t: Any?) {
                    // postValue may be called from any thread; if several posts land before the
                    // main thread runs, observers see only the last one.
                    sendTempPwd.postValue(true)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    sendTempPwd.postValue(false)
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<Any>?) {
                    super.onStatusError(tBaseJsonModel)
                    sendTempPwd.postValue(false)
                }
            })
    }

    //获取账户信息
    fun getAccount(mobile: String) {
        // Signed like sendTempPwd: the key first, then mobile, hashed with SHA1 and sent as
        // signature.
        var key = "key=YOUR_REQUEST_KEY&mobile=${mobile}"
        var signature = SecurityUtil.SHA1(key)
        var map = HashMap<String, Any>()
        map["mobile"] = mobile
        map["signature"] = signature
        RetrofitUtils.getInstance().userServer.getAccount(map)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<FinAccount>() {
                override fun onSuccess(t: FinAccount?) {
                    account.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    account.postValue(null)
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<FinAccount>?) {
                    super.onStatusError(tBaseJsonModel)
                    account.postValue(null)
                }
            })
    }

    // wx登录
    fun wxLogin(code: String) {
        RetrofitUtils.getInstance().userServer.wxLogin(code)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<User>() {
                override fun onSuccess(t: User?) {
                    wxUser.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Failure is posted as null, so observers of wxUser must handle null despite
                    // the field's type.
                    wxUser.postValue(null)
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<User>?) {
                    super.onStatusError(tBaseJsonModel)
                    wxUser.postValue(null)
                }
            })

    }

    //手机号是否注册
    fun checkedMobile(mobile: String) {
        var key = "key=YOUR_REQUEST_KEY&mobile=${mobile}"
        var signature = SecurityUtil.SHA1(key)
        // Unlike the other calls, mobile and signature go as separate arguments rather than in a
        // map.
        RetrofitUtils.getInstance().userServer.checkMobileWithWx(mobile, signature)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<Any>() {
                override fun onSuccess(t: Any?) {
                    // The reply arrives untyped, so it is read as any Number and narrowed to Int,
                    // e.g. 1.0 becomes 1; -1 is kept for failure.
                    onSuccess((t as Number).toInt())
                }

                fun onSuccess(t: Int) {
                    mobileChecked.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mobileChecked.postValue(-1)
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<Any>?) {
                    super.onStatusError(tBaseJsonModel)
                    mobileChecked.postValue(-1)
                }
            })

    }

    //绑定手机号
    fun setMobile(mobile: String, securityCode: String) {
        // With no logged-in user id the call returns without posting, so mobileUser keeps its
        // previous value.
        if (UserSession.getUser()?.id == null) return
        RetrofitUtils.getInstance().userServer.setMobile(UserSession.getUser().id, mobile, securityCode)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<User>() {
                override fun onSuccess(t: User?) {
                    mobileUser.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mobileUser.postValue(null)
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<User>?) {
                    super.onStatusError(tBaseJsonModel)
                    mobileUser.postValue(null)
                }
            })
    }
}
