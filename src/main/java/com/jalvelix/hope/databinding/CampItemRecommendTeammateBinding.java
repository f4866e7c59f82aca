/*
 * Holds typed references to the camp_item_recommend_teammate layout: an avatar, a percent label, a
 * mask and a rate text under a ConstraintLayout root. inflate builds the tree and passes it to
 * bind, which looks up the four ids in order. bind returns a holder only when every lookup
 * succeeds. The first missing id is reported by resource name in a NullPointerException.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CampItemRecommendTeammateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView labelPercent;

  @NonNull
  public final ImageView mask;

  @NonNull
  public final AppCompatTextView tvRate;

  /**
   * Only bind calls this, after each argument has been checked against null.
   */
  private CampItemRecommendTeammateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView labelPercent, @NonNull ImageView mask,
      @NonNull AppCompatTextView tvRate) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.labelPercent = labelPercent;
    this.mask = mask;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampItemRecommendTeammateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The card is not attached anywhere until the caller adds
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampItemRecommendTeammateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root. A non-null
    // parent still gives it layout params.
    View root = inflater.inflate(R.layout.camp_item_recommend_teammate, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampItemRecommendTeammateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so the throw after this block names whichever id was not
    // found. For example, a layout without label_percent produces a message ending in its resource
    // name.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.label_percent;
      TextView labelPercent = ViewBindings.findChildViewById(rootView, id);
      if (labelPercent == null) {
        break missingId;
      }

      id = R.id.mask;
      // Typed as plain ImageView, so any ImageView subclass with id mask is accepted.
      ImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // children were found.
      return new CampItemRecommendTeammateBinding((ConstraintLayout) rootView, ivAvatar, labelPercent,
          mask, tvRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
