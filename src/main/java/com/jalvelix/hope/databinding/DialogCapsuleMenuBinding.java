/*
 * Gives typed access to the views of the dialog_capsule_menu layout, whose root is a
 * RelativeLayout. inflate inflates that layout, optionally attaches it, and passes the root to
 * bind. bind resolves seven children by id, reuses the root as the content field, and builds the
 * instance. A missing child ends in a NullPointerException that carries its resource name.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogCapsuleMenuBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it holds the same object as content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgCircle;

  /**
   * Not a child lookup: bind stores the root RelativeLayout here, so content == getRoot().
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivSmile;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvItemOne;

  @NonNull
  public final TextView tvItemThree;

  @NonNull
  public final TextView tvItemTwo;

  /**
   * Only bind calls this, and only once every required view has been found.
   */
  private DialogCapsuleMenuBinding(@NonNull RelativeLayout rootView, @NonNull View bgCircle,
      @NonNull RelativeLayout content, @NonNull ImageView ivExit, @NonNull ImageView ivSmile,
      @NonNull TextView tvExit, @NonNull TextView tvItemOne, @NonNull TextView tvItemThree,
      @NonNull TextView tvItemTwo) {
    this.rootView = rootView;
    this.bgCircle = bgCircle;
    this.content = content;
    this.ivExit = ivExit;
    this.ivSmile = ivSmile;
    this.tvExit = tvExit;
    this.tvItemOne = tvItemOne;
    this.tvItemThree = tvItemThree;
    this.tvItemTwo = tvItemTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCapsuleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCapsuleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; the view is added in the
    // next step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_capsule_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCapsuleMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg_circle;
      View bgCircle = ViewBindings.findChildViewById(rootView, id);
      if (bgCircle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; no id is set because
      // nothing is looked up.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_smile;
      ImageView ivSmile = ViewBindings.findChildViewById(rootView, id);
      if (ivSmile == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_item_one;
      TextView tvItemOne = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOne == null) {
        break missingId;
      }

      id = R.id.tv_item_three;
      TextView tvItemThree = ViewBindings.findChildViewById(rootView, id);
      if (tvItemThree == null) {
        break missingId;
      }

      id = R.id.tv_item_two;
      TextView tvItemTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTwo == null) {
        break missingId;
      }

      return new DialogCapsuleMenuBinding((RelativeLayout) rootView, bgCircle, content, ivExit,
          ivSmile, tvExit, tvItemOne, tvItemThree, tvItemTwo);
    }
    // Only the first absent id in lookup order is reported. If both bg_circle and tv_exit are
    // missing, the message names bg_circle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
