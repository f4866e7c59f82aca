/*
 * Holds typed references to the views of a dialog layout whose outer view is a ConstraintLayout.
 * The inflate overloads create that layout and pass its root to bind; bind can also be called on a
 * root that was inflated elsewhere. bind looks up eight children by id and fills the final fields.
 * It exposes the root twice, through getRoot and as rootContent, and both are the same object.
 * Lookup stops at the first absent child with an exception that names it.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogHopeOpenSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind stores the cl_content view in a LinearLayout variable, so a view of any other type at
   * that id fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivTime;

  /**
   * This is the root itself, not a child; bind fills it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewTop;

  /**
   * The argument order in bind must follow this parameter list. Mixing up same-typed arguments
   * such as the four ImageViews would compile without error.
   */
  private DialogHopeOpenSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clContent, @NonNull ImageView ivAdd, @NonNull ImageView ivElf,
      @NonNull ImageView ivLocation, @NonNull ImageView ivTime,
      @NonNull ConstraintLayout rootContent, @NonNull TextView tvLocation,
      @NonNull TextView tvTime, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAdd = ivAdd;
    this.ivElf = ivElf;
    this.ivLocation = ivLocation;
    this.ivTime = ivTime;
    this.rootContent = rootContent;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHopeOpenSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the result is unattached and uses only the layout's own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHopeOpenSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds to the parent afterwards only on request, so bind always
    // receives the new root.
    View root = inflater.inflate(R.layout.dialog_hope_open_set, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHopeOpenSetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cl_content;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      // The root is cast between lookups. A root of the wrong type throws ClassCastException here,
      // before tv_location, tv_time and view_top are checked.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new DialogHopeOpenSetBinding((ConstraintLayout) rootView, clContent, ivAdd, ivElf,
          ivLocation, ivTime, rootContent, tvLocation, tvTime, viewTop);
    }
    // id is set before every break, so it names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
