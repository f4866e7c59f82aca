/*
 * Holds typed references to the views of the view_home_left layout, found once by id so callers
 * read fields instead of searching the view tree. inflate builds the layout from
 * R.layout.view_home_left and hands its root to bind, and bind can also wrap a view that was
 * inflated elsewhere. bind looks up each required id in a fixed order and stops at the first one
 * that is absent, throwing with that id's resource name; otherwise it passes every found view to
 * the private constructor. The resulting object never changes, since every field is final and
 * assigned once.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind because the constructor is private, and the root must be a
 * ConstraintLayout or the casts in bind fail.
 */
public final class ViewHomeLeftBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; it is the same object as viewLeft.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFeedBack;

  @NonNull
  public final ConstraintLayout clLeftCenter;

  @NonNull
  public final ConstraintLayout clLeftTop;

  @NonNull
  public final FrameLayout flFaq;

  @NonNull
  public final FrameLayout flHopeStory;

  @NonNull
  public final ImageView ivAvatarArrow;

  @NonNull
  public final ImageView ivBindEmail;

  @NonNull
  public final ImageView ivBindQq;

  @NonNull
  public final ImageView ivBindWx;

  @NonNull
  public final CircleImageView ivCircleAvatar;

  @NonNull
  public final ImageView ivFansGrade;

  @NonNull
  public final ImageView ivFeedBack;

  @NonNull
  public final ImageView ivMoreActivity;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivUpdateMobile;

  @NonNull
  public final ImageView ivVine;

  @NonNull
  public final LinearLayout llBindOther;

  @NonNull
  public final LinearLayout llBottomTop;

  @NonNull
  public final LinearLayout llResetGoal;

  /**
   * Declared as ConstraintLayout, unlike llBindOther and the other ll fields, so the view with id
   * ll_update_mobile must be a ConstraintLayout or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llUpdateMobile;

  @NonNull
  public final LinearLayout llUpdatePassword;

  /**
   * Typed as plain View, so the view at new_back may be of any class and bind checks only that it
   * exists.
   */
  @NonNull
  public final View newBack;

  @NonNull
  public final Space spaceSex;

  @NonNull
  public final TextView tvAgeJob;

  @NonNull
  public final TextView tvClickUserInfo;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvHopeStory;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvResetGoal;

  @NonNull
  public final TextView tvServe;

  @NonNull
  public final TextView tvUpdateMobile;

  @NonNull
  public final TextView viewComment;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout viewLeft;

  @NonNull
  public final TextView viewShare;

  @NonNull
  public final TextView viewSupport;

  @NonNull
  public final View viewWelfare;

  /**
   * Only stores references; bind has already checked every id-based argument for null before
   * calling.
   */
  private ViewHomeLeftBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFeedBack,
      @NonNull ConstraintLayout clLeftCenter, @NonNull ConstraintLayout clLeftTop,
      @NonNull FrameLayout flFaq, @NonNull FrameLayout flHopeStory, @NonNull ImageView ivAvatarArrow,
      @NonNull ImageView ivBindEmail, @NonNull ImageView ivBindQq, @NonNull ImageView ivBindWx,
      @NonNull CircleImageView ivCircleAvatar, @NonNull ImageView ivFansGrade,
      @NonNull ImageView ivFeedBack, @NonNull ImageView ivMoreActivity, @NonNull ImageView ivSex,
      @NonNull ImageView ivUpdateMobile, @NonNull ImageView ivVine, @NonNull LinearLayout llBindOther,
      @NonNull LinearLayout llBottomTop, @NonNull LinearLayout llResetGoal,
      @NonNull ConstraintLayout llUpdateMobile, @NonNull LinearLayout llUpdatePassword,
      @NonNull View newBack, @NonNull Space spaceSex, @NonNull TextView tvAgeJob,
      @NonNull TextView tvClickUserInfo, @NonNull TextView tvExit, @NonNull TextView tvFaq,
      @NonNull TextView tvFeedBack, @NonNull TextView tvHopeStory, @NonNull TextView tvMobile,
      @NonNull TextView tvNickName, @NonNull TextView tvPrivacy, @NonNull TextView tvResetGoal,
      @NonNull TextView tvServe, @NonNull TextView tvUpdateMobile, @NonNull TextView viewComment,
      @NonNull ConstraintLayout viewLeft, @NonNull TextView viewShare,
      @NonNull TextView viewSupport, @NonNull View viewWelfare) {
    this.rootView = rootView;
    this.clFeedBack = clFeedBack;
    this.clLeftCenter = clLeftCenter;
    this.clLeftTop = clLeftTop;
    this.flFaq = flFaq;
    this.flHopeStory = flHopeStory;
    this.ivAvatarArrow = ivAvatarArrow;
    this.ivBindEmail = ivBindEmail;
    this.ivBindQq = ivBindQq;
    this.ivBindWx = ivBindWx;
    this.ivCircleAvatar = ivCircleAvatar;
    this.ivFansGrade = ivFansGrade;
    this.ivFeedBack = ivFeedBack;
    this.ivMoreActivity = ivMoreActivity;
    this.ivSex = ivSex;
    this.ivUpdateMobile = ivUpdateMobile;
    this.ivVine = ivVine;
    this.llBindOther = llBindOther;
    this.llBottomTop = llBottomTop;
    this.llResetGoal = llResetGoal;
    this.llUpdateMobile = llUpdateMobile;
    this.llUpdatePassword = llUpdatePassword;
    this.newBack = newBack;
    this.spaceSex = spaceSex;
    this.tvAgeJob = tvAgeJob;
    this.tvClickUserInfo = tvClickUserInfo;
    this.tvExit = tvExit;
    this.tvFaq = tvFaq;
    this.tvFeedBack = tvFeedBack;
    this.tvHopeStory = tvHopeStory;
    this.tvMobile = tvMobile;
    this.tvNickName = tvNickName;
    this.tvPrivacy = tvPrivacy;
    this.tvResetGoal = tvResetGoal;
    this.tvServe = tvServe;
    this.tvUpdateMobile = tvUpdateMobile;
    this.viewComment = viewComment;
    this.viewLeft = viewLeft;
    this.viewShare = viewShare;
    this.viewSupport = viewSupport;
    this.viewWelfare = viewWelfare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root rather
    // than parent; bind needs that root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_home_left, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, after it already carries layout params generated
      // by that parent.
      parent.addView(root);
    }
    // Any missing id makes bind throw, so a mismatch between this class and the layout surfaces
    // here at inflation time.
    return bind(root);
  }

  @NonNull
  public static ViewHomeLeftBinding bind(@NonNull View rootView) {
    // Each step assigns the id before searching, so after a break this still holds the id of the
    // view that was missing.
    int id;
    // Labeled block: a break jumps past it to the code that turns the failing id into an
    // exception, while reaching the return inside means every view was found.
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent only the first in this order
      // is reported, e.g. cl_feed_back before fl_faq.
      id = R.id.cl_feed_back;
      // Assigning to a ConstraintLayout local casts the result, so a view of another class under
      // this id throws ClassCastException rather than breaking out; only a null result takes the
      // break.
      ConstraintLayout clFeedBack = rootView.findViewById(id);
      if (clFeedBack == null) {
        break missingId;
      }

      id = R.id.cl_left_center;
      ConstraintLayout clLeftCenter = rootView.findViewById(id);
      if (clLeftCenter == null) {
        break missingId;
      }

      id = R.id.cl_left_top;
      ConstraintLayout clLeftTop = rootView.findViewById(id);
      if (clLeftTop == null) {
        break missingId;
      }

      id = R.id.fl_faq;
      FrameLayout flFaq = rootView.findViewById(id);
      if (flFaq == null) {
        break missingId;
      }

      id = R.id.fl_hope_story;
      FrameLayout flHopeStory = rootView.findViewById(id);
      if (flHopeStory == null) {
        break missingId;
      }

      id = R.id.iv_avatar_arrow;
      ImageView ivAvatarArrow = rootView.findViewById(id);
      if (ivAvatarArrow == null) {
        break missingId;
      }

      id = R.id.iv_bind_email;
      ImageView ivBindEmail = rootView.findViewById(id);
      if (ivBindEmail == null) {
        break missingId;
      }

      id = R.id.iv_bind_qq;
      ImageView ivBindQq = rootView.findViewById(id);
      if (ivBindQq == null) {
        break missingId;
      }

      id = R.id.iv_bind_wx;
      ImageView ivBindWx = rootView.findViewById(id);
      if (ivBindWx == null) {
        break missingId;
      }

      id = R.id.iv_circle_avatar;
      CircleImageView ivCircleAvatar = rootView.findViewById(id);
      if (ivCircleAvatar == null) {
        break missingId;
      }

      id = R.id.iv_fans_grade;
      ImageView ivFansGrade = rootView.findViewById(id);
      if (ivFansGrade == null) {
        break missingId;
      }

      id = R.id.iv_feed_back;
      ImageView ivFeedBack = rootView.findViewById(id);
      if (ivFeedBack == null) {
        break missingId;
      }

      id = R.id.iv_more_activity;
      ImageView ivMoreActivity = rootView.findViewById(id);
      if (ivMoreActivity == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_update_mobile;
      ImageView ivUpdateMobile = rootView.findViewById(id);
      if (ivUpdateMobile == null) {
        break missingId;
      }

      id = R.id.iv_vine;
      ImageView ivVine = rootView.findViewById(id);
      if (ivVine == null) {
        break missingId;
      }

      id = R.id.ll_bind_other;
      LinearLayout llBindOther = rootView.findViewById(id);
      if (llBindOther == null) {
        break missingId;
      }

      id = R.id.ll_bottom_top;
      LinearLayout llBottomTop = rootView.findViewById(id);
      if (llBottomTop == null) {
        break missingId;
      }

      id = R.id.ll_reset_goal;
      LinearLayout llResetGoal = rootView.findViewById(id);
      if (llResetGoal == null) {
        break missingId;
      }

      id = R.id.ll_update_mobile;
      ConstraintLayout llUpdateMobile = rootView.findViewById(id);
      if (llUpdateMobile == null) {
        break missingId;
      }

      id = R.id.ll_update_password;
      LinearLayout llUpdatePassword = rootView.findViewById(id);
      if (llUpdatePassword == null) {
        break missingId;
      }

      id = R.id.new_back;
      View newBack = rootView.findViewById(id);
      if (newBack == null) {
        break missingId;
      }

      id = R.id.space_sex;
      Space spaceSex = rootView.findViewById(id);
      if (spaceSex == null) {
        break missingId;
      }

      id = R.id.tv_age_job;
      TextView tvAgeJob = rootView.findViewById(id);
      if (tvAgeJob == null) {
        break missingId;
      }

      id = R.id.tv_click_user_info;
      TextView tvClickUserInfo = rootView.findViewById(id);
      if (tvClickUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      TextView tvFaq = rootView.findViewById(id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_feed_back;
      TextView tvFeedBack = rootView.findViewById(id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_hope_story;
      TextView tvHopeStory = rootView.findViewById(id);
      if (tvHopeStory == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_reset_goal;
      TextView tvResetGoal = rootView.findViewById(id);
      if (tvResetGoal == null) {
        break missingId;
      }

      id = R.id.tv_serve;
      TextView tvServe = rootView.findViewById(id);
      if (tvServe == null) {
        break missingId;
      }

      id = R.id.tv_update_mobile;
      TextView tvUpdateMobile = rootView.findViewById(id);
      if (tvUpdateMobile == null) {
        break missingId;
      }

      id = R.id.view_comment;
      TextView viewComment = rootView.findViewById(id);
      if (viewComment == null) {
        break missingId;
      }

      // Not found by id but taken from the root itself, so no null check is needed; the cast
      // throws if the root is not a ConstraintLayout, which happens only after every lookup up to
      // view_comment has succeeded.
      ConstraintLayout viewLeft = (ConstraintLayout) rootView;

      id = R.id.view_share;
      TextView viewShare = rootView.findViewById(id);
      if (viewShare == null) {
        break missingId;
      }

      id = R.id.view_support;
      TextView viewSupport = rootView.findViewById(id);
      if (viewSupport == null) {
        break missingId;
      }

      id = R.id.view_welfare;
      // Typed as View, so no cast can fail here; only absence is checked.
      View viewWelfare = rootView.findViewById(id);
      if (viewWelfare == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private rootView
      // field, making it the same object as viewLeft.
      return new ViewHomeLeftBinding((ConstraintLayout) rootView, clFeedBack, clLeftCenter,
          clLeftTop, flFaq, flHopeStory, ivAvatarArrow, ivBindEmail, ivBindQq, ivBindWx,
          ivCircleAvatar, ivFansGrade, ivFeedBack, ivMoreActivity, ivSex, ivUpdateMobile, ivVine,
          llBindOther, llBottomTop, llResetGoal, llUpdateMobile, llUpdatePassword, newBack,
          spaceSex, tvAgeJob, tvClickUserInfo, tvExit, tvFaq, tvFeedBack, tvHopeStory, tvMobile,
          tvNickName, tvPrivacy, tvResetGoal, tvServe, tvUpdateMobile, viewComment, viewLeft,
          viewShare, viewSupport, viewWelfare);
    }
    // Turns the numeric id into its full resource name for the message; the local shares the
    // label's name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads e.g. Missing required view with ID: com.jalvelix.hope:id/tv_exit, using
    // the package:type/entry form that getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
