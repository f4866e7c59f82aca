/*
 * Wires ChangeMobileActivity's seven view fields to views in its layout and sends clicks on the
 * resend and next views to getVerificationCode and next. The one-argument constructor uses the
 * window's decor view as the root for the lookups. The two clickable views are kept so that unbind
 * can remove their listeners; unbind clears each field and works only once.
 */
package com.jalvelix.hope.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public class ChangeMobileActivity_ViewBinding implements Unbinder {
  private ChangeMobileActivity target;

  private View tvGetNumberView;

  private View btnNextView;

  public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeMobileActivity_ViewBinding(final ChangeMobileActivity target, View source) {
    this.target = target;

    target.tvNowMobile = Utils.findRequiredViewAsType(source, R.id.tv_now_mobile, "field 'tvNowMobile'", TextView.class);
    target.tvAreaCode = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
    target.labelVerificationCode = Utils.findRequiredViewAsType(source, R.id.label_verification_code, "field 'labelVerificationCode'", TextView.class);
    View view;
    // This view is both a field and a click target, so it is found once, cast for the field and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_get_number, "field 'tvGetNumber' and method 'getVerificationCode'");
    target.tvGetNumber = Utils.castView(view, R.id.tv_get_number, "field 'tvGetNumber'", TextView.class);
    tvGetNumberView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not send two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerificationCode();
      }
    });
    // Same pattern for the next button, which calls next() for both steps.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'next'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", LineNextView.class);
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
  public void unbind() {
    ChangeMobileActivity target = this.target;
    // A second call throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNowMobile = null;
    target.tvAreaCode = null;
    target.labelVerificationCode = null;
    target.tvGetNumber = null;
    target.btnNext = null;
    target.etMobile = null;
    target.tvHaveUser = null;

    // Listeners are removed so the views stop holding the activity through the anonymous click
    // handlers.
    tvGetNumberView.setOnClickListener(null);
    tvGetNumberView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
