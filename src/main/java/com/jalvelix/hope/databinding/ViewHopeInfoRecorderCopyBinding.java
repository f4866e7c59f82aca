/*
 * Binds R.layout.view_hope_info_recorder_copy, a RelativeLayout-rooted variant of the recorder
 * layout, to twelve typed view fields, one of which is the root. It has no bg_ok, fl_cancel,
 * fl_delete or fl_ok fields. inflate inflates the layout and hands it to bind. bind checks eleven
 * ids in a fixed order and throws on the first one missing; otherwise it builds an immutable
 * holder whose fields are all non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ColorfulRingProgressView;

public final class ViewHopeInfoRecorderCopyBinding implements ViewBinding {
  /**
   * Same instance as rlRecord; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ColorfulRingProgressView circleProgress;

  @NonNull
  public final FrameLayout flRecode;

  @NonNull
  public final ImageView icPlay;

  /**
   * Bound as ImageView here, unlike the TextView that ViewHopeInfoRecorderBinding uses for the
   * same id, so the layout must hold an ImageView under iv_delete.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMyVoiceLabel;

  /**
   * Filled by casting the root in bind, not by lookup, so it aliases rootView.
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
  public final TextView tvTime;

  /**
   * Only bind calls this, once every lookup has succeeded.
   */
  private ViewHopeInfoRecorderCopyBinding(@NonNull RelativeLayout rootView,
      @NonNull ColorfulRingProgressView circleProgress, @NonNull FrameLayout flRecode,
      @NonNull ImageView icPlay, @NonNull ImageView ivDelete, @NonNull ImageView ivMyVoiceLabel,
      @NonNull RelativeLayout rlRecord, @NonNull View shadowLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull TextView tvRecodeRemind, @NonNull TextView tvRecord,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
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
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, without container layout params.
   */
  @NonNull
  public static ViewHopeInfoRecorderCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params during inflation. A true attachToParent with a null parent
   * fails at addView.
   */
  @NonNull
  public static ViewHopeInfoRecorderCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hope_info_recorder_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is written before each lookup, so a break leaves the failing id for the message below. When
   * several ids are absent, the first one in the order circle_progress through tv_time is
   * reported.
   */
  @NonNull
  public static ViewHopeInfoRecorderCopyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view to report it below.
    int id;
    missingId: {
      id = R.id.circle_progress;
      // The generic result is cast on assignment, so a view with this id but of another class
      // throws ClassCastException instead of the missing-view error.
      ColorfulRingProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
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
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_my_voice_label;
      ImageView ivMyVoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivMyVoiceLabel == null) {
        break missingId;
      }

      // A cast with no lookup. A root that is not a RelativeLayout throws ClassCastException here.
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have returned non-null.
      return new ViewHopeInfoRecorderCopyBinding((RelativeLayout) rootView, circleProgress,
          flRecode, icPlay, ivDelete, ivMyVoiceLabel, rlRecord, shadowLayout, tvCancel, tvOk,
          tvRecodeRemind, tvRecord, tvTime);
    }
    // Converts the int id into its resource name. For example, a missing fl_recode gives a message
    // ending in id/fl_recode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
