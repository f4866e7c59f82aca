/*
 * Gives typed access to the 24 required child views of the item_support_pay_type layout. Its
 * ConstraintLayout root is held privately and returned by getRoot. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated view to bind. Both
 * paths reach bind, which looks up every view and then either calls the private constructor with
 * all of them or throws. The fields are final and never reassigned, so one binding stays tied to
 * one view tree for its whole life.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSupportPayTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickQa;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references, so changing
   * this field's visibility shows or hides those views together.
   */
  @NonNull
  public final Group groupPartnerQa;

  /**
   * The iv_avatar id is also used by the camp feedback binding, where it is a ShapeableImageView;
   * the expected class comes from each binding's own declaration, so the same id can hold
   * different widgets in different layouts.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCampDiamond;

  @NonNull
  public final ImageView ivLabelType;

  @NonNull
  public final ImageView ivPartnerQa;

  @NonNull
  public final View lineSupportType;

  @NonNull
  public final LinearLayout llFansExplain;

  @NonNull
  public final LinearLayout llLessen;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final AppCompatTextView realMoney;

  @NonNull
  public final TextView tvCampPrivilege;

  @NonNull
  public final TextView tvClubTime;

  @NonNull
  public final TextView tvFansInfo;

  @NonNull
  public final TextView tvFlashSale;

  @NonNull
  public final AppCompatTextView tvJoinNow;

  @NonNull
  public final AppCompatTextView tvLessen;

  @NonNull
  public final TextView tvLessenTime;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final TextView tvPartnerDeduction;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvTypeInfo;

  @NonNull
  public final TextView tvVipPrivilege;

  @NonNull
  public final LinearLayout viewRealPay;

  /**
   * Private, so an instance can only come from bind, which has already checked each argument for
   * null. The parameter order must match bind's final constructor call: many adjacent parameters
   * share a type, so a swap would still compile.
   */
  private ItemSupportPayTypeBinding(@NonNull ConstraintLayout rootView, @NonNull View clickQa,
      @NonNull Group groupPartnerQa, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivCampDiamond, @NonNull ImageView ivLabelType,
      @NonNull ImageView ivPartnerQa, @NonNull View lineSupportType,
      @NonNull LinearLayout llFansExplain, @NonNull LinearLayout llLessen,
      @NonNull LinearLayout llPrice, @NonNull AppCompatTextView realMoney,
      @NonNull TextView tvCampPrivilege, @NonNull TextView tvClubTime, @NonNull TextView tvFansInfo,
      @NonNull TextView tvFlashSale, @NonNull AppCompatTextView tvJoinNow,
      @NonNull AppCompatTextView tvLessen, @NonNull TextView tvLessenTime,
      @NonNull AppCompatTextView tvOriginalPrice, @NonNull TextView tvPartnerDeduction,
      @NonNull AppCompatTextView tvPrice, @NonNull TextView tvTypeInfo,
      @NonNull TextView tvVipPrivilege, @NonNull LinearLayout viewRealPay) {
    this.rootView = rootView;
    this.clickQa = clickQa;
    this.groupPartnerQa = groupPartnerQa;
    this.ivAvatar = ivAvatar;
    this.ivCampDiamond = ivCampDiamond;
    this.ivLabelType = ivLabelType;
    this.ivPartnerQa = ivPartnerQa;
    this.lineSupportType = lineSupportType;
    this.llFansExplain = llFansExplain;
    this.llLessen = llLessen;
    this.llPrice = llPrice;
    this.realMoney = realMoney;
    this.tvCampPrivilege = tvCampPrivilege;
    this.tvClubTime = tvClubTime;
    this.tvFansInfo = tvFansInfo;
    this.tvFlashSale = tvFlashSale;
    this.tvJoinNow = tvJoinNow;
    this.tvLessen = tvLessen;
    this.tvLessenTime = tvLessenTime;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPartnerDeduction = tvPartnerDeduction;
    this.tvPrice = tvPrice;
    this.tvTypeInfo = tvTypeInfo;
    this.tvVipPrivilege = tvVipPrivilege;
    this.viewRealPay = viewRealPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is left detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only with attach set to false; attaching is done explicitly
    // below instead.
    View root = inflater.inflate(R.layout.item_support_pay_type, parent, false);
    if (attachToParent) {
      // After this add, the returned binding's root is already a child of parent; a true flag with
      // a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportPayTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before its lookup, so a break carries the failing id out of the
    // block and later lookups never run. Example: a layout lacking tv_flash_sale passes the first
    // 14 lookups and leaves with id equal to R.id.tv_flash_sale; tv_join_now and the lookups after
    // it are skipped.
    missingId: {
      id = R.id.click_qa;
      View clickQa = ViewBindings.findChildViewById(rootView, id);
      if (clickQa == null) {
        break missingId;
      }

      // A Group sits in the view hierarchy like any other View, which is why this lookup can find
      // it.
      id = R.id.group_partner_qa;
      Group groupPartnerQa = ViewBindings.findChildViewById(rootView, id);
      if (groupPartnerQa == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_camp_diamond;
      ImageView ivCampDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivCampDiamond == null) {
        break missingId;
      }

      id = R.id.iv_label_type;
      ImageView ivLabelType = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelType == null) {
        break missingId;
      }

      id = R.id.iv_partner_qa;
      ImageView ivPartnerQa = ViewBindings.findChildViewById(rootView, id);
      if (ivPartnerQa == null) {
        break missingId;
      }

      id = R.id.line_support_type;
      View lineSupportType = ViewBindings.findChildViewById(rootView, id);
      if (lineSupportType == null) {
        break missingId;
      }

      id = R.id.ll_fans_explain;
      LinearLayout llFansExplain = ViewBindings.findChildViewById(rootView, id);
      if (llFansExplain == null) {
        break missingId;
      }

      id = R.id.ll_lessen;
      LinearLayout llLessen = ViewBindings.findChildViewById(rootView, id);
      if (llLessen == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.real_money;
      AppCompatTextView realMoney = ViewBindings.findChildViewById(rootView, id);
      if (realMoney == null) {
        break missingId;
      }

      id = R.id.tv_camp_privilege;
      TextView tvCampPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvCampPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_club_time;
      TextView tvClubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClubTime == null) {
        break missingId;
      }

      id = R.id.tv_fans_info;
      TextView tvFansInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFansInfo == null) {
        break missingId;
      }

      id = R.id.tv_flash_sale;
      TextView tvFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSale == null) {
        break missingId;
      }

      id = R.id.tv_join_now;
      AppCompatTextView tvJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNow == null) {
        break missingId;
      }

      id = R.id.tv_lessen;
      AppCompatTextView tvLessen = ViewBindings.findChildViewById(rootView, id);
      if (tvLessen == null) {
        break missingId;
      }

      id = R.id.tv_lessen_time;
      TextView tvLessenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLessenTime == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      AppCompatTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_partner_deduction;
      TextView tvPartnerDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerDeduction == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_type_info;
      TextView tvTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeInfo == null) {
        break missingId;
      }

      id = R.id.tv_vip_privilege;
      TextView tvVipPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrivilege == null) {
        break missingId;
      }

      id = R.id.view_real_pay;
      LinearLayout viewRealPay = ViewBindings.findChildViewById(rootView, id);
      if (viewRealPay == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The cast to ConstraintLayout is not
      // checked before this line, so a root of another class fails here with ClassCastException.
      return new ItemSupportPayTypeBinding((ConstraintLayout) rootView, clickQa, groupPartnerQa,
          ivAvatar, ivCampDiamond, ivLabelType, ivPartnerQa, lineSupportType, llFansExplain,
          llLessen, llPrice, realMoney, tvCampPrivilege, tvClubTime, tvFansInfo, tvFlashSale,
          tvJoinNow, tvLessen, tvLessenTime, tvOriginalPrice, tvPartnerDeduction, tvPrice,
          tvTypeInfo, tvVipPrivilege, viewRealPay);
    }
    // The int id is turned back into its package-qualified resource name only on this failure
    // path, so successful binds never do the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so every field's NonNull promise holds for any binding
    // that exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
