/*
 * Binds the activity_cp_light_user layout, whose root is a DrawerLayout, and keeps typed
 * references to its children as final fields. Every inflate path ends in bind. bind resolves the
 * ids in a fixed order, exposes the root itself as drawerLayout, and wraps the user_card view in a
 * nested ItemChooseUserCardBinding. If any lookup fails, bind throws a NullPointerException naming
 * that id, so no partly filled instance is ever returned.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityCpLightUserBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final LineNextView btnNotData;

  @NonNull
  public final FrameLayout cardAnimate;

  /**
   * Refers to the root view itself, not a child. bind fills it by casting rootView, not by an id
   * lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flMyLeave;

  @NonNull
  public final ImageView ivBeforeUser;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivLightHeart;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivQa;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llLightCenter;

  @NonNull
  public final LinearLayout llMyLeave;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final AppCompatTextView tvDownTime;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvLightCenter;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMyLeave;

  @NonNull
  public final AppCompatTextView tvMyLeaveCount;

  @NonNull
  public final AppCompatTextView tvMyLeaveTime;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoDataRemind;

  /**
   * Holds a binding built over the view found under user_card, not the view itself. The card's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final ItemChooseUserCardBinding userCard;

  @NonNull
  public final FrameLayout viewLight;

  @NonNull
  public final ConstraintLayout viewNoData;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   * The constructor only stores the references.
   */
  private ActivityCpLightUserBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull TextView btnBack,
      @NonNull LineNextView btnNotData, @NonNull FrameLayout cardAnimate,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flBottom,
      @NonNull FrameLayout flMyLeave, @NonNull ImageView ivBeforeUser,
      @NonNull ImageView ivHeart, @NonNull ImageView ivLightHeart, @NonNull ImageView ivNoData,
      @NonNull ImageView ivQa, @NonNull ImageView ivScan, @NonNull LinearLayout llLightCenter,
      @NonNull LinearLayout llMyLeave, @NonNull MyTitleBar myTitleBar,
      @NonNull RecyclerView recycler, @NonNull TextView tvBottom,
      @NonNull AppCompatTextView tvDownTime, @NonNull AppCompatTextView tvIndex,
      @NonNull TextView tvLight, @NonNull TextView tvLightCenter, @NonNull TextView tvLikeCount,
      @NonNull TextView tvMyLeave, @NonNull AppCompatTextView tvMyLeaveCount,
      @NonNull AppCompatTextView tvMyLeaveTime, @NonNull TextView tvNoData,
      @NonNull TextView tvNoDataRemind, @NonNull ItemChooseUserCardBinding userCard,
      @NonNull FrameLayout viewLight, @NonNull ConstraintLayout viewNoData) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnBack = btnBack;
    this.btnNotData = btnNotData;
    this.cardAnimate = cardAnimate;
    this.drawerLayout = drawerLayout;
    this.flBottom = flBottom;
    this.flMyLeave = flMyLeave;
    this.ivBeforeUser = ivBeforeUser;
    this.ivHeart = ivHeart;
    this.ivLightHeart = ivLightHeart;
    this.ivNoData = ivNoData;
    this.ivQa = ivQa;
    this.ivScan = ivScan;
    this.llLightCenter = llLightCenter;
    this.llMyLeave = llMyLeave;
    this.myTitleBar = myTitleBar;
    this.recycler = recycler;
    this.tvBottom = tvBottom;
    this.tvDownTime = tvDownTime;
    this.tvIndex = tvIndex;
    this.tvLight = tvLight;
    this.tvLightCenter = tvLightCenter;
    this.tvLikeCount = tvLikeCount;
    this.tvMyLeave = tvMyLeave;
    this.tvMyLeaveCount = tvMyLeaveCount;
    this.tvMyLeaveTime = tvMyLeaveTime;
    this.tvNoData = tvNoData;
    this.tvNoDataRemind = tvNoDataRemind;
    this.userCard = userCard;
    this.viewLight = viewLight;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpLightUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpLightUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so parent only supplies layout params. The
    // explicit add below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cp_light_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing any required id fails at inflation time,
    // not on first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityCpLightUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below with id still set. Lookups run in alphabetical order of id, and only the first
    // missing one is reported. For example, if iv_heart and tv_bottom were both absent, the
    // message names iv_heart and tv_bottom is never looked up.
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_not_data;
      LineNextView btnNotData = ViewBindings.findChildViewById(rootView, id);
      if (btnNotData == null) {
        break missingId;
      }

      id = R.id.card_animate;
      FrameLayout cardAnimate = ViewBindings.findChildViewById(rootView, id);
      if (cardAnimate == null) {
        break missingId;
      }

      // The root itself is the drawer, so it is cast, not looked up. A root of any other type
      // throws ClassCastException here, before fl_bottom and the later ids are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_my_leave;
      FrameLayout flMyLeave = ViewBindings.findChildViewById(rootView, id);
      if (flMyLeave == null) {
        break missingId;
      }

      id = R.id.iv_before_user;
      ImageView ivBeforeUser = ViewBindings.findChildViewById(rootView, id);
      if (ivBeforeUser == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_light_heart;
      ImageView ivLightHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivLightHeart == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_qa;
      ImageView ivQa = ViewBindings.findChildViewById(rootView, id);
      if (ivQa == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_light_center;
      LinearLayout llLightCenter = ViewBindings.findChildViewById(rootView, id);
      if (llLightCenter == null) {
        break missingId;
      }

      id = R.id.ll_my_leave;
      LinearLayout llMyLeave = ViewBindings.findChildViewById(rootView, id);
      if (llMyLeave == null) {
        break missingId;
      }

      id = R.id.my_title_bar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      // findChildViewById returns the generic type the caller asks for. A view under this id whose
      // class is not RecyclerView fails at this assignment with ClassCastException rather than
      // returning null.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_down_time;
      AppCompatTextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.tv_index;
      AppCompatTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_light_center;
      TextView tvLightCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvLightCenter == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_my_leave;
      TextView tvMyLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLeave == null) {
        break missingId;
      }

      id = R.id.tv_my_leave_count;
      AppCompatTextView tvMyLeaveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLeaveCount == null) {
        break missingId;
      }

      id = R.id.tv_my_leave_time;
      AppCompatTextView tvMyLeaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLeaveTime == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_data_remind;
      TextView tvNoDataRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataRemind == null) {
        break missingId;
      }

      id = R.id.user_card;
      // Fetched as a plain View because it is wrapped just below. A missing card still reports
      // user_card by name, like any other view.
      View userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind is never given null. The resulting
      // binding, not the raw view, is what gets stored.
      ItemChooseUserCardBinding binding_userCard = ItemChooseUserCardBinding.bind(userCard);

      id = R.id.view_light;
      FrameLayout viewLight = ViewBindings.findChildViewById(rootView, id);
      if (viewLight == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      ConstraintLayout viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }

      // rootView and drawerLayout both receive the same object, so getRoot() and the drawerLayout
      // field refer to one view.
      return new ActivityCpLightUserBinding((DrawerLayout) rootView, bottomView, btnBack,
          btnNotData, cardAnimate, drawerLayout, flBottom, flMyLeave, ivBeforeUser, ivHeart,
          ivLightHeart, ivNoData, ivQa, ivScan, llLightCenter, llMyLeave, myTitleBar, recycler,
          tvBottom, tvDownTime, tvIndex, tvLight, tvLightCenter, tvLikeCount, tvMyLeave,
          tvMyLeaveCount, tvMyLeaveTime, tvNoData, tvNoDataRemind, binding_userCard, viewLight,
          viewNoData);
    }
    // Reached only through a break. getResourceName turns the int id into the full name, such as
    // com.jalvelix.hope:id/tv_index, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
