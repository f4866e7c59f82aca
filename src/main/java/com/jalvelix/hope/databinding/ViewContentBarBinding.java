/*
 * Wraps the view tree built from the view_content_bar layout so callers reach each named view
 * through a final field instead of repeated lookups. Both inflate overloads create the tree from
 * that layout and hand its root to bind. bind finds every required view under the root in a fixed
 * order and calls the private constructor only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id. The root is a RelativeLayout and is stored
 * twice, as rootView for getRoot and as barBottom. The fields are final, so the object never
 * re-reads the tree after it is built.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ColorfulRingProgressView;
import com.jalvelix.hope.widght.ShapeImageView;

/**
 * Implementing ViewBinding lets code that accepts any binding call getRoot() on this one.
 */
public final class ViewContentBarBinding implements ViewBinding {
  /**
   * Top of the bound tree and the same object as barBottom; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by a child lookup: bind casts the root itself into this field, so it always refers
   * to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout barBottom;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ColorfulRingProgressView circleProgress;

  /**
   * Declared as AppCompatEditText, so the view with id et_content must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etContent;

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
  public final ImageView ivFont;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivIsVideo;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ShapeImageView ivPhoto;

  @NonNull
  public final ImageView ivSubmitImage;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView labelAt;

  @NonNull
  public final TextView labelCanLook;

  @NonNull
  public final TextView labelLocationOpen;

  @NonNull
  public final TextView labelNear;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llOpenDateStatus;

  @NonNull
  public final LinearLayout llReceiver;

  @NonNull
  public final LinearLayout llStranger;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlAddress;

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
  public final ImageView strangerArrow;

  @NonNull
  public final ImageView timeArrow;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotShowAddress;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing and only stores the references.
   */
  private ViewContentBarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout barBottom,
      @NonNull View bottomLine, @NonNull ColorfulRingProgressView circleProgress,
      @NonNull AppCompatEditText etContent, @NonNull RelativeLayout firstImage,
      @NonNull FrameLayout flRecode, @NonNull ImageView icPlay, @NonNull ImageView ivCamera,
      @NonNull ImageView ivDelete, @NonNull ImageView ivFont, @NonNull ImageView ivGift,
      @NonNull ImageView ivIsVideo, @NonNull ImageView ivOk, @NonNull ShapeImageView ivPhoto,
      @NonNull ImageView ivSubmitImage, @NonNull ImageView ivTheme, @NonNull ImageView ivVoice,
      @NonNull TextView labelAt, @NonNull TextView labelCanLook, @NonNull TextView labelLocationOpen,
      @NonNull TextView labelNear, @NonNull LinearLayout llAddress, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llFunction, @NonNull LinearLayout llOpenDateStatus,
      @NonNull LinearLayout llReceiver, @NonNull LinearLayout llStranger,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlCamera, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlHopeImage, @NonNull RelativeLayout rlImage,
      @NonNull RelativeLayout rlRecord, @NonNull ImageView strangerArrow,
      @NonNull ImageView timeArrow, @NonNull TextView tvAddress, @NonNull TextView tvImageCount,
      @NonNull TextView tvName, @NonNull TextView tvNotShowAddress, @NonNull TextView tvOpenTime,
      @NonNull TextView tvRecord, @NonNull TextView tvTime) {
    // Plain assignments with no copying or wrapping, so each field holds exactly the view object
    // found in the tree.
    this.rootView = rootView;
    this.barBottom = barBottom;
    this.bottomLine = bottomLine;
    this.circleProgress = circleProgress;
    this.etContent = etContent;
    this.firstImage = firstImage;
    this.flRecode = flRecode;
    this.icPlay = icPlay;
    this.ivCamera = ivCamera;
    this.ivDelete = ivDelete;
    this.ivFont = ivFont;
    this.ivGift = ivGift;
    this.ivIsVideo = ivIsVideo;
    this.ivOk = ivOk;
    this.ivPhoto = ivPhoto;
    this.ivSubmitImage = ivSubmitImage;
    this.ivTheme = ivTheme;
    this.ivVoice = ivVoice;
    this.labelAt = labelAt;
    this.labelCanLook = labelCanLook;
    this.labelLocationOpen = labelLocationOpen;
    this.labelNear = labelNear;
    this.llAddress = llAddress;
    this.llBottom = llBottom;
    this.llFunction = llFunction;
    this.llOpenDateStatus = llOpenDateStatus;
    this.llReceiver = llReceiver;
    this.llStranger = llStranger;
    this.recycler = recycler;
    this.rlAddress = rlAddress;
    this.rlCamera = rlCamera;
    this.rlContent = rlContent;
    this.rlHopeImage = rlHopeImage;
    this.rlImage = rlImage;
    this.rlRecord = rlRecord;
    this.strangerArrow = strangerArrow;
    this.timeArrow = timeArrow;
    this.tvAddress = tvAddress;
    this.tvImageCount = tvImageCount;
    this.tvName = tvName;
    this.tvNotShowAddress = tvNotShowAddress;
    this.tvOpenTime = tvOpenTime;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
  }

  /**
   * Returns the narrower RelativeLayout type as a covariant override of ViewBinding.getRoot(), so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no parent supplies layout params for the root;
   * add the root to a container yourself afterwards.
   */
  @NonNull
  public static ViewContentBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static ViewContentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching, but still passes parent so the root gets
    // layout params that suit that parent; the attach is then done by hand.
    View root = inflater.inflate(R.layout.view_content_bar, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the RelativeLayout root of a tree shaped like view_content_bar. It
   * either returns a binding with every field non-null or throws; no partly filled binding ever
   * escapes.
   */
  @NonNull
  public static ViewContentBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with a ClassCastException
      // rather than the missing-view message. barBottom is the root itself, which is why it is
      // cast rather than searched for.
      RelativeLayout barBottom = (RelativeLayout) rootView;

      // Each step stores the id in the shared variable before its lookup, so at any break the
      // variable already holds the id that failed. Checks run in alphabetical order of id name,
      // from bottom_line to tv_time, and that order decides which id the error reports when
      // several are missing.
      id = R.id.bottom_line;
      // The generic return type is inferred from the local's declared type, so a view found under
      // this id that has a different class throws a ClassCastException at the assignment, not a
      // missing-view error.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      ColorfulRingProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_font;
      ImageView ivFont = ViewBindings.findChildViewById(rootView, id);
      if (ivFont == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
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
      // A view under iv_photo must be the project's ShapeImageView or a subclass; a plain
      // ImageView there makes this assignment throw a ClassCastException.
      ShapeImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_submit_image;
      ImageView ivSubmitImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitImage == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      ImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      // No lookup depends on an earlier one, so reordering these steps only changes which id is
      // reported when more than one is missing.
      id = R.id.label_at;
      TextView labelAt = ViewBindings.findChildViewById(rootView, id);
      if (labelAt == null) {
        break missingId;
      }

      id = R.id.label_can_look;
      TextView labelCanLook = ViewBindings.findChildViewById(rootView, id);
      if (labelCanLook == null) {
        break missingId;
      }

      id = R.id.label_location_open;
      TextView labelLocationOpen = ViewBindings.findChildViewById(rootView, id);
      if (labelLocationOpen == null) {
        break missingId;
      }

      id = R.id.label_near;
      TextView labelNear = ViewBindings.findChildViewById(rootView, id);
      if (labelNear == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.ll_open_date_status;
      LinearLayout llOpenDateStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOpenDateStatus == null) {
        break missingId;
      }

      id = R.id.ll_receiver;
      LinearLayout llReceiver = ViewBindings.findChildViewById(rootView, id);
      if (llReceiver == null) {
        break missingId;
      }

      id = R.id.ll_stranger;
      LinearLayout llStranger = ViewBindings.findChildViewById(rootView, id);
      if (llStranger == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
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

      id = R.id.stranger_arrow;
      ImageView strangerArrow = ViewBindings.findChildViewById(rootView, id);
      if (strangerArrow == null) {
        break missingId;
      }

      id = R.id.time_arrow;
      ImageView timeArrow = ViewBindings.findChildViewById(rootView, id);
      if (timeArrow == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_not_show_address;
      TextView tvNotShowAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNotShowAddress == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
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

      // Argument order must match the constructor's parameter order exactly. The root is passed
      // twice, cast for rootView and as barBottom, which gives the two fields their shared
      // identity.
      return new ViewContentBarBinding((RelativeLayout) rootView, barBottom, bottomLine,
          circleProgress, etContent, firstImage, flRecode, icPlay, ivCamera, ivDelete, ivFont,
          ivGift, ivIsVideo, ivOk, ivPhoto, ivSubmitImage, ivTheme, ivVoice, labelAt, labelCanLook,
          labelLocationOpen, labelNear, llAddress, llBottom, llFunction, llOpenDateStatus,
          llReceiver, llStranger, recycler, rlAddress, rlCamera, rlContent, rlHopeImage, rlImage,
          rlRecord, strangerArrow, timeArrow, tvAddress, tvImageCount, tvName, tvNotShowAddress,
          tvOpenTime, tvRecord, tvTime);
    }
    // Turns the int id into its resource name, for example "com.jalvelix.hope:id/tv_time", so the
    // message names the view. getResourceName throws Resources.NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from ever receiving a half-filled binding.
    // If both iv_ok and tv_time are absent, the message names iv_ok because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
