/*
 * Binds the dialog_imageview layout to typed fields: its RelativeLayout root, exposed also as
 * content, and the image view. inflate builds the view tree and passes its root to bind. bind
 * checks only iv_image and throws NullPointerException naming it when it is missing.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvelix.hope.R;

public final class DialogImageviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here without an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView ivImage;

  private DialogImageviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.content = content;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false and then calling addView by hand lets parent supply layout params even
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageviewBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException, before any id
      // check.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      return new DialogImageviewBinding((RelativeLayout) rootView, content, ivImage);
    }
    // Reached only when iv_image is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
