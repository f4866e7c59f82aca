/*
 * Binds the activity_update_cp_user layout: an EditText, a save image, a title bar and a size text
 * view under a ConstraintLayout root. Both inflate overloads end in bind. bind checks the four
 * children by id in a fixed order, uses the root itself as llContent, and throws an exception
 * naming the first id it cannot find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityUpdateCpUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvContentSize;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityUpdateCpUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivSave, @NonNull ConstraintLayout llContent,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvContentSize) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivSave = ivSave;
    this.llContent = llContent;
    this.titleBar = titleBar;
    this.tvContentSize = tvContentSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateCpUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateCpUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_update_cp_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateCpUserBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      // llContent is the root itself. This cast sits between the lookups, so a root that is not a
      // ConstraintLayout fails here only after et_content and iv_save were already found.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content_size;
      TextView tvContentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSize == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ActivityUpdateCpUserBinding((ConstraintLayout) rootView, etContent, ivSave,
          llContent, titleBar, tvContentSize);
    }
    // id still holds the lookup that failed, so the message names that view's resource, not the
    // first or last one in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
