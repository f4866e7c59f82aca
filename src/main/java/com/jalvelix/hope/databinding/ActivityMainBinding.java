/*
 * Holds typed references to the views of the activity_main layout and a slot for a MainViewModel.
 * Static factories build a binding either by inflating that layout or by wrapping a view that is
 * already inflated. Every factory goes through ViewDataBinding, which creates the concrete
 * subclass, so callers only see this abstract type. The constructor is the one place the view
 * fields are assigned, and the subclass passes them in from its mapped views. The model is read
 * through getModel and written only through the subclass's setModel.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.man.customView.HomeBarLayout;
import com.jalvelix.hope.ui.man.customView.HomeBottomBar;
import com.jalvelix.hope.ui.man.customView.HomeCircleBar;
import com.jalvelix.hope.ui.viewmodel.MainViewModel;

/**
 * Declared abstract because setModel has no body here, so a subclass must implement it.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final HomeCircleBar circleBarActivity;

  @NonNull
  public final HomeCircleBar circleBarCamp;

  @NonNull
  public final HomeCircleBar circleBarHope;

  @NonNull
  public final HomeCircleBar circleBarMessage;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FrameLayout dlStart;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final HomeBottomBar flActivity;

  @NonNull
  public final HomeBottomBar flCamp;

  @NonNull
  public final HomeBottomBar flHope;

  @NonNull
  public final HomeBottomBar flMessage;

  @NonNull
  public final HomeBottomBar flRaise;

  @NonNull
  public final HomeBottomBar flStep;

  @NonNull
  public final HomeBarLayout homeBar;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivElfWalk;

  /**
   * Holds a binding object for a nested layout rather than a view, so that layout's views are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutMainRightBinding layoutMainRight;

  @NonNull
  public final LinearLayout llCircleBar;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final Space spaceWalk;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tvElfCount;

  @NonNull
  public final ConstraintLayout viewElf;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Starts null and changes only through setModel in the subclass; Bindable marks it as a property
   * the data-binding library can track by name.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable values this binding tracks. The
   * other arguments are stored as given, so the caller must pass each view in exactly this order,
   * because several share a type and a swap would still compile.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeCircleBar circleBarActivity, HomeCircleBar circleBarCamp, HomeCircleBar circleBarHope,
      HomeCircleBar circleBarMessage, ConstraintLayout clBottom, FrameLayout dlStart,
      DrawerLayout drawerLayout, HomeBottomBar flActivity, HomeBottomBar flCamp,
      HomeBottomBar flHope, HomeBottomBar flMessage, HomeBottomBar flRaise, HomeBottomBar flStep,
      HomeBarLayout homeBar, ImageView iv, ImageView ivElf, ImageView ivElfWalk,
      LayoutMainRightBinding layoutMainRight, LinearLayout llCircleBar,
      ConstraintLayout mainContent, Space spaceWalk, View topBar, TextView tvElfCount,
      ConstraintLayout viewElf, ViewPager viewPager) {
    // Records the component and root in the base class before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleBarActivity = circleBarActivity;
    this.circleBarCamp = circleBarCamp;
    this.circleBarHope = circleBarHope;
    this.circleBarMessage = circleBarMessage;
    this.clBottom = clBottom;
    this.dlStart = dlStart;
    this.drawerLayout = drawerLayout;
    this.flActivity = flActivity;
    this.flCamp = flCamp;
    this.flHope = flHope;
    this.flMessage = flMessage;
    this.flRaise = flRaise;
    this.flStep = flStep;
    this.homeBar = homeBar;
    this.iv = iv;
    this.ivElf = ivElf;
    this.ivElfWalk = ivElfWalk;
    this.layoutMainRight = layoutMainRight;
    this.llCircleBar = llCircleBar;
    this.mainContent = mainContent;
    this.spaceWalk = spaceWalk;
    this.topBar = topBar;
    this.tvElfCount = tvElfCount;
    this.viewElf = viewElf;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which decides whether storing a model triggers a rebind.
   */
  public abstract void setModel(@Nullable MainViewModel model);

  /**
   * Returns the model stored last, or null if none has been set.
   */
  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set. root only
   * gets the new view added when attachToRoot is true.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes the component explicitly; the three-argument inflate above ends here.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main and returns the concrete binding for that
    // layout, typed through the explicit type argument.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and the caller must place it, for
   * example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean no parent layout parameters are applied and nothing is attached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_main instead of inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind with the layout id, then casts, because that helper returns
    // the base binding type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
