/*
 * Looks up the activity's text view and jump button by resource id and sends clicks on the button
 * to the activity's jump method. The constructor keeps the button view in jumpView so that unbind
 * can later detach its listener and clear the activity's fields.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class LostPermissionActivity_ViewBinding implements Unbinder {
  private LostPermissionActivity target;

  private View jumpView;

  public LostPermissionActivity_ViewBinding(LostPermissionActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LostPermissionActivity_ViewBinding(final LostPermissionActivity target, View source) {
    this.target = target;

    target.tvLostPermission = Utils.findRequiredViewAsType(source, R.id.tv_lost_permission, "field 'tvLostPermission'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_jump, "field 'tvJump' and method 'jump'");
    target.tvJump = Utils.castView(view, R.id.btn_jump, "field 'tvJump'", TextView.class);
    jumpView = view;
    // Butter Knife's debouncing listener suppresses repeated clicks that arrive in quick
    // succession before calling jump.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jump();
      }
    });
  }

  @Override
  public void unbind() {
    LostPermissionActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLostPermission = null;
    target.tvJump = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    jumpView.setOnClickListener(null);
    jumpView = null;
  }
}
