/*
 * Wraps a view_home_diary_mood layout whose root is a ConstraintLayout, giving typed access to its
 * diary and mood views. The inflate overloads create the layout detached, optionally add it to a
 * parent, and pass the new root to bind. bind checks the root type, looks up each required child
 * by ID, and either builds the binding or throws naming the first missing ID. The root appears
 * twice: as the private root behind getRoot and as the public clDiary field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MultiplTextView;

public final class ViewHomeDiaryMoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clDiary;

  /**
   * The code requires fl_diary_count to be a ConstraintLayout or a subclass; any other class fails
   * the implicit cast in bind.
   */
  @NonNull
  public final ConstraintLayout flDiaryCount;

  @NonNull
  public final ImageView ivMoodExit;

  @NonNull
  public final ImageView ivMoodExitTop;

  @NonNull
  public final ImageView ivWrite;

  @NonNull
  public final LinearLayout llMood;

  @NonNull
  public final TextView tvDiaryCount;

  @NonNull
  public final TextView tvHowMood;

  @NonNull
  public final TextView tvTodayTime;

  @NonNull
  public final MultiplTextView tvWrite;

  private ViewHomeDiaryMoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDiary, @NonNull ConstraintLayout flDiaryCount,
      @NonNull ImageView ivMoodExit, @NonNull ImageView ivMoodExitTop, @NonNull ImageView ivWrite,
      @NonNull LinearLayout llMood, @NonNull TextView tvDiaryCount, @NonNull TextView tvHowMood,
      @NonNull TextView tvTodayTime, @NonNull MultiplTextView tvWrite) {
    this.rootView = rootView;
    this.clDiary = clDiary;
    this.flDiaryCount = flDiaryCount;
    this.ivMoodExit = ivMoodExit;
    this.ivMoodExitTop = ivMoodExitTop;
    this.ivWrite = ivWrite;
    this.llMood = llMood;
    this.tvDiaryCount = tvDiaryCount;
    this.tvHowMood = tvHowMood;
    this.tvTodayTime = tvTodayTime;
    this.tvWrite = tvWrite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeDiaryMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and carries no layout params from a container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeDiaryMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own ConstraintLayout as the return
    // value, which bind needs; passing true here would return parent instead.
    View root = inflater.inflate(R.layout.view_home_diary_mood, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeDiaryMoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout raises ClassCastException
      // instead of the missing-ID error, even if children are also absent.
      ConstraintLayout clDiary = (ConstraintLayout) rootView;

      id = R.id.fl_diary_count;
      ConstraintLayout flDiaryCount = ViewBindings.findChildViewById(rootView, id);
      if (flDiaryCount == null) {
        break missingId;
      }

      id = R.id.iv_mood_exit;
      ImageView ivMoodExit = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodExit == null) {
        break missingId;
      }

      id = R.id.iv_mood_exit_top;
      ImageView ivMoodExitTop = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodExitTop == null) {
        break missingId;
      }

      id = R.id.iv_write;
      ImageView ivWrite = ViewBindings.findChildViewById(rootView, id);
      if (ivWrite == null) {
        break missingId;
      }

      id = R.id.ll_mood;
      LinearLayout llMood = ViewBindings.findChildViewById(rootView, id);
      if (llMood == null) {
        break missingId;
      }

      id = R.id.tv_diary_count;
      TextView tvDiaryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryCount == null) {
        break missingId;
      }

      id = R.id.tv_how_mood;
      TextView tvHowMood = ViewBindings.findChildViewById(rootView, id);
      if (tvHowMood == null) {
        break missingId;
      }

      id = R.id.tv_today_time;
      TextView tvTodayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTime == null) {
        break missingId;
      }

      id = R.id.tv_write;
      MultiplTextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      // The root is cast a second time for the private root field; both arguments refer to the
      // same object.
      return new ViewHomeDiaryMoodBinding((ConstraintLayout) rootView, clDiary, flDiaryCount,
          ivMoodExit, ivMoodExitTop, ivWrite, llMood, tvDiaryCount, tvHowMood, tvTodayTime,
          tvWrite);
    }
    // The name reported is the first missing ID in lookup order, e.g.
    // "com.jalvelix.hope:id/fl_diary_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
