/*
 * ButterKnife binding for the phone-login coupon dialog. ButterKnife.bind creates it in
 * onCreateView, and the dialog keeps it as the Unbinder it calls in onDestroyView. The constructor
 * finds each required view by id, assigns it to the dialog's fields, and wires the code, submit
 * and close views to getCode, getCoupon and close. unbind reverses all of it.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public class VivoJoinPopup_ViewBinding implements Unbinder {
  private VivoJoinPopup target;

  /**
   * The clicked views are kept only so unbind can remove their listeners. The close view has no
   * field in the dialog.
   */
  private View downView;

  private View getCouponView;

  private View closeView;

  public VivoJoinPopup_ViewBinding(final VivoJoinPopup target, View source) {
    this.target = target;

    // A required view that is missing or of the wrong type throws at once; the quoted description
    // is used in the error message.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'getCode'");
    target.tvDown = Utils.castView(view, R.id.tv_down, "field 'tvDown'", TextView.class);
    downView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a double tap cannot send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get, "field 'tvGet' and method 'getCoupon'");
    target.tvGet = Utils.castView(view, R.id.tv_get, "field 'tvGet'", LineNextView.class);
    getCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCoupon();
      }
    });
    // The root view gets no listener, so it is not stored here.
    target.rootContent = Utils.findRequiredView(source, R.id.root_content, "field 'rootContent'");
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    VivoJoinPopup target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.tvDown = null;
    target.etCode = null;
    target.tvGet = null;
    target.rootContent = null;

    // Removing the listeners stops the views from keeping the dialog reachable after it is gone.
    downView.setOnClickListener(null);
    downView = null;
    getCouponView.setOnClickListener(null);
    getCouponView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
