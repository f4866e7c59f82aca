/*
 * Declares the typed view fields of view_cp_plan_info_bottom and the static entry points that
 * produce its binding. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads end in ViewDataBinding.bind. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). ViewCpPlanInfoBottomBindingImpl supplies
 * the views through the protected constructor and handles rebinding.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public abstract class ViewCpPlanInfoBottomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FrameLayout flReplay;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivVoiceAdd;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddVoice;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields; the eight views
   * are passed in already located and cast.
   */
  protected ViewCpPlanInfoBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, FrameLayout flReplay, ImageView ivAdd, ImageView ivVoiceAdd,
      LinearLayout llAdd, LinearLayout llVoice, TextView tvAdd, TextView tvAddVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.flReplay = flReplay;
    this.ivAdd = ivAdd;
    this.ivVoiceAdd = ivVoiceAdd;
    this.llAdd = llAdd;
    this.llVoice = llVoice;
    this.tvAdd = tvAdd;
    this.tvAddVoice = tvAddVoice;
  }

  @NonNull
  public static ViewCpPlanInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCpPlanInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil with this layout id, and the result is cast
    // to this type, so the layout must map to a binding of this class.
    return ViewDataBinding.<ViewCpPlanInfoBottomBinding>inflateInternal(inflater, R.layout.view_cp_plan_info_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCpPlanInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCpPlanInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the layout's own root view, unattached.
    return ViewDataBinding.<ViewCpPlanInfoBottomBinding>inflateInternal(inflater, R.layout.view_cp_plan_info_bottom, null, false, component);
  }

  public static ViewCpPlanInfoBottomBinding bind(@NonNull View view) {
    // Binds an existing view that was inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCpPlanInfoBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have come from view_cp_plan_info_bottom.
    return (ViewCpPlanInfoBottomBinding)bind(component, view, R.layout.view_cp_plan_info_bottom);
  }
}
