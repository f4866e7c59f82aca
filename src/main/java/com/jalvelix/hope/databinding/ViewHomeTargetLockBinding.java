/*
 * Holds typed references to the views of the view_home_target_lock layout, so callers reach them
 * through fields instead of repeated lookups. Either inflate overload inflates that layout and
 * passes its root to bind. bind finds each required child by ID and hands them all to the private
 * constructor, so a binding exists only when every child was found. The root itself is kept twice:
 * as rootView, returned by getRoot, and as rlInputPassword. All fields are final and set once, so
 * one binding always describes one inflated view tree.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.ClockView;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.OneYearLine;

public final class ViewHomeTargetLockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClockPasswordView clockSetPassword;

  @NonNull
  public final ClockView clockView;

  @NonNull
  public final ImageView ivTargetMusic;

  @NonNull
  public final HksztTextView labelNoCreateGoal;

  @NonNull
  public final TextView labelRemain;

  @NonNull
  public final LinearLayout llHopeCount;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final OneYearLine oneYearLine;

  /**
   * Not a separate child: bind fills it by casting the root view, so this field and getRoot()
   * return the same RelativeLayout instance, and changes made through either affect one view.
   */
  @NonNull
  public final RelativeLayout rlInputPassword;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final TextView tvCountPassword;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvGoAppointment;

  @NonNull
  public final TextView tvHope;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRecentOpenCount;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvToday;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling here.
   */
  private ViewHomeTargetLockBinding(@NonNull RelativeLayout rootView,
      @NonNull ClockPasswordView clockSetPassword, @NonNull ClockView clockView,
      @NonNull ImageView ivTargetMusic, @NonNull HksztTextView labelNoCreateGoal,
      @NonNull TextView labelRemain, @NonNull LinearLayout llHopeCount, @NonNull LinearLayout llPassword,
      @NonNull OneYearLine oneYearLine, @NonNull RelativeLayout rlInputPassword,
      @NonNull RelativeLayout rlPassword, @NonNull TextView tvCountPassword,
      @NonNull TextView tvDownTime, @NonNull TextView tvGoAppointment, @NonNull TextView tvHope,
      @NonNull TextView tvHour, @NonNull TextView tvRank, @NonNull TextView tvRecentOpenCount,
      @NonNull TextView tvRemind, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.clockSetPassword = clockSetPassword;
    this.clockView = clockView;
    this.ivTargetMusic = ivTargetMusic;
    this.labelNoCreateGoal = labelNoCreateGoal;
    this.labelRemain = labelRemain;
    this.llHopeCount = llHopeCount;
    this.llPassword = llPassword;
    this.oneYearLine = oneYearLine;
    this.rlInputPassword = rlInputPassword;
    this.rlPassword = rlPassword;
    this.tvCountPassword = tvCountPassword;
    this.tvDownTime = tvDownTime;
    this.tvGoAppointment = tvGoAppointment;
    this.tvHope = tvHope;
    this.tvHour = tvHour;
    this.tvRank = tvRank;
    this.tvRecentOpenCount = tvRecentOpenCount;
    this.tvRemind = tvRemind;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTargetLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTargetLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for that
    // parent type, yet inflate still returns the layout's own root. The view is then added by
    // hand, so bind always receives that root rather than the parent. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_home_target_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTargetLockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before looking it up, so a break leaves id naming the first
    // missing view in this order; views after it are not checked.
    missingId: {
      id = R.id.clock_set_password;
      // findChildViewById searches beneath rootView and the result is cast to the declared type,
      // so a view with the right ID but another class fails with ClassCastException instead of
      // reaching the missing-ID path.
      ClockPasswordView clockSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (clockSetPassword == null) {
        break missingId;
      }

      id = R.id.clock_view;
      ClockView clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.iv_target_music;
      ImageView ivTargetMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetMusic == null) {
        break missingId;
      }

      id = R.id.label_no_create_goal;
      HksztTextView labelNoCreateGoal = ViewBindings.findChildViewById(rootView, id);
      if (labelNoCreateGoal == null) {
        break missingId;
      }

      id = R.id.label_remain;
      TextView labelRemain = ViewBindings.findChildViewById(rootView, id);
      if (labelRemain == null) {
        break missingId;
      }

      id = R.id.ll_hope_count;
      LinearLayout llHopeCount = ViewBindings.findChildViewById(rootView, id);
      if (llHopeCount == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.one_year_line;
      OneYearLine oneYearLine = ViewBindings.findChildViewById(rootView, id);
      if (oneYearLine == null) {
        break missingId;
      }

      // Taken from the root itself instead of a child search. A root that is not a RelativeLayout
      // throws ClassCastException here, before any of the later IDs are checked.
      RelativeLayout rlInputPassword = (RelativeLayout) rootView;

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.tv_count_password;
      TextView tvCountPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPassword == null) {
        break missingId;
      }

      id = R.id.tv_down_time;
      TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.tv_go_appointment;
      TextView tvGoAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAppointment == null) {
        break missingId;
      }

      id = R.id.tv_hope;
      TextView tvHope = ViewBindings.findChildViewById(rootView, id);
      if (tvHope == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_recent_open_count;
      TextView tvRecentOpenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentOpenCount == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. rootView is cast again for the private
      // field, so it and rlInputPassword hold the same object.
      return new ViewHomeTargetLockBinding((RelativeLayout) rootView, clockSetPassword, clockView,
          ivTargetMusic, labelNoCreateGoal, labelRemain, llHopeCount, llPassword, oneYearLine,
          rlInputPassword, rlPassword, tvCountPassword, tvDownTime, tvGoAppointment, tvHope, tvHour,
          tvRank, tvRecentOpenCount, tvRemind, tvToday);
    }
    // Reached only by a break. For example, if clock_view is absent, id still holds
    // R.id.clock_view, and getResourceName turns it into the full name in package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
