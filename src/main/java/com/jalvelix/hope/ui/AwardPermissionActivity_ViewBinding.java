/*
 * Attaches a debouncing click listener to btnSubmit that calls AwardPermissionActivity.next,
 * looking under the window's decor view by default. The activity has no bound fields, so unbind
 * only detaches that listener and throws if called a second time.
 */
package com.jalvelix.hope.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class AwardPermissionActivity_ViewBinding implements Unbinder {
  private AwardPermissionActivity target;

  private View view7f090514;

  public AwardPermissionActivity_ViewBinding(AwardPermissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AwardPermissionActivity_ViewBinding(final AwardPermissionActivity target, View source) {
    this.target = target;

    View view;
    // Only a method is bound, so the view is kept in a field just so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'next'");
    view7f090514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    AwardPermissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f090514.setOnClickListener(null);
    view7f090514 = null;
  }
}
