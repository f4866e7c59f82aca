/*
 * Binds the views of dialog_fist_init_cirlce_two, whose root is a RelativeLayout, to typed final
 * fields so callers need no lookups of their own. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated view straight to
 * bind. bind looks up each required child in a fixed order and stops at the first failure,
 * throwing with that view's resource name. Once built, the binding only holds view references and
 * keeps no other state.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

/**
 * A view binding for {@link android.widget.RelativeLayout} Views can be accessed via {@link #getRoot()} etc
 * @see <a href="https://developer.android.com/topic/libraries/view-binding">ViewBinding</a>
 */
public final class DialogFistInitCirlceTwoBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns; myContent refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgCircle;

  @NonNull
  public final View circle1;

  @NonNull
  public final View circle2;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivExit;

  /**
   * Not looked up among the children: bind assigns the root view itself here, cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout myContent;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvFindFoot;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvRecodeAddress;

  private DialogFistInitCirlceTwoBinding(@NonNull RelativeLayout rootView, @NonNull View bgCircle,
      @NonNull View circle1, @NonNull View circle2, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivExit, @NonNull RelativeLayout myContent, @NonNull Space space,
      @NonNull Space space2, @NonNull TextView tvFindFoot, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView tvRecodeAddress) {
    this.rootView = rootView;
    this.bgCircle = bgCircle;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.clContent = clContent;
    this.ivExit = ivExit;
    this.myContent = myContent;
    this.space = space;
    this.space2 = space2;
    this.tvFindFoot = tvFindFoot;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvRecodeAddress = tvRecodeAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFistInitCirlceTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's parent-dependent layout attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFistInitCirlceTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params, and attaching is then
    // done by hand; attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fist_init_cirlce_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFistInitCirlceTwoBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break id names the first missing view. For
    // example, if circle_1 and tv_label_2 are both absent, the search stops at circle_1 and only
    // that name reaches the message.
    int id;
    missingId: {
      id = R.id.bg_circle;
      // findChildViewById searches below rootView, not rootView itself, and yields null when the
      // ID is absent.
      View bgCircle = ViewBindings.findChildViewById(rootView, id);
      if (bgCircle == null) {
        break missingId;
      }

      id = R.id.circle_1;
      View circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle_2;
      View circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      // The root is cast rather than searched, so it needs no null check; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout myContent = (RelativeLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tv_find_foot;
      TextView tvFindFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvFindFoot == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_recode_address;
      TextView tvRecodeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRecodeAddress == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the same root is passed as both rootView
      // and myContent.
      return new DialogFistInitCirlceTwoBinding((RelativeLayout) rootView, bgCircle, circle1,
          circle2, clContent, ivExit, myContent, space, space2, tvFindFoot, tvLabel1, tvLabel2,
          tvRecodeAddress);
    }
    // Turns the numeric ID left in id into its resource name for the message, so the caller learns
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
