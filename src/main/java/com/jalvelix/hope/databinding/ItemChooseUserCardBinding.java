/*
 * Holds typed references to the 41 child views of item_choose_user_card plus its MyFrameLayout
 * root, so card code can fill avatar, text, image, progress and seek-bar views directly. Every one
 * of the 41 is required. bind looks them up in declaration order and throws a NullPointerException
 * naming the first id it cannot find. Both inflate overloads create the tree and pass it to bind.
 * The private constructor only copies the found views into final fields, so a binding never exists
 * with a missing child.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ColorfulRingProgressView;
import com.jalvelix.hope.widght.MyFrameLayout;
import com.jalvelix.hope.widght.ScrollableSeekBar;
import com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChooseUserCardBinding implements ViewBinding {
  /**
   * The root type is the project class MyFrameLayout, and bind casts the passed view to it. The
   * layout root must therefore be that class or a subclass.
   */
  @NonNull
  private final MyFrameLayout rootView;

  /**
   * Layout helpers are required like any other child: bind throws if barrier_progress or guideline
   * is absent from the layout.
   */
  @NonNull
  public final Barrier barrierProgress;

  @NonNull
  public final ImageFilterView bottomMask;

  @NonNull
  public final RoundAngleFrameLayout campQuestion;

  /**
   * guideLineEnd is declared as plain View while guideline is a Space, so guide_line_end accepts
   * any element type and guideline only a Space or subclass.
   */
  @NonNull
  public final View guideLineEnd;

  @NonNull
  public final Space guideline;

  /**
   * bottomMask and imageFilterView both use ImageFilterView from the ConstraintLayout utils
   * package, so both layout elements must be that class.
   */
  @NonNull
  public final ImageFilterView imageFilterView;

  /**
   * ivAvatar needs a CircleImageView from de.hdodenhof and ivBg a Material ShapeableImageView. A
   * plain ImageView under either id makes the lookup throw ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivBirthday;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivOneYear;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llBorrow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLightCenter;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * mateProgress and seekBar use project widget types; the note inside bind states their type
   * rule.
   */
  @NonNull
  public final ColorfulRingProgressView mateProgress;

  @NonNull
  public final ScrollableSeekBar seekBar;

  @NonNull
  public final TextView tvAdditional;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAnimal;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvBorrow;

  /**
   * Five fields here are AppCompatTextView rather than TextView. A plain TextView element under
   * tv_camp, tv_camp_day, tv_constellation, tv_mate, tv_mbti or tv_voice_time fails the cast. The
   * reverse is accepted because AppCompatTextView extends TextView.
   */
  @NonNull
  public final AppCompatTextView tvCamp;

  @NonNull
  public final AppCompatTextView tvCampDay;

  @NonNull
  public final AppCompatTextView tvConstellation;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLightCenter;

  @NonNull
  public final AppCompatTextView tvMate;

  @NonNull
  public final AppCompatTextView tvMbti;

  @NonNull
  public final TextView tvMovie;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOneYear;

  @NonNull
  public final TextView tvOtherLeave;

  /**
   * tvQuestion is a TextSwitcher, not a TextView, so it cannot be passed where a TextView is
   * expected.
   */
  @NonNull
  public final TextSwitcher tvQuestion;

  @NonNull
  public final AppCompatTextView tvVoiceTime;

  @NonNull
  public final View viewTarget;

  /**
   * viewUserTag is a nested ConstraintLayout separate from the MyFrameLayout root.
   */
  @NonNull
  public final ConstraintLayout viewUserTag;

  /**
   * Private, so instances come only from bind, which passes every reference non-null. Each
   * parameter is stored unchanged in the field of the same name; adding a view means extending
   * this list, the fields and the call in bind together.
   */
  private ItemChooseUserCardBinding(@NonNull MyFrameLayout rootView,
      @NonNull Barrier barrierProgress, @NonNull ImageFilterView bottomMask,
      @NonNull RoundAngleFrameLayout campQuestion, @NonNull View guideLineEnd,
      @NonNull Space guideline, @NonNull ImageFilterView imageFilterView,
      @NonNull CircleImageView ivAvatar, @NonNull ShapeableImageView ivBg,
      @NonNull ImageView ivBirthday, @NonNull ImageView ivHeart, @NonNull ImageView ivOneYear,
      @NonNull ImageView ivPlay, @NonNull ImageView ivSex, @NonNull LinearLayout llBorrow,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llLightCenter,
      @NonNull LinearLayout llProgress, @NonNull ColorfulRingProgressView mateProgress,
      @NonNull ScrollableSeekBar seekBar, @NonNull TextView tvAdditional,
      @NonNull TextView tvAddress, @NonNull TextView tvAnimal, @NonNull TextView tvBirthday,
      @NonNull TextView tvBook, @NonNull TextView tvBorrow, @NonNull AppCompatTextView tvCamp,
      @NonNull AppCompatTextView tvCampDay, @NonNull AppCompatTextView tvConstellation,
      @NonNull TextView tvDistance, @NonNull TextView tvJob, @NonNull TextView tvLightCenter,
      @NonNull AppCompatTextView tvMate, @NonNull AppCompatTextView tvMbti,
      @NonNull TextView tvMovie, @NonNull TextView tvName, @NonNull TextView tvOneYear,
      @NonNull TextView tvOtherLeave, @NonNull TextSwitcher tvQuestion,
      @NonNull AppCompatTextView tvVoiceTime, @NonNull View viewTarget,
      @NonNull ConstraintLayout viewUserTag) {
    this.rootView = rootView;
    this.barrierProgress = barrierProgress;
    this.bottomMask = bottomMask;
    this.campQuestion = campQuestion;
    this.guideLineEnd = guideLineEnd;
    this.guideline = guideline;
    this.imageFilterView = imageFilterView;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivBirthday = ivBirthday;
    this.ivHeart = ivHeart;
    this.ivOneYear = ivOneYear;
    this.ivPlay = ivPlay;
    this.ivSex = ivSex;
    this.llBorrow = llBorrow;
    this.llContent = llContent;
    this.llLightCenter = llLightCenter;
    this.llProgress = llProgress;
    this.mateProgress = mateProgress;
    this.seekBar = seekBar;
    this.tvAdditional = tvAdditional;
    this.tvAddress = tvAddress;
    this.tvAnimal = tvAnimal;
    this.tvBirthday = tvBirthday;
    this.tvBook = tvBook;
    this.tvBorrow = tvBorrow;
    this.tvCamp = tvCamp;
    this.tvCampDay = tvCampDay;
    this.tvConstellation = tvConstellation;
    this.tvDistance = tvDistance;
    this.tvJob = tvJob;
    this.tvLightCenter = tvLightCenter;
    this.tvMate = tvMate;
    this.tvMbti = tvMbti;
    this.tvMovie = tvMovie;
    this.tvName = tvName;
    this.tvOneYear = tvOneYear;
    this.tvOtherLeave = tvOtherLeave;
    this.tvQuestion = tvQuestion;
    this.tvVoiceTime = tvVoiceTime;
    this.viewTarget = viewTarget;
    this.viewUserTag = viewUserTag;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach; the caller then places getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type for the root.
    // Attaching is done by hand below, so with attachToParent true the parent must be non-null, or
    // addView fails.
    View root = inflater.inflate(R.layout.item_choose_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseUserCardBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds exactly the id that came back
    // null.
    int id;
    // The 41 lookups run in declaration order, and the first null breaks out, so later ids are
    // never checked and only one missing view is reported per call. Example: if both iv_bg and
    // tv_job are absent, iv_bg is looked up first and the message names iv_bg.
    missingId: {
      id = R.id.barrier_progress;
      Barrier barrierProgress = ViewBindings.findChildViewById(rootView, id);
      if (barrierProgress == null) {
        break missingId;
      }

      id = R.id.bottom_mask;
      ImageFilterView bottomMask = ViewBindings.findChildViewById(rootView, id);
      if (bottomMask == null) {
        break missingId;
      }

      id = R.id.camp_question;
      RoundAngleFrameLayout campQuestion = ViewBindings.findChildViewById(rootView, id);
      if (campQuestion == null) {
        break missingId;
      }

      id = R.id.guide_line_end;
      View guideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideline;
      Space guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // This id is camel-cased, unlike the others, and must match the layout's android:id spelling
      // exactly.
      id = R.id.imageFilterView;
      ImageFilterView imageFilterView = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_birthday;
      ImageView ivBirthday = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthday == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_one_year;
      ImageView ivOneYear = ViewBindings.findChildViewById(rootView, id);
      if (ivOneYear == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_borrow;
      LinearLayout llBorrow = ViewBindings.findChildViewById(rootView, id);
      if (llBorrow == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_light_center;
      LinearLayout llLightCenter = ViewBindings.findChildViewById(rootView, id);
      if (llLightCenter == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.mate_progress;
      // Widgets from com.jalvelix.hope.widght follow the same rule: the layout element must be
      // ColorfulRingProgressView, ScrollableSeekBar or a subclass.
      ColorfulRingProgressView mateProgress = ViewBindings.findChildViewById(rootView, id);
      if (mateProgress == null) {
        break missingId;
      }

      // The type rule for project widgets, noted above, applies to this lookup too.
      id = R.id.seek_bar;
      ScrollableSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_additional;
      TextView tvAdditional = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditional == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_animal;
      TextView tvAnimal = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimal == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_borrow;
      TextView tvBorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrow == null) {
        break missingId;
      }

      id = R.id.tv_camp;
      AppCompatTextView tvCamp = ViewBindings.findChildViewById(rootView, id);
      if (tvCamp == null) {
        break missingId;
      }

      id = R.id.tv_camp_day;
      AppCompatTextView tvCampDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCampDay == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      AppCompatTextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_light_center;
      TextView tvLightCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvLightCenter == null) {
        break missingId;
      }

      id = R.id.tv_mate;
      AppCompatTextView tvMate = ViewBindings.findChildViewById(rootView, id);
      if (tvMate == null) {
        break missingId;
      }

      id = R.id.tv_mbti;
      AppCompatTextView tvMbti = ViewBindings.findChildViewById(rootView, id);
      if (tvMbti == null) {
        break missingId;
      }

      id = R.id.tv_movie;
      TextView tvMovie = ViewBindings.findChildViewById(rootView, id);
      if (tvMovie == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one_year;
      TextView tvOneYear = ViewBindings.findChildViewById(rootView, id);
      if (tvOneYear == null) {
        break missingId;
      }

      id = R.id.tv_other_leave;
      TextView tvOtherLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLeave == null) {
        break missingId;
      }

      // A TextView under tv_question makes this assignment throw ClassCastException rather than
      // the missing-view NullPointerException below.
      id = R.id.tv_question;
      TextSwitcher tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      AppCompatTextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // Plain View, so any element type under view_target passes.
      id = R.id.view_target;
      View viewTarget = ViewBindings.findChildViewById(rootView, id);
      if (viewTarget == null) {
        break missingId;
      }

      id = R.id.view_user_tag;
      ConstraintLayout viewUserTag = ViewBindings.findChildViewById(rootView, id);
      if (viewUserTag == null) {
        break missingId;
      }

      // All 41 values are non-null when this runs. The root cast to MyFrameLayout happens last, so
      // a wrong root class is reported only once every child was found.
      return new ItemChooseUserCardBinding((MyFrameLayout) rootView, barrierProgress, bottomMask,
          campQuestion, guideLineEnd, guideline, imageFilterView, ivAvatar, ivBg, ivBirthday,
          ivHeart, ivOneYear, ivPlay, ivSex, llBorrow, llContent, llLightCenter, llProgress,
          mateProgress, seekBar, tvAdditional, tvAddress, tvAnimal, tvBirthday, tvBook, tvBorrow,
          tvCamp, tvCampDay, tvConstellation, tvDistance, tvJob, tvLightCenter, tvMate, tvMbti,
          tvMovie, tvName, tvOneYear, tvOtherLeave, tvQuestion, tvVoiceTime, viewTarget,
          viewUserTag);
    }
    // The name comes from the id left by the failed step; for example, a missing view_user_tag
    // gives a message ending in ":id/view_user_tag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
