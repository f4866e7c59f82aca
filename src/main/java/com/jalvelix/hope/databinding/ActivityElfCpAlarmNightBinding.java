/*
 * View binding for the alarm night layout. inflate inflates the layout and optionally attaches it,
 * then bind finds eight required child views by id in a fixed order. The first one missing stops
 * the lookup, and bind throws a NullPointerException naming its resource. Once built, the binding
 * keeps final references to the root and the eight views.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;

/**
 * Use the {@link #inflate} static method to create an instance of
 * this class.
 */
public final class ActivityElfCpAlarmNightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgNightBlack;

  @NonNull
  public final ImageView ivMoon;

  @NonNull
  public final ImageView ivNightElf;

  @NonNull
  public final ImageView ivNightSet;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final HksztTextView tvNight;

  /**
   * Typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View viewNightClose;

  @NonNull
  public final FrameLayout viewPermission;

  /**
   * Only bind calls this, after each view has been looked up and found non-null.
   */
  private ActivityElfCpAlarmNightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgNightBlack, @NonNull ImageView ivMoon, @NonNull ImageView ivNightElf,
      @NonNull ImageView ivNightSet, @NonNull ImageView ivVoice, @NonNull HksztTextView tvNight,
      @NonNull View viewNightClose, @NonNull FrameLayout viewPermission) {
    this.rootView = rootView;
    this.bgNightBlack = bgNightBlack;
    this.ivMoon = ivMoon;
    this.ivNightElf = ivNightElf;
    this.ivNightSet = ivNightSet;
    this.ivVoice = ivVoice;
    this.tvNight = tvNight;
    this.viewNightClose = viewNightClose;
    this.viewPermission = viewPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityElfCpAlarmNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false. Otherwise addView is called on
   * null.
   */
  @NonNull
  public static ActivityElfCpAlarmNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here. The parent supplies layout params, and attaching
    // happens in the next step.
    final View root = inflater.inflate(R.layout.activity_elf_cp_alarm_night, parent, false);
    if (attachToParent) {
    parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElfCpAlarmNightBinding bind(@NonNull View rootView) {
    // Records the id being searched, so the failure path can report which view was absent.
    int id;
    // Lookups run in field order. The first null breaks out, so later ids are never checked and
    // only one is reported.
    missingId: {
      id = R.id.bg_night_black;
      ImageView bgNightBlack = ViewBindings.findChildViewById(rootView, id);
      if (bgNightBlack == null) {
        break missingId;
      }

      id = R.id.iv_moon;
      ImageView ivMoon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoon == null) {
        break missingId;
      }

      id = R.id.iv_night_elf;
      ImageView ivNightElf = ViewBindings.findChildViewById(rootView, id);
      if (ivNightElf == null) {
        break missingId;
      }

      id = R.id.iv_night_set;
      ImageView ivNightSet = ViewBindings.findChildViewById(rootView, id);
      if (ivNightSet == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.tv_night;
      HksztTextView tvNight = ViewBindings.findChildViewById(rootView, id);
      if (tvNight == null) {
        break missingId;
      }

      id = R.id.view_night_close;
      View viewNightClose = ViewBindings.findChildViewById(rootView, id);
      if (viewNightClose == null) {
        break missingId;
      }

      id = R.id.view_permission;
      FrameLayout viewPermission = ViewBindings.findChildViewById(rootView, id);
      if (viewPermission == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast to ConstraintLayout.
      return new ActivityElfCpAlarmNightBinding((ConstraintLayout) rootView, bgNightBlack, ivMoon,
          ivNightElf, ivNightSet, ivVoice, tvNight, viewNightClose, viewPermission);
    }
    // getResourceName throws Resources.NotFoundException if the id is not defined in the app's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
