/*
 * Wires LoginActivity's views and click handlers to the layout, and later releases them. The
 * constructor looks up each id under a root view and stores the cast view in the matching activity
 * field. For each clickable view it also keeps the raw View in a private field and attaches a
 * listener that calls an activity method. unbind undoes both halves: it clears the activity
 * fields, then removes each listener through the saved View references. Each call is meant to run
 * once, constructor first, and a second unbind throws.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ShadowLayout;

/**
 * Holds the activity and the nine clickable views, so unbind can detach listeners even after the
 * activity's own fields are nulled.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Raw references to the clickable views, kept apart from the typed activity fields; each is set
   * in the constructor and nulled by unbind once its listener is removed.
   */
  private View btnLoginView;
  private View tvCodeView;
  private View tvLoginTypeView;
  private View ivSetPswView;
  private View cbAgreementView;
  private View forgetPasswordView;
  private View tvLoginAutoView;
  private View tvServeView;
  private View tvPrivacyView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found; the lookups only succeed once the content layout has been set, otherwise the first
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, when the id is absent from source or
    // the view is not of the given class, so a layout change that drops or retypes one of these
    // views fails at bind time.
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNumber'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    // A clickable view is found once and reused for both the typed field and the listener; the
    // string names both the field and the handler for the error message.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mLoginBtn' and method 'onLoginBtnClick'");
    target.mLoginBtn = Utils.castView(view, R.id.btn_login, "field 'mLoginBtn'", Button.class);
    btnLoginView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // dispatched, so a rapid double tap on login calls onLoginBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginBtnClick();
      }
    });
    target.clContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'clContent'", ConstraintLayout.class);
    target.loginContainer = Utils.findRequiredViewAsType(source, R.id.login_container, "field 'loginContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'getCode'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'tvLoginType' and method 'changeType'");
    target.tvLoginType = Utils.castView(view, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
    tvLoginTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeType();
      }
    });
    target.rlSetPsw = Utils.findRequiredViewAsType(source, R.id.rl_set_password, "field 'rlSetPsw'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_set_psw, "field 'ivSetPsw' and method 'setPassword'");
    target.ivSetPsw = Utils.castView(view, R.id.iv_set_psw, "field 'ivSetPsw'", ImageView.class);
    ivSetPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassword();
      }
    });
    target.etNewPsw = Utils.findRequiredViewAsType(source, R.id.et_new_psw, "field 'etNewPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement' and method 'agreedment'");
    target.cbAgreement = Utils.castView(view, R.id.cb_agreement, "field 'cbAgreement'", CheckedTextView.class);
    cbAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreedment();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onForgetPswBtnClick'");
    target.forgetPassword = Utils.castView(view, R.id.forget_password, "field 'forgetPassword'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetPswBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_auto, "field 'tvLoginAuto' and method 'autoLogin'");
    target.tvLoginAuto = Utils.castView(view, R.id.tv_login_auto, "field 'tvLoginAuto'", TextView.class);
    tvLoginAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.autoLogin();
      }
    });
    target.llSetPsw = Utils.findRequiredViewAsType(source, R.id.ll_set_psw, "field 'llSetPsw'", LinearLayout.class);
    target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'tvLogo'", TextView.class);
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadow_layout, "field 'shadowLayout'", ShadowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_serve, "field 'tvServe' and method 'serve'");
    target.tvServe = Utils.castView(view, R.id.tv_serve, "field 'tvServe'", TextView.class);
    tvServeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serve();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'privacy'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacy();
      }
    });
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.tv_new_password, "field 'etNewPassword'", EditText.class);
    target.flPsw = Utils.findRequiredViewAsType(source, R.id.fl_psw, "field 'flPsw'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran; the throw makes a second call fail with a clear
    // message instead of dereferencing the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind hits the check above.
    this.target = null;

    // After this, code that reads these activity fields sees null, and the activity no longer
    // holds the views through them.
    target.mPhoneNumber = null;
    target.mPassword = null;
    target.mLoginBtn = null;
    target.clContent = null;
    target.loginContainer = null;
    target.tvCode = null;
    target.tvLoginType = null;
    target.rlSetPsw = null;
    target.ivSetPsw = null;
    target.etNewPsw = null;
    target.cbAgreement = null;
    target.forgetPassword = null;
    target.tvLoginAuto = null;
    target.llSetPsw = null;
    target.tvLogo = null;
    target.shadowLayout = null;
    target.tvServe = null;
    target.tvPrivacy = null;
    target.etNewPassword = null;
    target.flPsw = null;

    // Listeners are removed through the saved raw views because the activity fields were cleared
    // above; each anonymous listener holds the activity, so leaving it attached would keep the
    // activity reachable from the view.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvLoginTypeView.setOnClickListener(null);
    tvLoginTypeView = null;
    ivSetPswView.setOnClickListener(null);
    ivSetPswView = null;
    cbAgreementView.setOnClickListener(null);
    cbAgreementView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    tvLoginAutoView.setOnClickListener(null);
    tvLoginAutoView = null;
    tvServeView.setOnClickListener(null);
    tvServeView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
