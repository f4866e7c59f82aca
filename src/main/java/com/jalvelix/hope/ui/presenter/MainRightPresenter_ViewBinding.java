/*
 * Binds MainRightPresenter's mViewPager to the ViewPager with id right_view_pager inside the
 * source view, failing at once if that view is missing or of another type, and clears the field
 * again on unbind; a second unbind throws, because the first sets target to null.
 */
package com.jalvelix.hope.ui.presenter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class MainRightPresenter_ViewBinding implements Unbinder {
  private MainRightPresenter target;

  public MainRightPresenter_ViewBinding(MainRightPresenter target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.right_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainRightPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
