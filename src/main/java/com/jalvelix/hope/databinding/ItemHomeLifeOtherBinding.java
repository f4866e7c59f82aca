/*
 * Exposes the views of the item_home_life_other layout as typed, final fields. Static inflate and
 * bind factories pass that layout id to the data binding library, which builds the view tree and
 * returns a concrete subclass. That subclass fills all eighteen fields in a single constructor
 * call. No view model or other bindable variable is declared here.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.man.customView.LifeDaySwitch;
import com.jalvelix.hope.widght.layoutView.InnerBordButton;

/**
 * Declares no bindable variable, so the subclass needs no setter. Each field keeps the same view
 * for the binding's whole life.
 */
public abstract class ItemHomeLifeOtherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout askView;

  @NonNull
  public final InnerBordButton bordAsk;

  @NonNull
  public final InnerBordButton bordPlanSwitch;

  @NonNull
  public final InnerBordButton bordRemindHim;

  /**
   * Receives the root of the inflated tree, slot 0 in the subclass.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout cpCount;

  @NonNull
  public final LifeDaySwitch dateSwitch;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final LinearLayout llNoDataAdd;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerPlan;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final AppCompatTextView tvFinishCount;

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

  /**
   * The argument order must match the subclass's casts one for one. tvPlanSwitch and tvRemindHim
   * share a type, so swapping them would compile yet bind the wrong views.
   */
  protected ItemHomeLifeOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout askView, InnerBordButton bordAsk, InnerBordButton bordPlanSwitch,
      InnerBordButton bordRemindHim, ConstraintLayout clContent, LinearLayout cpCount,
      LifeDaySwitch dateSwitch, ImageView ivRead, LinearLayout llNoDataAdd, LinearLayout llTitle,
      RecyclerView recyclerPlan, TextView tvAsk, AppCompatTextView tvFinishCount, TextView tvNoData,
      TextView tvPlanSwitch, TextView tvRemindHim, AppCompatTextView tvSumCount,
      TextView tvTitleCp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askView = askView;
    this.bordAsk = bordAsk;
    this.bordPlanSwitch = bordPlanSwitch;
    this.bordRemindHim = bordRemindHim;
    this.clContent = clContent;
    this.cpCount = cpCount;
    this.dateSwitch = dateSwitch;
    this.ivRead = ivRead;
    this.llNoDataAdd = llNoDataAdd;
    this.llTitle = llTitle;
    this.recyclerPlan = recyclerPlan;
    this.tvAsk = tvAsk;
    this.tvFinishCount = tvFinishCount;
    this.tvNoData = tvNoData;
    this.tvPlanSwitch = tvPlanSwitch;
    this.tvRemindHim = tvRemindHim;
    this.tvSumCount = tvSumCount;
    this.tvTitleCp = tvTitleCp;
  }

  /**
   * Uses the default component. attachToRoot decides whether the tree is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static ItemHomeLifeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLifeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeLifeOtherBinding>inflateInternal(inflater, R.layout.item_home_life_other, root, attachToRoot, component);
  }

  /**
   * Builds the tree with no parent and leaves it detached.
   */
  @NonNull
  public static ItemHomeLifeOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLifeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the new tree out of any parent.
    return ViewDataBinding.<ItemHomeLifeOtherBinding>inflateInternal(inflater, R.layout.item_home_life_other, null, false, component);
  }

  /**
   * Wraps an existing item_home_life_other root. The base bind returns the general type, so the
   * overload below casts it.
   */
  public static ItemHomeLifeOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeLifeOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeLifeOtherBinding)bind(component, view, R.layout.item_home_life_other);
  }
}
