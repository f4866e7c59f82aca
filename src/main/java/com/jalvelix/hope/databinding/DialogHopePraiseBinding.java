/*
 * Binds a dialog layout whose root is a RelativeLayout with two required children, fl_star and
 * iv_prise. inflate creates the layout detached, optionally adds it to a parent, and passes the
 * root to bind. bind reuses the root as the content field, then looks up the two children. If
 * either child is absent, construction stops with an exception naming its id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogHopePraiseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; it is filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final FrameLayout flStar;

  @NonNull
  public final ImageView ivPrise;

  private DialogHopePraiseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull FrameLayout flStar, @NonNull ImageView ivPrise) {
    this.rootView = rootView;
    this.content = content;
    this.flStar = flStar;
    this.ivPrise = ivPrise;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHopePraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHopePraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hope_praise, parent, false);
    // A null parent together with attachToParent set to true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHopePraiseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before fl_star is checked.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.fl_star;
      FrameLayout flStar = ViewBindings.findChildViewById(rootView, id);
      if (flStar == null) {
        break missingId;
      }

      id = R.id.iv_prise;
      ImageView ivPrise = ViewBindings.findChildViewById(rootView, id);
      if (ivPrise == null) {
        break missingId;
      }

      return new DialogHopePraiseBinding((RelativeLayout) rootView, content, flStar, ivPrise);
    }
    // Each break comes after id was set, so this names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
