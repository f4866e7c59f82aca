/*
 * Wraps the camp_item_recommend_teammate_new layout as three typed views, an avatar, a mask and a
 * rate text, under a ConstraintLayout root. inflate creates the tree and calls bind. bind resolves
 * the ids one by one and throws a NullPointerException naming the first missing one. Otherwise it
 * returns a holder whose fields are all non-null.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CampItemRecommendTeammateNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView mask;

  @NonNull
  public final AppCompatTextView tvRate;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private CampItemRecommendTeammateNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView mask,
      @NonNull AppCompatTextView tvRate) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mask = mask;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampItemRecommendTeammateNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached. The caller attaches getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampItemRecommendTeammateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. Attaching happens by hand
    // on the next line.
    View root = inflater.inflate(R.layout.camp_item_recommend_teammate_new, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampItemRecommendTeammateNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first null. id then holds that id, for example R.id.tv_rate if only the
    // rate text is absent.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.mask;
      ImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new CampItemRecommendTeammateNewBinding((ConstraintLayout) rootView, ivAvatar, mask,
          tvRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
