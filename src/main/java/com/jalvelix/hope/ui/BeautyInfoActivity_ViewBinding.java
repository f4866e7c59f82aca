/*
 * Finds BeautyInfoActivity's pager and tab layout by id in the window's decor view and assigns
 * them to its fields, throwing if either is missing. Unbind clears the fields and throws if called
 * a second time.
 */
package com.jalvelix.hope.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.google.android.material.tabs.TabLayout;

public class BeautyInfoActivity_ViewBinding implements Unbinder {
  private BeautyInfoActivity target;

  public BeautyInfoActivity_ViewBinding(BeautyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BeautyInfoActivity_ViewBinding(BeautyInfoActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    BeautyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
