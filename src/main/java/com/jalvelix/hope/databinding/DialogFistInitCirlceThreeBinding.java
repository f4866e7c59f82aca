/*
 * Binds the dialog_fist_init_cirlce_three layout, whose root must be a RelativeLayout, to typed
 * fields. inflate creates the view tree and hands its root to bind. bind resolves eleven children
 * by id in field order, breaks out at the first one it cannot find and reports that id. When every
 * lookup succeeds, it builds the binding with the root doubling as myContent.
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

public final class DialogFistInitCirlceThreeBinding implements ViewBinding {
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

  private DialogFistInitCirlceThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgCircle, @NonNull View circle1, @NonNull View circle2,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivExit,
      @NonNull RelativeLayout myContent, @NonNull Space space, @NonNull Space space2,
      @NonNull TextView tvFindFoot, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView tvRecodeAddress) {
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
  public static DialogFistInitCirlceThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFistInitCirlceThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind always receives the layout root rather than parent.
    // A non-null parent still provides the root's layout params, and it must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fist_init_cirlce_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFistInitCirlceThreeBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break id still holds the id of the view that could
    // not be found.
    int id;
    missingId: {
      id = R.id.bg_circle;
      // The three circle lookups are typed as plain View and accept any view class, while the
      // ImageView, Space and TextView lookups throw ClassCastException if the view found has
      // another class.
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

      // The root is not searched for by id, because findChildViewById only looks at views below
      // it. The cast throws ClassCastException if the root is not a RelativeLayout, and it is
      // reached only after the first five lookups succeed.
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

      // rootView and myContent end up as the same object, since both come from casting the root.
      return new DialogFistInitCirlceThreeBinding((RelativeLayout) rootView, bgCircle, circle1,
          circle2, clContent, ivExit, myContent, space, space2, tvFindFoot, tvLabel1, tvLabel2,
          tvRecodeAddress);
    }
    // The message names only the first missing view in lookup order. For example, if tv_find_foot
    // is absent, the seven lookups before it succeed, id becomes R.id.tv_find_foot, and that
    // resource name is appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
