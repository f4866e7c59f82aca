/*
 * Holds typed references to the views of the dilaog_guide_take_photo layout, so callers need not
 * look them up by ID. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds eleven required child views in a fixed order and only then calls the private
 * constructor. The instance just keeps those references, and getRoot returns the top
 * ConstraintLayout. Each successful call to bind builds a new binding object.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DilaogGuideTakePhotoBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final ImageView ivSmile;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llClub;

  @NonNull
  public final ConstraintLayout llNoVip;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RelativeLayout rlSmile;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSmile;

  /**
   * Only bind calls this, after every reference has been checked for null, so each public field is
   * non-null for the life of the object.
   */
  private DilaogGuideTakePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull View iv,
      @NonNull ImageView ivClose, @NonNull CircleImageView ivPhoto, @NonNull ImageView ivSmile,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llClub,
      @NonNull ConstraintLayout llNoVip, @NonNull LinearLayout llVip,
      @NonNull RelativeLayout rlSmile, @NonNull TextView tvCount, @NonNull TextView tvSmile) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivPhoto = ivPhoto;
    this.ivSmile = ivSmile;
    this.llCamera = llCamera;
    this.llClub = llClub;
    this.llNoVip = llNoVip;
    this.llVip = llVip;
    this.rlSmile = rlSmile;
    this.tvCount = tvCount;
    this.tvSmile = tvSmile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilaogGuideTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilaogGuideTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // passed only so the root's layout params are built for it, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.dilaog_guide_take_photo, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilaogGuideTakePhotoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in the order below, so when several views are missing the exception names the
      // earliest one in this list, for example iv_close before tv_count.
      id = R.id.iv_;
      View iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      CircleImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_smile;
      ImageView ivSmile = ViewBindings.findChildViewById(rootView, id);
      if (ivSmile == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_club;
      LinearLayout llClub = ViewBindings.findChildViewById(rootView, id);
      if (llClub == null) {
        break missingId;
      }

      id = R.id.ll_no_vip;
      ConstraintLayout llNoVip = ViewBindings.findChildViewById(rootView, id);
      if (llNoVip == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rl_smile;
      RelativeLayout rlSmile = ViewBindings.findChildViewById(rootView, id);
      if (rlSmile == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_smile;
      TextView tvSmile = ViewBindings.findChildViewById(rootView, id);
      if (tvSmile == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type passes every lookup and then
      // throws ClassCastException here instead of the missing-view error.
      return new DilaogGuideTakePhotoBinding((ConstraintLayout) rootView, iv, ivClose, ivPhoto,
          ivSmile, llCamera, llClub, llNoVip, llVip, rlSmile, tvCount, tvSmile);
    }
    // id still holds the value from the failed lookup, so getResourceName turns it into the full
    // package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
