/*
 * Declares the data-binding holder for activity_elf_cp_dialog, holding an ElfAnimateView and the
 * binding of the talk view. The static overloads pass this layout id to ViewDataBinding, which
 * creates the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.jalvelix.hope.ui.elfcp.customview.ElfAnimateView;

public abstract class ActivityElfCpDialogBinding extends ViewDataBinding {
  @NonNull
  public final ElfAnimateView elfView;

  /**
   * Holds a nested binding rather than a view, so the talk layout's views are reached through this
   * object rather than as fields here.
   */
  @NonNull
  public final ViewElfCpTalkBinding talkView;

  /**
   * The subclass must supply both references, and the talk binding arrives already created.
   */
  protected ActivityElfCpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ElfAnimateView elfView, ViewElfCpTalkBinding talkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elfView = elfView;
    this.talkView = talkView;
  }

  @NonNull
  public static ActivityElfCpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfCpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params and, with attachToRoot true, becomes the parent of
    // the inflated view.
    return ViewDataBinding.<ActivityElfCpDialogBinding>inflateInternal(inflater, R.layout.activity_elf_cp_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElfCpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfCpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityElfCpDialogBinding>inflateInternal(inflater, R.layout.activity_elf_cp_dialog, null, false, component);
  }

  public static ActivityElfCpDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElfCpDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding; the cast assumes the library returns this type.
    return (ActivityElfCpDialogBinding)bind(component, view, R.layout.activity_elf_cp_dialog);
  }
}
