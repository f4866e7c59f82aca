/*
 * Connects an EntityWriteInfoActivity to the views of its layout. The constructor looks up each id
 * under a root view, stores the views it finds in the activity's fields, and attaches click
 * listeners that call the activity's handler methods. Views that get a listener are also kept in
 * this binder's own fields, so unbind can detach those listeners later. The constructor must run
 * once the activity's content exists, and unbind may run only once; after it, the activity's view
 * fields are null and clicks no longer reach the activity.
 */
package com.jalvelix.hope.ui;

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

public class EntityWriteInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private EntityWriteInfoActivity target;

  /**
   * These holders keep the views that got click listeners, only so unbind can remove those
   * listeners. contactsView and payView hold views bound to a method alone, with no activity
   * field.
   */
  private View tvToadyView;

  private View llPayView;

  private View taskView;

  private View rlNextView;

  private View tvBackView;

  private View tvMenuRightView;

  private View rlAreaView;

  private View contactsView;

  private View payView;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * window. The content view must already be set, or the required lookups throw.
   */
  public EntityWriteInfoActivity_ViewBinding(EntityWriteInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id, or a view of the wrong class, makes the library
   * throw an IllegalStateException that quotes the descriptive string. Binding stops at the first
   * failure and leaves later fields unset.
   */
  public EntityWriteInfoActivity_ViewBinding(final EntityWriteInfoActivity target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a listener, so the same found object is cast
    // for the field and given the listener.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_toady, "field 'tvToady' and method 'chooseTime'");
    target.tvToady = Utils.castView(view, R.id.tv_toady, "field 'tvToady'", TextView.class);
    tvToadyView = view;
    // The debouncing listener drops clicks that come in before a reset it posts to the main thread
    // has run, so a fast double tap calls chooseTime once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target. chooseTime();
      }
    });
    // Setting a listener makes the pay row clickable, so it consumes taps even though its handler
    // is nothing().
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'nothing'");
    target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    llPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target. nothing();
      }
    });
    // task is bound as a plain View with no cast, so any view class under that id is accepted.
    view = Utils.findRequiredView(source, R.id.task, "field 'task' and method 'dismiss'");
    target.task = view;
    taskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target. dismiss();
      }
    });
    target.tvCustodyCost = Utils.findRequiredViewAsType(source, R.id.tv_custody_cost, "field 'tvCustodyCost'", TextView.class);
    target.tvTotalCost = Utils.findRequiredViewAsType(source, R.id.tv_total_cost, "field 'tvTotalCost'", TextView.class);
    target.tvPayCost = Utils.findRequiredViewAsType(source, R.id.tv_pay_cost, "field 'tvPayCost'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.tvHopeTime = Utils.findRequiredViewAsType(source, R.id.tv_hope_time, "field 'tvHopeTime'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_next, "field 'rlNext' and method 'next'");
    target.rlNext = Utils.castView(view, R.id.rl_next, "field 'rlNext'", RelativeLayout.class);
    rlNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target. next();
      }
    });
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'backOrder'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target. backOrder();
      }
    });
    target.ivTriangle = Utils.findRequiredViewAsType(source, R.id.iv_triangle, "field 'ivTriangle'", ImageView.class);
    target.bgSendStatus = Utils.findRequiredViewAsType(source, R.id.bg_send_status, "field 'bgSendStatus'", ImageView.class);
    target.tvSendStats = Utils.findRequiredViewAsType(source, R.id.tv_send_stats, "field 'tvSendStats'", TextView.class);
    target.tvHope = Utils.findRequiredViewAsType(source, R.id.tv_hope, "field 'tvHope'", TextView.class);
    target.tvDespatchMoney = Utils.findRequiredViewAsType(source, R.id.tv_despatch_money, "field 'tvDespatchMoney'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerRight = Utils.findRequiredViewAsType(source, R.id.drawer_right, "field 'drawerRight'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_menu_right, "field 'tvMenuRight' and method 'showRight'");
    target.tvMenuRight = Utils.castView(view, R.id.tv_menu_right, "field 'tvMenuRight'", TextView.class);
    tvMenuRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target. showRight();
      }
    });
    target.ivContacts = Utils.findRequiredViewAsType(source, R.id.iv_contacts, "field 'ivContacts'", ImageView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'showPiker'");
    target.rlArea = Utils.castView(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    rlAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target. showPiker();
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.labelExpressCost = Utils.findRequiredViewAsType(source, R.id.label_express_cost, "field 'labelExpressCost'", TextView.class);
    // The field entityExplain takes the view with id label_entity_explain_1. Because the names
    // differ, renaming either side means updating this line.
    target.entityExplain = Utils.findRequiredViewAsType(source, R.id.label_entity_explain_1, "field 'entityExplain'", TextView.class);
    // v_contacts and tv_pay are bound only to handlers. The activity gets no field for them, and
    // the views are held only in contactsView and payView.
    view = Utils.findRequiredView(source, R.id.v_contacts, "method 'getContacts'");
    contactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target. getContacts();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'beginPay'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target. beginPay();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field before anything else, so a second call
    // finds null and throws instead of running again.
    EntityWriteInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the view tree. Activity code that reads these fields
    // after unbind sees null.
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

    // Removing each listener cuts the path from the view back to the activity through the
    // anonymous listener; the holder is then cleared as well.
    tvToadyView.setOnClickListener(null);
    tvToadyView = null;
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
    contactsView.setOnClickListener(null);
    contactsView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
