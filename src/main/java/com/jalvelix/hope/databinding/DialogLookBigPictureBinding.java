/*
 * Builds typed access to the dialog_look_big_picture layout, whose root is a LinearLayout. Either
 * inflate method creates the tree and passes it to bind, which checks nine child ids in a fixed
 * order and builds the binding only when every one is found. Otherwise it throws for the first
 * absent id, and callers reach the photo, scroll area and text views through the public final
 * fields.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.PhotoView.PhotoView;
import com.jalvelix.hope.widght.ShadowLayout;

public final class DialogLookBigPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ShadowLayout flInfo;

  @NonNull
  public final PhotoView ivPhoto;

  /**
   * A RelativeLayout child with id root, distinct from the LinearLayout returned by getRoot and
   * from the local variable named root in inflate.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as TextView, so the view with id view_mask must be a TextView or the lookup in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final TextView viewMask;

  private DialogLookBigPictureBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull ShadowLayout flInfo, @NonNull PhotoView ivPhoto, @NonNull RelativeLayout root,
      @NonNull NestedScrollView scroll, @NonNull TextView tvAddress, @NonNull TextView tvInfo,
      @NonNull TextView tvTime, @NonNull TextView viewMask) {
    this.rootView = rootView;
    this.content = content;
    this.flInfo = flInfo;
    this.ivPhoto = ivPhoto;
    this.root = root;
    this.scroll = scroll;
    this.tvAddress = tvAddress;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLookBigPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the inflated root are not turned into layout
    // parameters; the caller adds the view wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLookBigPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_look_big_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLookBigPictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches; the result is cast to the declared type at this assignment.
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl_info;
      ShadowLayout flInfo = ViewBindings.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_mask;
      TextView viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogLookBigPictureBinding((LinearLayout) rootView, content, flInfo, ivPhoto,
          root, scroll, tvAddress, tvInfo, tvTime, viewMask);
    }
    // Example: if tv_address and tv_time are both absent, tv_address is checked first, so its name
    // is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
