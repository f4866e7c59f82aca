/*
 * Holds the views of the item_beautiful_left layout: a RelativeLayout root with an ImageView, a
 * LinearLayout and four TextViews. inflate builds the view tree and passes it to bind, which looks
 * up each child by ID and builds the binding only when all six are found. The fields are final and
 * fixed at that point. The root must be a RelativeLayout, since bind casts it without checking.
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

public final class ItemBeautifulLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNameEnglish;

  private ItemBeautifulLeftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llCount, @NonNull TextView tvAddress, @NonNull TextView tvDistance,
      @NonNull TextView tvInfo, @NonNull TextView tvNameEnglish) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llCount = llCount;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvInfo = tvInfo;
    this.tvNameEnglish = tvNameEnglish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautifulLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there are no layout params to resolve and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautifulLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the root take its layout params from it.
    // Attaching happens separately below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_beautiful_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautifulLeftBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      // id is assigned ahead of each lookup so that when a break leaves the block, it still holds
      // the missing view's ID for the error.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name_english;
      TextView tvNameEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEnglish == null) {
        break missingId;
      }

      return new ItemBeautifulLeftBinding((RelativeLayout) rootView, ivImage, llCount, tvAddress,
          tvDistance, tvInfo, tvNameEnglish);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the view:
    // for example, the tv_distance entry when that view is absent and the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
