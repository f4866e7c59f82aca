/*
 * Turns the header_course_info layout into one object that holds typed references to its root
 * ConstraintLayout and fifteen child views found by id. Both inflate overloads inflate that layout
 * and hand the result to bind. bind can also be called directly on a view already inflated from
 * that layout. bind looks up the children in a fixed order and then either builds the binding
 * through the private constructor or throws, naming the first id it could not find. Every field is
 * final, so a binding keeps pointing at the views of the one tree it was built from.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;

public final class HeaderCourseInfoBinding implements ViewBinding {
  /**
   * Not public like the child fields; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCenter;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivScoreLine;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivToCapsule;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final RelativeLayout rlHaveInfo;

  /**
   * Declared as the app's HksztTextView, so the tv_info view must be that class or a subclass,
   * because assigning the generic lookup result to this type casts it.
   */
  @NonNull
  public final HksztTextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvTest;

  @NonNull
  public final AppCompatTextView tvTestScore;

  @NonNull
  public final TextView tvTestStatus;

  @NonNull
  public final View viewTest;

  @NonNull
  public final ConstraintLayout viewUserInfo;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private HeaderCourseInfoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flCenter,
      @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivScoreLine, @NonNull ImageView ivSex,
      @NonNull ImageView ivToCapsule, @NonNull LinearLayout llInfo, @NonNull LinearLayout llScore,
      @NonNull RelativeLayout rlHaveInfo, @NonNull HksztTextView tvInfo, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvTest, @NonNull AppCompatTextView tvTestScore,
      @NonNull TextView tvTestStatus, @NonNull View viewTest,
      @NonNull ConstraintLayout viewUserInfo) {
    this.rootView = rootView;
    this.flCenter = flCenter;
    this.ivAvatar = ivAvatar;
    this.ivScoreLine = ivScoreLine;
    this.ivSex = ivSex;
    this.ivToCapsule = ivToCapsule;
    this.llInfo = llInfo;
    this.llScore = llScore;
    this.rlHaveInfo = rlHaveInfo;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTest = tvTest;
    this.tvTestScore = tvTestScore;
    this.tvTestStatus = tvTestStatus;
    this.viewTest = viewTest;
    this.viewUserInfo = viewUserInfo;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no parent to build layout params and
   * the returned root is left detached.
   */
  @NonNull
  public static HeaderCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies layout params, then adds
   * the root itself when attachToParent is true. parent must be non-null in that case, since
   * addView is called on it.
   */
  @NonNull
  public static HeaderCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_course_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCourseInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, so the only
    // normal exit is the return at its end.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the failing id. For
      // example, with both fl_center and tv_name absent, only fl_center is named.
      id = R.id.fl_center;
      FrameLayout flCenter = ViewBindings.findChildViewById(rootView, id);
      if (flCenter == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_score_line;
      ImageView ivScoreLine = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreLine == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_to_capsule;
      ImageView ivToCapsule = ViewBindings.findChildViewById(rootView, id);
      if (ivToCapsule == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.rl_have_info;
      RelativeLayout rlHaveInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlHaveInfo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      HksztTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_test;
      AppCompatTextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_test_score;
      AppCompatTextView tvTestScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTestScore == null) {
        break missingId;
      }

      id = R.id.tv_test_status;
      TextView tvTestStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTestStatus == null) {
        break missingId;
      }

      id = R.id.view_test;
      View viewTest = ViewBindings.findChildViewById(rootView, id);
      if (viewTest == null) {
        break missingId;
      }

      id = R.id.view_user_info;
      ConstraintLayout viewUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewUserInfo == null) {
        break missingId;
      }

      // The root is cast, not looked up by id, so the view passed to bind must itself be a
      // ConstraintLayout or a ClassCastException is thrown.
      return new HeaderCourseInfoBinding((ConstraintLayout) rootView, flCenter, ivAvatar,
          ivScoreLine, ivSex, ivToCapsule, llInfo, llScore, rlHaveInfo, tvInfo, tvName, tvTest,
          tvTestScore, tvTestStatus, viewTest, viewUserInfo);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout out of step with this class surfaces as a NullPointerException, in line with the
    // @NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
