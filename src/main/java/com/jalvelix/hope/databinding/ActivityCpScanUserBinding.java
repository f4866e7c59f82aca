/*
 * Gives typed access to the activity_cp_scan_user layout, whose root is a DrawerLayout, through
 * fields for nineteen child views plus the root. Both inflate overloads create the root and
 * delegate to bind, which can also take a root inflated elsewhere. bind finds the children by ID
 * in a fixed order and throws a NullPointerException naming the first one that is absent;
 * otherwise it passes everything to the private constructor. The root is reachable two ways,
 * through getRoot and through the public drawerLayout field, and both refer to the same object.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.BlurringView;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityCpScanUserBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final BlurringView blurView;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root rather than by an ID
   * lookup, so it can never be the view reported as missing.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView findView;

  @NonNull
  public final FrameLayout flUser;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivLoadView;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final LineNextView nextBack;

  @NonNull
  public final ConstraintLayout notData;

  @NonNull
  public final RecyclerView recyclerBottom;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final RecyclerView recyclerTop2;

  @NonNull
  public final RelativeLayout rlLoadView;

  @NonNull
  public final AppCompatTextView tvDown;

  @NonNull
  public final TextView tvKeyWord;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final AppCompatTextView tvUserCount;

  private ActivityCpScanUserBinding(@NonNull DrawerLayout rootView, @NonNull ImageView bgView,
      @NonNull BlurringView blurView, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView findView, @NonNull FrameLayout flUser, @NonNull ImageView ivElf,
      @NonNull ImageView ivLoadView, @NonNull ImageView ivShadow,
      @NonNull MyTitleBar myTitleBar, @NonNull LineNextView nextBack,
      @NonNull ConstraintLayout notData, @NonNull RecyclerView recyclerBottom,
      @NonNull RecyclerView recyclerTop, @NonNull RecyclerView recyclerTop2,
      @NonNull RelativeLayout rlLoadView, @NonNull AppCompatTextView tvDown,
      @NonNull TextView tvKeyWord, @NonNull TextView tvNoData, @NonNull TextView tvTopTip,
      @NonNull AppCompatTextView tvUserCount) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.blurView = blurView;
    this.drawerLayout = drawerLayout;
    this.findView = findView;
    this.flUser = flUser;
    this.ivElf = ivElf;
    this.ivLoadView = ivLoadView;
    this.ivShadow = ivShadow;
    this.myTitleBar = myTitleBar;
    this.nextBack = nextBack;
    this.notData = notData;
    this.recyclerBottom = recyclerBottom;
    this.recyclerTop = recyclerTop;
    this.recyclerTop2 = recyclerTop2;
    this.rlLoadView = rlLoadView;
    this.tvDown = tvDown;
    this.tvKeyWord = tvKeyWord;
    this.tvNoData = tvNoData;
    this.tvTopTip = tvTopTip;
    this.tvUserCount = tvUserCount;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpScanUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is responsible for attaching getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpScanUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because, with true, LayoutInflater returns the parent and bind
    // would search the parent instead of the DrawerLayout. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_cp_scan_user, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpScanUserBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // findChildViewById looks only at rootView's children and their descendants. A root that is
    // not a ViewGroup therefore fails the first lookup, and bg_view is the ID reported.
    missingId: {
      id = R.id.bg_view;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.blur_view;
      BlurringView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      // The drawer is the root itself, which findChildViewById would never return, so it is taken
      // by a cast. The cast runs after bg_view and blur_view are found. A root of another type
      // that contains those two views throws ClassCastException here, before the remaining
      // seventeen lookups.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.find_view;
      TextView findView = ViewBindings.findChildViewById(rootView, id);
      if (findView == null) {
        break missingId;
      }

      id = R.id.fl_user;
      FrameLayout flUser = ViewBindings.findChildViewById(rootView, id);
      if (flUser == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.iv_load_view;
      ImageView ivLoadView = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadView == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.my_title_bar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.next_back;
      LineNextView nextBack = ViewBindings.findChildViewById(rootView, id);
      if (nextBack == null) {
        break missingId;
      }

      id = R.id.not_data;
      ConstraintLayout notData = ViewBindings.findChildViewById(rootView, id);
      if (notData == null) {
        break missingId;
      }

      id = R.id.recycler_bottom;
      RecyclerView recyclerBottom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBottom == null) {
        break missingId;
      }

      id = R.id.recycler_top;
      RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop == null) {
        break missingId;
      }

      // Three fields are RecyclerView and are told apart only by ID. If the layout swaps
      // recycler_top and recycler_top_2, the fields swap silently and no error is raised.
      id = R.id.recycler_top_2;
      RecyclerView recyclerTop2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop2 == null) {
        break missingId;
      }

      id = R.id.rl_load_view;
      RelativeLayout rlLoadView = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadView == null) {
        break missingId;
      }

      id = R.id.tv_down;
      AppCompatTextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_key_word;
      TextView tvKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWord == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      AppCompatTextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail at this point, because the cast to DrawerLayout
      // above has already succeeded on the same object.
      return new ActivityCpScanUserBinding((DrawerLayout) rootView, bgView, blurView, drawerLayout,
          findView, flUser, ivElf, ivLoadView, ivShadow, myTitleBar, nextBack, notData,
          recyclerBottom, recyclerTop, recyclerTop2, rlLoadView, tvDown, tvKeyWord, tvNoData,
          tvTopTip, tvUserCount);
    }
    // id holds the ID whose lookup failed. For example, if every view through next_back exists but
    // not_data is absent, the message names not_data, and recycler_bottom and all later IDs are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
