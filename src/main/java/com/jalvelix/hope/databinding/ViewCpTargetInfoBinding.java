/*
 * Gives typed access to the three text views of a layout whose root is a LinearLayout. Both
 * inflate overloads inflate without attaching, add the root to parent themselves when asked, and
 * pass that root to bind. bind finds each child by id, fails on the first one missing, and casts
 * the root to LinearLayout.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewCpTargetInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTargetInfo;

  @NonNull
  public final TextView tvTargetTitle;

  private ViewCpTargetInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPoint,
      @NonNull TextView tvTargetInfo, @NonNull TextView tvTargetTitle) {
    this.rootView = rootView;
    this.tvPoint = tvPoint;
    this.tvTargetInfo = tvTargetInfo;
    this.tvTargetTitle = tvTargetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCpTargetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCpTargetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent to build layout params. Attaching
    // happens in addView below, and the new root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.view_cp_target_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCpTargetInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id is set before each lookup, so after a break it names the first missing child. For
    // example, if tv_point and tv_target_info are found but tv_target_title is not, the message
    // names tv_target_title.
    missingId: {
      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_target_info;
      TextView tvTargetInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetInfo == null) {
        break missingId;
      }

      id = R.id.tv_target_title;
      TextView tvTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ViewCpTargetInfoBinding((LinearLayout) rootView, tvPoint, tvTargetInfo,
          tvTargetTitle);
    }
    // This line is reached only through a break. getResourceName gives the readable name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
