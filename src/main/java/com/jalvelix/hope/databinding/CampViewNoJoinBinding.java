/*
 * Wraps an inflated camp_view_no_join layout with a ConstraintLayout root and exposes its thirty
 * required children as final public fields. inflate builds the tree and hands its root to bind.
 * bind looks up each child by id in field declaration order and stops at the first one missing,
 * throwing a NullPointerException that names it. The children mix platform widgets with app
 * widgets such as CardBanner, NumberFlipView and AnniversaryBalloonView, plus IndicatorView from
 * the com.zhpan.indicator library. Each class is fixed by its lookup, so changing a view's type in
 * XML means changing its field and lookup together. view_guide_play is kept as a nested
 * GuideVoicePlayViewBinding.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.elfcp.customview.CardBanner;
import com.jalvelix.hope.ui.welfare.widget.AnniversaryBalloonView;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.animateView.NumberFlipView;
import com.jalvelix.hope.widght.page.NestedScrollableHost;
import com.zhpan.indicator.IndicatorView;

public final class CampViewNoJoinBinding implements ViewBinding {
  /**
   * Top-level view; contentCard, newFindView and viewIntroduceInfo are separate ConstraintLayouts
   * found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnniversaryBalloonView balloonView;

  @NonNull
  public final ImageView bgFind;

  @NonNull
  public final LineNextView btnLookCampQa;

  @NonNull
  public final View clickLookCampQa;

  @NonNull
  public final ConstraintLayout contentCard;

  @NonNull
  public final CardBanner contentCardPager;

  /**
   * Nothing in this binding links the indicator to contentCardPager; any pairing has to be set up
   * by the code that uses the binding.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivBackCard;

  @NonNull
  public final ImageView ivFindSex;

  @NonNull
  public final ImageView ivMagic;

  @NonNull
  public final ImageView ivMagicOut;

  @NonNull
  public final NumberFlipView joinCount;

  @NonNull
  public final ConstraintLayout newFindView;

  @NonNull
  public final FrameLayout newFunctionSurvey;

  @NonNull
  public final RecyclerView rvFind;

  @NonNull
  public final NestedScrollableHost rvHost;

  @NonNull
  public final RecyclerView rvIntroduceInfo;

  /**
   * A plain TextView here, whereas CampNoTeamViewBinding types its tv_find_count as
   * AppCompatTextView; each binding types a shared id by its own layout.
   */
  @NonNull
  public final TextView tvFindCount;

  @NonNull
  public final TextView tvFindJob;

  @NonNull
  public final AppCompatTextView tvFindName;

  @NonNull
  public final AppCompatTextView tvJoin;

  @NonNull
  public final TextView tvLookCampQa;

  @NonNull
  public final TextView tvMbti;

  @NonNull
  public final TextView tvPreference;

  @NonNull
  public final AppCompatTextView tvStage;

  @NonNull
  public final AppCompatTextView tvTrainCamp;

  @NonNull
  public final FrameLayout viewFindInfo;

  /**
   * Nested binding for the view_guide_play child, not the View itself.
   */
  @NonNull
  public final GuideVoicePlayViewBinding viewGuidePlay;

  @NonNull
  public final ConstraintLayout viewIntroduceInfo;

  @NonNull
  public final FrameLayout viewJoin;

  /**
   * Private; bind calls it only after all thirty lookups and the nested binding succeed, passing
   * the root already cast.
   */
  private CampViewNoJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnniversaryBalloonView balloonView, @NonNull ImageView bgFind,
      @NonNull LineNextView btnLookCampQa, @NonNull View clickLookCampQa,
      @NonNull ConstraintLayout contentCard, @NonNull CardBanner contentCardPager,
      @NonNull IndicatorView indicatorView, @NonNull ImageView ivBackCard,
      @NonNull ImageView ivFindSex, @NonNull ImageView ivMagic, @NonNull ImageView ivMagicOut,
      @NonNull NumberFlipView joinCount, @NonNull ConstraintLayout newFindView,
      @NonNull FrameLayout newFunctionSurvey, @NonNull RecyclerView rvFind,
      @NonNull NestedScrollableHost rvHost, @NonNull RecyclerView rvIntroduceInfo,
      @NonNull TextView tvFindCount, @NonNull TextView tvFindJob,
      @NonNull AppCompatTextView tvFindName, @NonNull AppCompatTextView tvJoin,
      @NonNull TextView tvLookCampQa, @NonNull TextView tvMbti, @NonNull TextView tvPreference,
      @NonNull AppCompatTextView tvStage, @NonNull AppCompatTextView tvTrainCamp,
      @NonNull FrameLayout viewFindInfo, @NonNull GuideVoicePlayViewBinding viewGuidePlay,
      @NonNull ConstraintLayout viewIntroduceInfo, @NonNull FrameLayout viewJoin) {
    this.rootView = rootView;
    this.balloonView = balloonView;
    this.bgFind = bgFind;
    this.btnLookCampQa = btnLookCampQa;
    this.clickLookCampQa = clickLookCampQa;
    this.contentCard = contentCard;
    this.contentCardPager = contentCardPager;
    this.indicatorView = indicatorView;
    this.ivBackCard = ivBackCard;
    this.ivFindSex = ivFindSex;
    this.ivMagic = ivMagic;
    this.ivMagicOut = ivMagicOut;
    this.joinCount = joinCount;
    this.newFindView = newFindView;
    this.newFunctionSurvey = newFunctionSurvey;
    this.rvFind = rvFind;
    this.rvHost = rvHost;
    this.rvIntroduceInfo = rvIntroduceInfo;
    this.tvFindCount = tvFindCount;
    this.tvFindJob = tvFindJob;
    this.tvFindName = tvFindName;
    this.tvJoin = tvJoin;
    this.tvLookCampQa = tvLookCampQa;
    this.tvMbti = tvMbti;
    this.tvPreference = tvPreference;
    this.tvStage = tvStage;
    this.tvTrainCamp = tvTrainCamp;
    this.viewFindInfo = viewFindInfo;
    this.viewGuidePlay = viewGuidePlay;
    this.viewIntroduceInfo = viewIntroduceInfo;
    this.viewJoin = viewJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object bind received, narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static CampViewNoJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampViewNoJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, when given, only supplies LayoutParams for the root;
    // attaching happens below if it was requested.
    View root = inflater.inflate(R.layout.camp_view_no_join, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because parent is dereferenced
      // directly.
      parent.addView(root);
    }
    // bind runs after addView, so a lookup failure leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static CampViewNoJoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the failure code after this block; the block is left
    // without a break only by its final return.
    missingId: {
      id = R.id.balloon_view;
      // A view with this id but another class raises ClassCastException on assignment rather than
      // being treated as missing.
      AnniversaryBalloonView balloonView = ViewBindings.findChildViewById(rootView, id);
      if (balloonView == null) {
        break missingId;
      }

      id = R.id.bg_find;
      ImageView bgFind = ViewBindings.findChildViewById(rootView, id);
      if (bgFind == null) {
        break missingId;
      }

      id = R.id.btn_look_camp_qa;
      LineNextView btnLookCampQa = ViewBindings.findChildViewById(rootView, id);
      if (btnLookCampQa == null) {
        break missingId;
      }

      id = R.id.click_look_camp_qa;
      View clickLookCampQa = ViewBindings.findChildViewById(rootView, id);
      if (clickLookCampQa == null) {
        break missingId;
      }

      id = R.id.content_card;
      ConstraintLayout contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.content_card_pager;
      CardBanner contentCardPager = ViewBindings.findChildViewById(rootView, id);
      if (contentCardPager == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_back_card;
      ImageView ivBackCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCard == null) {
        break missingId;
      }

      id = R.id.iv_find_sex;
      ImageView ivFindSex = ViewBindings.findChildViewById(rootView, id);
      if (ivFindSex == null) {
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

      id = R.id.join_count;
      NumberFlipView joinCount = ViewBindings.findChildViewById(rootView, id);
      if (joinCount == null) {
        break missingId;
      }

      id = R.id.new_find_view;
      ConstraintLayout newFindView = ViewBindings.findChildViewById(rootView, id);
      if (newFindView == null) {
        break missingId;
      }

      id = R.id.new_function_survey;
      // new_function_survey and rv_host are also required in camp_no_team_view. Lookups stay
      // inside this rootView's subtree, so each binding finds its own instance.
      FrameLayout newFunctionSurvey = ViewBindings.findChildViewById(rootView, id);
      if (newFunctionSurvey == null) {
        break missingId;
      }

      id = R.id.rv_find;
      RecyclerView rvFind = ViewBindings.findChildViewById(rootView, id);
      if (rvFind == null) {
        break missingId;
      }

      id = R.id.rv_host;
      NestedScrollableHost rvHost = ViewBindings.findChildViewById(rootView, id);
      if (rvHost == null) {
        break missingId;
      }

      id = R.id.rv_introduce_info;
      RecyclerView rvIntroduceInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvIntroduceInfo == null) {
        break missingId;
      }

      id = R.id.tv_find_count;
      TextView tvFindCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFindCount == null) {
        break missingId;
      }

      id = R.id.tv_find_job;
      TextView tvFindJob = ViewBindings.findChildViewById(rootView, id);
      if (tvFindJob == null) {
        break missingId;
      }

      id = R.id.tv_find_name;
      AppCompatTextView tvFindName = ViewBindings.findChildViewById(rootView, id);
      if (tvFindName == null) {
        break missingId;
      }

      id = R.id.tv_join;
      AppCompatTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_look_camp_qa;
      TextView tvLookCampQa = ViewBindings.findChildViewById(rootView, id);
      if (tvLookCampQa == null) {
        break missingId;
      }

      id = R.id.tv_mbti;
      TextView tvMbti = ViewBindings.findChildViewById(rootView, id);
      if (tvMbti == null) {
        break missingId;
      }

      id = R.id.tv_preference;
      TextView tvPreference = ViewBindings.findChildViewById(rootView, id);
      if (tvPreference == null) {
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

      id = R.id.view_find_info;
      FrameLayout viewFindInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewFindInfo == null) {
        break missingId;
      }

      id = R.id.view_guide_play;
      // Looked up as a plain View; only the nested binding built from it below is stored.
      View viewGuidePlay = ViewBindings.findChildViewById(rootView, id);
      if (viewGuidePlay == null) {
        break missingId;
      }
      // Built before view_introduce_info and view_join are checked, so an exception from
      // GuideVoicePlayViewBinding.bind surfaces ahead of a missing-view report for those two.
      GuideVoicePlayViewBinding binding_viewGuidePlay = GuideVoicePlayViewBinding.bind(viewGuidePlay);

      id = R.id.view_introduce_info;
      ConstraintLayout viewIntroduceInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewIntroduceInfo == null) {
        break missingId;
      }

      id = R.id.view_join;
      FrameLayout viewJoin = ViewBindings.findChildViewById(rootView, id);
      if (viewJoin == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here, after every lookup passed. Arguments must follow the constructor's parameter order,
      // and the compiler catches only type mismatches. Swapping same-typed neighbours such as
      // ivMagic and ivMagicOut would still compile.
      return new CampViewNoJoinBinding((ConstraintLayout) rootView, balloonView, bgFind,
          btnLookCampQa, clickLookCampQa, contentCard, contentCardPager, indicatorView, ivBackCard,
          ivFindSex, ivMagic, ivMagicOut, joinCount, newFindView, newFunctionSurvey, rvFind, rvHost,
          rvIntroduceInfo, tvFindCount, tvFindJob, tvFindName, tvJoin, tvLookCampQa, tvMbti,
          tvPreference, tvStage, tvTrainCamp, viewFindInfo, binding_viewGuidePlay,
          viewIntroduceInfo, viewJoin);
    }
    // Reached only by break, with id set to the failed lookup. For example, if balloon_view and
    // bg_find exist but btn_look_camp_qa does not, id is R.id.btn_look_camp_qa. getResourceName
    // turns it into a package-qualified name ending in id/btn_look_camp_qa, and the 27 later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
