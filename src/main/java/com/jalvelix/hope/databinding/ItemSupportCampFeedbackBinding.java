/*
 * Binds item_support_camp_feedback, a ConstraintLayout root with a FrameLayout content card, a
 * ShapeableImageView, an ImageFilterView, a ShadowLayout, an HksztTextView and two TextViews.
 * inflate builds the tree detached, adds it to parent when attachToParent is true, and passes the
 * root to bind. bind looks up the seven ids in a fixed order, stopping at the first one absent and
 * throwing a NullPointerException with its resource name. Otherwise it builds the binding through
 * the private constructor.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.ShadowLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSupportCampFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentCard;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageFilterView topRect;

  @NonNull
  public final ShadowLayout topShadow;

  @NonNull
  public final HksztTextView tvContent;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  /**
   * Private: the only caller is bind, so every field is set from a successful lookup.
   */
  private ItemSupportCampFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentCard, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageFilterView topRect, @NonNull ShadowLayout topShadow,
      @NonNull HksztTextView tvContent, @NonNull TextView tvJob, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.contentCard = contentCard;
    this.ivAvatar = ivAvatar;
    this.topRect = topRect;
    this.topShadow = topShadow;
    this.tvContent = tvContent;
    this.tvJob = tvJob;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportCampFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created without parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportCampFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate with true would return parent. Attachment is done
    // separately so that bind gets the new root.
    View root = inflater.inflate(R.layout.item_support_camp_feedback, parent, false);
    // A null parent with attachToParent true fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportCampFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_card;
      FrameLayout contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The view with id iv_avatar must be a ShapeableImageView; a plain ImageView with that id
      // fails with ClassCastException rather than the missing-view error.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.top_rect;
      ImageFilterView topRect = ViewBindings.findChildViewById(rootView, id);
      if (topRect == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      ShadowLayout topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      HksztTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires the layout root to be of that type; otherwise
      // ClassCastException is thrown after all seven lookups have passed.
      return new ItemSupportCampFeedbackBinding((ConstraintLayout) rootView, contentCard, ivAvatar,
          topRect, topShadow, tvContent, tvJob, tvName);
    }
    // For example, a layout lacking both top_shadow and tv_name reports top_shadow, which is
    // checked fourth, before tv_name, which is checked seventh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
