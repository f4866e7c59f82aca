/*
 * Binds the views of the dialog_psychology_medal layout to typed, non-null fields so dialog code
 * can reach them without its own lookups. Either inflate overload inflates the layout and hands
 * the root to bind, which looks up each required child by id in a fixed order and fails on the
 * first one absent. Only bind calls the private constructor, so every instance holds views that
 * were all found under one root, which getRoot returns as a ConstraintLayout.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.img.FinishImageView;
import com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout;
import com.github.mmin18.widget.RealtimeBlurView;

public final class DialogPsychologyMedalBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; every public field below is a descendant found
   * under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final RoundAngleFrameLayout content;

  @NonNull
  public final FrameLayout flMedal;

  @NonNull
  public final FinishImageView ivFinish;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ConstraintLayout viewMedal;

  @NonNull
  public final LinearLayout viewMore;

  @NonNull
  public final View viewTop;

  /**
   * Private, so bind is the only way to build an instance; it stores the references as given,
   * after bind has checked each one for null.
   */
  private DialogPsychologyMedalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurView, @NonNull RoundAngleFrameLayout content,
      @NonNull FrameLayout flMedal, @NonNull FinishImageView ivFinish, @NonNull ImageView ivMedal,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvIndex,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvType,
      @NonNull ConstraintLayout viewMedal, @NonNull LinearLayout viewMore, @NonNull View viewTop) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.content = content;
    this.flMedal = flMedal;
    this.ivFinish = ivFinish;
    this.ivMedal = ivMedal;
    this.tvCount = tvCount;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewMedal = viewMedal;
    this.viewMore = viewMore;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPsychologyMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPsychologyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false and done by hand below, so the view returned here is the
    // layout's own root rather than parent, which is what bind needs; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_psychology_medal, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPsychologyMedalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: each break leaves it with id set to the view that was not found, skipping
    // the constructor and reaching the error path below.
    missingId: {
      id = R.id.blur_view;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // fails with a ClassCastException at this assignment, not with the missing-view error.
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.content;
      RoundAngleFrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl_medal;
      FrameLayout flMedal = ViewBindings.findChildViewById(rootView, id);
      if (flMedal == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      FinishImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_index;
      AppCompatTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_medal;
      ConstraintLayout viewMedal = ViewBindings.findChildViewById(rootView, id);
      if (viewMedal == null) {
        break missingId;
      }

      id = R.id.view_more;
      LinearLayout viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new DialogPsychologyMedalBinding((ConstraintLayout) rootView, blurView, content,
          flMedal, ivFinish, ivMedal, tvCount, tvIndex, tvTitle, tvType, viewMedal, viewMore,
          viewTop);
    }
    // Example: if blur_view through iv_medal are found but tv_count is not, id still holds
    // R.id.tv_count, getResourceName gives its full name ending in id/tv_count, and views later in
    // the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
