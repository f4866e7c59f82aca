/*
 * Binds the activity_hope_response layout: its RelativeLayout root plus nine child views, among
 * them a custom SwitchView, two LinearLayouts and several TextViews. inflate builds the view tree
 * and hands it to bind. bind resolves each child by ID in a fixed order and stops at the first one
 * not found, so only a complete set reaches the constructor. The resulting object just carries
 * final references, so one binding belongs to one inflated tree.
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

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.SwitchView;

public final class ActivityHopeResponseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityHopeResponse;

  @NonNull
  public final TextView contentNo;

  @NonNull
  public final LinearLayout contentYes;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView leftPoint;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView rightPoint;

  @NonNull
  public final SwitchView svChoose;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  private ActivityHopeResponseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityHopeResponse, @NonNull TextView contentNo,
      @NonNull LinearLayout contentYes, @NonNull ImageView ivTop, @NonNull TextView leftPoint,
      @NonNull LinearLayout llCenter, @NonNull TextView rightPoint, @NonNull SwitchView svChoose,
      @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.activityHopeResponse = activityHopeResponse;
    this.contentNo = contentNo;
    this.contentYes = contentYes;
    this.ivTop = ivTop;
    this.leftPoint = leftPoint;
    this.llCenter = llCenter;
    this.rightPoint = rightPoint;
    this.svChoose = svChoose;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHopeResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params from the XML are
    // not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHopeResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. Attaching is left to addView so it
    // happens once and only on request, and with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_hope_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHopeResponseBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is taken as activityHopeResponse, so this field and getRoot return the
      // same object. A root that is not a RelativeLayout fails here with ClassCastException before
      // any lookup.
      RelativeLayout activityHopeResponse = (RelativeLayout) rootView;

      TextView contentNo = rootView.findViewById(R.id.content_no);
      if (contentNo == null) {
        id = R.id.content_no;
        break missingId;
      }

      LinearLayout contentYes = rootView.findViewById(R.id.content_yes);
      if (contentYes == null) {
        id = R.id.content_yes;
        break missingId;
      }

      ImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        id = R.id.iv_top;
        break missingId;
      }

      TextView leftPoint = rootView.findViewById(R.id.left_point);
      if (leftPoint == null) {
        id = R.id.left_point;
        break missingId;
      }

      LinearLayout llCenter = rootView.findViewById(R.id.ll_center);
      if (llCenter == null) {
        id = R.id.ll_center;
        break missingId;
      }

      TextView rightPoint = rootView.findViewById(R.id.right_point);
      if (rightPoint == null) {
        id = R.id.right_point;
        break missingId;
      }

      // SwitchView is a custom widget class, so a view of another class under sv_choose throws
      // ClassCastException here instead of reaching the missing-ID path.
      SwitchView svChoose = rootView.findViewById(R.id.sv_choose);
      if (svChoose == null) {
        id = R.id.sv_choose;
        break missingId;
      }

      TextView tvNo = rootView.findViewById(R.id.tv_no);
      if (tvNo == null) {
        id = R.id.tv_no;
        break missingId;
      }

      TextView tvYes = rootView.findViewById(R.id.tv_yes);
      if (tvYes == null) {
        id = R.id.tv_yes;
        break missingId;
      }

      return new ActivityHopeResponseBinding((RelativeLayout) rootView, activityHopeResponse,
          contentNo, contentYes, ivTop, leftPoint, llCenter, rightPoint, svChoose, tvNo, tvYes);
    }
    // getResourceName turns the numeric ID back into its full resource name, so a missing tv_yes
    // gives a message ending in id/tv_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
