/*
 * Declares typed handles to the views of the layout `R.layout.view_support_pay` and the static
 * entry points that produce them. Each `inflate` overload builds the view tree from that layout,
 * and each `bind` overload wraps a view tree that already exists. Every route ends in a
 * `ViewDataBinding` helper that resolves the concrete subclass and runs its constructor. That
 * constructor hands each located view to the protected constructor here, which stores it in one
 * final field. Callers then reach views through these fields instead of searching the tree by id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.pay.widget.HopeClubPrivilegeView;
import com.jalvelix.hope.ui.welfare.widget.AnniversaryBalloonView;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.ResizableImageView;
import com.jalvelix.hope.widght.ShadowLayout;

/**
 * The class is abstract, so instances come only from the static factories, which return a concrete
 * subclass built from the matching layout. The fields are final and set once in the constructor,
 * so a binding keeps pointing at the same view objects for its whole life.
 */
public abstract class ViewSupportPayBinding extends ViewDataBinding {
  @NonNull
  public final View awardLine;

  @NonNull
  public final AnniversaryBalloonView balloonView;

  @NonNull
  public final ResizableImageView bgShadow2;

  @NonNull
  public final ResizableImageView bgType;

  @NonNull
  public final View bgWhite;

  /**
   * Typed as the project widget `LineNextView`, so callers get that class's own API without a
   * cast.
   */
  @NonNull
  public final LineNextView btnJoin;

  @NonNull
  public final AppCompatTextView campFeedBack;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ShadowLayout centerCard;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final HopeClubPrivilegeView clubPrivilegeView;

  @NonNull
  public final ShadowLayout giftCard;

  @NonNull
  public final ImageView ivCouponCount;

  @NonNull
  public final ImageView ivGiftBottomLine;

  @NonNull
  public final ImageView ivGiftTopLine;

  @NonNull
  public final ImageView ivLocationCount;

  @NonNull
  public final ResizableImageView ivShadow1;

  @NonNull
  public final RelativeLayout ivTop;

  @NonNull
  public final ConstraintLayout llCouponCount;

  @NonNull
  public final ConstraintLayout llLocationCount;

  @NonNull
  public final ProgressBar loadView;

  @NonNull
  public final ImageView menuQa;

  /**
   * Holds the layout's outermost view, the same view that `getRoot()` returns, not a child inside
   * it.
   */
  @NonNull
  public final RelativeLayout rlNeedPay;

  @NonNull
  public final RecyclerView rvFeedBack;

  @NonNull
  public final Space spaceJoin;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvBottomRemind;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvCouponCount;

  @NonNull
  public final AppCompatTextView tvCouponCountNum;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final AppCompatTextView tvGiftPrice;

  @NonNull
  public final TextView tvGrow;

  @NonNull
  public final TextView tvHopeClub;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationCount;

  @NonNull
  public final AppCompatTextView tvLocationCountNum;

  @NonNull
  public final TextView tvMitigate;

  @NonNull
  public final TextView tvMitigateCount;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ViewPager2 typeViewpager;

  @NonNull
  public final GuideVoicePlayViewBinding viewGuidePlay;

  @NonNull
  public final FrameLayout viewHopeGrow;

  @NonNull
  public final FrameLayout viewInviteUser;

  @NonNull
  public final View viewTypeDiamond;

  @NonNull
  public final View viewTypeForEver;

  @NonNull
  public final View viewTypeOne;

  @NonNull
  public final View viewTypePartner;

  @NonNull
  public final LinearLayout viewTypeTitle;

  @NonNull
  public final LinearLayout vipAccept;

  @NonNull
  public final AppCompatTextView vipAgreement;

  @NonNull
  public final AppCompatTextView vipSubscribeAgreement;

  /**
   * Takes the views in alphabetical order of field name, not in layout order. A subclass must pass
   * them in exactly this order, because several parameters share a type (for example many
   * `TextView`s) and a swap would still compile while wiring the wrong view.
   */
  protected ViewSupportPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View awardLine, AnniversaryBalloonView balloonView, ResizableImageView bgShadow2,
      ResizableImageView bgType, View bgWhite, LineNextView btnJoin, AppCompatTextView campFeedBack,
      CheckBox cbAgreement, ShadowLayout centerCard, ConstraintLayout clCard,
      ConstraintLayout clCenter, HopeClubPrivilegeView clubPrivilegeView, ShadowLayout giftCard,
      ImageView ivCouponCount, ImageView ivGiftBottomLine, ImageView ivGiftTopLine,
      ImageView ivLocationCount, ResizableImageView ivShadow1, RelativeLayout ivTop,
      ConstraintLayout llCouponCount, ConstraintLayout llLocationCount, ProgressBar loadView,
      ImageView menuQa, RelativeLayout rlNeedPay, RecyclerView rvFeedBack, Space spaceJoin,
      MyTitleBar titleBar, TextView tvAward, TextView tvBottomRemind, TextView tvCoupon,
      AppCompatTextView tvCouponCount, AppCompatTextView tvCouponCountNum, TextView tvEmail,
      TextView tvGift, AppCompatTextView tvGiftPrice, TextView tvGrow, TextView tvHopeClub,
      TextView tvInviteCode, TextView tvLocation, AppCompatTextView tvLocationCount,
      AppCompatTextView tvLocationCountNum, TextView tvMitigate, TextView tvMitigateCount,
      TextView tvSubTitle, ViewPager2 typeViewpager, GuideVoicePlayViewBinding viewGuidePlay,
      FrameLayout viewHopeGrow, FrameLayout viewInviteUser, View viewTypeDiamond,
      View viewTypeForEver, View viewTypeOne, View viewTypePartner, LinearLayout viewTypeTitle,
      LinearLayout vipAccept, AppCompatTextView vipAgreement,
      AppCompatTextView vipSubscribeAgreement) {
    // The superclass records the binding component, the root view and the number of observable
    // local fields. It needs these before any field assignment so that rebinding and lifecycle
    // handling can work on this instance.
    super(_bindingComponent, _root, _localFieldCount);
    this.awardLine = awardLine;
    this.balloonView = balloonView;
    this.bgShadow2 = bgShadow2;
    this.bgType = bgType;
    this.bgWhite = bgWhite;
    this.btnJoin = btnJoin;
    this.campFeedBack = campFeedBack;
    this.cbAgreement = cbAgreement;
    this.centerCard = centerCard;
    this.clCard = clCard;
    this.clCenter = clCenter;
    this.clubPrivilegeView = clubPrivilegeView;
    this.giftCard = giftCard;
    this.ivCouponCount = ivCouponCount;
    this.ivGiftBottomLine = ivGiftBottomLine;
    this.ivGiftTopLine = ivGiftTopLine;
    this.ivLocationCount = ivLocationCount;
    this.ivShadow1 = ivShadow1;
    this.ivTop = ivTop;
    this.llCouponCount = llCouponCount;
    this.llLocationCount = llLocationCount;
    this.loadView = loadView;
    this.menuQa = menuQa;
    this.rlNeedPay = rlNeedPay;
    this.rvFeedBack = rvFeedBack;
    this.spaceJoin = spaceJoin;
    this.titleBar = titleBar;
    this.tvAward = tvAward;
    this.tvBottomRemind = tvBottomRemind;
    this.tvCoupon = tvCoupon;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponCountNum = tvCouponCountNum;
    this.tvEmail = tvEmail;
    this.tvGift = tvGift;
    this.tvGiftPrice = tvGiftPrice;
    this.tvGrow = tvGrow;
    this.tvHopeClub = tvHopeClub;
    this.tvInviteCode = tvInviteCode;
    this.tvLocation = tvLocation;
    this.tvLocationCount = tvLocationCount;
    this.tvLocationCountNum = tvLocationCountNum;
    this.tvMitigate = tvMitigate;
    this.tvMitigateCount = tvMitigateCount;
    this.tvSubTitle = tvSubTitle;
    this.typeViewpager = typeViewpager;
    this.viewGuidePlay = viewGuidePlay;
    this.viewHopeGrow = viewHopeGrow;
    this.viewInviteUser = viewInviteUser;
    this.viewTypeDiamond = viewTypeDiamond;
    this.viewTypeForEver = viewTypeForEver;
    this.viewTypeOne = viewTypeOne;
    this.viewTypePartner = viewTypePartner;
    this.viewTypeTitle = viewTypeTitle;
    this.vipAccept = vipAccept;
    this.vipAgreement = vipAgreement;
    this.vipSubscribeAgreement = vipSubscribeAgreement;
  }

  @NonNull
  public static ViewSupportPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from `DataBindingUtil` and delegates to the
    // four-argument overload. This keeps exactly one path that actually inflates the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSupportPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When `attachToRoot` is false, `root` only supplies layout parameters and the returned root
    // view has no parent. When it is true, the view is added to `root`. The explicit type witness
    // lets the generic helper return this binding type without a cast.
    return ViewDataBinding.<ViewSupportPayBinding>inflateInternal(inflater, R.layout.view_support_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSupportPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation as the three-argument form, but with no parent. The result must be added to
    // a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSupportPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and `attachToRoot` false, so the inflated tree is detached and its
    // layout parameters come from the root element's own defaults.
    return ViewDataBinding.<ViewSupportPayBinding>inflateInternal(inflater, R.layout.view_support_pay, null, false, component);
  }

  public static ViewSupportPayBinding bind(@NonNull View view) {
    // Wraps an existing view that was inflated from this layout, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSupportPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base `bind` checks the view against `R.layout.view_support_pay` and returns a
    // `ViewDataBinding`. The cast narrows it to this type, so passing a view from another layout
    // fails here rather than yielding wrong fields.
    return (ViewSupportPayBinding)bind(component, view, R.layout.view_support_pay);
  }
}
