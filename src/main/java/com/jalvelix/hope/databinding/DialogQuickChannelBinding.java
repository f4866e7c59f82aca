/*
 * Binds the dialog_quick_channel layout's views to non-null fields: the inflate overloads inflate
 * the layout and pass the root to bind, which finds six children by id in a fixed order and builds
 * the binding only when all are present. A missing child ends bind with a NullPointerException
 * naming that child's resource, and a root that is not a ConstraintLayout ends it with a
 * ClassCastException.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.BlurringView;

public final class DialogQuickChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurringView blurView;

  @NonNull
  public final TextView tvAutoOpen;

  @NonNull
  public final TextView tvQuick;

  @NonNull
  public final LinearLayout viewAuto;

  @NonNull
  public final LinearLayout viewQuick;

  @NonNull
  public final View viewTop;

  private DialogQuickChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurringView blurView, @NonNull TextView tvAutoOpen, @NonNull TextView tvQuick,
      @NonNull LinearLayout viewAuto, @NonNull LinearLayout viewQuick, @NonNull View viewTop) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.tvAutoOpen = tvAutoOpen;
    this.tvQuick = tvQuick;
    this.viewAuto = viewAuto;
    this.viewQuick = viewQuick;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false and done by hand below, so bind receives the layout's own root instead
    // of parent.
    View root = inflater.inflate(R.layout.dialog_quick_channel, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this block means the lookup for the current id returned null; only a full
    // pass reaches the return.
    missingId: {
      // Here the blur_view id is typed as the app's BlurringView, while the medal dialog's
      // blur_view is a RealtimeBlurView, so each layout must keep its own class for this id.
      id = R.id.blur_view;
      BlurringView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.tv_auto_open;
      TextView tvAutoOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoOpen == null) {
        break missingId;
      }

      id = R.id.tv_quick;
      TextView tvQuick = ViewBindings.findChildViewById(rootView, id);
      if (tvQuick == null) {
        break missingId;
      }

      id = R.id.view_auto;
      LinearLayout viewAuto = ViewBindings.findChildViewById(rootView, id);
      if (viewAuto == null) {
        break missingId;
      }

      id = R.id.view_quick;
      LinearLayout viewQuick = ViewBindings.findChildViewById(rootView, id);
      if (viewQuick == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new DialogQuickChannelBinding((ConstraintLayout) rootView, blurView, tvAutoOpen,
          tvQuick, viewAuto, viewQuick, viewTop);
    }
    // Example: if tv_auto_open is absent, id was last set to R.id.tv_auto_open, so the message
    // names it and tv_quick, view_auto, view_quick and view_top go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
