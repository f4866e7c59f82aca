/*
 * Fills SealCapsuleTime's tvType and tvValue from its view tree by id and clears them again on
 * unbind.
 */
package com.jalvelix.hope.widght;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

/**
 * Binds SealCapsuleTime's @BindView fields (what butterknife-compiler generates for them).
 */
public class SealCapsuleTime_ViewBinding implements Unbinder {
  private SealCapsuleTime target;

  @UiThread
  public SealCapsuleTime_ViewBinding(SealCapsuleTime target) {
    // The target itself serves as the root searched for the views.
    this(target, target);
  }

  @UiThread
  public SealCapsuleTime_ViewBinding(SealCapsuleTime target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws when the id is missing or the view has another type,
    // so a layout without these views fails here.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    SealCapsuleTime target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvValue = null;
  }
}
