/*
 * Connects the item_cp_hoper layout to typed view references. inflate creates the view tree from
 * the layout resource and hands its root to bind. bind looks up five child views by id, checks
 * each one and only then builds the holder. A caller either inflates fresh views or binds an
 * already inflated root, then reads the public fields and getRoot. Every field is set once in the
 * private constructor, so an instance exists only when all five views were found.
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

/**
 * The constructor is private and only bind calls it, so every instance, including those made by
 * inflate, passes through the lookups in bind.
 */
public final class ItemCpHoperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivTopLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewSpace;

  private ItemCpHoperBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBottomLine,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivTopLine, @NonNull TextView tvName,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivBottomLine = ivBottomLine;
    this.ivPhoto = ivPhoto;
    this.ivTopLine = ivTopLine;
    this.tvName = tvName;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpHoperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpHoperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left false and done by hand below, so bind always receives the item root and not the parent.
    View root = inflater.inflate(R.layout.item_cp_hoper, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpHoperBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first missing view; breaking out of the
    // labelled block skips the constructor and falls through to the error path.
    missingId: {
      id = R.id.iv_bottom_line;
      ImageView ivBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLine == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_top_line;
      ImageView ivTopLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ItemCpHoperBinding((ConstraintLayout) rootView, ivBottomLine, ivPhoto, ivTopLine,
          tvName, viewSpace);
    }
    // Example: if iv_bottom_line is found but iv_photo is not, id still equals R.id.iv_photo and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
