/*
 * Gathers the eight required views of the dialog_cp_choose_photo layout, plus its root, into one
 * typed object. The inflate overloads build the tree and hand it to bind. bind checks each child
 * id in a fixed order, then either constructs the binding through the private constructor or
 * throws with the first missing view's resource name. The binding holds references only.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.accompany.weight.CpLeafView;

public final class DialogCpChoosePhotoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same instance in rootContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView ivExit;

  /**
   * Both leftLeaf and rightLeaf share the CpLeafView type but come from different ids.
   */
  @NonNull
  public final CpLeafView leftLeaf;

  @NonNull
  public final CpLeafView rightLeaf;

  /**
   * The root itself cast to ConstraintLayout, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * Private: reached only from bind, after every view has been found.
   */
  private DialogCpChoosePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull ImageView ivExit, @NonNull CpLeafView leftLeaf,
      @NonNull CpLeafView rightLeaf, @NonNull ConstraintLayout rootContent,
      @NonNull TextView tvBottom, @NonNull TextView tvPhoto, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.ivExit = ivExit;
    this.leftLeaf = leftLeaf;
    this.rightLeaf = rightLeaf;
    this.rootContent = rootContent;
    this.tvBottom = tvBottom;
    this.tvPhoto = tvPhoto;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the new root, with the parent used only for layout params.
    // The attach is a separate step.
    View root = inflater.inflate(R.layout.dialog_cp_choose_photo, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpChoosePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, a layout lacking right_leaf leaves the block with id equal to R.id.right_leaf
    // after the first three views were found.
    missingId: {
      id = R.id.bg_image;
      // Only descendants of rootView are searched. A different view class under bg_image throws
      // ClassCastException on assignment.
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.left_leaf;
      CpLeafView leftLeaf = ViewBindings.findChildViewById(rootView, id);
      if (leftLeaf == null) {
        break missingId;
      }

      id = R.id.right_leaf;
      CpLeafView rightLeaf = ViewBindings.findChildViewById(rootView, id);
      if (rightLeaf == null) {
        break missingId;
      }

      // Reached after four views are found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      return new DialogCpChoosePhotoBinding((ConstraintLayout) rootView, bgImage, ivExit, leftLeaf,
          rightLeaf, rootContent, tvBottom, tvPhoto, tvTakePhoto);
    }
    // Only a break reaches here, so id is the missing view's id, shown in "package:id/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
