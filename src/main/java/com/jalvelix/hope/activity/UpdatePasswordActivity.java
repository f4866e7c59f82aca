/*
 * Password-change screen with old, new and confirm fields and a submit button. A single shared
 * text watcher enables the button only while all three fields are non-empty. On submit, the new
 * password must have a length from 6 to 20 by Utils.getWordCountRegex and must equal the
 * confirmation. Only then is an update request sent with the cached user's id, the new password
 * and the old password. On success the returned user replaces the cached one, a message is shown
 * and the screen closes.
 */
package com.jalvelix.hope.activity;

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
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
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
   * Values captured on the most recent submit tap.
   */
  String oldpsw;
  String newpsw;
  String surepsw;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    enableHomeAsUp();
    // The views are used right after super.onCreate, so that call must already have bound them.
    oldPassword.addTextChangedListener(this);
    newPassword.addTextChangedListener(this);
    surePassword.addTextChangedListener(this);
  }

  public static void open(Context context) {
    context.startActivity(new Intent(context, UpdatePasswordActivity.class));
  }

  @Override
  public int setContentLayout() {
    return R.layout.activity_update_password;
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
    // One watcher serves all three fields, so any edit re-checks every length, not just the edited
    // field.
    int oldPsn = oldPassword.getText().length();
    int newPsn = newPassword.getText().length();
    int surePsn = surePassword.getText().length();
    // For example, old "abc", new "" and confirm "x" leave the button disabled until the new field
    // gets a character.
    btnSubmit.setEnabled(oldPsn > 0 && newPsn > 0 && surePsn > 0);
  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  @OnClick(R.id.btn_submit)
  public void sure() {
    oldpsw = oldPassword.getText().toString();
    newpsw = newPassword.getText().toString();
    surepsw = surePassword.getText().toString();
    // The bounds are inclusive: a count of 6 or 20 passes, while 5 or 21 shows the length toast
    // and sends nothing.
    if(Utils.getWordCountRegex(newpsw)<6||Utils.getWordCountRegex(newpsw)>20){
      Toast.makeText(this,"密码长度必须在6~20位之间",Toast.LENGTH_SHORT).show();
    }else{
      // The comparison is exact and case-sensitive; any difference shows the mismatch toast.
      if (newpsw.equals(surepsw)){
        final User user = UserSession.getCacheUser();
        // Arguments go as user id, new password, then old password; the request is sent only once
        // both checks pass.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().updatePass(user.getId(),newpsw,oldpsw), new MySubscriber<User>(this, "") {
          @Override
          public void onSuccess(User user) {
            // Caches the user returned by the server in place of the earlier cached one.
            UserSession.setCacheUser(user);
            UpdatePasswordActivity.this.showText("修改成功");
            UpdatePasswordActivity.this.finish();
          }
        });
      }else{
        Toast.makeText(this,"两次的新密码不一致哦，重新试下！",Toast.LENGTH_SHORT).show();
      }
    }
  }
}
