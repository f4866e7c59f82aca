/*
 * Gives typed access to the camp_item_recommend_camp_user layout: an avatar, a percent label, a
 * mask image and two text views in a ConstraintLayout. Both inflate overloads inflate the XML and
 * hand the root to bind. bind checks the five ids in turn and builds the holder only if all are
 * present. A missing id ends in a NullPointerException naming that id's resource.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CampItemRecommendCampUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView labelPercent;

  @NonNull
  public final ImageFilterView mask;

  @NonNull
  public final AppCompatTextView tvCamp;

  @NonNull
  public final AppCompatTextView tvRate;

  /**
   * Private, so instances come only from bind, and only after all five lookups have succeeded.
   */
  private CampItemRecommendCampUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView labelPercent,
      @NonNull ImageFilterView mask, @NonNull AppCompatTextView tvCamp,
      @NonNull AppCompatTextView tvRate) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.labelPercent = labelPercent;
    this.mask = mask;
    this.tvCamp = tvCamp;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampItemRecommendCampUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampItemRecommendCampUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent. Adding it to
    // parent is done by hand below.
    View root = inflater.inflate(R.layout.camp_item_recommend_camp_user, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampItemRecommendCampUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed. For
    // instance, a missing mask leaves id as R.id.mask.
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
      // Here mask is an ImageFilterView. A plain ImageView under the id mask would fail the typed
      // assignment with ClassCastException.
      ImageFilterView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tv_camp;
      AppCompatTextView tvCamp = ViewBindings.findChildViewById(rootView, id);
      if (tvCamp == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other class throws
      // ClassCastException even if every child was found.
      return new CampItemRecommendCampUserBinding((ConstraintLayout) rootView, ivAvatar,
          labelPercent, mask, tvCamp, tvRate);
    }
    // getResourceName turns the failed numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
