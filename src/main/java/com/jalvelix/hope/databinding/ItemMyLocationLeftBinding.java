/*
 * Binds the item_my_location_left layout, a FrameLayout root holding three images, three
 * RelativeLayout containers and four text fields, to the final fields of one holder. Either
 * inflate overload creates the layout and delegates to bind, which finds the ten children by id in
 * declaration order, stops at the first absent one and throws with its resource name. A caller
 * therefore gets either a holder with every field set or an exception, never a partly filled one.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are public and final, so callers read views directly and cannot swap them after bind.
 */
public final class ItemMyLocationLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icBanner;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final CircleImageView ivHopeImage;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemMyLocationLeftBinding(@NonNull FrameLayout rootView, @NonNull ImageView icBanner,
      @NonNull ImageView ivBackground, @NonNull CircleImageView ivHopeImage,
      @NonNull RelativeLayout llContent, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvAddress, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.icBanner = icBanner;
    this.ivBackground = ivBackground;
    this.ivHopeImage = ivHopeImage;
    this.llContent = llContent;
    this.rlAddress = rlAddress;
    this.rlContent = rlContent;
    this.tvAddress = tvAddress;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLocationLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLocationLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_location_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLocationLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is reassigned just before each lookup, a break leaves it at the failing view: if
    // ic_banner through rl_content are found but tv_address is not, id is R.id.tv_address.
    missingId: {
      id = R.id.ic_banner;
      ImageView icBanner = ViewBindings.findChildViewById(rootView, id);
      if (icBanner == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_hope_image;
      CircleImageView ivHopeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHopeImage == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout, as the layout's root is; another type
      // throws ClassCastException.
      return new ItemMyLocationLeftBinding((FrameLayout) rootView, icBanner, ivBackground,
          ivHopeImage, llContent, rlAddress, rlContent, tvAddress, tvCount, tvName, tvTime);
    }
    // The id is turned into its readable resource name only on this failure path, after the
    // labelled block is left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
