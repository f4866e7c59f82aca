/*
 * Connects RegisterActivity's layout to its view fields and click handlers. The constructor looks
 * up each required view under the given root and stores it in the activity. For the countdown,
 * submit and agreement views it also attaches a debounced listener that calls the matching
 * activity method. unbind() reverses this exactly once, clearing the activity's fields and those
 * three listeners.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CountDownButton;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View countDownClick;
  private View submitBtnClick;
  private View llAgreementClick;

  /**
   * The window's decor view is the lookup root, so the activity's content view must already be set
   * when this runs, or the required lookups fail.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if its id is not under source, naming the field or method in the
   * message, so a layout that drops one of these ids fails here instead of leaving a null field.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", EditText.class);
    target.vCode = Utils.findRequiredViewAsType(source, R.id.vcode, "field 'vCode'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    // A view that backs both a field and a click handler is found once as a plain View, then cast,
    // and is kept in a field so unbind() can later remove its listener.
    view = Utils.findRequiredView(source, R.id.count_down, "field 'countDownButton' and method 'sendSecurityCode'");
    target.countDownButton = Utils.castView(view, R.id.count_down, "field 'countDownButton'", CountDownButton.class);
    countDownClick = view;
    // A debouncing listener ignores further clicks until a reset posted to the main thread runs,
    // so a fast double tap calls sendSecurityCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSecurityCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onSubmitBtnClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitBtnClick();
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement' and method 'agreement'");
    target.llAgreement = Utils.castView(view, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    llAgreementClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreement();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target is nulled on the first call, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumber = null;
    target.vCode = null;
    target.password = null;
    target.countDownButton = null;
    target.submitBtn = null;
    target.llContent = null;
    target.checkBox = null;
    target.ivBottom = null;
    target.llAgreement = null;

    // Removing each listener drops the anonymous class that holds the activity, so these views
    // stop keeping it reachable.
    countDownClick.setOnClickListener(null);
    countDownClick = null;
    submitBtnClick.setOnClickListener(null);
    submitBtnClick = null;
    llAgreementClick.setOnClickListener(null);
    llAgreementClick = null;
  }
}
