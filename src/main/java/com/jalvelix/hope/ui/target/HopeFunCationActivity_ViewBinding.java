/*
 * Binds the views of HopeFunCationActivity's layout into its fields and sends clicks on five views
 * to its methods, in the ButterKnife style. The constructor looks up each view by id under a root
 * view and assigns the five widget fields. It also attaches a debouncing click listener to each of
 * the five click targets and keeps those views in private fields. unbind is meant to run once
 * after binding: it clears the activity's fields and detaches every listener, and a second call
 * throws.
 */
package com.jalvelix.hope.ui.target;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class HopeFunCationActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and click callbacks; unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  private HopeFunCationActivity target;

  private View rlHaveTaskView;

  private View llWriteDiaryView;

  private View llMvView;

  private View llCreateHopeView;

  private View llEncounterView;

  public HopeFunCationActivity_ViewBinding(HopeFunCationActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HopeFunCationActivity_ViewBinding(final HopeFunCationActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target; findRequiredView throws, quoting this
    // description, if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.rl_have_task, "field 'rlHaveTask' and method 'doTask'");
    target.rlHaveTask = Utils.castView(view, R.id.rl_have_task, "field 'rlHaveTask'", RelativeLayout.class);
    // Kept so unbind can remove the listener; the click-only views below are stored the same way.
    rlHaveTaskView = view;
    // The listener calls the captured final target, so it keeps the activity reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doTask();
      }
    });
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.rlInputPassword = Utils.findRequiredViewAsType(source, R.id.rl_input_password, "field 'rlInputPassword'", RelativeLayout.class);
    target.scrollTarget = Utils.findRequiredViewAsType(source, R.id.scroll_target, "field 'scrollTarget'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_write_diary, "method 'writeDiary'");
    llWriteDiaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.writeDiary();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mv, "method 'playHopeVideo'");
    llMvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playHopeVideo();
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
  }

  @Override
  public void unbind() {
    // Reads and then clears target before anything else, so a second unbind sees null and throws
    // instead of clearing twice.
    HopeFunCationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHaveTask = null;
    target.tvRemind = null;
    target.ivPlay = null;
    target.rlInputPassword = null;
    target.scrollTarget = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    rlHaveTaskView.setOnClickListener(null);
    rlHaveTaskView = null;
    llWriteDiaryView.setOnClickListener(null);
    llWriteDiaryView = null;
    llMvView.setOnClickListener(null);
    llMvView = null;
    llCreateHopeView.setOnClickListener(null);
    llCreateHopeView = null;
    llEncounterView.setOnClickListener(null);
    llEncounterView = null;
  }
}
