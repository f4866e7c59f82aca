/*
 * Binds view_user_guide_next, whose root FrameLayout is itself exposed as flNext, together with
 * the bottom-line ImageView and the next TextView. inflate builds the root, may attach it, and
 * passes it to bind. bind looks up the two child ids and throws a NullPointerException naming the
 * first absent one.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewUserGuideNextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNext;

  @NonNull
  public final ImageView tvBottomLine;

  @NonNull
  public final TextView tvNext;

  private ViewUserGuideNextBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flNext,
      @NonNull ImageView tvBottomLine, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.flNext = flNext;
    this.tvBottomLine = tvBottomLine;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserGuideNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserGuideNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets the FrameLayout root; a true attachToParent
    // then adds it through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_user_guide_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserGuideNextBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // flNext is the root cast rather than a looked-up child, so flNext and getRoot() are the
      // same object; this cast runs before any id is set, and a root that is not a FrameLayout
      // fails here with ClassCastException.
      FrameLayout flNext = (FrameLayout) rootView;

      id = R.id.tv_bottom_line;
      ImageView tvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ViewUserGuideNextBinding((FrameLayout) rootView, flNext, tvBottomLine, tvNext);
    }
    // Reached only through a break after id was set, so the message names tv_bottom_line or
    // tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
