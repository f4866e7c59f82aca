/*
 * Wraps the item_home_target_content layout, whose root is a LinearLayout, in a typed holder. Each
 * inflate overload inflates the layout and passes the root to bind. bind must find six children by
 * id: the frame, the type icon, the DashView divider, the relative container and two text views.
 * Only then does it build the instance, so every public field is non-null. A bound object keeps
 * direct references and does no further lookups.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.DashView;

/**
 * Unlike the raise item bindings, this one has no content field aliasing the root; the root is
 * reachable only through getRoot().
 */
public final class ItemHomeTargetContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final DashView lineBottom;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHide;

  private ItemHomeTargetContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivType, @NonNull DashView lineBottom,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvContent, @NonNull TextView tvHide) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivType = ivType;
    this.lineBottom = lineBottom;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvHide = tvHide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTargetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTargetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the root is returned unattached, but it still gets layout
    // params sized for parent if one was given.
    View root = inflater.inflate(R.layout.item_home_target_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTargetContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in alphabetical field order, and the first null ends the block with id
      // pointing at that view.
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      DashView lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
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

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a wrong root type
      // surfaces here as a ClassCastException.
      return new ItemHomeTargetContentBinding((LinearLayout) rootView, flContent, ivType,
          lineBottom, rlContent, tvContent, tvHide);
    }
    // This builds the message from the resource name of whichever id failed, for example tv_hide
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
