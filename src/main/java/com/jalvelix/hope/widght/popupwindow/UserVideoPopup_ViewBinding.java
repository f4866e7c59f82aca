/*
 * Finds the required tv_go TextView of a UserVideoPopup in source and stores it in the popup's
 * tvGo field. unbind clears that field and the kept reference, and throws if it is called a second
 * time.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

/**
 * Binds UserVideoPopup's tv_go; unbind clears it.
 */
public class UserVideoPopup_ViewBinding implements Unbinder {
  private UserVideoPopup target;

  public UserVideoPopup_ViewBinding(UserVideoPopup target, View source) {
    this.target = target;

    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tvGo'", TextView.class);
  }

  @Override
  public void unbind() {
    UserVideoPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGo = null;
  }
}
