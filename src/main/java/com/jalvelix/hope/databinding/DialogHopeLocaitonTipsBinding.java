/*
 * Gives typed access to the views of a dialog layout, so callers avoid repeated id lookups. A
 * caller gets an instance from either inflate overload, which both end in bind, or by calling bind
 * on a root it already inflated. bind resolves nine child ids in a fixed order. Only when all of
 * them are found does it build an immutable holder, whose getRoot returns the outer
 * ConstraintLayout. A missing child stops construction with an exception naming that id.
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

public final class DialogHopeLocaitonTipsBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View rectOne;

  @NonNull
  public final View rectTwo;

  @NonNull
  public final TextView tipTop;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUnLocation;

  /**
   * The parameter order must match the call in bind. Several parameters share the TextView or View
   * type, so swapping two of them would still compile but would wire fields to the wrong views.
   */
  private DialogHopeLocaitonTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose, @NonNull View rectOne,
      @NonNull View rectTwo, @NonNull TextView tipTop, @NonNull TextView tvLocation,
      @NonNull TextView tvTitle, @NonNull TextView tvTop, @NonNull TextView tvUnLocation) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.rectOne = rectOne;
    this.rectTwo = rectTwo;
    this.tipTop = tipTop;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvUnLocation = tvUnLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHopeLocaitonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters come from the layout alone and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHopeLocaitonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches below, so bind sees the same root either way. A
    // non-null parent still lets the inflater create layout parameters that fit that parent.
    View root = inflater.inflate(R.layout.dialog_hope_locaiton_tips, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHopeLocaitonTipsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cl_content;
      // findChildViewById yields null when no view under the root has this id, which sends control
      // to the throw after the block.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rect_one;
      View rectOne = ViewBindings.findChildViewById(rootView, id);
      if (rectOne == null) {
        break missingId;
      }

      id = R.id.rect_two;
      View rectTwo = ViewBindings.findChildViewById(rootView, id);
      if (rectTwo == null) {
        break missingId;
      }

      id = R.id.tip_top;
      TextView tipTop = ViewBindings.findChildViewById(rootView, id);
      if (tipTop == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_un_location;
      TextView tvUnLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLocation == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-id error.
      return new DialogHopeLocaitonTipsBinding((ConstraintLayout) rootView, clContent, ivClose,
          rectOne, rectTwo, tipTop, tvLocation, tvTitle, tvTop, tvUnLocation);
    }
    // Reached only through a break, so id still holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
