/*
 * Binds EventTaskActivity's views to its fields and connects three clickable views to its
 * handlers: tv_join to join(), tv_not_join to notJoin(), and iv_next to next(). The one-argument
 * constructor uses the window's decor view as the lookup root. Any missing or mistyped view throws
 * during construction. unbind nulls the fields and detaches the three listeners, and may run only
 * once.
 */
package com.jalvelix.hope.ui.userguide;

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
   * The three clickable views are kept here so their listeners can be removed in unbind after the
   * target's fields have been nulled.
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
    // Looked up once as a View and then cast, because the same view fills the tvJoin field and
    // also carries the join() click.
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'join'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    tvJoinView = view;
    // The debouncing listener ignores rapid repeat taps, which works alongside the activity's own
    // Utils.ViewClickable check.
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
    // A second unbind finds the target already null and throws instead of clearing things again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvJoin = null;
    target.tvNotJoin = null;
    target.baseLine = null;
    target.ivNext = null;

    // Detaching each listener keeps late taps from reaching join(), notJoin() or next() on an
    // activity that has been unbound.
    tvJoinView.setOnClickListener(null);
    tvJoinView = null;
    tvNotJoinView.setOnClickListener(null);
    tvNotJoinView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
  }
}
