/*
 * Binds FansPartnerActivity's myTitleBar field to the my_title_bar view and throws if that id is
 * missing or not a MyTitleBar. unbind clears the field and may run only once.
 */
package com.jalvelix.hope.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public class FansPartnerActivity_ViewBinding implements Unbinder {
  private FansPartnerActivity target;

  public FansPartnerActivity_ViewBinding(FansPartnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FansPartnerActivity_ViewBinding(FansPartnerActivity target, View source) {
    this.target = target;

    target.myTitleBar = Utils.findRequiredViewAsType(source, R.id.my_title_bar, "field 'myTitleBar'", MyTitleBar.class);
  }

  @Override
  public void unbind() {
    FansPartnerActivity target = this.target;
    // A null target means unbind has already run, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTitleBar = null;
  }
}
