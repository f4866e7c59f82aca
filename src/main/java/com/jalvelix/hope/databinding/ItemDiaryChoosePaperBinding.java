/*
 * Binds an item layout rooted in a FrameLayout to typed fields for a checked icon, a second icon,
 * a paper image and a default paper view. The inflate overloads produce the view tree and pass it
 * to bind. bind looks up each child in order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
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

public final class ItemDiaryChoosePaperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivIsVip;

  @NonNull
  public final ImageView ivPaper;

  @NonNull
  public final View viewDefaultPaper;

  /**
   * Private, so bind is the only caller; every argument has already passed a null check.
   */
  private ItemDiaryChoosePaperBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivChecked,
      @NonNull ImageView ivIsVip, @NonNull ImageView ivPaper, @NonNull View viewDefaultPaper) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivIsVip = ivIsVip;
    this.ivPaper = ivPaper;
    this.viewDefaultPaper = viewDefaultPaper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryChoosePaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it. The
   * inflater is told not to attach, so the view is added only once.
   */
  @NonNull
  public static ItemDiaryChoosePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_diary_choose_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryChoosePaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first failed lookup ends the block. For example, if iv_checked exists but iv_is_vip does
    // not, id is left at R.id.iv_is_vip, and the iv_paper and view_default_paper lookups never
    // run.
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_is_vip;
      ImageView ivIsVip = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVip == null) {
        break missingId;
      }

      id = R.id.iv_paper;
      ImageView ivPaper = ViewBindings.findChildViewById(rootView, id);
      if (ivPaper == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class with this id satisfies the lookup.
      id = R.id.view_default_paper;
      View viewDefaultPaper = ViewBindings.findChildViewById(rootView, id);
      if (viewDefaultPaper == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all lookups, so a root of another type is rejected with
      // ClassCastException only once every child has been found.
      return new ItemDiaryChoosePaperBinding((FrameLayout) rootView, ivChecked, ivIsVip, ivPaper,
          viewDefaultPaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
