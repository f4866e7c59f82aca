/*
 * Binds the view_tran_camp_join layout: a ConstraintLayout root whose required children mix
 * project views such as AnniversaryBalloonView and NumberFlipView with plain image, text and
 * layout views. inflate builds the layout and always finishes in bind. bind looks up every id in a
 * fixed order and, at the first miss, throws an exception naming that id. The view_guide_play
 * child is not kept as a plain view; bind wraps it in a GuideVoicePlayViewBinding, so callers
 * reach its contents through that nested binding. Every public field is final and non-null once a
 * binding is returned.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.welfare.widget.AnniversaryBalloonView;
import com.jalvelix.hope.widght.animateView.NumberFlipView;

public final class ViewTranCampJoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnniversaryBalloonView balloonView;

  @NonNull
  public final View clickInterest;

  @NonNull
  public final View countLine;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivMagic;

  @NonNull
  public final ImageView ivMagicOut;

  @NonNull
  public final ImageView ivRocket;

  @NonNull
  public final NumberFlipView joinCount;

  @NonNull
  public final LinearLayout llInterestCamp;

  @NonNull
  public final FrameLayout newFunctionSurvey;

  @NonNull
  public final TextView tvFunctionMore;

  @NonNull
  public final AppCompatTextView tvJoin;

  @NonNull
  public final TextView tvMoreInterest;

  @NonNull
  public final AppCompatTextView tvPeople;

  @NonNull
  public final AppCompatTextView tvRoad;

  @NonNull
  public final AppCompatTextView tvStage;

  @NonNull
  public final AppCompatTextView tvTrainCamp;

  @NonNull
  public final FrameLayout viewAvatar;

  /**
   * A nested binding rather than a view: it is built by GuideVoicePlayViewBinding.bind from the
   * view found under view_guide_play, and that subtree is reached through this object.
   */
  @NonNull
  public final GuideVoicePlayViewBinding viewGuidePlay;

  @NonNull
  public final FrameLayout viewJoin;

  @NonNull
  public final LinearLayout viewJoinIntroduce;

  private ViewTranCampJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnniversaryBalloonView balloonView, @NonNull View clickInterest,
      @NonNull View countLine, @NonNull ImageView ivFire, @NonNull ImageView ivMagic,
      @NonNull ImageView ivMagicOut, @NonNull ImageView ivRocket, @NonNull NumberFlipView joinCount,
      @NonNull LinearLayout llInterestCamp, @NonNull FrameLayout newFunctionSurvey,
      @NonNull TextView tvFunctionMore, @NonNull AppCompatTextView tvJoin,
      @NonNull TextView tvMoreInterest, @NonNull AppCompatTextView tvPeople,
      @NonNull AppCompatTextView tvRoad, @NonNull AppCompatTextView tvStage,
      @NonNull AppCompatTextView tvTrainCamp, @NonNull FrameLayout viewAvatar,
      @NonNull GuideVoicePlayViewBinding viewGuidePlay, @NonNull FrameLayout viewJoin,
      @NonNull LinearLayout viewJoinIntroduce) {
    this.rootView = rootView;
    this.balloonView = balloonView;
    this.clickInterest = clickInterest;
    this.countLine = countLine;
    this.ivFire = ivFire;
    this.ivMagic = ivMagic;
    this.ivMagicOut = ivMagicOut;
    this.ivRocket = ivRocket;
    this.joinCount = joinCount;
    this.llInterestCamp = llInterestCamp;
    this.newFunctionSurvey = newFunctionSurvey;
    this.tvFunctionMore = tvFunctionMore;
    this.tvJoin = tvJoin;
    this.tvMoreInterest = tvMoreInterest;
    this.tvPeople = tvPeople;
    this.tvRoad = tvRoad;
    this.tvStage = tvStage;
    this.tvTrainCamp = tvTrainCamp;
    this.viewAvatar = viewAvatar;
    this.viewGuidePlay = viewGuidePlay;
    this.viewJoin = viewJoin;
    this.viewJoinIntroduce = viewJoinIntroduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTranCampJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTranCampJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true. parent only supplies
    // layout params here and the addView below does the attaching, so the binding's root is always
    // the layout root, not parent.
    View root = inflater.inflate(R.layout.view_tran_camp_join, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this throws
      // NullPointerException before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTranCampJoinBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.balloon_view;
      AnniversaryBalloonView balloonView = ViewBindings.findChildViewById(rootView, id);
      if (balloonView == null) {
        break missingId;
      }

      id = R.id.click_interest;
      View clickInterest = ViewBindings.findChildViewById(rootView, id);
      if (clickInterest == null) {
        break missingId;
      }

      id = R.id.count_line;
      View countLine = ViewBindings.findChildViewById(rootView, id);
      if (countLine == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_magic;
      ImageView ivMagic = ViewBindings.findChildViewById(rootView, id);
      if (ivMagic == null) {
        break missingId;
      }

      id = R.id.iv_magic_out;
      ImageView ivMagicOut = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicOut == null) {
        break missingId;
      }

      id = R.id.iv_rocket;
      ImageView ivRocket = ViewBindings.findChildViewById(rootView, id);
      if (ivRocket == null) {
        break missingId;
      }

      id = R.id.join_count;
      NumberFlipView joinCount = ViewBindings.findChildViewById(rootView, id);
      if (joinCount == null) {
        break missingId;
      }

      id = R.id.ll_interest_camp;
      LinearLayout llInterestCamp = ViewBindings.findChildViewById(rootView, id);
      if (llInterestCamp == null) {
        break missingId;
      }

      id = R.id.new_function_survey;
      FrameLayout newFunctionSurvey = ViewBindings.findChildViewById(rootView, id);
      if (newFunctionSurvey == null) {
        break missingId;
      }

      id = R.id.tv_function_more;
      TextView tvFunctionMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionMore == null) {
        break missingId;
      }

      id = R.id.tv_join;
      AppCompatTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_more_interest;
      TextView tvMoreInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInterest == null) {
        break missingId;
      }

      id = R.id.tv_people;
      AppCompatTextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_road;
      AppCompatTextView tvRoad = ViewBindings.findChildViewById(rootView, id);
      if (tvRoad == null) {
        break missingId;
      }

      id = R.id.tv_stage;
      AppCompatTextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.tv_train_camp;
      AppCompatTextView tvTrainCamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainCamp == null) {
        break missingId;
      }

      id = R.id.view_avatar;
      FrameLayout viewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      id = R.id.view_guide_play;
      // Looked up as a plain View first, so a missing view_guide_play is reported through the same
      // missing-id path as every other child.
      View viewGuidePlay = ViewBindings.findChildViewById(rootView, id);
      if (viewGuidePlay == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind never receives null; its result, not the raw
      // view, goes into the constructor call below.
      GuideVoicePlayViewBinding binding_viewGuidePlay = GuideVoicePlayViewBinding.bind(viewGuidePlay);

      id = R.id.view_join;
      FrameLayout viewJoin = ViewBindings.findChildViewById(rootView, id);
      if (viewJoin == null) {
        break missingId;
      }

      id = R.id.view_join_introduce;
      LinearLayout viewJoinIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (viewJoinIntroduce == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast to ConstraintLayout unchecked,
      // so a different root type throws ClassCastException here instead.
      return new ViewTranCampJoinBinding((ConstraintLayout) rootView, balloonView, clickInterest,
          countLine, ivFire, ivMagic, ivMagicOut, ivRocket, joinCount, llInterestCamp,
          newFunctionSurvey, tvFunctionMore, tvJoin, tvMoreInterest, tvPeople, tvRoad, tvStage,
          tvTrainCamp, viewAvatar, binding_viewGuidePlay, viewJoin, viewJoinIntroduce);
    }
    // Example: if tv_stage is absent, the break leaves id set to R.id.tv_stage, and its full
    // resource name is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
