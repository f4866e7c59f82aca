/*
 * Gives typed access to the views of the activity_begin_accompany layout through public final
 * fields, so callers avoid repeated ID lookups. Either inflate overload inflates the layout and
 * hands its root to bind. bind looks up each required child by ID, wraps the layout_main_right
 * child in its own LayoutMainRightBinding, and passes everything to the private constructor. The
 * root must be a DrawerLayout. A binding object exists only when every lookup succeeds; otherwise
 * bind throws before anything is built.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ColorfulRingProgressView;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityBeginAccompanyBinding implements ViewBinding {
  /**
   * Same object as the drawerLayout field; kept privately so getRoot can return it typed as
   * DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView bgCenter;

  @NonNull
  public final LineNextView btnJoin;

  @NonNull
  public final Space centerScan;

  /**
   * Holds the root itself, not a child; bind fills it by casting rootView rather than by an ID
   * lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivBoy;

  @NonNull
  public final CircleImageView ivCenter;

  @NonNull
  public final ImageView ivGirl;

  @NonNull
  public final ImageView ivHopeClub;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Holds the nested binding rather than a raw View, so that layout's children are reached through
   * this object.
   */
  @NonNull
  public final LayoutMainRightBinding layoutMainRight;

  @NonNull
  public final ColorfulRingProgressView progress;

  @NonNull
  public final Space spaceGirl;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMePlay;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * null.
   */
  private ActivityBeginAccompanyBinding(@NonNull DrawerLayout rootView, @NonNull ImageView bgCenter,
      @NonNull LineNextView btnJoin, @NonNull Space centerScan, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView ivBoy, @NonNull CircleImageView ivCenter, @NonNull ImageView ivGirl,
      @NonNull ImageView ivHopeClub, @NonNull ImageView ivPlay,
      @NonNull LayoutMainRightBinding layoutMainRight, @NonNull ColorfulRingProgressView progress,
      @NonNull Space spaceGirl, @NonNull MyTitleBar titleBar, @NonNull Space topSpace,
      @NonNull TextView tvLabel, @NonNull TextView tvMePlay, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bgCenter = bgCenter;
    this.btnJoin = btnJoin;
    this.centerScan = centerScan;
    this.drawerLayout = drawerLayout;
    this.ivBoy = ivBoy;
    this.ivCenter = ivCenter;
    this.ivGirl = ivGirl;
    this.ivHopeClub = ivHopeClub;
    this.ivPlay = ivPlay;
    this.layoutMainRight = layoutMainRight;
    this.progress = progress;
    this.spaceGirl = spaceGirl;
    this.titleBar = titleBar;
    this.topSpace = topSpace;
    this.tvLabel = tvLabel;
    this.tvMePlay = tvMePlay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeginAccompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeginAccompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the inflated root, which bind needs,
    // rather than the parent. A non-null parent still supplies the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_begin_accompany, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeginAccompanyBinding bind(@NonNull View rootView) {
    int id;
    // Each found view falls through to the next lookup. Any miss breaks out of this labelled block
    // to the throw at the end, with id still holding the ID that failed.
    missingId: {
      // id is assigned before each lookup so that, on a miss, it names the view that was not
      // found.
      id = R.id.bg_center;
      ImageView bgCenter = ViewBindings.findChildViewById(rootView, id);
      if (bgCenter == null) {
        break missingId;
      }

      id = R.id.btn_join;
      LineNextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.center_scan;
      Space centerScan = ViewBindings.findChildViewById(rootView, id);
      if (centerScan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a DrawerLayout. It runs only after
      // bg_center, btn_join and center_scan were found, so a missing one of those is reported
      // first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_boy;
      ImageView ivBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivBoy == null) {
        break missingId;
      }

      id = R.id.iv_center;
      CircleImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_girl;
      ImageView ivGirl = ViewBindings.findChildViewById(rootView, id);
      if (ivGirl == null) {
        break missingId;
      }

      id = R.id.iv_hope_club;
      ImageView ivHopeClub = ViewBindings.findChildViewById(rootView, id);
      if (ivHopeClub == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layout_main_right;
      // Looked up as a plain View, then wrapped by LayoutMainRightBinding.bind, which handles that
      // view's own children.
      View layoutMainRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainRight == null) {
        break missingId;
      }
      LayoutMainRightBinding binding_layoutMainRight = LayoutMainRightBinding.bind(layoutMainRight);

      id = R.id.progress;
      ColorfulRingProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.space_girl;
      Space spaceGirl = ViewBindings.findChildViewById(rootView, id);
      if (spaceGirl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_space;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_me_play;
      TextView tvMePlay = ViewBindings.findChildViewById(rootView, id);
      if (tvMePlay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as drawerLayout.
      return new ActivityBeginAccompanyBinding((DrawerLayout) rootView, bgCenter, btnJoin,
          centerScan, drawerLayout, ivBoy, ivCenter, ivGirl, ivHopeClub, ivPlay,
          binding_layoutMainRight, progress, spaceGirl, titleBar, topSpace, tvLabel, tvMePlay,
          tvTime);
    }
    // getResourceName turns the failed ID into its full resource name for the message. Lookups run
    // in field order, so if both iv_boy and tv_time are missing, only iv_boy is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
