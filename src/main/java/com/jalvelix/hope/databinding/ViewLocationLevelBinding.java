/*
 * Holds typed references to the views of the view_location_level layout so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up each required child by ID in a fixed order and fails with the resource name of the
 * first one it cannot find. The root view itself also fills clDiscoverLevel, so it must be a
 * ConstraintLayout. All fields are final, so an instance never changes after bind returns it.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.roundedview.ClipLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewLocationLevelBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind stores the same object here and in
   * clDiscoverLevel.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgLocationPhoto;

  /**
   * Not looked up by ID: bind assigns the root view itself, so this field and getRoot return the
   * same layout.
   */
  @NonNull
  public final ConstraintLayout clDiscoverLevel;

  @NonNull
  public final ClipLayout clipView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLocationPhoto;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLocationCount;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a plain View, so bind accepts any view class under that ID.
   */
  @NonNull
  public final View viewTop;

  private ViewLocationLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgLocationPhoto, @NonNull ConstraintLayout clDiscoverLevel,
      @NonNull ClipLayout clipView, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivLevel,
      @NonNull ImageView ivLocationPhoto, @NonNull TextView label, @NonNull TextView tvLevel,
      @NonNull TextView tvLocationCount, @NonNull TextView tvName, @NonNull View viewTop) {
    this.rootView = rootView;
    this.bgLocationPhoto = bgLocationPhoto;
    this.clDiscoverLevel = clDiscoverLevel;
    this.clipView = clipView;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.ivLocationPhoto = ivLocationPhoto;
    this.label = label;
    this.tvLevel = tvLevel;
    this.tvLocationCount = tvLocationCount;
    this.tvName = tvName;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root is the layout's own top view, which bind
    // expects, rather than the parent; passing parent still lets the inflater build layout params
    // suited to it.
    View root = inflater.inflate(R.layout.view_location_level, parent, false);
    // When attachToParent is true, parent must be non-null, because it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationLevelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds nothing breaks out of this labelled block to the shared error path;
    // id always holds the ID of the last lookup attempted, which is the one that failed.
    missingId: {
      id = R.id.bg_location_photo;
      ImageView bgLocationPhoto = ViewBindings.findChildViewById(rootView, id);
      if (bgLocationPhoto == null) {
        break missingId;
      }

      // An unchecked cast, so a root that is not a ConstraintLayout throws ClassCastException here
      // rather than the missing-view error.
      ConstraintLayout clDiscoverLevel = (ConstraintLayout) rootView;

      id = R.id.clip_view;
      ClipLayout clipView = ViewBindings.findChildViewById(rootView, id);
      if (clipView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_location_photo;
      ImageView ivLocationPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPhoto == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_location_count;
      TextView tvLocationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all nine child lookups have returned a view.
      return new ViewLocationLevelBinding((ConstraintLayout) rootView, bgLocationPhoto,
          clDiscoverLevel, clipView, ivAvatar, ivLevel, ivLocationPhoto, label, tvLevel,
          tvLocationCount, tvName, viewTop);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
