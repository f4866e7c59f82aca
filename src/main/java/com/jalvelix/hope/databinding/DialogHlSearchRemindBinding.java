/*
 * Gives typed, final references to the views of the dialog_hl_search_remind layout on top of the
 * data binding base class. The static inflate and bind methods all hand the layout id to
 * ViewDataBinding, and the data binding library builds the concrete subclass for that id and
 * returns it cast to this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so only the deprecated overloads let a caller pass a
 * specific component.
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
 * Views of R.layout.dialog_hl_search_remind: lastTime, nextView. Every reference is set once in the
 * constructor.
 */
public abstract class DialogHlSearchRemindBinding extends ViewDataBinding {
  @NonNull
  public final TextView lastTime;

  @NonNull
  public final LineNextView nextView;

  /**
   * _localFieldCount goes straight to the base class as the number of observable fields the
   * concrete subclass tracks, and the two view references are stored as passed.
   */
  protected DialogHlSearchRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lastTime,
      LineNextView nextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastTime = lastTime;
    this.nextView = nextView;
  }

  @NonNull
  public static DialogHlSearchRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHlSearchRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHlSearchRemindBinding>inflateInternal(inflater, R.layout.dialog_hl_search_remind, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHlSearchRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHlSearchRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHlSearchRemindBinding>inflateInternal(inflater, R.layout.dialog_hl_search_remind, null, false, component);
  }

  public static DialogHlSearchRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHlSearchRemindBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHlSearchRemindBinding)bind(component, view, R.layout.dialog_hl_search_remind);
  }
}
