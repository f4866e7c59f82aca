/*
 * Binds the dialog_star_birthday layout: inflate loads it, and bind looks up eight child views by
 * id and keeps them in final fields next to the root. Every public field comes from its own
 * lookup, and none of them is the root itself. One of the fields, tvAge, is the app's
 * NotPaddingTextView rather than a plain TextView.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.NotPaddingTextView;

public final class DialogStarBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLook;

  @NonNull
  public final Button btnThank;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBtnLeaf;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final NotPaddingTextView tvAge;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvLabel;

  /**
   * The constructor is private, so only bind creates instances, and it does so only once every
   * view has been found.
   */
  private DialogStarBirthdayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLook,
      @NonNull Button btnThank, @NonNull ImageView imageView2, @NonNull ImageView ivBtnLeaf,
      @NonNull TextView textView5, @NonNull NotPaddingTextView tvAge, @NonNull TextView tvBottom,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnLook = btnLook;
    this.btnThank = btnThank;
    this.imageView2 = imageView2;
    this.ivBtnLeaf = ivBtnLeaf;
    this.textView5 = textView5;
    this.tvAge = tvAge;
    this.tvBottom = tvBottom;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStarBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStarBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached by hand below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_star_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStarBirthdayBinding bind(@NonNull View rootView) {
    // Leaving the block reports the first view id that could not be found.
    int id;
    // id is updated before each search, so a break leaves it pointing at the view that could not
    // be found.
    missingId: {
      id = R.id.btn_look;
      Button btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.btn_thank;
      Button btnThank = ViewBindings.findChildViewById(rootView, id);
      if (btnThank == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_btn_leaf;
      ImageView ivBtnLeaf = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnLeaf == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_age;
      // The generic lookup casts its result to NotPaddingTextView on assignment. A view with this
      // id but of another class throws ClassCastException instead of taking the missing-id path.
      NotPaddingTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight lookups, so a wrong root
      // type fails last.
      return new DialogStarBirthdayBinding((ConstraintLayout) rootView, btnLook, btnThank,
          imageView2, ivBtnLeaf, textView5, tvAge, tvBottom, tvLabel);
    }
    // Example: if tv_label is the only absent view, id holds R.id.tv_label, and the message names
    // that resource in the form package:id/tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
