/*
 * Holds final references to the twelve views of the fragment_life_cp_unfinish layout. It declares
 * no bindable variable and no setter, so it carries no view model state. The static inflate and
 * bind overloads resolve this layout through the library's inflateInternal and bind, using
 * DataBindingUtil's default component when the caller gives none. The class is abstract, so every
 * instance comes from those factory methods.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.DashView;
import com.jalvelix.hope.widght.layoutView.InnerBordButton;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Unlike FragmentLifeCopyBinding, this class declares no bindable variables, so callers fill these
 * views themselves through the fields.
 */
public abstract class FragmentLifeCpUnfinishBinding extends ViewDataBinding {
  @NonNull
  public final InnerBordButton bordNoDataAdd;

  /**
   * A MaterialCalendarView from the prolificinteractive calendar library, held as the concrete
   * type so callers can use its API directly.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ImageFilterView circleLeft;

  @NonNull
  public final ImageFilterView circleRight;

  @NonNull
  public final DashView dashView;

  @NonNull
  public final ImageView ivLastMonth;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivNoDataAdd;

  @NonNull
  public final RecyclerView rvDayPlan;

  @NonNull
  public final TextView tvNotData;

  @NonNull
  public final AppCompatTextView tvTitleDay;

  @NonNull
  public final TextView tvWait;

  /**
   * Stores each view once. Callers that construct it must keep the argument order matching the
   * field list.
   */
  protected FragmentLifeCpUnfinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InnerBordButton bordNoDataAdd, MaterialCalendarView calendarView, ImageFilterView circleLeft,
      ImageFilterView circleRight, DashView dashView, ImageView ivLastMonth, ImageView ivNextMonth,
      ImageView ivNoDataAdd, RecyclerView rvDayPlan, TextView tvNotData,
      AppCompatTextView tvTitleDay, TextView tvWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bordNoDataAdd = bordNoDataAdd;
    this.calendarView = calendarView;
    this.circleLeft = circleLeft;
    this.circleRight = circleRight;
    this.dashView = dashView;
    this.ivLastMonth = ivLastMonth;
    this.ivNextMonth = ivNextMonth;
    this.ivNoDataAdd = ivNoDataAdd;
    this.rvDayPlan = rvDayPlan;
    this.tvNotData = tvNotData;
    this.tvTitleDay = tvTitleDay;
    this.tvWait = tvWait;
  }

  @NonNull
  public static FragmentLifeCpUnfinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_life_cp_unfinish, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLifeCpUnfinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_life_cp_unfinish and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentLifeCpUnfinishBinding>inflateInternal(inflater, R.layout.fragment_life_cp_unfinish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLifeCpUnfinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent layout params until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_life_cp_unfinish, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLifeCpUnfinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<FragmentLifeCpUnfinishBinding>inflateInternal(inflater, R.layout.fragment_life_cp_unfinish, null, false, component);
  }

  public static FragmentLifeCpUnfinishBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_life_cp_unfinish, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLifeCpUnfinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout, because the layout id tells the library
    // which binding class to create.
    return (FragmentLifeCpUnfinishBinding)bind(component, view, R.layout.fragment_life_cp_unfinish);
  }
}
