/*
 * Binds the views of the activity_set_target_pass_world layout, whose root is a LinearLayout, into
 * final public fields. inflate produces the tree and passes it to bind, which casts the root,
 * finds twelve child views by id below it and builds the instance. The first id that finds nothing
 * ends the search with a NullPointerException that names it. activitySetTargetPassWorld and
 * getRoot both refer to the root itself.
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
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.LeafButton;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivitySetTargetPassWorldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate view: bind passes the cast root for this field as well as for rootView.
   */
  @NonNull
  public final LinearLayout activitySetTargetPassWorld;

  @NonNull
  public final ClockPasswordView clockSetPassword;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final LinearLayout llFoot;

  @NonNull
  public final LinearLayout llNotSet;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final TextView tvError;

  /**
   * Typed LeafButton, so the view under tv_next must be of that class or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LeafButton tvNext;

  @NonNull
  public final TextView tvNotSet;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only stores references; bind has already ensured that none is null.
   */
  private ActivitySetTargetPassWorldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySetTargetPassWorld,
      @NonNull ClockPasswordView clockSetPassword, @NonNull ImageView ivSubmit,
      @NonNull LinearLayout llFoot, @NonNull LinearLayout llNotSet, @NonNull LinearLayout llSuccess,
      @NonNull MyTitleBar myTitleBar, @NonNull RelativeLayout rlPassword,
      @NonNull TextView tvError, @NonNull LeafButton tvNext, @NonNull TextView tvNotSet,
      @NonNull TextView tvPassword, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.activitySetTargetPassWorld = activitySetTargetPassWorld;
    this.clockSetPassword = clockSetPassword;
    this.ivSubmit = ivSubmit;
    this.llFoot = llFoot;
    this.llNotSet = llNotSet;
    this.llSuccess = llSuccess;
    this.myTitleBar = myTitleBar;
    this.rlPassword = rlPassword;
    this.tvError = tvError;
    this.tvNext = tvNext;
    this.tvNotSet = tvNotSet;
    this.tvPassword = tvPassword;
    this.tvStatus = tvStatus;
  }

  /**
   * Narrower than View, so callers get the LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form: the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ActivitySetTargetPassWorldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetTargetPassWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root rather than the parent; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_set_target_pass_world, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySetTargetPassWorldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing-view check. The root is cast rather than searched for because
      // findChildViewById looks only below it.
      LinearLayout activitySetTargetPassWorld = (LinearLayout) rootView;
      id = R.id.clock_set_password;
      ClockPasswordView clockSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (clockSetPassword == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.ll_foot;
      LinearLayout llFoot = ViewBindings.findChildViewById(rootView, id);
      if (llFoot == null) {
        break missingId;
      }

      id = R.id.ll_not_set;
      LinearLayout llNotSet = ViewBindings.findChildViewById(rootView, id);
      if (llNotSet == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.my_title_bar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_next;
      LeafButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_not_set;
      TextView tvNotSet = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSet == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast a second time and passed for both rootView and
      // activitySetTargetPassWorld.
      return new ActivitySetTargetPassWorldBinding((LinearLayout) rootView,
          activitySetTargetPassWorld, clockSetPassword, ivSubmit, llFoot, llNotSet, llSuccess,
          myTitleBar, rlPassword, tvError, tvNext, tvNotSet, tvPassword, tvStatus);
    }
    // Reached only through a break, so id names the first absent view in lookup order, from
    // clock_set_password through tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
