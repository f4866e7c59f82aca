/*
 * Declares typed handles to the views of the dialog_home_hope_remind layout, along with the static
 * entry points that produce them. A caller gets an instance in one of two ways: by inflating the
 * layout, or by binding a view that was inflated elsewhere. Either way the data binding runtime
 * creates the concrete binding, which fills the sixteen final view fields through the protected
 * constructor. The overloads without a component argument look up DataBindingUtil's default
 * component and pass it to the deprecated overloads that take one.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public abstract class DialogHomeHopeRemindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgBottom;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivTopRound;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final AppCompatTextView tvHopeCount;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final TextView tvOpenCountBottom;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDistance;

  @NonNull
  public final ConstraintLayout viewStar;

  @NonNull
  public final View viewTop;

  /**
   * Only subclasses call this. The views arrive already found and cast, so the base class just
   * stores them. _localFieldCount tells the runtime how many observable fields it must track for
   * this binding.
   */
  protected DialogHomeHopeRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgBottom, ConstraintLayout clContent, ImageView ivStar, ImageView ivTopRound,
      TextView tvAddress, AppCompatTextView tvCount, TextView tvGo, AppCompatTextView tvHopeCount,
      TextView tvKey, AppCompatTextView tvOpen, TextView tvOpenCountBottom, TextView tvPoint,
      TextView tvTime, TextView tvTimeDistance, ConstraintLayout viewStar, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBottom = bgBottom;
    this.clContent = clContent;
    this.ivStar = ivStar;
    this.ivTopRound = ivTopRound;
    this.tvAddress = tvAddress;
    this.tvCount = tvCount;
    this.tvGo = tvGo;
    this.tvHopeCount = tvHopeCount;
    this.tvKey = tvKey;
    this.tvOpen = tvOpen;
    this.tvOpenCountBottom = tvOpenCountBottom;
    this.tvPoint = tvPoint;
    this.tvTime = tvTime;
    this.tvTimeDistance = tvTimeDistance;
    this.viewStar = viewStar;
    this.viewTop = viewTop;
  }

  /**
   * Looks up the default component and defers to the four-argument overload. When attachToRoot is
   * true, the inflated layout is added to root.
   */
  @NonNull
  public static DialogHomeHopeRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeHopeRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_home_hope_remind and returns the binding the
    // runtime created for that layout, cast to this type.
    return ViewDataBinding.<DialogHomeHopeRemindBinding>inflateInternal(inflater, R.layout.dialog_home_hope_remind, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeHopeRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root view therefore gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeHopeRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeHopeRemindBinding>inflateInternal(inflater, R.layout.dialog_home_hope_remind, null, false, component);
  }

  /**
   * For a view that is already inflated. The default component is looked up here, just as the
   * inflate overloads do.
   */
  public static DialogHomeHopeRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeHopeRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the runtime builds for the view. The result is cast to
    // this type, so the view must come from this layout.
    return (DialogHomeHopeRemindBinding)bind(component, view, R.layout.dialog_home_hope_remind);
  }
}
