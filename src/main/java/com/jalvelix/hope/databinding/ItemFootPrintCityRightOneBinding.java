/*
 * Gives typed access to the five child views of the item_foot_print_city_right_one layout, whose
 * root is a RelativeLayout. inflate inflates that layout and passes the root to bind, and bind can
 * also be called on a root inflated elsewhere. bind finds each child by ID in order and throws
 * NullPointerException naming the first absent one, so a returned object has no null fields.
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

public final class ItemFootPrintCityRightOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView tvNextRight;

  private ItemFootPrintCityRightOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLink, @NonNull TextView label, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull TextView tvNextRight) {
    this.rootView = rootView;
    this.ivLink = ivLink;
    this.label = label;
    this.label2 = label2;
    this.label3 = label3;
    this.tvNextRight = tvNextRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootPrintCityRightOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootPrintCityRightOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that adding to parent happens only through the check
    // below; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_foot_print_city_right_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootPrintCityRightOneBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labelled block, leaving id as the ID that failed so the
    // error message can name it.
    missingId: {
      id = R.id.iv_link;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label_3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.tv_next_right;
      TextView tvNextRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNextRight == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemFootPrintCityRightOneBinding((RelativeLayout) rootView, ivLink, label, label2,
          label3, tvNextRight);
    }
    // For example, if label_2 is absent, id still holds R.id.label_2 and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
