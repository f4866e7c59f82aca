/*
 * Lets the signed-in user set a new password and send it to the server. viewBind inflates the
 * layout through data binding, and init wires two things. One is a keyboard listener that slides
 * the root layout up so the submit button stays above the soft keyboard. The other is a submit
 * click that checks the password length before calling initPassword. initPassword signs the
 * password and user id, then sends them through RxUtils with a MySubscriber that shows a progress
 * message and closes the screen on success. btnBottom is measured once by getNextBottom and is
 * then reused on every later keyboard event.
 */
package com.jalvelix.hope.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.databinding.ActivityUpdatePasswordBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.SecurityUtil
import com.jalvelix.hope.utils.UserSession

class UpdatePasswordActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun open(context: Context) {
            context.startActivity(Intent(context, UpdatePasswordActivity::class.java))
        }
    }

    lateinit var mBind: ActivityUpdatePasswordBinding
    /**
     * The content view comes from DataBindingUtil in viewBind, not from this value.
     */
    override fun setContentLayout() = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableHomeAsUp()
    }

    override fun viewBind() {
        super.viewBind()
        // setContentView inflates and attaches the layout and returns the binding that every later
        // mBind access relies on.
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_update_password)
    }

    override fun init() {
        immersionBar.keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).setOnKeyboardListener { isPopup, keyboardHeight ->
            // Lazily measure the submit button's bottom edge on screen, plus a small margin
            if (btnBottom == 0)
                btnBottom = getNextBottom(mBind.btnSubmit) + 10.dp
            // Heights of 100 or less count as a closed keyboard. Example: decor height 2000 and
            // keyboard 800 give keyboardTop 1200, so a btnBottom of 1300 shifts the root by -100.
            if (isPopup && keyboardHeight > 100) {
                val keyboardTop = window.decorView.height - keyboardHeight
                if (btnBottom > keyboardTop)
                    mBind.clRoot.animate().translationY((keyboardTop - btnBottom).toFloat()).start()
            } else {
                mBind.clRoot.animate().translationY(0f).start()
            }
        }.init()
        mBind.btnSubmit.setOnClickListener {
            val pwd = mBind.etPassword.text.toString()
            if (pwd.isEmpty()) {
                mActivity.showText("你还未输入密码")
                return@setOnClickListener
            }
            // The inclusive range 6 to 20 counts UTF-16 characters, since it uses String.length.
            if (pwd.length < 6 || pwd.length > 20) {
                mActivity.showText("密码长度必须在6~20位之间")
                return@setOnClickListener
            }
            initPassword(pwd)
        }
    }

    /**
     * Screen y in pixels of the submit button's bottom plus margin; 0 means not yet measured.
     */
    var btnBottom = 0

    /**
     * location[1] is the view's top y on screen, so adding the height gives its bottom edge in
     * pixels.
     */
    fun getNextBottom(view: View): Int {
        var location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        return view.height + location[1]
    }

    fun initPassword(psd: String) {
        // With no signed-in user nothing is sent and no message is shown.
        UserSession.getUser() ?: return
        val userId = UserSession.getUser().id
        // The sign is a SHA-1 over a fixed key plus the same password and userId values that go
        // into the request map.
        val sign = SecurityUtil.SHA1("key=SIGN_KEY_PLACEHOLDER&password=${psd}&userId=${userId}")
        val map = HashMap<String, Any?>().apply {
            put("password", psd)
            put("sign", sign)
            put("userId", userId)
        }
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().userServer.initPassword(map),
                        object : MySubscriber<Any>(mActivity, "修改中...") {
                            override fun onSuccess(t: Any?) {
                                showText("修改成功")
                                finish()
                            }

                            // After MySubscriber's own error handling, a network message is shown
                            // and the activity stays open so the user can retry.
                            override fun onError(t: Throwable) {
                                super.onError(t)
                                showText("发现网络有异常哦~ ")
                            }
                        })
    }

    override fun initData() {

    }
}
