/*
 * Connects the item_target_content layout to ten typed child views under a LinearLayout root.
 * Views come in through inflate, which builds the tree and can add it to a parent, or through bind
 * on a tree built elsewhere. Because bind does all the lookups, both routes share one failure
 * rule. Removing or renaming any one of the ten ids in the layout makes bind throw for the whole
 * item.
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

public final class ItemTargetContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llStep;

  /**
   * Lookups go through each child of the root with findViewById, so views nested inside containers
   * such as this one are found as well as direct children.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvStep;

  private ItemTargetContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHide,
      @NonNull ImageView ivPraise, @NonNull ImageView ivStep, @NonNull ImageView ivType,
      @NonNull LinearLayout llPraise, @NonNull LinearLayout llStep,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvContent, @NonNull TextView tvPraise,
      @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.ivHide = ivHide;
    this.ivPraise = ivPraise;
    this.ivStep = ivStep;
    this.ivType = ivType;
    this.llPraise = llPraise;
    this.llStep = llStep;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvPraise = tvPraise;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so no layout params from a
    // parent apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at inflation, and attaching, when requested, is done by addView
    // next. A null parent with true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_target_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set. Example: with
    // ll_step absent, five lookups succeed and tv_step is never checked, so the error names
    // ll_step.
    missingId: {
      id = R.id.iv_hide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.ll_step;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // Only reached after ten non-null lookups; the LinearLayout cast fails with
      // ClassCastException for any other root class.
      return new ItemTargetContentBinding((LinearLayout) rootView, ivHide, ivPraise, ivStep, ivType,
          llPraise, llStep, rlContent, tvContent, tvPraise, tvStep);
    }
    // The full resource name reads like com.jalvelix.hope:id/tv_step, so the message names the exact
    // view in this package.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate only see it at runtime,
    // and no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
