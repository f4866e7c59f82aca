/*
 * Gives typed access to the item_beautiful_right layout, which has the same set of children as the
 * left-hand item: a RelativeLayout root, an ImageView, a LinearLayout and four TextViews. Both
 * inflate overloads end in bind, which resolves the six children by ID in a fixed order and stops
 * at the first absent one. A binding exists only once all are found. The RelativeLayout cast in
 * bind means the root must be of that type.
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

public final class ItemBeautifulRightBinding implements ViewBinding {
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

  private ItemBeautifulRightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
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
  public static ItemBeautifulRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautifulRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by hand afterwards, which
    // requires parent to be non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.item_beautiful_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautifulRightBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so the value left in id after a break
      // identifies the view that was not found.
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

      // Reached only after all six lookups returned non-null views.
      return new ItemBeautifulRightBinding((RelativeLayout) rootView, ivImage, llCount, tvAddress,
          tvDistance, tvInfo, tvNameEnglish);
    }
    // Example: if iv_image and ll_count exist but tv_address does not, id still holds
    // R.id.tv_address here and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
