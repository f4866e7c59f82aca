/*
 * Binds UserInfoActivity's profile-editing views and click handlers to a view hierarchy, then
 * undoes the binding on request. The constructor finds each required view by id under source,
 * assigns typed references to the activity's fields, and gives many of them debounced click
 * listeners that forward to activity methods. Some views are only read or written by the activity,
 * some only trigger a method, and many do both. Every view with a listener is also held in a field
 * of this object, so unbind can clear the activity's fields and detach those listeners. unbind may
 * succeed only once per instance.
 */
package com.jalvelix.hope.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.user.widget.UserCouponView;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means unbind has already run.
   */
  private UserInfoActivity target;

  /**
   * The 17 View fields from here on hold the views that received click listeners. They exist only
   * so unbind can detach those listeners.
   */
  private View avatarView;

  private View phoneNumberView;

  private View signView;

  private View femaleView;

  private View maleView;

  private View successView;

  private View fullUserInfoView;

  private View updateBirthdayView;

  private View jujuView;

  private View couponView;

  private View locationView;

  private View cashView;

  private View leafView;

  private View sexBirthView;

  private View nickNameView;

  private View mobileView;

  private View jobsView;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Looks up views under the window's decor view, so the activity's content must be in place
    // first, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // viewAvatar is kept as a plain View with no cast. changeAvatar, like success and showPopup
    // below, receives the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.view_avatar, "field 'viewAvatar' and method 'changeAvatar'");
    target.viewAvatar = view;
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeAvatar(v);
      }
    });
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    // Both phone_number and ll_mobile call updatemobile, so either tap starts the same flow.
    view = Utils.findRequiredView(source, R.id.phone_number, "field 'phoneNumber' and method 'updatemobile'");
    target.phoneNumber = Utils.castView(view, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    phoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updatemobile();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'Sign' and method 'updateSign'");
    target.Sign = Utils.castView(view, R.id.tv_sign, "field 'Sign'", TextView.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateSign();
      }
    });
    target.jobs = Utils.findRequiredViewAsType(source, R.id.tv_jobs, "field 'jobs'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.year, "field 'tvYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.month, "field 'tvMonth'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.day, "field 'tvDay'", TextView.class);
    // These RadioButtons sit under genderGroup, but the click listener runs on every tap, even on
    // a button that is already checked. updateSexFemale and updateSexMale must therefore cope with
    // a repeated selection.
    view = Utils.findRequiredView(source, R.id.gender_female, "field 'female' and method 'updateSexFemale'");
    target.female = Utils.castView(view, R.id.gender_female, "field 'female'", RadioButton.class);
    femaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateSexFemale();
      }
    });
    view = Utils.findRequiredView(source, R.id.gender_male, "field 'male' and method 'updateSexMale'");
    target.male = Utils.castView(view, R.id.gender_male, "field 'male'", RadioButton.class);
    maleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateSexMale();
      }
    });
    target.signLength = Utils.findRequiredViewAsType(source, R.id.sign_length, "field 'signLength'", TextView.class);
    target.nickNameLength = Utils.findRequiredViewAsType(source, R.id.nick_name_length, "field 'nickNameLength'", TextView.class);
    // tvSuccess is both a field the activity can change and the trigger for success(v).
    view = Utils.findRequiredView(source, R.id.tv_success, "field 'tvSuccess' and method 'success'");
    target.tvSuccess = Utils.castView(view, R.id.tv_success, "field 'tvSuccess'", TextView.class);
    successView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.success(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_full_user_info, "field 'ivFullUserInfo' and method 'fullUserInfo'");
    target.ivFullUserInfo = Utils.castView(view, R.id.iv_full_user_info, "field 'ivFullUserInfo'", ImageView.class);
    fullUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fullUserInfo();
      }
    });
    target.genderGroup = Utils.findRequiredViewAsType(source, R.id.gender_group, "field 'genderGroup'", RadioGroup.class);
    // tv_update_birthday calls initUpdateBirthday, while cl_sex_birth further down calls
    // showDatePicker. These are two separate handlers, not one.
    view = Utils.findRequiredView(source, R.id.tv_update_birthday, "field 'tvUpdateBirthday' and method 'initUpdateBirthday'");
    target.tvUpdateBirthday = Utils.castView(view, R.id.tv_update_birthday, "field 'tvUpdateBirthday'", TextView.class);
    updateBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.initUpdateBirthday();
      }
    });
    target.jobLength = Utils.findRequiredViewAsType(source, R.id.job_length, "field 'jobLength'", TextView.class);
    // ucjuju, ucCoupon and ucLocation all call showPopup. The view v passed in is the only thing
    // that tells the three calls apart.
    view = Utils.findRequiredView(source, R.id.uc_juju, "field 'ucjuju' and method 'showPopup'");
    target.ucjuju = Utils.castView(view, R.id.uc_juju, "field 'ucjuju'", UserCouponView.class);
    jujuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPopup(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.uc_coupon, "field 'ucCoupon' and method 'showPopup'");
    target.ucCoupon = Utils.castView(view, R.id.uc_coupon, "field 'ucCoupon'", UserCouponView.class);
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPopup(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.uc_location, "field 'ucLocation' and method 'showPopup'");
    target.ucLocation = Utils.castView(view, R.id.uc_location, "field 'ucLocation'", UserCouponView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPopup(v);
      }
    });
    // These four are display-only fields with no listener, so unbind clears them but removes
    // nothing from them.
    target.tvLeafCount = Utils.findRequiredViewAsType(source, R.id.tv_leaf_count, "field 'tvLeafCount'", TextView.class);
    target.tvCashCount = Utils.findRequiredViewAsType(source, R.id.tv_cash_count, "field 'tvCashCount'", TextView.class);
    target.tvHopeClub = Utils.findRequiredViewAsType(source, R.id.tv_hope_club, "field 'tvHopeClub'", TextView.class);
    target.ivFansGrade = Utils.findRequiredViewAsType(source, R.id.iv_fans_grade, "field 'ivFansGrade'", ImageView.class);
    // The remaining six bindings set click handlers only, with no activity field. For example,
    // nickName is bound above as a TextView, but taps go to the ll_nick_name container and call
    // updateNickName.
    view = Utils.findRequiredView(source, R.id.view_cash, "method 'showCash'");
    cashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showCash();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_leaf, "method 'showLeaf'");
    leafView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showLeaf();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_sex_birth, "method 'showDatePicker'");
    sexBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDatePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nick_name, "method 'updateNickName'");
    nickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateNickName();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mobile, "method 'updatemobile'");
    mobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updatemobile();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jobs, "method 'updateJobs'");
    jobsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateJobs();
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // Since target is nulled first, a repeated unbind throws here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in lookup order. A field added to or removed from the constructor
    // needs the matching change here, or the activity keeps a stale view reference.
    target.viewAvatar = null;
    target.avatar = null;
    target.nickName = null;
    target.phoneNumber = null;
    target.Sign = null;
    target.jobs = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.tvDay = null;
    target.female = null;
    target.male = null;
    target.signLength = null;
    target.nickNameLength = null;
    target.tvSuccess = null;
    target.ivFullUserInfo = null;
    target.genderGroup = null;
    target.tvUpdateBirthday = null;
    target.jobLength = null;
    target.ucjuju = null;
    target.ucCoupon = null;
    target.ucLocation = null;
    target.tvLeafCount = null;
    target.tvCashCount = null;
    target.tvHopeClub = null;
    target.ivFansGrade = null;

    // Listeners are detached before the view references are dropped; the anonymous listeners
    // capture the activity, so leaving them set would keep it reachable through the views.
    avatarView.setOnClickListener(null);
    avatarView = null;
    phoneNumberView.setOnClickListener(null);
    phoneNumberView = null;
    signView.setOnClickListener(null);
    signView = null;
    femaleView.setOnClickListener(null);
    femaleView = null;
    maleView.setOnClickListener(null);
    maleView = null;
    successView.setOnClickListener(null);
    successView = null;
    fullUserInfoView.setOnClickListener(null);
    fullUserInfoView = null;
    updateBirthdayView.setOnClickListener(null);
    updateBirthdayView = null;
    jujuView.setOnClickListener(null);
    jujuView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    cashView.setOnClickListener(null);
    cashView = null;
    leafView.setOnClickListener(null);
    leafView = null;
    sexBirthView.setOnClickListener(null);
    sexBirthView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    mobileView.setOnClickListener(null);
    mobileView = null;
    jobsView.setOnClickListener(null);
    jobsView = null;
  }
}
