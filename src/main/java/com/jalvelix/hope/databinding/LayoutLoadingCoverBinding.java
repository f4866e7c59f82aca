/*
 * Binds the layout_loading_cover layout, a RelativeLayout root wrapping one ProgressBar, into a
 * typed holder. Inflation passes the new root to bind, which finds the progress bar and builds the
 * binding, or throws naming the missing id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class LayoutLoadingCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar coverPlayerLoadingViewLoading;

  private LayoutLoadingCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar coverPlayerLoadingViewLoading) {
    this.rootView = rootView;
    this.coverPlayerLoadingViewLoading = coverPlayerLoadingViewLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the root itself when asked; parent must
    // be non-null in that case or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_loading_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cover_player_loading_view_loading;
      ProgressBar coverPlayerLoadingViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayerLoadingViewLoading == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the lookup succeeds, so a missing progress
      // bar is reported before a wrong root type would be.
      return new LayoutLoadingCoverBinding((RelativeLayout) rootView,
          coverPlayerLoadingViewLoading);
    }
    // Only one id is ever assigned, so the message always names the progress bar's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
