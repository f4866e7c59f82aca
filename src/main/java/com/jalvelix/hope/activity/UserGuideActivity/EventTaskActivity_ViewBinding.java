/*
 * Wires EventTaskActivity's views and click handlers in ButterKnife's generated form. The
 * constructor finds each view under the given root, stores it in the activity's fields and
 * attaches listeners that call join(), notJoin() and next(). unbind() later clears those fields
 * and detaches the listeners.
 */
package com.jalvelix.hope.activity.UserGuideActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.internal.BaselineLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public class EventTaskActivity_ViewBinding implements Unbinder {
  private EventTaskActivity target;

  /**
   * Kept so unbind() can detach the listeners after the activity's fields are nulled.
   */
  private View viewJoin;
  private View viewNotJoin;
  private View viewNext;

  @UiThread
  public EventTaskActivity_ViewBinding(EventTaskActivity target) {
    // Uses the window's decor view as the search root, so every bound ID must exist in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventTaskActivity_ViewBinding(final EventTaskActivity target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", PrinterTextView.class);
    View view;
    // findRequiredView throws IllegalStateException quoting this description if the ID is absent.
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'join'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    viewJoin = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap calls join() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.join();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_join, "field 'tvNotJoin' and method 'notJoin'");
    target.tvNotJoin = Utils.castView(view, R.id.tv_not_join, "field 'tvNotJoin'", TextView.class);
    viewNotJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notJoin();
      }
    });
    // baseLine is bound without a click handler.
    target.baseLine = Utils.findRequiredViewAsType(source, R.id.base_line, "field 'baseLine'", BaselineLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'next'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    viewNext = view;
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
    // A second unbind() fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvJoin = null;
    target.tvNotJoin = null;
    target.baseLine = null;
    target.ivNext = null;

    viewJoin.setOnClickListener(null);
    viewJoin = null;
    viewNotJoin.setOnClickListener(null);
    viewNotJoin = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
