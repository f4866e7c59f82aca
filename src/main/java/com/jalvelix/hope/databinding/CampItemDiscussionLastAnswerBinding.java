/*
 * Binds the camp_item_discussion_last_answer layout, including a nested layout reached through
 * guide_voice_play_view. The nested layout's views are exposed through their own
 * GuideVoicePlayViewBinding rather than as fields here. inflate delegates to bind, which checks
 * eight ids in order and builds the binding only when all resolve; the first missing id ends the
 * call with a NullPointerException naming it. The nested binding is created during this walk, so
 * its own checks run between the guide_voice_play_view lookup and the iv_edit_answer lookup.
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

public final class CampItemDiscussionLastAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgPopup;

  /**
   * Holds a binding for the nested layout rather than a View; that binding's root is the view
   * found under guide_voice_play_view.
   */
  @NonNull
  public final GuideVoicePlayViewBinding guideVoicePlayView;

  @NonNull
  public final ImageView ivEditAnswer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final FrameLayout viewAnswerAudio;

  @NonNull
  public final FrameLayout viewAnswerText;

  @NonNull
  public final ImageView viewEditAnswer;

  private CampItemDiscussionLastAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgPopup, @NonNull GuideVoicePlayViewBinding guideVoicePlayView,
      @NonNull ImageView ivEditAnswer, @NonNull TextView tvContent, @NonNull ImageView tvEdit,
      @NonNull FrameLayout viewAnswerAudio, @NonNull FrameLayout viewAnswerText,
      @NonNull ImageView viewEditAnswer) {
    this.rootView = rootView;
    this.bgPopup = bgPopup;
    this.guideVoicePlayView = guideVoicePlayView;
    this.ivEditAnswer = ivEditAnswer;
    this.tvContent = tvContent;
    this.tvEdit = tvEdit;
    this.viewAnswerAudio = viewAnswerAudio;
    this.viewAnswerText = viewAnswerText;
    this.viewEditAnswer = viewEditAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampItemDiscussionLastAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampItemDiscussionLastAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then attaching separately below means the root is added to
    // parent at most once.
    View root = inflater.inflate(R.layout.camp_item_discussion_last_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampItemDiscussionLastAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg_popup;
      ImageView bgPopup = ViewBindings.findChildViewById(rootView, id);
      if (bgPopup == null) {
        break missingId;
      }

      id = R.id.guide_voice_play_view;
      // Looked up as a plain View because only its presence is checked here; its subtree is handed
      // to GuideVoicePlayViewBinding.bind next.
      View guideVoicePlayView = ViewBindings.findChildViewById(rootView, id);
      if (guideVoicePlayView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates straight out of this method, so later ids
      // such as tv_content are not checked in that case.
      GuideVoicePlayViewBinding binding_guideVoicePlayView = GuideVoicePlayViewBinding.bind(guideVoicePlayView);

      id = R.id.iv_edit_answer;
      ImageView ivEditAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAnswer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      // The view under tv_edit must be an ImageView; any other type throws ClassCastException at
      // this assignment.
      ImageView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.view_answer_audio;
      FrameLayout viewAnswerAudio = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswerAudio == null) {
        break missingId;
      }

      id = R.id.view_answer_text;
      FrameLayout viewAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswerText == null) {
        break missingId;
      }

      id = R.id.view_edit_answer;
      ImageView viewEditAnswer = ViewBindings.findChildViewById(rootView, id);
      if (viewEditAnswer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; the nested binding, not its root
      // view, is what the constructor receives.
      return new CampItemDiscussionLastAnswerBinding((ConstraintLayout) rootView, bgPopup,
          binding_guideVoicePlayView, ivEditAnswer, tvContent, tvEdit, viewAnswerAudio,
          viewAnswerText, viewEditAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
