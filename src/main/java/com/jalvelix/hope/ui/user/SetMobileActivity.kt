/*
 * Runs a screen that binds a phone number to the signed-in account through LoginViewModel. The
 * main button calls checkedParams: while the code panel is hidden it asks the view model to check
 * the number, and mobileChecked then opens the code panel or an already-bound popup. Once the
 * panel is open, the same button submits the number and code, and mobileUser decides the next
 * screen. Requesting a code starts a 60-step countdown. Its Disposable is shared by startDown, the
 * request error handler, showCodeView and onDestroy, and any of them can cancel it.
 */
package com.jalvelix.hope.ui.user

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.databinding.ActivitySetMobileBinding
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.MainActivity
import com.jalvelix.hope.ui.user.viewModel.LoginViewModel
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.RxCountDownUtil
import com.jalvelix.hope.utils.SecurityUtil
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BottomRemindPopup
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SetMobileActivity : BaseActivity() {

    lateinit var mBind: ActivitySetMobileBinding
    val viewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The layout comes from the view binding inflated in viewBind, so no resource id is given
     * here.
     */
    override fun setContentLayout(): Int = 0

    override fun viewBind() {
        super.viewBind()
        //View是 ROOT 布局
        mBind = ActivitySetMobileBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun init() {
        immersionBar.titleBarMarginTop(mBind.myTitleBar).transparentStatusBar().init()


        mBind.btnLogin.setOnClickListener { checkedParams() }

        mBind.tvCode.setOnClickListener {
            sendCheckCode(mBind.etPhoneNumber.text.toString())
        }

        // Copies every edit into tvPhoneNumber, so the label shown while the code panel is open
        // always matches the typed number.
        mBind.etPhoneNumber.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    mBind.tvPhoneNumber.text = s
                }

            }
        )

        // Tapping the number label closes the code panel so the number can be edited again, and
        // records the number in beforeNumber.
        mBind.tvPhoneNumber.setOnClickListener {
            hideCodeView()
        }

    }

    override fun initData() {
        // A null user only shows a failure message and the screen stays. Otherwise the user is
        // cached, and the screen finishes after routing so back cannot return here.
        viewModel.mobileUser.observe(this) {
            if (it != null) {
                UserSession.setCacheUser(it)
                if (it.emptyPassword) {
                    intentActivity(SetUserInfoActivity::class.java)
                } else {
                    intentActivity(MainActivity::class.java)
                }
                finish()
            } else {
                mActivity.showText("绑定失败，待会再试试")
            }
        }

        // 0 means the number is free and the code panel opens. 1 means the number is already bound
        // and a popup asks first. Any other value is treated as a network failure.
        viewModel.mobileChecked.observe(this) {
            when (it) {
                0 -> {
                    showCodeView()
                }
                1 -> {
                    showSureDialog()
                }
                else -> {
                    showText("网络异常")
                }
            }
        }
    }

    /**
     * showCode decides what the main button does in checkedParams. beforeNumber holds the number
     * from when the panel was last hidden and is empty until then.
     */
    var showCode = false
    var beforeNumber = ""
    fun showCodeView() {
        val number = mBind.etPhoneNumber.text.toString()
        mBind.flCode.visibility = View.VISIBLE
        mBind.viewInputPhone.visibility = View.INVISIBLE

        mBind.tvPhoneNumber.visibility = View.VISIBLE
        showCode = true

        // If 13800000000 was shown, then edited to 13800000001 and the panel reopened, the typed
        // code is cleared, the countdown is disposed and the code button is re-enabled. Disposing
        // does not run onComplete, so the button is reset here by hand.
        if (beforeNumber.isNotEmpty() && beforeNumber != number) {
            mBind.etCode.setText("")
            disposable?.dispose()
            mBind.tvCode.text = "重新获取"
            mBind.tvCode.isEnabled = true
            mBind.tvCode.setColor(R.color.primary_color)
        }
    }

    fun hideCodeView() {
        mBind.flCode.visibility = View.INVISIBLE
        mBind.viewInputPhone.visibility = View.VISIBLE
        mBind.tvPhoneNumber.visibility = View.INVISIBLE
        showCode = false
        beforeNumber = mBind.tvPhoneNumber.text.toString()
    }

    private fun showSureDialog() {
        val number = mBind.etPhoneNumber.text.toString()
        val bottomRemindPopup = BottomRemindPopup()
        bottomRemindPopup.setTitle("该号码已经绑定")
        bottomRemindPopup.setContent("\n" +
                "发现你刚刚输入的手机号" + number + "，已经与其他微信号绑定过了。是否号码输入有误？点击ok即可返回并修改。\n" +
                "\n" +
                "若更换绑定，将绑定该号码至新的微信。")
        bottomRemindPopup.setTopText("OK")
        bottomRemindPopup.setGravity(Gravity.LEFT)
        bottomRemindPopup.setBottomText("更换绑定")
        // The bottom button continues with rebinding by opening the code panel. The top button
        // only closes the popup so the number can be fixed.
        bottomRemindPopup.setOnClickListener(object : BottomRemindPopup.OnClickListener {
            override fun onBottomClick() {
                showCodeView()
            }

            override fun onTopClick() {
                bottomRemindPopup.dismiss()
            }

        })
        bottomRemindPopup.show(
            mActivity.supportFragmentManager,
            "bottomRemindPopup"
        )
    }

    private fun checkedParams() {
        val number = mBind.etPhoneNumber.text.toString()
        val code = mBind.etCode.text.toString()
        // An empty number or one under 11 characters is rejected. Longer input passes this check,
        // and the code field is not validated before setMobile.
        if (number.isEmpty()) {
            mActivity.showText("手机号码不能为空")
            return
        } else if (number.length < 11) {
            mActivity.showText("手机号码格式不正确")
            return
        }
        if (!showCode) {
            viewModel.checkedMobile(number)
        } else {
            if (number.length < 11) {
                mActivity.showText("手机号码格式不正确")
                return
            }
            viewModel.setMobile(number, code)
        }

    }

    var disposable: Disposable? = null
    private fun sendCheckCode(mobile: String) {
        // Returns early while a countdown holds the button disabled.
        if (!mBind.tvCode.isEnabled) {
            return
        }
        val codeType = 3
        // The fields are joined in a fixed order and hashed with SHA-1 into a signature sent with
        // the mobile and codeType.
        val param = "codeType=$codeType&key=YOUR_SIGN_KEY&mobile=$mobile"
        val sign: String = SecurityUtil.SHA1(param)
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().userServer.sendCheckCode(mobile, codeType, sign),
            object : MySubscriber<Any?>(mActivity, "") {
                override fun onSuccess(`object`: Any?) {
                    mActivity.showText("验证码已发送，请稍候")
                }

                // A failed request stops the countdown and re-enables the button right away, so
                // the user can retry without waiting.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mActivity.showText("发现网络有异常哦~ ")
                    mBind.tvCode.text = "重新获取"
                    mBind.tvCode.setColor(R.color.primary_color)
                    mBind.tvCode.isEnabled = true
                    disposable?.dispose()
                }

                // The countdown begins as soon as the request subscribes, not on success, so the
                // button locks at once.
                override fun onStart() {
                    super.onStart()
                    LOG.i(
                        "sendCheckCode",
                        "onStartonStartonStartonStartonStartonStart"
                    )
                    startDown()
                }
            }
        )

    }

    /**
     * Leaving by back clears the session and returns to the login screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        UserSession.clean()
        LoginActivity.open(this)
    }

    override fun onDestroy() {
        // Disposing before super stops countdown ticks from updating views after the activity is
        // destroyed.
        disposable?.dispose()
        super.onDestroy()
    }

    val CODE_DURATION = 60
    /**
     * Stores the subscription in onSubscribe so other paths can cancel it. Each emitted value is
     * read as a Number and shown as seconds, and completion restores the resend text, colour and
     * enabled state.
     */
    fun startDown() {
        LOG.i("hW", "startDown开始倒计时少时诵诗书所所")
        mBind.tvCode.isEnabled = false
        RxCountDownUtil.countdown(CODE_DURATION)
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(`object`: Any) {
                    val time: Int = (`object` as Number).toInt()
                    mBind.tvCode.setColor(R.color.white)
                    mBind.tvCode.text = "$time" + "秒"
                }

                override fun onError(t: Throwable) {}
                override fun onComplete() {
                    mBind.tvCode.text = "重新获取"
                    mBind.tvCode.isEnabled = true
                    mBind.tvCode.setColor(R.color.primary_color)
                }
            })
    }
}
