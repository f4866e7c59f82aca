/*
 * Binds the photo mark layout, a RelativeLayout holding a background image, a circular image and a
 * count text, as a detached tree or from an existing view. inflate builds the tree, optionally
 * attaches it with addView and then calls bind. bind resolves the three ids in order and casts the
 * root to RelativeLayout.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewBaiduPhotoMarkLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  /**
   * A CircleImageView. The id iv_image must resolve to that type, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final TextView tvCount;

  private ViewBaiduPhotoMarkLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackground, @NonNull CircleImageView ivImage,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivImage = ivImage;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaiduPhotoMarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent; its root gets no LayoutParams from the layout until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaiduPhotoMarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams here. attachToParent true with a null parent fails
    // at addView with NullPointerException.
    View root = inflater.inflate(R.layout.view_baidu_photo_mark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaiduPhotoMarkLayoutBinding bind(@NonNull View rootView) {
    // If iv_background and iv_image are found but tv_count is not, id is R.id.tv_count when the
    // block exits, and the message ends with that resource name.
    int id;
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Children are resolved before the cast, so a root that is not a RelativeLayout throws
      // ClassCastException only after all three lookups succeed.
      return new ViewBaiduPhotoMarkLayoutBinding((RelativeLayout) rootView, ivBackground, ivImage,
          tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
