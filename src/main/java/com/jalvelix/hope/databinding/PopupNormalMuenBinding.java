/*
 * Declares the data-binding class for popup_normal_muen, exposing the bgView image and the llMenu
 * container as final fields set through the constructor. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.popup_normal_muen. The non-deprecated
 * overloads fill in the default binding component from DataBindingUtil.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public abstract class PopupNormalMuenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgView;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * Protected, so only a subclass can supply the resolved views; the first three arguments go
   * straight to the ViewDataBinding constructor.
   */
  protected PopupNormalMuenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgView, LinearLayout llMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.llMenu = llMenu;
  }

  @NonNull
  public static PopupNormalMuenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupNormalMuenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupNormalMuenBinding>inflateInternal(inflater, R.layout.popup_normal_muen, root, attachToRoot, component);
  }

  @NonNull
  public static PopupNormalMuenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupNormalMuenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupNormalMuenBinding>inflateInternal(inflater, R.layout.popup_normal_muen, null, false, component);
  }

  public static PopupNormalMuenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupNormalMuenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup matches this layout; the cast relies on the view
    // having been inflated from popup_normal_muen.
    return (PopupNormalMuenBinding)bind(component, view, R.layout.popup_normal_muen);
  }
}
