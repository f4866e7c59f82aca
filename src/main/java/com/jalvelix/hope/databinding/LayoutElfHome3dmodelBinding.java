/*
 * Wraps the layout_elf_home_3dmodel layout for data binding and exposes its single TextureView
 * through a field named surfaceView. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload ends in ViewDataBinding.bind. When no component is
 * given, the default one from DataBindingUtil is filled in. The TextureView reference is set once
 * in the constructor and cannot change afterwards.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public abstract class LayoutElfHome3dmodelBinding extends ViewDataBinding {
  @NonNull
  public final TextureView surfaceView;

  protected LayoutElfHome3dmodelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextureView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Despite its name, this field holds a TextureView, so code using it must go through
    // TextureView APIs.
    this.surfaceView = surfaceView;
  }

  @NonNull
  public static LayoutElfHome3dmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutElfHome3dmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutElfHome3dmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutElfHome3dmodelBinding>inflateInternal(inflater, R.layout.layout_elf_home_3dmodel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutElfHome3dmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and false, so the inflated view is left unattached.
    return ViewDataBinding.<LayoutElfHome3dmodelBinding>inflateInternal(inflater, R.layout.layout_elf_home_3dmodel, null, false, component);
  }

  public static LayoutElfHome3dmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutElfHome3dmodelBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the object ViewDataBinding.bind returns is not of this type.
    return (LayoutElfHome3dmodelBinding)bind(component, view, R.layout.layout_elf_home_3dmodel);
  }
}
