/*
 * Binds InFutureActivity's year label, clock views, next text and next arrow from the layout by
 * id, and sends debounced clicks on both the next text and the arrow to next(). The constructor
 * throws when a required view is missing or of the wrong type. unbind() clears the five fields and
 * both listeners, and throws if called again.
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
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.TimeElapseView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public class InFutureActivity_ViewBinding implements Unbinder {
  private InFutureActivity target;

  /**
   * Both click views are kept so unbind() can detach their listeners.
   */
  private View tvNextView;
  private View ivNextView;

  @UiThread
  public InFutureActivity_ViewBinding(InFutureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InFutureActivity_ViewBinding(final InFutureActivity target, View source) {
    this.target = target;

    View view;
    // The next text is a PrinterTextView that also works as a button.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'next'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", PrinterTextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.clockView = Utils.findRequiredViewAsType(source, R.id.clockView, "field 'clockView'", TimeElapseView.class);
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'next'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    // Uses the same handler as the text, so a tap on either view leads to next().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.clockPasswordView = Utils.findRequiredViewAsType(source, R.id.clockPasswordView, "field 'clockPasswordView'", ClockPasswordView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InFutureActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNext = null;
    target.clockView = null;
    target.ivNext = null;
    target.clockPasswordView = null;
    target.tvYear = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
  }
}
