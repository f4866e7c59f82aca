/*
 * Binds the views of the raise_fragment layout to typed fields so callers can reach them without
 * their own id lookups. Either inflate overload builds the view tree from R.layout.raise_fragment
 * and passes its root to bind. A caller can also pass an already inflated root straight to bind.
 * bind looks up every required child id in a fixed order. It either constructs one immutable
 * binding holding all of them or throws on the first id it cannot find. The root must be a
 * NestedScrollView, which the binding keeps privately and returns from getRoot.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.elfcp.customview.CardBanner;
import com.jalvelix.hope.ui.man.customView.RaiseAudioItemView;
import com.jalvelix.hope.ui.man.customView.RiseElfCardIndicatorView;
import com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout;
import com.minminaya.widget.GeneralRoundFrameLayout;
import com.zhpan.indicator.IndicatorView;

/**
 * Every field is final and set once in the private constructor, so a binding stays tied to the one
 * view tree it was built from; inflating again yields a new binding.
 */
public final class RaiseFragmentBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView so getRoot can return the scroll container without
   * a cast at the call site.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below holds a child view that bind found under the matching R.id entry. bind
   * refuses to build a binding while any of them is missing, so none is null on a constructed
   * instance.
   */
  @NonNull
  public final ConstraintLayout cardLeft;

  @NonNull
  public final ConstraintLayout cardRight;

  /**
   * Declared as plain View, so only View methods such as setOnClickListener or setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View clickLesson;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CardBanner contentCardPager;

  @NonNull
  public final RiseElfCardIndicatorView indicatorElf;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageFilterView ivLesson;

  @NonNull
  public final ImageView ivLessonPlay;

  @NonNull
  public final ImageFilterView ivTest;

  @NonNull
  public final TextView labelLesson;

  @NonNull
  public final TextView labelScore;

  @NonNull
  public final AppCompatTextView menuMessage;

  @NonNull
  public final AppCompatTextView menuPraise;

  @NonNull
  public final AppCompatTextView menuShare;

  @NonNull
  public final RaiseAudioItemView raiseAudioBox;

  @NonNull
  public final RaiseAudioItemView raiseAudioPressure;

  @NonNull
  public final RaiseAudioItemView raiseAudioSleep;

  /**
   * Typed as ConstraintLayout rather than RaiseAudioItemView like the three raiseAudio fields
   * above, so only ConstraintLayout's methods are available on it.
   */
  @NonNull
  public final ConstraintLayout raiseAudioStudy;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerLesson;

  @NonNull
  public final GeneralRoundFrameLayout topCard;

  /**
   * Typed as plain View, as is view3 below.
   */
  @NonNull
  public final View topCardBorder;

  @NonNull
  public final AppCompatTextView tvAudioStudy;

  @NonNull
  public final AppCompatTextView tvLessonIndex;

  @NonNull
  public final AppCompatTextView tvLessonTitle;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvStudyName;

  @NonNull
  public final TextView tvStudyNotData;

  @NonNull
  public final AppCompatTextView tvStudyScore;

  @NonNull
  public final TextView tvStudyScoreSum;

  @NonNull
  public final TextView tvStudySub;

  @NonNull
  public final AppCompatTextView tvTestContent;

  @NonNull
  public final AppCompatTextView tvTestCount;

  @NonNull
  public final View view3;

  @NonNull
  public final RoundAngleFrameLayout viewCenter;

  @NonNull
  public final LinearLayout viewMenu;

  /**
   * Private so that bind, which checks every child first, is the only way to obtain an instance.
   * The parameter order mirrors the field order and the order of the lookups in bind.
   */
  private RaiseFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout cardLeft, @NonNull ConstraintLayout cardRight,
      @NonNull View clickLesson, @NonNull ConstraintLayout content,
      @NonNull CardBanner contentCardPager, @NonNull RiseElfCardIndicatorView indicatorElf,
      @NonNull IndicatorView indicatorView, @NonNull ImageFilterView ivLesson,
      @NonNull ImageView ivLessonPlay, @NonNull ImageFilterView ivTest,
      @NonNull TextView labelLesson, @NonNull TextView labelScore,
      @NonNull AppCompatTextView menuMessage, @NonNull AppCompatTextView menuPraise,
      @NonNull AppCompatTextView menuShare, @NonNull RaiseAudioItemView raiseAudioBox,
      @NonNull RaiseAudioItemView raiseAudioPressure, @NonNull RaiseAudioItemView raiseAudioSleep,
      @NonNull ConstraintLayout raiseAudioStudy, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerLesson, @NonNull GeneralRoundFrameLayout topCard,
      @NonNull View topCardBorder, @NonNull AppCompatTextView tvAudioStudy,
      @NonNull AppCompatTextView tvLessonIndex, @NonNull AppCompatTextView tvLessonTitle,
      @NonNull TextView tvRanking, @NonNull TextView tvStudyName, @NonNull TextView tvStudyNotData,
      @NonNull AppCompatTextView tvStudyScore, @NonNull TextView tvStudyScoreSum,
      @NonNull TextView tvStudySub, @NonNull AppCompatTextView tvTestContent,
      @NonNull AppCompatTextView tvTestCount, @NonNull View view3,
      @NonNull RoundAngleFrameLayout viewCenter, @NonNull LinearLayout viewMenu) {
    this.rootView = rootView;
    this.cardLeft = cardLeft;
    this.cardRight = cardRight;
    this.clickLesson = clickLesson;
    this.content = content;
    this.contentCardPager = contentCardPager;
    this.indicatorElf = indicatorElf;
    this.indicatorView = indicatorView;
    this.ivLesson = ivLesson;
    this.ivLessonPlay = ivLessonPlay;
    this.ivTest = ivTest;
    this.labelLesson = labelLesson;
    this.labelScore = labelScore;
    this.menuMessage = menuMessage;
    this.menuPraise = menuPraise;
    this.menuShare = menuShare;
    this.raiseAudioBox = raiseAudioBox;
    this.raiseAudioPressure = raiseAudioPressure;
    this.raiseAudioSleep = raiseAudioSleep;
    this.raiseAudioStudy = raiseAudioStudy;
    this.recycler = recycler;
    this.recyclerLesson = recyclerLesson;
    this.topCard = topCard;
    this.topCardBorder = topCardBorder;
    this.tvAudioStudy = tvAudioStudy;
    this.tvLessonIndex = tvLessonIndex;
    this.tvLessonTitle = tvLessonTitle;
    this.tvRanking = tvRanking;
    this.tvStudyName = tvStudyName;
    this.tvStudyNotData = tvStudyNotData;
    this.tvStudyScore = tvStudyScore;
    this.tvStudyScoreSum = tvStudyScoreSum;
    this.tvStudySub = tvStudySub;
    this.tvTestContent = tvTestContent;
    this.tvTestCount = tvTestCount;
    this.view3 = view3;
    this.viewCenter = viewCenter;
    this.viewMenu = viewMenu;
  }

  /**
   * Narrows the ViewBinding return type from View to NestedScrollView so callers get the scroll
   * container directly.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the returned root has no parent yet and the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static RaiseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, the new root is appended to
   * parent, which must then be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static RaiseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type.
    // Because attachToRoot is false, the call returns the layout's own root rather than parent,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.raise_fragment, parent, false);
    if (attachToParent) {
      // Appends root after parent's existing children; with a null parent this line throws.
      parent.addView(root);
    }
    // If the layout lacks a required id, bind throws here, and root stays attached to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Resolves 37 child ids one after another beneath rootView and stops at the first that finds
   * nothing. The labeled block lets every failure share one error path instead of a throw after
   * each lookup. For example, if card_left and card_right resolve but click_lesson does not, the
   * third check breaks out with id set to R.id.click_lesson, and the method throws naming that id.
   * Later ids are never checked, so a layout missing several views reports only the earliest one
   * in this order.
   */
  @NonNull
  public static RaiseFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Assigning id before the lookup, not after it, is what lets the code after the block name
      // the failing view.
      id = R.id.card_left;
      // The generic result is cast to ConstraintLayout on assignment. A view with this id but an
      // incompatible type therefore throws ClassCastException here instead of taking the
      // missing-id path, and the same holds for every lookup below.
      ConstraintLayout cardLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardLeft == null) {
        break missingId;
      }

      id = R.id.card_right;
      ConstraintLayout cardRight = ViewBindings.findChildViewById(rootView, id);
      if (cardRight == null) {
        break missingId;
      }

      id = R.id.click_lesson;
      View clickLesson = ViewBindings.findChildViewById(rootView, id);
      if (clickLesson == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_card_pager;
      CardBanner contentCardPager = ViewBindings.findChildViewById(rootView, id);
      if (contentCardPager == null) {
        break missingId;
      }

      id = R.id.indicator_elf;
      RiseElfCardIndicatorView indicatorElf = ViewBindings.findChildViewById(rootView, id);
      if (indicatorElf == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_lesson;
      ImageFilterView ivLesson = ViewBindings.findChildViewById(rootView, id);
      if (ivLesson == null) {
        break missingId;
      }

      id = R.id.iv_lesson_play;
      ImageView ivLessonPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonPlay == null) {
        break missingId;
      }

      id = R.id.iv_test;
      ImageFilterView ivTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.label_lesson;
      TextView labelLesson = ViewBindings.findChildViewById(rootView, id);
      if (labelLesson == null) {
        break missingId;
      }

      id = R.id.label_score;
      TextView labelScore = ViewBindings.findChildViewById(rootView, id);
      if (labelScore == null) {
        break missingId;
      }

      id = R.id.menu_message;
      AppCompatTextView menuMessage = ViewBindings.findChildViewById(rootView, id);
      if (menuMessage == null) {
        break missingId;
      }

      id = R.id.menu_praise;
      AppCompatTextView menuPraise = ViewBindings.findChildViewById(rootView, id);
      if (menuPraise == null) {
        break missingId;
      }

      id = R.id.menu_share;
      AppCompatTextView menuShare = ViewBindings.findChildViewById(rootView, id);
      if (menuShare == null) {
        break missingId;
      }

      id = R.id.raise_audio_box;
      RaiseAudioItemView raiseAudioBox = ViewBindings.findChildViewById(rootView, id);
      if (raiseAudioBox == null) {
        break missingId;
      }

      id = R.id.raise_audio_pressure;
      RaiseAudioItemView raiseAudioPressure = ViewBindings.findChildViewById(rootView, id);
      if (raiseAudioPressure == null) {
        break missingId;
      }

      id = R.id.raise_audio_sleep;
      RaiseAudioItemView raiseAudioSleep = ViewBindings.findChildViewById(rootView, id);
      if (raiseAudioSleep == null) {
        break missingId;
      }

      id = R.id.raise_audio_study;
      ConstraintLayout raiseAudioStudy = ViewBindings.findChildViewById(rootView, id);
      if (raiseAudioStudy == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_lesson;
      RecyclerView recyclerLesson = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLesson == null) {
        break missingId;
      }

      id = R.id.top_card;
      GeneralRoundFrameLayout topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.top_card_border;
      View topCardBorder = ViewBindings.findChildViewById(rootView, id);
      if (topCardBorder == null) {
        break missingId;
      }

      id = R.id.tv_audio_study;
      AppCompatTextView tvAudioStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioStudy == null) {
        break missingId;
      }

      id = R.id.tv_lesson_index;
      AppCompatTextView tvLessonIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonIndex == null) {
        break missingId;
      }

      id = R.id.tv_lesson_title;
      AppCompatTextView tvLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_study_name;
      TextView tvStudyName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyName == null) {
        break missingId;
      }

      id = R.id.tv_study_not_data;
      TextView tvStudyNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNotData == null) {
        break missingId;
      }

      id = R.id.tv_study_score;
      AppCompatTextView tvStudyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyScore == null) {
        break missingId;
      }

      id = R.id.tv_study_score_sum;
      TextView tvStudyScoreSum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyScoreSum == null) {
        break missingId;
      }

      id = R.id.tv_study_sub;
      TextView tvStudySub = ViewBindings.findChildViewById(rootView, id);
      if (tvStudySub == null) {
        break missingId;
      }

      id = R.id.tv_test_content;
      AppCompatTextView tvTestContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTestContent == null) {
        break missingId;
      }

      id = R.id.tv_test_count;
      AppCompatTextView tvTestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCount == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_center;
      RoundAngleFrameLayout viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_menu;
      LinearLayout viewMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewMenu == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeed. The cast throws ClassCastException if rootView
      // is not a NestedScrollView, so a layout whose root has another type fails here even with
      // every child present.
      return new RaiseFragmentBinding((NestedScrollView) rootView, cardLeft, cardRight, clickLesson,
          content, contentCardPager, indicatorElf, indicatorView, ivLesson, ivLessonPlay, ivTest,
          labelLesson, labelScore, menuMessage, menuPraise, menuShare, raiseAudioBox,
          raiseAudioPressure, raiseAudioSleep, raiseAudioStudy, recycler, recyclerLesson, topCard,
          topCardBorder, tvAudioStudy, tvLessonIndex, tvLessonTitle, tvRanking, tvStudyName,
          tvStudyNotData, tvStudyScore, tvStudyScoreSum, tvStudySub, tvTestContent, tvTestCount,
          view3, viewCenter, viewMenu);
    }
    // Reached only through a break, so id is the first missing view. getResourceName turns the
    // integer into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so the non-null result holds; callers see the failure at
    // bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
