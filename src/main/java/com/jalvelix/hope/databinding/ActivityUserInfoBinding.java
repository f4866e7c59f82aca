/*
 * Binds the user-info screen layout to typed, non-null view references, so callers use fields
 * instead of repeated lookups. Callers either use one of the inflate overloads, which inflate the
 * layout and hand the root to bind, or call bind directly on a tree they already hold. bind looks
 * up each of the 45 child views by resource id in a fixed order and throws at the first one that
 * is absent, naming its id. Only when every lookup succeeds does it call the private constructor,
 * and the resulting object holds only these references.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.user.widget.UserCouponView;
import com.jalvelix.hope.widght.MyTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances cannot change: every field is final and set once by the private constructor, and all
 * public fields are views found under the same root, so one binding describes one inflated tree.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose narrowed return type lets callers use it as a
   * RelativeLayout without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is non-null by construction, because bind throws before the constructor runs
   * if any lookup returns null, so callers need no null checks on these fields.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout avatarContainer;

  @NonNull
  public final ConstraintLayout clCash;

  @NonNull
  public final ConstraintLayout clLeaf;

  @NonNull
  public final ConstraintLayout clSexBirth;

  @NonNull
  public final TextView day;

  /**
   * genderFemale, genderGroup and genderMale are three separate lookups, and bind requires all
   * three ids to exist in the layout.
   */
  @NonNull
  public final RadioButton genderFemale;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final RadioButton genderMale;

  @NonNull
  public final ImageView ivAvatarCloud;

  @NonNull
  public final ImageView ivCashCount;

  @NonNull
  public final ImageView ivFansGrade;

  @NonNull
  public final ImageView ivFullUserInfo;

  @NonNull
  public final ImageView ivLeafCount;

  @NonNull
  public final TextView jobLength;

  @NonNull
  public final TextView labelBirthday;

  @NonNull
  public final TextView labelCash;

  @NonNull
  public final TextView labelLeaf;

  @NonNull
  public final RelativeLayout llBirthday;

  @NonNull
  public final LinearLayout llJobs;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView nickNameLength;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView signLength;

  /**
   * Declared as MyTitleBar, so the view behind title_bar must be that class or a subclass, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCashCount;

  @NonNull
  public final TextView tvHopeClub;

  @NonNull
  public final TextView tvJobs;

  @NonNull
  public final TextView tvLeafCount;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvUpdateBirthday;

  /**
   * ucCoupon, ucJuju and ucLocation share the UserCouponView type but come from three distinct
   * ids, so they are separate view instances.
   */
  @NonNull
  public final UserCouponView ucCoupon;

  @NonNull
  public final UserCouponView ucJuju;

  @NonNull
  public final UserCouponView ucLocation;

  /**
   * Typed only as View, so these three lookups cannot fail on class; only a missing id makes bind
   * throw for them.
   */
  @NonNull
  public final View viewAvatar;

  @NonNull
  public final View viewCash;

  @NonNull
  public final View viewLeaf;

  @NonNull
  public final TextView year;

  /**
   * Private so that bind is the only way to build an instance. The argument order in bind must
   * match this parameter list exactly, since many parameters share a type and a swap would still
   * compile.
   */
  private ActivityUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ConstraintLayout avatarContainer, @NonNull ConstraintLayout clCash,
      @NonNull ConstraintLayout clLeaf, @NonNull ConstraintLayout clSexBirth, @NonNull TextView day,
      @NonNull RadioButton genderFemale, @NonNull RadioGroup genderGroup,
      @NonNull RadioButton genderMale, @NonNull ImageView ivAvatarCloud,
      @NonNull ImageView ivCashCount, @NonNull ImageView ivFansGrade,
      @NonNull ImageView ivFullUserInfo, @NonNull ImageView ivLeafCount,
      @NonNull TextView jobLength, @NonNull TextView labelBirthday, @NonNull TextView labelCash,
      @NonNull TextView labelLeaf, @NonNull RelativeLayout llBirthday, @NonNull LinearLayout llJobs,
      @NonNull LinearLayout llMobile, @NonNull LinearLayout llNickName,
      @NonNull LinearLayout llSex, @NonNull LinearLayout llSign, @NonNull LinearLayout llTime,
      @NonNull TextView month, @NonNull TextView nickName, @NonNull TextView nickNameLength,
      @NonNull TextView phoneNumber, @NonNull TextView signLength, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvCashCount, @NonNull TextView tvHopeClub, @NonNull TextView tvJobs,
      @NonNull TextView tvLeafCount, @NonNull TextView tvSign, @NonNull TextView tvSuccess,
      @NonNull TextView tvUpdateBirthday, @NonNull UserCouponView ucCoupon,
      @NonNull UserCouponView ucJuju, @NonNull UserCouponView ucLocation,
      @NonNull View viewAvatar, @NonNull View viewCash, @NonNull View viewLeaf,
      @NonNull TextView year) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.clCash = clCash;
    this.clLeaf = clLeaf;
    this.clSexBirth = clSexBirth;
    this.day = day;
    this.genderFemale = genderFemale;
    this.genderGroup = genderGroup;
    this.genderMale = genderMale;
    this.ivAvatarCloud = ivAvatarCloud;
    this.ivCashCount = ivCashCount;
    this.ivFansGrade = ivFansGrade;
    this.ivFullUserInfo = ivFullUserInfo;
    this.ivLeafCount = ivLeafCount;
    this.jobLength = jobLength;
    this.labelBirthday = labelBirthday;
    this.labelCash = labelCash;
    this.labelLeaf = labelLeaf;
    this.llBirthday = llBirthday;
    this.llJobs = llJobs;
    this.llMobile = llMobile;
    this.llNickName = llNickName;
    this.llSex = llSex;
    this.llSign = llSign;
    this.llTime = llTime;
    this.month = month;
    this.nickName = nickName;
    this.nickNameLength = nickNameLength;
    this.phoneNumber = phoneNumber;
    this.signLength = signLength;
    this.titleBar = titleBar;
    this.tvCashCount = tvCashCount;
    this.tvHopeClub = tvHopeClub;
    this.tvJobs = tvJobs;
    this.tvLeafCount = tvLeafCount;
    this.tvSign = tvSign;
    this.tvSuccess = tvSuccess;
    this.tvUpdateBirthday = tvUpdateBirthday;
    this.ucCoupon = ucCoupon;
    this.ucJuju = ucJuju;
    this.ucLocation = ucLocation;
    this.viewAvatar = viewAvatar;
    this.viewCash = viewCash;
    this.viewLeaf = viewLeaf;
    this.year = year;
  }

  /**
   * Satisfies ViewBinding with a covariant return type; the returned view is the same object that
   * was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the root's layout_ XML attributes into layout
   * params.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from the root's XML attributes,
    // while attaching is left false so that the returned view is the layout root itself rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // addView keeps the layout params created during inflation.
      parent.addView(root);
    }
    // Inflation and direct binding share one lookup path, so an inflated tree that lacks an id
    // fails the same way.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a RelativeLayout containing every required
   * id; the tree is only searched, not changed. A missing id throws NullPointerException and a
   * view of the wrong class throws ClassCastException, so a partly filled binding is never
   * returned.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the return and lands on
    // the error path below, with id still holding the value that failed.
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the missing view.
      // Example: with avatar found and avatar_container absent, the second check breaks with id
      // equal to R.id.avatar_container, and the message names that id.
      id = R.id.avatar;
      // findChildViewById is generic, so the cast to CircleImageView happens at this assignment; a
      // view of another class under this id throws ClassCastException rather than returning null.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first absence, so when several ids are
      // missing only the earliest in this sequence is reported.
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      ConstraintLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.cl_cash;
      ConstraintLayout clCash = ViewBindings.findChildViewById(rootView, id);
      if (clCash == null) {
        break missingId;
      }

      id = R.id.cl_leaf;
      ConstraintLayout clLeaf = ViewBindings.findChildViewById(rootView, id);
      if (clLeaf == null) {
        break missingId;
      }

      id = R.id.cl_sex_birth;
      ConstraintLayout clSexBirth = ViewBindings.findChildViewById(rootView, id);
      if (clSexBirth == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.gender_female;
      RadioButton genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.gender_group;
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.gender_male;
      RadioButton genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.iv_avatar_cloud;
      ImageView ivAvatarCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarCloud == null) {
        break missingId;
      }

      id = R.id.iv_cash_count;
      ImageView ivCashCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCashCount == null) {
        break missingId;
      }

      id = R.id.iv_fans_grade;
      ImageView ivFansGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivFansGrade == null) {
        break missingId;
      }

      id = R.id.iv_full_user_info;
      ImageView ivFullUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFullUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_leaf_count;
      ImageView ivLeafCount = ViewBindings.findChildViewById(rootView, id);
      if (ivLeafCount == null) {
        break missingId;
      }

      id = R.id.job_length;
      TextView jobLength = ViewBindings.findChildViewById(rootView, id);
      if (jobLength == null) {
        break missingId;
      }

      id = R.id.label_birthday;
      TextView labelBirthday = ViewBindings.findChildViewById(rootView, id);
      if (labelBirthday == null) {
        break missingId;
      }

      id = R.id.label_cash;
      TextView labelCash = ViewBindings.findChildViewById(rootView, id);
      if (labelCash == null) {
        break missingId;
      }

      id = R.id.label_leaf;
      TextView labelLeaf = ViewBindings.findChildViewById(rootView, id);
      if (labelLeaf == null) {
        break missingId;
      }

      // Unlike the LinearLayout lookups with the same ll_ prefix, this one expects a
      // RelativeLayout, so changing the view's class in the layout means changing this type and
      // the field together.
      id = R.id.ll_birthday;
      RelativeLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_jobs;
      LinearLayout llJobs = ViewBindings.findChildViewById(rootView, id);
      if (llJobs == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.ll_nick_name;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nick_name_length;
      TextView nickNameLength = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLength == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.sign_length;
      TextView signLength = ViewBindings.findChildViewById(rootView, id);
      if (signLength == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cash_count;
      TextView tvCashCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashCount == null) {
        break missingId;
      }

      id = R.id.tv_hope_club;
      TextView tvHopeClub = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeClub == null) {
        break missingId;
      }

      id = R.id.tv_jobs;
      TextView tvJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvJobs == null) {
        break missingId;
      }

      id = R.id.tv_leaf_count;
      TextView tvLeafCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeafCount == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_update_birthday;
      TextView tvUpdateBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateBirthday == null) {
        break missingId;
      }

      id = R.id.uc_coupon;
      UserCouponView ucCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ucCoupon == null) {
        break missingId;
      }

      id = R.id.uc_juju;
      UserCouponView ucJuju = ViewBindings.findChildViewById(rootView, id);
      if (ucJuju == null) {
        break missingId;
      }

      id = R.id.uc_location;
      UserCouponView ucLocation = ViewBindings.findChildViewById(rootView, id);
      if (ucLocation == null) {
        break missingId;
      }

      id = R.id.view_avatar;
      View viewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      id = R.id.view_cash;
      View viewCash = ViewBindings.findChildViewById(rootView, id);
      if (viewCash == null) {
        break missingId;
      }

      id = R.id.view_leaf;
      View viewLeaf = ViewBindings.findChildViewById(rootView, id);
      if (viewLeaf == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all 45 views were found.
      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a RelativeLayout; any other root class throws
      // ClassCastException here, after every child lookup has already passed.
      return new ActivityUserInfoBinding((RelativeLayout) rootView, avatar, avatarContainer,
          clCash, clLeaf, clSexBirth, day, genderFemale, genderGroup, genderMale, ivAvatarCloud,
          ivCashCount, ivFansGrade, ivFullUserInfo, ivLeafCount, jobLength, labelBirthday, labelCash,
          labelLeaf, llBirthday, llJobs, llMobile, llNickName, llSex, llSign, llTime, month,
          nickName, nickNameLength, phoneNumber, signLength, titleBar, tvCashCount, tvHopeClub,
          tvJobs, tvLeafCount, tvSign, tvSuccess, tvUpdateBirthday, ucCoupon, ucJuju, ucLocation,
          viewAvatar, viewCash, viewLeaf, year);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full name, for
    // example com.jalvelix.hope:id/year, and throws Resources.NotFoundException if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the name built above, for example Missing required view with ID:
    // com.jalvelix.hope:id/year.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
