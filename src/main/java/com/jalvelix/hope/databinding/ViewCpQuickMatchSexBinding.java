/*
 * Gives typed access to four child views of a layout whose views are inflated directly into a
 * parent supplied by the caller, so that parent serves as the root view. inflate adds the layout's
 * children to the parent and then passes the parent to bind. bind looks up each required child by
 * id and hands them to the private constructor. bind can also be called alone on any view that
 * already contains those children.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewCpQuickMatchSexBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bgChecked;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvSex;

  private ViewCpQuickMatchSexBinding(@NonNull View rootView, @NonNull ImageView bgChecked,
      @NonNull ImageView ivChecked, @NonNull ImageView ivSex, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.bgChecked = bgChecked;
    this.ivChecked = ivChecked;
    this.ivSex = ivSex;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCpQuickMatchSexBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, naming the argument, because the layout's children must be
    // added to an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the children to parent. That is why
    // bind is given parent itself rather than a separate inflated root.
    inflater.inflate(R.layout.view_cp_quick_match_sex, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCpQuickMatchSexBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first child not found.
    // For example, if bg_checked exists but iv_checked does not, the exception names iv_checked.
    missingId: {
      id = R.id.bg_checked;
      ImageView bgChecked = ViewBindings.findChildViewById(rootView, id);
      if (bgChecked == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      return new ViewCpQuickMatchSexBinding(rootView, bgChecked, ivChecked, ivSex, tvSex);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
