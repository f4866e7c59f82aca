/*
 * Binds OpenHopeActivity's viewPager field to the view_page view and clears that binding on
 * unbind.
 */
package com.jalvelix.hope.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class OpenHopeActivity_ViewBinding implements Unbinder {
  private OpenHopeActivity target;

  @UiThread
  public OpenHopeActivity_ViewBinding(OpenHopeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenHopeActivity_ViewBinding(OpenHopeActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the view is missing or of the wrong type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenHopeActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
