/*
 * Binds the views of the activity_foot_print layout to typed final fields, so callers reach each
 * widget without looking it up themselves. Both inflate overloads inflate the layout and pass its
 * root to bind, and existing roots can be passed to bind directly. bind looks up each required
 * child by id in a fixed order, stops at the first one that is absent, and otherwise hands every
 * view to the private constructor. The root must be a DrawerLayout, and it is exposed through both
 * getRoot and the drawerLayout field. A successful bind therefore guarantees that no field is
 * null, and a broken layout ends in an exception that names the id that could not be found.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.ResizableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityFootPrintBinding implements ViewBinding {
  /**
   * Private, and returned only through getRoot as ViewBinding requires; it is the same object as
   * drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ConstraintLayout clNotData;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always refers to the same view
   * that getRoot() returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView icFootPrint;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ResizableImageView ivMap;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelAddDistance;

  @NonNull
  public final TextView labelCapsule;

  @NonNull
  public final TextView labelImageCount;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCapsule;

  @NonNull
  public final RelativeLayout rlImageCount;

  @NonNull
  public final RelativeLayout rlLand;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAddDistance;

  @NonNull
  public final TextView tvCityCount;

  @NonNull
  public final TextView tvHopeCount;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvLandCount;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvSumDistance;

  @NonNull
  public final View vBackHome;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null. Arguments
   * are matched by position, and many share the type TextView or RelativeLayout, so swapping two
   * would still compile but bind the wrong widgets.
   */
  private ActivityFootPrintBinding(@NonNull DrawerLayout rootView, @NonNull ImageView bgImage,
      @NonNull ConstraintLayout clNotData, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView icFootPrint, @NonNull ImageView ivAdd, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivElf, @NonNull ResizableImageView ivMap, @NonNull TextView label,
      @NonNull TextView labelAddDistance, @NonNull TextView labelCapsule,
      @NonNull TextView labelImageCount, @NonNull MyTitleBar myTitleBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlCapsule, @NonNull RelativeLayout rlImageCount,
      @NonNull RelativeLayout rlLand, @NonNull RelativeLayout rlTop, @NonNull TextView textView,
      @NonNull TextView tvAddDistance, @NonNull TextView tvCityCount,
      @NonNull TextView tvHopeCount, @NonNull TextView tvImageCount, @NonNull TextView tvLandCount,
      @NonNull TextView tvNow, @NonNull TextView tvSumDistance, @NonNull View vBackHome) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.clNotData = clNotData;
    this.drawerLayout = drawerLayout;
    this.icFootPrint = icFootPrint;
    this.ivAdd = ivAdd;
    this.ivAvatar = ivAvatar;
    this.ivElf = ivElf;
    this.ivMap = ivMap;
    this.label = label;
    this.labelAddDistance = labelAddDistance;
    this.labelCapsule = labelCapsule;
    this.labelImageCount = labelImageCount;
    this.myTitleBar = myTitleBar;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.rlCapsule = rlCapsule;
    this.rlImageCount = rlImageCount;
    this.rlLand = rlLand;
    this.rlTop = rlTop;
    this.textView = textView;
    this.tvAddDistance = tvAddDistance;
    this.tvCityCount = tvCityCount;
    this.tvHopeCount = tvHopeCount;
    this.tvImageCount = tvImageCount;
    this.tvLandCount = tvLandCount;
    this.tvNow = tvNow;
    this.tvSumDistance = tvSumDistance;
    this.vBackHome = vBackHome;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root takes no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, inflate returns the layout's own root rather than the
    // parent; the parent, when given, still supplies the layout params. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_foot_print, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated and existing layouts get the same checks.
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout and checks the ids in the order written; the first
   * one that does not resolve ends the search, so with both tv_now and tv_sum_distance absent the
   * error names only tv_now.
   */
  @NonNull
  public static ActivityFootPrintBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, the lookup finds no children and returns null, so the
      // error then names bg_image, the first id checked.
      id = R.id.bg_image;
      // findChildViewById searches the views below the root and returns null when nothing matches.
      // Its result is cast to the declared type, so a view with this id but a different class
      // throws ClassCastException instead of reaching the missing-view error.
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.cl_not_data;
      ConstraintLayout clNotData = ViewBindings.findChildViewById(rootView, id);
      if (clNotData == null) {
        break missingId;
      }

      // The child lookup never returns the root itself, so the drawer is taken by casting
      // rootView. A root of any other class throws ClassCastException here, but only after
      // bg_image and cl_not_data have been found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ic_foot_print;
      ImageView icFootPrint = ViewBindings.findChildViewById(rootView, id);
      if (icFootPrint == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ResizableImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_add_distance;
      TextView labelAddDistance = ViewBindings.findChildViewById(rootView, id);
      if (labelAddDistance == null) {
        break missingId;
      }

      id = R.id.label_capsule;
      TextView labelCapsule = ViewBindings.findChildViewById(rootView, id);
      if (labelCapsule == null) {
        break missingId;
      }

      id = R.id.label_image_count;
      TextView labelImageCount = ViewBindings.findChildViewById(rootView, id);
      if (labelImageCount == null) {
        break missingId;
      }

      id = R.id.my_title_bar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_capsule;
      RelativeLayout rlCapsule = ViewBindings.findChildViewById(rootView, id);
      if (rlCapsule == null) {
        break missingId;
      }

      id = R.id.rl_image_count;
      RelativeLayout rlImageCount = ViewBindings.findChildViewById(rootView, id);
      if (rlImageCount == null) {
        break missingId;
      }

      id = R.id.rl_land;
      RelativeLayout rlLand = ViewBindings.findChildViewById(rootView, id);
      if (rlLand == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_add_distance;
      TextView tvAddDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDistance == null) {
        break missingId;
      }

      id = R.id.tv_city_count;
      TextView tvCityCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCityCount == null) {
        break missingId;
      }

      id = R.id.tv_hope_count;
      TextView tvHopeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeCount == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tv_land_count;
      TextView tvLandCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLandCount == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tv_sum_distance;
      TextView tvSumDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSumDistance == null) {
        break missingId;
      }

      id = R.id.v_back_home;
      // Typed as a plain View, so whatever widget carries v_back_home is accepted as long as it
      // exists.
      View vBackHome = ViewBindings.findChildViewById(rootView, id);
      if (vBackHome == null) {
        break missingId;
      }

      // rootView is cast again for the root field; this is the same object already held in
      // drawerLayout, so both fields point at one view.
      return new ActivityFootPrintBinding((DrawerLayout) rootView, bgImage, clNotData, drawerLayout,
          icFootPrint, ivAdd, ivAvatar, ivElf, ivMap, label, labelAddDistance, labelCapsule,
          labelImageCount, myTitleBar, recyclerView, rlBottom, rlCapsule, rlImageCount, rlLand,
          rlTop, textView, tvAddDistance, tvCityCount, tvHopeCount, tvImageCount, tvLandCount,
          tvNow, tvSumDistance, vBackHome);
    }
    // id still holds the lookup that failed. Its resource name has the form package:id/entry, for
    // example "com.jalvelix.hope:id/tv_now", so the message points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the exception carries the id name, a layout edit that drops or renames any of these
    // ids fails the first time this screen is bound, not later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
