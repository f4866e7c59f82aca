/*
 * Shows the cached user's QQ binding state and lets them request a binding, request it again, or
 * remove it. `init` reads the user from `UserSession` and maps `getQqStatus()` to the `status`
 * field (0, 1, or anything else as 2). That field drives the button label, the status text and
 * whether the number can be edited. `bind` branches on `status`, asks for confirmation in a
 * `MaterialDialog`, changes the user's QQ number and calls `update`. `update` sends the user to
 * the server, caches the returned user, sets `RESULT_OK` and re-runs `init`, so the screen always
 * reflects the server's answer.
 */
package com.jalvelix.hope.ui;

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
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;

public class BindQQActivity extends BaseActivity {
    /**
     * Request code that `open` passes to `startActivityForResult`; a successful `update` reports
     * `RESULT_OK` under it.
     */
    public static int REQUEST_BIND_QQ=1001;
    @BindView(R.id.et_qq_number)
    EditText etQqNumber;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.btn_sure)
    Button btnSure;
    User user;
    /**
     * 0 means not bound, 1 means waiting for verification, 2 means bound; only `init` sets it, and
     * `bind` reads it.
     */
    int status;
    String qqNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        // `ADJUST_PAN` moves the window so the focused number field stays visible above the soft
        // keyboard instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public static void open(BaseActivity activity) {
        Intent intent = new Intent(activity, BindQQActivity.class);
        activity.startActivityForResult(intent,REQUEST_BIND_QQ);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_bind_qq;
    }

    @Override
    public void initData() {
    }

    @Override
    public void init() {
        // The cached user must be non-null, because it is dereferenced right away; `bind` and
        // `update` keep working on this same reference.
        user= UserSession.getCacheUser();
        etQqNumber.setText(user.getQq());
        etQqNumber.setEnabled(true);

        if(user.getQqStatus()==0){
            btnSure.setText("申请绑定");
            tvStatus.setText("未绑定");
            status=0;
        }else if(user.getQqStatus()==1){
            btnSure.setText("申请绑定");
            tvStatus.setText("验证中");
            status=1;
        }else{
            btnSure.setText("解除绑定");
            tvStatus.setText("已绑定");
            status=2;
            etQqNumber.setEnabled(false);
        }
    }
    @OnClick(R.id.btn_sure)
    public void bind(){
        if(status==0|| status==1){
            qqNumber=etQqNumber.getText().toString();
            // The only check is a minimum length of 5 characters; for example "1234" shows the
            // error and returns before any dialog or request.
            if(qqNumber.length()<5){
                showText("QQ号码格式不正确");
                return;
            }
            if(status==0){
                // For a first binding, the number is written into `user` before the dialog opens;
                // the dialog's single button then sends it.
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

            }else if(status==1){
                new MaterialDialog.Builder(this)
                        .title("确定重新绑定吗？")
                        .content("上一次绑定的QQ号是"+user.getQq()+"，尚未在QQ邮箱中确认绑定哦，确定重新绑定一次吗？")
                        .positiveText("确定")
                        .negativeText("取消")
                        .callback(new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(MaterialDialog dialog) {
                                super.onNegative(dialog);
                                // For a re-binding, the new number replaces the pending one only
                                // after the user confirms; cancelling leaves the previous number
                                // in `user`, as quoted in the dialog text.
                                user.setQq(qqNumber);
                                update();
                            }
                            @Override
                            public void onNegative(MaterialDialog dialog) {
                                super.onNegative(dialog);                           }
                        })
                        .show();
            }

        }else{
            new MaterialDialog.Builder(this)
                    .title("确认解除绑定吗？")
                    .content("点击确认，将立即解除此QQ号与hope账号的绑定。确认吗？")
                    .positiveText("确认")
                    .negativeText("取消")
                    .callback(new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            super.onPositive(dialog);
                            // Unbinding sends an empty string as the QQ number, not null, through
                            // the same `update` path.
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

    /**
     * Sends the whole user as `toUpdateMap()` and logs its JSON under the tag "HW" first. On
     * failure only `MySubscriber`'s default error handling runs, so `status` and the screen stay
     * unchanged.
     */
    public void update(){
        LOG.i("HW",GSON.toJSONString(user));
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().updateUser(user.toUpdateMap())
        ,new MySubscriber<User>(this,null){
                    @Override
                    public void onSuccess(User sysUser) {
                        // The server's user replaces the cache before `init` runs, because `init`
                        // reads the user back from `UserSession` to recompute `status` and the
                        // labels.
                        UserSession.setCacheUser(sysUser);
                        setResult(RESULT_OK);
                        init();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }
        );
    }
}
