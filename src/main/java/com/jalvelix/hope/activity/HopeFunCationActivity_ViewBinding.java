/*
 * Binds HopeFunCationActivity to its layout with ButterKnife. The constructor looks up each
 * required view under a root view and stores four of them in the activity's fields. It also
 * attaches debounced click listeners that forward to activity methods such as doTask, writeDiary
 * and message. Every view that got a listener is kept in a private field, so unbind can later
 * detach the listener, clear the activity's fields and drop the binding; unbind works only once.
 */
package com.jalvelix.hope.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class HopeFunCationActivity_ViewBinding implements Unbinder {
  private HopeFunCationActivity target;

  private View rlHaveTaskView;
  private View llWriteDiaryView;
  private View backHomeView;
  private View llCreateHopeView;
  private View llEncounterView;
  private View rlMessageView;

  @UiThread
  public HopeFunCationActivity_ViewBinding(HopeFunCationActivity target) {
    // The window's decor view is the search root, so the activity must already have set its
    // content view or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HopeFunCationActivity_ViewBinding(final HopeFunCationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string only
    // feeds that error message; castView then throws unless the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_have_task, "field 'rlHaveTask' and method 'doTask'");
    target.rlHaveTask = Utils.castView(view, R.id.rl_have_task, "field 'rlHaveTask'", RelativeLayout.class);
    rlHaveTaskView = view;
    // A DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap runs doTask once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doTask();
      }
    });
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.message = Utils.findRequiredView(source, R.id.message, "field 'message'");
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    // Click-only views have no activity field, so this reference is the only handle unbind has on
    // the listener.
    view = Utils.findRequiredView(source, R.id.ll_write_diary, "method 'writeDiary'");
    llWriteDiaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.writeDiary();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_home, "method 'backHome'");
    backHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_create_hope, "method 'createHope'");
    llCreateHopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createHope();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_encounter, "method 'encounter'");
    llEncounterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.encounter();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'message'");
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HopeFunCationActivity target = this.target;
    // target is nulled by the first call, so a second call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHaveTask = null;
    target.tvRemind = null;
    target.message = null;
    target.tvMessageCount = null;

    // Each anonymous listener captured target, so a listener left on a surviving view would keep
    // the activity reachable.
    rlHaveTaskView.setOnClickListener(null);
    rlHaveTaskView = null;
    llWriteDiaryView.setOnClickListener(null);
    llWriteDiaryView = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;
    llCreateHopeView.setOnClickListener(null);
    llCreateHopeView = null;
    llEncounterView.setOnClickListener(null);
    llEncounterView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
  }
}
