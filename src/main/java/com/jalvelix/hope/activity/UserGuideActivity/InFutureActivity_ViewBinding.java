/*
 * Binds InFutureActivity's views in ButterKnife's generated form. The text and the arrow both
 * route clicks to next() through debouncing listeners. The clock, the password clock and the year
 * label are bound without handlers. unbind() nulls all five fields and detaches both listeners.
 */
package com.jalvelix.hope.activity.UserGuideActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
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

  /**
   * Both clickable views are kept so unbind() can detach their listeners.
   */
  private View viewTvNext;
  private View viewIvNext;

  @UiThread
  public InFutureActivity_ViewBinding(InFutureActivity target) {
    // Searches the window's decor view, so every bound ID must exist in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InFutureActivity_ViewBinding(final InFutureActivity target, View source) {
    this.target = target;

    View view;
    // tvNext and ivNext share next(), so tapping either one advances the same way.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'next'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", PrinterTextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.clockView = Utils.findRequiredViewAsType(source, R.id.clock_view, "field 'clockView'", TimeElapseView.class);
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'next'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    viewIvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // A missing ID makes findRequiredViewAsType throw IllegalStateException with this description.
    target.clockPasswordView = Utils.findRequiredViewAsType(source, R.id.clock_set_password, "field 'clockPasswordView'", ClockPasswordView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InFutureActivity target = this.target;
    // Guards against a second unbind() running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNext = null;
    target.clockView = null;
    target.ivNext = null;
    target.clockPasswordView = null;
    target.tvYear = null;

    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewIvNext.setOnClickListener(null);
    viewIvNext = null;
  }
}
