/*
 * Typed handle for the view_normal_refresh_header layout: a LinearLayout root holding a
 * ProgressBar and a title TextView. inflate creates the views detached, adds them to parent when
 * asked, and passes the root to bind. bind finds progress_bar and then tv_refresh_header_title and
 * builds the instance, or throws if either is absent.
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

public final class ViewNormalRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvRefreshHeaderTitle;

  private ViewNormalRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvRefreshHeaderTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvRefreshHeaderTitle = tvRefreshHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNormalRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNormalRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView after inflation, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.view_normal_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNormalRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so the code after the block reports progress_bar
    // when both children are missing.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_refresh_header_title;
      TextView tvRefreshHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshHeaderTitle == null) {
        break missingId;
      }

      return new ViewNormalRefreshHeaderBinding((LinearLayout) rootView, progressBar,
          tvRefreshHeaderTitle);
    }
    // The message joins the fixed prefix with the full resource name of the id that failed, such
    // as the one for tv_refresh_header_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
