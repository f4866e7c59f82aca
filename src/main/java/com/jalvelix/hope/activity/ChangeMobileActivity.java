/*
 * Runs a two-step mobile number change as two instances of the same activity. Step 1, the default,
 * shows the cached user's current number, checks the typed new number and starts step 2 for result
 * with FOOT_STEP 2 and that number. Step 2 asks the server whether the new number is already
 * registered and sends a verification code to it with a two-minute resend countdown. On confirm it
 * submits the change, updates the cached user and opens the success screen. RESULT_OK passes back
 * through onActivityResult, so step 1 closes as well.
 */
package com.jalvelix.hope.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.SecurityUtil;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.HopeDialog;

public class ChangeMobileActivity extends BaseActivity {


    @BindView(R.id.tv_now_mobile)
    TextView tvNowMobile;

    @BindView(R.id.label_verification_code)
    TextView labelVerificationCode;

    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_get_number)
    TextView tvGetNumber;
    @BindView(R.id.tv_have_user)
    TextView tvHaveUser;
    @BindView(R.id.tv_area_code)
    TextView tvAreaCode;

    /**
     * 1 while entering the new number, 2 while entering the code; read from the intent in init.
     */
    int footStep = 1;
    private final String FOOT_STEP = "FOOT_STEP";
    private final String MOBILE = "MOBILE";
    User user;
    /**
     * Null in step 1, since only step 2 is started with the MOBILE extra.
     */
    String newMobile = "";

    @Override
    public void init() {
        user = UserSession.getCacheUser();
        newMobile = getIntent().getStringExtra(MOBILE);

        LOG.i("HW", GSON.toJSONString(user));
        footStep = getIntent().getIntExtra(FOOT_STEP, 1);
        if (footStep == 1) {
            tvNowMobile.setText("当前手机号：" + user.getMobile());
            labelVerificationCode.setVisibility(View.GONE);
            // INVISIBLE hides the resend control but keeps its layout space; step 1 does not use
            // it.
            tvGetNumber.setVisibility(View.INVISIBLE);
        } else {
            tvNowMobile.setText("请查看  " + newMobile + "  接收的验证短信");
            btnNext.setText("确认更换新号");
            etMobile.setHint("输入短信验证码");
            tvAreaCode.setVisibility(View.GONE);
            // The existence check and the first code are both requested as soon as step 2 opens,
            // without waiting for a tap.
            getUser_2();

            getVerificationCode();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_change_mobile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    @OnClick(R.id.tv_get_number)
    public void getVerificationCode() {
        sendSecurityCode();
        // Cancelling the old timer keeps two countdowns from updating the same label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        tvGetNumber.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_666));
        // Runs for 120 seconds with a tick each second. The label stays disabled until onFinish
        // re-enables it, restores its text and resets secondCount to 120 for the next run.
        countDownTimer = new CountDownTimer(120 * 1000, 1000) {
            @Override
            public void onTick(long millisUnitilFinished) {
                secondCount--;
                tvGetNumber.setText(String.format("重新获取(%ds)", secondCount));
            }

            @Override
            public void onFinish() {
                tvGetNumber.setEnabled(true);
                tvGetNumber.setText("获取验证码");
                secondCount = 120;
                tvGetNumber.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.primary_color));
            }
        }.start();

        tvGetNumber.setEnabled(false);
    }

    @OnClick(R.id.btn_next)
    public void next() {
        final String content = etMobile.getText().toString();
        if (footStep == 1) {
            if (StringUtils.isEmpty(content)) {
                showText("手机号码不能为空");
            } else if (content.length() < 11 || content.length() > 12) {
                showText("输入的手机号码格式不对");
            } else {
                Intent intent = new Intent(this, ChangeMobileActivity.class);
                intent.putExtra(FOOT_STEP, 2);
                intent.putExtra(MOBILE, content);
                // Request code 10012 is not checked in onActivityResult; any RESULT_OK from step 2
                // is enough.
                startActivityForResult(intent, 10012);
            }
        } else {
            if (StringUtils.isEmpty(content)) {
                showText("验证不能为空");
            } else {
                // haveUser is set only by a successful existence check, so confirmation is asked
                // only when the number is already registered.
                if (haveUser) {
                    final HopeDialog hopeDialog = new HopeDialog(this);
                    hopeDialog.setTitle("确认更换吗");
                    hopeDialog.setContent("发现新号已经注册hope，其内容将并被当前号码的内容替换，确认更换吗？");
                    hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
                        @Override
                        public void OnClickSure() {
                            hopeDialog.dismiss();
                            Update(content);
                        }

                        @Override
                        public void OnClickExit() {
                            hopeDialog.dismiss();
                        }
                    });
                    hopeDialog.show();
                } else {
                    Update(content);
                }
            }
        }

    }

    CountDownTimer countDownTimer;
    int secondCount = 120;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 验证码
     */
    public void sendSecurityCode() {
        String modifyType = newMobile;
        // The check code is the SHA-1 of this string, built from code type 4, the key and the new
        // number; code type 4 is also passed with the request.
        String key = "codeType=" + 4 + "&key=" + "YOUR_SIGN_KEY" + "&mobile=" + modifyType;
        String checkCode = SecurityUtil.SHA1(key);

        BaseNetworks.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getUserServer().sendCheckCode(modifyType, 4, checkCode),
                new MySubscriber<Void>(this, "") {
                    @Override
                    public void onSuccess(Void data) {
                        showText("正在发送短信到您的手机上");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showText("发现网络有异常哦~ ");
                    }

                });

    }


    /**
     * 更换手机号
     */
    public void Update(String checkCode) {

        // The cached user is changed only on success, so a failed request leaves the stored number
        // as it was.
        BaseNetworks.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getUserServer().changeMobile(user.getId(), newMobile, checkCode),
                new MySubscriber<Void>(mActivity, "修改中...") {
                    @Override
                    public void onSuccess(Void data) {
                        user.setMobile(newMobile);
                        UserSession.setCacheUser(user);
                        Intent intent = new Intent(mActivity, ChangeMobileSuccessActivity.class);
                        intent.putExtra(MOBILE, newMobile);
                        startActivityForResult(intent, 10013);
                        // RESULT_OK tells the step 1 instance to close too.
                        setResult(RESULT_OK);
                        finish();
                    }

                });
    }


    public void getUser_2() {

        // Success is taken to mean the number is registered; only then is the warning shown and
        // haveUser set.
        BaseNetworks.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getUserServer().mobileIsExist(newMobile),
                new MySubscriber<String>(mActivity, null) {
                    @Override
                    public void onSuccess(String data) {
                        haveUser = true;
                        tvHaveUser.setText(String.format("注意：发现%s这个号码已经注册hope，继续下一步该号码的内容（若有的话）会被自动替换哦~", newMobile));
                        tvHaveUser.setVisibility(View.VISIBLE);
                    }

                });

    }

    boolean haveUser;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, from step 2 or from the success screen, is passed up and this instance
        // finishes, so the whole chain closes.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
