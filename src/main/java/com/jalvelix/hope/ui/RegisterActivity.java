/*
 * Drives one screen that either registers a new account or resets a forgotten password, chosen by
 * a mode string that the static open helpers put into the intent. onCreate reads that mode, sets
 * the title, hints, button text and agreement row, and records codeType 1 or 2 in situation for
 * the verification-code request. One TextWatcher shared by the phone, code and password fields
 * enables the code button and the submit button as input appears. On submit the password length is
 * checked, then a SHA-1 signature over alphabetically ordered key=value pairs is built and the
 * matching server call is made. On success the user is cached, finishActivityList is called and
 * MainActivity is opened.
 */
package com.jalvelix.hope.ui;

import android.app.Activity;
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

import com.jalvelix.hope.ui.user.LoginActivity;
import com.jalvelix.hope.activity.HopeServerAgrementActivity;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.SecurityUtil;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.CountDownButton;

/**
 * 注册和修改密码
 */
public class RegisterActivity extends BaseActivity implements TextWatcher, View.OnTouchListener {
    /**
     * Request code that open passes to startActivityForResult; the reset flow sets RESULT_OK after
     * it logs in.
     */
    public static final int REQUEST_CODE_REGISTER = 10;
    @BindView(R.id.phone_number)
    EditText phoneNumber;
    @BindView(R.id.vcode)
    EditText vCode;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.count_down)
    CountDownButton countDownButton;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(com.netease.nim.uikit.R.id.ll_content)
    LinearLayout llContent;

    /**
     * Set from the KEY_FOR_REGISTER extra; the open helpers supply "register", "findPassword" or
     * "bindMobile", and every later branch compares against these literals.
     */
    private String forRegister;
    String mobile;
    String psw;
    public static final String KEY_FOR_REGISTER = "FOR_REGISTER";//注册或修改密码
    public static final String PHONE_NUMBER = "PHONE_NUMBER";
    String securityCode;
    /**
     * Sent as codeType when a verification code is requested; bindMobile keeps the default of 1.
     */
    int situation = 1;//1注册 2找回密码
    public static final String IS_NEXT="IS_NEXT";
    Boolean isNext;

    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_register;
    }

    public static void openForRegister(BaseActivity baseActivity) {
        open(baseActivity, "register");
    }

    public static void openForRetrievePsw(BaseActivity baseActivity) {
        open(baseActivity, "findPassword");
    }

    public static void openForBindMobile(BaseActivity baseActivity) {
        open(baseActivity, "bindMobile");
    }

    /**
     * All three entry points start this screen for a result under REQUEST_CODE_REGISTER.
     */
    private static void open(BaseActivity baseActivity, String forWhere) {
        Intent i = new Intent(baseActivity, RegisterActivity.class);
        i.putExtra(KEY_FOR_REGISTER, forWhere);
        baseActivity.startActivityForResult(i, REQUEST_CODE_REGISTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phoneNumber.addTextChangedListener(this);
        // forRegister is dereferenced below without a null check, so this screen relies on the
        // mode extra that open always supplies.
        forRegister = getIntent().getStringExtra(KEY_FOR_REGISTER);
        isNext=getIntent().getBooleanExtra(IS_NEXT,false);
        // Register mode prefills the phone from the LoginActivity.MOBILE extra, while reset mode
        // uses this Config.KEY.MOBILE value.
        String phoneNumbers=getIntent().getStringExtra(Config.KEY.MOBILE);
        if (forRegister.equals("register")) {
            setTitle(getResources().getString(R.string.activity_register));
            phoneNumber.setText(getIntent().getStringExtra(LoginActivity.MOBILE));
            situation = 1;
        } else if (forRegister.equals("findPassword")) {
            phoneNumber.setText(phoneNumbers);
            setTitle(getResources().getString(R.string.activity_retrieve_psw));
            situation = 2;
        }

        // A second pass over the same mode sets the form's texts and artwork; bindMobile changes
        // only the hint and button text, leaving the image and agreement row as the layout defines
        // them.
        if (forRegister.equals("register")) {
            password.setHint(R.string.hint_password);
            submitBtn.setText(R.string.action_register);
            ivBottom.setImageResource(R.drawable.bg_register);
            llAgreement.setVisibility(View.VISIBLE);
        } else if (forRegister.equals("findPassword")) {
            password.setHint(R.string.hint_new_password);
            submitBtn.setText(R.string.action_confirm_update);
            ivBottom.setImageResource(R.drawable.bg_find_psw);
            llAgreement.setVisibility(View.INVISIBLE);
        } else if (forRegister.equals("bindMobile")) {
            password.setHint(R.string.hint_password);
            submitBtn.setText(R.string.action_confirm_bind);
        }
        // phoneNumber got the watcher before the setText calls above, so prefilling it has already
        // run onTextChanged and may have enabled the code button; the other two fields are watched
        // only from here on.
        vCode.addTextChangedListener(this);
        password.addTextChangedListener(this);
        // Touching the content area hides the soft keyboard.
        llContent.setOnTouchListener(this);
    }

    @OnClick(R.id.count_down)
    public void sendSecurityCode() {
        String mobile = phoneNumber.getText().toString();
        // The signed string lists codeType, key and mobile in alphabetical order joined by &; for
        // example, reset mode signs codeType=2&key=...&mobile=<number>, and only the resulting
        // sign is sent along with mobile and situation.
        String param = "codeType=" + situation + "&key=YOUR_CODE_SIGN_KEY&mobile=" + mobile;
        String sign = SecurityUtil.SHA1(param);
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().sendCheckCode(mobile, situation, sign), new MySubscriber<Object>(RegisterActivity.this, "") {
            @Override
            public void onSuccess(Object s) {
                RegisterActivity.this.showText("验证码已发送，请稍候");
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the button usable.
                countDownButton.start();
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                // Shows a network-error message after the subscriber's default error handling has
                // run.
                RegisterActivity.this.showText("发现网络有异常哦~ ");
            }
        });
    }

    @OnClick(R.id.tv_agreement)
    public void agreement() {
        HopeServerAgrementActivity.open(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.submit_btn)
    public void onSubmitBtnClick() {
        mobile = phoneNumber.getText().toString();
        psw = password.getText().toString();
        // Length is measured by Utils.getWordCountRegex and both bounds are inclusive: 6 or 20
        // passes, while 5 or 21 is rejected before any network call.
        if (Utils.getWordCountRegex(psw) < 6 || Utils.getWordCountRegex(psw) > 20 ) {
            mActivity.showText("密码长度必须在6~20位之间");
            return;
        }
        securityCode = vCode.getText().toString();
        // Registration also requires the agreement checkbox; every request field other than
        // mobile, code and password is a fixed default.
        if (forRegister.equals("register")) {
            if (checkBox.isChecked()) {
                String faceFilePath = "http://images.example/headImg.png";
                String nickName = "";
                String receivingAddress = "";
                String sex = "F";
                String wxOpenId = "";
                // Parameters are concatenated in alphabetical key order, empty ones included (for
                // example nickName=), and the SHA-1 of the whole string becomes sign.
                String param = "faceFilePath=" + faceFilePath + "&key=YOUR_SIGN_KEY"
                        + "&mobile=" + mobile + "&nickName=" + nickName + "&password="
                        + psw + "&receivingAddress=" + receivingAddress + "&securityCode="
                        + securityCode + "&sex=" + sex + "&wxOpenId=" + wxOpenId;
                String sign = SecurityUtil.SHA1(param);
                RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().regist(mobile, securityCode, psw, "", sign, "", sex, "", faceFilePath), new MySubscriber<User>(this, "  ") {
                    @Override
                    public void onSuccess(User user) {

                        // Register success caches the user and opens MainActivity without setting
                        // a result code.
                        UserSession.setCacheUser(user);
                        finishActivityList();
                        MainActivity.open(mActivity);

                    }
                });

            } else {
                mActivity.showText("你还未同意hope服务用户协议");
            }
        } else if (forRegister.equals("findPassword")) {
            String wxOpenId = "";//微信openId
            String param = "key=YOUR_SIGN_KEY&mobile=" + mobile + "&password=" + psw
                    + "&wxOpenId=" + wxOpenId;
            String sign = SecurityUtil.SHA1(param);
            // Reset runs two calls in sequence: getBackPass with the new password, then, only if
            // that succeeds, a login with the same mobile and password signed by the string built
            // above.
            RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getBackPass(mobile, psw, securityCode), new MySubscriber<User>(mActivity, "修改中...") {
                @Override
                public void onSuccess(User user) {
                    RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().login(mobile, "", psw, sign), new MySubscriber<User>(mActivity,"登陆中...") {
                        @Override
                        public void onSuccess(User user) {
                            UserSession.setCacheUser(user);
                            // RESULT_OK is set before finishActivityList so it is already in place
                            // when this activity finishes.
                            setResult(Activity.RESULT_OK);
                            finishActivityList();
                            MainActivity.open(RegisterActivity.this);
                        }

                    });


                }

                @Override
                public void onError(Throwable ex) {
                    super.onError(ex);
                    // A failed reset shows its own message; a failed follow-up login falls back to
                    // MySubscriber's default error handling.
                    RegisterActivity.this.showText("修改失败");
                }
            });
        } else if (forRegister.equals("bindMobile")) {


        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for edits in any of the three watched fields and recomputes both buttons from all
        // current lengths, whichever field changed.
        int pLength = phoneNumber.getText().length();
        int psLength = password.getText().length();
        int vLength = vCode.getText().length();
        // While a countdown is running, the code button is left as the countdown set it, so typing
        // cannot re-enable it early.
        if (!countDownButton.isInCounting()) {
            countDownButton.setEnabled(pLength > 0);
        }
        // Example: phone and code filled but password empty gives psLength 0, so submit stays
        // disabled.
        submitBtn.setEnabled(pLength > 0 && psLength > 0 && vLength > 0);//都输入了才能点击
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        hideKeyboard();
        // Returning false leaves the event unconsumed, so normal touch handling continues after
        // the keyboard is hidden.
        return false;
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so it stops updating the button once the screen is being
        // destroyed.
        countDownButton.cancel();
        super.onDestroy();
    }


    @Override
    public void afterTextChanged(Editable s) {

    }

}
