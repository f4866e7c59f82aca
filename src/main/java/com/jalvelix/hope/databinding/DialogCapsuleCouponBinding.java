/*
 * Gives typed access to the views of the dialog_capsule_coupon layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout, optionally add it to a parent, and
 * pass the root to bind. bind finds each required child by id and hands them all to the private
 * constructor. Every field is final and set once, so a binding stays tied to one inflated tree. If
 * a required child is absent, bind throws NullPointerException naming that id, so callers get
 * either a complete binding or none.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LeafButton;

public final class DialogCapsuleCouponBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind puts the same ConstraintLayout here and in
   * rootContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout clContent;

  @NonNull
  public final FrameLayout flCenter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Never looked up by id: bind casts the root itself into this field, so it and getRoot return
   * one object.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final LeafButton tvNext;

  @NonNull
  public final View viewMask;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references without checking them.
   */
  private DialogCapsuleCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout clContent, @NonNull FrameLayout flCenter, @NonNull ImageView ivClose,
      @NonNull ImageView ivElf, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootContent, @NonNull TextView tvBottom,
      @NonNull LeafButton tvNext, @NonNull View viewMask) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flCenter = flCenter;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.recyclerView = recyclerView;
    this.rootContent = rootContent;
    this.tvBottom = tvBottom;
    this.tvNext = tvNext;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCapsuleCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCapsuleCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build layout params for the root from
    // the XML without adding it yet; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_capsule_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCapsuleCouponBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_content;
      RelativeLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_center;
      FrameLayout flCenter = ViewBindings.findChildViewById(rootView, id);
      if (flCenter == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout; id is left
      // unchanged because this step cannot break out.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_next;
      LeafButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      return new DialogCapsuleCouponBinding((ConstraintLayout) rootView, clContent, flCenter,
          ivClose, ivElf, recyclerView, rootContent, tvBottom, tvNext, viewMask);
    }
    // getResourceName returns the package:type/entry form, for example ending in id/iv_close.
    // Lookups run in the order above, so if both iv_close and tv_next are absent, only iv_close is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
