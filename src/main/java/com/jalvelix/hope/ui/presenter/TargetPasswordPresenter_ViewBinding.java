/*
 * Binds TargetPasswordPresenter's rlPassword to the RelativeLayout with id rl_password inside the
 * source view, failing if that view is missing or of another type, and clears the field on unbind;
 * a second unbind throws, because target is already null.
 */
package com.jalvelix.hope.ui.presenter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class TargetPasswordPresenter_ViewBinding implements Unbinder {
  private TargetPasswordPresenter target;

  public TargetPasswordPresenter_ViewBinding(TargetPasswordPresenter target, View source) {
    this.target = target;

    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TargetPasswordPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPassword = null;
  }
}
