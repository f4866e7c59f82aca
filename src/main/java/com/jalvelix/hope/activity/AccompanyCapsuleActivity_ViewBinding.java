/*
 * Connects AccompanyCapsuleActivity's fields and tab and count click handlers to its views. The
 * constructor finds each required view in the given root, fills the fields, and adds debouncing
 * listeners that call goFans or change. The three clickable views are kept, so unbind can remove
 * their listeners and null every bound field, and it can do so only once.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class AccompanyCapsuleActivity_ViewBinding implements Unbinder {
  private AccompanyCapsuleActivity target;

  /**
   * Keeps the tv_company_user_count view so unbind can remove its listener.
   */
  private View view2131363472;

  private View view2131362519;

  private View view2131362515;

  @UiThread
  public AccompanyCapsuleActivity_ViewBinding(AccompanyCapsuleActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccompanyCapsuleActivity_ViewBinding(final AccompanyCapsuleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_company_user_count, "field 'tvCompanyUserCount' and method 'goFans'");
    target.tvCompanyUserCount = Utils.castView(view, R.id.tv_company_user_count, "field 'tvCompanyUserCount'", TextView.class);
    view2131363472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFans();
      }
    });
    // These views are looked up and cast only, with no click listener.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_open, "field 'ivOpen' and method 'change'");
    target.ivOpen = Utils.castView(view, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    view2131362519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so change can tell the two tab icons apart by id.
        target.change(p0);
      }
    });
    // Bound as a plain View, so no cast is needed.
    target.vOpen = Utils.findRequiredView(source, R.id.v_open, "field 'vOpen'");
    view = Utils.findRequiredView(source, R.id.iv_not_open, "field 'ivNotOpen' and method 'change'");
    target.ivNotOpen = Utils.castView(view, R.id.iv_not_open, "field 'ivNotOpen'", ImageView.class);
    view2131362515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change(p0);
      }
    });
    target.vNotOpen = Utils.findRequiredView(source, R.id.v_not_open, "field 'vNotOpen'");
    target.tvOpenCount = Utils.findRequiredViewAsType(source, R.id.tv_open_count, "field 'tvOpenCount'", TextView.class);
    target.tvNotOpenCount = Utils.findRequiredViewAsType(source, R.id.tv_not_open_count, "field 'tvNotOpenCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccompanyCapsuleActivity target = this.target;
    // A second call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyUserCount = null;
    target.viewPager = null;
    target.ivOpen = null;
    target.vOpen = null;
    target.ivNotOpen = null;
    target.vNotOpen = null;
    target.tvOpenCount = null;
    target.tvNotOpenCount = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131363472.setOnClickListener(null);
    view2131363472 = null;
    view2131362519.setOnClickListener(null);
    view2131362519 = null;
    view2131362515.setOnClickListener(null);
    view2131362515 = null;
  }
}
