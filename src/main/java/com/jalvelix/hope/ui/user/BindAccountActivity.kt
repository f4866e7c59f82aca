/*
 * Lets the signed-in user see and change which WeChat, QQ and email accounts are linked to their
 * profile. bindAccount() reads the cached user from UserSession and switches each row between a
 * bound panel and an unbound prompt. Each server call that succeeds writes a user back to
 * UserSession, then calls bindAccount() again to redraw. WeChat binding is asynchronous:
 * sendAuthRequest sends an auth request through the WeChat SDK, a WxLoginEvent arriving over
 * EventBus passes its code to WxUserVM, and the view model's WxUser observer starts
 * getWxBindStatus, which chooses between a plain bind, a merge prompt and a rebind prompt.
 * EventBus registration in init is paired with unregistration in onDestroy.
 */
package com.jalvelix.hope.ui.user

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.api.model.WxBindStatus
import com.jalvelix.hope.api.model.WxUserInfo
import com.jalvelix.hope.databinding.ActivityBindAccountBinding
import com.jalvelix.hope.eventbus.WxLoginEvent
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.accompany.popup.InputTomorrowPopup
import com.jalvelix.hope.ui.user.viewModel.WxUserVM
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.HopeDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"

class BindAccountActivity : BaseActivity() {

    lateinit var mBind: ActivityBindAccountBinding
    /**
     * Working copy of the session user. bindAccount() reloads it from UserSession on every redraw,
     * so a change made to it lasts only if it is also cached.
     */
    var user: User? = null;
    /**
     * Recreated on every bindWx() tap, and the previous instance is detached first.
     */
    private var api: IWXAPI? = null
    val wxUserVM: WxUserVM by viewModels()

    /**
     * The layout comes from the view binding inflated in viewBind(), not from a layout id.
     */
    override fun setContentLayout(): Int {
        return 0
    }

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityBindAccountBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun init() {
        // This registration is what lets WxLoginBusEvent receive the WeChat login code.
        EventBus.getDefault().register(this)
        immersionBar.transparentStatusBar().init()
    }

    override fun initData() {

        // Every WeChat profile the view model posts starts the bind-status check; this activity is
        // the observer's lifecycle owner.
        wxUserVM.WxUser.observe(this) { wxUserInfo ->
            getWxBindStatus(wxUserInfo)
        }

        // 绑定账号
        bindAccount()

        // 绑定微信
        mBind.flUnbindWx.setOnClickListener {
            // The frame and the text both go through bindWx(), which unbinds or binds depending on
            // the current WeChat state.
            bindWx();
        }

        mBind.tvUnbindWx.setOnClickListener {
            bindWx()
        }

        // 绑定QQ
        mBind.flUnbindQq.setOnClickListener {
            // The frame opens the input to bind, while the text next to a bound number asks to
            // unbind.
            showInput("qq")
        }
        mBind.tvUnbindQq.setOnClickListener {
            unbindTip("qq")
        }


        // 绑定邮箱
        mBind.flUnbindEmail.setOnClickListener {
            showInput("mailbox")
        }

        mBind.tvUnbindEmail.setOnClickListener {
            unbindTip("mailbox")
        }

    }

    /**
     * A WeChat row counts as bound when wxOpenIdExisted is 1; a QQ or email row counts as bound
     * when its string is not empty. A bound row shows its panel and hides the unbound frame, and
     * an unbound row does the reverse. With a null user, the WeChat row always shows as unbound.
     */
    fun bindAccount() {
        user = UserSession.getUser()

        if (user != null && user!!.wxOpenIdExisted == 1) {
            mBind.flUnbindWx.visibility = View.INVISIBLE
            ImageLoaderUtil.loadCircle(mActivity, user?.wxFaceFilePath, mBind.wxAvatar)
            mBind.tvWxName.text = String.format("已绑定%s", user?.wxNickName)
            mBind.clWeixin.visibility = View.VISIBLE
            mBind.flUnbindWx.visibility = View.INVISIBLE
        } else {
            mBind.flUnbindWx.visibility = View.VISIBLE
            mBind.clWeixin.visibility = View.INVISIBLE
        }

        // qq
        if (StringUtils.isNotEmpty(user?.qq)) {
            mBind.tvQqNumber.text = String.format("已绑定%s", user?.qq)
            mBind.flUnbindQq.visibility = View.INVISIBLE
            mBind.clQq.visibility = View.VISIBLE
            mBind.flUnbindQq.visibility = View.INVISIBLE
        } else {
            mBind.flUnbindQq.visibility = View.VISIBLE
            mBind.clQq.visibility = View.INVISIBLE
        }

        // 邮箱
        if (StringUtils.isNotEmpty(user?.mailbox)) {
            mBind.tvEmail.text = String.format("已绑定%s", user?.mailbox)
            mBind.flUnbindEmail.visibility = View.INVISIBLE
            mBind.clEmail.visibility = View.VISIBLE
            mBind.flUnbindEmail.visibility = View.INVISIBLE
        } else {
            mBind.flUnbindEmail.visibility = View.VISIBLE
            mBind.clEmail.visibility = View.INVISIBLE
        }
    }

    /**
     * The SDK handle is rebuilt and registered before the decision is made. An already bound
     * WeChat goes to the unbind confirmation; otherwise an auth request is sent.
     */
    private fun bindWx() {
        if (api != null) {
            api!!.detach()
        }
        api = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID)
        if (api != null) {
            api?.registerApp(WECHAT_APP_ID)
        }

        if (user != null && user!!.wxOpenIdExisted == 1) {
            unbindTip("wechat")
        } else {
            sendAuthRequest()
        }
    }

    /**
     * "qq" puts TYPE 3 and "mailbox" puts TYPE 4 into the popup arguments; any other type leaves
     * TYPE unset.
     */
    private fun showInput(type: String) {
        val popup = InputTomorrowPopup()
        val bundle = Bundle()
        when (type) {
            "qq" -> {
                bundle.putInt(Config.KEY.TYPE, 3);
            }
            "mailbox" -> {
                bundle.putInt(Config.KEY.TYPE, 4);
            }
        }
        popup.arguments = bundle

        // data is cast to String, so the popup must deliver a String here. Blank input only closes
        // the popup.
        popup.setViewClickListener { data, position ->
            val content: String = data as String
            if (StringUtils.isNotEmpty(content)) {
                bindAccount(type, content)
            }
            popup.dismiss()
        }
        popup.show(mActivity.supportFragmentManager, "inputTomorrowPopup")
    }

    /**
     * Updates one field optimistically: the local user gets the new value before the request, and
     * both old values are kept so that either failure callback can restore them. Example: binding
     * QQ "123" while qq is null sets user.qq to "123", and a network error puts null back.
     */
    private fun bindAccount(type: String, content: String) {
        val params: MutableMap<String, Any> = LinkedHashMap()
        val oldQq = user?.qq
        val oldMailbox = user?.mailbox
        if (type == "qq") {
            params["qq"] = content
            user?.qq = content
        } else if (type == "mailbox") {
            params["mailbox"] = content
            user?.mailbox = content
        }

        // The id is read from the session user, not from the local copy.
        val userId = UserSession.getUser().id
        params["userId"] = userId

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().userServer.updateUser(params), object : MySubscriber<User?>(this, null) {
            override fun onSuccess(u: User?) {
                showText("绑定成功")
                // The server's returned user replaces the cache. bindAccount() then reloads user
                // from that cache, which discards the optimistic copy.
                UserSession.setCacheUser(u)
                setResult(RESULT_OK)
                bindAccount()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                showText("提交不成功，网络好了再试下~")
                user?.qq = oldQq
                user?.mailbox = oldMailbox
            }

            override fun onStatusError(model: BaseJsonModel<User?>?) {
                super.onStatusError(model)
                user?.qq = oldQq
                user?.mailbox = oldMailbox
            }
        })
    }

    // 解绑确认提示
    private fun unbindTip(type: String) {
        // An unknown type leaves the platform name blank in the message, but confirming still
        // passes the raw type on to unBind.
        val dialog = HopeDialog(mActivity)
        dialog.setTitle("解绑")

        var platForm = ""
        when (type) {
            "wechat" -> {
                platForm = "微信"
            }
            "qq" -> {
                platForm = "QQ"
            }
            "mailbox" -> {
                platForm = "邮箱"
            }
        }
        dialog.setContent(String.format("将解除和%s账号的绑定，确定要解绑吗？", platForm))
        dialog.setOnclickListener(object : HopeDialog.OnclickListener {
            override fun OnClickSure() {
                unBind(type)
            }

            override fun OnClickExit() {}
        })
        dialog.show()
    }

    private fun sendAuthRequest() {
        // A null API handle counts as version 0. In that case the check fails, and the user is
        // told to install or update WeChat instead of the request being sent.
        if ((api?.wxAppSupportAPI ?: 0) < 570425345) {
            mActivity.showText("微信版本过低或未安装，请先更新微信")
            return
        }
        val req = SendAuth.Req()
        // snsapi_userinfo asks WeChat for permission to read the user's profile, which
        // getWxUsrInfo later needs.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_wx_login"
        api!!.sendReq(req)

        // onResume calls dismissDialog() when the user returns from WeChat.
        showProgressDialog("加载中...")
    }

    /**
     * Runs on the main thread. The login code goes to the view model, and its result comes back
     * through the WxUser observer set up in initData().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun WxLoginBusEvent(wxLoginEvent: WxLoginEvent) {
        var loginCode = wxLoginEvent.loginCode
        getWxUser(loginCode)
    }

    fun getWxUser(code: String) {
        wxUserVM.getWxUsrInfo(code)
    }

    /**
     * The status string is split into its first character and the rest, and each part is parsed as
     * an integer. If the first part is 1, a rebind is offered. Otherwise, if the rest is 1, a
     * merge prompt comes before binding. Anything else, or a string shorter than two characters,
     * binds directly. Example: "01" gives 0 and 1, which shows the merge dialog; "10" gives 1 and
     * 0, which shows the rebind dialog. A null status does nothing.
     */
    private fun getWxBindStatus(userInfo: WxUserInfo) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().userServer.getWxBindStatusV2(userInfo.unionid), object : MySubscriber<WxBindStatus?>(mActivity, "绑定中..") {
            override fun onSuccess(wxBindStatus: WxBindStatus?) {
                if (wxBindStatus != null) {
                    if (wxBindStatus.status.length >= 2) {
                        val wxUserStatus = Integer.parseInt(wxBindStatus.status.substring(0, 1))
                        val wxMerageStatus = Integer.parseInt(wxBindStatus.status.substring(1, wxBindStatus.status.length))
                        if (wxUserStatus == 1) {
                            // 存在绑定了微信的用户
                            showRebind(userInfo, wxBindStatus)
                        } else if (wxMerageStatus == 1) {
                            // 我的 完美情况 存在记录的我的信息 可合并 确认
                            val dialog = HopeDialog(mActivity)
                            dialog.setTitle("合并内容吗")
                            dialog.setContent("发现该微信账号中已有时间胶囊内容，将尝试将这些内容合并过来，但不能确保成功，确定合并吗？")
                            dialog.setExitText("不合并了")
                            dialog.setOnclickListener(object : HopeDialog.OnclickListener {
                                override fun OnClickSure() {
                                    bindWx(userInfo)
                                }

                                // Declining the merge leaves WeChat unbound.
                                override fun OnClickExit() {}
                            })
                            dialog.show()
                        } else {
                            // 不存在微信用户
                            bindWx(userInfo)
                        }
                    } else {
                        // 不存在微信用户
                        bindWx(userInfo)
                    }
                }
            }
        })
    }

    /**
     * Sends the WeChat union id, avatar URL and nickname for the current user. The server's user
     * then replaces both the local copy and the cache before the redraw.
     */
    fun bindWx(userInfo: WxUserInfo) {
        val unionId = userInfo.unionid
        val faceFilePath = userInfo.headimgurl
        val nickName = userInfo.nickname
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().userServer.bindWx(user?.id, unionId, faceFilePath, nickName), object : MySubscriber<User?>(mActivity, null) {
            override fun onSuccess(mUser: User?) {
                user = mUser
                UserSession.setCacheUser(user)
                bindAccount()
            }
        })
    }

    /**
     * On success the local copy is cleared field by field rather than replaced by the returned
     * user, then cached and redrawn. For WeChat, wxOpenIdExisted is set to 0 so that bindAccount()
     * shows the row as unbound.
     */
    fun unBind(type: String) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().userServer.unBindOtherAccount(user?.id, type), object : MySubscriber<User?>(mActivity, "  ") {
            override fun onSuccess(mUser: User?) {
                showText("解绑成功")
                if (type == "wechat") {
                    user?.wxFaceFilePath = ""
                    user?.wxNickName = ""
                    user?.wxOpenId = ""
                    user?.wxOpenIdExisted = 0
                } else if (type == "qq") {
                    user?.qq = ""
                } else if (type == "mailbox") {
                    user?.mailbox = ""
                }

                UserSession.setCacheUser(user)
                bindAccount()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in init().
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        dismissDialog()
    }

    /**
     * Mobile values longer than six characters keep only their first and last three: "13812345678"
     * becomes "138******678". Shorter values are shown whole.
     */
    fun showRebind(userInfo: WxUserInfo, wxBindStatus: WxBindStatus) {
        var mobileStr = wxBindStatus.mobile
        if (wxBindStatus.mobile.length > 6) {
            mobileStr = wxBindStatus.mobile.substring(0, 3) + "******" + wxBindStatus.mobile.substring(wxBindStatus.mobile.length - 3, wxBindStatus.mobile.length);
        }

        val dialog = HopeDialog(mActivity)
        dialog.setContent(String.format(resources.getText(R.string.label_bind_weixin_remind) as String, mobileStr))
        dialog.setTitle("绑定新号，同时解绑老号吗？")
        dialog.setSureText("确定")
        dialog.setExitText("我再想想")
        dialog.setSureTextColor(R.color.gray)
        dialog.setExitTextColor(R.color.color_22)
        dialog.setOnclickListener(object : HopeDialog.OnclickListener {
            override fun OnClickSure() {
                rebind(userInfo)
            }

            override fun OnClickExit() {
            }
        })
        dialog.show()
    }

    /**
     * user must be non-null here, because user!! throws otherwise. This call composes
     * bindToLifecycle() itself so that the subscription ends with the activity.
     */
    fun rebind(userInfo: WxUserInfo) {

        val unionId = userInfo.unionid
        val faceFilePath = userInfo.headimgurl
        val nickName = userInfo.nickname

        RetrofitUtils.getInstance().userServer.rebindWx(user!!.id, unionId, faceFilePath, nickName)
                .compose(bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<User>() {
                    override fun onSuccess(mUser: User) {
                        user = mUser
                        UserSession.setCacheUser(user)
                        bindAccount()
                    }
                })

    }
}
