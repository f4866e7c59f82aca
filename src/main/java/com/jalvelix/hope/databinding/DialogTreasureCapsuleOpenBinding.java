/*
 * Abstract data binding type for the dialog_treasure_capsule_open layout, exposing its clock
 * background, lock and zipper images, open-box text and clock container as typed, non-null fields.
 * Instances come from the static inflate and bind factories, which hand this layout id to the data
 * binding library and cast the result back. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public abstract class DialogTreasureCapsuleOpenBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView bgClockRound;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivZipper;

  @NonNull
  public final TextView tvOpenBox;

  /**
   * DialogTreasureCapsuleOpenBindingImpl passes the root slot, bindings[0], here, so this field is
   * the layout's root view itself.
   */
  @NonNull
  public final ConstraintLayout viewClock;

  protected DialogTreasureCapsuleOpenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView bgClockRound, ImageView ivLock, ImageView ivZipper,
      TextView tvOpenBox, ConstraintLayout viewClock) {
    // _localFieldCount is the number of observable fields the subclass watches, and
    // DialogTreasureCapsuleOpenBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgClockRound = bgClockRound;
    this.ivLock = ivLock;
    this.ivZipper = ivZipper;
    this.tvOpenBox = tvOpenBox;
    this.viewClock = viewClock;
  }

  @NonNull
  public static DialogTreasureCapsuleOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTreasureCapsuleOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTreasureCapsuleOpenBinding>inflateInternal(inflater, R.layout.dialog_treasure_capsule_open, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTreasureCapsuleOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTreasureCapsuleOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and has no layout params taken
    // from a parent.
    return ViewDataBinding.<DialogTreasureCapsuleOpenBinding>inflateInternal(inflater, R.layout.dialog_treasure_capsule_open, null, false, component);
  }

  public static DialogTreasureCapsuleOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTreasureCapsuleOpenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this view under this layout id. The cast back is
    // needed because that method returns the general base type.
    return (DialogTreasureCapsuleOpenBinding)bind(component, view, R.layout.dialog_treasure_capsule_open);
  }
}
