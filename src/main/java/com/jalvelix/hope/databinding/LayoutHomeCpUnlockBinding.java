/*
 * Binds the layout_home_cp_unlock layout by inflating its views straight into a given parent and
 * then binding that parent. As a result, rootView and getRoot() are the parent ViewGroup passed to
 * inflate, and every child is searched for inside the parent's tree. bind needs all nine ids to be
 * present. If any is absent, it throws a NullPointerException naming the first absent one in its
 * lookup order.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class LayoutHomeCpUnlockBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view bind was given; when it comes from inflate,
   * it is the parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bgZipper;

  @NonNull
  public final View clickUnlock;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivZipper;

  @NonNull
  public final View lockBottom;

  @NonNull
  public final View lockTop;

  @NonNull
  public final TextView tvClickUnlock;

  @NonNull
  public final LinearLayout viewCamp;

  @NonNull
  public final LinearLayout viewCp;

  private LayoutHomeCpUnlockBinding(@NonNull View rootView, @NonNull ImageView bgZipper,
      @NonNull View clickUnlock, @NonNull ImageView ivFinger, @NonNull ImageView ivZipper,
      @NonNull View lockBottom, @NonNull View lockTop, @NonNull TextView tvClickUnlock,
      @NonNull LinearLayout viewCamp, @NonNull LinearLayout viewCp) {
    this.rootView = rootView;
    this.bgZipper = bgZipper;
    this.clickUnlock = clickUnlock;
    this.ivFinger = ivFinger;
    this.ivZipper = ivZipper;
    this.lockBottom = lockBottom;
    this.lockTop = lockTop;
    this.tvClickUnlock = tvClickUnlock;
    this.viewCamp = viewCamp;
    this.viewCp = viewCp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCpUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here before
    // the inflater needs it to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches to a non-null parent, so the views become
    // children of parent; this class offers no detached variant and no attachToParent flag.
    inflater.inflate(R.layout.layout_home_cp_unlock, parent);
    // Binding the parent rather than the inflate result scopes the lookups to parent, which also
    // includes any views already in parent that carry the same ids.
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeCpUnlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg_zipper;
      ImageView bgZipper = ViewBindings.findChildViewById(rootView, id);
      if (bgZipper == null) {
        break missingId;
      }

      id = R.id.click_unlock;
      View clickUnlock = ViewBindings.findChildViewById(rootView, id);
      if (clickUnlock == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      ImageView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.iv_zipper;
      ImageView ivZipper = ViewBindings.findChildViewById(rootView, id);
      if (ivZipper == null) {
        break missingId;
      }

      id = R.id.lock_bottom;
      View lockBottom = ViewBindings.findChildViewById(rootView, id);
      if (lockBottom == null) {
        break missingId;
      }

      id = R.id.lock_top;
      View lockTop = ViewBindings.findChildViewById(rootView, id);
      if (lockTop == null) {
        break missingId;
      }

      id = R.id.tv_click_unlock;
      TextView tvClickUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvClickUnlock == null) {
        break missingId;
      }

      id = R.id.view_camp;
      LinearLayout viewCamp = ViewBindings.findChildViewById(rootView, id);
      if (viewCamp == null) {
        break missingId;
      }

      id = R.id.view_cp;
      LinearLayout viewCp = ViewBindings.findChildViewById(rootView, id);
      if (viewCp == null) {
        break missingId;
      }

      // rootView is passed through without a cast because any View works as the root here; every
      // other argument has been checked for null above.
      return new LayoutHomeCpUnlockBinding(rootView, bgZipper, clickUnlock, ivFinger, ivZipper,
          lockBottom, lockTop, tvClickUnlock, viewCamp, viewCp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
