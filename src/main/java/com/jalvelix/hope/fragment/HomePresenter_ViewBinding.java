/*
 * Binds HomePresenter's layout views from a root view into its package-visible fields and routes
 * three clicks to its remind, intenCreate and setVisible methods through ButterKnife debouncing
 * listeners. The views that get listeners are kept here so unbind can detach them and then null
 * every field it set on the presenter.
 */
package com.jalvelix.hope.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class HomePresenter_ViewBinding implements Unbinder {
  private HomePresenter target;

  /**
   * These fields exist only so unbind can remove the listeners from the same views it attached
   * them to.
   */
  private View remindClickTarget;

  private View createClickTarget;

  private View setVisibleClickTarget;

  @UiThread
  public HomePresenter_ViewBinding(final HomePresenter target, View source) {
    this.target = target;

    View view;
    target.rlTarget = Utils.findRequiredViewAsType(source, R.id.rl_target, "field 'rlTarget'", RelativeLayout.class);
    target.rlNotTarget = Utils.findRequiredViewAsType(source, R.id.rl_not_target, "field 'rlNotTarget'", RelativeLayout.class);
    // tv_remind is both stored as a field and used as a click source, so one lookup covers both.
    view = Utils.findRequiredView(source, R.id.tv_remind, "field 'tvRemind' and method 'remind'");
    target.tvRemind = Utils.castView(view, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    remindClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remind();
      }
    });
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.labelQuestion = Utils.findRequiredViewAsType(source, R.id.label_question, "field 'labelQuestion'", TextView.class);
    // iv_target_create is bound only for its click, so no presenter field receives it.
    view = Utils.findRequiredView(source, R.id.iv_target_create, "method 'intenCreate'");
    createClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intenCreate();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set_visible, "method 'setVisible'");
    setVisibleClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setVisible();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePresenter target = this.target;
    // Calling unbind twice fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTarget = null;
    target.rlNotTarget = null;
    target.tvRemind = null;
    target.rlPassword = null;
    target.llPassword = null;
    target.labelQuestion = null;

    // Detaching the listeners releases the closures that capture the presenter.
    remindClickTarget.setOnClickListener(null);
    remindClickTarget = null;
    createClickTarget.setOnClickListener(null);
    createClickTarget = null;
    setVisibleClickTarget.setOnClickListener(null);
    setVisibleClickTarget = null;
  }
}
