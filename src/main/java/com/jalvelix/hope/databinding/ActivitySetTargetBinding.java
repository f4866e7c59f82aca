/*
 * Holds typed references to the views of the activity_set_target layout, whose root is a
 * DrawerLayout. The inflate methods inflate that layout and hand the tree to bind, which looks up
 * each required child by id and passes them all to the private constructor. bind stops at the
 * first id that finds nothing and throws a NullPointerException naming it, so an instance exists
 * only when every view was found. All references are final and set once at construction, and the
 * drawerLayout field and getRoot return the same root object.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;

/**
 * Implements ViewBinding so callers can reach the tree through getRoot; it has no setters, so
 * binding another tree means calling bind again.
 */
public final class ActivitySetTargetBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes the same cast object here and to drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A LinearLayout found below the root by id, so it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout activitySetTarget;

  @NonNull
  public final LinearLayout bottomView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both parameters.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Five ImageView, five RelativeLayout and five EditText fields share the feel, interest, other,
   * study and work names; only feel, interest and other also have a plain View field.
   */
  @NonNull
  public final ImageView ivFeelTarget;

  @NonNull
  public final ImageView ivInterestTarget;

  @NonNull
  public final ImageView ivOtherTarget;

  @NonNull
  public final ImageView ivStudyTarget;

  @NonNull
  public final ImageView ivWorkTarget;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final RelativeLayout rlFeelTarget;

  @NonNull
  public final RelativeLayout rlInterestTarget;

  @NonNull
  public final RelativeLayout rlOtherTarget;

  @NonNull
  public final RelativeLayout rlStudyTarget;

  @NonNull
  public final RelativeLayout rlWorkTarget;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final EditText tvFeelTarget;

  @NonNull
  public final EditText tvInterestTarget;

  @NonNull
  public final EditText tvOtherTarget;

  @NonNull
  public final TextView tvSmart;

  @NonNull
  public final EditText tvStudyTarget;

  @NonNull
  public final LineNextView tvSubmit;

  @NonNull
  public final EditText tvWorkTarget;

  @NonNull
  public final View viewFeelTarget;

  @NonNull
  public final View viewInterestTarget;

  @NonNull
  public final View viewOtherTarget;

  @NonNull
  public final View viewToolbar;

  /**
   * Private so instances come only from bind, which has already checked every argument; the
   * constructor itself only stores references.
   */
  private ActivitySetTargetBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout activitySetTarget, @NonNull LinearLayout bottomView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivFeelTarget,
      @NonNull ImageView ivInterestTarget, @NonNull ImageView ivOtherTarget,
      @NonNull ImageView ivStudyTarget, @NonNull ImageView ivWorkTarget,
      @NonNull ConstraintLayout llContent, @NonNull MyTitleBar myTitleBar,
      @NonNull RelativeLayout rlFeelTarget, @NonNull RelativeLayout rlInterestTarget,
      @NonNull RelativeLayout rlOtherTarget, @NonNull RelativeLayout rlStudyTarget,
      @NonNull RelativeLayout rlWorkTarget, @NonNull ScrollView scrollView, @NonNull TextView tvCount,
      @NonNull EditText tvFeelTarget, @NonNull EditText tvInterestTarget,
      @NonNull EditText tvOtherTarget, @NonNull TextView tvSmart, @NonNull EditText tvStudyTarget,
      @NonNull LineNextView tvSubmit, @NonNull EditText tvWorkTarget, @NonNull View viewFeelTarget,
      @NonNull View viewInterestTarget, @NonNull View viewOtherTarget, @NonNull View viewToolbar) {
    this.rootView = rootView;
    this.activitySetTarget = activitySetTarget;
    this.bottomView = bottomView;
    this.drawerLayout = drawerLayout;
    this.ivFeelTarget = ivFeelTarget;
    this.ivInterestTarget = ivInterestTarget;
    this.ivOtherTarget = ivOtherTarget;
    this.ivStudyTarget = ivStudyTarget;
    this.ivWorkTarget = ivWorkTarget;
    this.llContent = llContent;
    this.myTitleBar = myTitleBar;
    this.rlFeelTarget = rlFeelTarget;
    this.rlInterestTarget = rlInterestTarget;
    this.rlOtherTarget = rlOtherTarget;
    this.rlStudyTarget = rlStudyTarget;
    this.rlWorkTarget = rlWorkTarget;
    this.scrollView = scrollView;
    this.tvCount = tvCount;
    this.tvFeelTarget = tvFeelTarget;
    this.tvInterestTarget = tvInterestTarget;
    this.tvOtherTarget = tvOtherTarget;
    this.tvSmart = tvSmart;
    this.tvStudyTarget = tvStudyTarget;
    this.tvSubmit = tvSubmit;
    this.tvWorkTarget = tvWorkTarget;
    this.viewFeelTarget = viewFeelTarget;
    this.viewInterestTarget = viewInterestTarget;
    this.viewOtherTarget = viewOtherTarget;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Narrows the return type from View to DrawerLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form: the root gets no layout params from a container and is not attached, so the
   * caller must add it, for example with setContentView.
   */
  @NonNull
  public static ActivitySetTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root rather than the parent, while a
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_set_target, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout. It runs one search per field below
   * rootView, in the order written.
   */
  @NonNull
  public static ActivitySetTargetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error path with id still holding the
    // failing id, while full success returns from inside the block.
    missingId: {
      id = R.id.activity_set_target;
      // findChildViewById returns a result typed to the target variable, so a view of another
      // class under this id fails here with ClassCastException rather than reaching the null
      // check.
      LinearLayout activitySetTarget = ViewBindings.findChildViewById(rootView, id);
      if (activitySetTarget == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById searches only beneath the
      // root; a root that is not a DrawerLayout throws ClassCastException here, not the
      // missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_feel_target;
      ImageView ivFeelTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivFeelTarget == null) {
        break missingId;
      }

      id = R.id.iv_interest_target;
      ImageView ivInterestTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivInterestTarget == null) {
        break missingId;
      }

      id = R.id.iv_other_target;
      ImageView ivOtherTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherTarget == null) {
        break missingId;
      }

      id = R.id.iv_study_target;
      ImageView ivStudyTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyTarget == null) {
        break missingId;
      }

      id = R.id.iv_work_target;
      ImageView ivWorkTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkTarget == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.my_title_bar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_feel_target;
      RelativeLayout rlFeelTarget = ViewBindings.findChildViewById(rootView, id);
      if (rlFeelTarget == null) {
        break missingId;
      }

      id = R.id.rl_interest_target;
      RelativeLayout rlInterestTarget = ViewBindings.findChildViewById(rootView, id);
      if (rlInterestTarget == null) {
        break missingId;
      }

      id = R.id.rl_other_target;
      RelativeLayout rlOtherTarget = ViewBindings.findChildViewById(rootView, id);
      if (rlOtherTarget == null) {
        break missingId;
      }

      id = R.id.rl_study_target;
      RelativeLayout rlStudyTarget = ViewBindings.findChildViewById(rootView, id);
      if (rlStudyTarget == null) {
        break missingId;
      }

      id = R.id.rl_work_target;
      RelativeLayout rlWorkTarget = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkTarget == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_feel_target;
      EditText tvFeelTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelTarget == null) {
        break missingId;
      }

      id = R.id.tv_interest_target;
      EditText tvInterestTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestTarget == null) {
        break missingId;
      }

      id = R.id.tv_other_target;
      EditText tvOtherTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTarget == null) {
        break missingId;
      }

      id = R.id.tv_smart;
      TextView tvSmart = ViewBindings.findChildViewById(rootView, id);
      if (tvSmart == null) {
        break missingId;
      }

      id = R.id.tv_study_target;
      EditText tvStudyTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTarget == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      LineNextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_work_target;
      EditText tvWorkTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTarget == null) {
        break missingId;
      }

      id = R.id.view_feel_target;
      View viewFeelTarget = ViewBindings.findChildViewById(rootView, id);
      if (viewFeelTarget == null) {
        break missingId;
      }

      id = R.id.view_interest_target;
      View viewInterestTarget = ViewBindings.findChildViewById(rootView, id);
      if (viewInterestTarget == null) {
        break missingId;
      }

      id = R.id.view_other_target;
      View viewOtherTarget = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherTarget == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object as drawerLayout, so getRoot and the
      // public field share one DrawerLayout.
      return new ActivitySetTargetBinding((DrawerLayout) rootView, activitySetTarget, bottomView,
          drawerLayout, ivFeelTarget, ivInterestTarget, ivOtherTarget, ivStudyTarget, ivWorkTarget,
          llContent, myTitleBar, rlFeelTarget, rlInterestTarget, rlOtherTarget, rlStudyTarget,
          rlWorkTarget, scrollView, tvCount, tvFeelTarget, tvInterestTarget, tvOtherTarget, tvSmart,
          tvStudyTarget, tvSubmit, tvWorkTarget, viewFeelTarget, viewInterestTarget,
          viewOtherTarget, viewToolbar);
    }
    // Reached only by a break, so id is the first id in lookup order that found nothing; if both
    // tv_count and tv_smart are absent, the message names tv_count. getResourceName gives the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a tree that does not match this layout
    // fails as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
