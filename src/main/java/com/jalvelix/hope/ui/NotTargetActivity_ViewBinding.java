/*
 * Wires NotTargetActivity's add and remind views to intenCreate and showRemind through debouncing
 * click listeners, and keeps the views so unbind can remove those listeners.
 */
package com.jalvelix.hope.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class NotTargetActivity_ViewBinding implements Unbinder {
  private NotTargetActivity target;

  private View viewAdd;

  private View remindView;

  public NotTargetActivity_ViewBinding(NotTargetActivity target) {
    // The window's decor view serves as the search root when no source is given.
    this(target, target.getWindow().getDecorView());
  }

  public NotTargetActivity_ViewBinding(final NotTargetActivity target, View source) {
    this.target = target;

    View view;
    // Both views are required, so a layout missing either id fails while binding.
    view = Utils.findRequiredView(source, R.id.view_add, "method 'intenCreate'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intenCreate();
      }
    });
    view = Utils.findRequiredView(source, R.id.remindView, "method 'showRemind'");
    remindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRemind();
      }
    });
  }

  @Override
  public void unbind() {
    NotTargetActivity target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewAdd.setOnClickListener(null);
    viewAdd = null;
    remindView.setOnClickListener(null);
    remindView = null;
  }
}
