/*
 * Binds taps on iv_pay_back to SupportHopeControl.payBack and removes that listener on unbind; no
 * view fields are set on the target.
 */
package com.jalvelix.hope.ui.presenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class SupportHopeControl_ViewBinding implements Unbinder {
  private SupportHopeControl target;

  private View payBackClickable;

  /**
   * Throws IllegalStateException if source has no iv_pay_back.
   */
  @UiThread
  public SupportHopeControl_ViewBinding(SupportHopeControl target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_pay_back, "method 'payBack'");
    payBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payBack();
      }
    });
  }

  /**
   * Callable once; target is nulled first, so a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    SupportHopeControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    payBackClickable.setOnClickListener(null);
    payBackClickable = null;
  }
}
