/*
 * Binds the dialog_task_add_voice layout, whose root is a ConstraintLayout, to typed references
 * for seven views plus a nested ViewHopeInfoRecorderBinding. That nested binding wraps the view
 * found under rl_record. inflate creates the root and delegates to bind. bind checks eight IDs in
 * order, wraps rl_record through ViewHopeInfoRecorderBinding.bind as soon as it is found, and
 * throws on the first absent ID.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogTaskAddVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPopup;

  @NonNull
  public final FrameLayout flRecordView;

  @NonNull
  public final ImageView ivVoiceTip;

  /**
   * Holds a binding object rather than a View. Callers reach the views of the rl_record subtree
   * through it.
   */
  @NonNull
  public final ViewHopeInfoRecorderBinding rlRecord;

  @NonNull
  public final Space spaceLine;

  @NonNull
  public final ConstraintLayout topTip;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvGiveHe;

  private DialogTaskAddVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPopup, @NonNull FrameLayout flRecordView,
      @NonNull ImageView ivVoiceTip, @NonNull ViewHopeInfoRecorderBinding rlRecord,
      @NonNull Space spaceLine, @NonNull ConstraintLayout topTip, @NonNull TextView tvBottom,
      @NonNull TextView tvGiveHe) {
    this.rootView = rootView;
    this.clPopup = clPopup;
    this.flRecordView = flRecordView;
    this.ivVoiceTip = ivVoiceTip;
    this.rlRecord = rlRecord;
    this.spaceLine = spaceLine;
    this.topTip = topTip;
    this.tvBottom = tvBottom;
    this.tvGiveHe = tvGiveHe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskAddVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached, parentless inflate. The caller attaches getRoot() afterward.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskAddVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, since attachToRoot is false. Attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_task_add_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskAddVoiceBinding bind(@NonNull View rootView) {
    int id;
    // The order is cl_popup, fl_record_view, iv_voice_tip, rl_record, space_line, top_tip,
    // tv_bottom, tv_give_he. On the first null, id keeps that ID for the message after the block.
    missingId: {
      id = R.id.cl_popup;
      ConstraintLayout clPopup = ViewBindings.findChildViewById(rootView, id);
      if (clPopup == null) {
        break missingId;
      }

      id = R.id.fl_record_view;
      FrameLayout flRecordView = ViewBindings.findChildViewById(rootView, id);
      if (flRecordView == null) {
        break missingId;
      }

      id = R.id.iv_voice_tip;
      ImageView ivVoiceTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceTip == null) {
        break missingId;
      }

      id = R.id.rl_record;
      // Looked up as a plain View because only its subtree is bound, by the call that follows.
      View rlRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecord == null) {
        break missingId;
      }
      // Runs before space_line and the later IDs are checked. Anything
      // ViewHopeInfoRecorderBinding.bind throws therefore surfaces ahead of a missing space_line.
      ViewHopeInfoRecorderBinding binding_rlRecord = ViewHopeInfoRecorderBinding.bind(rlRecord);

      id = R.id.space_line;
      Space spaceLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine == null) {
        break missingId;
      }

      id = R.id.top_tip;
      ConstraintLayout topTip = ViewBindings.findChildViewById(rootView, id);
      if (topTip == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_give_he;
      TextView tvGiveHe = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveHe == null) {
        break missingId;
      }

      // Receives the nested binding, not the raw rl_record view. The cast needs a ConstraintLayout
      // root or ClassCastException is thrown.
      return new DialogTaskAddVoiceBinding((ConstraintLayout) rootView, clPopup, flRecordView,
          ivVoiceTip, binding_rlRecord, spaceLine, topTip, tvBottom, tvGiveHe);
    }
    // Only reached by a break. The exception names the failing resource instead of its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
