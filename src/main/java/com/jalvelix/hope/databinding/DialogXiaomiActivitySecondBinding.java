/*
 * Binds the dialog_xiaomi_activity_second layout: a RelativeLayout root with an ImageView under
 * bg_image and a TextView under tv_next. The flow matches the first-page binding: inflate creates
 * the tree, and bind checks both IDs in order before building the object. The only difference
 * between the two classes is the layout that inflate loads. bind accepts any tree with those two
 * IDs and a RelativeLayout root, including one from the first layout.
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

/**
 * Only bind creates instances, and only after both lookups succeed.
 */
public final class DialogXiaomiActivitySecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView tvNext;

  private DialogXiaomiActivitySecondBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgImage, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXiaomiActivitySecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXiaomiActivitySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false returns the new root with LayoutParams suited to parent, without
    // attaching it. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_xiaomi_activity_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXiaomiActivitySecondBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // On a failed lookup, id keeps that view's ID and control jumps past the return to the throw.
    missingId: {
      // Checked first, so bg_image is named when both views are missing.
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new DialogXiaomiActivitySecondBinding((RelativeLayout) rootView, bgImage, tvNext);
    }
    // A missing bg_image, for example, is reported as com.jalvelix.hope:id/bg_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
