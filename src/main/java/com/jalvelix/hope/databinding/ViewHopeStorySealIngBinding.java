/*
 * Binds the view_hope_story_seal_ing layout, a RelativeLayout root with one nested RelativeLayout
 * and two TextViews, to typed final fields. The inflate overloads inflate without attaching,
 * attach only on request, and then hand the layout root to bind. bind resolves each child by ID
 * and either returns a complete binding or throws, naming the first ID it could not find.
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

public final class ViewHopeStorySealIngBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flSealedIng;

  @NonNull
  public final RelativeLayout rlSealTop;

  @NonNull
  public final TextView tvDjsTime;

  @NonNull
  public final TextView tvOpenTime;

  private ViewHopeStorySealIngBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flSealedIng, @NonNull RelativeLayout rlSealTop,
      @NonNull TextView tvDjsTime, @NonNull TextView tvOpenTime) {
    this.rootView = rootView;
    this.flSealedIng = flSealedIng;
    this.rlSealTop = rlSealTop;
    this.tvDjsTime = tvDjsTime;
    this.tvOpenTime = tvOpenTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHopeStorySealIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHopeStorySealIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is always the layout
    // root and never the parent.
    View root = inflater.inflate(R.layout.view_hope_story_seal_ing, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHopeStorySealIngBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // even when children are missing; flSealedIng and getRoot() are the same object.
      RelativeLayout flSealedIng = (RelativeLayout) rootView;

      // id is set before every search so that, after a break, it still identifies the view that
      // was not found.
      id = R.id.rl_seal_top;
      RelativeLayout rlSealTop = ViewBindings.findChildViewById(rootView, id);
      if (rlSealTop == null) {
        break missingId;
      }

      id = R.id.tv_djs_time;
      TextView tvDjsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDjsTime == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      return new ViewHopeStorySealIngBinding((RelativeLayout) rootView, flSealedIng, rlSealTop,
          tvDjsTime, tvOpenTime);
    }
    // Turns the numeric ID into its resource name so the error names the missing view, for example
    // tv_djs_time if only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
