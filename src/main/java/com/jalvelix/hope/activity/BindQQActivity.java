/*
 * Lets the signed-in user request, re-request or remove a QQ number link on the cached user
 * profile. init reads the cached User and maps its QQ status to the button text, the status label
 * and the status field. bind, the button's click handler, checks the input, asks for confirmation
 * in a dialog and changes the user's qq value. update sends the changed user to the server; on
 * success it caches the returned user and reruns init, so the screen shows the server's answer.
 * The screen started through open returns RESULT_OK after any successful update.
 */
package com.jalvelix.hope.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.UserSession;

public class BindQQActivity extends BaseActivity {


    /**
     * Request code that open passes to startActivityForResult, so the caller can tell this
     * screen's result apart in onActivityResult.
     */
    public static int REQUEST_BIND_QQ=1001;
    User user;
    @BindView(R.id.et_qq_number)
    EditText etQqNumber;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.btn_sure)
    Button btnSure;
    int status;//0未绑定，1验证中，2已绑定
    String qqNumber;
    @Override
    public int setContentLayout() {
        return R.layout.activity_bind_qq;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        // ADJUST_PAN shifts the window up instead of resizing it when the keyboard opens over the
        // QQ number field.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void initData() {

    }


    public static void open(BaseActivity baseActivity) {
       baseActivity.startActivityForResult(new Intent(baseActivity,BindQQActivity.class),REQUEST_BIND_QQ);
    }

    @Override
    public void init() {
        user = UserSession.getCacheUser();
        etQqNumber.setText(user.getQq());
        etQqNumber.setEnabled(true);
        // Any qqStatus other than 0 or 1, not only 2, falls into the bound branch and locks the
        // input field.
        if (user.getQqStatus() == 0) {
            btnSure.setText("申请绑定");
            tvStatus.setText("未绑定");
            status = 0;
        } else if (user.getQqStatus() == 1) {
            btnSure.setText("申请绑定");
            tvStatus.setText("验证中");
            status = 1;
        } else {
            btnSure.setText("解除绑定");
            tvStatus.setText("已绑定");
            status = 2;
            etQqNumber.setEnabled(false);
        }
    }

    @OnClick(R.id.btn_sure)
    public void bind() {

        // Statuses 0 and 1 share the input check, which looks only at length: a 5-character entry
        // such as "12345" passes and "1234" is rejected before any dialog opens.
        if (status == 0 || status == 1) {
            qqNumber = etQqNumber.getText().toString();
            if (qqNumber.length() < 5){
                showText("QQ号码格式不正确");
                return;
            }
            if (status == 0) {
                // For an unbound user the new number is written before the dialog is shown, so it
                // stays on user even if the dialog closes without the button being pressed.
                user.setQq(qqNumber);

                new MaterialDialog.Builder(this)
                        .title("查收qq邮箱进行验证")
                        .content("请在qq邮箱中查收申请绑定的邮件，点击邮件的链接，即可通过验证，绑定成功。")
                        .positiveText("确定")
                        .callback(new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(MaterialDialog dialog) {
                                super.onNegative(dialog);
                                update();
                            }

                            @Override
                            public void onNegative(MaterialDialog dialog) {
                                super.onNegative(dialog);
                            }
                        })
                        .show();
            } else if (status == 1) {
                // The message still shows the previous number because user.setQq runs only in
                // onPositive, after the user confirms.
                new MaterialDialog.Builder(this)
                        .title("确定重新绑定吗？")
                        .content("上一次绑定的QQ号是" + user.getQq() + "，尚未在QQ邮箱中确认绑定哦，确定重新绑定一次吗？")
                        .positiveText("确定")
                        .negativeText("取消")
                        .callback(new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(MaterialDialog dialog) {
                                super.onNegative(dialog);
                                user.setQq(qqNumber);
                                update();
                            }

                            @Override
                            public void onNegative(MaterialDialog dialog) {
                                super.onNegative(dialog);
                            }
                        })
                        .show();
            }
        } else {
            // Unbinding sends an empty qq value through the same update path that binding uses.
            new MaterialDialog.Builder(this)
                    .title("确认解除绑定吗？")
                    .content("点击确认，将立即解除此QQ号与hope账号的绑定。确认吗？")
                    .positiveText("确认")
                    .negativeText("取消")
                    .callback(new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            super.onPositive(dialog);
                            qqNumber="";
                            user.setQq(qqNumber);
                            update();

                        }

                        @Override
                        public void onNegative(MaterialDialog dialog) {
                            super.onNegative(dialog);
                        }
                    })
                    .show();
        }
    }

    //更新用户信息
    public void update(){
        // Logs the whole user as JSON, then posts user.toUpdateMap() through updateUser. The
        // result arrives in the MySubscriber callbacks below.
        LOG.i("HW",GSON.toJSONString(user));
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().updateUser(user.toUpdateMap()), new MySubscriber<User>(this,null) {
            @Override
            public void onSuccess(User user) {
                // The server's returned user replaces the cached one. setResult marks a change for
                // the caller, and init redraws the labels and status from the new cache.
                UserSession.setCacheUser(user);
                setResult(RESULT_OK);
                init();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
