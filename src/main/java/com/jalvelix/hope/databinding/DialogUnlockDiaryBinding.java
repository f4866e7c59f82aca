/*
 * Abstract data binding type for the dialog_unlock_diary layout, holding nineteen typed, non-null
 * view references. They include date, week, weather and mood texts and icons, diary text, count
 * and back texts, and a LineNextView. A concrete subclass supplies the views through the protected
 * constructor, which stores each argument unchanged. The static inflate and bind overloads all
 * pass this layout id to the data binding library and cast the returned binding back to this type.
 * The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() as the component.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public abstract class DialogUnlockDiaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMood;

  @NonNull
  public final LineNextView nextView;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiaryInfo;

  @NonNull
  public final TextView tvMood;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View viewCircle;

  protected DialogUnlockDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivElf, ImageView ivMood, ImageView ivWeather,
      LinearLayout llContent, LinearLayout llMood, LineNextView nextView,
      ConstraintLayout rootContent, View topView, TextView tv, TextView tvBack, TextView tvCount,
      TextView tvDate, TextView tvDiaryInfo, TextView tvMood, TextView tvTitle,
      TextView tvWeather, TextView tvWeek, View viewCircle) {
    // The view arguments follow the field order in one long list. Swapping two of the same type,
    // such as two TextViews, would compile and silently assign views to the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivElf = ivElf;
    this.ivMood = ivMood;
    this.ivWeather = ivWeather;
    this.llContent = llContent;
    this.llMood = llMood;
    this.nextView = nextView;
    this.rootContent = rootContent;
    this.topView = topView;
    this.tv = tv;
    this.tvBack = tvBack;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvDiaryInfo = tvDiaryInfo;
    this.tvMood = tvMood;
    this.tvTitle = tvTitle;
    this.tvWeather = tvWeather;
    this.tvWeek = tvWeek;
    this.viewCircle = viewCircle;
  }

  @NonNull
  public static DialogUnlockDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root during inflation; with false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnlockDiaryBinding>inflateInternal(inflater, R.layout.dialog_unlock_diary, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnlockDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // In this parentless variant, the caller adds the returned root to a container itself.
    return ViewDataBinding.<DialogUnlockDiaryBinding>inflateInternal(inflater, R.layout.dialog_unlock_diary, null, false, component);
  }

  public static DialogUnlockDiaryBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take no component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlockDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to dialog_unlock_diary, since bind
    // is keyed by that layout id.
    return (DialogUnlockDiaryBinding)bind(component, view, R.layout.dialog_unlock_diary);
  }
}
