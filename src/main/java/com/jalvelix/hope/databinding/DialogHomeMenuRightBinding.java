/*
 * Gives typed access to two views of the dialog_home_menu_right layout: the content RelativeLayout
 * and the viewLeft view. Inflating the layout or binding an existing view both go through the data
 * binding runtime, which builds the concrete subclass that fills these fields.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public abstract class DialogHomeMenuRightBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final View viewLeft;

  /**
   * A subclass passes in the two views after casting them. content is the layout's root, as the
   * subclass shows.
   */
  protected DialogHomeMenuRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, View viewLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.viewLeft = viewLeft;
  }

  @NonNull
  public static DialogHomeMenuRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component and defers to the four-argument form. A null root is only
    // valid when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeMenuRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_home_menu_right and returns the runtime's binding
    // for it.
    return ViewDataBinding.<DialogHomeMenuRightBinding>inflateInternal(inflater, R.layout.dialog_home_menu_right, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeMenuRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeMenuRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeMenuRightBinding>inflateInternal(inflater, R.layout.dialog_home_menu_right, null, false, component);
  }

  public static DialogHomeMenuRightBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeMenuRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that the runtime builds for the view.
    return (DialogHomeMenuRightBinding)bind(component, view, R.layout.dialog_home_menu_right);
  }
}
