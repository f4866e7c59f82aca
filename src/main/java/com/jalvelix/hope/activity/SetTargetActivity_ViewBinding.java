/*
 * Connects SetTargetActivity's fields to views in its layout and routes clicks to its handlers,
 * and unbind undoes both. The constructor looks up each id under source and either assigns the
 * field or keeps the view so its listener can be removed later. Each click goes through a
 * DebouncingOnClickListener to chooseType, show, showRight or create. unbind can succeed only
 * once: it clears the target, nulls every view field and removes the eight click listeners.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class SetTargetActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and a second unbind call detects that null.
   */
  private SetTargetActivity target;

  /**
   * Views that carry a click listener, kept so unbind can remove it.
   */
  private View view2131362583;

  private View view2131362624;

  private View view2131362452;

  private View view2131362485;

  private View view2131362523;

  private View view2131363479;

  private View view2131363719;

  private View view2131363731;

  /**
   * Uses the window's decor view as the search root, so every id is looked up in the activity's
   * whole view tree.
   */
  @UiThread
  public SetTargetActivity_ViewBinding(SetTargetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetTargetActivity_ViewBinding(final SetTargetActivity target, View source) {
    this.target = target;

    View view;
    target.etStudyTarget = Utils.findRequiredViewAsType(source, R.id.tv_study_target, "field 'etStudyTarget'", EditText.class);
    target.etWorkTarget = Utils.findRequiredViewAsType(source, R.id.tv_work_target, "field 'etWorkTarget'", EditText.class);
    target.etFeelTarget = Utils.findRequiredViewAsType(source, R.id.tv_feel_target, "field 'etFeelTarget'", EditText.class);
    target.etInterestTarget = Utils.findRequiredViewAsType(source, R.id.tv_interest_target, "field 'etInterestTarget'", EditText.class);
    target.etOtherTarget = Utils.findRequiredViewAsType(source, R.id.tv_other_target, "field 'etOtherTarget'", EditText.class);
    // The icon view is looked up once and used for both the field and the listener. The listener
    // passes the tapped view on, so chooseType can tell the five icons apart by id.
    view = Utils.findRequiredView(source, R.id.iv_study_target, "field 'ivStudyTarget' and method 'chooseType'");
    target.ivStudyTarget = Utils.castView(view, R.id.iv_study_target, "field 'ivStudyTarget'", ImageView.class);
    view2131362583 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a double tap does not open two
    // menus.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_work_target, "field 'ivWorkTarget' and method 'chooseType'");
    target.ivWorkTarget = Utils.castView(view, R.id.iv_work_target, "field 'ivWorkTarget'", ImageView.class);
    view2131362624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_feel_target, "field 'ivFeelTarget' and method 'chooseType'");
    target.ivFeelTarget = Utils.castView(view, R.id.iv_feel_target, "field 'ivFeelTarget'", ImageView.class);
    view2131362452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_interest_target, "field 'ivInterestTarget' and method 'chooseType'");
    target.ivInterestTarget = Utils.castView(view, R.id.iv_interest_target, "field 'ivInterestTarget'", ImageView.class);
    view2131362485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_target, "field 'ivOtherTarget' and method 'chooseType'");
    target.ivOtherTarget = Utils.castView(view, R.id.iv_other_target, "field 'ivOtherTarget'", ImageView.class);
    view2131362523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseType(p0);
      }
    });
    // Plain views with no click handling, bound without a cast.
    target.viewToolbar = Utils.findRequiredView(source, R.id.view_toolbar, "field 'viewToolbar'");
    target.viewInterestTarget = Utils.findRequiredView(source, R.id.view_interest_target, "field 'viewInterestTarget'");
    target.viewFeelTarget = Utils.findRequiredView(source, R.id.view_feel_target, "field 'viewFeelTarget'");
    target.viewOtherTarget = Utils.findRequiredView(source, R.id.view_other_target, "field 'viewOtherTarget'");
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount' and method 'show'");
    target.tvCount = Utils.castView(view, R.id.tv_count, "field 'tvCount'", TextView.class);
    view2131363479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.show();
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_smart, "field 'tvSmart' and method 'showRight'");
    target.tvSmart = Utils.castView(view, R.id.tv_smart, "field 'tvSmart'", TextView.class);
    view2131363719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRight();
      }
    });
    // The submit button has no field. It is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'create'");
    view2131363731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.create();
      }
    });
  }

  /**
   * Clears the target first so a second call throws. It then nulls every view field on the
   * activity and removes each listener, dropping the references those listeners hold to the
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetTargetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etStudyTarget = null;
    target.etWorkTarget = null;
    target.etFeelTarget = null;
    target.etInterestTarget = null;
    target.etOtherTarget = null;
    target.ivStudyTarget = null;
    target.ivWorkTarget = null;
    target.ivFeelTarget = null;
    target.ivInterestTarget = null;
    target.ivOtherTarget = null;
    target.viewToolbar = null;
    target.viewInterestTarget = null;
    target.viewFeelTarget = null;
    target.viewOtherTarget = null;
    target.tvCount = null;
    target.drawerLayout = null;
    target.tvSmart = null;

    view2131362583.setOnClickListener(null);
    view2131362583 = null;
    view2131362624.setOnClickListener(null);
    view2131362624 = null;
    view2131362452.setOnClickListener(null);
    view2131362452 = null;
    view2131362485.setOnClickListener(null);
    view2131362485 = null;
    view2131362523.setOnClickListener(null);
    view2131362523 = null;
    view2131363479.setOnClickListener(null);
    view2131363479 = null;
    view2131363719.setOnClickListener(null);
    view2131363719 = null;
    view2131363731.setOnClickListener(null);
    view2131363731 = null;
  }
}
