/*
 * Holds typed references to every view that bind requires in the view_support_pay_cache layout,
 * whose root is a RelativeLayout. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up each id
 * under the root in a fixed order and stops with a NullPointerException naming the first one that
 * is absent. Only bind calls the private constructor, so an instance exists only when every lookup
 * succeeded, and its final fields never point anywhere else afterwards. The bg_view element is
 * wrapped in its own ViewHopeClubPrivilegeBinding rather than kept as a plain view.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.accompany.weight.SupportCouponView;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.SupportPriceView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewSupportPayCacheBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns; bind sets both this and rlNeedPay from the same cast
   * of the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgSendType;

  @NonNull
  public final ImageView bgSendTypeTwo;

  /**
   * Holds a nested binding built from the bg_view element, not the element itself.
   */
  @NonNull
  public final ViewHopeClubPrivilegeBinding bgView;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clCouponBottom;

  @NonNull
  public final ConstraintLayout clCouponTwo;

  @NonNull
  public final ConstraintLayout clTopCoupon;

  /**
   * Filled from ids coupon_1, coupon_2 and coupon_3, looked up in that order; the three price
   * views below follow the same numbering with price_1 to price_3.
   */
  @NonNull
  public final SupportCouponView coupon1;

  @NonNull
  public final SupportCouponView coupon2;

  @NonNull
  public final SupportCouponView coupon3;

  @NonNull
  public final ConstraintLayout flCoupon;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CircleImageView ivAvatarTwo;

  @NonNull
  public final ImageView ivPayBack;

  @NonNull
  public final ImageView ivSendType;

  @NonNull
  public final ImageView ivSendTypeTwo;

  @NonNull
  public final ImageView ivSupportCapsule;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llAward;

  @NonNull
  public final LinearLayout llFansExplain;

  @NonNull
  public final LinearLayout llGrow;

  @NonNull
  public final ProgressBar loadView;

  @NonNull
  public final SupportPriceView price1;

  @NonNull
  public final SupportPriceView price2;

  @NonNull
  public final SupportPriceView price3;

  @NonNull
  public final RelativeLayout rlDiscountsTime;

  /**
   * Not found by id: bind assigns the root itself here, so this field and getRoot() return the
   * same RelativeLayout, and this field never triggers the missing-view error.
   */
  @NonNull
  public final RelativeLayout rlNeedPay;

  @NonNull
  public final Space spaceCoupon;

  @NonNull
  public final TextView tvBottomRemind;

  @NonNull
  public final LineNextView tvBuy;

  @NonNull
  public final TextView tvClubTime;

  @NonNull
  public final TextView tvFansInfo;

  /**
   * Typed as ImageView whatever its prefix suggests, so bind assigns tv_fans_level to an ImageView
   * and a plain TextView under that id would fail with ClassCastException.
   */
  @NonNull
  public final ImageView tvFansLevel;

  @NonNull
  public final TextView tvGrow;

  @NonNull
  public final TextView tvHopeClub;

  @NonNull
  public final TextView tvLower;

  @NonNull
  public final TextView tvMitigate;

  @NonNull
  public final TextView tvMitigateCount;

  @NonNull
  public final TextView tvPassTime;

  @NonNull
  public final TextView tvSupportAddType;

  @NonNull
  public final TextView tvSupportCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopThank;

  @NonNull
  public final TextView tvTypeInfo;

  /**
   * These four are kept as plain View, so any view class under their ids passes bind; callers that
   * need a subtype must cast themselves.
   */
  @NonNull
  public final View viewHopeFans;

  @NonNull
  public final View viewShow1;

  @NonNull
  public final View viewShow2;

  @NonNull
  public final View viewShow3;

  /**
   * Private so that bind is the only caller; it copies each argument into the field of the same
   * name without checks, relying on bind to have rejected every null lookup first.
   */
  private ViewSupportPayCacheBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgSendType, @NonNull ImageView bgSendTypeTwo,
      @NonNull ViewHopeClubPrivilegeBinding bgView, @NonNull ConstraintLayout clCenter,
      @NonNull ConstraintLayout clCoupon, @NonNull ConstraintLayout clCouponBottom,
      @NonNull ConstraintLayout clCouponTwo, @NonNull ConstraintLayout clTopCoupon,
      @NonNull SupportCouponView coupon1, @NonNull SupportCouponView coupon2,
      @NonNull SupportCouponView coupon3, @NonNull ConstraintLayout flCoupon,
      @NonNull CircleImageView ivAvatar, @NonNull CircleImageView ivAvatarTwo,
      @NonNull ImageView ivPayBack, @NonNull ImageView ivSendType,
      @NonNull ImageView ivSendTypeTwo, @NonNull ImageView ivSupportCapsule,
      @NonNull ImageView ivTop, @NonNull LinearLayout llAward,
      @NonNull LinearLayout llFansExplain, @NonNull LinearLayout llGrow,
      @NonNull ProgressBar loadView, @NonNull SupportPriceView price1,
      @NonNull SupportPriceView price2, @NonNull SupportPriceView price3,
      @NonNull RelativeLayout rlDiscountsTime, @NonNull RelativeLayout rlNeedPay,
      @NonNull Space spaceCoupon, @NonNull TextView tvBottomRemind,
      @NonNull LineNextView tvBuy, @NonNull TextView tvClubTime, @NonNull TextView tvFansInfo,
      @NonNull ImageView tvFansLevel, @NonNull TextView tvGrow, @NonNull TextView tvHopeClub,
      @NonNull TextView tvLower, @NonNull TextView tvMitigate, @NonNull TextView tvMitigateCount,
      @NonNull TextView tvPassTime, @NonNull TextView tvSupportAddType,
      @NonNull TextView tvSupportCount, @NonNull TextView tvTime, @NonNull TextView tvTopThank,
      @NonNull TextView tvTypeInfo, @NonNull View viewHopeFans, @NonNull View viewShow1,
      @NonNull View viewShow2, @NonNull View viewShow3) {
    this.rootView = rootView;
    this.bgSendType = bgSendType;
    this.bgSendTypeTwo = bgSendTypeTwo;
    this.bgView = bgView;
    this.clCenter = clCenter;
    this.clCoupon = clCoupon;
    this.clCouponBottom = clCouponBottom;
    this.clCouponTwo = clCouponTwo;
    this.clTopCoupon = clTopCoupon;
    this.coupon1 = coupon1;
    this.coupon2 = coupon2;
    this.coupon3 = coupon3;
    this.flCoupon = flCoupon;
    this.ivAvatar = ivAvatar;
    this.ivAvatarTwo = ivAvatarTwo;
    this.ivPayBack = ivPayBack;
    this.ivSendType = ivSendType;
    this.ivSendTypeTwo = ivSendTypeTwo;
    this.ivSupportCapsule = ivSupportCapsule;
    this.ivTop = ivTop;
    this.llAward = llAward;
    this.llFansExplain = llFansExplain;
    this.llGrow = llGrow;
    this.loadView = loadView;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.rlDiscountsTime = rlDiscountsTime;
    this.rlNeedPay = rlNeedPay;
    this.spaceCoupon = spaceCoupon;
    this.tvBottomRemind = tvBottomRemind;
    this.tvBuy = tvBuy;
    this.tvClubTime = tvClubTime;
    this.tvFansInfo = tvFansInfo;
    this.tvFansLevel = tvFansLevel;
    this.tvGrow = tvGrow;
    this.tvHopeClub = tvHopeClub;
    this.tvLower = tvLower;
    this.tvMitigate = tvMitigate;
    this.tvMitigateCount = tvMitigateCount;
    this.tvPassTime = tvPassTime;
    this.tvSupportAddType = tvSupportAddType;
    this.tvSupportCount = tvSupportCount;
    this.tvTime = tvTime;
    this.tvTopThank = tvTopThank;
    this.tvTypeInfo = tvTypeInfo;
    this.viewHopeFans = viewHopeFans;
    this.viewShow1 = viewShow1;
    this.viewShow2 = viewShow2;
    this.viewShow3 = viewShow3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object on every call, with no copy made.
    return rootView;
  }

  @NonNull
  public static ViewSupportPayCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params for the root, so layout
    // attributes on the root element are not turned into params until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSupportPayCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent still lets the inflater create layout params
    // that suit it.
    View root = inflater.inflate(R.layout.view_support_pay_cache, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException. The view is attached before bind runs, so if bind then throws, the
    // inflated view stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they fail the same way as a direct bind on a layout that
    // lacks a required id.
    return bind(root);
  }

  /**
   * The first id in the lookup order that cannot be found ends the whole bind, and only that one
   * is reported. For example, a layout without tv_time fails with "Missing required view with ID:
   * com.jalvelix.hope:id/tv_time". Each lookup's result is assigned to the declared type, so a
   * layout element of a different class fails with a ClassCastException at that line rather than
   * through the missing-id path.
   */
  @NonNull
  public static ViewSupportPayCacheBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block to the throw after it; the only normal exit is
    // the return at its end. The String missingId declared below shares the label's name without
    // conflict, because labels and local variables live in separate namespaces.
    missingId: {
      // Each step sets id before its lookup, so when a break happens id still holds the id of the
      // view that was missing.
      id = R.id.bg_send_type;
      ImageView bgSendType = rootView.findViewById(id);
      if (bgSendType == null) {
        break missingId;
      }

      id = R.id.bg_send_type_two;
      ImageView bgSendTypeTwo = rootView.findViewById(id);
      if (bgSendTypeTwo == null) {
        break missingId;
      }

      id = R.id.bg_view;
      // Looked up as a plain View because it is handed on to ViewHopeClubPrivilegeBinding.bind;
      // only the absence of bg_view itself is caught by this check.
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }
      // Runs before the lookups that follow, so anything this nested bind throws surfaces ahead of
      // a missing id later in the order; for example, a missing cl_center is never reported if
      // this call fails first.
      ViewHopeClubPrivilegeBinding bgView2 = ViewHopeClubPrivilegeBinding.bind(bgView);

      id = R.id.cl_center;
      ConstraintLayout clCenter = rootView.findViewById(id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.cl_coupon;
      ConstraintLayout clCoupon = rootView.findViewById(id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.cl_coupon_bottom;
      ConstraintLayout clCouponBottom = rootView.findViewById(id);
      if (clCouponBottom == null) {
        break missingId;
      }

      id = R.id.cl_coupon_two;
      ConstraintLayout clCouponTwo = rootView.findViewById(id);
      if (clCouponTwo == null) {
        break missingId;
      }

      id = R.id.cl_top_coupon;
      ConstraintLayout clTopCoupon = rootView.findViewById(id);
      if (clTopCoupon == null) {
        break missingId;
      }

      id = R.id.coupon_1;
      SupportCouponView coupon1 = rootView.findViewById(id);
      if (coupon1 == null) {
        break missingId;
      }

      id = R.id.coupon_2;
      SupportCouponView coupon2 = rootView.findViewById(id);
      if (coupon2 == null) {
        break missingId;
      }

      id = R.id.coupon_3;
      SupportCouponView coupon3 = rootView.findViewById(id);
      if (coupon3 == null) {
        break missingId;
      }

      id = R.id.fl_coupon;
      ConstraintLayout flCoupon = rootView.findViewById(id);
      if (flCoupon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_two;
      CircleImageView ivAvatarTwo = rootView.findViewById(id);
      if (ivAvatarTwo == null) {
        break missingId;
      }

      id = R.id.iv_pay_back;
      ImageView ivPayBack = rootView.findViewById(id);
      if (ivPayBack == null) {
        break missingId;
      }

      id = R.id.iv_send_type;
      ImageView ivSendType = rootView.findViewById(id);
      if (ivSendType == null) {
        break missingId;
      }

      id = R.id.iv_send_type_two;
      ImageView ivSendTypeTwo = rootView.findViewById(id);
      if (ivSendTypeTwo == null) {
        break missingId;
      }

      id = R.id.iv_support_capsule;
      ImageView ivSupportCapsule = rootView.findViewById(id);
      if (ivSupportCapsule == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_award;
      LinearLayout llAward = rootView.findViewById(id);
      if (llAward == null) {
        break missingId;
      }

      id = R.id.ll_fans_explain;
      LinearLayout llFansExplain = rootView.findViewById(id);
      if (llFansExplain == null) {
        break missingId;
      }

      id = R.id.ll_grow;
      LinearLayout llGrow = rootView.findViewById(id);
      if (llGrow == null) {
        break missingId;
      }

      id = R.id.load_view;
      ProgressBar loadView = rootView.findViewById(id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.price_1;
      SupportPriceView price1 = rootView.findViewById(id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price_2;
      SupportPriceView price2 = rootView.findViewById(id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.price_3;
      SupportPriceView price3 = rootView.findViewById(id);
      if (price3 == null) {
        break missingId;
      }

      id = R.id.rl_discounts_time;
      RelativeLayout rlDiscountsTime = rootView.findViewById(id);
      if (rlDiscountsTime == null) {
        break missingId;
      }

      // Not a lookup and not checked for null: the root is cast to RelativeLayout and stored. If
      // the root is some other class, the ClassCastException comes here, after all earlier lookups
      // have passed.
      RelativeLayout rlNeedPay = (RelativeLayout) rootView;

      // Lookups resume in the order the fields are declared; id still holds rl_discounts_time
      // until this assignment, which does no harm because nothing can break in between.
      id = R.id.space_coupon;
      Space spaceCoupon = rootView.findViewById(id);
      if (spaceCoupon == null) {
        break missingId;
      }

      id = R.id.tv_bottom_remind;
      TextView tvBottomRemind = rootView.findViewById(id);
      if (tvBottomRemind == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      LineNextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_club_time;
      TextView tvClubTime = rootView.findViewById(id);
      if (tvClubTime == null) {
        break missingId;
      }

      id = R.id.tv_fans_info;
      TextView tvFansInfo = rootView.findViewById(id);
      if (tvFansInfo == null) {
        break missingId;
      }

      id = R.id.tv_fans_level;
      ImageView tvFansLevel = rootView.findViewById(id);
      if (tvFansLevel == null) {
        break missingId;
      }

      id = R.id.tv_grow;
      TextView tvGrow = rootView.findViewById(id);
      if (tvGrow == null) {
        break missingId;
      }

      id = R.id.tv_hope_club;
      TextView tvHopeClub = rootView.findViewById(id);
      if (tvHopeClub == null) {
        break missingId;
      }

      id = R.id.tv_lower;
      TextView tvLower = rootView.findViewById(id);
      if (tvLower == null) {
        break missingId;
      }

      id = R.id.tv_mitigate;
      TextView tvMitigate = rootView.findViewById(id);
      if (tvMitigate == null) {
        break missingId;
      }

      id = R.id.tv_mitigate_count;
      TextView tvMitigateCount = rootView.findViewById(id);
      if (tvMitigateCount == null) {
        break missingId;
      }

      id = R.id.tv_pass_time;
      TextView tvPassTime = rootView.findViewById(id);
      if (tvPassTime == null) {
        break missingId;
      }

      id = R.id.tv_support_add_type;
      TextView tvSupportAddType = rootView.findViewById(id);
      if (tvSupportAddType == null) {
        break missingId;
      }

      id = R.id.tv_support_count;
      TextView tvSupportCount = rootView.findViewById(id);
      if (tvSupportCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top_thank;
      TextView tvTopThank = rootView.findViewById(id);
      if (tvTopThank == null) {
        break missingId;
      }

      id = R.id.tv_type_info;
      TextView tvTypeInfo = rootView.findViewById(id);
      if (tvTypeInfo == null) {
        break missingId;
      }

      id = R.id.view_hope_fans;
      View viewHopeFans = rootView.findViewById(id);
      if (viewHopeFans == null) {
        break missingId;
      }

      id = R.id.view_show_1;
      View viewShow1 = rootView.findViewById(id);
      if (viewShow1 == null) {
        break missingId;
      }

      id = R.id.view_show_2;
      View viewShow2 = rootView.findViewById(id);
      if (viewShow2 == null) {
        break missingId;
      }

      id = R.id.view_show_3;
      // The last check; getting past it means every required view was found and the constructor
      // can run.
      View viewShow3 = rootView.findViewById(id);
      if (viewShow3 == null) {
        break missingId;
      }

      // The root cast here repeats the one made for rlNeedPay, so both the root field and
      // rlNeedPay refer to the same object.
      return new ViewSupportPayCacheBinding((RelativeLayout) rootView, bgSendType, bgSendTypeTwo,
          bgView2, clCenter, clCoupon, clCouponBottom, clCouponTwo, clTopCoupon, coupon1, coupon2,
          coupon3, flCoupon, ivAvatar, ivAvatarTwo, ivPayBack, ivSendType, ivSendTypeTwo,
          ivSupportCapsule, ivTop, llAward, llFansExplain, llGrow, loadView, price1, price2, price3,
          rlDiscountsTime, rlNeedPay, spaceCoupon, tvBottomRemind, tvBuy, tvClubTime, tvFansInfo,
          tvFansLevel, tvGrow, tvHopeClub, tvLower, tvMitigate, tvMitigateCount, tvPassTime,
          tvSupportAddType, tvSupportCount, tvTime, tvTopThank, tvTypeInfo, viewHopeFans, viewShow1,
          viewShow2, viewShow3);
    }
    // id holds the resource id of the lookup that failed; getResourceName turns it into a full
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than a dedicated exception type,
    // so callers can tell it apart from other null dereferences only by its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
