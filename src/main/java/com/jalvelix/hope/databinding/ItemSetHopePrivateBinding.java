/*
 * Binds the item_set_hope_private layout, whose ConstraintLayout root holds a type image, a
 * RadioButton, three text views and a plain View named view_click. inflate inflates the layout
 * detached, adds the root to parent only when attachToParent is true, and passes the root to bind.
 * bind looks up the six ids in a fixed order; the first lookup that returns null ends the search,
 * and that id's resource name goes into a NullPointerException. Otherwise the private constructor
 * stores the found views, and getRoot returns the root unchanged.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemSetHopePrivateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivType;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView typeInfo;

  @NonNull
  public final TextView typeTips;

  @NonNull
  public final AppCompatTextView typeTitle;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies bind.
   */
  @NonNull
  public final View viewClick;

  /**
   * Reached only from bind, after all six lookups have returned non-null views.
   */
  private ItemSetHopePrivateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivType, @NonNull RadioButton rbSelect, @NonNull TextView typeInfo,
      @NonNull TextView typeTips, @NonNull AppCompatTextView typeTitle, @NonNull View viewClick) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.rbSelect = rbSelect;
    this.typeInfo = typeInfo;
    this.typeTips = typeTips;
    this.typeTitle = typeTitle;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetHopePrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetHopePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only, and the root is attached by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_set_hope_private, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetHopePrivateBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: if both type_tips and view_click are
    // missing, the message names type_tips.
    missingId: {
      id = R.id.iv_type;
      ImageFilterView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rb_select;
      RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.type_info;
      TextView typeInfo = ViewBindings.findChildViewById(rootView, id);
      if (typeInfo == null) {
        break missingId;
      }

      id = R.id.type_tips;
      TextView typeTips = ViewBindings.findChildViewById(rootView, id);
      if (typeTips == null) {
        break missingId;
      }

      id = R.id.type_title;
      // The lookup must yield an AppCompatTextView, so a plain TextView under this id fails the
      // assignment.
      AppCompatTextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemSetHopePrivateBinding((ConstraintLayout) rootView, ivType, rbSelect, typeInfo,
          typeTips, typeTitle, viewClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
