/*
 * Binds the change-mobile screen's views to the activity fields and routes taps on the resend link
 * and the next button to getVerificationCode and next. The two tapped views are kept in fields so
 * unbind can detach their listeners.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class ChangeMobileActivity_ViewBinding implements Unbinder {
  private ChangeMobileActivity target;

  private View view7f0b0cb5;

  private View view7f0b0150;

  public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeMobileActivity_ViewBinding(final ChangeMobileActivity target, View source) {
    this.target = target;

    View view;
    target.tvNowMobile = Utils.findRequiredViewAsType(source, R.id.tv_now_mobile, "field 'tvNowMobile'", TextView.class);
    target.tvAreaCode = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
    target.labelVerificationCode = Utils.findRequiredViewAsType(source, R.id.label_verification_code, "field 'labelVerificationCode'", TextView.class);
    // The untyped lookup is used here because the same view is both stored in a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_get_number, "field 'tvGetNumber' and method 'getVerificationCode'");
    target.tvGetNumber = Utils.castView(view, R.id.tv_get_number, "field 'tvGetNumber'", TextView.class);
    view7f0b0cb5 = view;
    // DebouncingOnClickListener drops a second click arriving right after the first, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerificationCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'next'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view7f0b0150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.tvHaveUser = Utils.findRequiredViewAsType(source, R.id.tv_have_user, "field 'tvHaveUser'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeMobileActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNowMobile = null;
    target.tvAreaCode = null;
    target.labelVerificationCode = null;
    target.tvGetNumber = null;
    target.btnNext = null;
    target.etMobile = null;
    target.tvHaveUser = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view7f0b0cb5.setOnClickListener(null);
    view7f0b0cb5 = null;
    view7f0b0150.setOnClickListener(null);
    view7f0b0150 = null;
  }
}
