/*
 * Binds the views of the set-target screen to fields of a SetTargetActivity and wires their clicks
 * to its methods, using ButterKnife's Unbinder contract. The constructor looks up every view under
 * a root view, stores them in the activity, and attaches debounced click listeners. Views that
 * carry a listener are also kept in this object's own fields so that unbind() can detach the
 * listeners later. unbind() may run only once, after construction; it clears the activity's view
 * fields and every listener it set.
 */
package com.jalvelix.hope.ui.target;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class SetTargetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats a null value as proof that the
   * bindings were already cleared.
   */
  private SetTargetActivity target;

  /**
   * Each of these fields keeps one clicked view so unbind() can remove its listener; tv_submit's
   * view is held only in view1739, because the activity gets no field for it.
   */
  private View view16fa;

  private View view1710;

  private View viewb077;

  private View view16e1;

  private View view1735;

  private View viewac15;

  private View view1739;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public SetTargetActivity_ViewBinding(SetTargetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetTargetActivity_ViewBinding(final SetTargetActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the error raised when a required view is missing.
    target.etStudyTarget = Utils.findRequiredViewAsType(source, R.id.tv_study_target, "field 'etStudyTarget'", EditText.class);
    target.etWorkTarget = Utils.findRequiredViewAsType(source, R.id.tv_work_target, "field 'etWorkTarget'", EditText.class);
    target.etFeelTarget = Utils.findRequiredViewAsType(source, R.id.tv_feel_target, "field 'etFeelTarget'", EditText.class);
    target.etInterestTarget = Utils.findRequiredViewAsType(source, R.id.tv_interest_target, "field 'etInterestTarget'", EditText.class);
    target.etOtherTarget = Utils.findRequiredViewAsType(source, R.id.tv_other_target, "field 'etOtherTarget'", EditText.class);
    // The view is looked up untyped first because it serves two uses: it is cast for the ImageView
    // field and keeps its plain View reference for the click listener.
    view = Utils.findRequiredView(source, R.id.iv_study_target, "field 'ivStudyTarget' and method 'chooseType'");
    target.ivStudyTarget = Utils.castView(view, R.id.iv_study_target, "field 'ivStudyTarget'", ImageView.class);
    view16fa = view;
    // The debounced listener drops clicks that arrive before it re-enables, so a quick double tap
    // reaches chooseType once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so chooseType can use it to tell which of the five target
        // icons fired.
        target.chooseType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_work_target, "field 'ivWorkTarget' and method 'chooseType'");
    target.ivWorkTarget = Utils.castView(view, R.id.iv_work_target, "field 'ivWorkTarget'", ImageView.class);
    view1710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_feel_target, "field 'ivFeelTarget' and method 'chooseType'");
    target.ivFeelTarget = Utils.castView(view, R.id.iv_feel_target, "field 'ivFeelTarget'", ImageView.class);
    viewb077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_interest_target, "field 'ivInterestTarget' and method 'chooseType'");
    target.ivInterestTarget = Utils.castView(view, R.id.iv_interest_target, "field 'ivInterestTarget'", ImageView.class);
    view16e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_target, "field 'ivOtherTarget' and method 'chooseType'");
    target.ivOtherTarget = Utils.castView(view, R.id.iv_other_target, "field 'ivOtherTarget'", ImageView.class);
    view1735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseType(p0);
      }
    });
    target.viewToolbar = Utils.findRequiredView(source, R.id.view_toolbar, "field 'viewToolbar'");
    target.viewInterestTarget = Utils.findRequiredView(source, R.id.view_interest_target, "field 'viewInterestTarget'");
    target.viewFeelTarget = Utils.findRequiredView(source, R.id.view_feel_target, "field 'viewFeelTarget'");
    target.viewOtherTarget = Utils.findRequiredView(source, R.id.view_other_target, "field 'viewOtherTarget'");
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // The tv_smart click calls showRight with no arguments, unlike the icon handlers.
    view = Utils.findRequiredView(source, R.id.tv_smart, "field 'tvSmart' and method 'showRight'");
    target.tvSmart = Utils.castView(view, R.id.tv_smart, "field 'tvSmart'", TextView.class);
    viewac15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRight();
      }
    });
    target.rlStudyTarget = Utils.findRequiredViewAsType(source, R.id.rl_study_target, "field 'rlStudyTarget'", RelativeLayout.class);
    target.rlWorkTarget = Utils.findRequiredViewAsType(source, R.id.rl_work_target, "field 'rlWorkTarget'", RelativeLayout.class);
    target.rlFeelTarget = Utils.findRequiredViewAsType(source, R.id.rl_feel_target, "field 'rlFeelTarget'", RelativeLayout.class);
    target.rlInterestTarget = Utils.findRequiredViewAsType(source, R.id.rl_interest_target, "field 'rlInterestTarget'", RelativeLayout.class);
    target.rlOtherTarget = Utils.findRequiredViewAsType(source, R.id.rl_other_target, "field 'rlOtherTarget'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // Only a click listener is bound here, since no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'create'");
    view1739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.create();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local before nulling the field makes a second unbind() call throw
    // instead of acting again.
    SetTargetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views once the bindings end.
    target.etStudyTarget = null;
    target.etWorkTarget = null;
    target.etFeelTarget = null;
    target.etInterestTarget = null;
    target.etOtherTarget = null;
    target.ivStudyTarget = null;
    target.ivWorkTarget = null;
    target.ivFeelTarget = null;
    target.ivInterestTarget = null;
    target.ivOtherTarget = null;
    target.viewToolbar = null;
    target.viewInterestTarget = null;
    target.viewFeelTarget = null;
    target.viewOtherTarget = null;
    target.tvCount = null;
    target.drawerLayout = null;
    target.tvSmart = null;
    target.rlStudyTarget = null;
    target.rlWorkTarget = null;
    target.rlFeelTarget = null;
    target.rlInterestTarget = null;
    target.rlOtherTarget = null;
    target.scrollView = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds a
    // listener that refers back to the activity. None of these fields can be null here, because
    // the constructor assigns all of them and the guard above stops a second unbind.
    view16fa.setOnClickListener(null);
    view16fa = null;
    view1710.setOnClickListener(null);
    view1710 = null;
    viewb077.setOnClickListener(null);
    viewb077 = null;
    view16e1.setOnClickListener(null);
    view16e1 = null;
    view1735.setOnClickListener(null);
    view1735 = null;
    viewac15.setOnClickListener(null);
    viewac15 = null;
    view1739.setOnClickListener(null);
    view1739 = null;
  }
}
