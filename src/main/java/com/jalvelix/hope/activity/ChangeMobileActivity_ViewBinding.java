/*
 * Binds the change-mobile screen's views to fields of the activity and sends two clicks to it:
 * tapping the get-number text calls getVerificationCode, and the next button calls next. The
 * constructor looks up each view under the given root and fails at bind time if a required view is
 * missing or has the wrong type. unbind later releases the fields and listeners, and it may be
 * called only once.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class ChangeMobileActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ChangeMobileActivity target;

  /**
   * Kept only so unbind can detach the click listener it installed on this view.
   */
  private View tvGetNumberView;
  private View btnNextView;

  @UiThread
  public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMobileActivity_ViewBinding(final ChangeMobileActivity target, View source) {
    this.target = target;

    View view;
    target.tvNowMobile = Utils.findRequiredViewAsType(source, R.id.tv_now_mobile, "field 'tvNowMobile'", TextView.class);
    target.tvAreaCode = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
    target.labelVerificationCode = Utils.findRequiredViewAsType(source, R.id.label_verification_code, "field 'labelVerificationCode'", TextView.class);
    // The description text appears only in the error raised when the view is missing or cannot be
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_get_number, "field 'tvGetNumber' and method 'getVerificationCode'");
    target.tvGetNumber = Utils.castView(view, R.id.tv_get_number, "field 'tvGetNumber'", TextView.class);
    tvGetNumberView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled,
    // so a quick double tap calls getVerificationCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerificationCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'next'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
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
  @CallSuper
  public void unbind() {
    ChangeMobileActivity target = this.target;
    // A second call fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNowMobile = null;
    target.tvAreaCode = null;
    target.labelVerificationCode = null;
    target.tvGetNumber = null;
    target.btnNext = null;
    target.etMobile = null;
    target.tvHaveUser = null;

    // The listeners hold the activity, so they are removed to stop the views from keeping it
    // reachable after unbind.
    tvGetNumberView.setOnClickListener(null);
    tvGetNumberView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
