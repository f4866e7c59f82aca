/*
 * Binds the view_accompany_title_tab_item layout, whose root is a frame layout, to five required
 * child views: a plain view, a frame layout, a shadow layout, an image and a text view. The
 * inflate methods inflate the layout, optionally attach it, and then hand the root to bind. bind
 * looks up the children by id in a fixed order and builds the binding only when every one is
 * present. Otherwise it throws an exception naming the first missing id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ShadowLayout;

public final class ViewAccompanyTitleTabItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgRound;

  @NonNull
  public final FrameLayout bgSelect;

  @NonNull
  public final ShadowLayout bgShadow;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final AppCompatTextView tvType;

  private ViewAccompanyTitleTabItemBinding(@NonNull FrameLayout rootView, @NonNull View bgRound,
      @NonNull FrameLayout bgSelect, @NonNull ShadowLayout bgShadow, @NonNull ImageView ivType,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.bgRound = bgRound;
    this.bgSelect = bgSelect;
    this.bgShadow = bgShadow;
    this.ivType = ivType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccompanyTitleTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccompanyTitleTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is not attached by the inflater, so bind receives
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.view_accompany_title_tab_item, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccompanyTitleTabItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the exception below names the view that was missing.
    int id;
    // Lookups run in order bg_round, bg_select, bg_shadow, iv_type, tv_type. The first missing one
    // breaks out, so if bg_shadow and tv_type are both missing, only bg_shadow is reported.
    missingId: {
      id = R.id.bg_round;
      View bgRound = ViewBindings.findChildViewById(rootView, id);
      if (bgRound == null) {
        break missingId;
      }

      id = R.id.bg_select;
      FrameLayout bgSelect = ViewBindings.findChildViewById(rootView, id);
      if (bgSelect == null) {
        break missingId;
      }

      id = R.id.bg_shadow;
      ShadowLayout bgShadow = ViewBindings.findChildViewById(rootView, id);
      if (bgShadow == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all the
      // lookups have succeeded.
      return new ViewAccompanyTitleTabItemBinding((FrameLayout) rootView, bgRound, bgSelect,
          bgShadow, ivType, tvType);
    }
    // The message gives the full resource name, for example "com.jalvelix.hope:id/bg_round".
    String missingId = rootView.getResources().getResourceName(id);
    // A caller gets either a binding with all five views or this exception, and never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
