/*
 * Wires the activity's tv_btn view to its tvBtn field and to invite() as the click handler, and
 * undoes both in unbind().
 */
package com.jalvelix.hope.ui.hope;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class InviteOtherActivity_ViewBinding implements Unbinder {
  private InviteOtherActivity target;

  private View tvBtnView;

  public InviteOtherActivity_ViewBinding(InviteOtherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteOtherActivity_ViewBinding(final InviteOtherActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'invite'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    // The debouncing listener ignores rapid repeat clicks and passes single clicks through to
    // invite().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invite();
      }
    });
  }

  @Override
  public void unbind() {
    InviteOtherActivity target = this.target;
    // A second unbind fails here, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtn = null;

    // Removes the click listener so the view no longer calls back into the activity.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
