/*
 * Holds typed references to the views of the activity_elf_cp_home layout, so callers read fields
 * instead of looking views up by id. The static inflate methods build the view tree from
 * R.layout.activity_elf_cp_home through ViewDataBinding.inflateInternal, and bind wraps a tree
 * that is already inflated. Both return a binding whose constructor fills each final field once,
 * so every field stays fixed for the binding's life. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. modelView and
 * talkView are nested bindings for included layouts, not plain views, and reach their own views
 * through their own fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.elfcp.customview.CardBanner;
import com.jalvelix.hope.ui.elfcp.customview.ElfAnimateView;
import com.jalvelix.hope.ui.elfcp.customview.ElfCpPopMenuView;
import com.jalvelix.hope.ui.elfcp.customview.ElfHomeRippleView;
import com.jalvelix.hope.ui.elfcp.customview.EnTouchScrollView;
import com.jalvelix.hope.widght.ClockView;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.zhpan.indicator.IndicatorView;

public abstract class ActivityElfCpHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgBlue;

  @NonNull
  public final ImageView bgClock;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView bgMilestone;

  @NonNull
  public final View bgWall;

  @NonNull
  public final View blackView;

  @NonNull
  public final View childMenuTopMask;

  @NonNull
  public final ConstraintLayout clPanorama;

  @NonNull
  public final ClockView clockView;

  @NonNull
  public final CardBanner contentCardPager;

  @NonNull
  public final ConstraintLayout contentCardSmall;

  @NonNull
  public final ElfAnimateView elfView;

  @NonNull
  public final FrameLayout flChildMenu;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivCloseContent;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivMagic;

  @NonNull
  public final ImageView ivMorning;

  @NonNull
  public final ImageView ivNight;

  @NonNull
  public final ImageView ivSmallCardType;

  @NonNull
  public final LinearLayout llContribute;

  @NonNull
  public final TextView menuCalendar;

  /**
   * menuClose is one of seven ElfCpPopMenuView entries (close, help, me, more, pressure, sleep,
   * study); menuCalendar is a plain TextView, not one of them.
   */
  @NonNull
  public final ElfCpPopMenuView menuClose;

  @NonNull
  public final ElfCpPopMenuView menuHelp;

  @NonNull
  public final ElfCpPopMenuView menuMe;

  @NonNull
  public final ElfCpPopMenuView menuMore;

  @NonNull
  public final ElfCpPopMenuView menuPressure;

  @NonNull
  public final ElfCpPopMenuView menuSleep;

  @NonNull
  public final ElfCpPopMenuView menuStudy;

  /**
   * Binding of the included layout layout_elf_home_3dmodel; its views are reached as
   * modelView.<field>, not through this class.
   */
  @NonNull
  public final LayoutElfHome3dmodelBinding modelView;

  @NonNull
  public final TextView nextView;

  @NonNull
  public final ElfHomeRippleView rippleView;

  @NonNull
  public final EnTouchScrollView scrollView;

  /**
   * Binding of the included layout view_elf_cp_talk; like modelView, it is refreshed together with
   * this binding.
   */
  @NonNull
  public final ViewElfCpTalkBinding talkView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final HksztTextView tvMilestone;

  @NonNull
  public final AppCompatTextView tvMorning;

  @NonNull
  public final AppCompatTextView tvNight;

  @NonNull
  public final AppCompatTextView tvSmallCardTime;

  @NonNull
  public final AppCompatTextView tvSmallCardTitle;

  @NonNull
  public final ImageView viewBlue;

  @NonNull
  public final ConstraintLayout viewMenu;

  @NonNull
  public final ConstraintLayout viewMenuBottom;

  @NonNull
  public final LinearLayout viewMorning;

  @NonNull
  public final LinearLayout viewNight;

  /**
   * Each parameter is stored in the field of the same name, and a subclass must pass them in
   * exactly this order. Many neighbours share a type (seven ImageViews, seven ElfCpPopMenuViews),
   * so swapping two of them still compiles but binds the wrong view. _localFieldCount is the
   * number of observed slots the superclass reserves; ActivityElfCpHomeBindingImpl passes 2, one
   * for each included binding.
   */
  protected ActivityElfCpHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgBlue, ImageView bgClock, ImageView bgImage, ImageView bgMilestone,
      View bgWall, View blackView, View childMenuTopMask, ConstraintLayout clPanorama,
      ClockView clockView, CardBanner contentCardPager, ConstraintLayout contentCardSmall,
      ElfAnimateView elfView, FrameLayout flChildMenu, IndicatorView indicatorView,
      ImageView ivCloseContent, ImageView ivLight, ImageView ivMagic, ImageView ivMorning,
      ImageView ivNight, ImageView ivSmallCardType, LinearLayout llContribute, TextView menuCalendar,
      ElfCpPopMenuView menuClose, ElfCpPopMenuView menuHelp, ElfCpPopMenuView menuMe,
      ElfCpPopMenuView menuMore, ElfCpPopMenuView menuPressure, ElfCpPopMenuView menuSleep,
      ElfCpPopMenuView menuStudy, LayoutElfHome3dmodelBinding modelView, TextView nextView,
      ElfHomeRippleView rippleView, EnTouchScrollView scrollView, ViewElfCpTalkBinding talkView,
      MyTitleBar titleBar, TextView tvDayCount, AppCompatTextView tvHome, HksztTextView tvMilestone,
      AppCompatTextView tvMorning, AppCompatTextView tvNight, AppCompatTextView tvSmallCardTime,
      AppCompatTextView tvSmallCardTitle, ImageView viewBlue, ConstraintLayout viewMenu,
      ConstraintLayout viewMenuBottom, LinearLayout viewMorning, LinearLayout viewNight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBlue = bgBlue;
    this.bgClock = bgClock;
    this.bgImage = bgImage;
    this.bgMilestone = bgMilestone;
    this.bgWall = bgWall;
    this.blackView = blackView;
    this.childMenuTopMask = childMenuTopMask;
    this.clPanorama = clPanorama;
    this.clockView = clockView;
    this.contentCardPager = contentCardPager;
    this.contentCardSmall = contentCardSmall;
    this.elfView = elfView;
    this.flChildMenu = flChildMenu;
    this.indicatorView = indicatorView;
    this.ivCloseContent = ivCloseContent;
    this.ivLight = ivLight;
    this.ivMagic = ivMagic;
    this.ivMorning = ivMorning;
    this.ivNight = ivNight;
    this.ivSmallCardType = ivSmallCardType;
    this.llContribute = llContribute;
    this.menuCalendar = menuCalendar;
    this.menuClose = menuClose;
    this.menuHelp = menuHelp;
    this.menuMe = menuMe;
    this.menuMore = menuMore;
    this.menuPressure = menuPressure;
    this.menuSleep = menuSleep;
    this.menuStudy = menuStudy;
    this.modelView = modelView;
    this.nextView = nextView;
    this.rippleView = rippleView;
    this.scrollView = scrollView;
    this.talkView = talkView;
    this.titleBar = titleBar;
    this.tvDayCount = tvDayCount;
    this.tvHome = tvHome;
    this.tvMilestone = tvMilestone;
    this.tvMorning = tvMorning;
    this.tvNight = tvNight;
    this.tvSmallCardTime = tvSmallCardTime;
    this.tvSmallCardTitle = tvSmallCardTitle;
    this.viewBlue = viewBlue;
    this.viewMenu = viewMenu;
    this.viewMenuBottom = viewMenuBottom;
    this.viewMorning = viewMorning;
    this.viewNight = viewNight;
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot true the inflated tree is added to root. With
   * false, root only supplies layout params for the top view.
   */
  @NonNull
  public static ActivityElfCpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null, and the default-component overloads above route here.
   */
  @NonNull
  @Deprecated
  public static ActivityElfCpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityElfCpHomeBinding>inflateInternal(inflater, R.layout.activity_elf_cp_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view of the layout gets no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityElfCpHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfCpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityElfCpHomeBinding>inflateInternal(inflater, R.layout.activity_elf_cp_home, null, false, component);
  }

  /**
   * view must be the top view of an inflated activity_elf_cp_home tree, because the binding maps
   * views by the ids and tags of that layout.
   */
  public static ActivityElfCpHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElfCpHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is activity_elf_cp_home, the layout this
    // class describes.
    return (ActivityElfCpHomeBinding)bind(component, view, R.layout.activity_elf_cp_home);
  }
}
