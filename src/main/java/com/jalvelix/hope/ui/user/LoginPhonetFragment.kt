/*
 * Runs the phone-number step of the login flow. It inflates the layout, styles the number hint,
 * and moves the content up when the soft keyboard would cover it. It checks the typed number
 * before asking the hosting LoginActivity to show the code screen. The number is shared with the
 * sibling screens through an activity-scoped LoginViewModel: every navigation click writes it
 * there first, and initData reads it back into the field. init relies on mBind, so it must run
 * after onCreateView.
 */
package com.jalvelix.hope.ui.user

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.LoginPhoneFragmentBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.user.viewModel.LoginViewModel
import com.jalvelix.hope.utils.SoftKeyBoardUtils
import com.gyf.immersionbar.ImmersionBar

class LoginPhonetFragment : BaseFragment() {

    companion object {
        fun newInstance() = LoginPhonetFragment()
    }

    /**
     * Assigned in onCreateView; init, initData and the click handlers all read it, so they must
     * run after that.
     */
    lateinit var mBind: LoginPhoneFragmentBinding
    lateinit var softKeyBoardUtils: SoftKeyBoardUtils
    private lateinit var viewModel: LoginViewModel
    /**
     * Height in pixels of the bottom spacer view, where 0 means not measured yet. Either the first
     * keyboard callback or the one-shot layout listener in init fills it.
     */
    var bottomHeight = 0

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        mBind = DataBindingUtil.inflate(inflater, R.layout.login_phone_fragment, container, false)
        return mBind.root
    }

    override fun init() {
        ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.primary).init()
        softKeyBoardUtils = SoftKeyBoardUtils(mActivity)
        // Example: a keyboard of 800px plus a navigation bar of 100px gives 900. With a spacer of
        // 300 the content moves by -600, so the spacer covers the rest. If the total is no larger
        // than the spacer, the content returns to 0.
        softKeyBoardUtils.setOnSoftKeyBoardChangeListener { isShow, keyboardHeight ->
            if (bottomHeight == 0) {
                bottomHeight = mBind.viewBottomHeight.height
            }
            val totalHeight = keyboardHeight + ImmersionBar.getNavigationBarHeight(mActivity)
            if (isShow && (totalHeight - bottomHeight) > 0){
                mBind.rlContent.animate().translationY((bottomHeight - totalHeight).toFloat()).start();
            } else {
                mBind.rlContent.animate().translationY(0F).start();
            }
        }

        var mobile = getString(R.string.hint_phone_number)
        // Both spans cover the whole hint: 14 dip text size (the true flag) and the
        // transparent_white_60 color.
        var spannableString: SpannableString = SpannableString(mobile)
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
        mBind.phoneNumber.hint = spannableString
        // The model is scoped to the activity, so the password fragment gets this same instance
        // and sees mobile.
        viewModel = ViewModelProvider(mActivity!!).get(LoginViewModel::class.java)
        mBind.btnLogin.setOnClickListener {
            onLoginBtnClick()
        }
        mBind.tvLoginType.setOnClickListener {
            // Saves the typed number so the password screen can show it.
            viewModel.mobile = mBind.phoneNumber.text.toString()
            (mActivity as LoginActivity).showPwdFragment()
        }
        mBind.tvLoginWx.setOnClickListener {
            viewModel.mobile = mBind.phoneNumber.text.toString()
            (mActivity as LoginActivity).showWxPrivacy()
        }
        // Removes itself on the first layout pass, so it measures only once. If the view is gone,
        // it falls back to 300.dp.
        mBind.btnLogin.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBind.btnLogin.viewTreeObserver.removeOnGlobalLayoutListener(this)
                bottomHeight = view?.findViewById<View>(R.id.view_bottom_height)?.height
                        ?: 300.dp
            }
        })
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads the number from the shared model on both hiding and showing.
        initData()
    }

    override fun initData() {
        mBind.phoneNumber.setText(viewModel.mobile)
        mBind.phoneNumber.setSelection(mBind.phoneNumber.text.toString().length)
    }

    /**
     * super is not called, so no fragment state is saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // 不保存状态
    }

    override fun onDestroy() {
        super.onDestroy()
        // softKeyBoardUtils is set in init, so this assumes init has run.
        softKeyBoardUtils.release()
    }

    /**
     * 登陆按钮点击
     */
    fun onLoginBtnClick() {
        // Checks run in this order: agreement checkbox on the activity, then non-empty, then
        // digits only. The first failure shows a message and stops. The number is stored before
        // the checks, so it survives a failed attempt.
        mActivity!!.hideKeyboard()
        val phoneNumber = mBind.phoneNumber.text.toString()
        viewModel.mobile = phoneNumber
        if ((mActivity as LoginActivity).mBind.cbAgreement.isChecked.not()) {
            mActivity.showText("请先阅读和同意服务协议哦")
            return
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            mActivity!!.showText("请输入手机号码")
            return
        }
        // The empty check above matters here because isDigitsOnly returns true for "".
        if (!TextUtils.isDigitsOnly(phoneNumber)) {
            mActivity!!.showText("手机号码必须是数字")
            return
        }
        viewModel.mobile = phoneNumber
        (mActivity as LoginActivity).showCodeFragment()
    }
}
