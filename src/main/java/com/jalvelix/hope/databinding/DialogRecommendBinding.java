/*
 * Binds the small dialog_recommend layout: inflate builds the tree, and bind looks up two children
 * by id and reuses the root LinearLayout itself as the llContent field.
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

public final class DialogRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Always the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvRecommendNumber;

  private DialogRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llContent, @NonNull TextView tvRecommendNumber) {
    this.rootView = rootView;
    this.iv = iv;
    this.llContent = llContent;
    this.tvRecommendNumber = tvRecommendNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand below, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_recommend, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Uses the id iv_ as it stands in R; the field it fills is iv.
      id = R.id.iv_;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // No lookup and no id update, so a root that is not a LinearLayout produces a
      // ClassCastException rather than the missing-view error.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_recommend_number;
      TextView tvRecommendNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendNumber == null) {
        break missingId;
      }

      return new DialogRecommendBinding((LinearLayout) rootView, iv, llContent, tvRecommendNumber);
    }
    // Only iv_ or tv_recommend_number can be named here, since those are the only ids assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
