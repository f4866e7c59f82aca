/*
 * Wraps the popup_disscussion_input layout so callers reach its views through typed fields instead
 * of repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind can also be called on a tree inflated elsewhere. bind resolves every required child by id
 * and either builds the binding or throws, naming the first id it could not find. Every field is
 * final and set once in the private constructor, so the binding is a fixed set of references. The
 * views themselves stay mutable and belong to whatever hierarchy holds the root.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ColorfulRingProgressView;
import com.github.mmin18.widget.RealtimeBlurView;

public final class PopupDisscussionInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgOk;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ColorfulRingProgressView circleProgress;

  @NonNull
  public final EditText etRecordContent;

  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flOk;

  @NonNull
  public final FrameLayout flRecode;

  @NonNull
  public final FrameLayout flSubmitContent;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final ImageView ivGuess;

  @NonNull
  public final ImageView ivMyVoiceLabel;

  @NonNull
  public final ImageView ivRcMac;

  @NonNull
  public final ImageView ivRcPen;

  @NonNull
  public final View rcBord;

  @NonNull
  public final ConstraintLayout recordBottom;

  @NonNull
  public final ConstraintLayout recordContent;

  /**
   * Unlike the other fields, recordView is not a looked-up child. bind sets it to the root itself,
   * so recordView and getRoot() return the same object, and changes made through either affect the
   * whole popup.
   */
  @NonNull
  public final ConstraintLayout recordView;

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

  /**
   * bind assigns the tv_time lookup to AppCompatTextView. The view carrying that id must therefore
   * be an AppCompatTextView or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView tvTopText;

  @NonNull
  public final TextView tvTypeMac;

  @NonNull
  public final TextView tvTypeText;

  @NonNull
  public final FrameLayout viewMac;

  @NonNull
  public final FrameLayout viewPen;

  @NonNull
  public final ConstraintLayout viewSuccess;

  @NonNull
  public final View viewTop;

  /**
   * Private, so bind is the only caller, and every reference passed in has already passed its null
   * check.
   */
  private PopupDisscussionInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgOk,
      @NonNull RealtimeBlurView blurView, @NonNull ColorfulRingProgressView circleProgress,
      @NonNull EditText etRecordContent, @NonNull FrameLayout flCancel,
      @NonNull FrameLayout flDelete, @NonNull FrameLayout flOk, @NonNull FrameLayout flRecode,
      @NonNull FrameLayout flSubmitContent, @NonNull ImageView icPlay,
      @NonNull TextView ivDelete, @NonNull ImageView ivGuess, @NonNull ImageView ivMyVoiceLabel,
      @NonNull ImageView ivRcMac, @NonNull ImageView ivRcPen, @NonNull View rcBord,
      @NonNull ConstraintLayout recordBottom, @NonNull ConstraintLayout recordContent,
      @NonNull ConstraintLayout recordView, @NonNull RelativeLayout rlRecord,
      @NonNull View shadowLayout, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvRecodeRemind, @NonNull TextView tvRecord,
      @NonNull AppCompatTextView tvTime, @NonNull TextView tvTopText, @NonNull TextView tvTypeMac,
      @NonNull TextView tvTypeText, @NonNull FrameLayout viewMac, @NonNull FrameLayout viewPen,
      @NonNull ConstraintLayout viewSuccess, @NonNull View viewTop) {
    this.rootView = rootView;
    this.bgOk = bgOk;
    this.blurView = blurView;
    this.circleProgress = circleProgress;
    this.etRecordContent = etRecordContent;
    this.flCancel = flCancel;
    this.flDelete = flDelete;
    this.flOk = flOk;
    this.flRecode = flRecode;
    this.flSubmitContent = flSubmitContent;
    this.icPlay = icPlay;
    this.ivDelete = ivDelete;
    this.ivGuess = ivGuess;
    this.ivMyVoiceLabel = ivMyVoiceLabel;
    this.ivRcMac = ivRcMac;
    this.ivRcPen = ivRcPen;
    this.rcBord = rcBord;
    this.recordBottom = recordBottom;
    this.recordContent = recordContent;
    this.recordView = recordView;
    this.rlRecord = rlRecord;
    this.shadowLayout = shadowLayout;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvRecodeRemind = tvRecodeRemind;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
    this.tvTopText = tvTopText;
    this.tvTypeMac = tvTypeMac;
    this.tvTypeText = tvTypeText;
    this.viewMac = viewMac;
    this.viewPen = viewPen;
    this.viewSuccess = viewSuccess;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout object that recordView holds.
    return rootView;
  }

  @NonNull
  public static PopupDisscussionInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout attributes are not turned into layout parameters
    // and the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDisscussionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent then only
    // supplies layout parameters for the root, and the explicit addView below does the attaching.
    // This keeps bind receiving the inflated root rather than the parent, which inflate returns
    // when attachToRoot is true.
    View root = inflater.inflate(R.layout.popup_disscussion_input, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static PopupDisscussionInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit. Each break skips the return and lands
    // on the error lines below, with id still holding the id that failed. For example, if bg_ok
    // and blur_view resolve but circle_progress is absent, the third break fires and id equals
    // R.id.circle_progress.
    missingId: {
      id = R.id.bg_ok;
      // findChildViewById searches the descendants of rootView, and its result is cast to the
      // declared type on assignment. A view that carries the id but has another class therefore
      // throws ClassCastException here, rather than taking the missing-view path.
      ImageView bgOk = ViewBindings.findChildViewById(rootView, id);
      if (bgOk == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first failure, so when several views are
      // missing only the earliest in this sequence is reported.
      id = R.id.blur_view;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      ColorfulRingProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.et_record_content;
      EditText etRecordContent = ViewBindings.findChildViewById(rootView, id);
      if (etRecordContent == null) {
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

      id = R.id.fl_submit_content;
      FrameLayout flSubmitContent = ViewBindings.findChildViewById(rootView, id);
      if (flSubmitContent == null) {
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

      id = R.id.iv_guess;
      ImageView ivGuess = ViewBindings.findChildViewById(rootView, id);
      if (ivGuess == null) {
        break missingId;
      }

      id = R.id.iv_my_voice_label;
      ImageView ivMyVoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivMyVoiceLabel == null) {
        break missingId;
      }

      id = R.id.iv_rc_mac;
      ImageView ivRcMac = ViewBindings.findChildViewById(rootView, id);
      if (ivRcMac == null) {
        break missingId;
      }

      id = R.id.iv_rc_pen;
      ImageView ivRcPen = ViewBindings.findChildViewById(rootView, id);
      if (ivRcPen == null) {
        break missingId;
      }

      id = R.id.rc_bord;
      View rcBord = ViewBindings.findChildViewById(rootView, id);
      if (rcBord == null) {
        break missingId;
      }

      id = R.id.record_bottom;
      ConstraintLayout recordBottom = ViewBindings.findChildViewById(rootView, id);
      if (recordBottom == null) {
        break missingId;
      }

      id = R.id.record_content;
      ConstraintLayout recordContent = ViewBindings.findChildViewById(rootView, id);
      if (recordContent == null) {
        break missingId;
      }

      // No lookup happens here: recordView is the root cast to ConstraintLayout, and id is not
      // updated. If the cast fails, the ClassCastException propagates directly instead of reaching
      // the missing-id message, even though the eighteen lookups before it have already succeeded.
      ConstraintLayout recordView = (ConstraintLayout) rootView;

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
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top_text;
      TextView tvTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText == null) {
        break missingId;
      }

      id = R.id.tv_type_mac;
      TextView tvTypeMac = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMac == null) {
        break missingId;
      }

      id = R.id.tv_type_text;
      TextView tvTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeText == null) {
        break missingId;
      }

      id = R.id.view_mac;
      FrameLayout viewMac = ViewBindings.findChildViewById(rootView, id);
      if (viewMac == null) {
        break missingId;
      }

      id = R.id.view_pen;
      FrameLayout viewPen = ViewBindings.findChildViewById(rootView, id);
      if (viewPen == null) {
        break missingId;
      }

      id = R.id.view_success;
      ConstraintLayout viewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewSuccess == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all 32 lookups found a view. The root is passed twice, once as rootView
      // and once as recordView.
      return new PopupDisscussionInputBinding((ConstraintLayout) rootView, bgOk, blurView,
          circleProgress, etRecordContent, flCancel, flDelete, flOk, flRecode, flSubmitContent,
          icPlay, ivDelete, ivGuess, ivMyVoiceLabel, ivRcMac, ivRcPen, rcBord, recordBottom,
          recordContent, recordView, rlRecord, shadowLayout, tvCancel, tvOk, tvRecodeRemind,
          tvRecord, tvTime, tvTopText, tvTypeMac, tvTypeText, viewMac, viewPen, viewSuccess,
          viewTop);
    }
    // Turns the failing numeric id into its full resource name of the form package:id/entry, so
    // the message names the view, for example ending in id/circle_progress.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind either get a fully populated binding or
    // an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
