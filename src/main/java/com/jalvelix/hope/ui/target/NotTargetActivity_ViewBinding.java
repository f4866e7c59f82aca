/*
 * Connects NotTargetActivity's add view and reminder view to intenCreate and showRemind through
 * debouncing click listeners. It holds both views so unbind can detach them. The bindings are made
 * once in the constructor; unbind clears them and throws if called again.
 */
package com.jalvelix.hope.ui.target;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class NotTargetActivity_ViewBinding implements Unbinder {
  private NotTargetActivity target;

  private View viewAddView;

  private View remindView;

  public NotTargetActivity_ViewBinding(NotTargetActivity target) {
    // Looks the views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NotTargetActivity_ViewBinding(final NotTargetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_add, "method 'intenCreate'");
    viewAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intenCreate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind, "method 'showRemind'");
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    viewAddView.setOnClickListener(null);
    viewAddView = null;
    remindView.setOnClickListener(null);
    remindView = null;
  }
}
