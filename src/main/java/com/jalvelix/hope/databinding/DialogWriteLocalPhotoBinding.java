/*
 * Wraps the dialog_write_local_photo layout and gives callers typed references to 27 views inside
 * it, plus its RelativeLayout root. Callers can inflate the layout through either inflate
 * overload, and both end in bind. Callers can also pass an already inflated root straight to bind.
 * bind looks up every view by its R.id in a fixed order and builds the object only when all of
 * them are found. Otherwise it throws a NullPointerException that names the first missing ID. All
 * fields are final, so one instance stays tied to one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ColorfulRingProgressView;
import com.jalvelix.hope.widght.HKSZTEditTextView;
import com.jalvelix.hope.widght.ShapeImageView;

/**
 * The constructor is private, so instances come only from bind. Apart from the view references,
 * the class keeps no state.
 */
public final class DialogWriteLocalPhotoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so bind accepts a view of any class under bottom_line and checks
   * only that it is present.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ColorfulRingProgressView circleProgress;

  @NonNull
  public final HKSZTEditTextView etContent;

  @NonNull
  public final RelativeLayout firstImage;

  @NonNull
  public final FrameLayout flRecode;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGoCapsule;

  @NonNull
  public final ImageView ivIsVideo;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ShapeImageView ivPhoto;

  @NonNull
  public final ImageView ivSubmitImage;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llFunction;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlHopeImage;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTime;

  /**
   * Like bottomLine, this is a plain View, so bind checks only that view_miss exists.
   */
  @NonNull
  public final View viewMiss;

  /**
   * Takes one argument per field, in declaration order. Many arguments share a type, such as the
   * eleven ImageView-typed ones, so a swapped pair would still compile. The call in bind must
   * match this order exactly.
   */
  private DialogWriteLocalPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull ColorfulRingProgressView circleProgress,
      @NonNull HKSZTEditTextView etContent, @NonNull RelativeLayout firstImage,
      @NonNull FrameLayout flRecode, @NonNull ImageView icPlay, @NonNull ImageView ivCamera,
      @NonNull ImageView ivDelete, @NonNull ImageView ivGoCapsule, @NonNull ImageView ivIsVideo,
      @NonNull ImageView ivOk, @NonNull ShapeImageView ivPhoto, @NonNull ImageView ivSubmitImage,
      @NonNull ImageView ivVoice, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout llFunction, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlCamera, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlHopeImage, @NonNull RelativeLayout rlImage,
      @NonNull RelativeLayout rlRecord, @NonNull TextView tvCreate, @NonNull TextView tvImageCount,
      @NonNull TextView tvRecord, @NonNull TextView tvTime, @NonNull View viewMiss) {
    // Only stores references. No listeners, text or visibility are set here, so configuring the
    // views is up to the caller.
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.circleProgress = circleProgress;
    this.etContent = etContent;
    this.firstImage = firstImage;
    this.flRecode = flRecode;
    this.icPlay = icPlay;
    this.ivCamera = ivCamera;
    this.ivDelete = ivDelete;
    this.ivGoCapsule = ivGoCapsule;
    this.ivIsVideo = ivIsVideo;
    this.ivOk = ivOk;
    this.ivPhoto = ivPhoto;
    this.ivSubmitImage = ivSubmitImage;
    this.ivVoice = ivVoice;
    this.llBottom = llBottom;
    this.llFunction = llFunction;
    this.recycler = recycler;
    this.rlCamera = rlCamera;
    this.rlContent = rlContent;
    this.rlHopeImage = rlHopeImage;
    this.rlImage = rlImage;
    this.rlRecord = rlRecord;
    this.tvCreate = tvCreate;
    this.tvImageCount = tvImageCount;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
    this.viewMiss = viewMiss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWriteLocalPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot turn the root's layout attributes into LayoutParams,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWriteLocalPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to the
    // parent's type. It still returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_write_local_photo, parent, false);
    // Attaching by hand keeps root as the returned view in both cases. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view lookups run after any attachment, so every overload applies the same checks to the
    // same tree.
    return bind(root);
  }

  /**
   * Accepts any tree that holds all the listed IDs below its root, not only one inflated by this
   * class. The root itself must be a RelativeLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static DialogWriteLocalPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The labeled block gives failure a single exit. Any break skips the return and falls to the
    // throw below, with id still holding the ID that was not found.
    missingId: {
      // Lookups run in field order. If several IDs are missing, the exception names the earliest
      // one, bottom_line before circle_progress and so on.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      // Assigning to a typed variable casts the found view. A view of another class under
      // circle_progress throws ClassCastException here instead of reaching the null check.
      ColorfulRingProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.et_content;
      HKSZTEditTextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.first_image;
      RelativeLayout firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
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

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_go_capsule;
      ImageView ivGoCapsule = ViewBindings.findChildViewById(rootView, id);
      if (ivGoCapsule == null) {
        break missingId;
      }

      id = R.id.iv_is_video;
      ImageView ivIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVideo == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_submit_image;
      ImageView ivSubmitImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitImage == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_function;
      RelativeLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_hope_image;
      RelativeLayout rlHopeImage = ViewBindings.findChildViewById(rootView, id);
      if (rlHopeImage == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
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

      id = R.id.view_miss;
      View viewMiss = ViewBindings.findChildViewById(rootView, id);
      if (viewMiss == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed, so every argument is non-null, as the @NonNull
      // fields promise.
      return new DialogWriteLocalPhotoBinding((RelativeLayout) rootView, bottomLine, circleProgress,
          etContent, firstImage, flRecode, icPlay, ivCamera, ivDelete, ivGoCapsule, ivIsVideo,
          ivOk, ivPhoto, ivSubmitImage, ivVoice, llBottom, llFunction, recycler, rlCamera,
          rlContent, rlHopeImage, rlImage, rlRecord, tvCreate, tvImageCount, tvRecord, tvTime,
          viewMiss);
    }
    // getResourceName turns the numeric ID into package:type/name form. For example, a failed
    // tv_time lookup gives com.jalvelix.hope:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view fails here at bind time, not later as a null field access
    // somewhere in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
