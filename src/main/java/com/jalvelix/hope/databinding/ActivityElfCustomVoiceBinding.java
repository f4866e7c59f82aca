/*
 * Builds a typed holder for the views of the activity_elf_custom_voice layout, so callers use
 * named fields instead of repeated id lookups. The usual path is inflate, which inflates the
 * layout and passes its root to bind. bind looks up every required child by id, wraps the included
 * guide-play view in its own GuideVoicePlayViewBinding, and only then calls the private
 * constructor. The constructor just stores the results. Once built, the holder's fields never
 * change, and no state is shared between instances.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.ShadowLayout;

/**
 * An instance exists only after bind has found every required view, so each public field is
 * non-null for the holder's whole life. The views themselves stay mutable and belong to the
 * inflated hierarchy; the holder only keeps references to them.
 */
public final class ActivityElfCustomVoiceBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind casts the
   * view it receives to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCoupon;

  @NonNull
  public final ImageView bgCouponTop;

  @NonNull
  public final ShadowLayout bgRect;

  @NonNull
  public final LineNextView btnPay;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etInput;

  /**
   * ConstraintLayout Group helpers, such as this field and the next two, reference other views in
   * the layout. Changing a Group's visibility changes the visibility of every view it references,
   * so callers can show or hide a whole block through one field.
   */
  @NonNull
  public final Group groupAddRemind;

  @NonNull
  public final Group groupPrice;

  @NonNull
  public final Group groupSchedule;

  @NonNull
  public final View inputMask;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGoSchedule;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivPinyinSuccess;

  @NonNull
  public final ImageView ivTestPlay;

  @NonNull
  public final TextView labelCallMe;

  @NonNull
  public final TextView labelCenterRemind;

  @NonNull
  public final AppCompatTextView labelCustomYouName;

  @NonNull
  public final TextView labelMyName;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSchedule;

  @NonNull
  public final View spaceCenterLine;

  @NonNull
  public final TextView testLoading;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAddRemind;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final TextView tvCouponEndTime;

  @NonNull
  public final TextView tvCouponEndTimeTop;

  @NonNull
  public final AppCompatTextView tvCouponTop;

  @NonNull
  public final TextView tvEndPrice;

  @NonNull
  public final TextView tvFun;

  @NonNull
  public final AppCompatTextView tvHistoryCount;

  @NonNull
  public final TextView tvMorningTime;

  @NonNull
  public final TextView tvNightTime;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvPinyin;

  @NonNull
  public final TextView tvPinyinStatus;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvQuotationMark;

  @NonNull
  public final TextView tvStTime;

  @NonNull
  public final AppCompatTextView tvTest;

  @NonNull
  public final AppCompatTextView tvTestTime;

  @NonNull
  public final ConstraintLayout viewCoupon;

  @NonNull
  public final ConstraintLayout viewCouponTop;

  /**
   * Unlike the other fields, this one holds a nested binding built from the included view, not the
   * view itself. Its children are reached through this object's own fields.
   */
  @NonNull
  public final GuideVoicePlayViewBinding viewGuidePlay;

  @NonNull
  public final ConstraintLayout viewTestPlay;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed
   * bind's null checks. The parameter order must match the order of the arguments in bind's return
   * statement, because many adjacent parameters share a type and a swap would still compile.
   */
  private ActivityElfCustomVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgCoupon, @NonNull ImageView bgCouponTop, @NonNull ShadowLayout bgRect,
      @NonNull LineNextView btnPay, @NonNull TextView btnSubmit, @NonNull EditText etInput,
      @NonNull Group groupAddRemind, @NonNull Group groupPrice, @NonNull Group groupSchedule,
      @NonNull View inputMask, @NonNull ImageView ivAdd, @NonNull ImageView ivGoSchedule,
      @NonNull ImageView ivHistory, @NonNull ImageView ivPinyinSuccess,
      @NonNull ImageView ivTestPlay, @NonNull TextView labelCallMe,
      @NonNull TextView labelCenterRemind, @NonNull AppCompatTextView labelCustomYouName,
      @NonNull TextView labelMyName, @NonNull View line, @NonNull LinearLayout llSchedule,
      @NonNull View spaceCenterLine, @NonNull TextView testLoading, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvAddRemind, @NonNull AppCompatTextView tvCoupon,
      @NonNull TextView tvCouponEndTime, @NonNull TextView tvCouponEndTimeTop,
      @NonNull AppCompatTextView tvCouponTop, @NonNull TextView tvEndPrice, @NonNull TextView tvFun,
      @NonNull AppCompatTextView tvHistoryCount, @NonNull TextView tvMorningTime,
      @NonNull TextView tvNightTime, @NonNull TextView tvOriginalPrice,
      @NonNull AppCompatTextView tvPinyin, @NonNull TextView tvPinyinStatus,
      @NonNull AppCompatTextView tvPrice, @NonNull TextView tvQuotationMark,
      @NonNull TextView tvStTime, @NonNull AppCompatTextView tvTest,
      @NonNull AppCompatTextView tvTestTime, @NonNull ConstraintLayout viewCoupon,
      @NonNull ConstraintLayout viewCouponTop, @NonNull GuideVoicePlayViewBinding viewGuidePlay,
      @NonNull ConstraintLayout viewTestPlay) {
    this.rootView = rootView;
    this.bgCoupon = bgCoupon;
    this.bgCouponTop = bgCouponTop;
    this.bgRect = bgRect;
    this.btnPay = btnPay;
    this.btnSubmit = btnSubmit;
    this.etInput = etInput;
    this.groupAddRemind = groupAddRemind;
    this.groupPrice = groupPrice;
    this.groupSchedule = groupSchedule;
    this.inputMask = inputMask;
    this.ivAdd = ivAdd;
    this.ivGoSchedule = ivGoSchedule;
    this.ivHistory = ivHistory;
    this.ivPinyinSuccess = ivPinyinSuccess;
    this.ivTestPlay = ivTestPlay;
    this.labelCallMe = labelCallMe;
    this.labelCenterRemind = labelCenterRemind;
    this.labelCustomYouName = labelCustomYouName;
    this.labelMyName = labelMyName;
    this.line = line;
    this.llSchedule = llSchedule;
    this.spaceCenterLine = spaceCenterLine;
    this.testLoading = testLoading;
    this.titleBar = titleBar;
    this.tvAddRemind = tvAddRemind;
    this.tvCoupon = tvCoupon;
    this.tvCouponEndTime = tvCouponEndTime;
    this.tvCouponEndTimeTop = tvCouponEndTimeTop;
    this.tvCouponTop = tvCouponTop;
    this.tvEndPrice = tvEndPrice;
    this.tvFun = tvFun;
    this.tvHistoryCount = tvHistoryCount;
    this.tvMorningTime = tvMorningTime;
    this.tvNightTime = tvNightTime;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPinyin = tvPinyin;
    this.tvPinyinStatus = tvPinyinStatus;
    this.tvPrice = tvPrice;
    this.tvQuotationMark = tvQuotationMark;
    this.tvStTime = tvStTime;
    this.tvTest = tvTest;
    this.tvTestTime = tvTestTime;
    this.viewCoupon = viewCoupon;
    this.viewCouponTop = viewCouponTop;
    this.viewGuidePlay = viewGuidePlay;
    this.viewTestPlay = viewTestPlay;
  }

  /**
   * Returns the same ConstraintLayout that bind received. An activity would normally pass this
   * root to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment. The resulting root gets no layout
   * parameters from a parent until something adds it to one.
   */
  @NonNull
  public static ActivityElfCustomVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElfCustomVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested. The parent is still
    // used to build correct layout parameters, but inflate returns the new root rather than the
    // parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_elf_custom_voice, parent, false);
    // Attaching by hand here replaces the inflater's own attach step. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so the view lookups run on the same root whether
    // or not it was attached.
    return bind(root);
  }

  /**
   * Can also wrap a view that was inflated elsewhere, but rootView must be a ConstraintLayout
   * whose descendants include every id below. If a lookup returns null, bind throws before any
   * holder exists. If a found view has a different class than its declared local type, the generic
   * assignment fails with a ClassCastException.
   */
  @NonNull
  public static ActivityElfCustomVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break from this labeled block skips the return and falls through to the error code after
    // it. At that point id still holds the id of the first view that could not be found.
    missingId: {
      // Lookups run in a fixed order, so only the first missing view is reported and later ones
      // are not checked. For example, if bg_coupon and btn_pay were both absent, the break here
      // would leave id as R.id.bg_coupon, and only that name would appear in the message.
      id = R.id.bg_coupon;
      // findChildViewById is generic, so the declared local type chooses the cast. It searches
      // below rootView for the id.
      ImageView bgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (bgCoupon == null) {
        break missingId;
      }

      id = R.id.bg_coupon_top;
      ImageView bgCouponTop = ViewBindings.findChildViewById(rootView, id);
      if (bgCouponTop == null) {
        break missingId;
      }

      id = R.id.bg_rect;
      ShadowLayout bgRect = ViewBindings.findChildViewById(rootView, id);
      if (bgRect == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      LineNextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.group_add_remind;
      Group groupAddRemind = ViewBindings.findChildViewById(rootView, id);
      if (groupAddRemind == null) {
        break missingId;
      }

      id = R.id.group_price;
      Group groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.group_schedule;
      Group groupSchedule = ViewBindings.findChildViewById(rootView, id);
      if (groupSchedule == null) {
        break missingId;
      }

      id = R.id.input_mask;
      // Declared as a plain View, so any view class in the layout under this id passes the type
      // check.
      View inputMask = ViewBindings.findChildViewById(rootView, id);
      if (inputMask == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_go_schedule;
      ImageView ivGoSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivGoSchedule == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_pinyin_success;
      ImageView ivPinyinSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivPinyinSuccess == null) {
        break missingId;
      }

      id = R.id.iv_test_play;
      ImageView ivTestPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivTestPlay == null) {
        break missingId;
      }

      id = R.id.label_call_me;
      TextView labelCallMe = ViewBindings.findChildViewById(rootView, id);
      if (labelCallMe == null) {
        break missingId;
      }

      id = R.id.label_center_remind;
      TextView labelCenterRemind = ViewBindings.findChildViewById(rootView, id);
      if (labelCenterRemind == null) {
        break missingId;
      }

      id = R.id.label_custom_you_name;
      AppCompatTextView labelCustomYouName = ViewBindings.findChildViewById(rootView, id);
      if (labelCustomYouName == null) {
        break missingId;
      }

      id = R.id.label_my_name;
      TextView labelMyName = ViewBindings.findChildViewById(rootView, id);
      if (labelMyName == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_schedule;
      LinearLayout llSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llSchedule == null) {
        break missingId;
      }

      id = R.id.space_center_line;
      View spaceCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenterLine == null) {
        break missingId;
      }

      id = R.id.test_loading;
      TextView testLoading = ViewBindings.findChildViewById(rootView, id);
      if (testLoading == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // LineNextView, MyTitleBar and ShadowLayout are custom classes from the app's widget
      // package. They are found the same way as the platform views, so the layout must use exactly
      // these classes under these ids.
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_remind;
      TextView tvAddRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRemind == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      AppCompatTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_end_time;
      TextView tvCouponEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponEndTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_end_time_top;
      TextView tvCouponEndTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponEndTimeTop == null) {
        break missingId;
      }

      id = R.id.tv_coupon_top;
      AppCompatTextView tvCouponTop = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTop == null) {
        break missingId;
      }

      id = R.id.tv_end_price;
      TextView tvEndPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPrice == null) {
        break missingId;
      }

      id = R.id.tv_fun;
      TextView tvFun = ViewBindings.findChildViewById(rootView, id);
      if (tvFun == null) {
        break missingId;
      }

      id = R.id.tv_history_count;
      AppCompatTextView tvHistoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryCount == null) {
        break missingId;
      }

      id = R.id.tv_morning_time;
      TextView tvMorningTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningTime == null) {
        break missingId;
      }

      id = R.id.tv_night_time;
      TextView tvNightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNightTime == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_pinyin;
      AppCompatTextView tvPinyin = ViewBindings.findChildViewById(rootView, id);
      if (tvPinyin == null) {
        break missingId;
      }

      id = R.id.tv_pinyin_status;
      TextView tvPinyinStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPinyinStatus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quotation_mark;
      TextView tvQuotationMark = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotationMark == null) {
        break missingId;
      }

      id = R.id.tv_st_time;
      TextView tvStTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStTime == null) {
        break missingId;
      }

      id = R.id.tv_test;
      AppCompatTextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_test_time;
      AppCompatTextView tvTestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTime == null) {
        break missingId;
      }

      id = R.id.view_coupon;
      ConstraintLayout viewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewCoupon == null) {
        break missingId;
      }

      id = R.id.view_coupon_top;
      ConstraintLayout viewCouponTop = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponTop == null) {
        break missingId;
      }

      id = R.id.view_guide_play;
      // Found as a plain View first because it is the root of an included layout. It is converted
      // to its own binding just below.
      View viewGuidePlay = ViewBindings.findChildViewById(rootView, id);
      if (viewGuidePlay == null) {
        break missingId;
      }
      // The nested bind runs before view_test_play is looked up. If it fails, that failure
      // surfaces first and view_test_play is never checked.
      GuideVoicePlayViewBinding binding_viewGuidePlay = GuideVoicePlayViewBinding.bind(viewGuidePlay);

      id = R.id.view_test_play;
      ConstraintLayout viewTestPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewTestPlay == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the view passed to bind is not a
      // ConstraintLayout. Every lookup has already succeeded by the time this line runs.
      return new ActivityElfCustomVoiceBinding((ConstraintLayout) rootView, bgCoupon, bgCouponTop,
          bgRect, btnPay, btnSubmit, etInput, groupAddRemind, groupPrice, groupSchedule, inputMask,
          ivAdd, ivGoSchedule, ivHistory, ivPinyinSuccess, ivTestPlay, labelCallMe,
          labelCenterRemind, labelCustomYouName, labelMyName, line, llSchedule, spaceCenterLine,
          testLoading, titleBar, tvAddRemind, tvCoupon, tvCouponEndTime, tvCouponEndTimeTop,
          tvCouponTop, tvEndPrice, tvFun, tvHistoryCount, tvMorningTime, tvNightTime,
          tvOriginalPrice, tvPinyin, tvPinyinStatus, tvPrice, tvQuotationMark, tvStTime, tvTest,
          tvTestTime, viewCoupon, viewCouponTop, binding_viewGuidePlay, viewTestPlay);
    }
    // getResourceName turns the numeric id into the package:type/entry form. If btn_pay were the
    // first missing view, the message would end with the app package followed by :id/btn_pay.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so a layout that lacks a
    // required id fails at bind time rather than later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
