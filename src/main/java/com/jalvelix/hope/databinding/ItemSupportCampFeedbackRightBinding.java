/*
 * Binds the item_support_camp_feedback_right layout to typed references. inflate builds the view
 * tree, and bind looks up seven required child views below the root. The private constructor then
 * stores those views in public final fields. Both inflate overloads end in bind, so every path
 * either returns a fully populated object or throws before one exists.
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

public final class ItemSupportCampFeedbackRightBinding implements ViewBinding {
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

  /**
   * HksztTextView comes from the app's widght package; if the layout puts another class under
   * tv_content, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final HksztTextView tvContent;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  private ItemSupportCampFeedbackRightBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSupportCampFeedbackRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent, so the root gets no layout params from
    // a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportCampFeedbackRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but always with attach set to false, which leaves attaching to the next
    // step; attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_support_camp_feedback_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportCampFeedbackRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a break leaves the block, id still names the view that
    // was absent, and the first gap in this order wins. Example: if tv_job is missing, the first
    // five lookups succeed, then id is R.id.tv_job when the block exits.
    missingId: {
      id = R.id.content_card;
      FrameLayout contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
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

      // Reached only after all seven lookups are non-null; a root whose class is not
      // ConstraintLayout fails here with ClassCastException.
      return new ItemSupportCampFeedbackRightBinding((ConstraintLayout) rootView, contentCard,
          ivAvatar, topRect, topShadow, tvContent, tvJob, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
