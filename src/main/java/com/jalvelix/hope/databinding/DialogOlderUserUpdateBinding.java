/*
 * Holds typed references to the nine named views of the dialog_older_user_update layout plus its
 * RelativeLayout root, so callers reach them without findViewById. inflate inflates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind resolves the ids in a fixed
 * order, from bottom through tv_sex, and either returns a filled binding or throws naming the
 * first id not found.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogOlderUserUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageButton btnNoUpdate;

  @NonNull
  public final ImageButton btnUpdate;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvSex;

  /**
   * Only bind calls this, after every lookup has returned non-null. Each field stays fixed to this
   * tree for the life of the binding.
   */
  private DialogOlderUserUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull ImageButton btnNoUpdate,
      @NonNull ImageButton btnUpdate, @NonNull LinearLayout center, @NonNull ImageView image,
      @NonNull LinearLayout llContent, @NonNull LinearLayout top, @NonNull TextView tvBirthday,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnNoUpdate = btnNoUpdate;
    this.btnUpdate = btnUpdate;
    this.center = center;
    this.image = image;
    this.llContent = llContent;
    this.top = top;
    this.tvBirthday = tvBirthday;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOlderUserUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller places the returned root, for example as a
    // dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOlderUserUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the returned view is its RelativeLayout
    // root. The parent, when given, only shapes LayoutParams.
    View root = inflater.inflate(R.layout.dialog_older_user_update, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOlderUserUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are absent: bottom is tried
      // first, so its absence hides any later gaps.
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_no_update;
      // The generic lookup casts on assignment, so a view with btn_no_update that is not an
      // ImageButton throws ClassCastException instead of reaching the missing-view branch.
      ImageButton btnNoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnNoUpdate == null) {
        break missingId;
      }

      id = R.id.btn_update;
      ImageButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.center;
      LinearLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The root cast runs last, after all nine children are found; a root of another class throws
      // ClassCastException here.
      return new DialogOlderUserUpdateBinding((RelativeLayout) rootView, bottom, btnNoUpdate,
          btnUpdate, center, image, llContent, top, tvBirthday, tvSex);
    }
    // Example: if bottom, btn_no_update and btn_update are found but center is not, id is
    // R.id.center and the message names package:id/center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
