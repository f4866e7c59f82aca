/*
 * Declares the data-binding class for the dialog_write_letter layout: seven public view fields and
 * static factories that delegate to ViewDataBinding and DataBindingUtil. The class is abstract and
 * its constructor protected, so the objects the factories return belong to a subclass that
 * DataBindingUtil supplies for this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HKSZTEditTextView;

public abstract class DialogWriteLetterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final HKSZTEditTextView etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMoon;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvDistanceTime;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * variables; the view arguments are stored as given.
   */
  protected DialogWriteLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, HKSZTEditTextView etInput, ImageView ivBack, ImageView ivMoon,
      View topView, TextView tvDistanceTime, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivMoon = ivMoon;
    this.topView = topView;
    this.tvDistanceTime = tvDistanceTime;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogWriteLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so when it is true the inflater itself attaches the tree to
    // root, unlike the hand-attach in the ViewBinding classes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWriteLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWriteLetterBinding>inflateInternal(inflater, R.layout.dialog_write_letter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWriteLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWriteLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWriteLetterBinding>inflateInternal(inflater, R.layout.dialog_write_letter, null, false, component);
  }

  @NonNull
  public static DialogWriteLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWriteLetterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_write_letter layout; the generic result is then
    // cast to this class.
    return (DialogWriteLetterBinding)bind(component, view, R.layout.dialog_write_letter);
  }
}
