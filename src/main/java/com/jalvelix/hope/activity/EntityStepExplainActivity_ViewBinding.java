/*
 * Binds an EntityStepExplainActivity's drawer and its right-hand panel to fields, and routes taps
 * on tv_next and tv_menu_right to next and showRight. The constructor keeps the two clicked views
 * so that unbind can remove their listeners. unbind clears the fields and listeners and, like the
 * other bindings, throws IllegalStateException on a second call.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class EntityStepExplainActivity_ViewBinding implements Unbinder {
  private EntityStepExplainActivity target;

  private View view2131363627;

  private View view2131363606;

  @UiThread
  public EntityStepExplainActivity_ViewBinding(EntityStepExplainActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntityStepExplainActivity_ViewBinding(final EntityStepExplainActivity target,
      View source) {
    this.target = target;

    View view;
    // The drawer_right view must really be a FrameLayout, matching the field type, or the typed
    // lookup fails.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerRight = Utils.findRequiredViewAsType(source, R.id.drawer_right, "field 'drawerRight'", FrameLayout.class);
    // tv_next has no field, only a listener that calls next.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'next'");
    view2131363627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_right, "method 'showRight'");
    view2131363606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRight();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntityStepExplainActivity target = this.target;
    // A null target means unbind already ran; throwing stops a second clear of listeners whose
    // references are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.drawerRight = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // activity through the anonymous listeners.
    view2131363627.setOnClickListener(null);
    view2131363627 = null;
    view2131363606.setOnClickListener(null);
    view2131363606 = null;
  }
}
