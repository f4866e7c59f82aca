/*
 * Connects a CapsuleActivity to its layout. The constructor resolves the pager, the two tab icons
 * with their underline views, the drawer and its right panel into the activity's fields. It
 * attaches debounced click listeners that send both icons to change and the menu icon to showMenu.
 * unbind nulls those fields and detaches each listener, and it can run only once.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyViewPager;

public class CapsuleActivity_ViewBinding implements Unbinder {
  private CapsuleActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners, including the menu icon,
   * which has no field on the activity.
   */
  private View ivOpenView;
  private View ivNotOpenView;

  private View showMenuView;

  @UiThread
  public CapsuleActivity_ViewBinding(CapsuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CapsuleActivity_ViewBinding(final CapsuleActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyViewPager.class);
    // The icon is found once and used both as the ivOpen field and as the click source; castView
    // checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_open, "field 'ivOpen' and method 'change'");
    target.ivOpen = Utils.castView(view, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    ivOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so change can tell the two icons apart by id.
        target.change(p0);
      }
    });
    target.vOpen = Utils.findRequiredView(source, R.id.v_open, "field 'vOpen'");
    view = Utils.findRequiredView(source, R.id.iv_not_open, "field 'ivNotOpen' and method 'change'");
    target.ivNotOpen = Utils.castView(view, R.id.iv_not_open, "field 'ivNotOpen'", ImageView.class);
    ivNotOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change(p0);
      }
    });
    target.vNotOpen = Utils.findRequiredView(source, R.id.v_not_open, "field 'vNotOpen'");
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_show_menu, "method 'showMenu'");
    showMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CapsuleActivity target = this.target;
    // Fails on a second call, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.ivOpen = null;
    target.vOpen = null;
    target.ivNotOpen = null;
    target.vNotOpen = null;
    target.drawerLayout = null;
    target.llRight = null;

    ivOpenView.setOnClickListener(null);
    ivOpenView = null;
    ivNotOpenView.setOnClickListener(null);
    ivNotOpenView = null;
    showMenuView.setOnClickListener(null);
    showMenuView = null;
  }
}
