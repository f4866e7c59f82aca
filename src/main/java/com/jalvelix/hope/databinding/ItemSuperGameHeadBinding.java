/*
 * Binds item_super_game_head, whose root is a FrameLayout holding two ImageViews, a plain View
 * with id shade_view and two TextViews. inflate creates the views detached, attaches the root to
 * parent only when asked, and passes it to bind. bind resolves the five ids in order and either
 * builds the binding or throws a NullPointerException naming the first absent id.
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

public final class ItemSuperGameHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final View shadeView;

  @NonNull
  public final TextView tvSuper;

  @NonNull
  public final TextView tvTomorrow;

  /**
   * Reached only from bind, after each of the five lookups has returned a view.
   */
  private ItemSuperGameHeadBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHeart,
      @NonNull ImageView ivPhoto, @NonNull View shadeView, @NonNull TextView tvSuper,
      @NonNull TextView tvTomorrow) {
    this.rootView = rootView;
    this.ivHeart = ivHeart;
    this.ivPhoto = ivPhoto;
    this.shadeView = shadeView;
    this.tvSuper = tvSuper;
    this.tvTomorrow = tvTomorrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperGameHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperGameHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind always receives this layout's FrameLayout root. If
    // parent is non-null, it still provides the layout params.
    View root = inflater.inflate(R.layout.item_super_game_head, parent, false);
    // With attachToParent true, parent must not be null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperGameHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Typed as View, so any widget with id shade_view passes this check.
      id = R.id.shade_view;
      View shadeView = ViewBindings.findChildViewById(rootView, id);
      if (shadeView == null) {
        break missingId;
      }

      id = R.id.tv_super;
      TextView tvSuper = ViewBindings.findChildViewById(rootView, id);
      if (tvSuper == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow;
      TextView tvTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrow == null) {
        break missingId;
      }

      // The FrameLayout cast is the last step; a layout whose root is of another type fails here
      // even with all five children present.
      return new ItemSuperGameHeadBinding((FrameLayout) rootView, ivHeart, ivPhoto, shadeView,
          tvSuper, tvTomorrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
