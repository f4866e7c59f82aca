/*
 * Binds the bury-confirmation layout, R.layout.activity_sure_bury, to typed fields: an edit field,
 * a photo, three LinearLayout groups and several text views. The root RelativeLayout is both the
 * private root and the public activitySureBury field. inflate builds the tree and calls bind,
 * which resolves nine children by id in order and throws NullPointerException at the first one
 * absent, so no partial binding is returned.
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

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HKSZTEditTextView;

public final class ActivitySureBuryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout activitySureBury;

  /**
   * This is a custom edit view; if the view at et_content is of another type, bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final HKSZTEditTextView etContent;

  @NonNull
  public final TextView isResponse;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvBuryTime;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvNumber;

  private ActivitySureBuryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySureBury, @NonNull HKSZTEditTextView etContent,
      @NonNull TextView isResponse, @NonNull ImageView ivPhoto, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout llSure, @NonNull LinearLayout llTime, @NonNull TextView tvBuryTime,
      @NonNull TextView tvClean, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.activitySureBury = activitySureBury;
    this.etContent = etContent;
    this.isResponse = isResponse;
    this.ivPhoto = ivPhoto;
    this.llCenter = llCenter;
    this.llSure = llSure;
    this.llTime = llTime;
    this.tvBuryTime = tvBuryTime;
    this.tvClean = tvClean;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySureBuryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent, so the root is detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySureBuryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes layout params only. Adding the root is a separate step, and
    // requesting it with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_sure_bury, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySureBuryBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the code after the block knows which id failed.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a RelativeLayout fails with
      // ClassCastException before any child lookup.
      RelativeLayout activitySureBury = (RelativeLayout) rootView;

      id = R.id.et_content;
      HKSZTEditTextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.is_response;
      TextView isResponse = ViewBindings.findChildViewById(rootView, id);
      if (isResponse == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_sure;
      LinearLayout llSure = ViewBindings.findChildViewById(rootView, id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_bury_time;
      TextView tvBuryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuryTime == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ActivitySureBuryBinding((RelativeLayout) rootView, activitySureBury, etContent,
          isResponse, ivPhoto, llCenter, llSure, llTime, tvBuryTime, tvClean, tvNumber);
    }
    // Reached only through a break, with id set to the failing lookup. For example, if et_content
    // through ll_center were found and ll_sure is missing, the message ends in ll_sure's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
