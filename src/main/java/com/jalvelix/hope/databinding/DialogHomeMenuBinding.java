/*
 * Gives typed access to the views of the dialog_home_menu layout. These are a blur view, a title,
 * a question text, and a group holding three CreateHopeTypeMenuView entries. Instances come from
 * inflating the layout or from binding an existing view. Both paths go through the data binding
 * runtime, which builds the concrete subclass, and that subclass fills the seven fields through
 * the protected constructor.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.hope.widget.customView.CreateHopeTypeMenuView;
import com.github.mmin18.widget.RealtimeBlurView;

public abstract class DialogHomeMenuBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final LinearLayout menuGroup;

  @NonNull
  public final CreateHopeTypeMenuView menuMore;

  @NonNull
  public final CreateHopeTypeMenuView menuOther;

  @NonNull
  public final CreateHopeTypeMenuView menuSelf;

  @NonNull
  public final TextView tvQa;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views that were already found and cast by a subclass. The three menu views share one
   * type, so mixing up their argument order would compile without error and swap them.
   */
  protected DialogHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView blurView, LinearLayout menuGroup, CreateHopeTypeMenuView menuMore,
      CreateHopeTypeMenuView menuOther, CreateHopeTypeMenuView menuSelf, TextView tvQa,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.menuGroup = menuGroup;
    this.menuMore = menuMore;
    this.menuOther = menuOther;
    this.menuSelf = menuSelf;
    this.tvQa = tvQa;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attach variant. The default component is looked up and passed on, and root may be null
    // only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_home_menu through the runtime and casts the binding it creates.
    return ViewDataBinding.<DialogHomeMenuBinding>inflateInternal(inflater, R.layout.dialog_home_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate. The result is not attached, and it takes no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeMenuBinding>inflateInternal(inflater, R.layout.dialog_home_menu, null, false, component);
  }

  public static DialogHomeMenuBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to create for the view, so a view from any
    // other layout fails the cast.
    return (DialogHomeMenuBinding)bind(component, view, R.layout.dialog_home_menu);
  }
}
