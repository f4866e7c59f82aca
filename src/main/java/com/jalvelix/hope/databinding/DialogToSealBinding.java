/*
 * Gives typed access to the views of the dialog_to_seal layout: a ConstraintLayout root plus
 * fifteen children. The children include a TimePicker, two WheelView wheels for hour and minute,
 * close and submit images, and several text views. Both inflate overloads end in bind, which
 * resolves each child by id from the given root, fails on the first one it cannot find, and only
 * then calls the private constructor. Because every field is checked before construction, code
 * holding an instance can use any field without a null check. The root itself is never looked up;
 * it is cast from the view passed to bind.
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

public final class DialogToSealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is set once by the constructor from bind's lookups and
   * never reassigned.
   */
  @NonNull
  public final ConstraintLayout clChooseTime;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseTime;

  @NonNull
  public final ImageView ivSubmitTime;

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
   * The constructor is private so instances come only from bind, which has already confirmed every
   * argument is non-null.
   */
  private DialogToSealBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChooseTime, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivClose, @NonNull ImageView ivCloseTime, @NonNull ImageView ivSubmitTime,
      @NonNull ConstraintLayout rlDay, @NonNull ConstraintLayout rlHour,
      @NonNull TimePicker timePick, @NonNull TextView tvColon, @NonNull TextView tvSeal,
      @NonNull TextView tvUpdateTime, @NonNull TextView tvYear, @NonNull LineNextView viewNext,
      @NonNull WheelView wheelHour, @NonNull WheelView wheelMinute) {
    this.rootView = rootView;
    this.clChooseTime = clChooseTime;
    this.clContent = clContent;
    this.ivClose = ivClose;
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
    // Returns the same view that was passed to bind, so for an inflated binding it is the layout's
    // top-level element.
    return rootView;
  }

  @NonNull
  public static DialogToSealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToSealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent generate layout params for the root. It
    // also keeps the returned view the layout's root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.dialog_to_seal, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToSealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order and stop at the first missing view, so the exception
    // reports only that one id even when several are absent. For example, with both iv_close and
    // wheel_hour missing, id is R.id.iv_close at the throw.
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all children were found.
      return new DialogToSealBinding((ConstraintLayout) rootView, clChooseTime, clContent, ivClose,
          ivCloseTime, ivSubmitTime, rlDay, rlHour, timePick, tvColon, tvSeal, tvUpdateTime, tvYear,
          viewNext, wheelHour, wheelMinute);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
