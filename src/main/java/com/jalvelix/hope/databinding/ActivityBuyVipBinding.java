/*
 * Binds the activity_buy_vip layout, rooted in a DrawerLayout, to typed references for twenty
 * views, three of which are themselves bindings over included sub-layouts. bind walks the children
 * by ID in a fixed order. For each included layout, it first finds the include's root view and
 * then calls that layout binding's own bind on it, so the nested objects exist before the outer
 * one is built. The first missing ID stops the walk and is named in a NullPointerException; on
 * success every final field is set once. drawerLayout and getRoot refer to the same DrawerLayout
 * instance.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LeafButton;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.SupportBgView;

public final class ActivityBuyVipBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final SupportBgView bgView;

  @NonNull
  public final ConstraintLayout clBuyTag;

  /**
   * Holds the nested binding, not a View. The included layout's views are reached through that
   * binding's own fields or its getRoot.
   */
  @NonNull
  public final ViewCpPaySuccessBinding clPaySuccess;

  /**
   * The root view itself under a second name; bind casts rootView rather than searching for it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivFans;

  @NonNull
  public final ImageView ivHopeClub;

  @NonNull
  public final ImageView ivNoDecision;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivTop;

  /**
   * Nested binding built from the view found under ID layout_main_right. The field type, not the
   * ID, decides which inner views are reachable.
   */
  @NonNull
  public final LayoutMainRightBinding layoutMainRight;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final ViewSupportPayBinding rlNeedPay;

  @NonNull
  public final NestedScrollView scrollBuyVip;

  @NonNull
  public final TextView tvAddTag;

  @NonNull
  public final TextView tvBuyTag;

  /**
   * Typed as the app's LeafButton, so the element with ID tv_tag_buy must be that class or a
   * subclass of it.
   */
  @NonNull
  public final LeafButton tvTagBuy;

  @NonNull
  public final TextView tvTagPay;

  @NonNull
  public final TextView tvTagPrice;

  @NonNull
  public final TextView tvWhatFansTag;

  @NonNull
  public final View viewLine2;

  private ActivityBuyVipBinding(@NonNull DrawerLayout rootView, @NonNull SupportBgView bgView,
      @NonNull ConstraintLayout clBuyTag, @NonNull ViewCpPaySuccessBinding clPaySuccess,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivFans, @NonNull ImageView ivHopeClub,
      @NonNull ImageView ivNoDecision, @NonNull ImageView ivTag, @NonNull ImageView ivTop,
      @NonNull LayoutMainRightBinding layoutMainRight, @NonNull MyTitleBar myTitleBar,
      @NonNull ViewSupportPayBinding rlNeedPay, @NonNull NestedScrollView scrollBuyVip,
      @NonNull TextView tvAddTag, @NonNull TextView tvBuyTag, @NonNull LeafButton tvTagBuy,
      @NonNull TextView tvTagPay, @NonNull TextView tvTagPrice, @NonNull TextView tvWhatFansTag,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.clBuyTag = clBuyTag;
    this.clPaySuccess = clPaySuccess;
    this.drawerLayout = drawerLayout;
    this.ivFans = ivFans;
    this.ivHopeClub = ivHopeClub;
    this.ivNoDecision = ivNoDecision;
    this.ivTag = ivTag;
    this.ivTop = ivTop;
    this.layoutMainRight = layoutMainRight;
    this.myTitleBar = myTitleBar;
    this.rlNeedPay = rlNeedPay;
    this.scrollBuyVip = scrollBuyVip;
    this.tvAddTag = tvAddTag;
    this.tvBuyTag = tvBuyTag;
    this.tvTagBuy = tvTagBuy;
    this.tvTagPay = tvTagPay;
    this.tvTagPrice = tvTagPrice;
    this.tvWhatFansTag = tvWhatFansTag;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root DrawerLayout receive layout parameters from it. Attaching is
    // kept out of the inflater so that the returned view is always the inflated root, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bg_view;
      SupportBgView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.cl_buy_tag;
      ConstraintLayout clBuyTag = ViewBindings.findChildViewById(rootView, id);
      if (clBuyTag == null) {
        break missingId;
      }

      id = R.id.cl_pay_success;
      // Found as a plain View because only its ID is checked here. Typed access comes from
      // wrapping it in ViewCpPaySuccessBinding on the next step.
      View clPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (clPaySuccess == null) {
        break missingId;
      }
      // Runs only after the include's root was found non-null, so this call never receives null.
      // If this bind throws, none of the later outer lookups run.
      ViewCpPaySuccessBinding binding_clPaySuccess = ViewCpPaySuccessBinding.bind(clPaySuccess);

      // The root is a DrawerLayout and is also the drawerLayout field. It is cast rather than
      // searched for, because findChildViewById skips the root. A root of any other type throws
      // ClassCastException here, after the first three lookups have already succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_fans;
      ImageView ivFans = ViewBindings.findChildViewById(rootView, id);
      if (ivFans == null) {
        break missingId;
      }

      id = R.id.iv_hope_club;
      ImageView ivHopeClub = ViewBindings.findChildViewById(rootView, id);
      if (ivHopeClub == null) {
        break missingId;
      }

      id = R.id.iv_no_decision;
      ImageView ivNoDecision = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDecision == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layout_main_right;
      View layoutMainRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainRight == null) {
        break missingId;
      }
      // Same pattern as cl_pay_success: look up the include's root, then wrap it in its own
      // binding before continuing.
      LayoutMainRightBinding binding_layoutMainRight = LayoutMainRightBinding.bind(layoutMainRight);

      id = R.id.my_title_bar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_need_pay;
      View rlNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (rlNeedPay == null) {
        break missingId;
      }
      ViewSupportPayBinding binding_rlNeedPay = ViewSupportPayBinding.bind(rlNeedPay);

      id = R.id.scroll_buy_vip;
      NestedScrollView scrollBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (scrollBuyVip == null) {
        break missingId;
      }

      id = R.id.tv_add_tag;
      TextView tvAddTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTag == null) {
        break missingId;
      }

      id = R.id.tv_buy_tag;
      TextView tvBuyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTag == null) {
        break missingId;
      }

      id = R.id.tv_tag_buy;
      LeafButton tvTagBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvTagBuy == null) {
        break missingId;
      }

      id = R.id.tv_tag_pay;
      TextView tvTagPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTagPay == null) {
        break missingId;
      }

      id = R.id.tv_tag_price;
      TextView tvTagPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTagPrice == null) {
        break missingId;
      }

      id = R.id.tv_what_fans_tag;
      TextView tvWhatFansTag = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatFansTag == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // rootView is cast again here for the root field. It is the same object as drawerLayout,
      // which the earlier cast has already checked.
      return new ActivityBuyVipBinding((DrawerLayout) rootView, bgView, clBuyTag,
          binding_clPaySuccess, drawerLayout, ivFans, ivHopeClub, ivNoDecision, ivTag, ivTop,
          binding_layoutMainRight, myTitleBar, binding_rlNeedPay, scrollBuyVip, tvAddTag, tvBuyTag,
          tvTagBuy, tvTagPay, tvTagPrice, tvWhatFansTag, viewLine2);
    }
    // id still holds the last ID assigned, which is the one whose lookup failed. For example, if
    // every view through tv_tag_price is found but tv_what_fans_tag is missing, the message names
    // tv_what_fans_tag and view_line2 is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
