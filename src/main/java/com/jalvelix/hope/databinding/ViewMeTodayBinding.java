/*
 * Declares typed fields for the views of view_me_today for use with the data binding library. The
 * abstract class receives already resolved views from a subclass constructor and offers static
 * factories. The inflate and bind factories all funnel into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout ID and a binding component. When none is given, the
 * component defaults to DataBindingUtil.getDefaultComponent(). The library then chooses the
 * concrete binding class for the layout, such as ViewMeTodayBindingImpl, and that class supplies
 * the views.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.accompany.weight.AutoTaskView;

public abstract class ViewMeTodayBinding extends ViewDataBinding {
  @NonNull
  public final AutoTaskView autoView;

  @NonNull
  public final AutoTaskView backView;

  @NonNull
  public final CheckBox cbSort;

  @NonNull
  public final ConstraintLayout clToday;

  @NonNull
  public final ConstraintLayout clTodaySummary;

  @NonNull
  public final ConstraintLayout flStatus;

  @NonNull
  public final ImageView icHappy;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final ImageView ivTodayMenu;

  @NonNull
  public final TextView labelTodaySummaryHave;

  @NonNull
  public final LinearLayout llDiary;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llTodaySummary;

  @NonNull
  public final RecyclerView recyclerToday;

  @NonNull
  public final TextView tvAddItem;

  @NonNull
  public final TextView tvDiaryCount;

  @NonNull
  public final TextView tvGuess;

  @NonNull
  public final TextView tvMeet;

  @NonNull
  public final TextView tvNextRemind;

  @NonNull
  public final TextView tvTodaySummary;

  /**
   * A nested binding for the included view_plan_voice layout rather than a single view; its views
   * are reached through it.
   */
  @NonNull
  public final ViewPlanVoiceBinding viewPlanVoice;

  @NonNull
  public final TextView viewSpace;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks; the view
   * arguments are stored as given, with no null checks.
   */
  protected ViewMeTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoTaskView autoView, AutoTaskView backView, CheckBox cbSort, ConstraintLayout clToday,
      ConstraintLayout clTodaySummary, ConstraintLayout flStatus, ImageView icHappy,
      ImageView ivRead, ImageView ivTodayMenu, TextView labelTodaySummaryHave, LinearLayout llDiary,
      LinearLayout llFinish, LinearLayout llTodaySummary, RecyclerView recyclerToday,
      TextView tvAddItem, TextView tvDiaryCount, TextView tvGuess, TextView tvMeet,
      TextView tvNextRemind, TextView tvTodaySummary, ViewPlanVoiceBinding viewPlanVoice,
      TextView viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoView = autoView;
    this.backView = backView;
    this.cbSort = cbSort;
    this.clToday = clToday;
    this.clTodaySummary = clTodaySummary;
    this.flStatus = flStatus;
    this.icHappy = icHappy;
    this.ivRead = ivRead;
    this.ivTodayMenu = ivTodayMenu;
    this.labelTodaySummaryHave = labelTodaySummaryHave;
    this.llDiary = llDiary;
    this.llFinish = llFinish;
    this.llTodaySummary = llTodaySummary;
    this.recyclerToday = recyclerToday;
    this.tvAddItem = tvAddItem;
    this.tvDiaryCount = tvDiaryCount;
    this.tvGuess = tvGuess;
    this.tvMeet = tvMeet;
    this.tvNextRemind = tvNextRemind;
    this.tvTodaySummary = tvTodaySummary;
    this.viewPlanVoice = viewPlanVoice;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ViewMeTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMeTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step and passes attachToRoot through, so the
    // library itself attaches the view to root when that is requested.
    return ViewDataBinding.<ViewMeTodayBinding>inflateInternal(inflater, R.layout.view_me_today, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMeTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMeTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, matching the single-argument convenience form.
    return ViewDataBinding.<ViewMeTodayBinding>inflateInternal(inflater, R.layout.view_me_today, null, false, component);
  }

  public static ViewMeTodayBinding bind(@NonNull View view) {
    // Binds an existing tree that was inflated from view_me_today, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMeTodayBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind looks up the binding class registered for this layout ID and builds it on
    // the view; the cast assumes that class extends ViewMeTodayBinding.
    return (ViewMeTodayBinding)bind(component, view, R.layout.view_me_today);
  }
}
