/*
 * Wraps the recorder layout's inflated view tree and hands out typed references to its child
 * views. Callers either inflate the layout through one of the two inflate methods or hand an
 * already inflated root to bind. Both paths end in bind, which looks up each required child by ID
 * and builds the binding only when every one is found. The root must be a RelativeLayout, and the
 * same object is exposed both as getRoot() and as rlRecord.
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

/**
 * Holds one final reference per view in the layout. No field is reassigned after construction, so
 * a binding stays tied to the view tree it was built from.
 */
public final class ViewCpUserInfoRecorderBinding implements ViewBinding {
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
   * Not looked up by ID: it is the root view itself, so it always refers to the same object
   * getRoot() returns.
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

  private ViewCpUserInfoRecorderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgOk,
      @NonNull ColorfulRingProgressView circleProgress, @NonNull FrameLayout flCancel,
      @NonNull FrameLayout flDelete, @NonNull FrameLayout flOk, @NonNull FrameLayout flRecode,
      @NonNull ImageView icPlay, @NonNull TextView ivDelete, @NonNull ImageView ivMyVoiceLabel,
      @NonNull RelativeLayout rlRecord, @NonNull View shadowLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull TextView tvRecodeRemind, @NonNull TextView tvRecord,
      @NonNull TextView tvTime) {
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
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCpUserInfoRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the new root detached, with no parent to take layout parameters
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCpUserInfoRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters for
    // the root. The root is then attached by hand below, so bind always receives the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.view_cp_user_info_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCpUserInfoRecorderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this block therefore leaves
    // id holding the first required view that was not found, and the code after the block reports
    // it. The lookups run in the order the fields are declared, so an earlier missing view masks
    // later ones.
    missingId: {
      id = R.id.bg_ok;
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

      // The root is cast rather than searched, so a root that is not a RelativeLayout fails here
      // with a ClassCastException and not with the missing-ID error.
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

      // The root is cast a second time for the private rootView field. rootView and rlRecord end
      // up holding the same object.
      return new ViewCpUserInfoRecorderBinding((RelativeLayout) rootView, bgOk, circleProgress,
          flCancel, flDelete, flOk, flRecode, icPlay, ivDelete, ivMyVoiceLabel, rlRecord,
          shadowLayout, tvCancel, tvOk, tvRecodeRemind, tvRecord, tvTime);
    }
    // Turns the numeric ID into its full resource name so the exception names the view. For
    // example, a missing tv_time is reported by its package, type and entry name rather than as a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
