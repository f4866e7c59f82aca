/*
 * Runs the login screen and, after a successful login, the chat-service (IM) sign-in. onCreate
 * skips the form and opens the main screen when a cached user has a status other than -1.
 * Otherwise it styles the bars, watches both inputs and pre-fills the mobile number from
 * preferences. A login click sends the mobile number, password and a SHA1 digest to the user
 * server. On success it caches the user, signs in to IM (registering there first when the account
 * is missing), then opens the main screen. The static preferences helper is shared by all
 * instances and reset in onDestroy.
 */
package com.jalvelix.hope.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.chat.Utils.HandleResponseCode;
import com.jalvelix.hope.chat.Utils.SharePreferenceManager;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.PreferencesUtil;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.SecurityUtil;
import com.jalvelix.hope.utils.UserSession;
import com.gyf.barlibrary.ImmersionBar;

public class LoginActivity extends BaseActivity implements TextWatcher, View.OnTouchListener {
    /**
     * Created lazily by getPreferencesUtil and set back to null in onDestroy, so the next call
     * after a destroy builds a fresh instance.
     */
    private static PreferencesUtil pu;

    /**
     * Passes MOBILE to newInstance; the same constant is also the key read in onCreate.
     */
    public static PreferencesUtil getPreferencesUtil() {
        if (pu == null) {
            pu = PreferencesUtil.newInstance(MOBILE);
        }
        return pu;
    }

    String usermobile;

    public static String MOBILE = "MOBILE";
    @BindView(R.id.phone_number)
    EditText mPhoneNumber;
    @BindView(R.id.btn_login)
    Button mLoginBtn;
    @BindView(R.id.password)
    EditText mPassword;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    public static int ACCREDIT_TYPE;


    @Override
    public int setContentLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A status of -1 counts as not logged in here, the same rule onSuccess applies to a fresh
        // login.
        User user = UserSession.getCacheUser();
        if (user != null && user.getStatus() != -1) {
            goMainActivity();
        } else {
            SealCapsuleActivity.openType = 1;
            // Any previous ImmersionBar setup for this activity is destroyed before the new status
            // and navigation bar styling is applied.
            ImmersionBar.with(mActivity).destroy();
            ImmersionBar.with(mActivity).flymeOSStatusBarFontColor(R.color.white).navigationBarColor(R.color.primary).statusBarAlpha(0).navigationBarAlpha(0).init();
            // Pan mode moves the window so the focused field stays visible while the keyboard is
            // up, instead of resizing the layout.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


            // Both fields share this watcher, so onTextChanged rechecks the login button whenever
            // either field changes.
            mPhoneNumber.addTextChangedListener(this);
            this.mPassword.addTextChangedListener(this);
            rlContent.setOnTouchListener(this);

            // The null default means the field is filled in only when a number has been stored
            // under MOBILE.
            usermobile = getPreferencesUtil().getString(MOBILE, null);
            if (usermobile != null) {
                mPhoneNumber.setText(usermobile);
            }

        }
    }


    @Override
    public void init() {
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.btn_register)
    public void onRegisterBtnClick() {
        Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
        intent.putExtra("FOR_REGISTER", "register");
        intent.putExtra(MOBILE, mPhoneNumber.getText().toString());
        // Request code 10 is the one onActivityResult checks before going to the main screen.
        this.startActivityForResult(intent, 10);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared static helper so it is not carried over to the next instance.
        pu = null;
    }

    @OnClick(R.id.btn_forget_psw)
    public void onForgetPswBtnClick() {
        RegisterActivity.openForRetrievePsw(LoginActivity.this);
    }

    @OnClick(R.id.btn_login)
    public void onLoginBtnClick() {
        try {
            String mobile = this.mPhoneNumber.getText().toString();
            // The empty wxOpenId is sent both in the request and inside the signed string, so the
            // two stay consistent.
            String wxOpenId = "";
            String password = this.mPassword.getText().toString();
            // The digest covers the parameters in the fixed order key, mobile, password, wxOpenId.
            // Changing that order or the format changes the SHA1 sent as the last login argument.
            String param = "key=API_SIGN_KEY&mobile=" + mobile + "&password=" + password + "&wxOpenId=" + wxOpenId;
            BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance()
                    .getUserServer()
                    .login(mobile, wxOpenId,
                            password, SecurityUtil.SHA1(param)), new MySubscriber<User>(this, "登陆中...") {
                @Override
                public void onSuccess(final User user) {
                    // A status of -1 is only logged; the user stays on the login screen with
                    // nothing shown.
                    if (user.getStatus() != -1) {
                        // Order: push registration, cache the user, start the IM login, then
                        // leave. loginIM returns at once, so its callbacks can run after this
                        // activity has finished.
                        RegistJpush();
                        UserSession.setCacheUser(user);
                        loginIM(user.getId());
                        Intent intent = new Intent(LoginActivity.this, NewMainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        LOG.i("HW", "黑号");
                    }

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // The same network message is shown for every error, after the base
                    // subscriber's own handling.
                    showText("发现网络有异常哦~ ");

                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while building and subscribing the request land here;
            // failures of the request itself go to onError.
            e.printStackTrace();
        }
    }

    @Override
    public void loginIM(String id) {

        final String userId = getImId(id);
        // IM password derived from the numeric id as 999999999999 - id * 3 in decimal. For
        // example, id "100" gives 999999999999 - 300 = "999999999699". A non-numeric id makes
        // Long.parseLong throw before any IM call.
        final String password = 999999999999l - Long.parseLong(id) * 3 + "";
        JMessageClient.login(userId, password, new BasicCallback() {
            @Override
            public void gotResult(final int i, final String s) {
                // Code 0 means success. Only then is the derived password handed to saveIMUser.
                if (i == 0) {
                    saveIMUser(password);
                } else {
                    LOG.i("HW", "IM 登陆失败" + s);
                    // Only this exact message triggers registration; any other failure is just
                    // logged.
                    if (s.equals("user not exist")) {
                        // Registers with the same id and password. On success it stores both
                        // through SharePreferenceManager, then logs in again so saveIMUser runs
                        // the same way as on a direct login.
                        JMessageClient.register(userId, password, new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                                if (i == 0) {
                                    SharePreferenceManager.setRegisterName(userId);
                                    SharePreferenceManager.setRegistePass(password);
                                    LOG.i("Hw", "IM 注册成功");
                                    JMessageClient.login(userId, password, new BasicCallback() {
                                        @Override
                                        public void gotResult(int code, String msg) {
                                            if (code == 0) {
                                                saveIMUser(password);
                                            } else {
                                                LOG.i("HW", "IM 登陆失败" + msg);
                                            }
                                        }
                                    });

                                } else {
                                    // A failed registration's code is passed to
                                    // HandleResponseCode; no login is attempted.
                                    HandleResponseCode.onHandle(mActivity, i, false);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button is enabled only when both fields are non-empty. For example, phone "138" with
        // an empty password leaves it disabled.
        int l_phone = this.mPhoneNumber.getText().length();
        int l_psw = this.mPassword.getText().length();
        this.mLoginBtn.setEnabled(l_phone > 0 && l_psw > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LOG.i("HW", requestCode + "     " + resultCode);
        // Only a successful return from the register screen (request 10) skips the login form.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            goMainActivity();
        }

    }


    /**
     * Opens the main screen through NewMainActivity.open and closes this screen so back does not
     * return to it.
     */
    private void goMainActivity() {
        NewMainActivity.open(mActivity);
        finish();
    }

    public static void open(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so other handling of the event still runs
        // after the keyboard is hidden.
        hideKeyboard();
        return false;
    }
}
