/*
 * Looks up the right drawer's DrawerLayout, ViewPager and top ImageView in the given source view
 * and stores them in the control's fields; unbind nulls them. Each lookup throws through
 * ButterKnife's Utils when the id is missing or the view is of another type. A second unbind
 * throws because the target is dropped first.
 */
package com.jalvelix.hope.ui.diary.control;

import android.view.View;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

/**
 * Binds the drawer, its top image and the two-page pager of the right-hand drawer from the activity's layout.
 */
public class DiaryRightControl_ViewBinding implements Unbinder {
  private DiaryRightControl target;

  public DiaryRightControl_ViewBinding(DiaryRightControl target, View source) {
    this.target = target;

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.right_view_pager, "field 'mViewPager'", ViewPager.class);
    target.ivRightTope = Utils.findRequiredViewAsType(source, R.id.iv_right_top, "field 'ivRightTope'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiaryRightControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.mViewPager = null;
    target.ivRightTope = null;
  }
}
