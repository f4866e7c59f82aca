/*
 * Maps the fragement_seal_capsule layout onto eight typed fields under a ConstraintLayout root.
 * Seven are plain views; the eighth is an included block, view_not_data_other, wrapped in a
 * ViewNotHopeOtherBinding. bind checks the IDs in one order ending with that block, so the nested
 * bind is the last step before the object is built. inflate creates the tree, optionally attaches
 * it, and delegates to bind.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class FragementSealCapsuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout llHaveHope;

  @NonNull
  public final ImageView notData;

  @NonNull
  public final RelativeLayout rlNotHope;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewMask;

  @NonNull
  public final ViewNotHopeOtherBinding viewNotDataOther;

  /**
   * Receives the nested binding for viewNotDataOther, not its raw view.
   */
  private FragementSealCapsuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTime, @NonNull TextView label, @NonNull LinearLayout llHaveHope,
      @NonNull ImageView notData, @NonNull RelativeLayout rlNotHope, @NonNull ScrollView scrollView,
      @NonNull View viewMask, @NonNull ViewNotHopeOtherBinding viewNotDataOther) {
    this.rootView = rootView;
    this.ivTime = ivTime;
    this.label = label;
    this.llHaveHope = llHaveHope;
    this.notData = notData;
    this.rlNotHope = rlNotHope;
    this.scrollView = scrollView;
    this.viewMask = viewMask;
    this.viewNotDataOther = viewNotDataOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementSealCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementSealCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragement_seal_capsule, parent, false);
    // Attaching happens here, before bind, so a tree with a missing view is already in parent when
    // bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementSealCapsuleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // iv_time is looked up first; when several views are missing, the message names the earliest
      // in this sequence.
      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.ll_have_hope;
      LinearLayout llHaveHope = ViewBindings.findChildViewById(rootView, id);
      if (llHaveHope == null) {
        break missingId;
      }

      id = R.id.not_data;
      ImageView notData = ViewBindings.findChildViewById(rootView, id);
      if (notData == null) {
        break missingId;
      }

      id = R.id.rl_not_hope;
      RelativeLayout rlNotHope = ViewBindings.findChildViewById(rootView, id);
      if (rlNotHope == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_not_data_other;
      View viewNotDataOther = ViewBindings.findChildViewById(rootView, id);
      if (viewNotDataOther == null) {
        break missingId;
      }
      // Last lookup step: an error thrown by ViewNotHopeOtherBinding.bind passes straight out,
      // without the missing-ID message below.
      ViewNotHopeOtherBinding binding_viewNotDataOther = ViewNotHopeOtherBinding.bind(viewNotDataOther);

      // The cast to ConstraintLayout runs only after all lookups succeed.
      return new FragementSealCapsuleBinding((ConstraintLayout) rootView, ivTime, label,
          llHaveHope, notData, rlNotHope, scrollView, viewMask, binding_viewNotDataOther);
    }
    // id holds the ID of the view that came back null, since each step assigns id before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
