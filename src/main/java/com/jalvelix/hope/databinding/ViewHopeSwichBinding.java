/*
 * Binds the view_hope_swich layout, a RelativeLayout holding three ImageViews, to typed final
 * fields. inflate creates the tree and optionally attaches it, then delegates to bind, which
 * resolves each image by ID. A missing image stops binding with a NullPointerException naming that
 * ID, so a returned binding always has every field set.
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

public final class ViewHopeSwichBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivSwitchLeft;

  @NonNull
  public final ImageView ivSwitchRight;

  @NonNull
  public final RelativeLayout rlSwitch;

  private ViewHopeSwichBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSwitch,
      @NonNull ImageView ivSwitchLeft, @NonNull ImageView ivSwitchRight,
      @NonNull RelativeLayout rlSwitch) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.ivSwitchLeft = ivSwitchLeft;
    this.ivSwitchRight = ivSwitchRight;
    this.rlSwitch = rlSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHopeSwichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHopeSwichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with parent still supplies layout params; the returned view
    // is the layout root passed on to bind.
    View root = inflater.inflate(R.layout.view_hope_swich, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHopeSwichBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three image lookups run in field order, and the first one that returns null ends the
      // labeled block with id still set to its ID.
      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_switch_left;
      ImageView ivSwitchLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchLeft == null) {
        break missingId;
      }

      id = R.id.iv_switch_right;
      ImageView ivSwitchRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchRight == null) {
        break missingId;
      }

      // rlSwitch is the root itself, cast only after all lookups succeed; it and getRoot() return
      // the same object, and a non-RelativeLayout root throws ClassCastException here.
      RelativeLayout rlSwitch = (RelativeLayout) rootView;

      return new ViewHopeSwichBinding((RelativeLayout) rootView, ivSwitch, ivSwitchLeft,
          ivSwitchRight, rlSwitch);
    }
    // Only a break reaches this line, so id always holds the ID of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
