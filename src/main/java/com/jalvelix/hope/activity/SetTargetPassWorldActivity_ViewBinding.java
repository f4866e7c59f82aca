/*
 * Connects the activity's view fields to their layout ids and the submit button's click to submit,
 * then undoes both in unbind. The constructor finds each required view in source and casts it to
 * the field's type. The button view is also kept in its own field so that unbind can detach its
 * listener. unbind works only once: a second call throws IllegalStateException because target is
 * already null.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ClockPasswordView;

public class SetTargetPassWorldActivity_ViewBinding implements Unbinder {
  private SetTargetPassWorldActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View view2131362584;

  @UiThread
  public SetTargetPassWorldActivity_ViewBinding(SetTargetPassWorldActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetTargetPassWorldActivity_ViewBinding(final SetTargetPassWorldActivity target,
      View source) {
    this.target = target;

    View view;
    target.llFoot = Utils.findRequiredViewAsType(source, R.id.ll_foot, "field 'llFoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_submit, "field 'ivSubmit' and method 'submit'");
    target.ivSubmit = Utils.castView(view, R.id.iv_submit, "field 'ivSubmit'", ImageView.class);
    view2131362584 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before it calls submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llNotSet = Utils.findRequiredViewAsType(source, R.id.ll_not_set, "field 'llNotSet'", LinearLayout.class);
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
    target.tvNotSet = Utils.findRequiredViewAsType(source, R.id.tv_not_set, "field 'tvNotSet'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.clockPasswordView = Utils.findRequiredViewAsType(source, R.id.clock_set_password, "field 'clockPasswordView'", ClockPasswordView.class);
    target.tvDownTime = Utils.findRequiredViewAsType(source, R.id.tv_down_time, "field 'tvDownTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetTargetPassWorldActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFoot = null;
    target.ivSubmit = null;
    target.tvStatus = null;
    target.llNotSet = null;
    target.llSuccess = null;
    target.tvNotSet = null;
    target.tvError = null;
    target.clockPasswordView = null;
    target.tvDownTime = null;
    target.llTime = null;
    target.tvPassword = null;

    // Removes the listener, which holds a reference to target, and drops the view reference.
    view2131362584.setOnClickListener(null);
    view2131362584 = null;
  }
}
