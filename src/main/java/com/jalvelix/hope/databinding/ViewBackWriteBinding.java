/*
 * Declares the data-binding base for the back-write layout: four typed views (a ConstraintLayout,
 * a FrameLayout, a RecyclerView and a LineNextView) plus static factories. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.view_back_write, and bind goes through
 * ViewDataBinding's bind with the same layout id. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). ViewBackWriteBindingImpl provides the abstract
 * binding cycle.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public abstract class ViewBackWriteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWriteBack;

  @NonNull
  public final FrameLayout flBackWrite;

  @NonNull
  public final RecyclerView letterRecycle;

  @NonNull
  public final LineNextView lnWriteBackV2;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * ViewBackWriteBindingImpl passes 0.
   */
  protected ViewBackWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWriteBack, FrameLayout flBackWrite, RecyclerView letterRecycle,
      LineNextView lnWriteBackV2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWriteBack = clWriteBack;
    this.flBackWrite = flBackWrite;
    this.letterRecycle = letterRecycle;
    this.lnWriteBackV2 = lnWriteBackV2;
  }

  @NonNull
  public static ViewBackWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true needs a non-null root. The default component is whatever
    // DataBindingUtil.setDefaultComponent last stored, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBackWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBackWriteBinding>inflateInternal(inflater, R.layout.view_back_write, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBackWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBackWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is a detached tree, matching the parent-less inflate
    // above.
    return ViewDataBinding.<ViewBackWriteBinding>inflateInternal(inflater, R.layout.view_back_write, null, false, component);
  }

  public static ViewBackWriteBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from view_back_write by other means, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBackWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is cast
    // to this type.
    return (ViewBackWriteBinding)bind(component, view, R.layout.view_back_write);
  }
}
