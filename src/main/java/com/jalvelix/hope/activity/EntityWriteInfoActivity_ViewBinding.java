/*
 * Binds the EntityWriteInfoActivity order form to the activity: 33 view fields plus click handlers
 * on 12 views. These include the date, cost and coupon rows, the name, address and phone inputs,
 * the drawer, and the area and contacts controls. Some clicked views are also fields, while
 * others, such as v_contacts, rl_coupon_left, ll_coupon_right and tv_pay, exist only as listener
 * sources. Each clicked view is kept in its own view2131… field so that unbind can remove its
 * listener. unbind clears every field and listener, and a second call throws IllegalStateException
 * because target is already null.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class EntityWriteInfoActivity_ViewBinding implements Unbinder {
  private EntityWriteInfoActivity target;

  private View view2131363580;

  private View view2131363206;

  private View view2131363425;

  private View view2131363372;

  private View view2131363160;

  private View view2131363078;

  private View view2131363607;

  private View view2131363223;

  private View view2131363033;

  private View view2131362953;

  private View view2131362952;

  private View view2131363082;

  @UiThread
  public EntityWriteInfoActivity_ViewBinding(EntityWriteInfoActivity target) {
    // The decor view is the search root, so the whole form layout must already be inflated into
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntityWriteInfoActivity_ViewBinding(final EntityWriteInfoActivity target, View source) {
    this.target = target;

    View view;
    // The field keeps the name tvToady, spelled as the activity declares it; the view is both
    // shown and clickable.
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToady' and method 'chooseTime'");
    target.tvToady = Utils.castView(view, R.id.tv_today, "field 'tvToady'", TextView.class);
    view2131363580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTime();
      }
    });
    // Setting a listener also makes ll_pay clickable, so a tap on it is used there and calls
    // nothing instead of passing to the views behind it.
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'nothing'");
    target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    view2131363206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nothing();
      }
    });
    view = Utils.findRequiredView(source, R.id.task, "field 'task' and method 'dismiss'");
    // task is assigned without a cast because its field is a plain View.
    target.task = view;
    view2131363425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'use'");
    // tv_use must be a CheckedTextView, matching the field type, or the cast fails.
    target.tvUse = Utils.castView(view, R.id.tv_use, "field 'tvUse'", CheckedTextView.class);
    view2131363372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.use();
      }
    });
    // From here the views are display or input only, so each is found and cast in one call with no
    // listener.
    target.tvCustodyCost = Utils.findRequiredViewAsType(source, R.id.tv_custody_cost, "field 'tvCustodyCost'", TextView.class);
    target.tvTotalCost = Utils.findRequiredViewAsType(source, R.id.tv_total_cost, "field 'tvTotalCost'", TextView.class);
    target.tvPayCost = Utils.findRequiredViewAsType(source, R.id.tv_pay_cost, "field 'tvPayCost'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.tvMinusCost = Utils.findRequiredViewAsType(source, R.id.tv_minus_cost, "field 'tvMinusCost'", TextView.class);
    target.tvExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_expire_date, "field 'tvExpireDate'", TextView.class);
    target.tvHopeTime = Utils.findRequiredViewAsType(source, R.id.tv_hope_time, "field 'tvHopeTime'", TextView.class);
    // tv_next is only a field; the next handler is on rl_next, the RelativeLayout around it.
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_next, "field 'rlNext' and method 'next'");
    target.rlNext = Utils.castView(view, R.id.rl_next, "field 'rlNext'", RelativeLayout.class);
    view2131363160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    // tv_back is both a field and the trigger for backOrder.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'backOrder'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131363078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backOrder();
      }
    });
    target.ivTriangle = Utils.findRequiredViewAsType(source, R.id.iv_triangle, "field 'ivTriangle'", ImageView.class);
    target.bgSendStatus = Utils.findRequiredViewAsType(source, R.id.bg_send_status, "field 'bgSendStatus'", ImageView.class);
    target.tvSendStats = Utils.findRequiredViewAsType(source, R.id.tv_send_stats, "field 'tvSendStats'", TextView.class);
    target.tvHope = Utils.findRequiredViewAsType(source, R.id.tv_hope, "field 'tvHope'", TextView.class);
    target.tvChance = Utils.findRequiredViewAsType(source, R.id.tv_chance, "field 'tvChance'", TextView.class);
    target.tvDespatchMoney = Utils.findRequiredViewAsType(source, R.id.tv_despatch_money, "field 'tvDespatchMoney'", TextView.class);
    // The activity gets the drawer and its right panel as fields, and tv_menu_right below opens
    // the panel through showRight.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerRight = Utils.findRequiredViewAsType(source, R.id.drawer_right, "field 'drawerRight'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_menu_right, "field 'tvMenuRight' and method 'showRight'");
    target.tvMenuRight = Utils.castView(view, R.id.tv_menu_right, "field 'tvMenuRight'", TextView.class);
    view2131363607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRight();
      }
    });
    // ivContacts is a field without a listener; taps for getContacts are taken by v_contacts
    // further down.
    target.ivContacts = Utils.findRequiredViewAsType(source, R.id.iv_contacts, "field 'ivContacts'", ImageView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // rl_area opens the picker through showPiker, while tv_area is bound only as a field.
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'showPiker'");
    target.rlArea = Utils.castView(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    view2131363223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPiker();
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_contacts, "method 'getContacts'");
    view2131363033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getContacts();
      }
    });
    // rl_coupon_left and ll_coupon_right both call showInfo, so either side of the coupon row runs
    // the same handler.
    view = Utils.findRequiredView(source, R.id.rl_coupon_left, "method 'showInfo'");
    view2131362953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon_right, "method 'showInfo'");
    view2131362952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInfo();
      }
    });
    // tv_pay has no field; its only role here is to start beginPay.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'beginPay'");
    view2131363082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beginPay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local, so the check and all the clearing below use the same instance
    // after this.target is reset.
    EntityWriteInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 33 view fields are set to null, so the activity must not use them after unbind.
    target.tvToady = null;
    target.llPay = null;
    target.task = null;
    target.tvUse = null;
    target.tvCustodyCost = null;
    target.tvTotalCost = null;
    target.tvPayCost = null;
    target.etName = null;
    target.etAddress = null;
    target.etPhone = null;
    target.ivGift = null;
    target.llCoupon = null;
    target.tvMinusCost = null;
    target.tvExpireDate = null;
    target.tvHopeTime = null;
    target.tvNext = null;
    target.rlNext = null;
    target.label = null;
    target.tvBack = null;
    target.ivTriangle = null;
    target.bgSendStatus = null;
    target.tvSendStats = null;
    target.tvHope = null;
    target.tvChance = null;
    target.tvDespatchMoney = null;
    target.drawerLayout = null;
    target.drawerRight = null;
    target.tvMenuRight = null;
    target.ivContacts = null;
    target.tvArea = null;
    target.rlArea = null;
    target.nestedScrollView = null;
    target.tvQuestion = null;

    // Removes all 12 listeners that were set, each before its reference is dropped.
    view2131363580.setOnClickListener(null);
    view2131363580 = null;
    view2131363206.setOnClickListener(null);
    view2131363206 = null;
    view2131363425.setOnClickListener(null);
    view2131363425 = null;
    view2131363372.setOnClickListener(null);
    view2131363372 = null;
    view2131363160.setOnClickListener(null);
    view2131363160 = null;
    view2131363078.setOnClickListener(null);
    view2131363078 = null;
    view2131363607.setOnClickListener(null);
    view2131363607 = null;
    view2131363223.setOnClickListener(null);
    view2131363223 = null;
    view2131363033.setOnClickListener(null);
    view2131363033 = null;
    view2131362953.setOnClickListener(null);
    view2131362953 = null;
    view2131362952.setOnClickListener(null);
    view2131362952 = null;
    view2131363082.setOnClickListener(null);
    view2131363082 = null;
  }
}
