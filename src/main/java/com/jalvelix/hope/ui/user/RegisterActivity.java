/*
 * Runs a phone-number form that either registers a new account or resets a forgotten password,
 * then logs the user in. The mode string arrives as an intent extra from the open helpers, and
 * onCreate uses it to set the title, hints, button text and agreement row. A text watcher shared
 * by the three inputs enables the code and submit buttons. The count-down button requests an SMS
 * code signed with SHA1. Submit checks the password length and, depending on the mode, registers
 * or resets and logs in. On success it caches the user, closes the tracked activities and opens
 * MainActivity.
 */
package com.jalvelix.hope.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.ui.WebViewActivity;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.SecurityUtil;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.CountDownButton;

/**
 * 注册
 */

public class RegisterActivity extends BaseActivity implements TextWatcher, View.OnTouchListener {

    /**
     * Request code passed to startActivityForResult by open. Only the password-reset path sets
     * RESULT_OK before finishing.
     */
    public static final int REQUEST_CODE_REGISTER = 10;
    /**
     * Intent extra key for the mode string: "register", "findPassword" or "bindMobile".
     */
    public static final String KEY_FOR_REGISTER = "FOR_REGISTER";
    public static final String PHONE_NUMBER = "PHONE_NUMBER";
    /**
     * Read into isNext in onCreate, defaulting to false when the extra is absent.
     */
    public static final String IS_NEXT = "IS_NEXT";

    /**
     * Mode string taken from the intent in onCreate and compared again in onSubmitBtnClick to
     * choose the request.
     */
    private String forRegister;

    @BindView(R.id.phone_number)
    EditText phoneNumber;
    @BindView(R.id.vcode)
    EditText vCode;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.count_down)
    CountDownButton countDownButton;
    @BindView(R.id.btn_submit)
    Button submitBtn;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;

    /**
     * 1 注册   2 忘记密码
     */
    int situation = 1;

    /**
     * Filled in onSubmitBtnClick and read later by the asynchronous reset-then-login callbacks.
     */
    String mobile;
    String psw;
    String securityCode;

    Boolean isNext;

    public RegisterActivity() {
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void init() {

    }

    /**
     * Opens in register mode. The two helpers below differ only in the mode string they pass.
     */
    public static void openForRegister(BaseActivity activity) {
        open(activity, "register");
    }

    public static void openForRetrievePsw(BaseActivity context) {
        open(context, "findPassword");
    }

    public static void openForBindMobile(BaseActivity context) {
        open(context, "bindMobile");
    }

    /**
     * Starts the screen for a result, so the caller's onActivityResult receives
     * REQUEST_CODE_REGISTER.
     */
    private static void open(BaseActivity activity, String forRegister) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra(KEY_FOR_REGISTER, forRegister);
        activity.startActivityForResult(intent, REQUEST_CODE_REGISTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This listener is attached before the number is prefilled below, so setText runs
        // onTextChanged and can enable the count-down button for a prefilled number.
        phoneNumber.addTextChangedListener(this);
        forRegister = getIntent().getStringExtra(KEY_FOR_REGISTER);
        isNext = getIntent().getBooleanExtra(IS_NEXT, false);
        // The reset mode prefills from this Config.KEY.MOBILE extra, while register mode reads the
        // literal "MOBILE" key.
        String phoneNumber2 = getIntent().getStringExtra(Config.KEY.MOBILE);
        // The first chain sets the title, prefilled number and situation. bindMobile matches
        // neither branch, so it keeps the default title and situation 1.
        if (this.forRegister.equals("register")) {
            this.setTitle(this.getResources().getString(R.string.activity_register));
            phoneNumber.setText(getIntent().getStringExtra("MOBILE"));
            situation = 1;
        } else if (this.forRegister.equals("findPassword")) {
            phoneNumber.setText(phoneNumber2);
            this.setTitle(this.getResources().getString(R.string.activity_retrieve_psw));
            situation = 2;
        }
        // The second chain sets the hint, button label, bottom image and agreement row. INVISIBLE
        // in reset mode hides the agreement row but keeps its space in the layout.
        if (this.forRegister.equals("register")) {
            this.password.setHint(R.string.hint_password);
            this.submitBtn.setText(R.string.action_register);
            ivBottom.setImageResource(R.drawable.bg_register);
            llAgreement.setVisibility(View.VISIBLE);
        } else if (this.forRegister.equals("findPassword")) {
            this.password.setHint(R.string.hint_new_password);
            this.submitBtn.setText(R.string.action_confirm_update);
            ivBottom.setImageResource(R.drawable.bg_find_psw);
            llAgreement.setVisibility(View.INVISIBLE);

        } else if (this.forRegister.equals("bindMobile")) {
            this.password.setHint(R.string.hint_password);
            this.submitBtn.setText(R.string.action_confirm_bind);
        }

        vCode.addTextChangedListener(this);
        password.addTextChangedListener(this);
        // Touching the background calls onTouch, which hides the soft keyboard.
        llContent.setOnTouchListener(this);

    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.count_down)
    public void sendSecurityCode() {
        String mobile = this.phoneNumber.getText().toString();
        // The signed text lists parameters in alphabetical key order; for situation 2 and mobile
        // 123 it reads codeType=2&key=…&mobile=123.
        String sign = SecurityUtil.SHA1("codeType=" + situation + "&key=YOUR_CODE_SIGN_KEY&mobile=" + mobile);
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().sendCheckCode(mobile, situation, sign),
                new MySubscriber<Object>(this, "") {
                    @Override
                    public void onSuccess(Object aVoid) {
                        showText("验证码已发送，请稍候");
                        // The countdown starts only after a successful send, so a failed request
                        // leaves the button clickable for a retry.
                        countDownButton.start();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, then a network-error toast is shown.
                        super.onError(e);
                        showText("发现网络有异常哦~ ");
                    }
                });
    }

    @OnClick(R.id.ll_agreement)
    public void agreement() {
        WebViewActivity.open(mActivity, "http://www.app.example/privacy", "隐私政策");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.btn_submit)
    public void onSubmitBtnClick() {

        // Values are copied into fields here because the reset branch reads them later inside
        // callbacks.
        mobile = phoneNumber.getText().toString();
        psw = password.getText().toString();
        // The count from Utils.getWordCountRegex must fall in 6..20 inclusive: a count of 5 or 21
        // shows the toast and stops, while 6 or 20 continues.
        if (Utils.getWordCountRegex(psw) < 6 || Utils.getWordCountRegex(psw) > 20) {
            mActivity.showText("密码长度必须在6~20位之间");
            return;
        }
        securityCode = vCode.getText().toString();
        if (this.forRegister.equals("register")) { // 注册
            // Registration requires the agreement checkbox; when it is unchecked, only a toast is
            // shown and no request is made.
            if (checkBox.isChecked()) {
                // The signed string lists the same values passed to regist below: empty nickname,
                // receiving address and WeChat id, sex F and the fixed avatar URL, in alphabetical
                // key order.
                String signString = "faceFilePath=http://imgs.app.example/headImg.png&key=YOUR_SIGN_KEY&mobile=" + this.mobile +
                        "&nickName=&password=" + psw + "&receivingAddress=&securityCode=" + securityCode + "&sex=F&wxOpenId=";
                String sign = SecurityUtil.SHA1(signString);
                RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().regist(this.mobile, securityCode, psw, "", sign,
                        "", "F", "", "http://imgs.app.example/headImg.png"), new MySubscriber<User>(this, "  ") {
                    @Override
                    public void onSuccess(User user) {
                        // The user is cached before the activity list is finished and MainActivity
                        // is opened, so the next screen can read it.
                        UserSession.setCacheUser(user);
                        finishActivityList();
                        MainActivity.open(mActivity);
                    }
                });
            } else {
                mActivity.showText("你还未同意hope服务用户协议");
            }
        } else if (this.forRegister.equals("findPassword")) { // 忘记密码
            // This sign is not sent with getBackPass; it is used only by the login call made after
            // the reset succeeds.
            String md5Sign = SecurityUtil.SHA1("key=YOUR_SIGN_KEY&mobile=" + this.mobile +
                    "&password=" + this.psw + "&wxOpenId=");
            RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getBackPass(mobile, psw, securityCode),
                    new MySubscriber<User>(mActivity, "修改中...") {
                        @Override
                        public void onSuccess(User iOResponse) {
                            // Runs only after the reset succeeds, and logs in with the new
                            // password so the user lands in MainActivity already signed in.
                            RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().login(mobile, "", psw,
                                    md5Sign), new MySubscriber<User>(mActivity, "登陆中...") {
                                @Override
                                public void onSuccess(User iOResponse) {
                                    UserSession.setCacheUser(iOResponse);
                                    // RESULT_OK is set only on this path, before the screen is
                                    // finished.
                                    setResult(RESULT_OK);
                                    finishActivityList();
                                    MainActivity.open(RegisterActivity.this);
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showText("修改失败");
                        }
                    });
        } else if (this.forRegister.equals("bindMobile")) { // 绑定手机号

        }
    }


    /**
     * Shared by all three inputs, so it recomputes from every field's current length rather than
     * from s.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int phoneNumberLength = phoneNumber.getText().length();
        int pswLength = password.getText().length();
        int securityCodeLength = vCode.getText().length();
        // While the countdown runs, typing does not touch the code button, so it cannot be
        // re-enabled mid-count.
        if (!countDownButton.isInCounting()) {
            countDownButton.setEnabled(phoneNumberLength > 0);
        }
        // Submit is enabled only when the number, password and code are all non-empty; the 6..20
        // password rule is checked later, on click.
        submitBtn.setEnabled(phoneNumberLength > 0 && pswLength > 0 && securityCodeLength > 0);

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Returning false leaves the touch unconsumed, so it still reaches the touched views after the
     * keyboard is hidden.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        hideKeyboard();
        return false;
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the activity is torn down.
        countDownButton.cancel();
        super.onDestroy();

    }


}
