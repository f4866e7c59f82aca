/*
 * Binds the activity_cp_open layout under a ConstraintLayout root and exposes its image views,
 * seek bar, text views, a LineNextView and the cp_unlock_success container as final fields. The
 * two inflate overloads converge on bind. bind checks twelve ids in a fixed order and returns a
 * fully populated holder only if all are found. Otherwise id is left at the failing entry and bind
 * throws a NullPointerException naming it.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public final class ActivityCpOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cpUnlockSuccess;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivCpGou;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivInner;

  @NonNull
  public final ImageView ivOut;

  @NonNull
  public final LineNextView lvCpNext;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ActivityCpOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cpUnlockSuccess, @NonNull ImageView ivBottom, @NonNull ImageView ivCar,
      @NonNull ImageView ivCpGou, @NonNull ImageView ivElf, @NonNull ImageView ivInner,
      @NonNull ImageView ivOut, @NonNull LineNextView lvCpNext, @NonNull SeekBar seekBar,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cpUnlockSuccess = cpUnlockSuccess;
    this.ivBottom = ivBottom;
    this.ivCar = ivCar;
    this.ivCpGou = ivCpGou;
    this.ivElf = ivElf;
    this.ivInner = ivInner;
    this.ivOut = ivOut;
    this.lvCpNext = lvCpNext;
    this.seekBar = seekBar;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its layout params are not taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so parent only shapes the root's layout params. The explicit add
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cp_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All construction goes through bind, so a missing view fails at inflation, not later when a
    // field is first used.
    return bind(root);
  }

  @NonNull
  public static ActivityCpOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block past the return, with id still naming that
    // view. For example, if seek_bar is missing, cp_unlock_success through lv_cp_next are found
    // first. The break then leaves id equal to R.id.seek_bar, and tv_subtitle onward are never
    // looked up.
    missingId: {
      id = R.id.cp_unlock_success;
      LinearLayout cpUnlockSuccess = ViewBindings.findChildViewById(rootView, id);
      if (cpUnlockSuccess == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_cp_gou;
      ImageView ivCpGou = ViewBindings.findChildViewById(rootView, id);
      if (ivCpGou == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.iv_inner;
      ImageView ivInner = ViewBindings.findChildViewById(rootView, id);
      if (ivInner == null) {
        break missingId;
      }

      id = R.id.iv_out;
      ImageView ivOut = ViewBindings.findChildViewById(rootView, id);
      if (ivOut == null) {
        break missingId;
      }

      id = R.id.lv_cp_next;
      // findChildViewById returns whatever type the caller asks for. A view under lv_cp_next whose
      // class is not LineNextView fails at this assignment with ClassCastException, not with the
      // null check.
      LineNextView lvCpNext = ViewBindings.findChildViewById(rootView, id);
      if (lvCpNext == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // Returned as a plain SeekBar. No progress range or listener is set here, so callers
      // configure it after binding.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view exception.
      return new ActivityCpOpenBinding((ConstraintLayout) rootView, cpUnlockSuccess, ivBottom,
          ivCar, ivCpGou, ivElf, ivInner, ivOut, lvCpNext, seekBar, tvSubtitle, tvTime, tvTitle);
    }
    // Reached only through a break. getResourceName expands the int id into a readable name, such
    // as com.jalvelix.hope:id/tv_time, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
