/*
 * Binds a layout whose views are inflated straight into a caller's parent, so the parent itself
 * becomes the root. bind looks up the three required children by id and builds the binding, or
 * names the first missing one in a NullPointerException.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewElfCpChooseCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivType;

  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final AppCompatTextView tvCardTitle;

  private ViewElfCpChooseCardBinding(@NonNull View rootView, @NonNull ShapeableImageView ivType,
      @NonNull TextView tvCardInfo, @NonNull AppCompatTextView tvCardTitle) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvCardInfo = tvCardInfo;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElfCpChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are added to it and it becomes the root; a
    // null parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent, so bind searches the parent rather than a
    // returned view.
    inflater.inflate(R.layout.view_elf_cp_choose_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewElfCpChooseCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that was not
      // found.
      id = R.id.iv_type;
      ShapeableImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_card_info;
      TextView tvCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      AppCompatTextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      return new ViewElfCpChooseCardBinding(rootView, ivType, tvCardInfo, tvCardTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
