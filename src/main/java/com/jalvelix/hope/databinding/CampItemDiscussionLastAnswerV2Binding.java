/*
 * Binds the twelve named views of the camp_item_discussion_last_answer_v2 layout under a
 * ConstraintLayout root. Both inflate overloads produce the root and pass it to bind, which checks
 * the ids in a fixed order. The binding is constructed only after all twelve resolve; the first
 * absent id ends the call with a NullPointerException naming it. Unlike
 * CampItemDiscussionLastAnswerBinding, this layout exposes message_item_audio_duration and
 * message_item_audio_playing_animation directly rather than through a nested binding, and
 * view_answer_audio is a ConstraintLayout rather than a FrameLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.camp.customView.CampMessageDownTimeView;
import com.jalvelix.hope.ui.camp.customView.CuteLineView;

public final class CampItemDiscussionLastAnswerV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView avatarRight;

  @NonNull
  public final CuteLineView center;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivEditAnswer;

  @NonNull
  public final AppCompatTextView messageItemAudioDuration;

  @NonNull
  public final ImageView messageItemAudioPlayingAnimation;

  @NonNull
  public final AppCompatTextView rightName;

  @NonNull
  public final CampMessageDownTimeView timeDownView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView tvEdit;

  /**
   * Typed as ConstraintLayout, so a layout that declares view_answer_audio as another ViewGroup
   * type fails in bind at the assignment.
   */
  @NonNull
  public final ConstraintLayout viewAnswerAudio;

  @NonNull
  public final FrameLayout viewAnswerText;

  private CampItemDiscussionLastAnswerV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView avatarRight, @NonNull CuteLineView center,
      @NonNull FrameLayout flContent, @NonNull ImageView ivEditAnswer,
      @NonNull AppCompatTextView messageItemAudioDuration,
      @NonNull ImageView messageItemAudioPlayingAnimation, @NonNull AppCompatTextView rightName,
      @NonNull CampMessageDownTimeView timeDownView, @NonNull TextView tvContent,
      @NonNull ImageView tvEdit, @NonNull ConstraintLayout viewAnswerAudio,
      @NonNull FrameLayout viewAnswerText) {
    this.rootView = rootView;
    this.avatarRight = avatarRight;
    this.center = center;
    this.flContent = flContent;
    this.ivEditAnswer = ivEditAnswer;
    this.messageItemAudioDuration = messageItemAudioDuration;
    this.messageItemAudioPlayingAnimation = messageItemAudioPlayingAnimation;
    this.rightName = rightName;
    this.timeDownView = timeDownView;
    this.tvContent = tvContent;
    this.tvEdit = tvEdit;
    this.viewAnswerAudio = viewAnswerAudio;
    this.viewAnswerText = viewAnswerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampItemDiscussionLastAnswerV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampItemDiscussionLastAnswerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below so the root is added to parent at most once; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.camp_item_discussion_last_answer_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampItemDiscussionLastAnswerV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id at the failing lookup; for example, if center is absent, avatar_right
    // succeeds, id is set to the center id, the null check breaks, and the exception names center
    // without looking up the other ten.
    missingId: {
      id = R.id.avatar_right;
      ImageFilterView avatarRight = ViewBindings.findChildViewById(rootView, id);
      if (avatarRight == null) {
        break missingId;
      }

      id = R.id.center;
      // CuteLineView is an app view class; if the view under center has another type, this
      // assignment throws ClassCastException, which escapes bind instead of the missing-view
      // error.
      CuteLineView center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_edit_answer;
      ImageView ivEditAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAnswer == null) {
        break missingId;
      }

      id = R.id.message_item_audio_duration;
      AppCompatTextView messageItemAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (messageItemAudioDuration == null) {
        break missingId;
      }

      id = R.id.message_item_audio_playing_animation;
      ImageView messageItemAudioPlayingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (messageItemAudioPlayingAnimation == null) {
        break missingId;
      }

      id = R.id.right_name;
      AppCompatTextView rightName = ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      id = R.id.time_down_view;
      // Like center, this custom type is enforced only by the cast at this assignment.
      CampMessageDownTimeView timeDownView = ViewBindings.findChildViewById(rootView, id);
      if (timeDownView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ImageView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.view_answer_audio;
      ConstraintLayout viewAnswerAudio = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswerAudio == null) {
        break missingId;
      }

      id = R.id.view_answer_text;
      FrameLayout viewAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswerText == null) {
        break missingId;
      }

      // Built only after all twelve lookups pass; the root cast requires a ConstraintLayout, so
      // binding a root of another type throws ClassCastException here.
      return new CampItemDiscussionLastAnswerV2Binding((ConstraintLayout) rootView, avatarRight,
          center, flContent, ivEditAnswer, messageItemAudioDuration, messageItemAudioPlayingAnimation,
          rightName, timeDownView, tvContent, tvEdit, viewAnswerAudio, viewAnswerText);
    }
    // getResourceName turns the stored int id into a readable name of the form package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
