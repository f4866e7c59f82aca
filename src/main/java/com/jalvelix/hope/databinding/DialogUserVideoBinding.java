/*
 * Binds the dialog_user_video layout: a LinearLayout root holding an ImageView ivBg and a TextView
 * tvGo. inflate builds the tree and calls bind. bind looks up iv_bg, then tv_go, and returns the
 * binding only if both exist; otherwise it throws NullPointerException naming the first missing
 * ID.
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

import com.jalvelix.hope.R;

public final class DialogUserVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvGo;

  private DialogUserVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params from the parent without adding
    // it. addView then attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        id = R.id.iv_bg;
        break missingId;
      }

      // This lookup runs only when iv_bg was found, so with both views absent the error names
      // iv_bg, not tv_go.
      TextView tvGo = rootView.findViewById(R.id.tv_go);
      if (tvGo == null) {
        id = R.id.tv_go;
        break missingId;
      }

      return new DialogUserVideoBinding((LinearLayout) rootView, ivBg, tvGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
