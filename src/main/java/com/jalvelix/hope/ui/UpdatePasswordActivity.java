/*
 * Lets the user change their password against the server and then refreshes the cached user. The
 * activity watches its own three fields and enables the submit button only while all of them are
 * non-empty. On submit, it checks the new password's count against the 6 to 20 range and checks
 * that the confirmation matches. Only then does it send the cached user's id, the new password and
 * the old password through the user service. On success it stores the returned user and closes.
 */
package com.jalvelix.hope.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;

public class UpdatePasswordActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.old_password)
    EditText oldPassword;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.sure_password)
    EditText surePassword;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Snapshots of the three fields, taken on each submit. Only sure() writes them.
     */
    String oldpsw, newpsw, surepsw;

    @Override
    public int setContentLayout() {
        return R.layout.activity_update_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        // One watcher is registered on all three fields, so an edit to any of them re-runs the
        // enable check in onTextChanged.
        oldPassword.addTextChangedListener(this);
        newPassword.addTextChangedListener(this);
        surePassword.addTextChangedListener(this);
    }

    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, UpdatePasswordActivity.class);
        context.startActivity(intent);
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
        int oldLength = oldPassword.getText().length();
        int newLength = newPassword.getText().length();
        int sureLength = surePassword.getText().length();
        // Reads all three fields instead of s, because the callback doesn't say which field
        // changed. For example, lengths 3, 0 and 5 leave the button disabled.
        btnSubmit.setEnabled(oldLength > 0 && newLength > 0 && sureLength > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    @OnClick(R.id.btn_submit)
    public void sure() {
        oldpsw = oldPassword.getText().toString();
        newpsw = newPassword.getText().toString();
        surepsw = surePassword.getText().toString();
        // The range is inclusive: a count of 6 or 20 passes, while 5 or 21 shows the length toast.
        // The old password gets no check here beyond being non-empty.
        if (Utils.getWordCountRegex(newpsw) >= 6 && Utils.getWordCountRegex(newpsw) <= 20) {

            if (newpsw.equals(surepsw)) {

                // Expects a cached user to exist, since getId() is called on it directly.
                final User user = UserSession.getCacheUser();

                RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().updatePass(user.getId(), newpsw, oldpsw), new MySubscriber<User>(this, "") {
                    @Override
                    public void onSuccess(User userServerResult) {
                        // The user object the server returns replaces the cached one before the
                        // screen closes.
                        UserSession.setCacheUser(userServerResult);
                        UpdatePasswordActivity.this.showText("修改成功");
                        UpdatePasswordActivity.this.finish();
                    }
                });
            } else {
                Toast.makeText(this, "两次的新密码不一致哦，重新试下！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "密码长度必须在6~20位之间", Toast.LENGTH_SHORT).show();

        }
    }
}
