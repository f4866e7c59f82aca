/*
 * Binds GoCreateOneYearActivity's drawer field and wires two clickable labels: tv_next to next and
 * tv_narrate to showRight. Neither label is stored on the activity; the views are kept here only
 * so unbind can detach their listeners.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class GoCreateOneYearActivity_ViewBinding implements Unbinder {
  private GoCreateOneYearActivity target;

  private View next;

  private View showRight;

  @UiThread
  public GoCreateOneYearActivity_ViewBinding(GoCreateOneYearActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoCreateOneYearActivity_ViewBinding(final GoCreateOneYearActivity target, View source) {
    this.target = target;

    // Throws at bind time if drawer_layout is missing or is not a DrawerLayout, before showRight
    // could use it.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'next'");
    next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_narrate, "method 'showRight'");
    showRight = view;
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
    GoCreateOneYearActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws rather than detaching
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;

    next.setOnClickListener(null);
    next = null;
    showRight.setOnClickListener(null);
    showRight = null;
  }
}
