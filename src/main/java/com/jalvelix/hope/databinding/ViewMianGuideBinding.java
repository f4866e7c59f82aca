/*
 * Typed handle for the view_mian_guide layout under view binding, holding its RelativeLayout root
 * and four child views. inflate inflates the layout and passes the root to bind. bind looks each
 * child up by id and builds the instance only when all of them are found. rlGuide is the root
 * itself rather than a looked-up child, so it and rootView hold the same object.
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

public final class ViewMianGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout center;

  @NonNull
  public final ImageView ivMainElfTop;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final TextView tvGuideBottom;

  @NonNull
  public final TextView tvGuideTop;

  private ViewMianGuideBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout center,
      @NonNull ImageView ivMainElfTop, @NonNull RelativeLayout rlGuide,
      @NonNull TextView tvGuideBottom, @NonNull TextView tvGuideTop) {
    this.rootView = rootView;
    this.center = center;
    this.ivMainElfTop = ivMainElfTop;
    this.rlGuide = rlGuide;
    this.tvGuideBottom = tvGuideBottom;
    this.tvGuideTop = tvGuideTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMianGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMianGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind sees the layout's own root. parent
    // supplies layout parameters, and it must be non-null when attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_mian_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMianGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break out of this labelled block carries the id of
    // the view that was not found. When several are absent, the first one in this order is
    // reported.
    missingId: {
      id = R.id.center;
      RelativeLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.iv_main_elf_top;
      ImageView ivMainElfTop = ViewBindings.findChildViewById(rootView, id);
      if (ivMainElfTop == null) {
        break missingId;
      }

      // The root is cast directly, which throws ClassCastException if the layout's root is not a
      // RelativeLayout.
      RelativeLayout rlGuide = (RelativeLayout) rootView;

      id = R.id.tv_guide_bottom;
      TextView tvGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideBottom == null) {
        break missingId;
      }

      id = R.id.tv_guide_top;
      TextView tvGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTop == null) {
        break missingId;
      }

      return new ViewMianGuideBinding((RelativeLayout) rootView, center, ivMainElfTop, rlGuide,
          tvGuideBottom, tvGuideTop);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv_guide_top
    // is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
