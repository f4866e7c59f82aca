/*
 * Gives typed access to three views of the view_elf_get_new layout: two images and a text view.
 * inflate adds the layout's views into a required parent and binds on that parent, which then
 * serves as the root. bind finds each child by id and throws a NullPointerException naming the
 * first one missing.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewElfGetNewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivFootShadow;

  @NonNull
  public final AppCompatTextView tvNew;

  private ViewElfGetNewBinding(@NonNull View rootView, @NonNull ImageView ivElf,
      @NonNull ImageView ivFootShadow, @NonNull AppCompatTextView tvNew) {
    this.rootView = rootView;
    this.ivElf = ivElf;
    this.ivFootShadow = ivFootShadow;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElfGetNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time. A null parent is rejected explicitly because the
    // inflated views are added to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views join parent directly, so bind searches from parent and getRoot returns
    // it.
    inflater.inflate(R.layout.view_elf_get_new, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewElfGetNewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break carries the missing one out of the block.
    missingId: {
      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.iv_foot_shadow;
      ImageView ivFootShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivFootShadow == null) {
        break missingId;
      }

      id = R.id.tv_new;
      AppCompatTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      return new ViewElfGetNewBinding(rootView, ivElf, ivFootShadow, tvNew);
    }
    // The numeric id is resolved to its resource name so that the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
