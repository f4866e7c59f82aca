/*
 * Binds the view_find_columbus layout: a LinearLayout root, also exposed as llFindColumbus,
 * holding a button, a card and a rounded image, each required. inflate creates the tree and passes
 * the root to bind. bind resolves the three ids in order and throws naming the first absent one.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.roundedview.RoundedImageView;

public final class ViewFindColumbusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnToIdentify;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundedImageView ivTop;

  @NonNull
  public final LinearLayout llFindColumbus;

  private ViewFindColumbusBinding(@NonNull LinearLayout rootView, @NonNull Button btnToIdentify,
      @NonNull CardView cardView, @NonNull RoundedImageView ivTop,
      @NonNull LinearLayout llFindColumbus) {
    this.rootView = rootView;
    this.btnToIdentify = btnToIdentify;
    this.cardView = cardView;
    this.ivTop = ivTop;
    this.llFindColumbus = llFindColumbus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFindColumbusBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindColumbusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so attaching is controlled by attachToParent. A true flag with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.view_find_columbus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindColumbusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_to_identify;
      Button btnToIdentify = ViewBindings.findChildViewById(rootView, id);
      if (btnToIdentify == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_top;
      RoundedImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The root is cast only after the three lookups, so a root that is not a LinearLayout fails
      // only once every child id has been found.
      LinearLayout llFindColumbus = (LinearLayout) rootView;

      return new ViewFindColumbusBinding((LinearLayout) rootView, btnToIdentify, cardView, ivTop,
          llFindColumbus);
    }
    // This is reached only by a break. id is btn_to_identify, card_view or iv_top, whichever
    // lookup first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
