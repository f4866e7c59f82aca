/*
 * Binds the views of the elf greeting layout to typed fields, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate methods, which
 * finish by calling bind, or passes an already inflated root to bind directly. bind looks up each
 * required child by id in a fixed order and builds the instance only when every one is found. The
 * first absent id ends the search and is reported by resource name in a NullPointerException. The
 * instance holds no state beyond the view references captured at construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.elfcp.customview.ElfAnimateView;
import com.jalvelix.hope.ui.elfcp.customview.WindowView;
import com.jalvelix.hope.widght.HksztTextView;

/**
 * Every field is final and set once by the private constructor, and bind is the only caller of
 * that constructor.
 */
public final class ActivityElfGreetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgFirst;

  @NonNull
  public final ImageView bgFirst2;

  @NonNull
  public final ImageView bgSecond;

  @NonNull
  public final ImageView bgSecond2;

  @NonNull
  public final ImageView bgSky;

  @NonNull
  public final ImageView bgTree;

  @NonNull
  public final ImageView bgTree3;

  /**
   * This is not a child lookup: bind fills it with the root view itself, so it refers to the same
   * object as getRoot.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ElfAnimateView ivElf;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final View topLine;

  @NonNull
  public final AppCompatTextView tvCamp;

  @NonNull
  public final TextView tvDiary;

  @NonNull
  public final TextView tvInit;

  @NonNull
  public final HksztTextView tvNote;

  @NonNull
  public final TextView tvNoteTime;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final HksztTextView tyType;

  @NonNull
  public final View viewBottomMask;

  @NonNull
  public final FrameLayout viewCamp;

  @NonNull
  public final FrameLayout viewMountain;

  @NonNull
  public final ConstraintLayout viewPlay;

  @NonNull
  public final ConstraintLayout viewTarget;

  @NonNull
  public final WindowView viewWindow;

  /**
   * Stores each reference as given; nulls are kept out only because bind checks every lookup
   * before calling this.
   */
  private ActivityElfGreetingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgFirst,
      @NonNull ImageView bgFirst2, @NonNull ImageView bgSecond, @NonNull ImageView bgSecond2,
      @NonNull ImageView bgSky, @NonNull ImageView bgTree, @NonNull ImageView bgTree3,
      @NonNull ConstraintLayout content, @NonNull ImageView ivCircle, @NonNull ImageView ivClose,
      @NonNull ElfAnimateView ivElf, @NonNull ImageView ivNote, @NonNull ImageView ivSet,
      @NonNull View topLine, @NonNull AppCompatTextView tvCamp, @NonNull TextView tvDiary,
      @NonNull TextView tvInit, @NonNull HksztTextView tvNote, @NonNull TextView tvNoteTime,
      @NonNull TextView tvPlan, @NonNull TextView tvStudy, @NonNull AppCompatTextView tvTime,
      @NonNull HksztTextView tyType, @NonNull View viewBottomMask, @NonNull FrameLayout viewCamp,
      @NonNull FrameLayout viewMountain, @NonNull ConstraintLayout viewPlay,
      @NonNull ConstraintLayout viewTarget, @NonNull WindowView viewWindow) {
    this.rootView = rootView;
    this.bgFirst = bgFirst;
    this.bgFirst2 = bgFirst2;
    this.bgSecond = bgSecond;
    this.bgSecond2 = bgSecond2;
    this.bgSky = bgSky;
    this.bgTree = bgTree;
    this.bgTree3 = bgTree3;
    this.content = content;
    this.ivCircle = ivCircle;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.ivNote = ivNote;
    this.ivSet = ivSet;
    this.topLine = topLine;
    this.tvCamp = tvCamp;
    this.tvDiary = tvDiary;
    this.tvInit = tvInit;
    this.tvNote = tvNote;
    this.tvNoteTime = tvNoteTime;
    this.tvPlan = tvPlan;
    this.tvStudy = tvStudy;
    this.tvTime = tvTime;
    this.tyType = tyType;
    this.viewBottomMask = viewBottomMask;
    this.viewCamp = viewCamp;
    this.viewMountain = viewMountain;
    this.viewPlay = viewPlay;
    this.viewTarget = viewTarget;
    this.viewWindow = viewWindow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElfGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElfGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the binding rather than the inflater decides on attaching;
    // the parent is still given so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_elf_greeting, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityElfGreetingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the return and lands on the throw below; the block itself can only end in
    // that return, so reaching the code after it always means a lookup failed.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported; for example, if both bg_first and iv_close are absent the message names
      // bg_first.
      id = R.id.bg_first;
      ImageView bgFirst = ViewBindings.findChildViewById(rootView, id);
      if (bgFirst == null) {
        break missingId;
      }

      id = R.id.bg_first_2;
      ImageView bgFirst2 = ViewBindings.findChildViewById(rootView, id);
      if (bgFirst2 == null) {
        break missingId;
      }

      id = R.id.bg_second;
      ImageView bgSecond = ViewBindings.findChildViewById(rootView, id);
      if (bgSecond == null) {
        break missingId;
      }

      id = R.id.bg_second_2;
      ImageView bgSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (bgSecond2 == null) {
        break missingId;
      }

      id = R.id.bg_sky;
      ImageView bgSky = ViewBindings.findChildViewById(rootView, id);
      if (bgSky == null) {
        break missingId;
      }

      id = R.id.bg_tree;
      ImageView bgTree = ViewBindings.findChildViewById(rootView, id);
      if (bgTree == null) {
        break missingId;
      }

      id = R.id.bg_tree_3;
      ImageView bgTree3 = ViewBindings.findChildViewById(rootView, id);
      if (bgTree3 == null) {
        break missingId;
      }

      // The root itself serves as content, taken by cast instead of found by id; the cast throws
      // ClassCastException if the root is not a ConstraintLayout, before any of the lookups that
      // follow run.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      // findChildViewById is generic, so the result is typed by this assignment; a view with this
      // id but of another class fails with ClassCastException instead of breaking to the error
      // path.
      ElfAnimateView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_camp;
      AppCompatTextView tvCamp = ViewBindings.findChildViewById(rootView, id);
      if (tvCamp == null) {
        break missingId;
      }

      id = R.id.tv_diary;
      TextView tvDiary = ViewBindings.findChildViewById(rootView, id);
      if (tvDiary == null) {
        break missingId;
      }

      id = R.id.tv_init;
      TextView tvInit = ViewBindings.findChildViewById(rootView, id);
      if (tvInit == null) {
        break missingId;
      }

      id = R.id.tv_note;
      HksztTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_time;
      TextView tvNoteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTime == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.ty_type;
      HksztTextView tyType = ViewBindings.findChildViewById(rootView, id);
      if (tyType == null) {
        break missingId;
      }

      id = R.id.view_bottom_mask;
      View viewBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMask == null) {
        break missingId;
      }

      id = R.id.view_camp;
      FrameLayout viewCamp = ViewBindings.findChildViewById(rootView, id);
      if (viewCamp == null) {
        break missingId;
      }

      id = R.id.view_mountain;
      FrameLayout viewMountain = ViewBindings.findChildViewById(rootView, id);
      if (viewMountain == null) {
        break missingId;
      }

      id = R.id.view_play;
      ConstraintLayout viewPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewPlay == null) {
        break missingId;
      }

      id = R.id.view_target;
      ConstraintLayout viewTarget = ViewBindings.findChildViewById(rootView, id);
      if (viewTarget == null) {
        break missingId;
      }

      id = R.id.view_window;
      WindowView viewWindow = ViewBindings.findChildViewById(rootView, id);
      if (viewWindow == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the root is passed twice, once as rootView and
      // once as content.
      return new ActivityElfGreetingBinding((ConstraintLayout) rootView, bgFirst, bgFirst2,
          bgSecond, bgSecond2, bgSky, bgTree, bgTree3, content, ivCircle, ivClose, ivElf, ivNote,
          ivSet, topLine, tvCamp, tvDiary, tvInit, tvNote, tvNoteTime, tvPlan, tvStudy, tvTime,
          tyType, viewBottomMask, viewCamp, viewMountain, viewPlay, viewTarget, viewWindow);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned: callers get either a complete instance or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
