/*
 * Runs the two-step change of the bound mobile number, using this one activity class for both
 * steps. Step 1 takes the new number and starts a second instance of itself carrying FOOT_STEP 2
 * and that number. Step 2 checks whether the number is already registered, sends an SMS code with
 * a two-minute resend countdown, and submits the code. On success step 2 updates the cached user,
 * opens the success screen, returns RESULT_OK and finishes. The step-1 instance then finishes too
 * when that result reaches its onActivityResult.
 */
package com.jalvelix.hope.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.SecurityUtil;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.HopeDialog;

/**
 * 修改绑定手机
 */
public class ChangeMobileActivity extends BaseActivity {
    /**
     * Read from the FOOT_STEP extra in init, defaulting to 1; it picks which step's labels are
     * shown and which branch of next runs.
     */
    int footStep = 1;// 记录开启的第几步
    private final String FOOT_STEP = "FOOT_STEP";// 传的第几步
    private final String MOBILE = "MOBILE";//  传的用户有效输入手机号
    User user;
    CountDownTimer countDownTimer;
    /**
     * Set only when the existence check in getUser_2 succeeds; while it is false, submitting the
     * code skips the replace-confirmation dialog.
     */
    boolean haveUser;//新输入的手机号有存在的用户
    @BindView(R.id.tv_now_mobile)
    TextView tvNowMobile;
    @BindView(R.id.tv_area_code)
    TextView tvAreaCode;
    @BindView(R.id.label_verification_code)
    TextView labelVerificationCode;
    @BindView(R.id.tv_get_number)
    TextView tvGetNumber;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_have_user)
    TextView tvHaveUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_change_mobile;
    }

    @Override
    public void init() {
        user = UserSession.getCacheUser();
        // Step 1 is opened without a MOBILE extra, so this is null there; only step 2 uses it.
        newMobile = getIntent().getStringExtra(MOBILE);

        LOG.i("HW", GSON.toJSONString(user));
        footStep = getIntent().getIntExtra(FOOT_STEP, 1);
        // Step 1 hides the code label and the resend link; INVISIBLE keeps the link's space but it
        // cannot be tapped.
        if (footStep == 1) {
            tvNowMobile.setText("当前手机号：" + user.getMobile());
            labelVerificationCode.setVisibility(View.GONE);
            tvGetNumber.setVisibility(View.INVISIBLE);
        } else {
            tvNowMobile.setText("请查看  " + newMobile + "  接收的验证短信");
            btnNext.setText("确认更换新号");
            etMobile.setHint("输入短信验证码");
            tvAreaCode.setVisibility(View.GONE);
            // As soon as step 2 opens, both the existence check and the first code request with
            // its countdown start.
            getUser_2();
            getVerificationCode();
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Also called directly from init, so the first code is sent without a tap.
     */
    @OnClick(R.id.tv_get_number)
    public void getVerificationCode() {

        sendSecurityCode();


        // Cancels any earlier countdown so two timers never write to the same text.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        tvGetNumber.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_666));


        // Counts down 120 s in 1 s ticks; each tick lowers secondCount by one, so the first tick
        // shows 119.
        countDownTimer = new CountDownTimer(120000L, 1000L) {
            @Override
            public void onTick(long l) {
                secondCount--;
                tvGetNumber.setText(String.format("重新获取(%ds)", secondCount));
            }

            @Override
            public void onFinish() {
                tvGetNumber.setEnabled(true);
                tvGetNumber.setText("获取验证码");
                // Puts the counter back to 120 for the next request, because every timer
                // decrements this shared field.
                secondCount = 120;
                tvGetNumber.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.primary_color));
            }
        }.start();

        // The link stays disabled until onFinish, which blocks repeat requests during the
        // countdown.
        tvGetNumber.setEnabled(false);
    }

    //用户自己输入的有效手机号
    String newMobile = "";
    int secondCount = 120;//验证码倒计时剩余秒数

    @OnClick(R.id.btn_next)
    public void next() {

        String content = etMobile.getText().toString();
        //第一步
        if (footStep == 1) {
            //本地判断手机号长度，需为11到12位
            if (StringUtils.isEmpty(content)) {
                showText("手机号码不能为空");
            } else if (content.length() < 11
                    || content.length() > 12
                    ) {
                // Only the length is checked: an entry of 11 or 12 characters passes, and one of
                // 10 or 13 shows this message.
                showText("输入的手机号码格式不对");
            } else {
                Intent intent = new Intent(ChangeMobileActivity.this, ChangeMobileActivity.class);
                intent.putExtra(FOOT_STEP, 2);
                intent.putExtra(MOBILE, content);
                // Request code 10012 sends the step-2 result back to onActivityResult below, which
                // finishes this step-1 screen on RESULT_OK.
                startActivityForResult(intent, 10012);
            }
        } else {
            if (StringUtils.isEmpty(content)) {
                showText("验证不能为空");
            } else if (haveUser) {
                HopeDialog hopeDialog = new HopeDialog(this);
                hopeDialog.setTitle("确认更换吗");
                hopeDialog.setContent("发现新号已经注册hope，其内容将被当前号码的内容替换，确认更换吗？");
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

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 发送安全验证码
     */
    public void sendSecurityCode() {
        final String mobile = newMobile;
        final int codeType = 4;
        // Builds "codeType=4&key=<key>&mobile=<number>"; its SHA-1 is sent as the sign, together
        // with the mobile and the code type.
        StringBuilder signsb = new StringBuilder("codeType=");
        signsb.append(codeType).append("&");
        signsb.append("key=").append("SIGN_KEY_PLACEHOLDER").append("&");
        signsb.append("mobile=").append(mobile);
        final String sign = SecurityUtil.SHA1(signsb.toString());

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().sendCheckCode(mobile, codeType, sign)
                , new MySubscriber<Object>(this, "") {

                    @Override
                    public void onSuccess(Object user) {
                        showText("验证码已发送，请稍候");

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showText("发现网络有异常哦~ ");
                    }
                });

    }

    /**
     * 更新账户与本地
     */
    public void Update(String code) {


        // Sends the cached user's id, the number from the step-2 extra and the typed code.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().changeMobile(user.getId(), newMobile, code)
                , new MySubscriber<Object>(mActivity, "修改中...") {
                    @Override
                    public void onSuccess(Object o) {
                        // Writes the new number into the cached user so later reads from
                        // UserSession see it.
                        user.setMobile(newMobile);
                        UserSession.setCacheUser(user);
                        Intent intent = new Intent(mActivity, ChangeMobileSuccessActivity.class);
                        intent.putExtra("MOBILE", newMobile);
                        startActivityForResult(intent, 10013);
                        // RESULT_OK lets the step-1 instance finish in its onActivityResult.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * 验证修改手机号存在与否
     */
    public void getUser_2() {
        // Only onSuccess is overridden: it marks the number as registered and shows the warning
        // with the number filled in.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().mobileIsExist(newMobile)
                , new MySubscriber<String>(mActivity, null) {
                    @Override
                    public void onSuccess(String nickName) {
                        //如果存在  ---》添加提示

                        haveUser = true;
                        tvHaveUser.setText(String.format("注意：发现%s这个号码已经注册hope，继续下一步该号码的内容（若有的话）会被自动替换哦~", newMobile));
                        tvHaveUser.setVisibility(View.VISIBLE);
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from a started screen closes this one as well, so the chain of step
        // screens unwinds together.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
