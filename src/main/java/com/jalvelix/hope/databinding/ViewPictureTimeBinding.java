/*
 * Gives typed access to the two text views of the view_picture_time layout, whose root must be a
 * RelativeLayout. The inflate overloads build the layout detached, add it to a parent only on
 * request, and then call bind. bind finds tv_time and then tv_time_distance, and throws naming the
 * first one missing.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewPictureTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDistance;

  private ViewPictureTimeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTime,
      @NonNull TextView tvTimeDistance) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTimeDistance = tvTimeDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPictureTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPictureTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the returned view; the add, if any, follows.
    View root = inflater.inflate(R.layout.view_picture_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPictureTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, tv_time is reported, because it is checked first.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_distance;
      TextView tvTimeDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDistance == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, otherwise it throws a
      // ClassCastException.
      return new ViewPictureTimeBinding((RelativeLayout) rootView, tvTime, tvTimeDistance);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
