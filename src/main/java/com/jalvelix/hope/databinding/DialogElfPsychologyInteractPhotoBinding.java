/*
 * Holds typed references to the views of the dialog_elf_psychology_interact_photo layout, whose
 * root is a ConstraintLayout. Both inflate overloads inflate the layout without attaching it, add
 * it to the parent only when asked, and then pass the root to bind. bind looks up each required
 * child by id and either builds the instance or throws, naming the first id it could not find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.BlurringView;
import com.jalvelix.hope.widght.PhotoView.PhotoView;
import com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout;

public final class DialogElfPsychologyInteractPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurringView blurView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final ImageView ivStar;

  /**
   * This is the same object as rootView: bind casts the root view into this field instead of
   * searching for a child by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundAngleFrameLayout roundView;

  /**
   * The constructor is private, so instances come only from bind, which passes non-null views for
   * every field.
   */
  private DialogElfPsychologyInteractPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurringView blurView, @NonNull ImageView ivDown, @NonNull PhotoView ivPhoto,
      @NonNull ImageView ivStar, @NonNull ConstraintLayout root,
      @NonNull RoundAngleFrameLayout roundView) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.ivDown = ivDown;
    this.ivPhoto = ivPhoto;
    this.ivStar = ivStar;
    this.root = root;
    this.roundView = roundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogElfPsychologyInteractPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogElfPsychologyInteractPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding by hand makes inflate return the layout
    // root itself, which bind needs to cast. If attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_elf_psychology_interact_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogElfPsychologyInteractPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and id is reassigned before each one, so after a break id holds
    // the view that failed. For example, if iv_photo and round_view are both absent, the message
    // names iv_photo.
    missingId: {
      id = R.id.blur_view;
      BlurringView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      // This is a cast rather than a lookup, so it throws ClassCastException if the view passed in
      // is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.round_view;
      RoundAngleFrameLayout roundView = ViewBindings.findChildViewById(rootView, id);
      if (roundView == null) {
        break missingId;
      }

      return new DialogElfPsychologyInteractPhotoBinding((ConstraintLayout) rootView, blurView,
          ivDown, ivPhoto, ivStar, root, roundView);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
