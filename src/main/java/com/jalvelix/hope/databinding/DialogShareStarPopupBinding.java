/*
 * Binds the dialog_share_star_popup layout: a ConstraintLayout root plus ten child views. The
 * children include a CircleImageView from the de.hdodenhof library and the app's own
 * NotPaddingTextView. The two inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by id in the order declared, stops at the first one missing, and otherwise
 * calls the private constructor. As a result, every public field of a returned binding is
 * non-null. The root must be a ConstraintLayout.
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
import com.jalvelix.hope.widght.NotPaddingTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogShareStarPopupBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivQr;

  /**
   * Declared with the app's NotPaddingTextView type, so the layout view carrying tv_age must be
   * that class or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final NotPaddingTextView tvAge;

  @NonNull
  public final TextView tvAgeLabel;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvLabel;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private DialogShareStarPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivCircle, @NonNull ImageView ivLine, @NonNull ImageView ivLine2,
      @NonNull ImageView ivQr, @NonNull NotPaddingTextView tvAge, @NonNull TextView tvAgeLabel,
      @NonNull TextView tvHello, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.ivCircle = ivCircle;
    this.ivLine = ivLine;
    this.ivLine2 = ivLine2;
    this.ivQr = ivQr;
    this.tvAge = tvAge;
    this.tvAgeLabel = tvAgeLabel;
    this.tvHello = tvHello;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareStarPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareStarPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; the parent is
    // still used to build the root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_share_star_popup, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareStarPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the lookup in progress, so a break leaves it on the missing view; e.g. if
    // cl_content through iv_line are found but iv_line_2 is absent, the fifth check breaks with id
    // equal to R.id.iv_line_2.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById is generic, so a view of the wrong type under this id raises
      // ClassCastException on assignment rather than returning null.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_line_2;
      ImageView ivLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_age;
      NotPaddingTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_age_label;
      TextView tvAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeLabel == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after each child
      // lookup has passed.
      return new DialogShareStarPopupBinding((ConstraintLayout) rootView, clContent, ivAvatar,
          ivCircle, ivLine, ivLine2, ivQr, tvAge, tvAgeLabel, tvHello, tvLabel);
    }
    // Runs only after a break; the numeric id becomes a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
