/*
 * Splash screen that sends the user on after a short delay. If no permission notice is cached, a
 * popup appears after 700 ms. Agreeing starts a 300 ms countdown, SDK setup and a one-tap login
 * pre-check; ignoring exits the app. Otherwise a 1000 ms countdown and the pre-check start at
 * once. The countdown opens login for signed-out users. Signed-in users go to the main screen, or
 * to the phone-number screen if they have no mobile; the OPPO channel on Android 12 or later waits
 * 800 ms first. The pre-check sets an auto-login flag and can end the countdown early.
 */
package com.jalvelix.hope.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.ui.user.LoginActivity;
import com.jalvelix.hope.ui.user.SetMobileActivity;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.popupwindow.PermissionRemindPopup;

import org.json.JSONObject;

public class LauncherActivity extends BaseActivity {
    @BindView(R.id.bg_image)
    ImageView bgImageView;
    @BindView(R.id.iv_medal)
    ImageView ivMedal;
    /**
     * Set by timeDown, cut short by initPreLogin and cancelled in onDestroy.
     */
    CountDownTimer countDownTimer;

    /**
     * Delays in milliseconds: 700 before the popup, 1000 for the normal splash countdown.
     */
    public static final int MILLIS_IN_FUTURE_SORT = 700;
    public static final int MILLIS_IN_FUTURE_LONG = 1000;

    public static void open(Context context) {
        Intent intent = new Intent(context, LauncherActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersionBar.transparentStatusBar().transparentNavigationBar().init();
    }

    @Override
    public void init() {
        String channelName = Utils.getChannelName(mActivity);
        // The medal shows only on the XIAO_MI channel; INVISIBLE keeps its layout space on other
        // channels.
        if (channelName.equals(Config.KEY.ACTIVITY_XIAO_MI)) {
            ivMedal.setVisibility(View.VISIBLE);
        } else {
            ivMedal.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_launcher;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void initData() {
        if (AppCache.getCache(AppCache.SHOW_PERMISSION_INFO) == null) {
            bgImageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PermissionRemindPopup popup = new PermissionRemindPopup();
                    popup.setOnViewClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClick(Object data, int viewId) {
                            if (viewId == R.id.tv_ignore) {
                                finishActivityList();
                                System.exit(0);
                            } else if (viewId == R.id.tv_agree) {
                                // getPermission only starts a 300 ms countdown, which then routes
                                // as timeDown decides.
                                getPermission();
                                BaseApplication.initSDK(2);
                                initBaiDuStat();
                                initPreLogin();
                            }
                        }
                    });
                    popup.show(getSupportFragmentManager(), "permissionRemindPopup");
                }
            }, MILLIS_IN_FUTURE_SORT);
        } else {
            initBaiDuStat();
            timeDown(MILLIS_IN_FUTURE_LONG);
            initPreLogin();
        }
    }

    public void initBaiDuStat() {

    }

    /**
     * Runs only when the permission notice is cached; the start time lets the callback measure how
     * long the pre-login took.
     */
    public void initPreLogin() {
        if (AppCache.getCache(AppCache.SHOW_PERMISSION_INFO) != null) {
            long startTime = System.currentTimeMillis();
            try {
                if (JVerificationInterface.isInitSuccess()) {
                    // Pre-login is given a 3000 ms timeout.
                    JVerificationInterface.preLogin(BaseApplication.baseApplication, 3000, new PreLoginListener() {
                        @Override
                        public void onResult(int code, String content, JSONObject jsonObject) {
                            int i = (int) (System.currentTimeMillis() - startTime);
                            LOG.e("HW", "JVerificationInterface[" + code + "]message=" + content);

                            // Code 7000 sets the auto-login flag; any other code clears it.
                            if (code == 7000) {
                                LOG.e("HW", "可以登录 耗时" + i);
                                LoginActivity.Companion.setCAN_AUTO_LOGIN(true);
                                // A result between 350 and 1000 ms routes at once: onFinish is
                                // called directly and the timer is then cancelled so it does not
                                // fire onFinish a second time. For example, a result at 600 ms
                                // into the 1000 ms countdown routes about 400 ms early.
                                if (i >= 350 && i <= 1000 && countDownTimer != null) {
                                    countDownTimer.onFinish();
                                    countDownTimer.cancel();
                                }
                            } else {
                                LoginActivity.Companion.setCAN_AUTO_LOGIN(false);
                            }
                        }
                    });
                } else {
                    // If the verification SDK failed to initialize, auto-login stays off.
                    LoginActivity.Companion.setCAN_AUTO_LOGIN(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Signed-out means no user, status -1 or a null id; those users get a timer whose tick
     * interval equals its length, so only onFinish does anything.
     */
    public void timeDown(int finalCount) {
        User user = UserSession.getUser();
        if (user == null || user.getStatus() == -1 || user.getId() == null) {
            countDownTimer = new CountDownTimer(finalCount, finalCount) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    LOG.e("Hw", finalCount + "dddddhaha onFinish" + LoginActivity.Companion.getCODE_LOGIN());
                    LoginActivity.Companion.open(LauncherActivity.this);
                    finish();
                }
            };
            countDownTimer.start();
        } else {
            boolean oppoChannel = Utils.getChannelName(mActivity).equals(Config.KEY.OPPO);
            // Build.VERSION_CODES.S is API 31, Android 12.
            boolean updateVersion = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;

            if (oppoChannel && updateVersion) {
                countDownTimer = new CountDownTimer(800, 800) {
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        LOG.e("Hw", "登录过直接去首页");
                        // A non-empty mobile goes to the main screen; otherwise the user must set
                        // a phone number first.
                        if (StringUtils.isNotEmpty(user.getMobile())) {
                            MainActivity.open(mActivity);
                        } else {
                            intentActivity(SetMobileActivity.class);
                        }
                        finish();
                    }
                };
                countDownTimer.start();
            } else {
                // Off that channel and version, signed-in users are routed immediately and no
                // timer is created.
                if (StringUtils.isNotEmpty(user.getMobile())) {
                    MainActivity.open(mActivity);
                } else {
                    intentActivity(SetMobileActivity.class);
                }
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result of RESULT_OK restarts routing through getPermission's 300 ms countdown.
        if (resultCode == Activity.RESULT_OK) {
            getPermission();
        }
    }

    public void getPermission() {
        timeDown(300);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from opening another screen after this activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
