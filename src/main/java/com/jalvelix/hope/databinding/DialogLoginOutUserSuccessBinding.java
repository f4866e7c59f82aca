/*
 * Ties the dialog_login_out_user_success layout to typed view references: inflate builds the view
 * tree and hands it to bind, which looks up three required children by id and only then calls the
 * private constructor. A missing child stops bind with a NullPointerException naming that id, so a
 * returned binding always holds all three views.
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

public final class DialogLoginOutUserSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBey;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private, so bind is the only way to get an instance; every field is assigned once here and
   * never changes afterwards.
   */
  private DialogLoginOutUserSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBey, @NonNull ImageView ivSuccess, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivBey = ivBey;
    this.ivSuccess = ivSuccess;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginOutUserSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginOutUserSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, while a non-null parent
    // still supplies layout parameters; attaching happens on the next line instead.
    View root = inflater.inflate(R.layout.dialog_login_out_user_success, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginOutUserSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bey;
      ImageView ivBey = ViewBindings.findChildViewById(rootView, id);
      if (ivBey == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new DialogLoginOutUserSuccessBinding((ConstraintLayout) rootView, ivBey, ivSuccess,
          tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
