/*
 * Binds the FrameLayout root of view_random_button to its button, its image and its
 * ReplayRandomView child. Inflation always goes through bind. bind resolves the three children in
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find. Callers can therefore rely on every field being set.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ReplayRandomView;

public final class ViewRandomButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRandom;

  @NonNull
  public final ImageView ivBtnLeaf;

  @NonNull
  public final ReplayRandomView viewRandom;

  private ViewRandomButtonBinding(@NonNull FrameLayout rootView, @NonNull Button btnRandom,
      @NonNull ImageView ivBtnLeaf, @NonNull ReplayRandomView viewRandom) {
    this.rootView = rootView;
    this.btnRandom = btnRandom;
    this.ivBtnLeaf = ivBtnLeaf;
    this.viewRandom = viewRandom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRandomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRandomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root itself, while parent still
    // shapes the layout parameters. Attaching happens only when requested, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_random_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRandomButtonBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // The order is btn_random, then iv_btn_leaf, then view_random. If two are missing, only the
    // earlier one in this order is reported.
    missingId: {
      id = R.id.btn_random;
      Button btnRandom = ViewBindings.findChildViewById(rootView, id);
      if (btnRandom == null) {
        break missingId;
      }

      id = R.id.iv_btn_leaf;
      ImageView ivBtnLeaf = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnLeaf == null) {
        break missingId;
      }

      id = R.id.view_random;
      // The generic return is cast on assignment, so a child with id view_random that is not a
      // ReplayRandomView throws ClassCastException here.
      ReplayRandomView viewRandom = ViewBindings.findChildViewById(rootView, id);
      if (viewRandom == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so bind only accepts a view of that class.
      return new ViewRandomButtonBinding((FrameLayout) rootView, btnRandom, ivBtnLeaf, viewRandom);
    }
    // Uses the id left in id by the failed lookup to build the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
