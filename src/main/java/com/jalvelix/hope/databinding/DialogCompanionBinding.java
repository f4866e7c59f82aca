/*
 * Wraps a LinearLayout-rooted layout containing a heart ImageView and a TextView, and exposes them
 * and the root as typed fields. bind checks the two children by id, in that order, and throws
 * naming the first missing one; llContent is the root view itself, not a separate child.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogCompanionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvSendNumber;

  private DialogCompanionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeart,
      @NonNull LinearLayout llContent, @NonNull TextView tvSendNumber) {
    this.rootView = rootView;
    this.ivHeart = ivHeart;
    this.llContent = llContent;
    this.tvSendNumber = tvSendNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompanionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompanionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false; attachToParent then decides attachment and
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_companion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompanionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      // rootView is reused for llContent, so it must be a LinearLayout or the cast throws; no id
      // lookup runs for it.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_send_number;
      TextView tvSendNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNumber == null) {
        break missingId;
      }

      return new DialogCompanionBinding((LinearLayout) rootView, ivHeart, llContent, tvSendNumber);
    }
    // id still holds the id that failed, either iv_heart or tv_send_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
