/*
 * Binds the views of an encounter-capsule screen into an EncounterCapsuleFragment and wires their
 * clicks to the fragment's methods, using ButterKnife. The constructor looks up each view by id
 * under the given root, writes it into a package-visible field of the fragment and, for clickable
 * views, installs a debouncing listener that calls back into the fragment. Views that carry a
 * listener are also kept in this object, so that unbind can later detach those listeners and null
 * every field it filled. Create one instance per inflated root and call unbind exactly once when
 * that view is torn down.
 */
package com.jalvelix.hope.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.wirelesspienetwork.overview.views.Overview;

public class EncounterCapsuleFragment_ViewBinding implements Unbinder {
  private EncounterCapsuleFragment target;

  /**
   * Each ClickTarget field holds the exact view that got a listener, because unbind must detach
   * listeners from those same views after the fragment's fields have already been cleared.
   */
  private View tvHopePromiseClickTarget;

  private View btnDigClickTarget;

  private View tvFansCountClickTarget;

  private View tvNewCountClickTarget;

  private View llCountClickTarget;

  @UiThread
  public EncounterCapsuleFragment_ViewBinding(final EncounterCapsuleFragment target,
                                              View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the description string is only
    // used to name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_hope_promise, "field 'tvHopePromise' and method 'showHopePromise'");
    // castView throws if the found view is not a TextView, so one view object serves both as the
    // field and as the click source.
    target.tvHopePromise = Utils.castView(view, R.id.tv_hope_promise, "field 'tvHopePromise'", TextView.class);
    tvHopePromiseClickTarget = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive before it
    // re-enables itself, so a quick double tap runs showHopePromise once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHopePromise();
      }
    });
    // findRequiredViewAsType does lookup and cast in one step; these views get no listener and so
    // have no ClickTarget field.
    target.stack = Utils.findRequiredViewAsType(source, R.id.stackView, "field 'stack'", Overview.class);
    view = Utils.findRequiredView(source, R.id.btn_dig, "field 'btnDig' and method 'showDigCapsule'");
    target.btnDig = Utils.castView(view, R.id.btn_dig, "field 'btnDig'", ImageView.class);
    btnDigClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDigCapsule();
      }
    });
    target.llUserAvatar = Utils.findRequiredViewAsType(source, R.id.ll_user_avatar, "field 'llUserAvatar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fans_count, "field 'tvFansCount' and method 'intentFriendList'");
    target.tvFansCount = Utils.castView(view, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
    tvFansCountClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentFriendList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_count, "field 'tvNewCount' and method 'AccompanyCapsule'");
    target.tvNewCount = Utils.castView(view, R.id.tv_new_count, "field 'tvNewCount'", TextView.class);
    tvNewCountClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AccompanyCapsule();
      }
    });
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.tvDigCount = Utils.findRequiredViewAsType(source, R.id.tv_dig_count, "field 'tvDigCount'", TextView.class);
    target.tvCompanion = Utils.findRequiredViewAsType(source, R.id.tv_companion, "field 'tvCompanion'", TextView.class);
    target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
    // ll_count has no field, only a listener, and it calls the same intentFriendList as
    // tv_fans_count, so tapping either view opens the same screen.
    view = Utils.findRequiredView(source, R.id.ll_count, "method 'intentFriendList'");
    llCountClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentFriendList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EncounterCapsuleFragment target = this.target;
    // A second unbind on the same instance fails here rather than touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so even if a later step throws, another unbind call
    // still reports the bindings as cleared.
    this.target = null;

    target.tvHopePromise = null;
    target.stack = null;
    target.btnDig = null;
    target.llUserAvatar = null;
    target.tvFansCount = null;
    target.tvNewCount = null;
    target.tvLastTime = null;
    target.tvDigCount = null;
    target.tvCompanion = null;
    target.tvNotData = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer keep it reachable.
    tvHopePromiseClickTarget.setOnClickListener(null);
    tvHopePromiseClickTarget = null;
    btnDigClickTarget.setOnClickListener(null);
    btnDigClickTarget = null;
    tvFansCountClickTarget.setOnClickListener(null);
    tvFansCountClickTarget = null;
    tvNewCountClickTarget.setOnClickListener(null);
    tvNewCountClickTarget = null;
    llCountClickTarget.setOnClickListener(null);
    llCountClickTarget = null;
  }
}
