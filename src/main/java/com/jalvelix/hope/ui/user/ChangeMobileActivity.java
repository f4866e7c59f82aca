/*
 * Runs a two-step change of the account's mobile number, with the same activity launched twice.
 * The first instance shows the current number, checks the length of the typed number and
 * relaunches itself with step 2 and the new number as extras. The second instance asks for an SMS
 * code for that number and asks the server whether the number is already registered. On submit it
 * sends the user's id, the new number and the typed code. On success it updates the cached user,
 * opens the success screen and returns RESULT_OK, which makes the first instance finish as well.
 */
package com.jalvelix.hope.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.SecurityUtil;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.LineNextView;

public class ChangeMobileActivity extends BaseActivity {

    @BindView(R.id.tv_now_mobile)
    TextView tvNowMobile;
    @BindView(R.id.tv_area_code)
    TextView tvAreaCode;
    @BindView(R.id.label_verification_code)
    TextView labelVerificationCode;
    @BindView(R.id.tv_get_number)
    TextView tvGetNumber;
    @BindView(R.id.btn_next)
    LineNextView btnNext;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_have_user)
    TextView tvHaveUser;
    /**
     * Set only by the success callback in getUser_2 and false by default; when true, next() asks
     * for confirmation before submitting.
     */
    boolean haveUser;
    User user;
    // 1: enter the new number, 2: enter the SMS code sent to it
    int footStep = 1;
    /**
     * Intent extra keys shared by both instances; ChangeMobileSuccessActivity reads "MOBILE" by
     * its literal value, so the two must match.
     */
    private final String FOOT_STEP = "FOOT_STEP";
    private final String MOBILE = "MOBILE";
    /**
     * getStringExtra returns null when the extra is absent, so in the first instance this becomes
     * null in init().
     */
    String newMobile = "";

    /**
     * Kept so that a new code request or onDestroy can cancel the countdown already running.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    @Override
    public void init() {
        // The cached user is dereferenced here for its mobile and later in Update for its id.
        user = UserSession.getCacheUser();
        newMobile = getIntent().getStringExtra(MOBILE);
        LOG.i("HW", GSON.toJSONString(user));
        // Defaults to 1 when the extra is absent, so a plain launch starts at step 1.
        footStep = getIntent().getIntExtra(FOOT_STEP, 1);
        if (footStep == 1) {
            tvNowMobile.setText("当前手机号：" + user.getMobile());
            // In step 1 the code label and resend control are hidden; INVISIBLE keeps the resend
            // control's layout space.
            labelVerificationCode.setVisibility(View.GONE);
            tvGetNumber.setVisibility(View.INVISIBLE);
        } else {
            tvNowMobile.setText("请查看  " + newMobile + "  接收的验证短信");
            btnNext.setText("确认更换新号");
            etMobile.setHint("输入短信验证码");
            tvAreaCode.setVisibility(View.GONE);
            // Step 2 starts both requests as soon as it opens, so the first SMS code is sent
            // without a tap.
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

    @OnClick(R.id.tv_get_number)
    public void getVerificationCode() {
        sendSecurityCode();
        // Cancelling first ensures only one timer updates the label.
        if (countDownTimer != null)
            countDownTimer.cancel();
        tvGetNumber.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_666));
        countDownTimer = new CountDownTimer(120000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Counts down by one per tick instead of reading millisUntilFinished, so the label
                // shows 119, then 118, and so on.
                secondCount--;
                tvGetNumber.setText(String.format("重新获取(%ds)", secondCount));
            }

            @Override
            public void onFinish() {
                tvGetNumber.setEnabled(true);
                tvGetNumber.setText("获取验证码");
                // Reset to 120 so the next countdown starts from the full value.
                secondCount = 120;
                tvGetNumber.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.primary_color));
            }
        }.start();
        // Disabled after start so further taps cannot resend until onFinish enables it again.
        tvGetNumber.setEnabled(false);
    }

    @OnClick(R.id.btn_next)
    public void next() {
        // The same field holds the new phone number in step 1 and the SMS code in step 2.
        String content = etMobile.getText().toString();
        if (footStep == 1) {
            if (StringUtils.isEmpty(content)) {
                showText("手机号码不能为空");
            } else if (content.length() < 11 || content.length() > 12) {
                showText("输入的手机号码格式不对");
            } else {
                Intent intent = new Intent(this, ChangeMobileActivity.class);
                intent.putExtra(FOOT_STEP, 2);
                intent.putExtra(MOBILE, content);
                // onActivityResult ignores this request code and only checks for RESULT_OK.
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
        // Cancelled so that the timer stops touching views once the activity is destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    public void sendSecurityCode() {
        String mobile = newMobile;
        // The key/value string, with keys in alphabetical order, is hashed with SHA-1 and sent
        // with the request; codeType 4 appears both here and as the call argument, so the two must
        // stay equal.
        String sign = "codeType=4&key=YOUR_API_KEY&mobile=" + mobile;
        String md5 = SecurityUtil.SHA1(sign);
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().sendCheckCode(
                mobile, 4, md5), new MySubscriber<Object>(this, "") {
            @Override
            public void onSuccess(Object o) {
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
     * code is the SMS code typed in step 2; the number comes from the MOBILE extra.
     */
    public void Update(String code) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().changeMobile(
                user.getId(), newMobile, code), new MySubscriber<Object>(mActivity, "修改中...") {
            @Override
            public void onSuccess(Object o) {
                // The cached user changes only after the server reports success.
                user.setMobile(newMobile);
                UserSession.setCacheUser(user);
                Intent intent = new Intent(mActivity, ChangeMobileSuccessActivity.class);
                intent.putExtra(MOBILE, newMobile);
                // This instance then finishes with RESULT_OK, so the step-1 instance also finishes
                // and the success screen is left on top.
                startActivityForResult(intent, 10013);
                setResult(RESULT_OK);
                finish();

            }
        });
    }

    public void getUser_2() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().mobileIsExist(
                newMobile), new MySubscriber<String>(mActivity, null) {
            @Override
            public void onSuccess(String o) {
                haveUser = true;
                tvHaveUser.setText(String.format("注意：发现%s这个号码已经注册hope，继续下一步该号码的内容（若有的话）会被自动替换哦~", newMobile));
                tvHaveUser.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child returning RESULT_OK, whatever its request code, makes this instance pass
        // RESULT_OK up and finish.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Seconds left on the resend label, shared by onTick and onFinish.
     */
    int secondCount = 120;
}
