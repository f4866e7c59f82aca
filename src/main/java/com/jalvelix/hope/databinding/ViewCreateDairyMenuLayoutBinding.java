/*
 * Wraps the inflated create-diary menu layout and gives typed access to its child views. Inflation
 * always ends in bind, which finds each required view by ID inside the root and builds the binding
 * only when all are present. The root must be a FrameLayout and is exposed both as getRoot() and
 * as menuContent.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ShadowLayout;

/**
 * All view references are final and are set once by the private constructor, which only bind
 * calls.
 */
public final class ViewCreateDairyMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bgRound;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivType;

  /**
   * This is the root itself, not a child found by ID.
   */
  @NonNull
  public final FrameLayout menuContent;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvType;

  private ViewCreateDairyMenuLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bgRound, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivChecked, @NonNull ImageView ivType, @NonNull FrameLayout menuContent,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.bgRound = bgRound;
    this.clContent = clContent;
    this.ivChecked = ivChecked;
    this.ivType = ivType;
    this.menuContent = menuContent;
    this.shadowLayout = shadowLayout;
    this.tvContent = tvContent;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateDairyMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateDairyMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it provide layout parameters while attachToRoot stays false. The
    // explicit addView below then attaches the root, so bind gets the layout's own root.
    View root = inflater.inflate(R.layout.view_create_dairy_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateDairyMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the first view that was not
    // found. The exception below is built from it.
    missingId: {
      id = R.id.bg_round;
      FrameLayout bgRound = ViewBindings.findChildViewById(rootView, id);
      if (bgRound == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // A cast, not a lookup. A root that is not a FrameLayout throws ClassCastException here,
      // before the remaining IDs are checked.
      FrameLayout menuContent = (FrameLayout) rootView;

      id = R.id.shadow_layout;
      // ShadowLayout is the app's own widget type. The lookup returns it without a cast check, so
      // a mismatch in the layout would only show up as a ClassCastException at this assignment.
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView and menuContent hold the same FrameLayout.
      return new ViewCreateDairyMenuLayoutBinding((FrameLayout) rootView, bgRound, clContent,
          ivChecked, ivType, menuContent, shadowLayout, tvContent, tvType);
    }
    // Resolves the failing ID to its full resource name, so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
