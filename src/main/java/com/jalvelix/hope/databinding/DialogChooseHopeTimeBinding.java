/*
 * Collects fourteen typed child views of the dialog_choose_hope_time layout behind one object
 * whose root is a ConstraintLayout. They include a TimePicker, a LineNextView and two WheelView
 * instances. inflate produces the view tree, attaches it to the given parent if asked, and hands
 * it to bind. bind resolves each id in turn and builds the instance only once all fourteen are
 * found. A missing id stops the lookups at that point and raises a NullPointerException naming
 * that id, so callers get either a complete binding or none.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.TimePicker;
import com.zyyoona7.wheel.WheelView;

public final class DialogChooseHopeTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChooseTime;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCloseTime;

  @NonNull
  public final ImageView ivSubmitTime;

  /**
   * The lookup result is assigned to a ConstraintLayout, so the view with id rl_day must be a
   * ConstraintLayout or a subclass; otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlDay;

  @NonNull
  public final ConstraintLayout rlHour;

  @NonNull
  public final TimePicker timePick;

  @NonNull
  public final TextView tvColon;

  @NonNull
  public final TextView tvSeal;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final LineNextView viewNext;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogChooseHopeTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChooseTime, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivCloseTime, @NonNull ImageView ivSubmitTime,
      @NonNull ConstraintLayout rlDay, @NonNull ConstraintLayout rlHour,
      @NonNull TimePicker timePick, @NonNull TextView tvColon, @NonNull TextView tvSeal,
      @NonNull TextView tvUpdateTime, @NonNull TextView tvYear, @NonNull LineNextView viewNext,
      @NonNull WheelView wheelHour, @NonNull WheelView wheelMinute) {
    this.rootView = rootView;
    this.clChooseTime = clChooseTime;
    this.clContent = clContent;
    this.ivCloseTime = ivCloseTime;
    this.ivSubmitTime = ivSubmitTime;
    this.rlDay = rlDay;
    this.rlHour = rlHour;
    this.timePick = timePick;
    this.tvColon = tvColon;
    this.tvSeal = tvSeal;
    this.tvUpdateTime = tvUpdateTime;
    this.tvYear = tvYear;
    this.viewNext = viewNext;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseHopeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseHopeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than parent.
    // When attachToParent is true, the root is added afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_choose_hope_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseHopeTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. If
    // tv_seal is missing, the eight lookups before it succeed, and the exception names tv_seal
    // even if later views are also missing.
    missingId: {
      id = R.id.cl_choose_time;
      ConstraintLayout clChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (clChooseTime == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close_time;
      ImageView ivCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTime == null) {
        break missingId;
      }

      id = R.id.iv_submit_time;
      ImageView ivSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitTime == null) {
        break missingId;
      }

      id = R.id.rl_day;
      ConstraintLayout rlDay = ViewBindings.findChildViewById(rootView, id);
      if (rlDay == null) {
        break missingId;
      }

      id = R.id.rl_hour;
      ConstraintLayout rlHour = ViewBindings.findChildViewById(rootView, id);
      if (rlHour == null) {
        break missingId;
      }

      id = R.id.time_pick;
      // The import resolves TimePicker to com.jalvelix.hope.widght.TimePicker, not
      // android.widget.TimePicker.
      TimePicker timePick = ViewBindings.findChildViewById(rootView, id);
      if (timePick == null) {
        break missingId;
      }

      id = R.id.tv_colon;
      TextView tvColon = ViewBindings.findChildViewById(rootView, id);
      if (tvColon == null) {
        break missingId;
      }

      id = R.id.tv_seal;
      TextView tvSeal = ViewBindings.findChildViewById(rootView, id);
      if (tvSeal == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view_next;
      LineNextView viewNext = ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
        break missingId;
      }

      id = R.id.wheel_hour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheel_minute;
      WheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      // Construction happens only after all fourteen lookups return non-null. The root cast is the
      // last check here that can fail.
      return new DialogChooseHopeTimeBinding((ConstraintLayout) rootView, clChooseTime, clContent,
          ivCloseTime, ivSubmitTime, rlDay, rlHour, timePick, tvColon, tvSeal, tvUpdateTime, tvYear,
          viewNext, wheelHour, wheelMinute);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
