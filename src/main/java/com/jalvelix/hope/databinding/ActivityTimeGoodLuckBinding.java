/*
 * Declares the data-binding holder for activity_time_good_luck: the typed view fields and the
 * static entry points, while a subclass supplies the binding logic. Every inflate and bind
 * overload funnels into ViewDataBinding with that layout id. When no component is given,
 * DataBindingUtil's default component is used. The data-binding library picks the concrete class
 * for the layout, and the result is cast to this type.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.OneYearLine;

public abstract class ActivityTimeGoodLuckBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llTimeLine;

  @NonNull
  public final OneYearLine oneYearLine;

  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final View shadowLayout;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTimeLine;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount sizes the base class's
   * tracking of observed fields; ActivityTimeGoodLuckBindingImpl passes 0.
   */
  protected ActivityTimeGoodLuckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clContent, LinearLayout llTimeLine,
      OneYearLine oneYearLine, RecyclerView recyclerTitle, View shadowLayout, MyTitleBar titleBar,
      TextView tvShare, TextView tvTimeLine, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.llTimeLine = llTimeLine;
    this.oneYearLine = oneYearLine;
    this.recyclerTitle = recyclerTitle;
    this.shadowLayout = shadowLayout;
    this.titleBar = titleBar;
    this.tvShare = tvShare;
    this.tvTimeLine = tvTimeLine;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityTimeGoodLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component so callers need not use the deprecated overload that takes
    // one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimeGoodLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. With attachToParent true and a
    // non-null parent, the inflated views are added to parent.
    return ViewDataBinding.<ActivityTimeGoodLuckBinding>inflateInternal(inflater, R.layout.activity_time_good_luck, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityTimeGoodLuckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimeGoodLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is not attached to anything.
    return ViewDataBinding.<ActivityTimeGoodLuckBinding>inflateInternal(inflater, R.layout.activity_time_good_luck, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityTimeGoodLuckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeGoodLuckBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves the binding for this layout id on the given view, and the
    // cast narrows the ViewDataBinding it returns.
    return (ActivityTimeGoodLuckBinding)bind(component, view, R.layout.activity_time_good_luck);
  }
}
