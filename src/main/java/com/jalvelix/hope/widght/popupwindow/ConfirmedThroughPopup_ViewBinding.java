/*
 * Wires a popup's NextView. The constructor looks up the required view, stores it in both nvNext
 * and view7f0b08ad, and sends its clicks to the popup's next(). unbind may run only once: it drops
 * the field and detaches the listener through the kept view reference.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.NextView;

public class ConfirmedThroughPopup_ViewBinding implements Unbinder {
  private ConfirmedThroughPopup target;

  private View view7f0b08ad;

  @UiThread
  public ConfirmedThroughPopup_ViewBinding(final ConfirmedThroughPopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nv_next, "field 'nvNext' and method 'next'");
    target.nvNext = Utils.castView(view, R.id.nv_next, "field 'nvNext'", NextView.class);
    // Kept so unbind can still remove the click listener after the popup's nvNext field has been
    // nulled.
    view7f0b08ad = view;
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
    ConfirmedThroughPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nvNext = null;

    view7f0b08ad.setOnClickListener(null);
    view7f0b08ad = null;
  }
}
