/*
 * Declares the typed view fields of the activity_fans_partner data-binding layout on top of
 * ViewDataBinding. The class is abstract, and its inflate and bind helpers obtain an instance from
 * the data binding library by layout id. Only the deprecated overloads let callers pass a binding
 * component; the others use DataBindingUtil.getDefaultComponent. Unlike the plain view bindings,
 * no per-view null checks happen here, because the views arrive through the protected constructor.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;

public abstract class ActivityFansPartnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelExample;

  @NonNull
  public final LineNextView nextTo;

  @NonNull
  public final Space spaceGreen;

  @NonNull
  public final Space spaceGreenAdd;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final TextView tvExpectBottom;

  @NonNull
  public final TextView tvLabelAdd;

  @NonNull
  public final TextView tvLabelBottom;

  @NonNull
  public final TextView tvLabelTop;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottomAdd;

  @NonNull
  public final View viewGreen;

  @NonNull
  public final View viewGreenAdd;

  @NonNull
  public final View viewOrange;

  @NonNull
  public final View viewTopOne;

  /**
   * The first three arguments go unchanged to ViewDataBinding. The remaining views are stored in
   * parameter order, which must line up with the field types.
   */
  protected ActivityFansPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelExample, LineNextView nextTo, Space spaceGreen, Space spaceGreenAdd,
      Space spaceLeft, MyTitleBar titleBar, TextView tvExam, TextView tvExpectBottom,
      TextView tvLabelAdd, TextView tvLabelBottom, TextView tvLabelTop, TextView tvTop,
      View viewBottom, View viewBottomAdd, View viewGreen, View viewGreenAdd, View viewOrange,
      View viewTopOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelExample = labelExample;
    this.nextTo = nextTo;
    this.spaceGreen = spaceGreen;
    this.spaceGreenAdd = spaceGreenAdd;
    this.spaceLeft = spaceLeft;
    this.titleBar = titleBar;
    this.tvExam = tvExam;
    this.tvExpectBottom = tvExpectBottom;
    this.tvLabelAdd = tvLabelAdd;
    this.tvLabelBottom = tvLabelBottom;
    this.tvLabelTop = tvLabelTop;
    this.tvTop = tvTop;
    this.viewBottom = viewBottom;
    this.viewBottomAdd = viewBottomAdd;
    this.viewGreen = viewGreen;
    this.viewGreenAdd = viewGreenAdd;
    this.viewOrange = viewOrange;
    this.viewTopOne = viewTopOne;
  }

  @NonNull
  public static ActivityFansPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated path: supplies the default component held by DataBindingUtil so the caller
    // never handles one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_fans_partner and returns the binding the library
    // creates for it; the explicit type argument fixes the returned type.
    return ViewDataBinding.<ActivityFansPartnerBinding>inflateInternal(inflater, R.layout.activity_fans_partner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFansPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must attach getRoot itself.
    return ViewDataBinding.<ActivityFansPartnerBinding>inflateInternal(inflater, R.layout.activity_fans_partner, null, false, component);
  }

  public static ActivityFansPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFansPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id; the cast narrows the library's
    // general binding result to this class.
    return (ActivityFansPartnerBinding)bind(component, view, R.layout.activity_fans_partner);
  }
}
