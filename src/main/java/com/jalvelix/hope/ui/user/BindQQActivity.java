/*
 * Shows the cached user's QQ binding state and lets the user request a binding, request it again,
 * or remove it. init reads the cached User from UserSession and turns its QQ status into a local
 * status. That status sets the button text, the status label and whether the number can be edited.
 * The button handler bind checks the typed number and asks for confirmation in a dialog, then
 * update sends the changed user to the server. On success update replaces the cached user, sets
 * RESULT_OK and reruns init to redraw. Callers start the screen with open and get REQUEST_BIND_QQ
 * back as the request code.
 */
package com.jalvelix.hope.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;

public class BindQQActivity extends BaseActivity {


    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.et_qq_number)
    EditText etQqNumber;
    @BindView(R.id.btn_sure)
    Button btnSure;
    /**
     * 0 means not bound, 1 means waiting for verification and 2 means bound; only init sets it,
     * and bind branches on it.
     */
    int status;
    /**
     * This is a field rather than a local because the status-1 dialog callback reads it later,
     * after bind has returned.
     */
    String qqNumber;
    User user;
    /**
     * Request code that open passes to startActivityForResult; callers compare onActivityResult
     * against it.
     */
    public static int REQUEST_BIND_QQ = 1001;


    @Override
    public int setContentLayout() {
        return R.layout.activity_bind_qq;
    }


    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        //软键盘弹出时调整布局，不遮挡内容
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public static void open(BaseActivity context) {
        Intent intent = new Intent(context, BindQQActivity.class);
        context.startActivityForResult(intent, REQUEST_BIND_QQ);
    }

    @Override
    public void init() {
        // init needs a cached user to exist, since it calls getQq on the result straight away.
        user = UserSession.getCacheUser();
        etQqNumber.setText(user.getQq());
        etQqNumber.setEnabled(true);
        // Any QQ status other than 0 or 1 counts as bound, so 2 and -1 both take the last branch.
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
            // When bound, the field is locked because the button then unbinds instead of
            // submitting the typed text.
            etQqNumber.setEnabled(false);
        }
    }


    @OnClick(R.id.btn_sure)
    public void bind() {
        if (status == 0 || status == 1) {
            qqNumber = etQqNumber.getText().toString();
            // Only the length is checked: "1234" is rejected, while any text of five or more
            // characters passes, letters included.
            if (qqNumber.length() < 5) {
                showText("QQ号码格式不正确");
                return;
            }
            if (status == 0) {
                // The cached user object is changed here, before the dialog is confirmed.
                user.setQq(qqNumber);
                new MaterialDialog.Builder(this).title("查收qq邮箱进行验证")
                        .content("请在qq邮箱中查收申请绑定的邮件，点击邮件的链接，即可通过验证，绑定成功。").positiveText("确定").callback
                        (new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onNegative(dialog);
                        update();
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        super.onNegative(dialog);
                    }
                }).show();
            } else if (status == 1) {
                // The message still shows the old number, because setQq runs only after the user
                // confirms.
                new MaterialDialog.Builder(this).title("确定重新绑定吗？").content("上一次绑定的QQ号是" + user
                        .getQq() + "，尚未在QQ邮箱中确认绑定哦，确定重新绑定一次吗？").positiveText("确定").negativeText("取消").callback(new
                        MaterialDialog.ButtonCallback() {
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
                }).show();
            }
        } else {
            new MaterialDialog.Builder(this).title("确认解除绑定吗？").content("点击确认，将立即解除此QQ号与hope账号的绑定。确认吗？")
                    .positiveText("确认").negativeText("取消").callback(new MaterialDialog.ButtonCallback() {
                @Override
                public void onPositive(MaterialDialog dialog) {
                    super.onPositive(dialog);
                    // Unbinding is sent as an ordinary update whose QQ value is the empty string.
                    qqNumber = "";
                    user.setQq(qqNumber);
                    update();
                }

                @Override
                public void onNegative(MaterialDialog dialog) {
                    super.onNegative(dialog);
                }
            }).show();
        }
    }

    /**
     * Logs the user as JSON, then sends toUpdateMap to the server. On failure the screen keeps its
     * current state and MySubscriber handles the error.
     */
    public void update() {
        LOG.i("HW", GSON.toJSONString(user));
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().updateUser(user
                .toUpdateMap()), new MySubscriber<User>(this,null) {
            @Override
            public void onSuccess(User user) {
                UserSession.setCacheUser(user);
                // RESULT_OK is set after any successful update, so the caller sees a change even
                // if the user then leaves with Back.
                BindQQActivity.this.setResult(RESULT_OK);
                init();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


}
