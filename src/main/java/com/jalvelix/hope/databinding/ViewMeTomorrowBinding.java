/*
 * Declares the typed handle for the view_me_tomorrow layout under the data binding library. Twelve
 * final fields hold the layout's views and are set once in the protected constructor. Static
 * inflate and bind methods create instances. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, and those call
 * ViewDataBinding.inflateInternal with R.layout.view_me_tomorrow. bind works the same way for a
 * view that is already inflated. ViewMeTomorrowBindingImpl supplies the constructor arguments and
 * the binding behaviour.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.accompany.weight.AutoTaskView;

public abstract class ViewMeTomorrowBinding extends ViewDataBinding {
  @NonNull
  public final AutoTaskView autoTm;

  @NonNull
  public final AutoTaskView blackTm;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ConstraintLayout clPrediction;

  @NonNull
  public final ConstraintLayout clTomorrow;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivTmMenu;

  @NonNull
  public final RecyclerView recyclerTm;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvAddTomorrow;

  @NonNull
  public final TextView tvPredictionHappen;

  @NonNull
  public final TextView viewSpace;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored without
   * checks, so callers must pass them in this parameter order and they must match the layout.
   */
  protected ViewMeTomorrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoTaskView autoTm, AutoTaskView blackTm, ConstraintLayout clAdd,
      ConstraintLayout clPrediction, ConstraintLayout clTomorrow, ImageView imageView3,
      ImageView ivTmMenu, RecyclerView recyclerTm, TextView textView7, TextView tvAddTomorrow,
      TextView tvPredictionHappen, TextView viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoTm = autoTm;
    this.blackTm = blackTm;
    this.clAdd = clAdd;
    this.clPrediction = clPrediction;
    this.clTomorrow = clTomorrow;
    this.imageView3 = imageView3;
    this.ivTmMenu = ivTmMenu;
    this.recyclerTm = recyclerTm;
    this.textView7 = textView7;
    this.tvAddTomorrow = tvAddTomorrow;
    this.tvPredictionHappen = tvPredictionHappen;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ViewMeTomorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflater its layout parameters and, when attachToRoot is true, is also the
    // parent the inflated view joins.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMeTomorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_me_tomorrow through the binding library and returns
    // its binding, typed here as ViewMeTomorrowBinding.
    return ViewDataBinding.<ViewMeTomorrowBinding>inflateInternal(inflater, R.layout.view_me_tomorrow, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMeTomorrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMeTomorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ViewMeTomorrowBinding>inflateInternal(inflater, R.layout.view_me_tomorrow, null, false, component);
  }

  public static ViewMeTomorrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMeTomorrowBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(Object, View, int) resolves the binding for this layout id, and the cast
    // throws ClassCastException if that binding is of another type.
    return (ViewMeTomorrowBinding)bind(component, view, R.layout.view_me_tomorrow);
  }
}
