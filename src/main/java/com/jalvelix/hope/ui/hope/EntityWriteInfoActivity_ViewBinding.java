/*
 * Binds EntityWriteInfoActivity's views and clicks by hand in ButterKnife's generated style. The
 * constructor looks up each required view under source, assigns it to the activity's field, and
 * attaches debounced click listeners that call the activity's handlers. Some views are fields only
 * and some are fields plus a handler. v_contacts and tv_pay only get a handler and are kept in
 * private fields solely so unbind can detach them. unbind nulls every assigned field, then clears
 * each stored listener, and a second call throws.
 */
package com.jalvelix.hope.ui.hope;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public class EntityWriteInfoActivity_ViewBinding implements Unbinder {
  private EntityWriteInfoActivity target;

  /**
   * These nine fields hold exactly the views that got a click listener; unbind uses them to remove
   * each one.
   */
  private View tvTodayView;

  private View llPayView;

  private View taskView;

  private View rlNextView;

  private View tvBackView;

  private View tvMenuRightView;

  private View rlAreaView;

  private View vContactsView;

  private View tvPayView;

  public EntityWriteInfoActivity_ViewBinding(EntityWriteInfoActivity target) {
    // Searches from the window's decor view, so every id below must be present in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any lookup that fails or returns the wrong type throws, and the description string names the
   * field or method that needed the id.
   */
  public EntityWriteInfoActivity_ViewBinding(final EntityWriteInfoActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // One lookup feeds both the tvToady field and the chooseTime click, keeping the name tvToady
    // exactly as the activity declares it.
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToady' and method 'chooseTime'");
    target.tvToady = Utils.castView(view, R.id.tv_today, "field 'tvToady'", TextView.class);
    tvTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTime();
      }
    });
    // ll_pay is both a LinearLayout field and a click target calling the activity's nothing
    // method.
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'nothing'");
    target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    llPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nothing();
      }
    });
    view = Utils.findRequiredView(source, R.id.task, "field 'task' and method 'dismiss'");
    // The task field is typed as a plain View, so no cast is applied before assignment.
    target.task = view;
    taskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
    // Plain field bindings like these get no listener and are therefore only nulled, never
    // detached, in unbind.
    target.tvCustodyCost = Utils.findRequiredViewAsType(source, R.id.tv_custody_cost, "field 'tvCustodyCost'", TextView.class);
    target.tvTotalCost = Utils.findRequiredViewAsType(source, R.id.tv_total_cost, "field 'tvTotalCost'", TextView.class);
    target.tvPayCost = Utils.findRequiredViewAsType(source, R.id.tv_pay_cost, "field 'tvPayCost'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.tvHopeTime = Utils.findRequiredViewAsType(source, R.id.tv_hope_time, "field 'tvHopeTime'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", LineNextView.class);
    // rl_next gives both the rlNext field and the next click.
    view = Utils.findRequiredView(source, R.id.rl_next, "field 'rlNext' and method 'next'");
    target.rlNext = Utils.castView(view, R.id.rl_next, "field 'rlNext'", RelativeLayout.class);
    rlNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    // tv_back is both a field and the backOrder click target.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'backOrder'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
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
    target.tvDespatchMoney = Utils.findRequiredViewAsType(source, R.id.tv_despatch_money, "field 'tvDespatchMoney'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerRight = Utils.findRequiredViewAsType(source, R.id.drawer_right, "field 'drawerRight'", FrameLayout.class);
    // tv_menu_right gives the tvMenuRight field and the showRight handler.
    view = Utils.findRequiredView(source, R.id.tv_menu_right, "field 'tvMenuRight' and method 'showRight'");
    target.tvMenuRight = Utils.castView(view, R.id.tv_menu_right, "field 'tvMenuRight'", TextView.class);
    tvMenuRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRight();
      }
    });
    target.ivContacts = Utils.findRequiredViewAsType(source, R.id.iv_contacts, "field 'ivContacts'", ImageView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // rl_area gives the rlArea field and routes clicks to showPiker, keeping that name as the
    // activity spells it.
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'showPiker'");
    target.rlArea = Utils.castView(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    rlAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPiker();
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScrollView'", NestedScrollView.class);
    target.labelExpressCost = Utils.findRequiredViewAsType(source, R.id.label_express_cost, "field 'labelExpressCost'", TextView.class);
    target.entityExplain = Utils.findRequiredViewAsType(source, R.id.label_entity_explain_1, "field 'entityExplain'", TextView.class);
    // v_contacts is click-only: no activity field receives it, and vContactsView is its only
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.v_contacts, "method 'getContacts'");
    vContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getContacts();
      }
    });
    // tv_pay is also click-only and calls beginPay on each debounced tap.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'beginPay'");
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beginPay();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable so its fields can still be nulled after
    // this.target is cleared.
    EntityWriteInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, including those that also carry
    // listeners.
    target.recyclerView = null;
    target.tvToady = null;
    target.llPay = null;
    target.task = null;
    target.tvCustodyCost = null;
    target.tvTotalCost = null;
    target.tvPayCost = null;
    target.etName = null;
    target.etAddress = null;
    target.etPhone = null;
    target.ivGift = null;
    target.tvHopeTime = null;
    target.tvNext = null;
    target.rlNext = null;
    target.label = null;
    target.tvBack = null;
    target.ivTriangle = null;
    target.bgSendStatus = null;
    target.tvSendStats = null;
    target.tvHope = null;
    target.tvDespatchMoney = null;
    target.drawerLayout = null;
    target.drawerRight = null;
    target.tvMenuRight = null;
    target.ivContacts = null;
    target.tvArea = null;
    target.rlArea = null;
    target.nestedScrollView = null;
    target.labelExpressCost = null;
    target.entityExplain = null;

    // Each anonymous listener captured target, so removing them stops these views holding the
    // activity; each view is nulled right after.
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
    llPayView.setOnClickListener(null);
    llPayView = null;
    taskView.setOnClickListener(null);
    taskView = null;
    rlNextView.setOnClickListener(null);
    rlNextView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvMenuRightView.setOnClickListener(null);
    tvMenuRightView = null;
    rlAreaView.setOnClickListener(null);
    rlAreaView = null;
    vContactsView.setOnClickListener(null);
    vContactsView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
