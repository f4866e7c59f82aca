/*
 * Holds typed references to the views of the activity_camp_light layout, so callers reach them
 * through fields instead of repeated id lookups. Either inflate overload turns the layout into a
 * view tree and hands its root to bind. bind looks up every required id under that root in a fixed
 * order, and builds the binding only if all of them are found; otherwise it throws, naming the
 * first id that failed. The root must be a DrawerLayout, and it is exposed both through getRoot
 * and through the drawerLayout field. The userCard field wraps an included sub-layout in its own
 * ItemChooseUserCardBinding instead of holding a plain view.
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
import com.jalvelix.hope.ui.camp.customView.LightVoiceLeaveMsgView;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;

/**
 * Instances come only from bind, since the constructor is private; every field is final, so the
 * references are fixed once bound and stay tied to the single inflated tree they were found in.
 */
public final class ActivityCampLightBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as drawerLayout because
   * bind casts rootView to fill both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LineNextView btnNotData;

  @NonNull
  public final FrameLayout cardAnimate;

  /**
   * Not looked up by id: bind fills it with the root view cast to DrawerLayout, so this field and
   * getRoot return the same view.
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
  public final ImageView ivLightMe;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivQa;

  @NonNull
  public final ImageView leftCircle;

  @NonNull
  public final LinearLayout llLightCenter;

  @NonNull
  public final LinearLayout llMyLeave;

  @NonNull
  public final MyTitleBar myTitleBar;

  /**
   * Shares the LightVoiceLeaveMsgView type with selfLeave; the two are told apart only by their
   * ids, other_leave and self_leave.
   */
  @NonNull
  public final LightVoiceLeaveMsgView otherLeave;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LightVoiceLeaveMsgView selfLeave;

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
  public final AppCompatTextView tvLightMeCount;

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
   * Holds a binding rather than a view: bind finds the view with id user_card and passes it to
   * ItemChooseUserCardBinding.bind, so the card's children are reached through that object's own
   * fields.
   */
  @NonNull
  public final ItemChooseUserCardBinding userCard;

  @NonNull
  public final ImageView viewFilter;

  @NonNull
  public final FrameLayout viewLight;

  @NonNull
  public final FrameLayout viewLightMe;

  @NonNull
  public final ConstraintLayout viewNoData;

  /**
   * Takes one argument per field, in the same order as the field declarations, with drawerLayout
   * being the root itself; only bind calls it, and only after every looked-up view has been
   * checked for null.
   */
  private ActivityCampLightBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull LineNextView btnNotData,
      @NonNull FrameLayout cardAnimate, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout flBottom, @NonNull FrameLayout flMyLeave, @NonNull ImageView ivBeforeUser,
      @NonNull ImageView ivHeart, @NonNull ImageView ivLightHeart, @NonNull ImageView ivLightMe,
      @NonNull ImageView ivNoData, @NonNull ImageView ivQa, @NonNull ImageView leftCircle,
      @NonNull LinearLayout llLightCenter, @NonNull LinearLayout llMyLeave,
      @NonNull MyTitleBar myTitleBar, @NonNull LightVoiceLeaveMsgView otherLeave,
      @NonNull RecyclerView recycler, @NonNull LightVoiceLeaveMsgView selfLeave,
      @NonNull TextView tvBottom, @NonNull AppCompatTextView tvDownTime,
      @NonNull AppCompatTextView tvIndex, @NonNull TextView tvLight,
      @NonNull TextView tvLightCenter, @NonNull AppCompatTextView tvLightMeCount,
      @NonNull TextView tvMyLeave, @NonNull AppCompatTextView tvMyLeaveCount,
      @NonNull AppCompatTextView tvMyLeaveTime, @NonNull TextView tvNoData,
      @NonNull TextView tvNoDataRemind, @NonNull ItemChooseUserCardBinding userCard,
      @NonNull ImageView viewFilter, @NonNull FrameLayout viewLight,
      @NonNull FrameLayout viewLightMe, @NonNull ConstraintLayout viewNoData) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnNotData = btnNotData;
    this.cardAnimate = cardAnimate;
    this.drawerLayout = drawerLayout;
    this.flBottom = flBottom;
    this.flMyLeave = flMyLeave;
    this.ivBeforeUser = ivBeforeUser;
    this.ivHeart = ivHeart;
    this.ivLightHeart = ivLightHeart;
    this.ivLightMe = ivLightMe;
    this.ivNoData = ivNoData;
    this.ivQa = ivQa;
    this.leftCircle = leftCircle;
    this.llLightCenter = llLightCenter;
    this.llMyLeave = llMyLeave;
    this.myTitleBar = myTitleBar;
    this.otherLeave = otherLeave;
    this.recycler = recycler;
    this.selfLeave = selfLeave;
    this.tvBottom = tvBottom;
    this.tvDownTime = tvDownTime;
    this.tvIndex = tvIndex;
    this.tvLight = tvLight;
    this.tvLightCenter = tvLightCenter;
    this.tvLightMeCount = tvLightMeCount;
    this.tvMyLeave = tvMyLeave;
    this.tvMyLeaveCount = tvMyLeaveCount;
    this.tvMyLeaveTime = tvMyLeaveTime;
    this.tvNoData = tvNoData;
    this.tvNoDataRemind = tvNoDataRemind;
    this.userCard = userCard;
    this.viewFilter = viewFilter;
    this.viewLight = viewLight;
    this.viewLightMe = viewLightMe;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returning the DrawerLayout rather than a plain View lets callers use drawer operations on
    // the root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityCampLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and is
    // left detached; the caller must attach it, for example through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true: a given parent still
    // supplies layout parameters for the root, and attaching happens separately below, so inflate
    // returns the new root instead of the parent.
    View root = inflater.inflate(R.layout.activity_camp_light, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so if an id is missing the root has already been added to the
    // parent by the time bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityCampLightBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried when a break jumps
    // past the return; that is the id reported as missing.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and falling
    // through to the exception. Because the lookups run in a fixed order, only the first missing
    // id is reported: if both bottom_view and recycler are absent, the message names bottom_view.
    missingId: {
      // The id is assigned before each search so the error path below knows which lookup failed.
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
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

      // The root itself serves as drawerLayout. If the layout's root is some other type, this cast
      // throws ClassCastException rather than the NullPointerException below, and it happens only
      // after the first three ids are found.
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

      id = R.id.iv_light_me;
      ImageView ivLightMe = ViewBindings.findChildViewById(rootView, id);
      if (ivLightMe == null) {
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

      id = R.id.left_circle;
      ImageView leftCircle = ViewBindings.findChildViewById(rootView, id);
      if (leftCircle == null) {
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

      id = R.id.other_leave;
      LightVoiceLeaveMsgView otherLeave = ViewBindings.findChildViewById(rootView, id);
      if (otherLeave == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.self_leave;
      LightVoiceLeaveMsgView selfLeave = ViewBindings.findChildViewById(rootView, id);
      if (selfLeave == null) {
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

      id = R.id.tv_light_me_count;
      AppCompatTextView tvLightMeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLightMeCount == null) {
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
      // Looked up as a plain View because only its subtree matters here; a missing user_card is
      // reported like any other id.
      View userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }
      // Wraps the included view so its children get a binding of their own; this runs before
      // view_filter and the later ids are checked.
      ItemChooseUserCardBinding binduserCard = ItemChooseUserCardBinding.bind(userCard);

      id = R.id.view_filter;
      ImageView viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.view_light;
      FrameLayout viewLight = ViewBindings.findChildViewById(rootView, id);
      if (viewLight == null) {
        break missingId;
      }

      id = R.id.view_light_me;
      FrameLayout viewLightMe = ViewBindings.findChildViewById(rootView, id);
      if (viewLightMe == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      ConstraintLayout viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }

      // rootView is cast again here for the root field, so root and drawerLayout end up
      // referencing the same DrawerLayout.
      return new ActivityCampLightBinding((DrawerLayout) rootView, bottomView, btnNotData,
          cardAnimate, drawerLayout, flBottom, flMyLeave, ivBeforeUser, ivHeart, ivLightHeart,
          ivLightMe, ivNoData, ivQa, leftCircle, llLightCenter, llMyLeave, myTitleBar, otherLeave,
          recycler, selfLeave, tvBottom, tvDownTime, tvIndex, tvLight, tvLightCenter, tvLightMeCount,
          tvMyLeave, tvMyLeaveCount, tvMyLeaveTime, tvNoData, tvNoDataRemind, binduserCard,
          viewFilter, viewLight, viewLightMe, viewNoData);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/name, so the message names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix; for example, a missing tv_index gives a
    // message ending in id/tv_index.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
