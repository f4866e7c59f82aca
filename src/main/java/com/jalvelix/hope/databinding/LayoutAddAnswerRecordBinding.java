/*
 * Gives typed access to the views of the answer-record layout, whose root is a ConstraintLayout,
 * so callers need no id lookups of their own. Both inflate overloads finish in bind, and callers
 * can also pass an existing tree to bind directly. bind finds twenty-five children by id, in a
 * fixed order, and uses the root itself as the twenty-sixth field. It stops at the first id it
 * cannot find and throws with that id's resource name. On success every field is set once and
 * never changes.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ColorfulRingProgressView;

public final class LayoutAddAnswerRecordBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind passes the same object here and into clRecorder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgOk;

  @NonNull
  public final ColorfulRingProgressView circleProgress;

  /**
   * Not found by id: bind casts the root view into this field, so clRecorder and getRoot() are the
   * same view.
   */
  @NonNull
  public final ConstraintLayout clRecorder;

  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flOk;

  @NonNull
  public final FrameLayout flRecode;

  @NonNull
  public final FrameLayout flRecordView;

  @NonNull
  public final ImageView icPlay;

  /**
   * Typed as TextView despite its prefix, so the layout must put a TextView, or a subclass of one,
   * under iv_delete.
   */
  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final ImageView ivIsUp;

  @NonNull
  public final ImageView ivMyVoiceLabel;

  @NonNull
  public final ImageView ivQa;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout llUp;

  @NonNull
  public final RelativeLayout rlRecord;

  /**
   * Typed only as View, so callers must cast to reach any subclass methods.
   */
  @NonNull
  public final View shadowLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRecodeRemind;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUp;

  /**
   * Private, so instances come only from bind, which checks every child argument for null before
   * calling here.
   */
  private LayoutAddAnswerRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgOk, @NonNull ColorfulRingProgressView circleProgress,
      @NonNull ConstraintLayout clRecorder, @NonNull FrameLayout flCancel,
      @NonNull FrameLayout flDelete, @NonNull FrameLayout flOk, @NonNull FrameLayout flRecode,
      @NonNull FrameLayout flRecordView, @NonNull ImageView icPlay, @NonNull TextView ivDelete,
      @NonNull ImageView ivIsUp, @NonNull ImageView ivMyVoiceLabel, @NonNull ImageView ivQa,
      @NonNull ImageView ivTriangle, @NonNull LinearLayout llUp, @NonNull RelativeLayout rlRecord,
      @NonNull View shadowLayout, @NonNull TextView tvCancel, @NonNull TextView tvDes,
      @NonNull TextView tvKey, @NonNull TextView tvOk, @NonNull TextView tvRecodeRemind,
      @NonNull TextView tvRecord, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.bgOk = bgOk;
    this.circleProgress = circleProgress;
    this.clRecorder = clRecorder;
    this.flCancel = flCancel;
    this.flDelete = flDelete;
    this.flOk = flOk;
    this.flRecode = flRecode;
    this.flRecordView = flRecordView;
    this.icPlay = icPlay;
    this.ivDelete = ivDelete;
    this.ivIsUp = ivIsUp;
    this.ivMyVoiceLabel = ivMyVoiceLabel;
    this.ivQa = ivQa;
    this.ivTriangle = ivTriangle;
    this.llUp = llUp;
    this.rlRecord = rlRecord;
    this.shadowLayout = shadowLayout;
    this.tvCancel = tvCancel;
    this.tvDes = tvDes;
    this.tvKey = tvKey;
    this.tvOk = tvOk;
    this.tvRecodeRemind = tvRecodeRemind;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddAnswerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater turns none of the root's layout_ attributes into layout params,
    // and the tree is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddAnswerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view, so root stays the inflated view and not parent.
    View root = inflater.inflate(R.layout.layout_add_answer_record, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddAnswerRecordBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bg_ok;
      // Lookups search the root's descendants in this order. If several ids are missing, only the
      // first in this order is reported: with tv_key and tv_up both absent, the error names
      // tv_key.
      ImageView bgOk = ViewBindings.findChildViewById(rootView, id);
      if (bgOk == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      ColorfulRingProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      // There is no null check here because this is the root itself. A root of any other type
      // fails with ClassCastException before the remaining lookups run.
      ConstraintLayout clRecorder = (ConstraintLayout) rootView;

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

      id = R.id.fl_record_view;
      FrameLayout flRecordView = ViewBindings.findChildViewById(rootView, id);
      if (flRecordView == null) {
        break missingId;
      }

      id = R.id.ic_play;
      ImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      // The declared type of the variable sets the cast in the generic lookup. A view under this
      // id that is not a TextView fails here with ClassCastException, not with the missing-view
      // error.
      TextView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_is_up;
      ImageView ivIsUp = ViewBindings.findChildViewById(rootView, id);
      if (ivIsUp == null) {
        break missingId;
      }

      id = R.id.iv_my_voice_label;
      ImageView ivMyVoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivMyVoiceLabel == null) {
        break missingId;
      }

      id = R.id.iv_qa;
      ImageView ivQa = ViewBindings.findChildViewById(rootView, id);
      if (ivQa == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.ll_up;
      LinearLayout llUp = ViewBindings.findChildViewById(rootView, id);
      if (llUp == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecord == null) {
        break missingId;
      }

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

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed; the root goes in twice, as rootView and
      // as clRecorder.
      return new LayoutAddAnswerRecordBinding((ConstraintLayout) rootView, bgOk, circleProgress,
          clRecorder, flCancel, flDelete, flOk, flRecode, flRecordView, icPlay, ivDelete, ivIsUp,
          ivMyVoiceLabel, ivQa, ivTriangle, llUp, rlRecord, shadowLayout, tvCancel, tvDes, tvKey,
          tvOk, tvRecodeRemind, tvRecord, tvTime, tvType, tvUp);
    }
    // Reached only by a break, so id still holds the id that failed; getResourceName turns it into
    // the readable package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that handles a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
