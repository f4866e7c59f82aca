/*
 * Gives typed, non-null access to the views of the item_cp_achieve layout, whose root is a
 * FrameLayout. Either inflate overload builds the view tree and hands its root to bind, which
 * looks up twenty-one child views by id in a fixed order and throws on the first one that is
 * absent. bind can also be called directly on a tree inflated elsewhere. Every reference is
 * captured once in the private constructor and never changes, so a binding stays tied to the one
 * tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MultiplTextView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCpAchieveBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and is filled only by bind, so it is never null on a constructed
   * binding. The declared type must match the tag in the layout, or the generic lookup in bind
   * throws a ClassCastException at the assignment.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FrameLayout flCalendar;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivHeWin;

  @NonNull
  public final ImageView ivMeWin;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSmile;

  @NonNull
  public final TextView tvHe;

  @NonNull
  public final MultiplTextView tvHeCount;

  @NonNull
  public final TextView tvKnowHe;

  @NonNull
  public final TextView tvKnowMe;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final MultiplTextView tvMeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPk;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewKnow;

  /**
   * Private so that bind is the only way to build a binding; it performs no checks and relies on
   * bind to have found every argument.
   */
  private ItemCpAchieveBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull ConstraintLayout clBottom,
      @NonNull FrameLayout flCalendar, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivHeWin, @NonNull ImageView ivMeWin, @NonNull ImageView ivMessage,
      @NonNull ImageView ivSex, @NonNull ImageView ivSmile, @NonNull TextView tvHe,
      @NonNull MultiplTextView tvHeCount, @NonNull TextView tvKnowHe, @NonNull TextView tvKnowMe,
      @NonNull TextView tvMe, @NonNull MultiplTextView tvMeCount, @NonNull TextView tvName,
      @NonNull TextView tvPk, @NonNull TextView tvTarget, @NonNull TextView tvTime,
      @NonNull TextView tvYearMonth, @NonNull View viewKnow) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.clBottom = clBottom;
    this.flCalendar = flCalendar;
    this.ivAvatar = ivAvatar;
    this.ivHeWin = ivHeWin;
    this.ivMeWin = ivMeWin;
    this.ivMessage = ivMessage;
    this.ivSex = ivSex;
    this.ivSmile = ivSmile;
    this.tvHe = tvHe;
    this.tvHeCount = tvHeCount;
    this.tvKnowHe = tvKnowHe;
    this.tvKnowMe = tvKnowMe;
    this.tvMe = tvMe;
    this.tvMeCount = tvMeCount;
    this.tvName = tvName;
    this.tvPk = tvPk;
    this.tvTarget = tvTarget;
    this.tvTime = tvTime;
    this.tvYearMonth = tvYearMonth;
    this.viewKnow = viewKnow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpAchieveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater ignores the layout_ attributes on the XML root, and the
    // caller must attach the root and give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpAchieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout's own root,
    // which bind expects; with attachToRoot true the parent would be returned instead. The parent,
    // when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.item_cp_achieve, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpAchieveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // The labelled block is left by break at the first lookup that returns null and falls through
    // to the throw; a successful pass returns from inside it. For example, if calendarView and
    // cl_bottom are found but fl_calendar is not, id holds R.id.fl_calendar at the break, that id
    // is reported, and the later ids are never checked.
    missingId: {
      id = R.id.calendarView;
      // findChildViewById searches the descendants of rootView, not rootView itself, so the root's
      // own id can never satisfy these lookups.
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.fl_calendar;
      FrameLayout flCalendar = ViewBindings.findChildViewById(rootView, id);
      if (flCalendar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_he_win;
      ImageView ivHeWin = ViewBindings.findChildViewById(rootView, id);
      if (ivHeWin == null) {
        break missingId;
      }

      id = R.id.iv_me_win;
      ImageView ivMeWin = ViewBindings.findChildViewById(rootView, id);
      if (ivMeWin == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_smile;
      ImageView ivSmile = ViewBindings.findChildViewById(rootView, id);
      if (ivSmile == null) {
        break missingId;
      }

      id = R.id.tv_he;
      TextView tvHe = ViewBindings.findChildViewById(rootView, id);
      if (tvHe == null) {
        break missingId;
      }

      id = R.id.tv_he_count;
      MultiplTextView tvHeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHeCount == null) {
        break missingId;
      }

      id = R.id.tv_know_he;
      TextView tvKnowHe = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowHe == null) {
        break missingId;
      }

      id = R.id.tv_know_me;
      TextView tvKnowMe = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowMe == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_me_count;
      MultiplTextView tvMeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pk;
      TextView tvPk = ViewBindings.findChildViewById(rootView, id);
      if (tvPk == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      id = R.id.view_know;
      View viewKnow = ViewBindings.findChildViewById(rootView, id);
      if (viewKnow == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a root that is not a
      // FrameLayout raises a ClassCastException instead of the missing-view exception.
      return new ItemCpAchieveBinding((FrameLayout) rootView, calendarView, clBottom, flCalendar,
          ivAvatar, ivHeWin, ivMeWin, ivMessage, ivSex, ivSmile, tvHe, tvHeCount, tvKnowHe,
          tvKnowMe, tvMe, tvMeCount, tvName, tvPk, tvTarget, tvTime, tvYearMonth, viewKnow);
    }
    // getResourceName gives the full name, e.g. "com.jalvelix.hope:id/cl_bottom", so the message
    // names the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as a NullPointerException, and only the first missing id is named even if several
    // views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
