/*
 * Drives the verification-code login screen: it inflates its binding and copies the phone number
 * between the input field and the activity-scoped LoginViewModel whenever the user leaves, logs in
 * or switches login mode, and hands navigation to LoginActivity. Tapping the code label checks the
 * number and requests a signed code through RetrofitUtils and RxUtils. The request subscriber's
 * onStart begins a countdown that disables the label. The countdown's Disposable is kept in a
 * field so that a failed request or view destruction can stop it. init must run after
 * onCreateView, because it reads mBind.
 */
package com.jalvelix.hope.ui.user

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.databinding.LoginCodeFragmentBinding
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.user.viewModel.LoginViewModel
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.RxCountDownUtil
import com.jalvelix.hope.utils.SecurityUtil
import com.gyf.immersionbar.ImmersionBar

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 功能描述：验证码登录
 */
class LoginCodetFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; every other method dereferences it, so none may run before
     * inflation.
     */
    lateinit var mBind: LoginCodeFragmentBinding
    /**
     * Taken from the activity's ViewModelStore in init, so the other fragments of LoginActivity
     * see the same mobile and code values.
     */
    private lateinit var viewModel: LoginViewModel
    /**
     * Captured in startDown's onSubscribe; stays null until the first countdown starts.
     */
    var disposable: Disposable? = null
    var bottomHeight: Int = 0
    /**
     * Passed to RxCountDownUtil.countdown; each value it emits is shown on the label followed by
     * the seconds character.
     */
    val CODE_DURATION = 60

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        mBind = DataBindingUtil.inflate(inflater, R.layout.login_code_fragment, container, false)
        return (mBind.root)
    }

    override fun init() {
        // Casting mActivity to ViewModelStoreOwner scopes the model to the activity rather than to
        // this fragment.
        viewModel = ViewModelProvider(mActivity as ViewModelStoreOwner).get(LoginViewModel::class.java)
        mBind.phoneNumber.setText(viewModel.mobile)
        // Puts the cursor after the restored number; for example, an 11-digit number places it at
        // index 11.
        mBind.phoneNumber.setSelection(mBind.phoneNumber.text.toString().length)
        mBind.tvCode.setOnClickListener {
            sendCheckCode()
        }

        mBind.titleBar.setbackResource(R.drawable.ic_ios_back_white)
        mBind.titleBar.back.setOnClickListener {
            // Saves the typed number before leaving, so the other login screens and a later
            // onResume can show it.
            viewModel.mobile = mBind.phoneNumber .getText().toString()
            (mActivity as LoginActivity).back()
        }

        mBind.btnLogin.setOnClickListener {
            viewModel.mobile = mBind.phoneNumber.text.toString()
            // Both values must be in the model before the activity runs the CODE_LOGIN login.
            viewModel.code = mBind.password.text.toString()
            (mActivity as LoginActivity).onLoginBtnClick(LoginActivity.CODE_LOGIN)
        }

        mBind.tvLoginType.setOnClickListener {
            viewModel.mobile = mBind.phoneNumber.text.toString()
            (mActivity as LoginActivity).showPwdFragment()
        }

        mBind.tvLoginWx.setOnClickListener {
            viewModel.mobile = mBind.phoneNumber.getText().toString()
            (mActivity as LoginActivity).showWxPrivacy()
        }

        var ss: SpannableString
        var absoluteSizeSpan: AbsoluteSizeSpan
        var color: Int
        var colorSpan: ForegroundColorSpan

        ss = SpannableString(getString(R.string.hint_vcode))
        absoluteSizeSpan = AbsoluteSizeSpan(14, true)
        // The second AbsoluteSizeSpan argument true makes 14 a dip size, and the span covers the
        // whole hint from 0 to its length.
        ss.setSpan(absoluteSizeSpan, 0, ss.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        color = ContextCompat.getColor(mActivity as Context, R.color.transparent_white_60)
        colorSpan = ForegroundColorSpan(color)
        ss.setSpan(colorSpan, 0, ss.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        mBind.password.hint = ss

        // Gives the phone hint the same size and translucent colour as the code hint.
        ss = SpannableString(getString(R.string.hint_phone_number))
        absoluteSizeSpan = AbsoluteSizeSpan(14, true)
        ss.setSpan(absoluteSizeSpan, 0, ss.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        color = ContextCompat.getColor(mActivity as Context, R.color.transparent_white_60)
        colorSpan = ForegroundColorSpan(color)
        ss.setSpan(colorSpan, 0, ss.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        mBind.phoneNumber.hint = ss

        ImmersionBar.with(this).navigationBarColor(R.color.primary).transparentStatusBar().init()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the number on every resume because another screen may have changed
        // viewModel.mobile, then focuses the code field with the cursor at its end.
        mBind.phoneNumber.setText(viewModel.mobile)
        mBind.password.requestFocus()
        mBind.password.setSelection(mBind.password.text.toString().length)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment that is shown or hidden gets no onResume, so the same refresh runs here when
        // it becomes visible.
        if (!hidden) {
            mBind.phoneNumber.setText(viewModel.mobile)
            mBind.password.requestFocus()
            mBind.password.setSelection(mBind.password.text.toString().length)
        }
    }

    override fun onDestroyView() {
        // Stops the countdown so that its callbacks no longer write to the binding of a destroyed
        // view.
        disposable?.dispose()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): LoginCodetFragment {
            return LoginCodetFragment()
        }
    }

    override fun initData() {
    }

    private fun sendCheckCode() {
        // Ignores taps while a countdown runs, because startDown disables the label.
        if (!mBind.tvCode.isEnabled) return
        val phoneNumber = mBind.phoneNumber.text.toString()
        if (phoneNumber.isEmpty()) {
            mActivity.showText("手机号码不能为空")
            return
        }
        // Only lengths below 11 are rejected: a 7-digit entry stops here, while a 12-digit one is
        // still sent.
        if (phoneNumber.length < 11) {
            mActivity.showText("手机号码格式不正确")
            return
        }
        // Focuses the code field so the user can type the code when it arrives.
        mBind.password.setFocusable(true)
        mBind.password.setFocusableInTouchMode(true);
        mBind.password.requestFocus()
        // Request signature: SHA1 over code type, shared key and mobile number
        var key: String? = SecurityUtil.SHA1("codeType=" + 3 + "&key=" + "YOUR_SIGN_KEY" + "&mobile=" + phoneNumber)
        LOG.i("HW", "getCode    " + key + "sendCheckCode" + 3)
        LOG.i("sendCheckCode", "sendCheckCodesendCheckCodesendCheckCodesendCheckCode")
        // The code type 3 passed to the request matches the one hashed into key, so both values
        // must change together.
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().userServer.sendCheckCode(phoneNumber, 3, key),
            object : MySubscriber<Any>(mActivity, "") {
                override fun onSuccess(aVoid: Any?) {
                    mActivity.showText("验证码已发送，请稍候")
                }

                // On failure, the label returns to an enabled retry state and the running
                // countdown is disposed, so no later tick can overwrite the text.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mActivity.showText("发现网络有异常哦~ ")
                    mBind.tvCode.text = "重新获取"
                    mBind.tvCode.setColor(R.color.primary_color)
                    mBind.tvCode.isEnabled = true
                    if (disposable != null) {
                        disposable!!.dispose()
                    }
                }

                // Because the countdown starts at subscription, the label is disabled before the
                // server answers.
                override fun onStart() {
                    super.onStart()
                    LOG.i("sendCheckCode", "onStartonStartonStartonStartonStartonStart")
                    startDown()
                }
            }
        )
    }

    fun startDown() {
        LOG.i("hW","startDown开始倒计时少时颂诗书所所")
        // This disabled state is what the guard at the top of sendCheckCode checks.
        mBind.tvCode.isEnabled = false
        RxCountDownUtil.countdown(CODE_DURATION).subscribe(object : Observer<Int> {
            override fun onSubscribe(d: Disposable) {
                disposable = d
            }

            // For example, an emitted 42 sets the label to white text reading 42 followed by the
            // seconds character.
            override fun onNext(integer: Int) {
                mBind.tvCode.setColor(R.color.white)
                mBind.tvCode.text = "$integer" + "秒"
            }

            override fun onError(e: Throwable) {}
            // After the last tick, the label shows the retry text again and becomes clickable.
            override fun onComplete() {
                mBind.tvCode.text = "重新获取"
                mBind.tvCode.isEnabled = true
                mBind.tvCode.setColor(R.color.primary_color)
            }
        })
    }

}
