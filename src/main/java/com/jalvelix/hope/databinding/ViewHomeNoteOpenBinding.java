/*
 * Binds the views of the home-note layout to typed fields, so callers reach each view without
 * calling findViewById themselves. A caller either calls inflate, which builds the layout and
 * passes its root to bind, or calls bind directly on a root it already has. bind looks up every
 * required child by id in a fixed order, and stops at the first one that is absent by throwing an
 * exception that names that id. The finished binding holds only references to views that already
 * exist. It is immutable, and the root it wraps also serves as the llHaveHopeNotOpen field.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CapsuleMenuView;
import com.jalvelix.hope.widght.OneYearLine;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Each public field is final and non-null once construction succeeds, because bind refuses to
 * build an instance while any required view is missing.
 */
public final class ViewHomeNoteOpenBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, which getRoot returns; bind casts it to
   * ConstraintLayout, so a root of another type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHopeOrderStatus;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMoon;

  @NonNull
  public final ImageView ivSendGift;

  @NonNull
  public final ImageView ivShoppingCoupon;

  @NonNull
  public final ImageView ivShoppingStatus;

  @NonNull
  public final ImageView leafView;

  /**
   * Holds the same object as rootView, since bind fills it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout llHaveHopeNotOpen;

  @NonNull
  public final LinearLayout llIndexCount;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * The map widget is only referenced here; nothing in this class calls its lifecycle methods, so
   * the hosting screen has to drive it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final View maskBottom;

  @NonNull
  public final View maskCenter;

  @NonNull
  public final CapsuleMenuView menuDelete;

  @NonNull
  public final CapsuleMenuView menuPrivate;

  @NonNull
  public final CapsuleMenuView menuShare;

  @NonNull
  public final FrameLayout menuViewCoupon;

  @NonNull
  public final FrameLayout menuViewGift;

  @NonNull
  public final OneYearLine oneYearLine;

  @NonNull
  public final RelativeLayout rlDistanceTime;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final Space spaceBase;

  @NonNull
  public final Space spaceLocation;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDistanceTime;

  @NonNull
  public final TextView tvDistanceTimeMoon;

  @NonNull
  public final TextView tvHopeLetterStatus;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvShoppingCoupon;

  @NonNull
  public final FrameLayout viewBottomMenu;

  @NonNull
  public final View viewHopePoint;

  @NonNull
  public final TextView viewMapClick;

  @NonNull
  public final View viewMaskTop;

  @NonNull
  public final View viewMoodPoint;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null before it arrives.
   */
  private ViewHomeNoteOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHopeOrderStatus, @NonNull ImageView ivMenu, @NonNull ImageView ivMoon,
      @NonNull ImageView ivSendGift, @NonNull ImageView ivShoppingCoupon,
      @NonNull ImageView ivShoppingStatus, @NonNull ImageView leafView,
      @NonNull ConstraintLayout llHaveHopeNotOpen, @NonNull LinearLayout llIndexCount,
      @NonNull LinearLayout llMenu, @NonNull MapView mapView, @NonNull View maskBottom,
      @NonNull View maskCenter, @NonNull CapsuleMenuView menuDelete,
      @NonNull CapsuleMenuView menuPrivate, @NonNull CapsuleMenuView menuShare,
      @NonNull FrameLayout menuViewCoupon, @NonNull FrameLayout menuViewGift,
      @NonNull OneYearLine oneYearLine, @NonNull RelativeLayout rlDistanceTime,
      @NonNull RelativeLayout rlLocation, @NonNull Space spaceBase, @NonNull Space spaceLocation,
      @NonNull TextView tvCount, @NonNull TextView tvDistanceTime,
      @NonNull TextView tvDistanceTimeMoon, @NonNull TextView tvHopeLetterStatus,
      @NonNull TextView tvIndex, @NonNull TextView tvShoppingCoupon,
      @NonNull FrameLayout viewBottomMenu, @NonNull View viewHopePoint,
      @NonNull TextView viewMapClick, @NonNull View viewMaskTop, @NonNull View viewMoodPoint,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivHopeOrderStatus = ivHopeOrderStatus;
    this.ivMenu = ivMenu;
    this.ivMoon = ivMoon;
    this.ivSendGift = ivSendGift;
    this.ivShoppingCoupon = ivShoppingCoupon;
    this.ivShoppingStatus = ivShoppingStatus;
    this.leafView = leafView;
    this.llHaveHopeNotOpen = llHaveHopeNotOpen;
    this.llIndexCount = llIndexCount;
    this.llMenu = llMenu;
    this.mapView = mapView;
    this.maskBottom = maskBottom;
    this.maskCenter = maskCenter;
    this.menuDelete = menuDelete;
    this.menuPrivate = menuPrivate;
    this.menuShare = menuShare;
    this.menuViewCoupon = menuViewCoupon;
    this.menuViewGift = menuViewGift;
    this.oneYearLine = oneYearLine;
    this.rlDistanceTime = rlDistanceTime;
    this.rlLocation = rlLocation;
    this.spaceBase = spaceBase;
    this.spaceLocation = spaceLocation;
    this.tvCount = tvCount;
    this.tvDistanceTime = tvDistanceTime;
    this.tvDistanceTimeMoon = tvDistanceTimeMoon;
    this.tvHopeLetterStatus = tvHopeLetterStatus;
    this.tvIndex = tvIndex;
    this.tvShoppingCoupon = tvShoppingCoupon;
    this.viewBottomMenu = viewBottomMenu;
    this.viewHopePoint = viewHopePoint;
    this.viewMapClick = viewMapClick;
    this.viewMaskTop = viewMaskTop;
    this.viewMoodPoint = viewMoodPoint;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root unchanged, which is the view a screen passes to setContentView or
    // adds to its own hierarchy.
    return rootView;
  }

  @NonNull
  public static ViewHomeNoteOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_* attributes against,
    // so a caller wanting those applied should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeNoteOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets matching layout params, with
    // attaching always left off; attaching happens on the next lines when asked for.
    View root = inflater.inflate(R.layout.view_home_note_open, parent, false);
    if (attachToParent) {
      // Callers passing true must also supply a parent, because the root is added to it directly.
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view is reported even when the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewHomeNoteOpenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break out of the block the error
    // path knows exactly which view was absent.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the exception below; only full success returns from inside.
    missingId: {
      id = R.id.iv_hope_order_status;
      // ViewBindings.findChildViewById searches the root's children rather than the root itself,
      // and returns null when the id is not found beneath the root.
      ImageView ivHopeOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHopeOrderStatus == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_moon;
      ImageView ivMoon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoon == null) {
        break missingId;
      }

      id = R.id.iv_send_gift;
      ImageView ivSendGift = ViewBindings.findChildViewById(rootView, id);
      if (ivSendGift == null) {
        break missingId;
      }

      id = R.id.iv_shopping_coupon;
      ImageView ivShoppingCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCoupon == null) {
        break missingId;
      }

      id = R.id.iv_shopping_status;
      ImageView ivShoppingStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingStatus == null) {
        break missingId;
      }

      id = R.id.leaf_view;
      ImageView leafView = ViewBindings.findChildViewById(rootView, id);
      if (leafView == null) {
        break missingId;
      }

      // No lookup here, because the search covers only children and would never match the root;
      // the root is reused directly under this field.
      ConstraintLayout llHaveHopeNotOpen = (ConstraintLayout) rootView;

      id = R.id.ll_index_count;
      LinearLayout llIndexCount = ViewBindings.findChildViewById(rootView, id);
      if (llIndexCount == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The cast to MapView is implicit in the generic return type, so a view with this id but a
      // different class fails with a ClassCastException, not the missing-view error.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mask_bottom;
      View maskBottom = ViewBindings.findChildViewById(rootView, id);
      if (maskBottom == null) {
        break missingId;
      }

      id = R.id.mask_center;
      View maskCenter = ViewBindings.findChildViewById(rootView, id);
      if (maskCenter == null) {
        break missingId;
      }

      id = R.id.menu_delete;
      CapsuleMenuView menuDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuDelete == null) {
        break missingId;
      }

      id = R.id.menu_private;
      CapsuleMenuView menuPrivate = ViewBindings.findChildViewById(rootView, id);
      if (menuPrivate == null) {
        break missingId;
      }

      id = R.id.menu_share;
      CapsuleMenuView menuShare = ViewBindings.findChildViewById(rootView, id);
      if (menuShare == null) {
        break missingId;
      }

      id = R.id.menu_view_coupon;
      FrameLayout menuViewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (menuViewCoupon == null) {
        break missingId;
      }

      id = R.id.menu_view_gift;
      FrameLayout menuViewGift = ViewBindings.findChildViewById(rootView, id);
      if (menuViewGift == null) {
        break missingId;
      }

      id = R.id.one_year_line;
      OneYearLine oneYearLine = ViewBindings.findChildViewById(rootView, id);
      if (oneYearLine == null) {
        break missingId;
      }

      id = R.id.rl_distanceTime;
      RelativeLayout rlDistanceTime = ViewBindings.findChildViewById(rootView, id);
      if (rlDistanceTime == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.space_base;
      Space spaceBase = ViewBindings.findChildViewById(rootView, id);
      if (spaceBase == null) {
        break missingId;
      }

      id = R.id.space_location;
      Space spaceLocation = ViewBindings.findChildViewById(rootView, id);
      if (spaceLocation == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_distance_time;
      TextView tvDistanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTime == null) {
        break missingId;
      }

      id = R.id.tv_distance_time_moon;
      TextView tvDistanceTimeMoon = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTimeMoon == null) {
        break missingId;
      }

      id = R.id.tv_hope_letter_status;
      TextView tvHopeLetterStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeLetterStatus == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_shopping_coupon;
      TextView tvShoppingCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCoupon == null) {
        break missingId;
      }

      id = R.id.view_bottom_menu;
      FrameLayout viewBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMenu == null) {
        break missingId;
      }

      id = R.id.view_hope_point;
      View viewHopePoint = ViewBindings.findChildViewById(rootView, id);
      if (viewHopePoint == null) {
        break missingId;
      }

      id = R.id.view_map_click;
      TextView viewMapClick = ViewBindings.findChildViewById(rootView, id);
      if (viewMapClick == null) {
        break missingId;
      }

      id = R.id.view_mask_top;
      View viewMaskTop = ViewBindings.findChildViewById(rootView, id);
      if (viewMaskTop == null) {
        break missingId;
      }

      id = R.id.view_mood_point;
      View viewMoodPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewMoodPoint == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast to ConstraintLayout is what requires the
      // layout's root element to be that type.
      return new ViewHomeNoteOpenBinding((ConstraintLayout) rootView, ivHopeOrderStatus, ivMenu,
          ivMoon, ivSendGift, ivShoppingCoupon, ivShoppingStatus, leafView, llHaveHopeNotOpen,
          llIndexCount, llMenu, mapView, maskBottom, maskCenter, menuDelete, menuPrivate, menuShare,
          menuViewCoupon, menuViewGift, oneYearLine, rlDistanceTime, rlLocation, spaceBase,
          spaceLocation, tvCount, tvDistanceTime, tvDistanceTimeMoon, tvHopeLetterStatus, tvIndex,
          tvShoppingCoupon, viewBottomMenu, viewHopePoint, viewMapClick, viewMaskTop, viewMoodPoint,
          viewPager2);
    }
    // Runs only after a break, with id still set to the failed lookup. For example, if iv_menu is
    // absent, the name resolves to something like com.jalvelix.hope:id/iv_menu.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised even though nothing was dereferenced, so callers catching a
    // specific missing-view type will not see this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
