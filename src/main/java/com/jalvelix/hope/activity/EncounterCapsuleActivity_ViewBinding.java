/*
 * Binds the views of an EncounterCapsuleActivity's layout to its fields and sends taps on six
 * views to its handler methods, then undoes all of it in unbind. The two-argument constructor
 * finds each view by resource ID under a root view and casts it to the field's type. For each
 * clickable view it also keeps its own reference, so the listener can be removed later.
 * intentFriendList and AccompanyCapsule can each be reached from two different views. unbind may
 * run only once: the target field works as the flag, and a second call throws
 * IllegalStateException.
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
import com.wirelesspienetwork.overview.views.Overview;

public class EncounterCapsuleActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, which is how a repeat call is detected.
   */
  private EncounterCapsuleActivity target;

  /**
   * The view2131… fields hold clicked views only so that unbind can clear their listeners; for
   * ll_count and fl_new_count they are the only references kept.
   */
  private View view2131363609;

  private View view2131363643;

  private View view2131363324;

  private View view2131363528;

  private View view2131363023;

  private View view2131362888;

  @UiThread
  public EncounterCapsuleActivity_ViewBinding(EncounterCapsuleActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EncounterCapsuleActivity_ViewBinding(final EncounterCapsuleActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error message if the view is missing or has the wrong
    // type; the one view then serves both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_hope_promise, "field 'tvHopePromise' and method 'showHopePromise'");
    target.tvHopePromise = Utils.castView(view, R.id.tv_hope_promise, "field 'tvHopePromise'", TextView.class);
    view2131363609 = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a fast
    // double tap calls showHopePromise once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHopePromise();
      }
    });
    // No click handler here, so lookup and cast happen in one call and no extra reference is kept.
    target.stack = Utils.findRequiredViewAsType(source, R.id.stackView, "field 'stack'", Overview.class);
    view = Utils.findRequiredView(source, R.id.btn_dig, "field 'btnDig' and method 'showDigCapsule'");
    target.btnDig = Utils.castView(view, R.id.btn_dig, "field 'btnDig'", ImageView.class);
    view2131363643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDigCapsule();
      }
    });
    target.llUserAvatar = Utils.findRequiredViewAsType(source, R.id.ll_user_avatar, "field 'llUserAvatar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fans_count, "field 'tvFansCount' and method 'intentFriendList'");
    target.tvFansCount = Utils.castView(view, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
    view2131363324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentFriendList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_count, "field 'tvNewCount' and method 'AccompanyCapsule'");
    target.tvNewCount = Utils.castView(view, R.id.tv_new_count, "field 'tvNewCount'", TextView.class);
    view2131363528 = view;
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
    // ll_count has no field of its own, only a listener; it calls the same intentFriendList as
    // tv_fans_count, so a tap on either runs the same handler.
    view = Utils.findRequiredView(source, R.id.ll_count, "method 'intentFriendList'");
    view2131363023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentFriendList();
      }
    });
    // Same pattern as ll_count: fl_new_count and tv_new_count both call AccompanyCapsule.
    view = Utils.findRequiredView(source, R.id.fl_new_count, "method 'AccompanyCapsule'");
    view2131362888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AccompanyCapsule();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local, so the null check and the clearing below act on the same
    // value even after this.target is reset.
    EncounterCapsuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any code in the activity that uses
    // them after unbind must expect null.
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

    // Clears each listener before dropping the reference, so the views no longer hold anonymous
    // listeners that point at the activity.
    view2131363609.setOnClickListener(null);
    view2131363609 = null;
    view2131363643.setOnClickListener(null);
    view2131363643 = null;
    view2131363324.setOnClickListener(null);
    view2131363324 = null;
    view2131363528.setOnClickListener(null);
    view2131363528 = null;
    view2131363023.setOnClickListener(null);
    view2131363023 = null;
    view2131362888.setOnClickListener(null);
    view2131362888 = null;
  }
}
