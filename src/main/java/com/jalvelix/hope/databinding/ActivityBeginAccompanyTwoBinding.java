/*
 * Gives typed access to the views of the activity_begin_accompany_two layout through public final
 * fields, including a RecyclerView, a SeekBar and a nested LayoutMainRightBinding. Either inflate
 * overload inflates the layout and passes its root to bind. bind performs 24 ID lookups in field
 * order, takes the root itself as drawerLayout, and builds the binding only if every lookup
 * succeeds. The first missing view stops the process with an exception that names it. The root
 * must be a DrawerLayout.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LeafButton;
import com.jalvelix.hope.widght.MyTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityBeginAccompanyTwoBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; returned by getRoot with its concrete DrawerLayout type.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LeafButton btnJoin;

  @NonNull
  public final Space centerScan;

  @NonNull
  public final ConstraintLayout clIsPay;

  /**
   * Holds the root view, not a child; it is the only field that bind does not find by ID.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flNoPay;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBottomImage;

  @NonNull
  public final ImageView ivBoy;

  @NonNull
  public final ImageView ivGirl;

  @NonNull
  public final ImageView ivHopeClub;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Holds the nested binding wrapping the layout_main_right child, not the child View itself.
   */
  @NonNull
  public final LayoutMainRightBinding layoutMainRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceGirl;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvCharm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHopers;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SeekBar voiceSeekBar;

  /**
   * Reached only from bind once all lookups have succeeded, so callers may rely on every field
   * being non-null.
   */
  private ActivityBeginAccompanyTwoBinding(@NonNull DrawerLayout rootView,
      @NonNull LeafButton btnJoin, @NonNull Space centerScan, @NonNull ConstraintLayout clIsPay,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flNoPay, @NonNull ImageView ivArrow,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBottomImage, @NonNull ImageView ivBoy,
      @NonNull ImageView ivGirl, @NonNull ImageView ivHopeClub, @NonNull ImageView ivPlay,
      @NonNull LayoutMainRightBinding layoutMainRight, @NonNull RecyclerView recyclerView,
      @NonNull Space spaceBottom, @NonNull Space spaceGirl, @NonNull MyTitleBar titleBar,
      @NonNull Space topSpace, @NonNull TextView tvCharm, @NonNull TextView tvCount,
      @NonNull TextView tvHopers, @NonNull TextView tvLabel, @NonNull TextView tvPlayTime,
      @NonNull TextView tvTime, @NonNull SeekBar voiceSeekBar) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.centerScan = centerScan;
    this.clIsPay = clIsPay;
    this.drawerLayout = drawerLayout;
    this.flNoPay = flNoPay;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivBottomImage = ivBottomImage;
    this.ivBoy = ivBoy;
    this.ivGirl = ivGirl;
    this.ivHopeClub = ivHopeClub;
    this.ivPlay = ivPlay;
    this.layoutMainRight = layoutMainRight;
    this.recyclerView = recyclerView;
    this.spaceBottom = spaceBottom;
    this.spaceGirl = spaceGirl;
    this.titleBar = titleBar;
    this.topSpace = topSpace;
    this.tvCharm = tvCharm;
    this.tvCount = tvCount;
    this.tvHopers = tvHopers;
    this.tvLabel = tvLabel;
    this.tvPlayTime = tvPlayTime;
    this.tvTime = tvTime;
    this.voiceSeekBar = voiceSeekBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeginAccompanyTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeginAccompanyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return parent instead of the
    // inflated view that bind expects. Passing parent still lets the root pick up that container's
    // layout params.
    View root = inflater.inflate(R.layout.activity_begin_accompany_two, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeginAccompanyTwoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that finds its view falls through to the next. The first miss jumps past the
    // constructor call to the throw, and id then still holds the failing ID.
    missingId: {
      // id is set before each lookup so a failure can report exactly which view was absent.
      id = R.id.btn_join;
      LeafButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.center_scan;
      Space centerScan = ViewBindings.findChildViewById(rootView, id);
      if (centerScan == null) {
        break missingId;
      }

      id = R.id.cl_is_pay;
      ConstraintLayout clIsPay = ViewBindings.findChildViewById(rootView, id);
      if (clIsPay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a DrawerLayout. Because it comes after the
      // btn_join, center_scan and cl_is_pay lookups, a missing one of those is reported as a
      // missing view first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_no_pay;
      FrameLayout flNoPay = ViewBindings.findChildViewById(rootView, id);
      if (flNoPay == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bottom_image;
      ImageView ivBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomImage == null) {
        break missingId;
      }

      id = R.id.iv_boy;
      ImageView ivBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivBoy == null) {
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
      // Fetched as a plain View and then handed to LayoutMainRightBinding.bind, which binds that
      // subtree's own children.
      View layoutMainRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainRight == null) {
        break missingId;
      }
      LayoutMainRightBinding binding_layoutMainRight = LayoutMainRightBinding.bind(layoutMainRight);

      id = R.id.recycler_view;
      // Only the view reference is captured here; no adapter or layout manager is set in this
      // class.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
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

      id = R.id.tv_charm;
      TextView tvCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvCharm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_hopers;
      TextView tvHopers = ViewBindings.findChildViewById(rootView, id);
      if (tvHopers == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.voice_seek_bar;
      // Last lookup in field order, so it is checked only after the 23 earlier views were all
      // found.
      SeekBar voiceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (voiceSeekBar == null) {
        break missingId;
      }

      // rootView is cast again and passed as both the private root and the public drawerLayout.
      return new ActivityBeginAccompanyTwoBinding((DrawerLayout) rootView, btnJoin, centerScan,
          clIsPay, drawerLayout, flNoPay, ivArrow, ivAvatar, ivBottomImage, ivBoy, ivGirl,
          ivHopeClub, ivPlay, binding_layoutMainRight, recyclerView, spaceBottom, spaceGirl,
          titleBar, topSpace, tvCharm, tvCount, tvHopers, tvLabel, tvPlayTime, tvTime,
          voiceSeekBar);
    }
    // getResourceName expands the failing ID into its full resource name for the message. For
    // example, if tv_charm and tv_time are both missing, only tv_charm is reported, because its
    // lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
