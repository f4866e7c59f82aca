/*
 * Binds CpCountTipPopup's tvCount and its showClub click handler to views in the inflated layout,
 * and clears both on unbind. The constructor throws if a required id is missing. unbind works
 * once, and a second call throws IllegalStateException.
 */
package com.jalvelix.hope.ui.accompany.weight;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class CpCountTipPopup_ViewBinding implements Unbinder {
  private CpCountTipPopup target;

  /**
   * Held so unbind can remove the click listener it set.
   */
  private View viewAddHopeClub;

  @UiThread
  public CpCountTipPopup_ViewBinding(final CpCountTipPopup target, View source) {
    this.target = target;

    View view;
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_add_hope_club, "method 'showClub'");
    viewAddHopeClub = view;
    // The debouncing listener drops rapid repeat clicks, so showClub does not open several popups
    // from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showClub();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CpCountTipPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind fail at the null check.
    this.target = null;

    target.tvCount = null;

    viewAddHopeClub.setOnClickListener(null);
    viewAddHopeClub = null;
  }
}
