/*
 * Connects EventTaskActivity's fields to views in its layout, routes their clicks to its methods,
 * and later undoes both. The one-argument constructor looks views up in the activity's decor view.
 * The two-argument constructor fills each field by id, throwing when a required view is missing or
 * of the wrong type, and attaches debounced listeners to the join, decline and next views.
 * unbind() clears fields and listeners and may run only once.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.google.android.material.internal.BaselineLayout;

public class EventTaskActivity_ViewBinding implements Unbinder {
  private EventTaskActivity target;

  /**
   * Click views are kept so unbind() can remove their listeners.
   */
  private View tvJoinView;
  private View tvNotJoinView;
  private View ivNextView;

  @UiThread
  public EventTaskActivity_ViewBinding(EventTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventTaskActivity_ViewBinding(final EventTaskActivity target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", PrinterTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'join'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    tvJoinView = view;
    // DebouncingOnClickListener ignores further clicks on bound views until a re-enable it posts
    // to the main thread has run, so a rapid double tap calls join() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.join();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_join, "field 'tvNotJoin' and method 'notJoin'");
    target.tvNotJoin = Utils.castView(view, R.id.tv_not_join, "field 'tvNotJoin'", TextView.class);
    tvNotJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notJoin();
      }
    });
    target.baseLine = Utils.findRequiredViewAsType(source, R.id.base_line, "field 'baseLine'", BaselineLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'next'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventTaskActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvJoin = null;
    target.tvNotJoin = null;
    target.baseLine = null;
    target.ivNext = null;

    // Removing the listeners stops these views from calling back into an unbound activity.
    tvJoinView.setOnClickListener(null);
    tvJoinView = null;
    tvNotJoinView.setOnClickListener(null);
    tvNotJoinView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
  }
}
