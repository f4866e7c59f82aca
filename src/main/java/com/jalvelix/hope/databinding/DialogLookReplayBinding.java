/*
 * Connects the dialog_look_replay layout, rooted in a FrameLayout, to eleven typed child
 * references. inflate inflates the layout and calls bind, which walks the ids from cl_name to
 * tv_replay, keeping the last id tried in a local so a failed lookup can be reported by name after
 * the labeled block ends. Only a full set of views reaches the constructor, so no field is ever
 * null.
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
import com.jalvelix.hope.widght.HKSZTEditTextView;
import com.jalvelix.hope.widght.HksztTextView;

public final class DialogLookReplayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clName;

  /**
   * Declared as plain View, so any widget with id content_white satisfies the lookup; callers
   * needing a subtype must cast it themselves.
   */
  @NonNull
  public final View contentWhite;

  @NonNull
  public final ConstraintLayout flAnimate;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView name;

  /**
   * replayContent and replayContent2 have different declared types, so each id must carry its
   * matching widget class in the layout.
   */
  @NonNull
  public final HKSZTEditTextView replayContent;

  @NonNull
  public final HksztTextView replayContent2;

  @NonNull
  public final ConstraintLayout rlMessageContent;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvReplay;

  /**
   * Parameter order follows the lookup order in bind; reordering one without the other would
   * silently mismatch the same-typed TextView arguments.
   */
  private DialogLookReplayBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clName,
      @NonNull View contentWhite, @NonNull ConstraintLayout flAnimate, @NonNull ImageView ivExit,
      @NonNull TextView labelDate, @NonNull TextView name, @NonNull HKSZTEditTextView replayContent,
      @NonNull HksztTextView replayContent2, @NonNull ConstraintLayout rlMessageContent,
      @NonNull TextView time, @NonNull TextView tvReplay) {
    this.rootView = rootView;
    this.clName = clName;
    this.contentWhite = contentWhite;
    this.flAnimate = flAnimate;
    this.ivExit = ivExit;
    this.labelDate = labelDate;
    this.name = name;
    this.replayContent = replayContent;
    this.replayContent2 = replayContent2;
    this.rlMessageContent = rlMessageContent;
    this.time = time;
    this.tvReplay = tvReplay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the outer FrameLayout that inflate produced or that was passed to bind.
    return rootView;
  }

  @NonNull
  public static DialogLookReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLookReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that attaching is decided below; a given parent still shapes
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_look_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLookReplayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.content_white;
      View contentWhite = ViewBindings.findChildViewById(rootView, id);
      if (contentWhite == null) {
        break missingId;
      }

      id = R.id.fl_animate;
      ConstraintLayout flAnimate = ViewBindings.findChildViewById(rootView, id);
      if (flAnimate == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.label_date;
      TextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.replay_content;
      // A view with id replay_content whose class is not HKSZTEditTextView fails with
      // ClassCastException at this assignment rather than at the null check.
      HKSZTEditTextView replayContent = ViewBindings.findChildViewById(rootView, id);
      if (replayContent == null) {
        break missingId;
      }

      id = R.id.replay_content2;
      HksztTextView replayContent2 = ViewBindings.findChildViewById(rootView, id);
      if (replayContent2 == null) {
        break missingId;
      }

      id = R.id.rl_message_content;
      ConstraintLayout rlMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageContent == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      // The lookups above never check the root's class; a root other than a FrameLayout throws
      // ClassCastException here.
      return new DialogLookReplayBinding((FrameLayout) rootView, clName, contentWhite, flAnimate,
          ivExit, labelDate, name, replayContent, replayContent2, rlMessageContent, time, tvReplay);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as
    // package:id/name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
