/*
 * Holds typed references to the six required child views of the item_target_set layout under a
 * LinearLayout root. inflate creates the tree and calls bind. bind looks up iv_hide, iv_type,
 * rl_content, tv_content, tv_praise and tv_step in that order and builds the instance only when
 * none is null. A missing child ends binding with a NullPointerException naming its resource, so
 * callers never receive a partly bound item.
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

public final class ItemTargetSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null by construction: bind is the only caller of the private constructor and stops before
   * it on any absent view.
   */
  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvStep;

  private ItemTargetSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHide,
      @NonNull ImageView ivType, @NonNull RelativeLayout rlContent, @NonNull TextView tvContent,
      @NonNull TextView tvPraise, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.ivHide = ivHide;
    this.ivType = ivType;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvPraise = tvPraise;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root, not the parent; passing
    // a parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.item_target_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetSetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each break leaves id set to the lookup that failed, which the code after the block turns
    // into a readable resource name.
    missingId: {
      id = R.id.iv_hide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; binding a view of another type throws
      // ClassCastException.
      return new ItemTargetSetBinding((LinearLayout) rootView, ivHide, ivType, rlContent, tvContent,
          tvPraise, tvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
