/*
 * Lets a user recover a password by typing the full QQ number or e-mail address bound to the
 * account passed in the intent. The input is checked locally before LoginViewModel is asked to
 * send a temporary password. initData reads findCount, so it must run after init has read it from
 * the intent. initData also picks the verification mode, shows a masked hint and observes the view
 * model's result. A true result switches the screen to a success view.
 */
package com.jalvelix.hope.ui.user

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.jalvelix.hope.Config
import com.jalvelix.hope.databinding.ActivityForgetPasswordBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.user.model.FinAccount
import com.jalvelix.hope.ui.user.viewModel.LoginViewModel

class ForgetPasswordActivity : BaseActivity() {

    val viewModel by viewModels<LoginViewModel>()

    lateinit var mBind:ActivityForgetPasswordBinding

    /**
     * Stays null until init reads the intent extra; initData closes the screen when it is still
     * null.
     */
    var findCount:FinAccount? = null

    // 0 = verify by QQ number, 1 = verify by e-mail address
    var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun init() {
        immersionBar.transparentStatusBar().keyboardEnable(true,32).init()

        findCount = intent.getParcelableExtra(Config.KEY.FIN_ACCOUNT)

        mBind.btnNext.setOnClickListener {
            // Once the success view is visible, the same button closes the screen instead of
            // sending again.
            if (mBind.viewSuccess.visibility == View.VISIBLE) {
                onBackPressed()
                return@setOnClickListener
            }

            val inputName = mBind.etEmail.text.toString()

            if (type == 0) {
                // Exact string match, so extra spaces or a different case are rejected.
                if (inputName != findCount?.qq) {
                    mActivity.showText("QQ号码输入不正确")
                    return@setOnClickListener
                }
                // The QQ number goes in the third argument and the mail argument is null; a
                // missing mobile becomes an empty string.
                viewModel.sendTempPwd(null,findCount?.mobile?:"",inputName)
            } else {
                if (inputName != findCount?.mail) {
                    mActivity.showText("邮箱地址输入不正确")
                    return@setOnClickListener
                }
                viewModel.sendTempPwd(inputName,findCount?.mobile?:"",null)
            }
        }

        mBind.tvBack.setOnClickListener { onBackPressed() }
    }

    override fun setContentLayout():Int {
        mBind = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(mBind.root)
        return 0
    }

    override fun initData() {

        if (findCount == null) {
            finish()
            return
        }

        // Any non-empty mail selects e-mail mode; otherwise QQ mode is used.
        if (findCount?.mail?.length ?: 0 > 0) {
            type = 1
            mBind.tvBindType.text = "绑定邮箱提示：${getShowEmail(findCount!!.mail!!)}"
            mBind.tvRemind.text = "请输入完整的邮箱地址"

        } else {
            type = 0
            mBind.tvBindType.text = "绑定QQ提示：${getShowQQ(findCount!!.qq!!)}"
            mBind.tvRemind.text = "请输入完整的QQ号"
        }

        viewModel.sendTempPwd.observe(this) {
            if (it == true) {
                showSuccess()
            }
        }
    }

    private fun getShowQQ(qq:String):String {
        // For example, "123456789" becomes "123******89", and "1234" becomes "12******34".
        return if (qq.length > 5) {
            qq.substring(0,3) + "******" + qq.substring(qq.length - 2, qq.length)
        } else {
            qq.substring(0, qq.length / 2) + "******" + qq.substring(qq.length / 2, qq.length)
        }
    }

    private fun getShowEmail(email:String):String {

        val em = email.lastIndexOf("@")
        if (em > 0) {
            return if (email.length > 5) {
                email.substring(0,3) + "******" + email.substring(em, email.length)
            } else {
                email.substring(0, email.length / 2) + "******" + email.substring(em, email.length)
            }
        }
        return getShowQQ(email)
    }

    private fun showSuccess() {
        mBind.viewInput.visibility = View.INVISIBLE
        var inputName = mBind.etEmail.text.toString()
        if (type == 0) {
            // In QQ mode the message shows the number as a qq.com address.
            inputName += "@qq.com"
        }
        mBind.tvSuccess.text = inputName + "\n新密码已经发送\n尽快登录并修改密码"
        mBind.viewSuccess.apply {
            visibility = View.VISIBLE

            alpha = 0f
            animate().alpha(1f).start()
        }
        mBind.btnNext.text = "0k"
    }
}
