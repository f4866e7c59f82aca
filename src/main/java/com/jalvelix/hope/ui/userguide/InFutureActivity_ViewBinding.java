/*
 * Wires InFutureActivity to its layout. Views are looked up by id and cast into the activity's
 * fields, and both the tv_next text and the iv_next image get debounced click listeners that call
 * next(). unbind clears those fields and listeners and can run once; a second call throws
 * IllegalStateException.
 */
package com.jalvelix.hope.ui.userguide;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.TimeElapseView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public class InFutureActivity_ViewBinding implements Unbinder {
  private InFutureActivity target;

  private View tvNextView;

  private View ivNextView;

  public InFutureActivity_ViewBinding(InFutureActivity target) {
    // With no explicit root given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InFutureActivity_ViewBinding(final InFutureActivity target, View source) {
    this.target = target;

    View view;
    // tv_next serves both as the tvNext field and as a click target; findRequiredView throws if
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'next'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", PrinterTextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.clockView = Utils.findRequiredViewAsType(source, R.id.clock_view, "field 'clockView'", TimeElapseView.class);
    target.clockPasswordView = Utils.findRequiredViewAsType(source, R.id.clock_set_password, "field 'clockPasswordView'", ClockPasswordView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    // iv_next has no field; only its view is kept so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'next'");
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    InFutureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind hit the check above.
    this.target = null;

    target.tvNext = null;
    target.clockView = null;
    target.clockPasswordView = null;
    target.tvYear = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
  }
}
