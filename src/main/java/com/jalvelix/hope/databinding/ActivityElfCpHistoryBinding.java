/*
 * Declares the binding type for the activity_elf_cp_history layout, which exposes no views beyond
 * its root, together with static factories that inflate the layout or attach to a view that is
 * already inflated. The overloads without a component fill in DataBindingUtil's default component
 * and forward to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

/**
 * Views of R.layout.activity_elf_cp_history: no views beyond the root. Every reference is set once
 * in the constructor.
 */
public abstract class ActivityElfCpHistoryBinding extends ViewDataBinding {
  protected ActivityElfCpHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityElfCpHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfCpHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityElfCpHistoryBinding>inflateInternal(inflater, R.layout.activity_elf_cp_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElfCpHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfCpHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches the result nowhere.
    return ViewDataBinding.<ActivityElfCpHistoryBinding>inflateInternal(inflater, R.layout.activity_elf_cp_history, null, false, component);
  }

  public static ActivityElfCpHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElfCpHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from
    // R.layout.activity_elf_cp_history.
    return (ActivityElfCpHistoryBinding)bind(component, view, R.layout.activity_elf_cp_history);
  }
}
