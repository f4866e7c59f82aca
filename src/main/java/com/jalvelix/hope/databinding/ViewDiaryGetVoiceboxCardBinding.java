/*
 * Wraps the view_diary_get_voicebox_card layout, rooted in a ConstraintLayout, and exposes nine of
 * its child views as typed public fields. Either inflate overload creates the layout detached from
 * any parent, optionally adds it, and passes the root to bind. bind looks the children up by id in
 * the order the fields are declared, stops at the first missing one and reports its resource name
 * in a NullPointerException. Only when all nine are found is the root cast and the binding built.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

/**
 * A view binding for {@code R.layout.view_diary_get_voicebox_card} layout resource.
 */
public final class ViewDiaryGetVoiceboxCardBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgZipper;

  /**
   * Declared as a plain View, so a view of any class carrying the diary_card id satisfies the
   * lookup.
   */
  @NonNull
  public final View diaryCard;

  @NonNull
  public final ImageView ivVoiceType;

  @NonNull
  public final ImageView ivZipper;

  /**
   * The lookup result is cast to ImageFilterView from ConstraintLayout's utils package, so a view
   * of an unrelated class with this id fails with ClassCastException.
   */
  @NonNull
  public final ImageFilterView roundView;

  @NonNull
  public final ImageView tvFinger;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ConstraintLayout voiceBox;

  private ViewDiaryGetVoiceboxCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgZipper, @NonNull View diaryCard, @NonNull ImageView ivVoiceType,
      @NonNull ImageView ivZipper, @NonNull ImageFilterView roundView,
      @NonNull ImageView tvFinger, @NonNull TextView tvOpen, @NonNull TextView tvType,
      @NonNull ConstraintLayout voiceBox) {
    this.rootView = rootView;
    this.bgZipper = bgZipper;
    this.diaryCard = diaryCard;
    this.ivVoiceType = ivVoiceType;
    this.ivZipper = ivZipper;
    this.roundView = roundView;
    this.tvFinger = tvFinger;
    this.tvOpen = tvOpen;
    this.tvType = tvType;
    this.voiceBox = voiceBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiaryGetVoiceboxCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiaryGetVoiceboxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater build layout params from parent
    // while leaving the add to the explicit step below; attachToParent true with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.view_diary_get_voicebox_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiaryGetVoiceboxCardBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.bg_zipper;
      ImageView bgZipper = ViewBindings.findChildViewById(rootView, id);
      if (bgZipper == null) {
        break missingId;
      }

      id = R.id.diary_card;
      View diaryCard = ViewBindings.findChildViewById(rootView, id);
      if (diaryCard == null) {
        break missingId;
      }

      id = R.id.iv_voice_type;
      ImageView ivVoiceType = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceType == null) {
        break missingId;
      }

      id = R.id.iv_zipper;
      ImageView ivZipper = ViewBindings.findChildViewById(rootView, id);
      if (ivZipper == null) {
        break missingId;
      }

      id = R.id.round_view;
      ImageFilterView roundView = ViewBindings.findChildViewById(rootView, id);
      if (roundView == null) {
        break missingId;
      }

      id = R.id.tv_finger;
      ImageView tvFinger = ViewBindings.findChildViewById(rootView, id);
      if (tvFinger == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.voice_box;
      // voice_box is searched for among rootView's children like the other views, not taken from
      // rootView itself.
      ConstraintLayout voiceBox = ViewBindings.findChildViewById(rootView, id);
      if (voiceBox == null) {
        break missingId;
      }

      // The root cast comes last, after all nine lookups have succeeded.
      return new ViewDiaryGetVoiceboxCardBinding((ConstraintLayout) rootView, bgZipper, diaryCard,
          ivVoiceType, ivZipper, roundView, tvFinger, tvOpen, tvType, voiceBox);
    }
    // getResourceName turns the id of the first view not found into a readable name for the
    // message; an id unknown to the resources would itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
