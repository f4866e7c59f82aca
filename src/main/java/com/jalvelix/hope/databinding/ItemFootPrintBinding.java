/*
 * Binds the seventeen child views of the item_foot_print layout, plus its RelativeLayout root, to
 * final fields. inflate turns the layout into a view tree, optionally adds it to a parent, and
 * hands the root to bind. bind walks the IDs in a fixed order and keeps the current one in id. The
 * first lookup that returns null ends the walk and raises a NullPointerException carrying that
 * ID's resource name; otherwise the constructor receives all seventeen references. After
 * construction the binding holds no other state, and its fields are final.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFootPrintBinding implements ViewBinding {
  /**
   * The layout root handed back by getRoot; bind requires a RelativeLayout here and casts the
   * given view to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View type, so the lookup accepts whatever view class sits at base_line.
   */
  @NonNull
  public final View baseLine;

  /**
   * The layout must declare a CircleImageView at iv_avatar for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Each of iv_photo_1 to iv_photo_3 has its own required field, so the layout must contain all
   * three.
   */
  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivPhoto3;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVoice;

  /**
   * llPhoto is typed RelativeLayout and rlLeft is typed LinearLayout; layout params or casts
   * applied to them must match these classes.
   */
  @NonNull
  public final RelativeLayout llPhoto;

  @NonNull
  public final LinearLayout llPhotoContent;

  @NonNull
  public final LinearLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTime;

  @NonNull
  public final TextView tvName;

  /**
   * Parameter order matches the order of lookups in bind; several arguments share the ImageView
   * type, so a swap would still compile but wire the wrong views to the fields.
   */
  private ItemFootPrintBinding(@NonNull RelativeLayout rootView, @NonNull View baseLine,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivPhoto1, @NonNull ImageView ivPhoto2,
      @NonNull ImageView ivPhoto3, @NonNull ImageView ivSex, @NonNull ImageView ivText,
      @NonNull ImageView ivVideo, @NonNull ImageView ivVoice, @NonNull RelativeLayout llPhoto,
      @NonNull LinearLayout llPhotoContent, @NonNull LinearLayout rlLeft,
      @NonNull RelativeLayout rlRight, @NonNull TextView tvCreateTime, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.baseLine = baseLine;
    this.ivAvatar = ivAvatar;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivSex = ivSex;
    this.ivText = ivText;
    this.ivVideo = ivVideo;
    this.ivVoice = ivVoice;
    this.llPhoto = llPhoto;
    this.llPhotoContent = llPhotoContent;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.tvCreateTime = tvCreateTime;
    this.tvDistance = tvDistance;
    this.tvDistanceTime = tvDistanceTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the layout root itself; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_foot_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootPrintBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each overwrites id before its null check, so the error
    // always names the earliest missing view in this list.
    missingId: {
      id = R.id.base_line;
      View baseLine = ViewBindings.findChildViewById(rootView, id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Each photo lookup is checked on its own; a missing iv_photo_2 stops the walk here after
      // iv_photo_1 has already resolved.
      id = R.id.iv_photo_1;
      ImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_photo_2;
      ImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.iv_photo_3;
      ImageView ivPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto3 == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_text;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      // ll_photo must resolve to a RelativeLayout, and ll_photo_content below it to a
      // LinearLayout.
      id = R.id.ll_photo;
      RelativeLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_photo_content;
      LinearLayout llPhotoContent = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoContent == null) {
        break missingId;
      }

      id = R.id.rl_left;
      LinearLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_time;
      TextView tvDistanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups are non-null; the root cast happens here, after
      // the child checks.
      return new ItemFootPrintBinding((RelativeLayout) rootView, baseLine, ivAvatar, ivPhoto1,
          ivPhoto2, ivPhoto3, ivSex, ivText, ivVideo, ivVoice, llPhoto, llPhotoContent, rlLeft,
          rlRight, tvCreateTime, tvDistance, tvDistanceTime, tvName);
    }
    // For example, if tv_distance is absent, the walk passes fourteen IDs, breaks with id at
    // tv_distance, and the message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
