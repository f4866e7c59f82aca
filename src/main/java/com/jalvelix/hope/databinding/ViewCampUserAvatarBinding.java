/*
 * Gives typed access to the three child views of the view_camp_user_avatar layout: an
 * ImageFilterView avatar, a key label and an AutoCompleteTextView progress field. The inflate
 * overloads create the layout unattached, attach it on request, then hand the root to bind. bind
 * checks the ids one by one in a fixed order. It returns a binding only when all three are
 * present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewCampUserAvatarBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given root to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final AppCompatTextView tvKey;

  @NonNull
  public final AutoCompleteTextView tvProgress;

  private ViewCampUserAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageFilterView ivAvatar, @NonNull AppCompatTextView tvKey,
      @NonNull AutoCompleteTextView tvProgress) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvKey = tvKey;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCampUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCampUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false gives the root matching layout params while
    // keeping control of attachment here. A true attachToParent with a null parent would fail at
    // addView.
    View root = inflater.inflate(R.layout.view_camp_user_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCampUserAvatarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_key;
      AppCompatTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AutoCompleteTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when ivAvatar, tvKey and tvProgress were all found; the cast fails if the
      // root is not a FrameLayout.
      return new ViewCampUserAvatarBinding((FrameLayout) rootView, ivAvatar, tvKey, tvProgress);
    }
    // Only reached by a break; id is the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
