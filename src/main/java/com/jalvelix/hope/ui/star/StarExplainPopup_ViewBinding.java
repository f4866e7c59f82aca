/*
 * Connects StarExplainPopup's fields and its close action to the views under a given root. The
 * constructor looks up the pager and the indicator by id and wires the close icon to
 * target.close(); a required view that is missing makes the lookup throw. unbind reverses every
 * step.
 */
package com.jalvelix.hope.ui.star;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CirclePageIndicator;

public class StarExplainPopup_ViewBinding implements Unbinder {
  private StarExplainPopup target;

  /**
   * Keeps the close icon so that unbind can detach its click listener.
   */
  private View view7f0b05c8;

  @UiThread
  public StarExplainPopup_ViewBinding(final StarExplainPopup target, View source) {
    this.target = target;

    View view;
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pager_point, "field 'pageIndicator'", CirclePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    view7f0b05c8 = view;
    // The debouncing listener ignores clicks that come in rapid succession, so a double tap calls
    // close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StarExplainPopup target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPage = null;
    target.pageIndicator = null;

    view7f0b05c8.setOnClickListener(null);
    view7f0b05c8 = null;
  }
}
