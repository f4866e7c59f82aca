/*
 * Binds the view_mbti_notest_tip layout, a FrameLayout holding a background image and a close
 * control. Inflation passes the new tree to bind. bind requires bgView and then ivClose, and
 * reports the resource name of the first one that is absent.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewMbtiNotestTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgView;

  /**
   * Held as a plain View, so any widget type carrying this ID satisfies bind.
   */
  @NonNull
  public final View ivClose;

  private ViewMbtiNotestTipBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgView,
      @NonNull View ivClose) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMbtiNotestTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMbtiNotestTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the FrameLayout itself, which bind later
    // casts.
    View root = inflater.inflate(R.layout.view_mbti_notest_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMbtiNotestTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, so if both views are missing the error names bg_view.
      id = R.id.bg_view;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      View ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new ViewMbtiNotestTipBinding((FrameLayout) rootView, bgView, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
