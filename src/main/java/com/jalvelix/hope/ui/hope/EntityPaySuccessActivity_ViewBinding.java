/*
 * Binds EntityPaySuccessActivity's iv_ok view by hand in ButterKnife's generated style. The
 * constructor routes debounced clicks on iv_ok to muFinish, and unbind removes that listener.
 */
package com.jalvelix.hope.ui.hope;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class EntityPaySuccessActivity_ViewBinding implements Unbinder {
  private EntityPaySuccessActivity target;

  private View ivOkView;

  /**
   * Uses the window's decor view as the search root, so iv_ok must be somewhere in the activity's
   * content.
   */
  public EntityPaySuccessActivity_ViewBinding(EntityPaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EntityPaySuccessActivity_ViewBinding(final EntityPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_ok is missing, and the description string names muFinish in
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_ok, "method 'muFinish'");
    ivOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.muFinish();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivOkView.setOnClickListener(null);
    ivOkView = null;
  }
}
