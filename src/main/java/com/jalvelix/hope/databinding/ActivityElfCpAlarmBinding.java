/*
 * Exposes typed, non-null references to the views of the activity_elf_cp_alarm layout and the
 * static methods that produce a binding for it. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that single layout id, and the bind overloads reach
 * ViewDataBinding.bind with it, so a binding obtained here always describes that layout's tree.
 * Overloads without a component argument substitute DataBindingUtil.getDefaultComponent(), which
 * is null unless one has been set. Each field is final and set once by the protected constructor,
 * which is the only place a concrete subclass can fill them.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ColorfulRingProgressView;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.LineNextView;

public abstract class ActivityElfCpAlarmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alreadyRecord;

  /**
   * ImageFilterView from ConstraintLayout's utils is an ImageView subclass that can also round
   * corners and adjust saturation, contrast and warmth, besides showing an image.
   */
  @NonNull
  public final ImageFilterView avatar;

  @NonNull
  public final TextView backRecord;

  @NonNull
  public final ImageView bgOk;

  @NonNull
  public final ImageView bgView;

  /**
   * A Guideline takes no space and draws nothing; it only gives ConstraintLayout a line to
   * constrain other children to, so changing its visibility has no visible effect.
   */
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ColorfulRingProgressView circleProgress;

  /**
   * Reading what the user typed goes through getText(), which returns an Editable rather than a
   * String, so call toString() before storing it.
   */
  @NonNull
  public final EditText etLocalName;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flOk;

  @NonNull
  public final FrameLayout flRecode;

  /**
   * Typed as ConstraintLayout, unlike the FrameLayout fields around it, so children added in code
   * need ConstraintLayout.LayoutParams.
   */
  @NonNull
  public final ConstraintLayout flRecordView;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Typed as TextView, unlike the ImageView fields with the same prefix, so image-only methods
   * such as setImageResource are not available on it.
   */
  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final ImageView ivDisc;

  @NonNull
  public final ImageView ivGuess;

  @NonNull
  public final ImageView ivMyVoiceLabel;

  @NonNull
  public final ImageFilterView ivNoQaAvatar;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivRecordBack;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivSubmitSuccess;

  @NonNull
  public final ImageView ivUnLike;

  /**
   * Declared as a plain View, as are shadowLayout, viewClose, viewPraise and viewUnLike, so only
   * View methods such as setVisibility or setOnClickListener are available without a cast.
   */
  @NonNull
  public final View nameLine;

  @NonNull
  public final LineNextView noQaNext;

  /**
   * rb1, rb2 and rb3 are held apart from rgQa. Checking one through the group, for example
   * rgQa.check(rb2.getId()), unchecks the others only if they are direct children of that
   * RadioGroup.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  /**
   * Selection changes are reported through setOnCheckedChangeListener, which receives the checked
   * button's id or -1 when the check is cleared.
   */
  @NonNull
  public final RadioGroup rgQa;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final View shadowLayout;

  @NonNull
  public final FrameLayout submitName;

  @NonNull
  public final HksztTextView tvAlarmContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFormTime;

  @NonNull
  public final TextView tvGuessTitle;

  /**
   * An AppCompatTextView, so it supports AppCompat features such as auto-sizing on older API
   * levels, in addition to what TextView offers.
   */
  @NonNull
  public final AppCompatTextView tvLeafCount;

  @NonNull
  public final TextView tvLocalExample;

  @NonNull
  public final TextView tvMeToo;

  @NonNull
  public final TextView tvMeTooTitle;

  @NonNull
  public final TextView tvNoQaName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvQa;

  @NonNull
  public final TextView tvRecodeRemind;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvSetNameTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnLikeCount;

  @NonNull
  public final View viewClose;

  @NonNull
  public final FrameLayout viewDisc;

  @NonNull
  public final LinearLayout viewGuess;

  @NonNull
  public final LinearLayout viewMeToo;

  @NonNull
  public final LinearLayout viewNoQa;

  @NonNull
  public final FrameLayout viewPermission;

  @NonNull
  public final View viewPraise;

  @NonNull
  public final LinearLayout viewQa;

  @NonNull
  public final ConstraintLayout viewSetName;

  @NonNull
  public final View viewUnLike;

  /**
   * Arguments are stored in the order listed. A subclass must pass each view in the position of
   * its field, because many share a type, such as the many TextView and ImageView fields, and a
   * swap would compile but bind the wrong view.
   */
  protected ActivityElfCpAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alreadyRecord, ImageFilterView avatar, TextView backRecord, ImageView bgOk,
      ImageView bgView, Guideline centerGuide, ColorfulRingProgressView circleProgress,
      EditText etLocalName, FrameLayout flBottom, FrameLayout flCancel, FrameLayout flDelete,
      FrameLayout flOk, FrameLayout flRecode, ConstraintLayout flRecordView, ImageView icPlay,
      ImageView ivAvatar, TextView ivDelete, ImageView ivDisc, ImageView ivGuess,
      ImageView ivMyVoiceLabel, ImageFilterView ivNoQaAvatar, ImageView ivPlay, ImageView ivPoint,
      ImageView ivPraise, ImageView ivRecordBack, ImageView ivSet, ImageView ivSubmitSuccess,
      ImageView ivUnLike, View nameLine, LineNextView noQaNext, RadioButton rb1, RadioButton rb2,
      RadioButton rb3, RadioGroup rgQa, RelativeLayout rlRecord, View shadowLayout,
      FrameLayout submitName, HksztTextView tvAlarmContent, TextView tvCancel, TextView tvFormTime,
      TextView tvGuessTitle, AppCompatTextView tvLeafCount, TextView tvLocalExample,
      TextView tvMeToo, TextView tvMeTooTitle, TextView tvNoQaName, TextView tvOk,
      TextView tvPraiseCount, TextView tvQa, TextView tvRecodeRemind, TextView tvRecord,
      TextView tvRecordTitle, TextView tvSetNameTitle, TextView tvTime, TextView tvUnLikeCount,
      View viewClose, FrameLayout viewDisc, LinearLayout viewGuess, LinearLayout viewMeToo,
      LinearLayout viewNoQa, FrameLayout viewPermission, View viewPraise, LinearLayout viewQa,
      ConstraintLayout viewSetName, View viewUnLike) {
    // Hands the component, root and count of observed local fields to ViewDataBinding before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyRecord = alreadyRecord;
    this.avatar = avatar;
    this.backRecord = backRecord;
    this.bgOk = bgOk;
    this.bgView = bgView;
    this.centerGuide = centerGuide;
    this.circleProgress = circleProgress;
    this.etLocalName = etLocalName;
    this.flBottom = flBottom;
    this.flCancel = flCancel;
    this.flDelete = flDelete;
    this.flOk = flOk;
    this.flRecode = flRecode;
    this.flRecordView = flRecordView;
    this.icPlay = icPlay;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivDisc = ivDisc;
    this.ivGuess = ivGuess;
    this.ivMyVoiceLabel = ivMyVoiceLabel;
    this.ivNoQaAvatar = ivNoQaAvatar;
    this.ivPlay = ivPlay;
    this.ivPoint = ivPoint;
    this.ivPraise = ivPraise;
    this.ivRecordBack = ivRecordBack;
    this.ivSet = ivSet;
    this.ivSubmitSuccess = ivSubmitSuccess;
    this.ivUnLike = ivUnLike;
    this.nameLine = nameLine;
    this.noQaNext = noQaNext;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rgQa = rgQa;
    this.rlRecord = rlRecord;
    this.shadowLayout = shadowLayout;
    this.submitName = submitName;
    this.tvAlarmContent = tvAlarmContent;
    this.tvCancel = tvCancel;
    this.tvFormTime = tvFormTime;
    this.tvGuessTitle = tvGuessTitle;
    this.tvLeafCount = tvLeafCount;
    this.tvLocalExample = tvLocalExample;
    this.tvMeToo = tvMeToo;
    this.tvMeTooTitle = tvMeTooTitle;
    this.tvNoQaName = tvNoQaName;
    this.tvOk = tvOk;
    this.tvPraiseCount = tvPraiseCount;
    this.tvQa = tvQa;
    this.tvRecodeRemind = tvRecodeRemind;
    this.tvRecord = tvRecord;
    this.tvRecordTitle = tvRecordTitle;
    this.tvSetNameTitle = tvSetNameTitle;
    this.tvTime = tvTime;
    this.tvUnLikeCount = tvUnLikeCount;
    this.viewClose = viewClose;
    this.viewDisc = viewDisc;
    this.viewGuess = viewGuess;
    this.viewMeToo = viewMeToo;
    this.viewNoQa = viewNoQa;
    this.viewPermission = viewPermission;
    this.viewPraise = viewPraise;
    this.viewQa = viewQa;
    this.viewSetName = viewSetName;
    this.viewUnLike = viewUnLike;
  }

  @NonNull
  public static ActivityElfCpAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies in Application class.
   * A dev should always pass an instance of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityElfCpAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. Because the layout id is fixed, this
    // overload can produce no other layout.
    return ViewDataBinding.<ActivityElfCpAlarmBinding>inflateInternal(inflater, R.layout.activity_elf_cp_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElfCpAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies in Application class.
   * A dev should always pass an instance of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityElfCpAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is always left unattached and the
    // caller must add getRoot() to a container or pass it to setContentView.
    return ViewDataBinding.<ActivityElfCpAlarmBinding>inflateInternal(inflater, R.layout.activity_elf_cp_alarm, null, false, component);
  }

  public static ActivityElfCpAlarmBinding bind(@NonNull View view) {
    // Falls back to the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies in Application class.
   * A dev should always pass an instance of DataBindingComponent.
   */
  @Deprecated
  public static ActivityElfCpAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast down; view should be the root
    // of an activity_elf_cp_alarm tree.
    return (ActivityElfCpAlarmBinding)bind(component, view, R.layout.activity_elf_cp_alarm);
  }
}
