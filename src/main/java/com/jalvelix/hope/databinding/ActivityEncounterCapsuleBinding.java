/*
 * Holds typed references to the views of the activity_encounter_capsule layout, so callers can
 * reach them without repeated lookups. Both inflate overloads build the layout and pass the new
 * root to bind. bind is the one place that finds every child by id and calls the private
 * constructor. It fails fast: it throws NullPointerException naming the first missing id in its
 * lookup order, so an instance exists only when every field is non-null. The root must be a
 * RelativeLayout, and it also serves as the activityDigCapsule field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MultiplTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityEncounterCapsuleBinding implements ViewBinding {
  /**
   * Same object as activityDigCapsule; callers get it through getRoot, already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind stores the root view here as well, so this field and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout activityDigCapsule;

  @NonNull
  public final View centerLine;

  @NonNull
  public final FrameLayout flNewCount;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCapsuleType;

  @NonNull
  public final ImageView ivDigText;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView labelDigCount;

  @NonNull
  public final TextView labelNewCount;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llUserAvatar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Space spaceType;

  @NonNull
  public final TextView tvCanDigCount;

  @NonNull
  public final TextView tvCanIncantationCount;

  @NonNull
  public final TextView tvCompanion;

  @NonNull
  public final TextView tvDigBoxCount;

  /**
   * Declared as MultiplTextView rather than TextView; bind's assignment casts to this type, so the
   * layout's tv_dig_count view must be that class or a subclass.
   */
  @NonNull
  public final MultiplTextView tvDigCount;

  @NonNull
  public final TextView tvDigType;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvHopePromise;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvNewCount;

  @NonNull
  public final TextView tvNotData;

  @NonNull
  public final ConstraintLayout viewBox;

  @NonNull
  public final FrameLayout viewDig;

  @NonNull
  public final ConstraintLayout viewIncantation;

  @NonNull
  public final View viewType;

  /**
   * Private so that bind is the only way to build an instance, after it has checked every view; it
   * stores the arguments unchanged and does no checks of its own.
   */
  private ActivityEncounterCapsuleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDigCapsule, @NonNull View centerLine,
      @NonNull FrameLayout flNewCount, @NonNull ImageView ivBg, @NonNull ImageView ivCapsuleType,
      @NonNull ImageView ivDigText, @NonNull ImageView ivTriangle, @NonNull TextView labelDigCount,
      @NonNull TextView labelNewCount, @NonNull LinearLayout llCount,
      @NonNull LinearLayout llUserAvatar, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Space spaceType,
      @NonNull TextView tvCanDigCount, @NonNull TextView tvCanIncantationCount,
      @NonNull TextView tvCompanion, @NonNull TextView tvDigBoxCount,
      @NonNull MultiplTextView tvDigCount, @NonNull TextView tvDigType,
      @NonNull TextView tvFansCount, @NonNull TextView tvHopePromise, @NonNull TextView tvLastTime,
      @NonNull TextView tvNewCount, @NonNull TextView tvNotData,
      @NonNull ConstraintLayout viewBox, @NonNull FrameLayout viewDig,
      @NonNull ConstraintLayout viewIncantation, @NonNull View viewType) {
    this.rootView = rootView;
    this.activityDigCapsule = activityDigCapsule;
    this.centerLine = centerLine;
    this.flNewCount = flNewCount;
    this.ivBg = ivBg;
    this.ivCapsuleType = ivCapsuleType;
    this.ivDigText = ivDigText;
    this.ivTriangle = ivTriangle;
    this.labelDigCount = labelDigCount;
    this.labelNewCount = labelNewCount;
    this.llCount = llCount;
    this.llUserAvatar = llUserAvatar;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.spaceType = spaceType;
    this.tvCanDigCount = tvCanDigCount;
    this.tvCanIncantationCount = tvCanIncantationCount;
    this.tvCompanion = tvCompanion;
    this.tvDigBoxCount = tvDigBoxCount;
    this.tvDigCount = tvDigCount;
    this.tvDigType = tvDigType;
    this.tvFansCount = tvFansCount;
    this.tvHopePromise = tvHopePromise;
    this.tvLastTime = tvLastTime;
    this.tvNewCount = tvNewCount;
    this.tvNotData = tvNotData;
    this.viewBox = viewBox;
    this.viewDig = viewDig;
    this.viewIncantation = viewIncantation;
    this.viewType = viewType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, which is also held in activityDigCapsule.
    return rootView;
  }

  @NonNull
  public static ActivityEncounterCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEncounterCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; parent is still passed so the inflater can create matching layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_encounter_capsule, parent, false);
    // Attaching by hand happens before bind, so if a view is missing the root is already in parent
    // when the exception is thrown; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout and does not inflate anything; each call
   * returns a new instance wrapping the same views.
   */
  @NonNull
  public static ActivityEncounterCapsuleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    // Leaving this block early is the only way to reach the throw below; the return inside runs
    // only when all 28 lookups succeed.
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view error.
      RelativeLayout activityDigCapsule = (RelativeLayout) rootView;
      // id is set before each lookup so that, on break, it names the view that was just not found.
      id = R.id.center_line;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.fl_new_count;
      // findChildViewById returns a generic type, so this and each typed lookup below cast at the
      // assignment; a view with the right id but the wrong class throws ClassCastException instead
      // of breaking out.
      FrameLayout flNewCount = ViewBindings.findChildViewById(rootView, id);
      if (flNewCount == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_capsule_type;
      ImageView ivCapsuleType = ViewBindings.findChildViewById(rootView, id);
      if (ivCapsuleType == null) {
        break missingId;
      }

      id = R.id.iv_dig_text;
      ImageView ivDigText = ViewBindings.findChildViewById(rootView, id);
      if (ivDigText == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.label_dig_count;
      TextView labelDigCount = ViewBindings.findChildViewById(rootView, id);
      if (labelDigCount == null) {
        break missingId;
      }

      id = R.id.label_new_count;
      TextView labelNewCount = ViewBindings.findChildViewById(rootView, id);
      if (labelNewCount == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_user_avatar;
      LinearLayout llUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llUserAvatar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.space_type;
      Space spaceType = ViewBindings.findChildViewById(rootView, id);
      if (spaceType == null) {
        break missingId;
      }

      id = R.id.tv_can_dig_count;
      TextView tvCanDigCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCanDigCount == null) {
        break missingId;
      }

      id = R.id.tv_can_incantation_count;
      TextView tvCanIncantationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCanIncantationCount == null) {
        break missingId;
      }

      id = R.id.tv_companion;
      TextView tvCompanion = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanion == null) {
        break missingId;
      }

      id = R.id.tv_dig_box_count;
      TextView tvDigBoxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDigBoxCount == null) {
        break missingId;
      }

      id = R.id.tv_dig_count;
      MultiplTextView tvDigCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDigCount == null) {
        break missingId;
      }

      id = R.id.tv_dig_type;
      TextView tvDigType = ViewBindings.findChildViewById(rootView, id);
      if (tvDigType == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_hope_promise;
      TextView tvHopePromise = ViewBindings.findChildViewById(rootView, id);
      if (tvHopePromise == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_new_count;
      TextView tvNewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCount == null) {
        break missingId;
      }

      id = R.id.tv_not_data;
      TextView tvNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvNotData == null) {
        break missingId;
      }

      id = R.id.view_box;
      ConstraintLayout viewBox = ViewBindings.findChildViewById(rootView, id);
      if (viewBox == null) {
        break missingId;
      }

      id = R.id.view_dig;
      FrameLayout viewDig = ViewBindings.findChildViewById(rootView, id);
      if (viewDig == null) {
        break missingId;
      }

      id = R.id.view_incantation;
      ConstraintLayout viewIncantation = ViewBindings.findChildViewById(rootView, id);
      if (viewIncantation == null) {
        break missingId;
      }

      id = R.id.view_type;
      View viewType = ViewBindings.findChildViewById(rootView, id);
      if (viewType == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as activityDigCapsule; many neighbouring
      // parameters share a type, so a swapped pair would still compile, and the argument order
      // must match the constructor exactly.
      return new ActivityEncounterCapsuleBinding((RelativeLayout) rootView, activityDigCapsule,
          centerLine, flNewCount, ivBg, ivCapsuleType, ivDigText, ivTriangle, labelDigCount,
          labelNewCount, llCount, llUserAvatar, recycler, refreshLayout, spaceType, tvCanDigCount,
          tvCanIncantationCount, tvCompanion, tvDigBoxCount, tvDigCount, tvDigType, tvFansCount,
          tvHopePromise, tvLastTime, tvNewCount, tvNotData, viewBox, viewDig, viewIncantation,
          viewType);
    }
    // Example: if iv_bg and tv_not_data are both absent, lookups stop at iv_bg, id holds
    // R.id.iv_bg, and the message ends with its full resource name in package:id/iv_bg form;
    // tv_not_data is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
