/*
 * Runs one screen for three flows, chosen by the KEY_FOR_REGISTER extra: registering, resetting a
 * forgotten password, or binding a mobile number. onCreate adapts the title, hints, labels and
 * images to the flow, and attaches one text watcher that enables the send-code and submit buttons.
 * sendSecurityCode signs a request with SHA-1 and starts the countdown when the request succeeds.
 * onSubmitBtnClick checks the password length, then calls regist when registering, or getBackPass
 * followed by login when resetting. On success it caches the user, closes the activity list and
 * opens NewMainActivity; the mobile, psw and securityCode fields carry the submitted values into
 * those callbacks.
 */
package com.jalvelix.hope.activity;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.SecurityUtil;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.CountDownButton;

/**
 * Acts as its own TextWatcher for the three input fields and as the touch listener on the content
 * layout.
 */
public class RegisterActivity extends BaseActivity implements TextWatcher, View.OnTouchListener {

    public static final String KEY_FOR_REGISTER = "FOR_REGISTER";
    public static final String PHONE_NUMBER = "PHONE_NUMBER";
    /**
     * Request code used by open(); the password-reset path answers it with RESULT_OK before
     * finishing.
     */
    public static final int REQUEST_CODE_REGISTER = 10;
    public static final String IS_NEXT="IS_NEXT";
    @BindView(R.id.phone_number)
    EditText phoneNumber;
    @BindView(R.id.vcode)
    EditText vCode;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.btn_submit)
    Button submitBtn;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.count_down)
    CountDownButton countDownButton;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    private String forRegister;

    String mobile;
    String psw;
    String securityCode;
    /**
     * Sent as codeType when requesting an SMS code: 1 for registration, 2 for password reset;
     * onCreate assigns it.
     */
    int situation = 1;//默认是注册发的
    Boolean isNext;
    /**
     * 注册
     *
     * @param activity
     */
    public static void openForRegister(BaseActivity activity) {
        open(activity, "register");
    }

    /**
     * 找回密码
     *
     * @param activity
     */
    public static void openForRetrievePsw(BaseActivity activity) {
        open(activity, "findPassword");
    }

    /**
     * 绑定手机号
     *
     * @param activity
     */
    public static void openForBindMobile(BaseActivity activity) {
        open(activity, "bindMobile");
    }

    /**
     * @param activity
     * @param type     register findPassword bindMobile
     */
    private static void open(BaseActivity activity, String type) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra(KEY_FOR_REGISTER, type);
        activity.startActivityForResult(intent, REQUEST_CODE_REGISTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The phone listener is attached before the prefill below, so setting the number passed
        // from the login screen already runs onTextChanged and can enable the send-code button.
        phoneNumber.addTextChangedListener(this);
        // Every branch below calls equals on this value, so the activity must be started with the
        // extra, as the three open methods do.
        forRegister = getIntent().getStringExtra(KEY_FOR_REGISTER);
        isNext = getIntent().getBooleanExtra(RegisterActivity.IS_NEXT,false);
        //注册
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (forRegister.equals("register")) {
                getSupportActionBar().setTitle(R.string.activity_register);
                phoneNumber.setText(getIntent().getStringExtra(LoginActivity.MOBILE));
                situation = 1;
            } else if (forRegister.equals("findPassword")) {
                getSupportActionBar().setTitle(R.string.activity_retrieve_psw);
                situation = 2;
            }
        }
        // The bindMobile branch changes only the hint and button label; the bottom image and
        // agreement row are left untouched.
        if (forRegister.equals("register")) {
            password.setHint(R.string.hint_password);
            submitBtn.setText(R.string.action_register);
            ivBottom.setImageResource(R.drawable.bg_register);
            llAgreement.setVisibility(View.VISIBLE);
        } else if (forRegister.equals("findPassword")) {
            password.setHint(R.string.hint_new_password);
            submitBtn.setText(R.string.action_confirm_update);
            ivBottom.setImageResource(R.drawable.bg_find_psw);
            // INVISIBLE hides the agreement row but still reserves its space in the layout.
            llAgreement.setVisibility(View.INVISIBLE);
        } else if (forRegister.equals("bindMobile")) {
            password.setHint(R.string.hint_password);
            submitBtn.setText(R.string.action_confirm_bind);
        }
        // The other two fields share the same watcher, so any edit re-evaluates both buttons.
        vCode.addTextChangedListener(this);
        password.addTextChangedListener(this);
        // Touching the content area hides the soft keyboard through onTouch.
        llContent.setOnTouchListener(this);
    }


    @OnClick(R.id.count_down)
    public void sendSecurityCode() {
        String mobile = phoneNumber.getText().toString();
        // Keys appear in alphabetical order (codeType, key, mobile); for example, registering
        // 12345678901 hashes "codeType=1&key=…&mobile=12345678901", and the digest is sent along
        // with mobile and situation.
        String tempStr="codeType="+situation+"&key=SEND_CODE_KEY_PLACEHOLDER&mobile="+mobile;
        String sign  =  SecurityUtil.SHA1(tempStr);

        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().sendCheckCode(mobile,situation,sign), new MySubscriber<Void>(this, "") {
            @Override
            public void onSuccess(Void aVoid) {
                showText("正在发送短信到您的手机上");
                // The countdown starts only after the server accepts the request; onTextChanged
                // stops toggling the button while it runs.
                countDownButton.start();
            }

            @Override
            public void onError(Throwable e) {
                // Keeps MySubscriber's default error handling before showing this message.
                super.onError(e);
                showText("发现网络有异常哦~ ");
            }
        });

    }

    @OnClick(R.id.ll_agreement)
    public void agreement() {
        HopeServerAgrementActivity.open(this);
    }
    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnClick(R.id.btn_submit)
    public void onSubmitBtnClick() {
        mobile = phoneNumber.getText().toString();
        psw = password.getText().toString();
        // The length, as counted by Utils.getWordCountRegex, must be 6 to 20 inclusive: 5 is
        // rejected, 6 and 20 pass, 21 is rejected. The check runs before the flow branch, so it
        // applies to every flow.
        if (Utils.getWordCountRegex(psw)<6 ||Utils.getWordCountRegex(psw)>20){
            Toast.makeText(this, "密码长度必须在6~20位之间", Toast.LENGTH_SHORT).show();
            return;
        }
        securityCode = vCode.getText().toString();
        if (forRegister.equals("register")) {//注册

            //检查用户是否已经阅读并且同意协议
            if (checkBox.isChecked()) {
                // Registration sends fixed defaults: an empty nickname and address, sex F, a stock
                // avatar path, and an empty token sent as wxOpenId.
                String nickName = "";
                String token="";
                String sex="F";
                String receivingAddress="";
                String faceFilePath="http://img.example/headImg.png";
                // Uses the same signing scheme as the code request: parameters joined in
                // alphabetical key order with the key, then SHA-1, built from the same values
                // passed to regist below.
                String tempStr="faceFilePath="+faceFilePath+"&key=SIGN_KEY_PLACEHOLDER&mobile="+mobile+"&nickName="+nickName+"&password="+
                        psw+"&receivingAddress="+receivingAddress+"&securityCode="+securityCode+"&sex="+sex+"&wxOpenId="+token;
                String sign  =  SecurityUtil.SHA1(tempStr);

                BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().regist(mobile,securityCode,psw,nickName,sign,token,sex,receivingAddress,faceFilePath)
                        ,new MySubscriber<User>(this,"  ") {
                            @Override
                            public void onSuccess(User user) {
                                // On success the push service is registered, the user is cached in
                                // UserSession, open activities are closed and the main screen is
                                // opened.
                                RegistJpush();
                                UserSession.setCacheUser(user);
                                finishActivityList();
                                NewMainActivity.open(RegisterActivity.this);
                            }
                        });

            } else {
                Toast.makeText(this, "你还未同意hope服务用户协议", Toast.LENGTH_SHORT).show();
            }

        } else if (forRegister.equals("findPassword")) {//忘记密码
            // This digest isn't passed to getBackPass; it is kept in finalSign for the login that
            // follows.
            String tempStr="key=SIGN_KEY_PLACEHOLDER&mobile="+mobile+"&password="+psw+"&wxOpenId=";
            String sign  =  SecurityUtil.SHA1(tempStr);
            final String finalSign = sign;
            BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getBackPass(mobile,psw,securityCode), new MySubscriber<User>(mActivity, "修改中...") {
                @Override
                public void onSuccess(User user) {
                    // Once the password is changed, logs in with the same mobile and the new
                    // password, so the user ends up signed in.
                    BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().login(mobile,"", psw, finalSign), new MySubscriber<User>(mActivity, "登陆中...") {
                        @Override
                        public void onSuccess(User user) {
                            RegistJpush();
                            UserSession.setCacheUser(user);
                            // RESULT_OK reaches the activity that opened this screen through
                            // REQUEST_CODE_REGISTER.
                            setResult(RESULT_OK);
                            finishActivityList();
                            NewMainActivity.open(RegisterActivity.this);
                        }
                    });
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // This handler covers only the reset call; a failed login falls back to
                    // MySubscriber's own handling.
                    showText("修改失败");
                }
            });

        } else if (forRegister.equals("bindMobile")) {//绑定
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // All three lengths are re-read on every change, so it doesn't matter which field fired.
        int phoneNumberLen = phoneNumber.getText().length();
        int passwordLen = password.getText().length();
        int vCodeLen = vCode.getText().length();

        // While counting down, the send-code button is left alone, so typing can't re-enable it
        // early.
        if (!countDownButton.isInCounting()) {
            countDownButton.setEnabled(phoneNumberLen > 0 ? true : false);
        }
        // Submit is enabled only when phone, password and code are all non-empty; the length rule
        // is checked on click.
        submitBtn.setEnabled(phoneNumberLen > 0 && passwordLen > 0 && vCodeLen > 0 ? true : false);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_register;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        hideKeyboard();
        // Returns false so the touch isn't consumed and the layout still receives it.
        return false;
    }


}
