/*
 * Maps the fragement_seal_capsule2 layout onto nine typed fields under a ConstraintLayout root.
 * Seven are plain views found by ID. The other two, ll_have_hope_not_open and view_not_data_other,
 * are included blocks that bind wraps in ViewHomeNoteOpenBinding and ViewNotHopeOtherBinding so
 * their own children can be reached. bind walks the IDs in one fixed order, binding each nested
 * block right after it is found, and builds the object only when every step succeeds. inflate
 * simply creates the tree and delegates to bind.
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

public final class FragementSealCapsule2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout llHaveHope;

  /**
   * Holds the nested binding rather than the view itself; the view is reached through that
   * binding.
   */
  @NonNull
  public final ViewHomeNoteOpenBinding llHaveHopeNotOpen;

  @NonNull
  public final ImageView notData;

  @NonNull
  public final RelativeLayout rlNotDataCard;

  @NonNull
  public final RelativeLayout rlNotHope;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Like llHaveHopeNotOpen, this is a binding for an included block, here built by
   * ViewNotHopeOtherBinding.bind.
   */
  @NonNull
  public final ViewNotHopeOtherBinding viewNotDataOther;

  /**
   * Called only from bind, once every lookup and both nested binds have succeeded.
   */
  private FragementSealCapsule2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTime, @NonNull TextView label, @NonNull LinearLayout llHaveHope,
      @NonNull ViewHomeNoteOpenBinding llHaveHopeNotOpen, @NonNull ImageView notData,
      @NonNull RelativeLayout rlNotDataCard, @NonNull RelativeLayout rlNotHope,
      @NonNull ScrollView scrollView, @NonNull ViewNotHopeOtherBinding viewNotDataOther) {
    this.rootView = rootView;
    this.ivTime = ivTime;
    this.label = label;
    this.llHaveHope = llHaveHope;
    this.llHaveHopeNotOpen = llHaveHopeNotOpen;
    this.notData = notData;
    this.rlNotDataCard = rlNotDataCard;
    this.rlNotHope = rlNotHope;
    this.scrollView = scrollView;
    this.viewNotDataOther = viewNotDataOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementSealCapsule2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementSealCapsule2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragement_seal_capsule2, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementSealCapsule2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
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

      id = R.id.ll_have_hope_not_open;
      View llHaveHopeNotOpen = ViewBindings.findChildViewById(rootView, id);
      if (llHaveHopeNotOpen == null) {
        break missingId;
      }
      // The nested bind runs before not_data is looked up. If the included block fails, its error
      // is raised even when later views such as not_data are also missing.
      ViewHomeNoteOpenBinding binding_llHaveHopeNotOpen = ViewHomeNoteOpenBinding.bind(llHaveHopeNotOpen);

      id = R.id.not_data;
      ImageView notData = ViewBindings.findChildViewById(rootView, id);
      if (notData == null) {
        break missingId;
      }

      id = R.id.rl_not_data_card;
      RelativeLayout rlNotDataCard = ViewBindings.findChildViewById(rootView, id);
      if (rlNotDataCard == null) {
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

      id = R.id.view_not_data_other;
      View viewNotDataOther = ViewBindings.findChildViewById(rootView, id);
      if (viewNotDataOther == null) {
        break missingId;
      }
      ViewNotHopeOtherBinding binding_viewNotDataOther = ViewNotHopeOtherBinding.bind(viewNotDataOther);

      // The cast to ConstraintLayout is the last check, so a wrongly typed root fails only after
      // every lookup and both nested binds have run.
      return new FragementSealCapsule2Binding((ConstraintLayout) rootView, ivTime, label, llHaveHope,
          binding_llHaveHopeNotOpen, notData, rlNotDataCard, rlNotHope, scrollView,
          binding_viewNotDataOther);
    }
    // Reached only through break, with id set to the lookup that returned null; failures inside
    // the nested binds never get here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
