/*
 * Binds the views of the activity_accompany_capsule layout to typed fields so callers need no
 * lookups of their own. Both inflate overloads build the view tree and pass its top view to bind.
 * bind checks each required child by id and only then calls the private constructor, so a returned
 * object has every field set. If the layout lacks any listed id, bind throws a
 * NullPointerException naming the first one it could not find instead of returning a partly filled
 * object.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalvelix.hope.R;

public final class ActivityAccompanyCapsuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityAccompanyCapsule;

  @NonNull
  public final ImageView ivNotOpen;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCompanyUserCount;

  @NonNull
  public final TextView tvNotOpenCount;

  @NonNull
  public final TextView tvOpenCount;

  @NonNull
  public final View vNotOpen;

  @NonNull
  public final View vOpen;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private ActivityAccompanyCapsuleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityAccompanyCapsule, @NonNull ImageView ivNotOpen,
      @NonNull ImageView ivOpen, @NonNull LinearLayout llTitle,
      @NonNull TextView tvCompanyUserCount, @NonNull TextView tvNotOpenCount,
      @NonNull TextView tvOpenCount, @NonNull View vNotOpen, @NonNull View vOpen,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.activityAccompanyCapsule = activityAccompanyCapsule;
    this.ivNotOpen = ivNotOpen;
    this.ivOpen = ivOpen;
    this.llTitle = llTitle;
    this.tvCompanyUserCount = tvCompanyUserCount;
    this.tvNotOpenCount = tvNotOpenCount;
    this.tvOpenCount = tvOpenCount;
    this.vNotOpen = vNotOpen;
    this.vOpen = vOpen;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccompanyCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccompanyCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately because inflating with attach set would return the parent instead of the
    // layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.activity_accompany_capsule, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccompanyCapsuleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This cast happens before any lookup, so a layout whose top view is not a RelativeLayout
      // fails here with a ClassCastException rather than the missing-id error.
      RelativeLayout activityAccompanyCapsule = (RelativeLayout) rootView;

      id = R.id.iv_not_open;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent. The assignment also casts the result, so a view with this id but of another class
      // fails with a ClassCastException.
      ImageView ivNotOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivNotOpen == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_user_count;
      TextView tvCompanyUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyUserCount == null) {
        break missingId;
      }

      id = R.id.tv_not_open_count;
      TextView tvNotOpenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotOpenCount == null) {
        break missingId;
      }

      id = R.id.tv_open_count;
      TextView tvOpenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCount == null) {
        break missingId;
      }

      id = R.id.v_not_open;
      View vNotOpen = ViewBindings.findChildViewById(rootView, id);
      if (vNotOpen == null) {
        break missingId;
      }

      id = R.id.v_open;
      View vOpen = ViewBindings.findChildViewById(rootView, id);
      if (vOpen == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAccompanyCapsuleBinding((RelativeLayout) rootView,
          activityAccompanyCapsule, ivNotOpen, ivOpen, llTitle, tvCompanyUserCount, tvNotOpenCount,
          tvOpenCount, vNotOpen, vOpen, viewPager);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName turns it
    // into a readable name ending in id/ and the entry, such as id/iv_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
