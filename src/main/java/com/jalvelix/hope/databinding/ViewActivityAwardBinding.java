/*
 * Holds typed references to the four views of the activity award layout. inflate adds that
 * layout's content straight into a caller-supplied parent and then hands the parent to bind, which
 * looks each view up by id and builds the holder. Because the parent itself becomes the root,
 * getRoot returns the container that was passed in, not a new view.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewActivityAwardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Space spaceCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInfo;

  private ViewActivityAwardBinding(@NonNull View rootView, @NonNull ImageView ivImage,
      @NonNull Space spaceCount, @NonNull TextView tvCount, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.spaceCount = spaceCount;
    this.tvCount = tvCount;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityAwardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here with a
    // NullPointerException whose message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with no attach flag attaches the inflated views to parent at once; the
    // returned view is ignored and parent is bound instead.
    inflater.inflate(R.layout.view_activity_award, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewActivityAwardBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so the message names the view whose lookup failed. For
    // example, with tv_count absent, iv_image and space_count are found, id ends as R.id.tv_count,
    // and tv_info is never searched.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.space_count;
      Space spaceCount = ViewBindings.findChildViewById(rootView, id);
      if (spaceCount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ViewActivityAwardBinding(rootView, ivImage, spaceCount, tvCount, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
