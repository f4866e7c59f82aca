/*
 * Declares the typed view fields of a data-binding layout and the static entry points that inflate
 * or bind it; a concrete subclass fills the fields. Every inflate and bind overload ends in
 * ViewDataBinding's own inflateInternal or bind, called with this layout's id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The class is abstract,
 * so instances come only from those library calls and never from direct construction here.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.ClockView;
import com.jalvelix.hope.widght.HksztTextView;

public abstract class FragmentTimeGoodLuckBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ClockPasswordView clockSetPassword;

  @NonNull
  public final ClockView clockView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final View topLine;

  @NonNull
  public final HksztTextView tvContent;

  /**
   * _localFieldCount is passed straight to the ViewDataBinding constructor. The eight views are
   * stored exactly as given, with no null check at this level.
   */
  protected FragmentTimeGoodLuckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, ClockPasswordView clockSetPassword, ClockView clockView, ImageView ivTop,
      RelativeLayout llContent, RelativeLayout rlPassword, View topLine, HksztTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.clockSetPassword = clockSetPassword;
    this.clockView = clockView;
    this.ivTop = ivTop;
    this.llContent = llContent;
    this.rlPassword = rlPassword;
    this.topLine = topLine;
    this.tvContent = tvContent;
  }

  @NonNull
  public static FragmentTimeGoodLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so both paths
    // inflate the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimeGoodLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight into the library's inflation, so the library both inflates the
    // layout and attaches it, with no separate addView step.
    return ViewDataBinding.<FragmentTimeGoodLuckBinding>inflateInternal(inflater, R.layout.fragment_time_good_luck, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeGoodLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimeGoodLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created unattached and without layout params from a
    // container.
    return ViewDataBinding.<FragmentTimeGoodLuckBinding>inflateInternal(inflater, R.layout.fragment_time_good_luck, null, false, component);
  }

  public static FragmentTimeGoodLuckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeGoodLuckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this same layout, because the library chooses the
    // binding class from the layout id passed here.
    return (FragmentTimeGoodLuckBinding)bind(component, view, R.layout.fragment_time_good_luck);
  }
}
