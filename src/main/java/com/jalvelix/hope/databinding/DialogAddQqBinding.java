/*
 * Binds the dialog_add_qq layout, whose root is a ConstraintLayout, to four typed child views:
 * bgQq, etQq, ivClean and ivSubmit. Both inflate overloads create the view tree and pass its root
 * to bind. bind looks up each child by id and builds the binding only when all four are present.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogAddQqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgQq;

  @NonNull
  public final EditText etQq;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivSubmit;

  private DialogAddQqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgQq,
      @NonNull EditText etQq, @NonNull ImageView ivClean, @NonNull ImageView ivSubmit) {
    this.rootView = rootView;
    this.bgQq = bgQq;
    this.etQq = etQq;
    this.ivClean = ivClean;
    this.ivSubmit = ivSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddQqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root bind expects. parent only
    // shapes its layout params, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_add_qq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddQqBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bg_qq;
      ImageView bgQq = ViewBindings.findChildViewById(rootView, id);
      if (bgQq == null) {
        break missingId;
      }

      id = R.id.et_qq;
      EditText etQq = ViewBindings.findChildViewById(rootView, id);
      if (etQq == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogAddQqBinding((ConstraintLayout) rootView, bgQq, etQq, ivClean, ivSubmit);
    }
    // Reached only by a break. For instance, a missing iv_clean leaves id at R.id.iv_clean after
    // bg_qq and et_qq were found, and that full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
