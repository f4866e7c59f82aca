/*
 * Fills three fields of CpRightControl from a view hierarchy and clears them again. The
 * constructor looks up each id in source and throws if a view is absent or of another class.
 * unbind() nulls the fields and can run only once.
 */
package com.jalvelix.hope.ui.accompany.weight;

import android.view.View;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

/**
 * Binds the drawer, its top image and the guide pager of the right-hand drawer from the activity's layout.
 */
public class CpRightControl_ViewBinding implements Unbinder {
  private CpRightControl target;

  public CpRightControl_ViewBinding(CpRightControl target, View source) {
    this.target = target;

    // The description string is used only in the error message when the id is missing or the view
    // has the wrong class.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.ivRightTope = Utils.findRequiredViewAsType(source, R.id.iv_right_top, "field 'ivRightTope'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.right_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CpRightControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.ivRightTope = null;
    target.mViewPager = null;
  }
}
