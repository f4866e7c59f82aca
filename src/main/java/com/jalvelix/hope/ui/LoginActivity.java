/*
 * Runs the sign-in screen, which offers a phone number with either an SMS code or a password, a
 * forgot-password flow that resets the password and then logs in, and a one-click carrier login
 * through JVerificationInterface. onCreate skips the screen when a valid cached user exists.
 * Otherwise it opens the one-click auth page at once or pre-checks it first, and the static
 * CAN_AUTO_LOGIN flag carries that pre-check result to later instances. The field loginType picks
 * which of three modes the shared input fields serve, and setLoginType keeps labels, hints and
 * visibility in step with it. Each login request (code, password, reset, one-click) ends in
 * loginSuccess, which caches the user and routes to the next screen.
 */
package com.jalvelix.hope.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.HiHope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.service.AudioWindowService;
import com.jalvelix.hope.service.VideoWindowService;
import com.jalvelix.hope.ui.man.LoginYunViewModel;
import com.jalvelix.hope.ui.user.SetUserInfoActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HiHopeUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.PreferencesUtil;
import com.jalvelix.hope.utils.RxCountDownUtil;
import com.jalvelix.hope.utils.SecurityUtil;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.IOSDialog;
import com.jalvelix.hope.widght.ShadowLayout;
import com.jalvelix.hope.widght.desktop.CpDesktopWidget;
import com.jalvelix.hope.widght.popupwindow.LoginOutUserSuccessPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The activity is its own TextWatcher for the three input fields and its own touch listener for
 * the content area; onCreate registers both.
 */
public class LoginActivity extends BaseActivity implements TextWatcher, View.OnTouchListener {
    public static final String RSA = "RSA";
    /**
     * Lazily creates one preferences store named by MOBILE and shares it across instances through
     * the static pu. onDestroy sets pu to null, so the next call builds a fresh store.
     */
    public  static PreferencesUtil getPreferencesUtil(){
        if (pu==null){
            pu = PreferencesUtil.newInstance(MOBILE);
        }
        return pu;
    }
    private static PreferencesUtil pu;

    public static final String ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";
    public static final int DEFAULT_KEY_SIZE = 2048;
    /**
     * Largest plaintext block for RSA with PKCS#1 v1.5 padding, which costs 11 bytes: 2048 / 8 -
     * 11 = 245 bytes.
     */
    public static final int DEFAULT_BUFFERSIZE = (DEFAULT_KEY_SIZE / 8) - 11;
    public static final byte[] DEFAULT_SPLIT = "#PART#".getBytes();
    /**
     * Static, so it outlives a single activity. Once checkedAuto gets pre-login result 7000 the
     * flag stays true, and later instances open the one-click auth page directly in onCreate
     * instead of pre-checking again.
     */
    public static boolean CAN_AUTO_LOGIN =false;

    @BindView(R.id.tv_login_auto)
    TextView tvLoginAuto;
    @BindView(R.id.tv_logo)
    TextView tvLogo;
    @BindView(R.id.shadow_layout)
    ShadowLayout shadowLayout;
    @BindView(R.id.tv_serve)
    TextView tvServe;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.forget_password)
    TextView forgetPassword;
    @BindView(R.id.iv_set_psw)
    ImageView ivSetPsw;
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;
    @BindView(R.id.tv_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_new_psw)
    EditText etNewPsw;
    @BindView(R.id.fl_psw)
    FrameLayout flPsw;
    @BindView(R.id.ll_set_psw)
    LinearLayout llSetPsw;
    @BindView(R.id.rl_set_password)
    RelativeLayout rlSetPsw;
    @BindView(R.id.rl_content)
    ConstraintLayout clContent;
    @BindView(R.id.login_container)
    LinearLayout loginContainer;
    @BindView(R.id.cb_agreement)
    CheckedTextView cbAgreement;
    @BindView(R.id.phone_number)
    EditText mPhoneNumber;
    @BindView(R.id.password)
    EditText mPassword;
    @BindView(R.id.btn_login)
    Button mLoginBtn;
    /**
     * The three modes held in loginType. The same fields are reused in each: mPassword carries the
     * SMS code in CODE_LOGIN and PSW_FORGET, and the password only in PSW_LOGIN.
     */
    final int CODE_LOGIN = 0;//验证码登录
    final int PSW_LOGIN = 1;//密码登录
    final int PSW_FORGET = 2;//忘记密码

    String TAG = getClass().getSimpleName();

    int loginType = CODE_LOGIN;
    /**
     * Height in pixels of the view_bottom_height spacer. init measures it once, after the first
     * layout, and it stays 0 until then. The keyboard listener treats it as the space the keyboard
     * may cover before the content is shifted.
     */
    int bottomHeight = 0;

    public static int ACCREDIT_TYPE=0;
    public static  String MOBILE="MOBILE";

    public static  String LOGIN_TYPE= "LOGIN_TYPE";
    public static  String LOGIN_OUT="LOGIN_OUT";

    boolean autoLoginChecked=true;

    String usermobile;
    String phoneOperator;

    LoginYunViewModel loginYunViewModel;
    User user;
    public static void open(Context context) {
        context.startActivity(new Intent(context,LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A cached user counts as signed in only when its status is not -1 and its id is set. Such
        // a user goes straight to the main screen and never sees this form.
        User user =  UserSession.getCacheUser();
        if (user!=null&&user.getStatus()!=-1&&user.getId()!=null){
            goMainActivity();
            return;
        }
        mPhoneNumber.addTextChangedListener(this);
        mPassword.addTextChangedListener(this);
        etNewPsw.addTextChangedListener(this);
        // Touches on the empty content area reach onTouch, which hides the keyboard.
        clContent.setOnTouchListener(this);
        // Prefills the last stored phone number. initData may later overwrite it with the number
        // cached by loginSuccess.
        usermobile=  getPreferencesUtil().getString(MOBILE,null);
        if (usermobile!=null){
            mPhoneNumber.setText(usermobile);
        }
        LOG.i("HW","进入登录了页面");
        JPushInterface.clearAllNotifications(this);
        LOG.i("Hw", "dddddddddddddddddddddInit   onCreateonCreateonCreateonCreate "+CAN_AUTO_LOGIN);
        // The auth page config has to be installed before preLogin or loginAuth shows the page.
        // autoLogin installs it again before each use.
        JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig());
        // If the flag is already set, the auth page opens at once and the one-click link is shown.
        // Otherwise checkedAuto runs the pre-check and opens the page only when it succeeds.
        if (CAN_AUTO_LOGIN){
            if (user==null||user.getStatus()==-1||user.getId()==null){
                autoLogin();
            }
            tvLoginAuto.setVisibility(View.VISIBLE);
        }else {
            if (user==null||user.getStatus()==-1||user.getId()==null){
                checkedAuto();
            }
        }
        refreshWidget();
    }

    public void onClickNone(View view) {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void init() {
        ImmersionBar.with(mActivity)
                .titleBar(R.id.toolbar)
                .keyboardEnable(true)
                .setOnKeyboardListener((isPopup, keyboardHeight) -> {
                    // Space the keyboard may cover without moving anything. In PSW_FORGET the
                    // extra new-password field is visible, so its height is subtracted. Example:
                    // bottomHeight 300, keyboard 800 and navigation bar 100 give 900 - 300 > 0, so
                    // the content slides up by 600 px; when the keyboard hides it slides back to
                    // 0.
                    int a = bottomHeight;
                    if (loginType==PSW_FORGET){
                        a = bottomHeight - etNewPassword.getHeight();
                    }
                    keyboardHeight = keyboardHeight + ImmersionBar.getNavigationBarHeight(mActivity);
                    if (isPopup && keyboardHeight - a > 0) {
                        clContent.animate().translationY(a - keyboardHeight).start();
                    } else {
                        clContent.animate().translationY(0).start();
                    }
                })
                .init();
        loginYunViewModel = new ViewModelProvider(this).get(LoginYunViewModel.class);
        // Every instance starts in SMS-code mode, so the views match the initial value of
        // loginType.
        setLoginType(CODE_LOGIN);
        //停止视频和语音窗口服务
        stopService(new Intent(this, VideoWindowService.class));
        stopService(new Intent(this, AudioWindowService.class));
        // When the intent carries the LOGIN_OUT_USER flag, LoginOutUserSuccessPopup is shown over
        // the form.
        if(getIntent().getBooleanExtra(Config.KEY.LOGIN_OUT_USER,false)) {
            LoginOutUserSuccessPopup loginOutUserSucessPopup = new LoginOutUserSuccessPopup();
            loginOutUserSucessPopup.show(mActivity.getSupportFragmentManager(), "loginOutUserSucessPopup");
        }
        // The spacer height is only known after layout. It is read on the first global layout, and
        // the listener removes itself so it runs just once.
        mLoginBtn.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                mLoginBtn.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                bottomHeight = findViewById(R.id.view_bottom_height).getHeight();
            }
        });
    }

    @Override
    public void initData() {
        // Opened with LOGIN_TYPE equal to LOGIN_OUT: the session is cleared and a non-cancelable
        // dialog is shown. Its positive button adds no action of its own, so the user stays on the
        // form. Its negative button finishes the activity and ends the process.
        if (LOGIN_OUT.equals(getIntent().getStringExtra(LOGIN_TYPE))){
            UserSession.clean();
            LOG.i("HW","DDDD% "+getClass().getName()+"   "+MainActivity.class.getName());
            IOSDialog iosDialog=   new IOSDialog(LoginActivity.this);
            iosDialog.setmTitle("下线通知");
            iosDialog.setCancelable(false);
            iosDialog.setMessage("你的账号已经在其他设备上登录，请重新登录");
            iosDialog.setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {


                }
            });
            iosDialog.setNegativeButton("退出", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                    System.exit(0);
                }
            });
            iosDialog.setTitleVisible(true);
            iosDialog.show();

            // Sets the push alias to an empty string. Only result code 0 is logged; any other
            // result is ignored.
            JPushInterface.setAlias(mActivity, "", new TagAliasCallback() {
                @Override
                public void gotResult(int i, String s, Set<String> set) {
                    if (i==0){
                        LOG.i("jpush", "极光退出登录");
                    }
                }
            });
            autoLoginChecked=false;
        }
       // The number cached by loginSuccess takes precedence over the preference value set in
       // onCreate. The cursor is then placed after whatever text the field holds.
       String  phone = AppCache.getCache(AppCache.LOGIN_MOBILE);
        if (phone!=null){
            mPhoneNumber.setText(phone);
        }
        mPhoneNumber.setSelection(mPhoneNumber.getText().toString().length());
        // The agreement box is checked only when the cached string is exactly "true". A missing
        // value or any other string leaves it unchecked.
        cbAgreement.setChecked("true".equals(AppCache.getCache(AppCache.LOGIN_AGREEMENT)));
    }



    /**
     * Applies a mode to the shared views. Switching to CODE_LOGIN or PSW_FORGET stops any running
     * code countdown and resets the code button, so a fresh code can be requested in the new mode.
     * PSW_LOGIN leaves the countdown running, but the button is hidden in that mode.
     */
    public void setLoginType(int type) {
        loginType = type;

        if (type==CODE_LOGIN){
            if (disposable!=null){
                disposable.dispose();
                LOG.i("HW","终止倒计时");
                tvCode.setText("获取验证码");
                tvCode.setEnabled(true);
            }
        }else if (type==PSW_FORGET){
            if (disposable!=null){
                disposable.dispose();
                LOG.i("HW","终止倒计时");
                tvCode.setText("获取验证码");
                tvCode.setEnabled(true);
            }
        }
        // The code button shows in both code modes, the forget-password link only in PSW_LOGIN,
        // and the new-password field only in PSW_FORGET.
        tvCode.setVisibility(type==CODE_LOGIN||type==PSW_FORGET?View.VISIBLE:View.GONE);
        forgetPassword.setVisibility(type==PSW_LOGIN?View.VISIBLE:View.GONE);
        etNewPassword.setVisibility(type==PSW_FORGET?View.VISIBLE:View.GONE);
        mLoginBtn.setText(type==CODE_LOGIN||type==PSW_LOGIN?R.string.action_login:R.string.action_confirm_update);
        mPassword.setHint(type==CODE_LOGIN||type==PSW_FORGET?"请输入验证码":"请输入密码");
        // The toggle names the mode it switches to. In PSW_FORGET it reads 验证码登录 because
        // changeType returns to CODE_LOGIN from there.
        tvLoginType.setText(type==CODE_LOGIN?"密码登录":"验证码登录");
        // SMS codes stay readable; only a real password is masked.
        if (type==CODE_LOGIN||type==PSW_FORGET){
            mPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else {
            mPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mPassword.setCompoundDrawablesWithIntrinsicBounds(type==CODE_LOGIN||type==PSW_FORGET? R.drawable.ic_label_vcode : R.drawable.ic_label_psw, 0, 0, 0);
    }

    public void checkedAuto(){
        // Asks the SDK, with a 5000 ms timeout, whether one-click login can work here. Result 7000
        // is the only success case: the flag is set, the one-click link appears and the auth page
        // opens. Any other code clears the flag and leaves the manual form in place.
        LOG.i(TAG, "网络是否支持" + JVerificationInterface.checkVerifyEnable(this)
                + "sdk是否整体初始化" + JVerificationInterface.isInitSuccess());
        JVerificationInterface.preLogin(this, 5000, new PreLoginListener() {
            @Override
            public void onResult(int i, String s) {
                LOG.e("HW", "[" + i + "]message=" + s);
                if (i == 7000) {
                    LOG.e("HW", "可以等撸");
                    tvLoginAuto.setVisibility(View.VISIBLE);
                    CAN_AUTO_LOGIN=true;
                    tvLoginAuto.setVisibility(View.VISIBLE);
                    autoLogin();
                } else {
                    CAN_AUTO_LOGIN=false;
                    LOG.e(TAG, "code=" + i + ", message=" + s);
                }
            }
        });
    }

    @Override
    public void ServersError() {
        // After the base handling of a server error, the login screen closes.
        super.ServersError();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        healthCheck();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any auth page still open and stops the code countdown so it no longer writes to
        // this activity's views. pu is dropped so the preferences store is rebuilt next time.
        JVerificationInterface.dismissLoginAuthActivity();
        pu=null;
        if (disposable!=null){
            disposable.dispose();
        }
    }

    @OnClick(R.id.tv_login_auto)
    public void autoLogin() {
        JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig());
        LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(false); // 设置登录完成后是否自动关闭授权页
        settings.setTimeout(15 * 1000); // 设置超时时间，单位毫秒
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
            }
        });
        JVerificationInterface.loginAuth(this, settings, new VerifyListener() {
            @Override
            public void onResult(final int code, final String content, final String operator) {

                if (code == 6000) {
                    LOG.d(TAG, "code=" + code + " ,operator=" + operator);
                    getLoginTokenVerify(content);
                } else if (code == 6001) {
                    LOG.d(TAG, "code=" + code + ", message=" + content);
                    JVerificationInterface.dismissLoginAuthActivity(); //取消授权页
                    showText("一键登录失败，请用其他方式登录");
                }
            }
        });
    }

    @OnClick(R.id.tv_serve)
    public void serve() {
        WebViewActivity.open(mActivity,"http://app.example/serve","服务协议");
    }
    @OnClick(R.id.tv_privacy)
    public void privacy() {
        WebViewActivity.open(mActivity,"http://app.example/privacy","隐私政策");
    }

    @OnClick(R.id.tv_code)
    public void getCode() {
        sendCheckCode();
    }


    private void sendCheckCode() {
        // Checks only that the number is non-empty and at least 11 characters long. It then moves
        // focus to the code field and requests an SMS.
        String mobile = mPhoneNumber.getText().toString();

        if (mobile.length() == 0) {
            showText("手机号码不能为空");
            return;
        }
        if (mobile.length() < 11) {
            showText("手机号码格式不正确");
            return;
        }
        mPassword.setFocusable(true);
        mPassword.setFocusableInTouchMode(true);
        mPassword.requestFocus();

        // Code type sent with the request: 2 in PSW_FORGET, and 3 in CODE_LOGIN or any other mode.
        int ordinal=3;

        if (loginType==0){
            ordinal=3;
        }else if (loginType==2){
            ordinal = 2;
        }
        // The signature is the SHA-1 of these fields joined in this fixed order with the key in
        // the middle, so reordering or renaming any part changes the digest. Example: in
        // CODE_LOGIN with mobile 13800000000, the hashed text starts codeType=3& and ends
        // &mobile=13800000000.
        String sourceWithKey = "codeType=" + ordinal +
                "&key=YOUR_CODE_SIGN_KEY" +
                "&mobile=" + mobile;
        String sign = SecurityUtil.SHA1(sourceWithKey);
        LOG.i("HW",  "getCode    "+sign+"sendCheckCode"+ordinal);
        LOG.i("sendCheckCode", "sendCheckCodesendCheckCodesendCheckCodesendCheckCode");
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().sendCheckCode(mobile, ordinal,sign), new MySubscriber<Object>(this, "") {
            @Override
            public void onSuccess(Object object) {
                showText("验证码已发送，请稍候");
            }

            @Override
            public void onError(Throwable e) {
                // A failed send shows the retry text, re-enables the button and cancels the
                // countdown that onStart began.
                super.onError(e);
                showText("发现网络有异常哦~ ");
                tvCode.setText("重新获取");
                tvCode.setEnabled(true);
                if (disposable != null) {
                    disposable.dispose();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                LOG.i("sendCheckCode","onStartonStartonStartonStartonStartonStart");
                startDown();
            }
        });
    }

    /**
     * Handle of the running countdown. startDown sets it in onSubscribe. setLoginType, the
     * send-code error path and onDestroy each dispose it.
     */
    Disposable disposable;

    /**
     * Disables the code button and shows each integer emitted by RxCountDownUtil.countdown(120) as
     * seconds. On completion the button comes back with the retry text.
     */
    public void startDown() {
        LOG.i("hW", "startDown开始倒计时少时诵诗书所所");
        tvCode.setEnabled(false);
        RxCountDownUtil.countdown(120).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Integer integer) {
                tvCode.setText(String.format("%d秒", integer));
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                tvCode.setText("重新获取");
                tvCode.setEnabled(true);
            }
        });
    }



    @OnClick(R.id.tv_login_type)
    public void changeType() {
        mPassword.setText("");
        if (loginType == PSW_LOGIN) {
            loginType = CODE_LOGIN;
        } else if (loginType == PSW_FORGET) {
            loginType = CODE_LOGIN;
        } else if (loginType == CODE_LOGIN) {
            loginType = PSW_LOGIN;
        }
        flPsw.animate().translationY(DimenUtils.dip2px(mActivity, 40)).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                setLoginType(loginType);
                flPsw.animate().translationY(0).setDuration(200).start();

            }
        }).start();

    }

    @OnClick(R.id.forget_password)
    public void onForgetPswBtnClick() {

        // Enters reset mode. The new-password field appears, and the code field is reused for the
        // SMS code.
        setLoginType(PSW_FORGET);
    }

    @OnClick(R.id.iv_set_psw)
    public void setPassword() {
        etNewPsw.getText().toString();
    }

    @OnClick(R.id.cb_agreement)
    public void agreedment() {
        // A CheckedTextView does not toggle itself on click, so the handler flips it and stores
        // "true" or "false" for initData to restore.
        cbAgreement.setChecked(!cbAgreement.isChecked());
        if (cbAgreement.isChecked()) {
            AppCache.setCache(AppCache.LOGIN_AGREEMENT, "true");
        } else {
            AppCache.setCache(AppCache.LOGIN_AGREEMENT, "false");
        }
    }

    @OnClick(R.id.btn_login)
    public void onLoginBtnClick() {
        mActivity.hideKeyboard();
        String mobile = mPhoneNumber.getText().toString();
        String psw = mPassword.getText().toString();
        String psw_set = etNewPassword.getText().toString();

        if (!cbAgreement.isChecked()) {
            showText("请先阅读和同意服务协议哦");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            showText("请输入手机号码");
            return;
        }
        if (!TextUtils.isDigitsOnly(mobile)) {
            showText("手机号码必须是数字");
            return;
        }


        if (loginType == CODE_LOGIN) {

            if (TextUtils.isEmpty(psw)) {
                showText("请输入验证码");
                return;
            }
            loginByCode(mobile, psw);
        } else if (loginType == PSW_FORGET) {
            // In PSW_FORGET the new password comes from etNewPassword, and its count from
            // Utils.getWordCountRegex must be between 6 and 20. mPassword supplies the SMS code.
            if (Utils.getWordCountRegex(psw_set) >= 6 && Utils.getWordCountRegex(psw_set) <= 20) {
                updatePassword(mobile, psw_set, psw);
            } else {
                mActivity.showText("密码长度必须在6~20位之间");
            }
        } else {
            if (TextUtils.isEmpty(psw)) {
                showText("请输入密码");
                return;
            }
            loginByPsw(mobile, psw);
        }
    }

    /**
     * 将极光加密token发给极光服务器校验，成功后用返回的手机号登录
     */
    private void getLoginTokenVerify(String loginToken) {
        // Sends the one-click token for verification. The flow continues to loginAuto only when
        // the response code string is "8000" and the returned phone is non-empty. Any other code,
        // or a request error, shows a network message and closes the progress dialog.
        Map<String, String> parmas = new HashMap<String, String>();
        parmas.put("loginToken", loginToken);
        showProgressDialog("正在登录");
        // Results arrive on the main thread. The subscription is bound to DESTROY, so a reply that
        // comes after the activity ends is dropped instead of touching its views.
        RetrofitUtils.getInstance().getOtherServer().loginTokenVerify("https://api.verification.jpush.cn/v1/web/loginTokenVerify", parmas)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> objectMap) throws Exception {
                        LOG.i("HW", GSON.toJSONString(objectMap));
                        LOG.i("HW", objectMap.get("code") + "%%");
                        String code = objectMap.get("code");

                        if (code != null && code.equals("8000")) {//拿极光token返回的code
                            if (!TextUtils.isEmpty(objectMap.get("phone"))) {
                                loginAuto(objectMap.get("phone"));
                            }
                        } else {
                            LoginActivity.this.showText("网络异常，稍后再试");
                            LoginActivity.this.dismissDialog();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoginActivity.this.showText("网络异常，稍后再试");
                        LoginActivity.this.dismissDialog();
                    }
                });
    }

    private void loginAuto(String mobile) {
        // Signs in with only the phone number returned by verification. A successful reply joins
        // the common loginSuccess path.
        Map<String, Object> map=new HashMap<>() ;
        map.put("phone", mobile);
        LOG.i("Hw", "dddddd &"+mobile);
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().loginEasily(map), new MySubscriber<User>(mActivity, "正在登录") {
            @Override
            public void onSuccess(User user) {
              loginSuccess(user);
            }
        });
    }

    public void loginByPsw(String mobile, String psw) {
        // Password sign-in. The signature hashes the key, the mobile, the password and an empty
        // wxOpenId, in that order. The request carries the mobile, an empty string, the password
        // and the sign. Any exception thrown while building the request is printed and swallowed.
        try {

            String sourceWithKey = "key=YOUR_LOGIN_SIGN_KEY" +
                    "&mobile=" + mobile +
                    "&password=" + psw +
                    "&wxOpenId=";
            String sign = SecurityUtil.SHA1(sourceWithKey);
            RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().login(mobile,"",psw,sign), new MySubscriber<User>(this, "登录中...", 1) {
                @Override
                public void onSuccess(User user) {
                    loginSuccess(user);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    showText("发现网络有异常哦~ ");
                }

                @Override
                public void onStatusError(BaseJsonModel<User> baseJsonModel) {
                    super.onStatusError(baseJsonModel);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loginByCode(String mobile, String smsCode) {
        // Uses the same signing scheme as loginByPsw, with securityCode in place of password. The
        // fields go as a map that includes the same empty wxOpenId that was hashed.
        String sourceWithKey = "key=YOUR_LOGIN_SIGN_KEY" +
                "&mobile=" + mobile +
                "&securityCode=" + smsCode +
                "&wxOpenId=";
        String sign = SecurityUtil.SHA1(sourceWithKey);
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("securityCode", smsCode);
        map.put("sign", sign);
        map.put("wxOpenId", "");
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().loginBySecurityCode(map), new MySubscriber<User>(this, "登录中...", 1) {
            @Override
            public void onSuccess(User baseJsonModel) {
                loginSuccess(baseJsonModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showText("发现网络有异常哦~ ");
            }

            @Override
            public void onStatusError(BaseJsonModel<User> baseJsonModel) {
                super.onStatusError(baseJsonModel);
            }
        });
    }


    public void updatePassword(String mobile, String psw, String code) {
        // Runs two chained requests. getBackPass resets the password using the SMS code, and only
        // when it succeeds does a password login run with the new password. The sign is computed
        // up front for that second login, because getBackPass takes no sign. After the login
        // succeeds, RESULT_OK is set and finishActivityList runs.
        String sourceWithKey = "key=YOUR_LOGIN_SIGN_KEY" +
                "&mobile=" + mobile +
                "&password=" + psw +
                "&wxOpenId=";
        String sign = SecurityUtil.SHA1(sourceWithKey);
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getBackPass(mobile,psw,code), new MySubscriber<User>(mActivity, "修改中...") {
            @Override
            public void onSuccess(User user) {
                RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().login(mobile,"",psw,sign),new MySubscriber<User>(LoginActivity.this.mActivity,"登陆中...") {
                    @Override
                    public void onSuccess(User baseJsonModel) {
                        loginSuccess(baseJsonModel);
                        setResult(RESULT_OK);
                        finishActivityList();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showText("修改失败");
            }
        });
    }

    public void loginSuccess(User user) {

        if (user.getStatus() == -1){
            LOG.i("HW","黑号");
            return;}
        this.user=user;
        UserSession.setCacheUser(user);
        AppCache.setCache(AppCache.LOGIN_MOBILE, user.getMobile());
        getAllHopeIds(user.getId());
        JVerificationInterface.dismissLoginAuthActivity();
        if (user.getEmptyPassword()) {
            intentActivity(SetUserInfoActivity.class);
            finish();
        } else {
            intentActivity(MainActivity.class);
            finish();
        }
        loginYunViewModel.getYunToken(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * 登录云信
     */
    private void LogIM(User user) {
        // IM login is skipped when the user has no NIM token. Otherwise it logs in with the
        // account id from getImId and that token, and on success reports the account to NimUIKit.
        // Failures are only logged, and exceptions are dropped.
        if (StringUtils.isEmpty(user.getNimToken())) {
            LOG.i(TAG, "还没有注册云信不能登录");
            return;
        }
        LOG.i(TAG, "云信开始登录");
        LoginInfo info = new LoginInfo(getImId(user.getId()), user.getNimToken());
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        LOG.i(TAG, "云信登录成功login success");
                        NimUIKit.loginSuccess(param.getAccount());
                    }

                    @Override
                    public void onFailed(int code) {
                        if (code == 302) {
                            LOG.i(TAG, "云信登录失败 账号密码错误");
                        } else {
                            LOG.i(TAG, "云信登录失败 " + code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                };
        NIMClient.getService(AuthService.class).login(info)
                .setCallback(callback);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for all three watched fields, but only the length of etNewPsw affects anything. The
        // next arrow is enabled and orange once that field holds at least one character, and
        // disabled and grey while it is empty.
        int mobile = mPhoneNumber.getText().length();
        int passwrod = mPassword.getText().length();
        int setPsw = etNewPsw.getText().length();
        ivSetPsw.setEnabled(setPsw > 0);
        ivSetPsw.setImageResource(setPsw > 0 ? R.drawable.ic_login_next_orange : R.drawable.ic_login_next_gray);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LOG.i("HW", requestCode+"     "+resultCode);
        // Request code 10 returning RESULT_OK goes straight to the main screen and closes this
        // one.
        if (requestCode==10&&resultCode==RESULT_OK){
            goMainActivity();
        }
    }
    /**
     * Opens the main screen and finishes this activity, so Back does not return to the login form.
     */
    private void goMainActivity(){
        MainActivity.open(mActivity);
        finish();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any touch on the content area hides the keyboard. Returning false lets the touch
        // continue to its normal handling.
        hideKeyboard();
        return false;
    }


    public void getAllHopeIds(String id){
        // Fetches the hope list for the signed-in id and stores the reply through HiHopeUtils; the
        // login flow does not wait for it.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getTipDateHopeList(id), new MySubscriber<HiHope>(mActivity,null) {
            @Override
            public void onSuccess(HiHope optimus) {
                HiHopeUtils.setCacheHiHope(optimus);
            }
        });
    }

    public void refreshWidget(){
        // Sends an explicit broadcast with the refresh-list action to CpDesktopWidget, asking the
        // desktop widget to reload its list.
        LOG.i("HW","登录页面刷新task");
        Intent intent = new Intent();
        intent.setAction("com.jalvelix.hope.ACTION_REFRESH_LIST");
        intent.setClass(this, CpDesktopWidget.class);
        sendBroadcast(intent);
    }


    /*
     * 极光一键登录授权页配置
     * */

    private JVerifyUIConfig getFullScreenPortraitConfig() {
        // Lays out the auth page from the screen height. loginY is 42% and logoY is 15% of the
        // height, both in pixels, and they are converted to dp for the SDK offsets. Example with
        // mScreenHeight 2000 px: loginY is 840 px; if px2Dp(840) gives d, the number sits at d +
        // 10, the slogan at d + 40 and the button at d + 130 dp.
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        builder.setNavColor(Color.WHITE);//导航栏
        builder.setNavHidden(true);
        builder.setStatusBarColorWithNav(true);//状态栏与导航栏同色

        builder.setSloganTextColor(0xFF888888);//slogan（副标题）的颜色
        int loginY=(int) (mScreenHeight*0.42f);

        builder.setSloganOffsetY(DimenUtils.px2Dp(mActivity,loginY) + 40);//slogan（副标题）的y偏移
        int logoY=(int) (mScreenHeight*0.15f);

        builder.setLogoOffsetY(DimenUtils.px2Dp(mActivity,logoY));//logo的y方向偏移


        builder.setNumFieldOffsetY(DimenUtils.px2Dp(mActivity,loginY) + 10);
        builder.setLogoImgPath("ic_login_logo_circle");//Logo

        builder.setLogoWidth(80);
        builder.setLogoHeight(80);
        builder.setNavTransparent(true); //导航栏透明

        builder.setNavReturnImgPath("btn_back");//返回按钮

        builder.setCheckedImgPath("ic_jverify_checked");
        builder.setPrivacyCheckboxSize(15);
        builder.setUncheckedImgPath("ic_jverify_normal");//未勾选checkBox的图片
        // With hint toast enabled, tapping the login button while the privacy box is unchecked
        // shows this toast.
        builder.enableHintToast(true, Toast.makeText(mActivity, "请先阅读并同意协议", Toast.LENGTH_LONG));

        builder.setNumberColor(0xFF222222);//电话号码颜色

        builder.setLogBtnImgPath("shape_login_container");//登录按钮背景
        builder.setLogBtnTextColor(0xffffffff);
        builder.setLogBtnText("本机号码一键登录");
        builder.setLogBtnOffsetY(DimenUtils.px2Dp(mActivity,loginY) + 130);
        builder.setLogBtnWidth(265);
        builder.setLogBtnHeight(42);//登录按钮

        builder.setAppPrivacyColor(0xffBBBCC5,0xffFFB900);
        builder.setPrivacyText("阅读并同意《","》和《","》、《","》并使用本机号码登录");
        builder.setAppPrivacyOne("hope服务协议","http://app.example/serve");
        builder.setAppPrivacyTwo("hope隐私政策","http://app.example/privacy");
        builder.setPrivacyTextCenterGravity(true);
        builder.setPrivacyTextSize(12);  //协议内容
        builder.setPrivacyNavColor(0xFFffb900);
        builder.setPrivacyNavTitleTextColor(0xffffffff);//协议正文界面

        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Custom views take pixel margins, so this time dp values are converted to pixels. The
        // other-login text sits 187 dp below loginY, under the login button.
        lp1.setMargins(0,loginY+DimenUtils.dip2px(mActivity,187),0,0);
        lp1.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        lp1.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
        TextView tvOtherLogin = new TextView(this);
        tvOtherLogin.setText(R.string.action_other_login);
        tvOtherLogin.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        tvOtherLogin.setTextColor(0xff888888);
        tvOtherLogin.setLayoutParams(lp1);
        // Tapping the other-login text closes the auth page and leaves the manual form of this
        // activity.
        builder.addCustomView(tvOtherLogin, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View v) {
                JVerificationInterface.dismissLoginAuthActivity();
            }
        });

        RelativeLayout.LayoutParams lp5 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // The app-name text sits 80 dp below logoY, which matches the 80 dp logo height, so it
        // lands just under the logo.
        lp5.setMargins(0,logoY+DimenUtils.dip2px(mActivity,80),0,0);
        lp5.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        lp5.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
        TextView tvLogo = new TextView(this);
        tvLogo.setLayoutParams(lp5);
        tvLogo.setText("hope");
        tvLogo.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        tvLogo.setTextColor(0xff888888);
        builder.addCustomView(tvLogo, false, null);

        ImageView ivRg = new ImageView(this);
        ivRg.setImageResource(R.drawable.ic_login_label);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, DimenUtils.dip2px(this,10), DimenUtils.dip2px(this,20), 0);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        ivRg.setLayoutParams(lp);
        // Adds an image 10 dp from the top and 20 dp from the right edge; its click handler does
        // nothing.
        builder.addCustomView(ivRg, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
            }
        });
        return builder.build();
    }


}
