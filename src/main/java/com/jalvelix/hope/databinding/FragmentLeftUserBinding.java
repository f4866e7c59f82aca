/*
 * Declares the data-binding class for the fragment_left_user layout, holding final references to
 * its views plus a bindable UserViewModel slot. It extends ViewDataBinding and never looks views
 * up itself. The inflate and bind factories pass the layout id to ViewDataBinding, which inflates
 * or wraps the tree and returns a concrete binding whose constructor receives every view already
 * resolved. The class is abstract because setUserViewModel has no body here, so a concrete
 * subclass must supply what setting a model does. getUserViewModel returns whatever mUserViewModel
 * holds, and that is null until something assigns it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.man.customView.MainGuiView;
import com.jalvelix.hope.ui.user.customView.VipTimeTextView;
import com.jalvelix.hope.ui.user.viewModel.UserViewModel;
import com.jalvelix.hope.ui.user.widget.UserCouponView;
import com.jalvelix.hope.widght.BlurringView;
import com.jalvelix.hope.widght.layoutView.PartnerMoneyView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentLeftUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgShopCoupon;

  @NonNull
  public final BlurringView blurView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final View clickPartnerMoney;

  @NonNull
  public final ConstraintLayout flTopBar;

  @NonNull
  public final FrameLayout flUserContent;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView ivActivitySet;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBindQq;

  @NonNull
  public final ImageView ivBindWx;

  @NonNull
  public final ImageView ivCatMedal;

  @NonNull
  public final ImageView ivCooperation;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivIsVip;

  @NonNull
  public final ImageView ivMbti;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivNineType;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llUserMenu;

  @NonNull
  public final LinearLayout llVipType;

  @NonNull
  public final LinearLayout llWealth;

  @NonNull
  public final MainGuiView mainGuide;

  @NonNull
  public final LinearLayout menuBindOther;

  @NonNull
  public final LinearLayout menuCooperation;

  @NonNull
  public final LinearLayout menuFaq;

  @NonNull
  public final LinearLayout menuFeedBack;

  @NonNull
  public final LinearLayout menuHopeStory;

  @NonNull
  public final LinearLayout menuLink;

  @NonNull
  public final LinearLayout menuShop;

  @NonNull
  public final PartnerMoneyView partnerMoney;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space spaceIsVip;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final Space spaceVip;

  @NonNull
  public final TextView tvAgeJob;

  @NonNull
  public final TextView tvCooperation;

  @NonNull
  public final TextView tvCouponDate;

  @NonNull
  public final AppCompatTextView tvCouponMoney;

  @NonNull
  public final TextView tvHopeClub;

  @NonNull
  public final TextView tvJoinVip;

  @NonNull
  public final AppCompatTextView tvMbti;

  @NonNull
  public final AppCompatTextView tvMbtiTest;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final AppCompatTextView tvNine;

  @NonNull
  public final AppCompatTextView tvNineTest;

  @NonNull
  public final TextView tvPartner;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvServe;

  @NonNull
  public final VipTimeTextView tvVipTime;

  @NonNull
  public final TextView tvVipType;

  @NonNull
  public final UserCouponView ucCoupon;

  @NonNull
  public final UserCouponView ucHopeCoin;

  @NonNull
  public final UserCouponView ucJuju;

  @NonNull
  public final UserCouponView ucLeaf;

  @NonNull
  public final UserCouponView ucLocation;

  @NonNull
  public final View viewClickUser;

  @NonNull
  public final View viewMask;

  @NonNull
  public final LinearLayout viewMenuBottom;

  @NonNull
  public final View viewMessage;

  @NonNull
  public final ConstraintLayout viewShopCoupon;

  @NonNull
  public final View viewUserLine;

  @Bindable
  protected UserViewModel mUserViewModel;

  /**
   * Receives views that were already resolved and only stores them. The first three arguments go
   * straight to ViewDataBinding, which keeps the root and sizes its tracking of observed local
   * fields from _localFieldCount.
   */
  protected FragmentLeftUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgShopCoupon, BlurringView blurView, ConstraintLayout clContent,
      ConstraintLayout clVip, View clickPartnerMoney, ConstraintLayout flTopBar,
      FrameLayout flUserContent, ImageView icArrow, ImageView ivActivitySet, ImageView ivBack,
      ImageView ivBindQq, ImageView ivBindWx, ImageView ivCatMedal, ImageView ivCooperation,
      ImageView ivCrown, ImageView ivIsVip, ImageView ivMbti, ImageView ivMessage,
      ImageView ivNineType, ImageView ivSex, ImageView ivShare, CircleImageView ivUserAvatar,
      LinearLayout llUserMenu, LinearLayout llVipType, LinearLayout llWealth, MainGuiView mainGuide,
      LinearLayout menuBindOther, LinearLayout menuCooperation, LinearLayout menuFaq,
      LinearLayout menuFeedBack, LinearLayout menuHopeStory, LinearLayout menuLink,
      LinearLayout menuShop, PartnerMoneyView partnerMoney, NestedScrollView scrollView,
      Space spaceIsVip, Space spaceTop, Space spaceVip, TextView tvAgeJob, TextView tvCooperation,
      TextView tvCouponDate, AppCompatTextView tvCouponMoney, TextView tvHopeClub,
      TextView tvJoinVip, AppCompatTextView tvMbti, AppCompatTextView tvMbtiTest,
      TextView tvNickName, AppCompatTextView tvNine, AppCompatTextView tvNineTest,
      TextView tvPartner, TextView tvPrivacy, TextView tvServe, VipTimeTextView tvVipTime,
      TextView tvVipType, UserCouponView ucCoupon, UserCouponView ucHopeCoin,
      UserCouponView ucJuju, UserCouponView ucLeaf, UserCouponView ucLocation, View viewClickUser,
      View viewMask, LinearLayout viewMenuBottom, View viewMessage, ConstraintLayout viewShopCoupon,
      View viewUserLine) {
    // Java requires the super call to come first, so the base binding state exists before any view
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgShopCoupon = bgShopCoupon;
    this.blurView = blurView;
    this.clContent = clContent;
    this.clVip = clVip;
    this.clickPartnerMoney = clickPartnerMoney;
    this.flTopBar = flTopBar;
    this.flUserContent = flUserContent;
    this.icArrow = icArrow;
    this.ivActivitySet = ivActivitySet;
    this.ivBack = ivBack;
    this.ivBindQq = ivBindQq;
    this.ivBindWx = ivBindWx;
    this.ivCatMedal = ivCatMedal;
    this.ivCooperation = ivCooperation;
    this.ivCrown = ivCrown;
    this.ivIsVip = ivIsVip;
    this.ivMbti = ivMbti;
    this.ivMessage = ivMessage;
    this.ivNineType = ivNineType;
    this.ivSex = ivSex;
    this.ivShare = ivShare;
    this.ivUserAvatar = ivUserAvatar;
    this.llUserMenu = llUserMenu;
    this.llVipType = llVipType;
    this.llWealth = llWealth;
    this.mainGuide = mainGuide;
    this.menuBindOther = menuBindOther;
    this.menuCooperation = menuCooperation;
    this.menuFaq = menuFaq;
    this.menuFeedBack = menuFeedBack;
    this.menuHopeStory = menuHopeStory;
    this.menuLink = menuLink;
    this.menuShop = menuShop;
    this.partnerMoney = partnerMoney;
    this.scrollView = scrollView;
    this.spaceIsVip = spaceIsVip;
    this.spaceTop = spaceTop;
    this.spaceVip = spaceVip;
    this.tvAgeJob = tvAgeJob;
    this.tvCooperation = tvCooperation;
    this.tvCouponDate = tvCouponDate;
    this.tvCouponMoney = tvCouponMoney;
    this.tvHopeClub = tvHopeClub;
    this.tvJoinVip = tvJoinVip;
    this.tvMbti = tvMbti;
    this.tvMbtiTest = tvMbtiTest;
    this.tvNickName = tvNickName;
    this.tvNine = tvNine;
    this.tvNineTest = tvNineTest;
    this.tvPartner = tvPartner;
    this.tvPrivacy = tvPrivacy;
    this.tvServe = tvServe;
    this.tvVipTime = tvVipTime;
    this.tvVipType = tvVipType;
    this.ucCoupon = ucCoupon;
    this.ucHopeCoin = ucHopeCoin;
    this.ucJuju = ucJuju;
    this.ucLeaf = ucLeaf;
    this.ucLocation = ucLocation;
    this.viewClickUser = viewClickUser;
    this.viewMask = viewMask;
    this.viewMenuBottom = viewMenuBottom;
    this.viewMessage = viewMessage;
    this.viewShopCoupon = viewShopCoupon;
    this.viewUserLine = viewUserLine;
  }

  /**
   * The method has no body in this class. Each concrete subclass defines how a new model, which
   * may be null, is applied to the views.
   */
  public abstract void setUserViewModel(@Nullable UserViewModel userViewModel);

  @Nullable
  public UserViewModel getUserViewModel() {
    // Returns the stored reference as is, without copying it, so callers share the same model
    // instance.
    return mUserViewModel;
  }

  @NonNull
  public static FragmentLeftUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil currently holds as its default component, then defers to the
    // deprecated overload that takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component. The overloads next to them are
   * the same calls with the default component filled in.
   */
  @NonNull
  @Deprecated
  public static FragmentLeftUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding for that layout.
    // attachToRoot is passed straight through, so when it is true the inflater itself attaches the
    // root to the given container.
    return ViewDataBinding.<FragmentLeftUserBinding>inflateInternal(inflater, R.layout.fragment_left_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeftUserBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form also takes the default component and reaches inflateInternal with no
    // container and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeftUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null container and false, the root gets no layout params from a parent. The caller
    // must attach getRoot itself.
    return ViewDataBinding.<FragmentLeftUserBinding>inflateInternal(inflater, R.layout.fragment_left_user, null, false, component);
  }

  public static FragmentLeftUserBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating one. The view must be the root of an
    // inflated fragment_left_user layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeftUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves the binding for the given layout id and returns it as a
    // plain ViewDataBinding. The cast narrows it to this type and assumes the view came from
    // fragment_left_user.
    return (FragmentLeftUserBinding)bind(component, view, R.layout.fragment_left_user);
  }
}
