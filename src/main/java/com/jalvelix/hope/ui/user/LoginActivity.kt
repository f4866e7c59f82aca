/*
 * Drives the login screen. onCreate sends a usable cached user straight on; otherwise it sets up
 * the phone, code and password fragments, and init connects the view model, the agreement checkbox
 * and the JVerification one-tap flow. Typed credentials go from onLoginBtnClick to loginByCode or
 * loginByPsw. One-tap tokens pass through getLoginTokenVerify and loginAuto. WeChat codes arrive
 * as a WxLoginEvent and return through the view model's wxUser. Each success reaches loginSuccess,
 * which caches the user and leaves. fragmentList acts as a back stack that switchFragment pushes
 * and back pops, and the companion's CAN_AUTO_LOGIN carries a preLogin result across instances.
 */
package com.jalvelix.hope.ui.user

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PrivacyBean
import cn.jpush.android.api.JPushInterface

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.HiHope
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.database.AppCache
import com.jalvelix.hope.databinding.ActivityLoginV2Binding
import com.jalvelix.hope.eventbus.WxLoginEvent
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.service.AudioWindowService
import com.jalvelix.hope.service.VideoWindowService
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.MainActivity
import com.jalvelix.hope.ui.WebViewActivity
import com.jalvelix.hope.ui.man.LoginYunViewModel
import com.jalvelix.hope.ui.user.popup.WxLoginPrivacyPopup
import com.jalvelix.hope.ui.user.viewModel.LoginViewModel
import com.jalvelix.hope.utils.APPLifeUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.HiHopeUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.PreferencesUtil
import com.jalvelix.hope.utils.SecurityUtil
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.IOSDialog
import com.jalvelix.hope.widght.desktop.CpDesktopWidget
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.LoginOutUserSuccessPopup
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.trello.rxlifecycle3.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description：登录页面
 */
class LoginActivity : BaseActivity(), View.OnTouchListener {

    /**
     * Created lazily by getPreferencesUtil under the MOBILE name and set back to null in
     * onDestroy.
     */
    private var pu: PreferencesUtil? = null

    /**
     * 0代表验证码登录 1代表密码登录 2代表忘记密码
     */
    var loginType = 0

    /**
     * Starts true and is set to false when the screen is opened with LOGIN_OUT as the LOGIN_TYPE
     * extra.
     */
    var autoLoginChecked = true
    var TAG = "LoginActivity"

    var bottomHeight = 0

    var flPsw: FrameLayout? = null

    var usermobile: String? = null


    lateinit var mBind: ActivityLoginV2Binding
    lateinit var viewModel: LoginViewModel

    /**
     * One instance per step is kept so switchFragment can show or hide the same fragment again.
     * After recreation these fields are taken from the fragment manager instead of being created
     * anew.
     */
    var phoneFrament: LoginPhonetFragment? = null
    var codeFrament: LoginCodetFragment? = null
    var pwdFragment: LoginPwdtFragment? = null

    var user: User? = null
    /**
     * The fragment that switchFragment showed last. The next switch hides it, and
     * onSaveInstanceState stores it by reference.
     */
    var currentFragment: Fragment? = null
    /**
     * Back stack of shown fragments. switchFragment appends the target unless it is already the
     * last entry, and a back switch removes the last entry. onBackPressed closes the activity only
     * when at most one entry remains.
     */
    var fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * Filled from the saved state. init uses it only when preferences hold no mobile, and a cached
     * LOGIN_MOBILE still overrides it.
     */
    var currentMobile: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A cached user counts as unusable when it is null, has status -1 or has a null id. In
        // those cases the login UI is built below.
        user = UserSession.getCacheUser()
        // 已有可用的缓存用户时直接进入主页
        if (user != null && user?.status != -1 && user?.id != null) {
            // goMainActivity still sends a user without a mobile to SetMobileActivity, and it
            // finishes this activity, so the return skips all fragment setup.
            goMainActivity()
            return
        }
        if (savedInstanceState != null) {
            // The restored fragment is only logged. The visible one is found below by scanning the
            // fragment manager.
            val fragment = supportFragmentManager.getFragment(savedInstanceState, "currentFragment")
            currentMobile = savedInstanceState.getString("currentMobile") ?: ""
            LOG.i("HW", "登录onCreateonCreate" + fragment + "currentMobile" + currentMobile)
        }
        val fragments = supportFragmentManager.fragments
        // An empty fragment manager means a fresh start, so three new instances are made but none
        // is added yet. After recreation the manager already holds the old fragments, and these
        // must be reused, not duplicated.
        if (fragments.size == 0) {
            phoneFrament = LoginPhonetFragment.newInstance()
            codeFrament = LoginCodetFragment.newInstance()
            pwdFragment = LoginPwdtFragment.newInstance()
        } else {
            // 页面重建时恢复已存在的fragment
            for (fragment in fragments) {
                if (fragment is LoginPhonetFragment) {
                    phoneFrament = fragment
                    fragmentList.add(fragment)
                    if (!fragment.isHidden) {
                        currentFragment = fragment
                    }
                }
                if (fragment is LoginPwdtFragment) {
                    pwdFragment = fragment
                    fragmentList.add(fragment)
                    if (!fragment.isHidden) {
                        currentFragment = fragment
                    }
                }
                if (fragment is LoginCodetFragment) {
                    codeFrament = fragment
                    fragmentList.add(fragment)
                    if (!fragment.isHidden) {
                        currentFragment = fragment
                    }
                }
            }
        }
        // On a fresh start currentFragment is null, so the phone step shows first. The last
        // newInstance fallback applies only if phoneFrament was never assigned.
        switchFragment(currentFragment ?: phoneFrament ?: LoginPhonetFragment.newInstance())
    }

    override fun viewBind() {
        super.viewBind()
        // mBind is lateinit and is assigned only here. init and initData dereference it, so this
        // must run before them.
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_login_v2)
    }

    override fun init() {
        // EventBus throws when the same subscriber registers twice, so registration is checked
        // first. Registration is what lets WxLoginBusEvent receive WeChat results.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        immersionBar.titleBarMarginTop(mBind.myTitleBar).transparentStatusBar().init()
        loginYunViewModel = ViewModelProvider(this).get(
            LoginYunViewModel::class.java
        )
        // Taken from mActivity's ViewModelProvider. onLoginBtnClick and onSaveInstanceState later
        // read mobile, password and code from this instance.
        viewModel = ViewModelProvider(mActivity).get(LoginViewModel::class.java)
        // Mobile precedence: preferences under MOBILE first, then the saved currentMobile, then
        // the LOGIN_MOBILE cache, which overrides both. For example, with preferences null,
        // currentMobile "123" and cache null, mobile becomes "123".
        viewModel.usermobile = viewModel.getPreferencesUtil()!!.getString(MOBILE, null)
        if (viewModel.usermobile != null) {
            viewModel!!.mobile = viewModel.usermobile!!
        } else if (currentMobile.isNotEmpty()) {
            viewModel!!.mobile = currentMobile
        }

        // loginSuccess writes this cache, so the number of the last successful login wins over the
        // sources above.
        var cacheMobile = AppCache.getCache(AppCache.LOGIN_MOBILE)
        if (cacheMobile != null) {
            viewModel!!.mobile = cacheMobile
        }
        // Every init resets loginType to CODE_LOGIN, which is 0.
        bindType(CODE_LOGIN)
        // Both floating window services are stopped each time this screen initializes.
        stopService(Intent(this, VideoWindowService::class.java))
        stopService(Intent(this, AudioWindowService::class.java))

        // The popup appears only when the caller set LOGIN_OUT_USER to true.
        if (intent.getBooleanExtra(Config.KEY.LOGIN_OUT_USER, false)) {
            LoginOutUserSuccessPopup().show(
                mActivity.supportFragmentManager, "loginOutUserSucessPopup"
            )
        }
        mBind.tvServe.setOnClickListener {
            WebViewActivity.open(
                mActivity,
                "https://app.example/serve",
                "服务协议"
            )
        }
        mBind.tvPrivacy.setOnClickListener {
            WebViewActivity.open(
                mActivity,
                "http://app.example/privacy",
                "隐私政策"
            )
        }
        // agreedment flips the checked state and persists it as LOGIN_AGREEMENT. initData reads
        // that value back.
        mBind.cbAgreement.setOnClickListener {
            agreedment()
        }
        LOG.i("HW", "进入登录了页面")

        // Clears every push notification this app has shown, as soon as the login screen
        // initializes.
        JPushInterface.clearAllNotifications(this@LoginActivity)
        LOG.i("Hw", "dddddddddddddddddddddInit   onCreateonCreateonCreateonCreate $CAN_AUTO_LOGIN")
        // Applies the custom one-tap page layout. autoLogin applies it again before each loginAuth
        // call.
        JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig())
        var user = user
        // If an earlier preLogin succeeded, the one-tap page opens at once; otherwise checkedAuto
        // runs preLogin first and opens the page only on success. Both branches act only when the
        // cached user is null, has status -1 or has a null id.
        if (CAN_AUTO_LOGIN) { //来的时候是否满足自动登录的条件
            if (user == null || user!!.status == -1) {
                autoLogin()
            } else {
                if (user!!.id == null) {
                    autoLogin()
                }
            }
        } else {
            if (user == null || user!!.status == -1) {
                checkedAuto()

            } else {
                if (user!!.id == null) {
                    checkedAuto()
                }
            }
        }

        // Runs on every init, so the desktop widget is refreshed each time the login screen sets
        // up.
        refreshWidget()
    }

    override fun initData() {
        // The agreement label is built at runtime by appending the app name resource to a fixed
        // prefix.
        mBind.cbAgreement.text = "已阅读并同意" + resources.getString(R.string.app_name)
        // A LOGIN_OUT extra clears the cached session and shows a dialog that cannot be cancelled.
        // It also sets an empty push alias and turns autoLoginChecked off.
        if (LOGIN_OUT == intent.getStringExtra(LOGIN_TYPE)) {
            UserSession.clean()
            LOG.i("HW", "DDDD% " + localClassName + "   " + MainActivity::class.java.name);
            val dialog = IOSDialog(this@LoginActivity);
            dialog.setmTitle("下线通知")
            dialog.setCancelable(false);
            dialog.setMessage("你的账号已经在其他设备上登录，请重新登录")
            dialog.setPositiveButton(
                "重新登录"
            ) { dialog1, which ->

            }


            dialog.setNegativeButton(
                "退出"
            ) { dialog1, which ->
                finish()
                // finish alone would leave the process running; exit(0) then ends the process.
                System.exit(0)
            }
            dialog.setTitleVisible(true);
            dialog.show();

            // Sets an empty alias, and only a result code of 0 is logged.
            JPushInterface.setAlias(mActivity, "") { i, s, set ->
                if (i == 0) {
                    LOG.i("jpush", "极光退出登录")
                }
            }
            autoLoginChecked = false
        }
        // Only the exact string "true" counts as checked, so a missing cache entry leaves the box
        // unchecked.
        mBind.cbAgreement.isChecked = "true" == AppCache.getCache(AppCache.LOGIN_AGREEMENT)
        // Receives the result of viewModel.wxLogin. Null shows an error. A user without a mobile
        // is cached and sent to SetMobileActivity, and any other user goes through loginSuccess,
        // after which the one-tap page is closed.
        viewModel!!.wxUser.observe(
            this
        ) {
            if (it == null) {
                mActivity.showText("微信登录异常")
            } else {
                if (StringUtils.isEmpty(it.mobile)) {
                    UserSession.setCacheUser(it)
                    intentActivity(SetMobileActivity::class.java)
                    finish()
                } else {
                    loginSuccess(it)
                    JVerificationInterface.dismissLoginAuthActivity()
                }
            }
        }
    }

    /**
     * Creates the PreferencesUtil on first call and returns the same one until onDestroy clears
     * pu.
     */
    fun getPreferencesUtil(): PreferencesUtil? {
        if (pu == null) {
            pu = PreferencesUtil.newInstance(MOBILE)
        }
        return pu
    }


    /**
     * 记录当前登录方式
     *
     * @param type 0代表验证码登录 1代表密码登录 2代表忘记密码
     */
    fun bindType(type: Int) {
        loginType = type
    }

    /**
     * 检测当前环境是否可以一键登录
     */
    fun checkedAuto() {
        // preLogin is tried only when the SDK reports a successful init. Otherwise CAN_AUTO_LOGIN
        // keeps its previous value.
        LOG.i(
            TAG,
            "网络是否支持" + JVerificationInterface.checkVerifyEnable(BaseApplication.baseApplication).toString() + "sdk是否整体初始化" + JVerificationInterface.isInitSuccess()
        )
        if (JVerificationInterface.isInitSuccess()) {
            // Waits up to 5000 ms. Code 7000 sets the shared CAN_AUTO_LOGIN and opens the one-tap
            // page. Any other code clears the flag, so later inits go back through checkedAuto.
            JVerificationInterface.preLogin(
                BaseApplication.baseApplication,
                5000
            ) { code, content, _ ->
                LOG.e("HW", "[$code]message=$content")
                if (code == 7000) {
                    LOG.e("HW", "可以登录")
                    CAN_AUTO_LOGIN = true
                    autoLogin()
                } else {
                    CAN_AUTO_LOGIN = false
                    LOG.e(TAG, "code=" + code + ", message=" + content)
                }
            }
        }
    }

    override fun ServersError() {
        super.ServersError()
        // A server error closes the login screen after the base handling.
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Any progress dialog left by a login attempt is dismissed when the screen comes back to
        // the foreground.
        dismissDialog()
        healthCheck()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // currentFragment is stored by reference and the typed mobile as currentMobile. onCreate
        // reads both back from the bundle.
        currentFragment?.let {
            supportFragmentManager.putFragment(
                outState,
                "currentFragment", it
            )
        }
        outState.putString("currentMobile", viewModel!!.mobile)
        LOG.i("onSaveInstanceState", viewModel!!.mobile)

    }


    override fun setContentLayout(): Int {
        // Returns 0; viewBind sets the layout through DataBindingUtil instead.
        return 0
    }


    override fun onDestroy() {
        // Before super, this unregisters from EventBus, detaches the WeChat API and closes the
        // one-tap page, and drops the preferences helper.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        api?.detach()
        JVerificationInterface.dismissLoginAuthActivity();
        pu = null;
        super.onDestroy()
    }

    private fun dp2Pix(context: Context, dp: Float): Int {
        // Example: 10 dp at density 3.0 gives 10*3+0.5 = 30.5, which truncates to 30 px. If
        // reading the density throws, the raw dp value is truncated instead.
        var dp = dp
        try {
            val scale = context.resources.displayMetrics.density // 获取当前手机的像素密度
            dp = dp * scale + 0.5f // 四舍五入取整
        } catch (e: Exception) {
        }
        return dp.toInt()
    }


    override fun onBackPressed() {
        // With two or more entries in fragmentList, Back pops to the previous step instead of
        // closing the activity.
        if (fragmentList.size > 1) {
            back()
        } else {
            super.onBackPressed()
        }
    }

    fun autoLogin() {
        JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig())
        val settings = LoginSettings()
        // The auth page stays open after a result. It is closed explicitly by loginSuccess, by the
        // 6001 branch or by the other-way view.
        settings.isAutoFinish = false
        // loginAuth timeout of 15000 ms, three times the preLogin wait.
        settings.timeout = 15 * 1000
        settings.setAuthPageEventListener(object : AuthPageEventListener() {
            override fun onEvent(cmd: Int, msg: String) {}
        })
        // Code 6000 with a non-null token goes on to server verification. Code 6001 closes the
        // auth page, and any other code is only logged.
        JVerificationInterface.loginAuth(
            BaseApplication.baseApplication,
            settings
        ) { code, token, operator, _ ->
            if (code == 6000 && token != null) {
                LOG.d(TAG, "code=" + code + " ,operator=" + operator)
                getLoginTokenVerify(token)
            } else if (code == 6001) {
                LOG.d(TAG, "code=" + code + ", message=" + token)
                // 建议关闭授权页面
                JVerificationInterface.dismissLoginAuthActivity()
            } else {
                LOG.d(TAG, "code=" + code + ", token=" + token + " ,operator=" + operator)
            }
        }
    }


    fun agreedment() {
        // The checkbox state is toggled here, then persisted as the string "true" or "false" under
        // LOGIN_AGREEMENT.
        mBind!!.cbAgreement.isChecked = !mBind!!.cbAgreement.isChecked
        if (mBind!!.cbAgreement.isChecked) {
            AppCache.setCache(AppCache.LOGIN_AGREEMENT, "true")
        } else {
            AppCache.setCache(AppCache.LOGIN_AGREEMENT, "false")
        }
    }

    /**
     * 登录按钮点击
     *
     * @param type 0代表验证码登录 2代表忘记密码 其他代表密码登录
     */
    fun onLoginBtnClick(type: Int) {
        // Checks run in this order: agreement checked, mobile non-empty, mobile digits only, then
        // the checks for the type. The first failure shows a message and returns.
        mActivity.hideKeyboard()
        val mobile = viewModel!!.mobile
        val password = viewModel!!.password
        val code = viewModel!!.code
        val cbAgreement = mBind.cbAgreement
        if (!cbAgreement.isChecked) {
            showText("请先阅读和同意服务协议哦")
            return
        }
        if (TextUtils.isEmpty(mobile)) {
            showText("请输入手机号码")
            return
        } else if (!TextUtils.isDigitsOnly(mobile)) {
            showText("手机号码必须是数字")
            return
        }
        // CODE_LOGIN is 0. Any type other than 0 and PSW_FORGET (2), including PSW_LOGIN (1),
        // falls through to password login.
        if (type == CODE_LOGIN) {
            if (TextUtils.isEmpty(code)) {
                showText("请输入验证码")
                return
            }
            loginByCode(mobile, code!!)
        } else if (type == PSW_FORGET) {
            // Counts the password with Utils.getWordCountRegex, with null taken as empty. A count
            // below 6 or above 20 shows the length message.
            if (Utils.getWordCountRegex(password ?: "") < 6 || Utils.getWordCountRegex(password ?: "") > 20) {
                mActivity.showText("密码长度必须在6~20位之间")
            }
        } else {
            if (TextUtils.isEmpty(password)) {
                showText("请输入密码")
                return
            }
            loginByPsw(mobile, password!!)
        }
    }

    /**
     * Sends the one-tap token for verification. Only a "code" entry equal to the string "8000"
     * with a non-empty "phone" continues to loginAuto. Any other code, or a request error, shows
     * the network message and closes the progress dialog.
     */
    private fun getLoginTokenVerify(token: String) {
        val map = HashMap<String, String>()
        map["loginToken"] = token
        showProgressDialog("正在登录")
        // bindUntilEvent(DESTROY) disposes the request when the activity is destroyed, so the
        // result handlers no longer run after that.
        RetrofitUtils.getInstance().otherServer.loginTokenVerify(
            "https://api.verification.jpush.cn/v1/web/loginTokenVerify",
            map
        ).subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).compose(
                mActivity.bindUntilEvent(ActivityEvent.DESTROY)
            ).subscribe({ map1 ->
                LOG.i("HW", GSON.toJSONString(map1))
                LOG.i("HW", "" + map1["code"] + "%%")
                if (map1["code"] != null && map1["code"] == "8000") {
                    if (!TextUtils.isEmpty(map1["phone"])) {
                        loginAuto(map1["phone"])
                    }
                } else {
                    showText("网络异常，稍后再试")
                    dismissDialog()
                }
            }, {
                showText("网络异常，稍后再试")
                dismissDialog()
            })
    }

    /**
     * 一键登录
     *
     * @param token
     */
    private fun loginAuto(token: String?) {
        // The parameter carries the phone value from token verification. It is sent as "phone" to
        // loginEasily, and MySubscriber shows the "正在登录" progress text.
        val map = HashMap<String, Any?>()
        map["phone"] = token
        LOG.i("Hw", "dddddd &$token")

        val rxUtil = RxUtils.getInstance()
        var api = RetrofitUtils.getInstance().userServer
        rxUtil.setSubscribe(api.loginEasily(map), object : MySubscriber<User?>(
            mActivity, "正在登录"
        ) {
            override fun onSuccess(user: User?) {
                loginSuccess(user)
            }
        })

    }

    fun loginByPsw(phone: String, psw: String) {
        try {
            val wxOpenId = ""
            val key = "YOUR_SIGN_KEY"
            // The signed string puts key, mobile, password and wxOpenId in this fixed order.
            // Changing the order, or the empty wxOpenId, changes sign.
            val source = "key=$key&mobile=$phone&password=$psw&wxOpenId=$wxOpenId"
            val sign = SecurityUtil.SHA1(source)
            // On success the user goes to loginSuccess. On error a network toast is added after
            // MySubscriber's own handling. Exceptions thrown while building the request are caught
            // and printed.
            RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().userServer.login(phone, "", psw, sign),
                    object : MySubscriber<User>(
                        this, "登录中...", 1
                    ) {
                        override fun onSuccess(result: User) {
                            loginSuccess(result)
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            showText("发现网络有异常哦~ ")
                        }

                        override fun onStatusError(userJsonModel: BaseJsonModel<User>) {
                            super.onStatusError(userJsonModel)
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loginByCode(phone: String, code: String) {
        val wxOpenId = ""
        val key = "YOUR_SIGN_KEY"
        // Same signing pattern as loginByPsw, with securityCode in place of password. The empty
        // wxOpenId is both signed and sent in params.
        val source = "key=$key&mobile=$phone&securityCode=$code&wxOpenId="
        val sign = SecurityUtil.SHA1(source)
        val params = HashMap<String, Any?>()
        params["mobile"] = phone
        params["securityCode"] = code
        params["sign"] = sign
        params["wxOpenId"] = wxOpenId
        // Sends the mobile, code, sign and empty wxOpenId together as one parameter map. The
        // result handling matches loginByPsw.
        RxUtils.getInstance()
            .setSubscribe(RetrofitUtils.getInstance().userServer.loginBySecurityCode(params),
                object : MySubscriber<User>(
                    this, "登录中...", 1
                ) {
                    override fun onSuccess(result: User) {
                        loginSuccess(result)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showText("发现网络有异常哦~ ")
                    }

                    override fun onStatusError(userJsonModel: BaseJsonModel<User>) {
                        super.onStatusError(userJsonModel)
                    }
                })
    }

    fun loginSuccess(user: User?) {
        // Every login path ends here. A null user is ignored, and status -1 is only logged, so the
        // user stays on this screen.
        if (user == null) {
            return
        }
        if (user.status != -1) {
            // this.user is updated as well, so a later goMainActivity, for example from
            // onActivityResult, sees the new user.
            this.user = user
            UserSession.setCacheUser(user)
            AppCache.setCache(AppCache.LOGIN_MOBILE, user.mobile)
            getAllHopeIds(user.id);
            JVerificationInterface.dismissLoginAuthActivity()
            // loginYunViewModel is assigned only in init, so init must have run before any login
            // succeeds.
            loginYunViewModel!!.getYunToken(true)
            // emptyPassword sends the user to SetUserInfoActivity. Otherwise MainActivity opens
            // with HOME_TYPE set to CHECKED_TYPE_HOPE. Both branches finish this screen.
            if (user.emptyPassword) {
                intentActivity(SetUserInfoActivity::class.java)
                finish()

            } else {
                val mIntent = Intent(mActivity, MainActivity::class.java)
                mIntent.putExtra("HOME_TYPE", "CHECKED_TYPE_HOPE")
                startActivity(mIntent)
                finish()
            }

        } else {

            LOG.i("HW", "黑号")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LOG.i("HW", "$requestCode     $resultCode")
        // Only request code 10 with RESULT_OK leads on, using the cached user held in this.user.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            goMainActivity();
        }
    }

    /**
     * Assigned in init and used by loginSuccess to request the yun token.
     */
    var loginYunViewModel: LoginYunViewModel? = null


    /**
     * Recreated for each WeChat request after the previous instance is detached. It is detached
     * again in onDestroy.
     */
    var api: IWXAPI? = null

    /**
     * 去主页
     */
    private fun goMainActivity() {

        // A user with a mobile opens MainActivity; one without a mobile goes to SetMobileActivity.
        // Both ways this activity finishes.
        if (StringUtils.isNotEmpty(user?.mobile)) {
            val mIntent = Intent(mActivity, MainActivity::class.java)
            mIntent.putExtra("HOME_TYPE", "CHECKED_TYPE_HOPE")
            startActivity(mIntent)
        } else {
            intentActivity(SetMobileActivity::class.java)
        }
        finish()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        hideKeyboard()
        // Returns false, so after the keyboard is hidden the touch still reaches the view's own
        // handling.
        return false
    }

    fun getAllHopeIds(userId: String?) {
        var rxUtil: RxUtils = RxUtils.getInstance()
        var api = RetrofitUtils.getInstance().hopeserver
        // Fetches the tip-date hope list for the user and caches it through
        // HiHopeUtils.setCacheHiHope. A null progress text is passed to MySubscriber.
        val tipDateHopeList = api.getTipDateHopeList(userId)
        rxUtil.setSubscribe(tipDateHopeList, object : MySubscriber<HiHope?>(
            mActivity, null
        ) {
            override fun onSuccess(hiHope: HiHope?) {
                HiHopeUtils.setCacheHiHope(hiHope)
            }
        })
    }

    /**
     * 刷新桌面小组件
     */
    fun refreshWidget() {
        LOG.i("HW", "登录页面刷新task")
        CpDesktopWidget.refreshSelf(mActivity)
    }

    fun showCodeFragment() {
        // Reuses the held code fragment. A fresh instance is made only if none was kept.
        switchFragment(codeFrament ?: LoginCodetFragment.newInstance())
    }

    fun showPwdFragment() {
        switchFragment(pwdFragment ?: LoginPwdtFragment.newInstance())
    }


    fun showPhoneFragment() {
        // When a mobile is already entered and the code fragment has been added, this returns to
        // the code step instead of the phone entry step.
        if (viewModel!!.mobile.isNotEmpty() && (codeFrament != null) && codeFrament!!.isAdded) {
            switchFragment(codeFrament!!)
        } else {
            switchFragment(phoneFrament ?: LoginPhonetFragment.newInstance())
        }

    }


    fun goWxLogin() {
        sendAuthRequest()
    }


    fun sendAuthRequest() {
        showProgressDialog("加载中...")
        lifecycleScope.launch {
            // The previous IWXAPI is detached before a new one is created and registered, so
            // repeated taps leave only one instance in api.
            api?.detach()
            api = WXAPIFactory.createWXAPI(
                this@LoginActivity,
                "YOUR_WECHAT_APP_ID"
            )
            api?.registerApp("YOUR_WECHAT_APP_ID")
            withContext(Dispatchers.Main) {
                val req = SendAuth.Req()
                // Asks WeChat for user info scope. The progress dialog shown above stays up until
                // a later step dismisses it.
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_wx_login"
                api?.sendReq(req)

            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun WxLoginBusEvent(wxLoginEvent: WxLoginEvent) {
        // Only a non-null loginCode is passed to viewModel.wxLogin. The result comes back through
        // the wxUser observer set in initData.
        showProgressDialog("登录中...", 1, false)
        wxLoginEvent.loginCode?.let { viewModel!!.wxLogin(it) }
    }


    fun switchFragment(targetFragment: Fragment, isBack: Boolean = false) {
        val fragmentManager: FragmentManager = supportFragmentManager
        var beginTransaction = fragmentManager.beginTransaction()
        // A back switch uses the mirror of the forward animation set, so enter and exit directions
        // swap.
        if (isBack) {
            beginTransaction = beginTransaction.setCustomAnimations(
                R.anim.fragment_left_in,
                R.anim.fragment_right_out,
                R.anim.fragment_right_in_init,
                R.anim.fragment_left_out
            )
        } else {
            beginTransaction = beginTransaction.setCustomAnimations(
                R.anim.fragment_right_in_init,
                R.anim.fragment_left_out,
                R.anim.fragment_left_in,
                R.anim.fragment_right_out
            )
        }
        // A fragment not yet added is added to R.id.fragment, and an added one is only shown. In
        // both cases the previous fragment is hidden, not removed, so its views and input remain.
        if (!targetFragment.isAdded) {
            currentFragment?.let { beginTransaction.hide(it) }
            beginTransaction.add(
                R.id.fragment,
                targetFragment
            ).commit();
            System.out.println("还没添加呢");
            // Forward switches push the target unless it is already last. Example: [phone]
            // switching to code gives [phone, code], and switching to code again adds nothing.
            if (!isBack && targetFragment != fragmentList.lastOrNull()) {
                fragmentList.add(targetFragment)
            }
        } else {
            currentFragment?.let { beginTransaction.hide(it) }
            if (!isBack && targetFragment != fragmentList.lastOrNull()) {
                fragmentList.add(targetFragment)
            }
            beginTransaction.show(targetFragment).commit();
            System.out.println("添加了( ⊙o⊙ )哇");
        }
        // A back switch pops the last entry. Example: [phone, code] going back to phone leaves
        // [phone].
        if (isBack) {
            fragmentList.lastOrNull()?.let {
                fragmentList.remove(it)
            }
        }
        currentFragment = targetFragment
    }

    fun back() {
        // Index size-2 is the entry below the top, and the back switch then removes the top. With
        // one entry or none, this falls back to the phone fragment as a back switch.
        if (fragmentList.size > 1) {
            fragmentList.lastOrNull()?.let {
                switchFragment(fragmentList[fragmentList.size - 2], true)
            }
        } else {
            switchFragment(phoneFrament ?: LoginPhonetFragment.newInstance(), true)
        }

    }

    /**
     * 全面屏竖屏UI配置
     */
    private fun getFullScreenPortraitConfig(): JVerifyUIConfig {


        // Builds the one-tap page layout. Most vertical positions are offset from 22% of the
        // screen height.
        val uiConfig = JVerifyUIConfig.Builder()


        uiConfig.setAuthBGImgPath("bg_login_auto") //设置背景图片
        uiConfig.setNavColor(Color.TRANSPARENT)
        uiConfig.setNavHidden(true) //隐藏导航栏


        uiConfig.setStatusBarColorWithNav(true)


        uiConfig.setSloganTextColor(0x60FFFFFF)
        uiConfig.setSloganTextSize(14)
        // uiOffset is in px. Example: a 2000 px screen gives 440 px, so the slogan sits at
        // px2Dp(440) + 40 and the number field at px2Dp(440) + 10.
        val uiOffset = (mScreenHeight * 0.22f).toInt()
        uiConfig.setSloganOffsetY(
            DimenUtils.px2Dp(
                mActivity,
                (mScreenHeight * 0.22f).toInt()
            ) + 40
        )
        uiConfig.setNumFieldOffsetY(
            DimenUtils.px2Dp(
                mActivity,
                (mScreenHeight * 0.22f).toInt()
            ) + 10
        )
        uiConfig.setLogoImgPath("ic_login_logo_circle")
        uiConfig.setLogoHidden(true)
        uiConfig.setLogoWidth(80)
        uiConfig.setLogoHeight(80)
        uiConfig.setNavTransparent(true)

        uiConfig.setNavReturnImgPath("ic_ios_back") //设置自定义导航栏返回图标
        uiConfig.setPrivacyCheckboxSize(20)
        uiConfig.setPrivacyCheckboxInCenter(true) //checkbox是否和第一行文字居中对齐
        uiConfig.setCheckedImgPath("ic_jverify_checked")
        uiConfig.setUncheckedImgPath("ic_jverify_normal")
        val tips = "请先阅读并同意协议"
        // The toast is handed to the SDK through enableHintToast instead of being shown here.
        val toast = Toast.makeText(mActivity, tips, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        uiConfig.enableHintToast(true, toast)
        uiConfig.setNumberColor(Color.WHITE)
        uiConfig.setNumberSize(24) //手机号码字体大小
        uiConfig.setLogBtnImgPath("shape_bg_orange_round30dp") //设置自定义登录按钮的图片
        uiConfig.setLogBtnTextColor(Color.WHITE)
        uiConfig.setLogBtnText("next")
        // The login button sits 150 below the same 22% offset, under the number field and slogan.
        uiConfig.setLogBtnOffsetY(
            DimenUtils.px2Dp(mActivity, (mScreenHeight * 0.22f).toInt()) + 150
        )
        uiConfig.setLogBtnWidth(90)
        uiConfig.setLogBtnHeight(42)



        uiConfig.setAppPrivacyColor(Color.WHITE, -0x4700)
        uiConfig.setPrivacyText("同意", "并使用本机号码登录")
        uiConfig.setPrivacyTextCenterGravity(true)
        uiConfig.setPrivacyCheckboxInCenter(true) //checkbox是否和第一行文字居中对齐

        // Each PrivacyBean holds a name, a URL and the separator after it. Here that is a list
        // comma after the first and a line break after the second.
        var urlStringArrayList = arrayListOf<PrivacyBean>(
            PrivacyBean("hope服务协议", "https://app.example/serve", "、"),
            PrivacyBean("hope隐私政策", "http://app.example/privacy", "\n")
        );
        uiConfig.setPrivacyNameAndUrlBeanList(urlStringArrayList);
        uiConfig.setPrivacyTextSize(12);
        uiConfig.setPrivacyNavColor(-0x4700) //设置协议页title栏颜色等


        uiConfig.setPrivacyNavTitleTextColor(Color.WHITE)

        val wxLoginLayoutParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // The left margin is half the screen width minus 75 dp, so the WeChat view starts 75 dp
        // left of centre. The other-way view mirrors it with the same right margin, and both sit
        // 250 dp plus uiOffset px from the top.
        wxLoginLayoutParams.setMargins(
            mScreenWidth / 2 - 25.dp - 50.dp, 250.dp + 0 + uiOffset,
            0, 0
        )
        wxLoginLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1)
        wxLoginLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1)
        var wxLogin = TextView(this);
        FontUtils.setTypeface(wxLogin, FontUtils.getPF(BaseApplication.baseApplication));
        wxLogin.text = "微信登录"
        wxLogin.compoundDrawablePadding = 4.dp;
        wxLogin.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, R.drawable.ic_auto_login_wx,
            0, 0
        )
        wxLogin.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
        wxLogin.setTextColor(Color.WHITE)
        wxLogin.layoutParams = wxLoginLayoutParams
        wxLogin.height = 50.dp
        wxLogin.gravity = Gravity.CENTER
        // Tapping the view opens the WeChat privacy popup. Login starts only after the popup's top
        // button.
        uiConfig.addCustomView(
            wxLogin, false
        ) { context, view -> //自定义view的点击事件
            showWxPrivacy()
        }

        val otherWayLayoutParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        otherWayLayoutParams.setMargins(
            0,
            250.dp + uiOffset,
            mScreenWidth / 2 - 25.dp - 50.dp,
            0
        )

        otherWayLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1)
        otherWayLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1)
        var otherWayLogin = TextView(this);
        FontUtils.setTypeface(otherWayLogin, FontUtils.getPF(BaseApplication.baseApplication));
        otherWayLogin.text = "其他方式"
        otherWayLogin.compoundDrawablePadding = 4.dp;
        otherWayLogin.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, R.drawable.ic_auto_login_phone,
            0, 0
        )
        otherWayLogin.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
        otherWayLogin.setTextColor(Color.WHITE)
        otherWayLogin.layoutParams = otherWayLayoutParams
        otherWayLogin.height = 50.dp
        otherWayLogin.gravity = Gravity.CENTER
        // Switches this activity to the phone or code step, then closes the auth page that was
        // covering it.
        uiConfig.addCustomView(
            otherWayLogin, false
        ) { context, view -> //自定义view的点击事件
            (mActivity as LoginActivity).showPhoneFragment()
            JVerificationInterface.dismissLoginAuthActivity()
        }

        var tvDesc = TextView(this)
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )


        params.setMargins(
            0,
            DimenUtils.dip2px(mActivity, 150f) + uiOffset,
            0, 0
        )
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1)
        tvDesc.layoutParams = params
        tvDesc.text = "本机号码一键登录"
        tvDesc.setTextColor(0x60FFFFFF)
        tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)

        // These params replace the ones set on tvDesc above, so it ends up centred horizontally 60
        // dp plus uiOffset px from the top.
        val layoutParams2 = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL, -1)
        layoutParams2.setMargins(0, 60.dp + uiOffset, 0, 0)
        tvDesc.layoutParams = layoutParams2
        uiConfig.addCustomView(tvDesc, false) { context, view -> }

        return uiConfig.build()
    }

    fun onClickNone(view: View?) {}

    fun showWxPrivacy() {
        // The top button starts WeChat login and dismisses the popup. The bottom button has no
        // handler.
        var wxLoginPrivacyPopup = WxLoginPrivacyPopup()
        wxLoginPrivacyPopup.onBtnClickListener = object : BaseBottomDialog.BtnOnClickListener {
            override fun onTopClick() {
                (mActivity as LoginActivity).goWxLogin()
                wxLoginPrivacyPopup.dismiss()
            }

            override fun onBottomClick() {

            }
        }
        // Shown with the framework fragment manager of the last activity in APPLifeUtils' stack,
        // not with this activity's support manager.
        wxLoginPrivacyPopup.show(
            (APPLifeUtils.getActivityStack()
                .last() as Activity).getFragmentManager(), "WxLoginPrivacyPopup"
        )
    }


    companion object {

        const val ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding"
        const val RSA = "RSA"
        val DEFAULT_SPLIT = "#PART#".toByteArray(Charsets.UTF_8)

        const val DEFAULT_BUFFERSIZE = 245
        const val DEFAULT_KEY_SIZE = 2048
        const val MOBILE = "MOBILE"

        const val ACCREDIT_TYPE = 0

        /**
         * Shared by every instance of this class. checkedAuto's preLogin callback sets it, and
         * init reads it to decide whether to open the one-tap page at once.
         */
        var CAN_AUTO_LOGIN = false
        /**
         * Login type values passed to bindType and onLoginBtnClick.
         */
        val PSW_LOGIN = 1
        val PSW_FORGET = 2
        val CODE_LOGIN = 0
        val CODE_SHOW_CODE = 3
        const val LOGIN_TYPE = "LOGIN_TYPE"
        const val LOGIN_OUT = "LOGIN_OUT"


        /**
         * Starts this screen with no extras, so neither the LOGIN_OUT dialog nor the logout popup
         * appears.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }
}
