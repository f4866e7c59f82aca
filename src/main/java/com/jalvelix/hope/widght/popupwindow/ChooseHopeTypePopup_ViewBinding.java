/*
 * Binds the popup's required LinearLayout, found in the given root view, into its llType field,
 * and clears that field again on unbind.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class ChooseHopeTypePopup_ViewBinding implements Unbinder {
  private ChooseHopeTypePopup target;

  @UiThread
  public ChooseHopeTypePopup_ViewBinding(ChooseHopeTypePopup target, View source) {
    this.target = target;

    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseHopeTypePopup target = this.target;
    // A second unbind call fails here, because the first one has already nulled the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llType = null;
  }
}
