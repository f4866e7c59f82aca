/*
 * Fills one required field of the popup from a root view the caller passes in, as there is no
 * decor-view constructor; unbind then nulls that field and may run only once, since a second call
 * throws.
 */
package com.jalvelix.hope.ui.hope.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

/**
 * Binds ChooseDigTypePopup's ll_type panel; unbind clears it.
 */
public class ChooseDigTypePopup_ViewBinding implements Unbinder {
  private ChooseDigTypePopup target;

  public ChooseDigTypePopup_ViewBinding(ChooseDigTypePopup target, View source) {
    this.target = target;

    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseDigTypePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llType = null;
  }
}
