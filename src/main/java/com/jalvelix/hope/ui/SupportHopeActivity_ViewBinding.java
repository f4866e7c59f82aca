/*
 * Routes clicks on six views in SupportHopeActivity's layout to six no-argument methods of the
 * activity and binds no fields. It keeps each clicked view so unbind can remove the listener
 * again.
 */
package com.jalvelix.hope.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class SupportHopeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are gone, and a second unbind throws.
   */
  private SupportHopeActivity target;

  private View menuQa;
  private View tvNext;
  private View vipAgreement;
  private View vipSubscribeAgreement;
  private View btnJoin;
  private View ivNoDecision;

  /**
   * Looks views up under the decor view, so the activity's content must be set before this runs.
   */
  public SupportHopeActivity_ViewBinding(SupportHopeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required and throws if the id is absent. Because the target methods take no
   * view, each listener calls a fixed method, and clicks arriving while an earlier one is handled
   * are dropped by the debouncing listener.
   */
  public SupportHopeActivity_ViewBinding(final SupportHopeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.menu_qa, "method 'sohwHopeClub'");
    menuQa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sohwHopeClub();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'ivBack'");
    tvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_agreement, "method 'vipAgreement'");
    vipAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_subscribe_agreement, "method 'vipSubscribeAgreement'");
    vipSubscribeAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipSubscribeAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_join, "method 'ivpay'");
    btnJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivpay();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_no_decision, "method 'showBuySure'");
    ivNoDecision = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBuySure();
      }
    });
  }

  @Override
  public void unbind() {
    SupportHopeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    menuQa.setOnClickListener(null);
    menuQa = null;
    tvNext.setOnClickListener(null);
    tvNext = null;
    vipAgreement.setOnClickListener(null);
    vipAgreement = null;
    vipSubscribeAgreement.setOnClickListener(null);
    vipSubscribeAgreement = null;
    btnJoin.setOnClickListener(null);
    btnJoin = null;
    ivNoDecision.setOnClickListener(null);
    ivNoDecision = null;
  }
}
