/*
 * Binds the item_elf_psychology_interact_outline layout to a typed holder. Either inflate overload
 * creates the view tree and hands its root to bind. bind looks up the image and text children by
 * ID and builds the holder only when both exist. Callers then reach the views through the public
 * fields and getRoot, without repeated lookups.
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

public final class ItemElfPsychologyInteractOutlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvInfo;

  private ItemElfPsychologyInteractOutlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElfPsychologyInteractOutlineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so its layout params apply, and the root is attached
   * by hand afterwards when asked. A true attachToParent therefore needs a non-null parent, or
   * addView fails.
   */
  @NonNull
  public static ItemElfPsychologyInteractOutlineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_elf_psychology_interact_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_select before tv_info, so when both are missing the error names iv_select. The root
   * must be a ConstraintLayout or the cast throws.
   */
  @NonNull
  public static ItemElfPsychologyInteractOutlineBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so after a break it names the first missing view, e.g.
    // "com.jalvelix.hope:id/tv_info".
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ItemElfPsychologyInteractOutlineBinding((ConstraintLayout) rootView, ivSelect,
          tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
