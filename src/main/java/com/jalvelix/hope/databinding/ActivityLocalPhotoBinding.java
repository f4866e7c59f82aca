/*
 * Gives typed, non-null access to every view in the local photo screen layout, so callers do not
 * repeat ID lookups. Both inflate overloads inflate the layout and hand the new root to bind. A
 * caller with an already inflated root can call bind directly. bind looks up each required child
 * by ID in a fixed order and either builds the binding or throws, naming the first ID it could not
 * find. The root is a DrawerLayout and is exposed both through getRoot and through the public
 * drawerLayout field.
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
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityLocalPhotoBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NestedScrollView haveData;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RelativeLayout notData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlNotDataCenter;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  /**
   * Holds an ImageView despite its prefix, so callers must use image APIs on it, not text APIs.
   */
  @NonNull
  public final ImageView tvCamera;

  @NonNull
  public final TextView tvHourMinute;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRemind2;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to build an instance and every field has passed its null
   * check first.
   */
  private ActivityLocalPhotoBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull NestedScrollView haveData,
      @NonNull ImageView ivAdd, @NonNull RelativeLayout notData, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlNotDataCenter, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvAddress, @NonNull ImageView tvCamera, @NonNull TextView tvHourMinute,
      @NonNull TextView tvLabel, @NonNull TextView tvLocation, @NonNull TextView tvRemind,
      @NonNull TextView tvRemind2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.haveData = haveData;
    this.ivAdd = ivAdd;
    this.notData = notData;
    this.recycler = recycler;
    this.rlNotDataCenter = rlNotDataCenter;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCamera = tvCamera;
    this.tvHourMinute = tvHourMinute;
    this.tvLabel = tvLabel;
    this.tvLocation = tvLocation;
    this.tvRemind = tvRemind;
    this.tvRemind2 = tvRemind2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_local_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalPhotoBinding bind(@NonNull View rootView) {
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    // Declared outside the block so that after a break it still holds the ID whose lookup returned
    // null.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; the block is only
    // left normally through the return. For example, if have_data is found but iv_add is not, id
    // equals R.id.iv_add at the break and the message names iv_add.
    missingId: {
      id = R.id.have_data;
      NestedScrollView haveData = ViewBindings.findChildViewById(rootView, id);
      if (haveData == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.not_data;
      RelativeLayout notData = ViewBindings.findChildViewById(rootView, id);
      if (notData == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_not_data_center;
      RelativeLayout rlNotDataCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlNotDataCenter == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      ImageView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_hour_minute;
      TextView tvHourMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvHourMinute == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_remind_2;
      TextView tvRemind2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityLocalPhotoBinding((DrawerLayout) rootView, drawerLayout, haveData, ivAdd,
          notData, recycler, rlNotDataCenter, titleBar, tvAddress, tvCamera, tvHourMinute, tvLabel,
          tvLocation, tvRemind, tvRemind2, tvTime);
    }
    // getResourceName turns the int ID into its full resource name, so the exception message is
    // readable; lookups after the first missing one are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
