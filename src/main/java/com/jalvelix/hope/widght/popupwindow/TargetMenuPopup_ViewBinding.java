/*
 * Looks up the rl_menu RelativeLayout under the source view and stores it in the popup's rlMenu
 * field, and unbind later sets that field back to null.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class TargetMenuPopup_ViewBinding implements Unbinder {
  private TargetMenuPopup target;

  public TargetMenuPopup_ViewBinding(TargetMenuPopup target, View source) {
    this.target = target;

    target.rlMenu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TargetMenuPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw at the null check above.
    this.target = null;

    target.rlMenu = null;
  }
}
