/*
 * Gives typed access to the four child views of the view_baidu_self_marklayout layout: a
 * background image, a foot image, a circular image and a circular text view. Each inflate overload
 * builds the layout unattached and passes its root to bind. bind looks up every child by id in a
 * fixed order. It creates the binding only when all four are found, so a removed or renamed id
 * fails here, at bind time, rather than at first use.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CircleTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewBaiduSelfMarklayoutBinding implements ViewBinding {
  /**
   * Root of the layout as returned by getRoot; bind casts the given root to RelativeLayout, so any
   * other root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivFoot;

  @NonNull
  public final CircleImageView ivHopeImage;

  @NonNull
  public final CircleTextView tvHopeTime;

  private ViewBaiduSelfMarklayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivFoot,
      @NonNull CircleImageView ivHopeImage, @NonNull CircleTextView tvHopeTime) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivFoot = ivFoot;
    this.ivHopeImage = ivHopeImage;
    this.tvHopeTime = tvHopeTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaiduSelfMarklayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaiduSelfMarklayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_baidu_self_marklayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaiduSelfMarklayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_foot;
      ImageView ivFoot = ViewBindings.findChildViewById(rootView, id);
      if (ivFoot == null) {
        break missingId;
      }

      id = R.id.iv_hope_image;
      CircleImageView ivHopeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHopeImage == null) {
        break missingId;
      }

      id = R.id.tv_hope_time;
      CircleTextView tvHopeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ViewBaiduSelfMarklayoutBinding((RelativeLayout) rootView, ivBackground, ivFoot,
          ivHopeImage, tvHopeTime);
    }
    // Reached only by a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
