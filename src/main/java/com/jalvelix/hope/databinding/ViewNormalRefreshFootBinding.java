/*
 * Typed handle for the view_normal_refresh_foot layout: a LinearLayout root with a title TextView
 * and a ProgressBar. Both inflate overloads end in bind. bind finds the two children by id in
 * order and either returns a binding holding them or throws a NullPointerException carrying the
 * resource name of the first missing view.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewNormalRefreshFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRefreshFootTitle;

  @NonNull
  public final ProgressBar viewFootProgressBar;

  private ViewNormalRefreshFootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRefreshFootTitle, @NonNull ProgressBar viewFootProgressBar) {
    this.rootView = rootView;
    this.tvRefreshFootTitle = tvRefreshFootTitle;
    this.viewFootProgressBar = viewFootProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNormalRefreshFootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNormalRefreshFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_normal_refresh_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNormalRefreshFootBinding bind(@NonNull View rootView) {
    int id;
    // The order matters only for the error: if both views are missing, tv_refresh_foot_title is
    // reported.
    missingId: {
      id = R.id.tv_refresh_foot_title;
      TextView tvRefreshFootTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshFootTitle == null) {
        break missingId;
      }

      id = R.id.view_foot_progress_bar;
      ProgressBar viewFootProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewFootProgressBar == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ViewNormalRefreshFootBinding((LinearLayout) rootView, tvRefreshFootTitle,
          viewFootProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
