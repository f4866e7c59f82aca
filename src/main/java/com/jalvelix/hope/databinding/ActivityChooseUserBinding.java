/*
 * Wraps the user-choosing layout, whose DrawerLayout root doubles as the drawerLayout field, and
 * exposes thirteen more child views found by id: a RecyclerView, a ViewPager, a title bar, several
 * text and image views and a LineNextView. Both inflate overloads end in bind, which casts the
 * root first, then resolves each child in a fixed order, building the instance only if every
 * lookup succeeds. A missing child stops the lookups at that point and raises a
 * NullPointerException naming its resource id. The instance holds view references only and keeps
 * no other state.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityChooseUserBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up by id; bind assigns the cast root here, so it is always the same view as
   * getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flMyLeave;

  @NonNull
  public final ImageView ivNotData;

  @NonNull
  public final ImageView ivQa;

  @NonNull
  public final LinearLayout llMyLeave;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvMyLeave;

  @NonNull
  public final TextView tvMyLeaveCount;

  @NonNull
  public final TextView tvMyLeaveTime;

  /**
   * Typed as LineNextView, not TextView, so the tv_not_data id in the layout must refer to that
   * view type.
   */
  @NonNull
  public final LineNextView tvNotData;

  @NonNull
  public final TextView tvOtherLeave;

  @NonNull
  public final ViewPager viewPager;

  private ActivityChooseUserBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flMyLeave,
      @NonNull ImageView ivNotData, @NonNull ImageView ivQa, @NonNull LinearLayout llMyLeave,
      @NonNull MyTitleBar myTitleBar, @NonNull RecyclerView recycler, @NonNull TextView tvIndex,
      @NonNull TextView tvMyLeave, @NonNull TextView tvMyLeaveCount, @NonNull TextView tvMyLeaveTime,
      @NonNull LineNextView tvNotData, @NonNull TextView tvOtherLeave, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flMyLeave = flMyLeave;
    this.ivNotData = ivNotData;
    this.ivQa = ivQa;
    this.llMyLeave = llMyLeave;
    this.myTitleBar = myTitleBar;
    this.recycler = recycler;
    this.tvIndex = tvIndex;
    this.tvMyLeave = tvMyLeave;
    this.tvMyLeaveCount = tvMyLeaveCount;
    this.tvMyLeaveTime = tvMyLeaveTime;
    this.tvNotData = tvNotData;
    this.tvOtherLeave = tvOtherLeave;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView runs only when attachToParent is true,
    // and then parent must be non-null or a NullPointerException is thrown.
    View root = inflater.inflate(R.layout.activity_choose_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseUserBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException before any missing-id check.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // From here each id is assigned before its lookup, so a break leaves id at the failed one;
      // for example, with iv_qa missing, the error names iv_qa and the ten later ids are never
      // looked up.
      id = R.id.fl_my_leave;
      FrameLayout flMyLeave = ViewBindings.findChildViewById(rootView, id);
      if (flMyLeave == null) {
        break missingId;
      }

      id = R.id.iv_not_data;
      ImageView ivNotData = ViewBindings.findChildViewById(rootView, id);
      if (ivNotData == null) {
        break missingId;
      }

      id = R.id.iv_qa;
      ImageView ivQa = ViewBindings.findChildViewById(rootView, id);
      if (ivQa == null) {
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
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_my_leave;
      TextView tvMyLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLeave == null) {
        break missingId;
      }

      id = R.id.tv_my_leave_count;
      TextView tvMyLeaveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLeaveCount == null) {
        break missingId;
      }

      id = R.id.tv_my_leave_time;
      TextView tvMyLeaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLeaveTime == null) {
        break missingId;
      }

      id = R.id.tv_not_data;
      // A view found under this id that is not a LineNextView throws ClassCastException rather
      // than reaching the null check.
      LineNextView tvNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvNotData == null) {
        break missingId;
      }

      id = R.id.tv_other_leave;
      TextView tvOtherLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLeave == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as drawerLayout, so both fields point at one
      // DrawerLayout.
      return new ActivityChooseUserBinding((DrawerLayout) rootView, drawerLayout, flMyLeave,
          ivNotData, ivQa, llMyLeave, myTitleBar, recycler, tvIndex, tvMyLeave, tvMyLeaveCount,
          tvMyLeaveTime, tvNotData, tvOtherLeave, viewPager);
    }
    // getResourceName maps the failed id to its full resource name, so the message identifies
    // which of the thirteen lookups found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
