/*
 * Wraps the activity_entity_pay_success layout, whose root must be a ConstraintLayout, and exposes
 * its five named children as fields. inflate builds the layout and hands the root to bind. bind
 * finds each child by id and throws NullPointerException naming the first absent one; only a
 * complete set reaches the private constructor.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityEntityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final TextView label;

  @NonNull
  public final MyTitleBar myTitleBar4;

  @NonNull
  public final TextView tvSuccess;

  private ActivityEntityPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmail, @NonNull ImageView ivOk, @NonNull TextView label,
      @NonNull MyTitleBar myTitleBar4, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.ivEmail = ivEmail;
    this.ivOk = ivOk;
    this.label = label;
    this.myTitleBar4 = myTitleBar4;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root; parent, if given,
    // only supplies layout params until the optional addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_entity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntityPaySuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    // The root is cast only at construction, so a root of another type passes every lookup and
    // then fails with ClassCastException.
    missingId: {
      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.myTitleBar4;
      MyTitleBar myTitleBar4 = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar4 == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      return new ActivityEntityPaySuccessBinding((ConstraintLayout) rootView, ivEmail, ivOk, label,
          myTitleBar4, tvSuccess);
    }
    // Example: if the layout has no iv_ok, ivEmail is found, id is left at R.id.iv_ok, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
