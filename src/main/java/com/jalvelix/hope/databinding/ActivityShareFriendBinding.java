/*
 * Binds the activity_share_friend layout, whose root must be a ConstraintLayout, to twenty-four
 * typed child views. inflate creates the tree, optionally adds it to a parent, and passes the root
 * to bind. bind looks up each child by resource id in a fixed order and either builds the holder
 * or throws naming the first id it could not find. The holder keeps the root for getRoot and
 * exposes each child as a final public field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ActivityShareFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeaf;

  @NonNull
  public final ImageView ivQq;

  /**
   * ivQq and ivQqChecked, like the other image pairs below, are separate views found by their own
   * ids; the holder keeps no state linking a view to its Checked partner.
   */
  @NonNull
  public final ImageView ivQqChecked;

  @NonNull
  public final ImageView ivQqSpace;

  @NonNull
  public final ImageView ivQqSpaceChecked;

  @NonNull
  public final ImageView ivSina;

  @NonNull
  public final ImageView ivSinaChecked;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivWxChecked;

  @NonNull
  public final ImageView ivWxSpace;

  @NonNull
  public final ImageView ivWxSpaceChecked;

  @NonNull
  public final TextView labelShareExplain;

  /**
   * The five rl fields are RelativeLayout children found by id like the rest, and none of them is
   * the root.
   */
  @NonNull
  public final RelativeLayout rlQq;

  @NonNull
  public final RelativeLayout rlQqSpace;

  @NonNull
  public final RelativeLayout rlSina;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final RelativeLayout rlWxSpace;

  /**
   * A FrameLayout child found by R.id.top, distinct from the root that getRoot returns.
   */
  @NonNull
  public final FrameLayout top;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQqSpace;

  @NonNull
  public final TextView tvSina;

  @NonNull
  public final TextView tvThank;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxSpace;

  /**
   * Private, so bind is the only way to build a holder. Parameter order must match the argument
   * list at the end of bind; many neighbours share a type, so swapping two would still compile and
   * bind the wrong views.
   */
  private ActivityShareFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeaf,
      @NonNull ImageView ivQq, @NonNull ImageView ivQqChecked, @NonNull ImageView ivQqSpace,
      @NonNull ImageView ivQqSpaceChecked, @NonNull ImageView ivSina,
      @NonNull ImageView ivSinaChecked, @NonNull ImageView ivWx, @NonNull ImageView ivWxChecked,
      @NonNull ImageView ivWxSpace, @NonNull ImageView ivWxSpaceChecked,
      @NonNull TextView labelShareExplain, @NonNull RelativeLayout rlQq,
      @NonNull RelativeLayout rlQqSpace, @NonNull RelativeLayout rlSina,
      @NonNull RelativeLayout rlWx, @NonNull RelativeLayout rlWxSpace, @NonNull FrameLayout top,
      @NonNull TextView tvQq, @NonNull TextView tvQqSpace, @NonNull TextView tvSina,
      @NonNull TextView tvThank, @NonNull TextView tvWx, @NonNull TextView tvWxSpace) {
    this.rootView = rootView;
    this.ivLeaf = ivLeaf;
    this.ivQq = ivQq;
    this.ivQqChecked = ivQqChecked;
    this.ivQqSpace = ivQqSpace;
    this.ivQqSpaceChecked = ivQqSpaceChecked;
    this.ivSina = ivSina;
    this.ivSinaChecked = ivSinaChecked;
    this.ivWx = ivWx;
    this.ivWxChecked = ivWxChecked;
    this.ivWxSpace = ivWxSpace;
    this.ivWxSpaceChecked = ivWxSpaceChecked;
    this.labelShareExplain = labelShareExplain;
    this.rlQq = rlQq;
    this.rlQqSpace = rlQqSpace;
    this.rlSina = rlSina;
    this.rlWx = rlWx;
    this.rlWxSpace = rlWxSpace;
    this.top = top;
    this.tvQq = tvQq;
    this.tvQqSpace = tvQqSpace;
    this.tvSina = tvSina;
    this.tvThank = tvThank;
    this.tvWx = tvWx;
    this.tvWxSpace = tvWxSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with a null parent and no attach: the root is returned unattached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than the parent, while a
    // non-null parent still lets the root's layout params be built for it. With attachToParent
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_share_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShareFriendBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the code after the block knows which view was missing.
    int id;
    // A break skips the return and falls through to the throw. Each lookup runs only if all
    // earlier ones succeeded, so the last one, tv_wx_space, is checked only when the other 23
    // children exist.
    missingId: {
      id = R.id.iv_leaf;
      // findChildViewById returns null when no view below the root has this id. A found view of
      // another class instead fails the cast at this assignment with ClassCastException.
      ImageView ivLeaf = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaf == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_qq_checked;
      ImageView ivQqChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivQqChecked == null) {
        break missingId;
      }

      id = R.id.iv_qq_space;
      ImageView ivQqSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivQqSpace == null) {
        break missingId;
      }

      id = R.id.iv_qq_space_checked;
      ImageView ivQqSpaceChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivQqSpaceChecked == null) {
        break missingId;
      }

      id = R.id.iv_sina;
      ImageView ivSina = ViewBindings.findChildViewById(rootView, id);
      if (ivSina == null) {
        break missingId;
      }

      id = R.id.iv_sina_checked;
      ImageView ivSinaChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivSinaChecked == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_wx_checked;
      ImageView ivWxChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivWxChecked == null) {
        break missingId;
      }

      id = R.id.iv_wx_space;
      ImageView ivWxSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivWxSpace == null) {
        break missingId;
      }

      id = R.id.iv_wx_space_checked;
      ImageView ivWxSpaceChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivWxSpaceChecked == null) {
        break missingId;
      }

      id = R.id.label_share_explain;
      TextView labelShareExplain = ViewBindings.findChildViewById(rootView, id);
      if (labelShareExplain == null) {
        break missingId;
      }

      id = R.id.rl_qq;
      RelativeLayout rlQq = ViewBindings.findChildViewById(rootView, id);
      if (rlQq == null) {
        break missingId;
      }

      id = R.id.rl_qq_space;
      RelativeLayout rlQqSpace = ViewBindings.findChildViewById(rootView, id);
      if (rlQqSpace == null) {
        break missingId;
      }

      id = R.id.rl_sina;
      RelativeLayout rlSina = ViewBindings.findChildViewById(rootView, id);
      if (rlSina == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.rl_wx_space;
      RelativeLayout rlWxSpace = ViewBindings.findChildViewById(rootView, id);
      if (rlWxSpace == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qq_space;
      TextView tvQqSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvQqSpace == null) {
        break missingId;
      }

      id = R.id.tv_sina;
      TextView tvSina = ViewBindings.findChildViewById(rootView, id);
      if (tvSina == null) {
        break missingId;
      }

      id = R.id.tv_thank;
      TextView tvThank = ViewBindings.findChildViewById(rootView, id);
      if (tvThank == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_wx_space;
      TextView tvWxSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvWxSpace == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all 24 lookups succeeded, so a root
      // of the wrong class shows up as ClassCastException only once every child has been found.
      return new ActivityShareFriendBinding((ConstraintLayout) rootView, ivLeaf, ivQq,
          ivQqChecked, ivQqSpace, ivQqSpaceChecked, ivSina, ivSinaChecked, ivWx, ivWxChecked,
          ivWxSpace, ivWxSpaceChecked, labelShareExplain, rlQq, rlQqSpace, rlSina, rlWx, rlWxSpace,
          top, tvQq, tvQqSpace, tvSina, tvThank, tvWx, tvWxSpace);
    }
    // id still holds the value from the failed step, so the message names that exact view, for
    // example "com.jalvelix.hope:id/rl_wx".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so the views found before the missing one are dropped with
    // no holder built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
