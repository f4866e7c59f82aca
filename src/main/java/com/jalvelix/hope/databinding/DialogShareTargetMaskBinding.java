/*
 * Binds the dialog_share_target_mask layout, whose only exposed view is its root RelativeLayout.
 * bind does no child lookup, so it cannot fail on a missing id. It can fail only on a null root or
 * a root of another type.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvelix.hope.R;

public final class DialogShareTargetMaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  private DialogShareTargetMaskBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareTargetMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareTargetMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_target_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareTargetMaskBinding bind(@NonNull View rootView) {
    // The root is cast directly instead of being searched, so a null root is caught here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlContent is the root view itself, so getRoot() and rlContent return the same object.
    RelativeLayout rlContent = (RelativeLayout) rootView;

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new DialogShareTargetMaskBinding((RelativeLayout) rootView, rlContent);
  }
}
