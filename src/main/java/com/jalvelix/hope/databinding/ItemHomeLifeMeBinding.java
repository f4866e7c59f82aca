/*
 * Exposes every view of the item_home_life_me layout as a typed, final field, plus one bindable
 * LifeAccompanyVm slot, so screen code can reach views without lookups. The static inflate and
 * bind factories pass that layout id to the data binding library, which builds the view tree and
 * returns a concrete subclass. That subclass fills every field in one pass through the protected
 * constructor. The view model is written through the abstract setViewModel and read back through
 * getViewModel.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.man.customView.LifeCpCountView;
import com.jalvelix.hope.ui.man.customView.LifeDaySwitch;
import com.jalvelix.hope.ui.man.viewModel.LifeAccompanyVm;
import com.jalvelix.hope.widght.DashView;
import com.jalvelix.hope.widght.layoutView.InnerBordButton;

/**
 * Abstract so that a subclass supplies setViewModel and the binding pass. The view fields are
 * public and final, so each one names the same view for the whole life of the binding.
 */
public abstract class ItemHomeLifeMeBinding extends ViewDataBinding {
  /**
   * Field names mirror the layout's view ids, so back_today becomes backToday. Each field is
   * assigned exactly once, in the constructor.
   */
  @NonNull
  public final TextView backToday;

  @NonNull
  public final TextView backToday2;

  @NonNull
  public final InnerBordButton bordAddTask;

  @NonNull
  public final InnerBordButton bordNoDataAdd;

  @NonNull
  public final InnerBordButton bordPlanSwitch;

  @NonNull
  public final InnerBordButton bordRemindHim;

  @NonNull
  public final CheckBox cbSort;

  @NonNull
  public final ConstraintLayout centerAddTask;

  @NonNull
  public final ConstraintLayout centerAddTaskArea;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout cpCount;

  @NonNull
  public final DashView dashSumLeft;

  @NonNull
  public final DashView dashSumRight;

  @NonNull
  public final LifeDaySwitch dateSwitch;

  @NonNull
  public final ImageView ivAddTask;

  /**
   * Typed as a plain View, so only View methods such as setting a click listener are available
   * without a cast.
   */
  @NonNull
  public final View ivAddTaskClick;

  @NonNull
  public final ImageView ivCpQuickAuto;

  @NonNull
  public final ImageView ivNoDataAdd;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final LinearLayout llHistoryPlan;

  @NonNull
  public final LinearLayout llHistoryPlanTitle;

  @NonNull
  public final LinearLayout llNoDataAdd;

  @NonNull
  public final LinearLayout llNoDataAddClick;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerPlan;

  @NonNull
  public final RecyclerView rvHistoryPlan;

  @NonNull
  public final TextView tvCpSum;

  @NonNull
  public final AppCompatTextView tvFinishCount;

  @NonNull
  public final AppCompatTextView tvHistoryCount;

  @NonNull
  public final TextView tvLabelSum;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPlanSwitch;

  @NonNull
  public final TextView tvRemindHim;

  @NonNull
  public final AppCompatTextView tvSumCount;

  @NonNull
  public final TextView tvTitleCp;

  @NonNull
  public final View viewCancelState;

  @NonNull
  public final ImageView viewMoreMenu;

  @NonNull
  public final LifeCpCountView viewSum;

  @NonNull
  public final ConstraintLayout viewSumContent;

  @NonNull
  public final LinearLayout viewTodayAuto;

  @NonNull
  public final LifeCpCountView viewTodayMenu;

  @NonNull
  public final LifeCpCountView viewUnfinishCount;

  /**
   * Starts null. Only the subclass's setViewModel writes it, getViewModel returns it unchanged,
   * and it may be set back to null.
   */
  @Bindable
  protected LifeAccompanyVm mViewModel;

  /**
   * The subclass must pass the views in exactly this order. Several neighbours share a type, such
   * as tvNoData, tvPlanSwitch and tvRemindHim, so a swap would still compile but point fields at
   * the wrong views. _localFieldCount goes to the base class as the number of observed fields it
   * tracks.
   */
  protected ItemHomeLifeMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backToday, TextView backToday2, InnerBordButton bordAddTask,
      InnerBordButton bordNoDataAdd, InnerBordButton bordPlanSwitch,
      InnerBordButton bordRemindHim, CheckBox cbSort, ConstraintLayout centerAddTask,
      ConstraintLayout centerAddTaskArea, ConstraintLayout clContent, LinearLayout cpCount,
      DashView dashSumLeft, DashView dashSumRight, LifeDaySwitch dateSwitch, ImageView ivAddTask,
      View ivAddTaskClick, ImageView ivCpQuickAuto, ImageView ivNoDataAdd, ImageView ivRead,
      LinearLayout llHistoryPlan, LinearLayout llHistoryPlanTitle, LinearLayout llNoDataAdd,
      LinearLayout llNoDataAddClick, LinearLayout llTitle, RecyclerView recyclerPlan,
      RecyclerView rvHistoryPlan, TextView tvCpSum, AppCompatTextView tvFinishCount,
      AppCompatTextView tvHistoryCount, TextView tvLabelSum, TextView tvNoData,
      TextView tvPlanSwitch, TextView tvRemindHim, AppCompatTextView tvSumCount,
      TextView tvTitleCp, View viewCancelState, ImageView viewMoreMenu, LifeCpCountView viewSum,
      ConstraintLayout viewSumContent, LinearLayout viewTodayAuto, LifeCpCountView viewTodayMenu,
      LifeCpCountView viewUnfinishCount) {
    // The base class is set up first. The assignments that follow only copy references and do no
    // view work.
    super(_bindingComponent, _root, _localFieldCount);
    this.backToday = backToday;
    this.backToday2 = backToday2;
    this.bordAddTask = bordAddTask;
    this.bordNoDataAdd = bordNoDataAdd;
    this.bordPlanSwitch = bordPlanSwitch;
    this.bordRemindHim = bordRemindHim;
    this.cbSort = cbSort;
    this.centerAddTask = centerAddTask;
    this.centerAddTaskArea = centerAddTaskArea;
    this.clContent = clContent;
    this.cpCount = cpCount;
    this.dashSumLeft = dashSumLeft;
    this.dashSumRight = dashSumRight;
    this.dateSwitch = dateSwitch;
    this.ivAddTask = ivAddTask;
    this.ivAddTaskClick = ivAddTaskClick;
    this.ivCpQuickAuto = ivCpQuickAuto;
    this.ivNoDataAdd = ivNoDataAdd;
    this.ivRead = ivRead;
    this.llHistoryPlan = llHistoryPlan;
    this.llHistoryPlanTitle = llHistoryPlanTitle;
    this.llNoDataAdd = llNoDataAdd;
    this.llNoDataAddClick = llNoDataAddClick;
    this.llTitle = llTitle;
    this.recyclerPlan = recyclerPlan;
    this.rvHistoryPlan = rvHistoryPlan;
    this.tvCpSum = tvCpSum;
    this.tvFinishCount = tvFinishCount;
    this.tvHistoryCount = tvHistoryCount;
    this.tvLabelSum = tvLabelSum;
    this.tvNoData = tvNoData;
    this.tvPlanSwitch = tvPlanSwitch;
    this.tvRemindHim = tvRemindHim;
    this.tvSumCount = tvSumCount;
    this.tvTitleCp = tvTitleCp;
    this.viewCancelState = viewCancelState;
    this.viewMoreMenu = viewMoreMenu;
    this.viewSum = viewSum;
    this.viewSumContent = viewSumContent;
    this.viewTodayAuto = viewTodayAuto;
    this.viewTodayMenu = viewTodayMenu;
    this.viewUnfinishCount = viewUnfinishCount;
  }

  /**
   * The subclass decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LifeAccompanyVm viewModel);

  @Nullable
  public LifeAccompanyVm getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates item_home_life_me with the default component. When attachToRoot is true the new tree
   * is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemHomeLifeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The typed generic call lets inflateInternal return this binding
   * type without a cast.
   */
  @NonNull
  @Deprecated
  public static ItemHomeLifeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeLifeMeBinding>inflateInternal(inflater, R.layout.item_home_life_me, root, attachToRoot, component);
  }

  /**
   * Builds the tree with no parent and leaves it detached, so layout parameters come from
   * whichever container adds it later.
   */
  @NonNull
  public static ItemHomeLifeMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLifeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the tree detached from any parent.
    return ViewDataBinding.<ItemHomeLifeMeBinding>inflateInternal(inflater, R.layout.item_home_life_me, null, false, component);
  }

  /**
   * Wraps an already inflated item_home_life_me root in a binding, using the default component.
   */
  public static ItemHomeLifeMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeLifeMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id and returns the general
    // ViewDataBinding type, so the cast is needed.
    return (ItemHomeLifeMeBinding)bind(component, view, R.layout.item_home_life_me);
  }
}
