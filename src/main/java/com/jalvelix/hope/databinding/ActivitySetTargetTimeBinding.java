/*
 * Declares the typed view fields for the activity_set_target_time layout on top of ViewDataBinding
 * and offers static factories for it. Every inflate variant ends in inflateInternal with this
 * layout's id, and bind goes through ViewDataBinding.bind with the same id. The forms without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The class is abstract, so the
 * object returned is a subclass that finds the views and fills these fields through the protected
 * constructor.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.target.widget.OneYearTimeCard;
import com.jalvelix.hope.widght.LineNextView;

public abstract class ActivitySetTargetTimeBinding extends ViewDataBinding {
  @NonNull
  public final LineNextView btnSubmit;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final OneYearTimeCard ocNear;

  @NonNull
  public final OneYearTimeCard ocNext;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvHello;

  /**
   * _localFieldCount goes to ViewDataBinding to size its set of local field listeners; the view
   * arguments are stored as given.
   */
  protected ActivitySetTargetTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineNextView btnSubmit, CardView cardView, OneYearTimeCard ocNear, OneYearTimeCard ocNext,
      TextView tvExplain, TextView tvHello) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cardView = cardView;
    this.ocNear = ocNear;
    this.ocNext = ocNext;
    this.tvExplain = tvExplain;
    this.tvHello = tvHello;
  }

  @NonNull
  public static ActivitySetTargetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetTargetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal's generic result this class; with
    // attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<ActivitySetTargetTimeBinding>inflateInternal(inflater, R.layout.activity_set_target_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetTargetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetTargetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is left for the caller to place.
    return ViewDataBinding.<ActivitySetTargetTimeBinding>inflateInternal(inflater, R.layout.activity_set_target_time, null, false, component);
  }

  public static ActivitySetTargetTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetTargetTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this class.
    return (ActivitySetTargetTimeBinding)bind(component, view, R.layout.activity_set_target_time);
  }
}
