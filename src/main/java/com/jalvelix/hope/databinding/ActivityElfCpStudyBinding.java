/*
 * Declares typed references to the views of the activity_elf_cp_study layout, along with static
 * factories that either inflate that layout or bind it to an existing view tree. Two of the fields
 * are not views but bindings of included layouts, so callers reach those layouts' views through
 * the nested binding objects. Every factory goes through ViewDataBinding's inflateInternal or
 * bind, which choose the concrete subclass for the layout id. The protected constructor only
 * stores what it receives, so a subclass must pass every argument in the declared order.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.elfcp.customview.ElfAnimateView;
import com.jalvelix.hope.ui.elfcp.customview.ElfCPCatView;
import com.jalvelix.hope.ui.elfcp.customview.ElfCpAudioInfoView;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.animateView.NumberFlipView;

public abstract class ActivityElfCpStudyBinding extends ViewDataBinding {
  /**
   * This holds the binding object of an included layout, not a View. Its views are reached through
   * the fields of that binding.
   */
  @NonNull
  public final ViewElfAudioAccompanyBinding accompanyView;

  @NonNull
  public final ElfCpAudioInfoView audioContent;

  /**
   * This is also a nested binding of an included layout. ActivityElfCpStudyBindingImpl forwards
   * invalidation, pending-binding checks, lifecycle owner and each binding pass to it.
   */
  @NonNull
  public final ViewElfCpAudioPlayBinding audioView;

  @NonNull
  public final ImageView bgBorder;

  @NonNull
  public final ImageView bgElfHans;

  @NonNull
  public final ImageView bgElfPen;

  @NonNull
  public final ImageView bgWall;

  @NonNull
  public final ImageView bookRack;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final ConstraintLayout clTagCat;

  @NonNull
  public final ElfCPCatView elfCatView;

  @NonNull
  public final ElfAnimateView elfVew;

  @NonNull
  public final ConstraintLayout flPhoto;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility changes the visibility
   * of every view it references.
   */
  @NonNull
  public final Group groupStudyView;

  @NonNull
  public final ImageView ivMenuRemindTime;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivQa;

  @NonNull
  public final ImageView ivRemindPopup;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final ImageView ivTrumpet;

  @NonNull
  public final NumberFlipView timeView;

  @NonNull
  public final NumberFlipView timeViewCat;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final HksztTextView tvBook;

  @NonNull
  public final HksztTextView tvBookCat;

  @NonNull
  public final HksztTextView tvEncourageRemind;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final View viewHistory;

  @NonNull
  public final ConstraintLayout viewRemind;

  /**
   * The two included bindings arrive already constructed. _localFieldCount tells the base class
   * how many observable fields to track, and the study subclass passes 2, one for each nested
   * binding.
   */
  protected ActivityElfCpStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewElfAudioAccompanyBinding accompanyView, ElfCpAudioInfoView audioContent,
      ViewElfCpAudioPlayBinding audioView, ImageView bgBorder, ImageView bgElfHans,
      ImageView bgElfPen, ImageView bgWall, ImageView bookRack, ConstraintLayout clTag,
      ConstraintLayout clTagCat, ElfCPCatView elfCatView, ElfAnimateView elfVew,
      ConstraintLayout flPhoto, Group groupStudyView, ImageView ivMenuRemindTime, ImageView ivPhoto,
      ImageView ivQa, ImageView ivRemindPopup, ImageView ivTriangle, ImageView ivTrumpet,
      NumberFlipView timeView, NumberFlipView timeViewCat, MyTitleBar titleBar,
      HksztTextView tvBook, HksztTextView tvBookCat, HksztTextView tvEncourageRemind,
      AppCompatTextView tvHome, View viewHistory, ConstraintLayout viewRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accompanyView = accompanyView;
    this.audioContent = audioContent;
    this.audioView = audioView;
    this.bgBorder = bgBorder;
    this.bgElfHans = bgElfHans;
    this.bgElfPen = bgElfPen;
    this.bgWall = bgWall;
    this.bookRack = bookRack;
    this.clTag = clTag;
    this.clTagCat = clTagCat;
    this.elfCatView = elfCatView;
    this.elfVew = elfVew;
    this.flPhoto = flPhoto;
    this.groupStudyView = groupStudyView;
    this.ivMenuRemindTime = ivMenuRemindTime;
    this.ivPhoto = ivPhoto;
    this.ivQa = ivQa;
    this.ivRemindPopup = ivRemindPopup;
    this.ivTriangle = ivTriangle;
    this.ivTrumpet = ivTrumpet;
    this.timeView = timeView;
    this.timeViewCat = timeViewCat;
    this.titleBar = titleBar;
    this.tvBook = tvBook;
    this.tvBookCat = tvBookCat;
    this.tvEncourageRemind = tvEncourageRemind;
    this.tvHome = tvHome;
    this.viewHistory = viewHistory;
    this.viewRemind = viewRemind;
  }

  @NonNull
  public static ActivityElfCpStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component set on DataBindingUtil as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfCpStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityElfCpStudyBinding>inflateInternal(inflater, R.layout.activity_elf_cp_study, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElfCpStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfCpStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached.
    return ViewDataBinding.<ActivityElfCpStudyBinding>inflateInternal(inflater, R.layout.activity_elf_cp_study, null, false, component);
  }

  public static ActivityElfCpStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElfCpStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for the activity_elf_cp_study layout id and attaches it to
    // view. The result is then cast to this type.
    return (ActivityElfCpStudyBinding)bind(component, view, R.layout.activity_elf_cp_study);
  }
}
