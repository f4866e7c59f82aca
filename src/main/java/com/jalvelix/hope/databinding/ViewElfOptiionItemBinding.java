/*
 * Binds the two views of the view_elf_optiion_item layout: a check image and an HksztTextView.
 * inflate adds the layout's views into a required parent and binds on that parent, which becomes
 * the root. bind throws a NullPointerException that names the first view it cannot find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;

public final class ViewElfOptiionItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final HksztTextView tvContent;

  private ViewElfOptiionItemBinding(@NonNull View rootView, @NonNull ImageView ivChecked,
      @NonNull HksztTextView tvContent) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElfOptiionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused explicitly because the annotation is not enforced and the inflated
    // views are attached to parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching here means bind searches from parent, and getRoot later returns that same parent.
    inflater.inflate(R.layout.view_elf_optiion_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewElfOptiionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break leaves the missing view's id for the error
    // below.
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tv_content;
      HksztTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ViewElfOptiionItemBinding(rootView, ivChecked, tvContent);
    }
    // The numeric id is turned into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
