/*
 * Binds the view_accompany_fist_mask layout, whose root is a frame layout, to five required child
 * views: a constraint layout, a space, an image, a tab layout and a text view. The inflate methods
 * inflate the layout, attach it only when asked, and then call bind. bind looks up each child by
 * id in a fixed order and returns a binding only when all five are found. Otherwise it throws an
 * exception naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.google.android.material.tabs.TabLayout;

public final class ViewAccompanyFistMaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final Space guideLine;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvContent;

  private ViewAccompanyFistMaskBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull Space guideLine, @NonNull ImageView ivArrow,
      @NonNull TabLayout tabLayout, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.guideLine = guideLine;
    this.ivArrow = ivArrow;
    this.tabLayout = tabLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccompanyFistMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccompanyFistMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the inflated root as the view given to bind, whereas letting
    // the inflater attach would return the parent. The parent is still passed so that it can
    // supply layout parameters.
    View root = inflater.inflate(R.layout.view_accompany_fist_mask, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccompanyFistMaskBinding bind(@NonNull View rootView) {
    // Always set just before each lookup, so after a break it holds the missing view's id.
    int id;
    // A failed lookup breaks out of this block to the exception below. Because the checks run in
    // order, if guide_line and tv_content are both absent, only guide_line is reported.
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Space guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when all five
      // children were found.
      return new ViewAccompanyFistMaskBinding((FrameLayout) rootView, constraint, guideLine,
          ivArrow, tabLayout, tvContent);
    }
    // The message gives the full resource name, for example "com.jalvelix.hope:id/tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
