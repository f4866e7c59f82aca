/*
 * Declares the typed handle for the activity_elf_voice_box layout, keeping 26 views as public
 * final fields. These are a title bar, image and text views, constraint and rounded frame
 * containers, and two kinds of menu views. The class is abstract: the data binding library
 * supplies the concrete binding when the layout is inflated or an existing view is bound. The
 * protected constructor only stores the views passed in. Each static overload either takes a
 * DataBindingComponent or falls back to the default one, and all of them resolve to
 * activity_elf_voice_box.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.elfcp.customview.ElfCpPopMenuView;
import com.jalvelix.hope.ui.elfcp.customview.VoiceBoxMenu;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout;

public abstract class ActivityElfVoiceBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView bgClockRound;

  @NonNull
  public final RoundAngleFrameLayout contentRv;

  @NonNull
  public final FrameLayout flOpenCapsule;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCapsule;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivLockBack;

  @NonNull
  public final ImageView ivZipper;

  @NonNull
  public final ConstraintLayout llMenu;

  /**
   * Five menu fields use ElfCpPopMenuView and three use VoiceBoxMenu; the constructor parameters
   * keep these same types.
   */
  @NonNull
  public final ElfCpPopMenuView menuComfort;

  @NonNull
  public final ElfCpPopMenuView menuCurse;

  @NonNull
  public final VoiceBoxMenu menuCustomVoice;

  @NonNull
  public final ElfCpPopMenuView menuEncourage;

  @NonNull
  public final VoiceBoxMenu menuLog;

  @NonNull
  public final ElfCpPopMenuView menuLove;

  @NonNull
  public final ElfCpPopMenuView menuPraise;

  @NonNull
  public final VoiceBoxMenu menuStar;

  @NonNull
  public final ConstraintLayout openCapsule;

  @NonNull
  public final RoundAngleFrameLayout roundContent;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvClickRemind;

  @NonNull
  public final HksztTextView tvClockType;

  @NonNull
  public final TextView tvOpenBox;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout viewClock;

  /**
   * _localFieldCount tells the base class how many observed local fields the concrete binding
   * tracks. The 26 view arguments are assigned one-to-one to the fields in parameter order, so a
   * subclass must pass them in exactly this order.
   */
  protected ActivityElfVoiceBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView bgClockRound, RoundAngleFrameLayout contentRv, FrameLayout flOpenCapsule,
      ImageView ivArrow, ImageView ivCapsule, ImageView ivElf, ImageView ivLock,
      ImageView ivLockBack, ImageView ivZipper, ConstraintLayout llMenu,
      ElfCpPopMenuView menuComfort, ElfCpPopMenuView menuCurse, VoiceBoxMenu menuCustomVoice,
      ElfCpPopMenuView menuEncourage, VoiceBoxMenu menuLog, ElfCpPopMenuView menuLove,
      ElfCpPopMenuView menuPraise, VoiceBoxMenu menuStar, ConstraintLayout openCapsule,
      RoundAngleFrameLayout roundContent, MyTitleBar titleBar, TextView tvClickRemind,
      HksztTextView tvClockType, TextView tvOpenBox, AppCompatTextView tvTitle,
      ConstraintLayout viewClock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgClockRound = bgClockRound;
    this.contentRv = contentRv;
    this.flOpenCapsule = flOpenCapsule;
    this.ivArrow = ivArrow;
    this.ivCapsule = ivCapsule;
    this.ivElf = ivElf;
    this.ivLock = ivLock;
    this.ivLockBack = ivLockBack;
    this.ivZipper = ivZipper;
    this.llMenu = llMenu;
    this.menuComfort = menuComfort;
    this.menuCurse = menuCurse;
    this.menuCustomVoice = menuCustomVoice;
    this.menuEncourage = menuEncourage;
    this.menuLog = menuLog;
    this.menuLove = menuLove;
    this.menuPraise = menuPraise;
    this.menuStar = menuStar;
    this.openCapsule = openCapsule;
    this.roundContent = roundContent;
    this.titleBar = titleBar;
    this.tvClickRemind = tvClickRemind;
    this.tvClockType = tvClockType;
    this.tvOpenBox = tvOpenBox;
    this.tvTitle = tvTitle;
    this.viewClock = viewClock;
  }

  @NonNull
  public static ActivityElfVoiceBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the process-wide default DataBindingComponent, which is null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityElfVoiceBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_elf_voice_box into root when attachToRoot is true,
    // otherwise uses root only for layout params, and returns the binding created for the new
    // view.
    return ViewDataBinding.<ActivityElfVoiceBoxBinding>inflateInternal(inflater, R.layout.activity_elf_voice_box, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElfVoiceBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityElfVoiceBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent layout params are applied to the root view.
    return ViewDataBinding.<ActivityElfVoiceBoxBinding>inflateInternal(inflater, R.layout.activity_elf_voice_box, null, false, component);
  }

  public static ActivityElfVoiceBoxBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityElfVoiceBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view, and the result is cast
    // to this type.
    return (ActivityElfVoiceBoxBinding)bind(component, view, R.layout.activity_elf_voice_box);
  }
}
