/*
 * Runs the password login screen, sharing the activity-scoped LoginViewModel with the phone
 * screen. The login button copies phone and password into the model and hands off to LoginActivity
 * with PSW_LOGIN. The switch link either auto-logs in or goes back, depending on a flag.
 * Forgot-password asks the model for the account, and an observer set in initData acts on
 * viewModel.account. The number field is refreshed from the model in initData, onResume and
 * onHiddenChanged.
 */
package com.jalvelix.hope.ui.user

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.LoginPwdFragmentBinding
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.user.viewModel.LoginViewModel
import com.gyf.immersionbar.ImmersionBar

class LoginPwdtFragment : BaseFragment() {

    companion object {
        fun newInstance() = LoginPwdtFragment()
    }

    lateinit var mBind: LoginPwdFragmentBinding
    private lateinit var viewModel: LoginViewModel
    /**
     * Declared, but this screen never reads or writes it.
     */
    var bottomHeight = 0
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        mBind = DataBindingUtil.inflate(inflater, R.layout.login_pwd_fragment, container, false)
        return mBind.root
    }

    override fun init() {

        viewModel = ViewModelProvider(mActivity!!).get(LoginViewModel::class.java)
        // Both values are written to the shared model just before the activity's login call, so
        // the model holds what is on screen at that moment.
        mBind.btnLogin.setOnClickListener {
            viewModel.mobile = mBind.phoneNumber.text.toString()
            viewModel.password = mBind.password.text.toString()
            (mActivity as LoginActivity).onLoginBtnClick(LoginActivity.PSW_LOGIN)
        }
        mBind.tvLoginType.setOnClickListener {
            viewModel.mobile = mBind.phoneNumber.text.toString()
            // The static flag on LoginActivity picks between autoLogin and back.
            if (LoginActivity.CAN_AUTO_LOGIN) {
                (mActivity as LoginActivity).autoLogin()
            } else
                (mActivity as LoginActivity).back()
        }
        mBind.forgetPassword.setOnClickListener {
            val phone = mBind.phoneNumber.text.toString()
            // Only emptiness is checked here. There is no digits check, unlike the phone screen.
            if (phone.isEmpty()) {
                mActivity.showText("请先输入手机号")
                return@setOnClickListener
            }
            viewModel.mobile = phone
            // Nothing returns here; the result is handled by the account observer registered in
            // initData.
            viewModel.getAccount(phone);
        }

        // Same hint styling as the phone screen. color2 is reused for the phone hint below.
        var spannableString: SpannableString = SpannableString(
                getString(R.string.hint_password)
        )
        spannableString!!.setSpan(
                AbsoluteSizeSpan(14, true), 0,
                spannableString!!.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        val color2 = ContextCompat.getColor(mActivity!!, R.color.transparent_white_60)
        spannableString!!.setSpan(
                ForegroundColorSpan(color2), 0,
                spannableString!!.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        mBind.password.hint = spannableString


        var mobile = getString(R.string.hint_phone_number)
        spannableString = SpannableString(mobile)
        spannableString!!.setSpan(
                AbsoluteSizeSpan(14, true), 0,
                spannableString!!.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString!!.setSpan(
                ForegroundColorSpan(color2), 0,
                spannableString!!.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        mBind.phoneNumber.hint = spannableString
        ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.primary).init()
    }

    override fun initData() {
        mBind.phoneNumber.setText(viewModel.mobile)
        mBind.phoneNumber.setSelection(mBind.phoneNumber.text.toString().length)
        //查询到账号后，已绑定QQ或者邮箱则进入找回密码页面
        viewModel.account.observe(this, Observer {
            // Skips the null that the reset at the end of this observer writes back.
            if (it == null) return@Observer
            // Example: qq "" and mail "a@b" opens the reset screen. qq null and mail "" shows the
            // not-bound message.
            if (it?.qq?.isNotEmpty() == true || it?.mail?.isNotEmpty() == true) {
                // The account object carries the number the user typed on to
                // ForgetPasswordActivity.
                it.mobile = viewModel.mobile
                val intent = Intent(mActivity, ForgetPasswordActivity::class.java)
                intent.putExtra(Config.KEY.FIN_ACCOUNT, it);
                startActivity(intent)
            } else {
                mActivity.showText("该手机号未绑定QQ或者邮箱")
            }
            // Clears the result so a later subscription or a return to this screen does not act on
            // it again. The resulting null delivery is ignored by the check above.
            viewModel.account.value = null;
        })
    }

    override fun onResume() {
        super.onResume()
        // Shows any number changed on the other screens while this one was paused.
        mBind.phoneNumber.setText(viewModel.mobile)
        mBind.phoneNumber.setSelection(mBind.phoneNumber.text.toString().length)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mBind.phoneNumber.setText(viewModel.mobile)
        mBind.phoneNumber.setSelection(mBind.phoneNumber.text.toString().length)
    }
}
