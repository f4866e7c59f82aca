/*
 * Declares the data-binding form of the popup_diary_to_narrate layout: twenty-eight public view
 * references plus static factories that inflate or bind that layout through the data-binding
 * library. Unlike the plain view bindings beside it, the class is abstract and extends
 * ViewDataBinding, so the library creates the concrete instance and a subclass supplies every view
 * through the protected constructor. Each factory without a component argument reads
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one. As
 * a result, all inflation goes through inflateInternal with this layout's id, and all binding goes
 * through ViewDataBinding.bind.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.SQLFlowLayout;
import com.jalvelix.hope.widght.ShadowLayout;

public abstract class PopupDiaryToNarrateBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor. Their non-null promise depends on
   * the subclass passing views it actually found in the layout.
   */
  @NonNull
  public final ConstraintLayout bottomContent;

  @NonNull
  public final FrameLayout btnNarrate;

  @NonNull
  public final Button btnSureName;

  @NonNull
  public final ConstraintLayout clNarrate;

  @NonNull
  public final ConstraintLayout clSecondPerson;

  @NonNull
  public final ConstraintLayout clSetName;

  @NonNull
  public final ConstraintLayout clThreePerson;

  @NonNull
  public final EditText etName;

  @NonNull
  public final SQLFlowLayout flowTag;

  @NonNull
  public final ImageView ivNameEdit;

  @NonNull
  public final ImageView ivNarrate;

  @NonNull
  public final ImageView ivRest;

  /**
   * ivSecondPerson and ivThreePerson are CheckBox views, so unlike the ImageView fields they carry
   * a checked state callers can read and set.
   */
  @NonNull
  public final CheckBox ivSecondPerson;

  @NonNull
  public final ImageView ivSetNameBack;

  @NonNull
  public final CheckBox ivThreePerson;

  @NonNull
  public final TextView labelNarrate;

  @NonNull
  public final TextView labelQaRemind;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final ShadowLayout llQa;

  @NonNull
  public final LinearLayout llReset;

  /**
   * nameLine and viewTop are typed as plain View, so only base View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View nameLine;

  @NonNull
  public final LinearLayout qaRound;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQa;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSetNameTitle;

  @NonNull
  public final View viewTop;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields; PopupDiaryToNarrateBindingImpl passes 0. _bindingComponent is whatever
   * component the factory methods carried along.
   */
  protected PopupDiaryToNarrateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomContent, FrameLayout btnNarrate, Button btnSureName,
      ConstraintLayout clNarrate, ConstraintLayout clSecondPerson, ConstraintLayout clSetName,
      ConstraintLayout clThreePerson, EditText etName, SQLFlowLayout flowTag, ImageView ivNameEdit,
      ImageView ivNarrate, ImageView ivRest, CheckBox ivSecondPerson, ImageView ivSetNameBack,
      CheckBox ivThreePerson, TextView labelNarrate, TextView labelQaRemind, TextView labelSecond,
      TextView labelThree, ShadowLayout llQa, LinearLayout llReset, View nameLine,
      LinearLayout qaRound, TextView tvName, TextView tvQa, TextView tvReset, TextView tvSetNameTitle,
      View viewTop) {
    // Must come before the field assignments, as Java requires; the library stores the root and
    // component here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContent = bottomContent;
    this.btnNarrate = btnNarrate;
    this.btnSureName = btnSureName;
    this.clNarrate = clNarrate;
    this.clSecondPerson = clSecondPerson;
    this.clSetName = clSetName;
    this.clThreePerson = clThreePerson;
    this.etName = etName;
    this.flowTag = flowTag;
    this.ivNameEdit = ivNameEdit;
    this.ivNarrate = ivNarrate;
    this.ivRest = ivRest;
    this.ivSecondPerson = ivSecondPerson;
    this.ivSetNameBack = ivSetNameBack;
    this.ivThreePerson = ivThreePerson;
    this.labelNarrate = labelNarrate;
    this.labelQaRemind = labelQaRemind;
    this.labelSecond = labelSecond;
    this.labelThree = labelThree;
    this.llQa = llQa;
    this.llReset = llReset;
    this.nameLine = nameLine;
    this.qaRound = qaRound;
    this.tvName = tvName;
    this.tvQa = tvQa;
    this.tvReset = tvReset;
    this.tvSetNameTitle = tvSetNameTitle;
    this.viewTop = viewTop;
  }

  @NonNull
  public static PopupDiaryToNarrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the parent and attach flag go
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupDiaryToNarrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces the popup_diary_to_narrate
    // tree whichever one is called.
    return ViewDataBinding.<PopupDiaryToNarrateBinding>inflateInternal(inflater, R.layout.popup_diary_to_narrate, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDiaryToNarrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupDiaryToNarrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned tree is detached and its root params are not
    // resolved against a container.
    return ViewDataBinding.<PopupDiaryToNarrateBinding>inflateInternal(inflater, R.layout.popup_diary_to_narrate, null, false, component);
  }

  @NonNull
  public static PopupDiaryToNarrateBinding bind(@NonNull View view) {
    // The view must come from popup_diary_to_narrate. Its layout id is handed to the library along
    // with the view so the matching binding can be chosen.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDiaryToNarrateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at compile time and holds only when the library maps this layout id to
    // a subclass of PopupDiaryToNarrateBinding.
    return (PopupDiaryToNarrateBinding)bind(component, view, R.layout.popup_diary_to_narrate);
  }
}
