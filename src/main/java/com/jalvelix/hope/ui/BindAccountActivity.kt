/*
 * Lets the signed-in user link and unlink WeChat, QQ and a mailbox. initData reads the cached user
 * from UserSession, shows a bound row or an unbound frame for each account, and wires the click
 * handlers. QQ and mailbox values come from InputTomorrowPopup and are sent through updateUser.
 * WeChat sends an SDK auth request; its result comes back as a WxLoginEvent on EventBus and passes
 * through a bind-status check and an optional merge prompt before bindWx. Each successful change
 * updates the cached user and calls initData again; EventBus registration in init is paired with
 * unregistration in onDestroy.
 */
package com.jalvelix.hope.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.api.model.WxBindStatus
import com.jalvelix.hope.api.model.WxUserInfo
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.rxbus.WxLoginEvent
import com.jalvelix.hope.ui.accompany.weight.InputTomorrowPopup
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.HopeDialog
import com.tencent.mm.sdk.modelmsg.SendAuth
import com.tencent.mm.sdk.openapi.IWXAPI
import com.tencent.mm.sdk.openapi.WXAPIFactory

import de.hdodenhof.circleimageview.CircleImageView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BindAccountActivity : BaseActivity() {

    /**
     * Filled from UserSession in initData and replaced by the bindWx response; unBind clears its
     * fields in place before caching it. Its id is sent with the WeChat bind and unbind requests.
     */
    var user: User? = null

    /**
     * Created again on each WeChat tap in bindWx; sendAuthRequest dereferences it with !!, so it
     * must run after bindWx has set it.
     */
    private var api: IWXAPI? = null

    override fun setContentLayout(): Int {
        return R.layout.activity_bind_account
    }

    override fun init() {
        // Registration must happen before an auth request is sent, or WxLoginBusEvent never
        // receives the WeChat result.
        EventBus.getDefault().register(this)
        immersionBar.transparentStatusBar()
                .init()
    }

    override fun initData() {
        // initData runs again after every successful bind or unbind, so it re-reads the session
        // and re-attaches listeners; setOnClickListener replaces the earlier listener rather than
        // adding one.
        user = UserSession.getUser()
        //微信
        if (user != null && user!!.wxOpenIdExisted == 1) {
            // WeChat counts as bound only when wxOpenIdExisted equals 1; a null user or any other
            // value shows the unbound frame and hides the bound row.
            findViewById<FrameLayout>(R.id.fl_unbind_wx).visibility = View.INVISIBLE
            ImageLoaderUtil.loadCircle(mActivity, user?.wxFaceFilePath, findViewById<CircleImageView>(R.id.wx_avatar))
            findViewById<TextView>(R.id.tv_wx_name).text = String.format("已绑定%s", user?.wxNickName)
            findViewById<ConstraintLayout>(R.id.cl_weixin).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.fl_unbind_wx).visibility = View.INVISIBLE
        } else {
            findViewById<FrameLayout>(R.id.fl_unbind_wx).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_weixin).visibility = View.INVISIBLE
        }

        //QQ
        if (StringUtils.isNotEmpty(user?.qq)) {
            // QQ counts as bound when the qq string is non-empty, so unBind setting it to ""
            // switches the screen back to the unbound frame.
            findViewById<TextView>(R.id.tv_qq_number).text = String.format("已绑定%s", user?.qq)
            findViewById<FrameLayout>(R.id.fl_unbind_qq).visibility = View.INVISIBLE
            findViewById<ConstraintLayout>(R.id.cl_qq).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.fl_unbind_qq).visibility = View.INVISIBLE
        } else {
            findViewById<FrameLayout>(R.id.fl_unbind_qq).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_qq).visibility = View.INVISIBLE
        }

        //邮箱
        if (StringUtils.isNotEmpty(user?.mailbox)) {
            findViewById<TextView>(R.id.tv_email).text = String.format("已绑定%s", user?.mailbox)
            findViewById<FrameLayout>(R.id.fl_unbind_email).visibility = View.INVISIBLE
            findViewById<ConstraintLayout>(R.id.cl_email).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.fl_unbind_email).visibility = View.INVISIBLE
        } else {
            findViewById<FrameLayout>(R.id.fl_unbind_email).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_email).visibility = View.INVISIBLE
        }

        // Both WeChat views call bindWx, which decides for itself whether to start authorization
        // or offer to unbind.
        findViewById<FrameLayout>(R.id.fl_unbind_wx).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                bindWx()
            }
        })
        findViewById<TextView>(R.id.tv_unbind_wx).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                bindWx()
            }
        })

        // For QQ and mailbox the frame opens the input popup while the text opens the unbind
        // prompt. The strings "qq" and "mailbox" double as request parameter names and as the
        // unBind type.
        findViewById<FrameLayout>(R.id.fl_unbind_qq).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showInput("qq")
            }
        })
        findViewById<TextView>(R.id.tv_unbind_qq).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                unbindTip("qq")
            }
        })

        findViewById<FrameLayout>(R.id.fl_unbind_email).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showInput("mailbox")
            }
        })
        findViewById<TextView>(R.id.tv_unbind_email).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                unbindTip("mailbox")
            }
        })
    }

    private fun bindWx() {
        // Detaches the instance left from an earlier tap before a new one is created.
        if (api != null && api !== null) {
            api!!.detach()
        }
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        api?.registerApp("YOUR_WX_APP_ID")
        // With wxOpenIdExisted 1 the tap leads to the unbind prompt with type "wechat"; with 0 or
        // no user it starts WeChat authorization.
        if (user != null && user!!.wxOpenIdExisted == 1) {
            unbindTip("wechat")
        } else {
            sendAuthRequest()
        }
    }

    private fun showInput(type: String) {
        val inputTomorrowPopup = InputTomorrowPopup()
        val bundle = Bundle()
        // The popup gets type 3 for QQ and 4 for mailbox under Config.KEY.TYPE; any other type
        // leaves the bundle without that key.
        if (type == "qq") {
            bundle.putInt(Config.KEY.TYPE, 3)
        } else if (type == "mailbox") {
            bundle.putInt(Config.KEY.TYPE, 4)
        }
        inputTomorrowPopup.setArguments(bundle)
        inputTomorrowPopup.setViewClickListener(object : OnViewClickListener {
            override fun onViewClick(obj: Any?, position: Int) {
                // The popup returns its text as the click object; empty text only dismisses the
                // popup, and no request is sent.
                val key = obj as String
                if (StringUtils.isNotEmpty(key)) {
                    bindAccount(type, key)
                }
                inputTomorrowPopup.dismiss()
            }
        })
        inputTomorrowPopup.show(mActivity.supportFragmentManager, "inputTomorrowPopup")
    }

    private fun bindAccount(type: String, content: String) {
        // LinkedHashMap keeps insertion order, so the account field precedes userId in the
        // parameters.
        val params = LinkedHashMap<String, String>()
        if (type == "qq") {
            params.put("qq", content)
            // Only the field copy is changed here; the success path caches the server response
            // instead, and initData redraws from that cache.
            user?.qq = content
        } else if (type == "mailbox") {
            params.put("mailbox", content)
            user?.mailbox = content
        }

        // This local user is read from UserSession, not the field, and only its id is used, to
        // identify the account being updated.
        val user = UserSession.getUser()
        params.put("userId", user.id)
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().userServer.updateUser(params), object : MySubscriber<User>(this, null) {
            override fun onSuccess(response: User?) {
                showText("绑定成功")
                UserSession.setCacheUser(response)
                // RESULT_OK tells the launching screen that the account data changed.
                setResult(Activity.RESULT_OK)
                initData()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                showText("提交不成功，网络好了再试下~")
            }
        })
    }

    private fun unbindTip(type: String) {
        val hopeDialog = HopeDialog(mActivity)
        hopeDialog.setTitle("解绑")
        // An unknown type leaves str empty, so the message shows no account name.
        var str = ""
        if (type == "wechat") {
            str = "微信"
        } else if (type == "qq") {
            str = "QQ"
        } else if (type == "mailbox") {
            str = "邮箱"
        }
        hopeDialog.setContent(String.format("将解除和%s账号的绑定，确定要解绑吗？", str))
        hopeDialog.setOnclickListener(object : HopeDialog.OnclickListener {
            override fun OnClickSure() {
                // Only the confirm button sends the unbind request; the exit callback takes no
                // action.
                unBind(type)
            }

            override fun OnClickExit() {

            }
        })
        hopeDialog.show()
    }

    /**
     * 发送授权请求
     */
    private fun sendAuthRequest() {
        // 判断微信客户端是否安装且版本足够
        val isWXAppInstalled: Boolean = (api?.wxAppSupportAPI ?: 0) >= 570425345
        // A null api counts as 0, so a missing API object and a client below the required support
        // level both return early without showing progress.
        if (!isWXAppInstalled) {
            mActivity.showText("微信版本过低或未安装，请先更新微信")
            return
        }
        val req = SendAuth.Req()
        // This only sends the request; the authorized user info arrives later as a WxLoginEvent
        // handled by WxLoginBusEvent.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_wx_login"
        api!!.sendReq(req)
        showProgressDialog("加载中...")
    }


    /**
     * Delivered on the main thread, because the handling chain shows toasts and dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun WxLoginBusEvent(wxLoginEvent: WxLoginEvent) {
        //微信登录
        val userInfo: WxUserInfo = wxLoginEvent.userInfo
        getWxBindStatus(userInfo)
    }

    /**
     * 获取微信绑定状态
     */
    private fun getWxBindStatus(userInfo: WxUserInfo) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().userServer.getWxBindStatusV2(userInfo.unionid), object : MySubscriber<WxBindStatus?>(mActivity, "绑定中..") {
            override fun onSuccess(wxBindStatus: WxBindStatus?) {
                if (wxBindStatus != null) {
                    // The first character of status tells whether this WeChat account is already
                    // bound, and the rest is parsed as an int telling whether it holds content.
                    // For example, "10" shows the masked mobile warning, "01" asks whether to
                    // merge, and "00" binds directly. A status shorter than two characters binds
                    // directly, and a null response does nothing.
                    if (wxBindStatus.status.length >= 2) {
                        val bindWx = wxBindStatus.status.substring(0, 1).toInt() //是否绑过微信,微信绑定过手机
                        val combinatMm = wxBindStatus.status.substring(1, wxBindStatus.status.length).toInt() //微信账号中是否已有内容
                        if (bindWx == 1) {
                            // 该微信已被绑定，提示其绑定的手机号（中间打码），请使用手机号登录后再关联微信
                            if (wxBindStatus.mobile.length > 6) {
                                // Keeps the first three and last three characters, so
                                // "12345678901" becomes "123******901"; a number of six characters
                                // or fewer shows no message.
                                val mobile = wxBindStatus.mobile.substring(0, 3) + "******" +
                                        wxBindStatus.mobile.substring(wxBindStatus.mobile.length - 3, wxBindStatus.mobile.length)
                                showText(String.format(resources.getText(R.string.label_bind_weixin_remind) as String, mobile))
                            }
                        } else if (combinatMm == 1) {
                            // Binding continues only if the user confirms the merge; declining
                            // leaves the account unchanged.
                            val hopeDialog = HopeDialog(mActivity)
                            hopeDialog.setTitle("合并内容吗")
                            hopeDialog.setContent("发现该微信账号中已有时间胶囊内容，将尝试将这些内容合并过来，但不能确保成功，确定合并吗？")
                            hopeDialog.setExitText("不合并了")
                            hopeDialog.setOnclickListener(object : HopeDialog.OnclickListener {
                                override fun OnClickSure() {
                                    bindWx(userInfo)
                                }

                                override fun OnClickExit() {
                                }
                            })
                            hopeDialog.show()
                        } else {
                            bindWx(userInfo)
                        }
                    } else {
                        bindWx(userInfo)
                    }
                }
            }
        })
    }


    /**
     * 绑定微信
     */
    fun bindWx(userInfo: WxUserInfo) {
        val unionid = userInfo.unionid
        val headimgurl = userInfo.headimgurl
        val nickname = userInfo.nickname
        // Sends the current user's id with the WeChat unionid, avatar URL and nickname; the
        // returned user replaces both the field and the cache, so initData then shows the WeChat
        // avatar and nickname.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().userServer.bindWx(user?.id, unionid, headimgurl, nickname), object : MySubscriber<User?>(mActivity, null) {
            override fun onSuccess(mUser: User?) {
                user = mUser
                UserSession.setCacheUser(user)
                initData()
            }

        })
    }


    fun unBind(type: String) {
        // On success the response object is ignored; the local user is edited instead, so that
        // initData shows the unbound state.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().userServer.unBindOtherAccount(user?.id, type), object : MySubscriber<User?>(mActivity, "  ") {
            override fun onSuccess(mUser: User?) {
                showText("解绑成功")
                if (type == "wechat") {
                    // Resetting wxOpenIdExisted to 0 is what initData checks; the cleared avatar,
                    // nickname and open id keep the cached user consistent with that.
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
                initData()
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in init so that no WeChat events are delivered to this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

}
