/*
 * Attaches a debounced click on btn_jump that calls the activity's jump method. No fields are
 * bound. unbind removes the listener and can only run once; a second call throws
 * IllegalStateException.
 */
package com.jalvelix.hope.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class LostPermissionActivity_ViewBinding implements Unbinder {
  private LostPermissionActivity target;

  private View btnJumpView;

  @UiThread
  public LostPermissionActivity_ViewBinding(LostPermissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LostPermissionActivity_ViewBinding(final LostPermissionActivity target, View source) {
    this.target = target;

    View view;
    // A required view: a missing btn_jump throws, with "method 'jump'" in the message.
    view = Utils.findRequiredView(source, R.id.btn_jump, "method 'jump'");
    btnJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jump();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Setting target to null marks the bindings as cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnJumpView.setOnClickListener(null);
    btnJumpView = null;
  }
}
