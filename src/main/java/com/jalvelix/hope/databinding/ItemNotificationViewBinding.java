/*
 * Binds item_notification_view, a ConstraintLayout root holding a type icon and four text fields,
 * one of them an AppCompatTextView for the title. Both inflate overloads build the layout from
 * resources and end in bind; bind can also wrap a root inflated elsewhere. bind looks up the five
 * children in order and throws at the first absent one, so a returned holder has every field
 * non-null.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemNotificationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvForm;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvMessage;

  /**
   * The generic lookup's result is cast on assignment, so the title view in the layout must be an
   * AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemNotificationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivType, @NonNull TextView tvForm, @NonNull TextView tvLink,
      @NonNull TextView tvMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvForm = tvForm;
    this.tvLink = tvLink;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that attaching is governed by attachToParent alone; true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If iv_type through tv_message exist but tv_title does not, id is R.id.tv_title at the break
    // and the message ends with that name.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_form;
      TextView tvForm = ViewBindings.findChildViewById(rootView, id);
      if (tvForm == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new ItemNotificationViewBinding((ConstraintLayout) rootView, ivType, tvForm, tvLink,
          tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
