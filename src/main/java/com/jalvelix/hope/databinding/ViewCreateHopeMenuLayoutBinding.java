/*
 * Exposes typed references to the views of the create-hope menu layout once it is inflated.
 * Callers either inflate the layout or pass an existing root to bind. Bind looks up nine required
 * children by ID and stops at the first one it cannot find. The FrameLayout root doubles as the
 * menuContent field.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The fields are fixed at construction and point into a single inflated view tree.
 */
public final class ViewCreateHopeMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView bgView;

  @NonNull
  public final ImageView ivInner;

  @NonNull
  public final ImageView ivOut;

  @NonNull
  public final ImageView ivType;

  /**
   * The same object as getRoot(); bind takes it from the root cast rather than from an ID search.
   */
  @NonNull
  public final FrameLayout menuContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LineNextView tvNext;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final LinearLayout viewBottom;

  private ViewCreateHopeMenuLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView bgView, @NonNull ImageView ivInner, @NonNull ImageView ivOut,
      @NonNull ImageView ivType, @NonNull FrameLayout menuContent, @NonNull TextView tvContent,
      @NonNull LineNextView tvNext, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvType, @NonNull LinearLayout viewBottom) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivInner = ivInner;
    this.ivOut = ivOut;
    this.ivType = ivType;
    this.menuContent = menuContent;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateHopeMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent is false and no addView happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateHopeMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with layout parameters taken from the parent when one is
    // given. It is added to the parent only on request, so bind always works on the layout root.
    View root = inflater.inflate(R.layout.view_create_hope_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateHopeMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so on a break id holds the first view that was not
    // found. The searches follow field order, from bg_view to view_bottom.
    missingId: {
      id = R.id.bg_view;
      ShapeableImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.iv_inner;
      ImageView ivInner = ViewBindings.findChildViewById(rootView, id);
      if (ivInner == null) {
        break missingId;
      }

      id = R.id.iv_out;
      ImageView ivOut = ViewBindings.findChildViewById(rootView, id);
      if (ivOut == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a FrameLayout fails with ClassCastException
      // rather than with the missing-view exception.
      FrameLayout menuContent = (FrameLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_next;
      // LineNextView is the app's own widget. A view with this ID of any other type fails at this
      // assignment.
      LineNextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Only reached once all nine lookups have found their views. rootView and menuContent are
      // the same object.
      return new ViewCreateHopeMenuLayoutBinding((FrameLayout) rootView, bgView, ivInner, ivOut,
          ivType, menuContent, tvContent, tvNext, tvTitle, tvType, viewBottom);
    }
    // Converts the failing numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
