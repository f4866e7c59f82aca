/*
 * Binds item_new_star_head, a FrameLayout root with a star-circle background image, a photo image,
 * a plain view named shadeView and a bottom text field. inflate loads the layout and delegates to
 * bind; bind resolves the four children by id and returns a holder only when all are present,
 * otherwise it throws naming the first absent one.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemNewStarHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgStarCircle;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View shadeView;

  @NonNull
  public final TextView tvBottom;

  private ItemNewStarHeadBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgStarCircle,
      @NonNull ImageView ivPhoto, @NonNull View shadeView, @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.bgStarCircle = bgStarCircle;
    this.ivPhoto = ivPhoto;
    this.shadeView = shadeView;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewStarHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewStarHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached afterwards only when asked, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.item_new_star_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewStarHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // E.g. with bg_star_circle and iv_photo present but shade_view absent, id is R.id.shade_view
    // when the break leaves the block, and tv_bottom is never looked up.
    missingId: {
      id = R.id.bg_star_circle;
      ImageView bgStarCircle = ViewBindings.findChildViewById(rootView, id);
      if (bgStarCircle == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.shade_view;
      View shadeView = ViewBindings.findChildViewById(rootView, id);
      if (shadeView == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; another view type throws
      // ClassCastException.
      return new ItemNewStarHeadBinding((FrameLayout) rootView, bgStarCircle, ivPhoto, shadeView,
          tvBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
