/*
 * Binds the views of the activity_entity_step_explain layout to typed public fields so that
 * callers can use them without looking up IDs. Either inflate overload creates the view tree and
 * hands its root to bind. bind looks up every required child by ID, wraps the view_guide_play
 * child in its own GuideVoicePlayViewBinding, and passes them all to the private constructor. The
 * finished object only holds these references and never changes them. If any lookup fails, bind
 * throws instead of returning a partly filled binding.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.ResizableImageView;
import com.jalvelix.hope.widght.ShadowLayout;

/**
 * Each view field is non-null once construction succeeds, because bind builds an instance only
 * after every lookup has found its view.
 */
public final class ActivityEntityStepExplainBinding implements ViewBinding {
  /**
   * Holds the same object as drawerLayout, since bind casts the one root view for both fields, and
   * getRoot returns it.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final View clickStory;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView icEntityHopeEgg;

  @NonNull
  public final ResizableImageView ivBg;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHello;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LineNextView nextView;

  @NonNull
  public final Space spaceStep;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvChooseCard;

  @NonNull
  public final TextView tvChooseDate;

  @NonNull
  public final AppCompatTextView tvCouponCount;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvStory;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvVideo;

  /**
   * A nested binding rather than a View: the included layout's own children are reached through
   * this object.
   */
  @NonNull
  public final GuideVoicePlayViewBinding viewGuidePlay;

  @NonNull
  public final ShadowLayout viewHopeEgg;

  /**
   * Private, so bind is the only way to build an instance. It stores the arguments as given, with
   * no checks of its own.
   */
  private ActivityEntityStepExplainBinding(@NonNull DrawerLayout rootView,
      @NonNull View clickStory, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView icEntityHopeEgg, @NonNull ResizableImageView ivBg,
      @NonNull ImageView ivCoupon, @NonNull ImageView ivGift, @NonNull ImageView ivHello,
      @NonNull View lineBottom, @NonNull LinearLayout llCoupon, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llTwo, @NonNull LineNextView nextView, @NonNull Space spaceStep,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvAudio, @NonNull TextView tvChooseCard,
      @NonNull TextView tvChooseDate, @NonNull AppCompatTextView tvCouponCount,
      @NonNull TextView tvGift, @NonNull TextView tvStory, @NonNull TextView tvTop,
      @NonNull TextView tvVideo, @NonNull GuideVoicePlayViewBinding viewGuidePlay,
      @NonNull ShadowLayout viewHopeEgg) {
    this.rootView = rootView;
    this.clickStory = clickStory;
    this.drawerLayout = drawerLayout;
    this.icEntityHopeEgg = icEntityHopeEgg;
    this.ivBg = ivBg;
    this.ivCoupon = ivCoupon;
    this.ivGift = ivGift;
    this.ivHello = ivHello;
    this.lineBottom = lineBottom;
    this.llCoupon = llCoupon;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.nextView = nextView;
    this.spaceStep = spaceStep;
    this.titleBar = titleBar;
    this.tvAudio = tvAudio;
    this.tvChooseCard = tvChooseCard;
    this.tvChooseDate = tvChooseDate;
    this.tvCouponCount = tvCouponCount;
    this.tvGift = tvGift;
    this.tvStory = tvStory;
    this.tvTop = tvTop;
    this.tvVideo = tvVideo;
    this.viewGuidePlay = viewGuidePlay;
    this.viewHopeEgg = viewHopeEgg;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntityStepExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntityStepExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the inflater returns the layout's own root.
    // Passing true would make it return the parent instead, and the binding would then wrap the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_entity_step_explain, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so missing IDs surface here in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityEntityStepExplainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null result breaks out of this labelled block with id still set to the failing ID. Only
    // the path that finds every view reaches the return inside it.
    missingId: {
      id = R.id.click_story;
      View clickStory = ViewBindings.findChildViewById(rootView, id);
      if (clickStory == null) {
        break missingId;
      }

      // Casting the root itself means a root that is not a DrawerLayout fails with a
      // ClassCastException, not the missing-view error. This cast runs only after click_story has
      // been found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ic_entity_hope_egg;
      ImageView icEntityHopeEgg = ViewBindings.findChildViewById(rootView, id);
      if (icEntityHopeEgg == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ResizableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_hello;
      ImageView ivHello = ViewBindings.findChildViewById(rootView, id);
      if (ivHello == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.next_view;
      LineNextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.space_step;
      Space spaceStep = ViewBindings.findChildViewById(rootView, id);
      if (spaceStep == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_choose_card;
      TextView tvChooseCard = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCard == null) {
        break missingId;
      }

      id = R.id.tv_choose_date;
      TextView tvChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDate == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count;
      AppCompatTextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_story;
      TextView tvStory = ViewBindings.findChildViewById(rootView, id);
      if (tvStory == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.view_guide_play;
      View viewGuidePlay = ViewBindings.findChildViewById(rootView, id);
      if (viewGuidePlay == null) {
        break missingId;
      }
      // Binds the included layout as soon as its container is found. Any failure inside that
      // nested bind surfaces here, before view_hope_egg is looked up.
      GuideVoicePlayViewBinding binding_viewGuidePlay = GuideVoicePlayViewBinding.bind(viewGuidePlay);

      id = R.id.view_hope_egg;
      ShadowLayout viewHopeEgg = ViewBindings.findChildViewById(rootView, id);
      if (viewHopeEgg == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as the drawerLayout field.
      return new ActivityEntityStepExplainBinding((DrawerLayout) rootView, clickStory, drawerLayout,
          icEntityHopeEgg, ivBg, ivCoupon, ivGift, ivHello, lineBottom, llCoupon, llOne, llTwo,
          nextView, spaceStep, titleBar, tvAudio, tvChooseCard, tvChooseDate, tvCouponCount, tvGift,
          tvStory, tvTop, tvVideo, binding_viewGuidePlay, viewHopeEgg);
    }
    // Reached only through a break, so id names the view that was missing. For example, if iv_gift
    // is absent, the ID lookups before it succeed, id is left as R.id.iv_gift, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Deliberately throws an exception rather than returning null, so a layout that lacks a
    // required ID fails at bind time and not later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
