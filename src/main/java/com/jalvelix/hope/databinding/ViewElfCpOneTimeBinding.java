/*
 * View binding for a layout whose root is a RelativeLayout. inflate always inflates against the
 * parent without attaching, adds the root itself when asked, and then bind finds the four required
 * children by id and wraps them together with the root. The root is stored twice, as rootView for
 * getRoot and as viewElfTime.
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

public final class ViewElfCpOneTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewCircleCenter;

  @NonNull
  public final RelativeLayout viewElfTime;

  private ViewElfCpOneTimeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLocation,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull View viewCircleCenter,
      @NonNull RelativeLayout viewElfTime) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.viewCircleCenter = viewCircleCenter;
    this.viewElfTime = viewElfTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElfCpOneTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElfCpOneTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being
    // attached yet.
    View root = inflater.inflate(R.layout.view_elf_cp_one_time, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElfCpOneTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id first, so a break leaves the id of the missing view for the
      // message below.
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_circle_center;
      View viewCircleCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleCenter == null) {
        break missingId;
      }

      // viewElfTime is the root itself, not a child lookup, so it can never be the missing view; a
      // root of any other type fails this cast with a ClassCastException.
      RelativeLayout viewElfTime = (RelativeLayout) rootView;

      return new ViewElfCpOneTimeBinding(
          (RelativeLayout) rootView,
          ivLocation,
          tvTime,
          tvType,
          viewCircleCenter,
          viewElfTime);
    }
    // For example, a layout lacking tv_type gives a message ending in id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
