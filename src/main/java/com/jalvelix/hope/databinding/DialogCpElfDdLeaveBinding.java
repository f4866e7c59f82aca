/*
 * Gives typed access to the five views of the dialog_cp_elf_dd_leave layout, a LineNextView and
 * four TextViews, through the static inflate and bind methods. The overloads without a component
 * pass DataBindingUtil's default one to the deprecated overloads, which give ViewDataBinding the
 * layout id. A subclass constructor then stores each view once in the final fields.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

/**
 * Views of R.layout.dialog_cp_elf_dd_leave: nextView, tvBack, tvContent, tvFrom, tvTo. Every
 * reference is set once in the constructor.
 */
public abstract class DialogCpElfDdLeaveBinding extends ViewDataBinding {
  @NonNull
  public final LineNextView nextView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  /**
   * Four TextView parameters in a row mean a misordered call still compiles but fills the wrong
   * fields, so the order must match the subclass's casts.
   */
  protected DialogCpElfDdLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineNextView nextView,
      TextView tvBack,
      TextView tvContent,
      TextView tvFrom,
      TextView tvTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextView = nextView;
    this.tvBack = tvBack;
    this.tvContent = tvContent;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
  }

  @NonNull
  public static DialogCpElfDdLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpElfDdLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding are left to ViewDataBinding; as with LayoutInflater, attachToRoot only
    // has an effect when root is non-null.
    return ViewDataBinding.<DialogCpElfDdLeaveBinding>inflateInternal(inflater, R.layout.dialog_cp_elf_dd_leave, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCpElfDdLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpElfDdLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCpElfDdLeaveBinding>inflateInternal(inflater, R.layout.dialog_cp_elf_dd_leave, null, false, component);
  }

  public static DialogCpElfDdLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpElfDdLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the general ViewDataBinding
    // that the base method returns.
    return (DialogCpElfDdLeaveBinding)bind(component, view, R.layout.dialog_cp_elf_dd_leave);
  }
}
