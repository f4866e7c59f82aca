/*
 * Turns the activity_h_l_list layout into typed references to fourteen of its views. inflate
 * builds the tree from R.layout.activity_h_l_list, optionally adds it to a parent, and passes the
 * inflated root to bind. bind looks up each child id in a fixed order, stops at the first one not
 * found, and throws NullPointerException naming that resource. Only when every lookup succeeds
 * does it build the binding. The root is cast to ConstraintLayout, so the layout's top element
 * must be one.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout;

public final class ActivityHLListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Typed only as View, so the lookup accepts a widget of any class carrying this id; the same
   * holds for clickFans, clickFriend and viewGuide.
   */
  @NonNull
  public final View clickCompanion;

  @NonNull
  public final View clickFans;

  @NonNull
  public final View clickFriend;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final Space spaceCircle;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final RoundAngleFrameLayout topRound;

  @NonNull
  public final TextView tvCompanionCount;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFriendCount;

  @NonNull
  public final View viewGuide;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityHLListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull View clickCompanion, @NonNull View clickFans,
      @NonNull View clickFriend, @NonNull ImageView ivType, @NonNull LinearLayout llClick,
      @NonNull Space spaceCircle, @NonNull MyTitleBar titleBar,
      @NonNull RoundAngleFrameLayout topRound, @NonNull TextView tvCompanionCount,
      @NonNull TextView tvFansCount, @NonNull TextView tvFriendCount, @NonNull View viewGuide,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.clickCompanion = clickCompanion;
    this.clickFans = clickFans;
    this.clickFriend = clickFriend;
    this.ivType = ivType;
    this.llClick = llClick;
    this.spaceCircle = spaceCircle;
    this.titleBar = titleBar;
    this.topRound = topRound;
    this.tvCompanionCount = tvCompanionCount;
    this.tvFansCount = tvFansCount;
    this.tvFriendCount = tvFriendCount;
    this.viewGuide = viewGuide;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHLListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHLListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand means bind always gets the
    // inflated root, which inflating with attach set to true would not return.
    View root = inflater.inflate(R.layout.activity_h_l_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHLListBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves its id in id and breaks out of this labeled block. If both
    // click_fans and tv_friend_count were absent, the message would name click_fans, because it is
    // looked up first.
    missingId: {
      id = R.id.cl_top;
      // findChildViewById is generic, so assigning its result inserts a cast. A view with this id
      // but of another class throws ClassCastException here rather than returning null.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.click_companion;
      View clickCompanion = ViewBindings.findChildViewById(rootView, id);
      if (clickCompanion == null) {
        break missingId;
      }

      id = R.id.click_fans;
      View clickFans = ViewBindings.findChildViewById(rootView, id);
      if (clickFans == null) {
        break missingId;
      }

      id = R.id.click_friend;
      View clickFriend = ViewBindings.findChildViewById(rootView, id);
      if (clickFriend == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.space_circle;
      Space spaceCircle = ViewBindings.findChildViewById(rootView, id);
      if (spaceCircle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_round;
      RoundAngleFrameLayout topRound = ViewBindings.findChildViewById(rootView, id);
      if (topRound == null) {
        break missingId;
      }

      id = R.id.tv_companion_count;
      TextView tvCompanionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanionCount == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_friend_count;
      TextView tvFriendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendCount == null) {
        break missingId;
      }

      id = R.id.view_guide;
      View viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is of another type.
      return new ActivityHLListBinding((ConstraintLayout) rootView, clTop, clickCompanion,
          clickFans, clickFriend, ivType, llClick, spaceCircle, titleBar, topRound,
          tvCompanionCount, tvFansCount, tvFriendCount, viewGuide, viewPager2);
    }
    // getResourceName gives the id in package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
