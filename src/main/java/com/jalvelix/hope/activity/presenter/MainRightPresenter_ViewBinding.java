/*
 * Looks up right_view_pager in the source view and assigns it to MainRightPresenter.mViewPager,
 * throwing if the id is missing or is not a ViewPager; unbind nulls the field again and throws if
 * called a second time.
 */
package com.jalvelix.hope.activity.presenter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class MainRightPresenter_ViewBinding implements Unbinder {
  private MainRightPresenter target;

  @UiThread
  public MainRightPresenter_ViewBinding(MainRightPresenter target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.right_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainRightPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
