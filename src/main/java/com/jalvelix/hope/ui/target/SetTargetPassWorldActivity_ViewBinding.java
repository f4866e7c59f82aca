/*
 * Connects SetTargetPassWorldActivity's view fields to the views of a layout and wires the
 * iv_submit and tv_next clicks to submit and jump. The constructor looks up every view through
 * Butterknife's required-view checks, which fail when a view is missing or has the wrong type. It
 * keeps the two clickable views so unbind can detach their listeners. unbind works once: it nulls
 * every field and listener and rejects a second call.
 */
package com.jalvelix.hope.ui.target;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.MyTitleBar;

public class SetTargetPassWorldActivity_ViewBinding implements Unbinder {
  private SetTargetPassWorldActivity target;

  private View view2131429243;

  private View view2131431656;

  public SetTargetPassWorldActivity_ViewBinding(SetTargetPassWorldActivity target) {
    // Searches from the window's decor view, so every view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SetTargetPassWorldActivity_ViewBinding(final SetTargetPassWorldActivity target,
      View source) {
    this.target = target;

    target.llFoot = Utils.findRequiredViewAsType(source, R.id.ll_foot, "field 'llFoot'", LinearLayout.class);
    View view;
    // The view is fetched first and cast separately because the same instance is also kept for
    // detaching its click listener in unbind.
    view = Utils.findRequiredView(source, R.id.iv_submit, "field 'ivSubmit' and method 'submit'");
    target.ivSubmit = Utils.castView(view, R.id.iv_submit, "field 'ivSubmit'", ImageView.class);
    view2131429243 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap does not call
    // submit twice.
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
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'jump'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131431656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jump();
      }
    });
    target.myTitleBar = Utils.findRequiredViewAsType(source, R.id.my_title_bar, "field 'myTitleBar'", MyTitleBar.class);
  }

  @Override
  public void unbind() {
    SetTargetPassWorldActivity target = this.target;
    // A second call throws, since the first call has already cleared target.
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
    target.tvPassword = null;
    target.tvNext = null;
    target.myTitleBar = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    view2131429243.setOnClickListener(null);
    view2131429243 = null;
    view2131431656.setOnClickListener(null);
    view2131431656 = null;
  }
}
