/*
 * Exposes the item_beauty_info layout: a RelativeLayout root with a FrameLayout, a SquareImageView
 * from the app's own widget package and four TextViews. inflate produces the tree and delegates to
 * bind, which finds the six children by ID in order and builds the binding only if none is
 * missing. bind casts the root to RelativeLayout, so it has to be one.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.SquareImageView;

public final class ItemBeautyInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final SquareImageView ivImage;

  @NonNull
  public final TextView nextView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvInfo;

  private ItemBeautyInfoBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flTop,
      @NonNull SquareImageView ivImage, @NonNull TextView nextView, @NonNull TextView tvAddress,
      @NonNull TextView tvDistance, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivImage = ivImage;
    this.nextView = nextView;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attaching and no parent layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps the parent's layout params while leaving
    // attachment to the flag. A true flag with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.item_beauty_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyInfoBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      // Assigning id before each lookup means a break leaves it equal to the first ID that was not
      // found.
      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // findChildViewById is generic, so its result takes the type of the declared SquareImageView
      // variable.
      SquareImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.next_view;
      TextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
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

      return new ItemBeautyInfoBinding((RelativeLayout) rootView, flTop, ivImage, nextView,
          tvAddress, tvDistance, tvInfo);
    }
    // Example: with fl_top, iv_image and next_view present and tv_address missing, the message
    // reports tv_address's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
