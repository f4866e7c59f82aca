/*
 * Wraps the item_hope_club_privilege layout in a typed holder with a ConstraintLayout root. The
 * inflate overloads create the view tree and pass it to bind. bind requires six children: three
 * image views, two TextViews and an AppCompatTextView title. It builds the instance only when all
 * six are found, and otherwise throws naming the first missing id.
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

public final class ItemHopeClubPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvContent;

  /**
   * The title uses the AppCompatTextView type, so a different widget under tv_title would fail
   * with a cast error rather than with the missing-view exception.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemHopeClubPrivilegeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivArrow, @NonNull ImageView rightImage, @NonNull TextView tvBottomTitle,
      @NonNull TextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.ivArrow = ivArrow;
    this.rightImage = rightImage;
    this.tvBottomTitle = tvBottomTitle;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHopeClubPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHopeClubPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to the inflater matters for layout params even when attachToParent is false;
    // the child is added by hand only when the flag is true.
    View root = inflater.inflate(R.layout.item_hope_club_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHopeClubPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is image, iv_arrow, right_image, tv_bottom_title, tv_content, tv_title; for
      // example, if image and tv_title are both absent, only image is reported.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor only stores references, so this instance shares its views with the
      // inflated tree and does not copy them.
      return new ItemHopeClubPrivilegeBinding((ConstraintLayout) rootView, image, ivArrow,
          rightImage, tvBottomTitle, tvContent, tvTitle);
    }
    // id is definitely assigned here because every path into this line sets it before breaking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
