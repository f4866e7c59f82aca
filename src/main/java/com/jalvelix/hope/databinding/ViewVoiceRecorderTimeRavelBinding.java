/*
 * Holds typed references to the views of the view_voice_recorder_time_ravel layout, whose root is
 * a RelativeLayout. Both inflate overloads load the layout and pass its root to bind. bind looks
 * up each required child by id and only then calls the private constructor, so every public field
 * is non-null once an instance exists. If a child is missing, bind throws a NullPointerException
 * naming the first absent id rather than returning a partial binding. rlRecord and getRoot both
 * refer to the root view itself.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ColorfulRingProgressView;

public final class ViewVoiceRecorderTimeRavelBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind makes it the same object as rlRecord.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgOk;

  @NonNull
  public final ColorfulRingProgressView circleProgress;

  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flOk;

  @NonNull
  public final FrameLayout flRecode;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final ImageView ivMyVoiceLabel;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final View shadowLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRecodeRemind;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private ViewVoiceRecorderTimeRavelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgOk, @NonNull ColorfulRingProgressView circleProgress,
      @NonNull FrameLayout flCancel, @NonNull FrameLayout flDelete, @NonNull FrameLayout flOk,
      @NonNull FrameLayout flRecode, @NonNull ImageView icPlay, @NonNull TextView ivDelete,
      @NonNull ImageView ivMyVoiceLabel, @NonNull RelativeLayout rlRecord,
      @NonNull View shadowLayout, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvRecodeRemind, @NonNull TextView tvRecord,
      @NonNull TextView tvRecordTitle, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.bgOk = bgOk;
    this.circleProgress = circleProgress;
    this.flCancel = flCancel;
    this.flDelete = flDelete;
    this.flOk = flOk;
    this.flRecode = flRecode;
    this.icPlay = icPlay;
    this.ivDelete = ivDelete;
    this.ivMyVoiceLabel = ivMyVoiceLabel;
    this.rlRecord = rlRecord;
    this.shadowLayout = shadowLayout;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvRecodeRemind = tvRecodeRemind;
    this.tvRecord = tvRecord;
    this.tvRecordTitle = tvRecordTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from one and is not attached anywhere.
   */
  @NonNull
  public static ViewVoiceRecorderTimeRavelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceRecorderTimeRavelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the call returns
    // the layout's own root rather than the parent; any attaching is done separately below.
    View root = inflater.inflate(R.layout.view_voice_recorder_time_ravel, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceRecorderTimeRavelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id still holding the id that was not found; for example, if bg_ok is present but
    // circle_progress is not, id is R.id.circle_progress at the break.
    missingId: {
      id = R.id.bg_ok;
      // Lookups run in field order and the first null ends the search, so later views are never
      // checked and only one missing id is reported.
      ImageView bgOk = ViewBindings.findChildViewById(rootView, id);
      if (bgOk == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      ColorfulRingProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.fl_cancel;
      FrameLayout flCancel = ViewBindings.findChildViewById(rootView, id);
      if (flCancel == null) {
        break missingId;
      }

      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.fl_ok;
      FrameLayout flOk = ViewBindings.findChildViewById(rootView, id);
      if (flOk == null) {
        break missingId;
      }

      id = R.id.fl_recode;
      FrameLayout flRecode = ViewBindings.findChildViewById(rootView, id);
      if (flRecode == null) {
        break missingId;
      }

      id = R.id.ic_play;
      ImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      TextView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_my_voice_label;
      ImageView ivMyVoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivMyVoiceLabel == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot break out; a root that is
      // not a RelativeLayout fails here with a ClassCastException instead of the missing-view
      // message.
      RelativeLayout rlRecord = (RelativeLayout) rootView;

      id = R.id.shadow_layout;
      View shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_recode_remind;
      TextView tvRecodeRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRecodeRemind == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout again for rootView, so rootView and rlRecord hold the
      // same object.
      return new ViewVoiceRecorderTimeRavelBinding((RelativeLayout) rootView, bgOk, circleProgress,
          flCancel, flDelete, flOk, flRecode, icPlay, ivDelete, ivMyVoiceLabel, rlRecord,
          shadowLayout, tvCancel, tvOk, tvRecodeRemind, tvRecord, tvRecordTitle, tvTime);
    }
    // Reached only through a break, so id is the failed lookup's id; getResourceName turns the
    // number into its full resource name (package:type/entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
