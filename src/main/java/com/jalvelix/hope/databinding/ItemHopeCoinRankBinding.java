/*
 * Wraps the item_hope_coin_rank layout, a RelativeLayout row, in a typed holder. Each inflate
 * overload inflates the layout and passes the root to bind. bind finds eight children by id: the
 * left frame, a circular avatar, a crown icon, the right column, date, name, rank and wealth text.
 * It returns the instance only if all eight are present. Callers then fill the row through the
 * final fields, and getRoot() returns the RelativeLayout.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is fixed at construction and is non-null, which bind guarantees before calling the
 * private constructor.
 */
public final class ItemHopeCoinRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flLeft;

  /**
   * The avatar is a CircleImageView from the hdodenhof circleimageview library, so the view under
   * iv_avatar must be of that type.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * The rank text is the app's own HksztTextView type, not a plain TextView, so the view under
   * tv_rank must be that widget.
   */
  @NonNull
  public final HksztTextView tvRank;

  @NonNull
  public final TextView tvWealth;

  private ItemHopeCoinRankBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flLeft,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCrown, @NonNull LinearLayout llRight,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull HksztTextView tvRank,
      @NonNull TextView tvWealth) {
    this.rootView = rootView;
    this.flLeft = flLeft;
    this.ivAvatar = ivAvatar;
    this.ivCrown = ivCrown;
    this.llRight = llRight;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvWealth = tvWealth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHopeCoinRankBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the row gets no parent layout
    // params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHopeCoinRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hope_coin_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHopeCoinRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The eight lookups run in field order, fl_left through tv_wealth, and each failure breaks
      // out at once; for example, a missing tv_date stops the search before tv_name, tv_rank and
      // tv_wealth are looked up.
      id = R.id.fl_left;
      FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      HksztTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_wealth;
      TextView tvWealth = ViewBindings.findChildViewById(rootView, id);
      if (tvWealth == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found; a different root type
      // throws ClassCastException here.
      return new ItemHopeCoinRankBinding((RelativeLayout) rootView, flLeft, ivAvatar, ivCrown,
          llRight, tvDate, tvName, tvRank, tvWealth);
    }
    // The missing id is turned into its resource name so the NullPointerException names the view,
    // for example the entry for iv_crown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
