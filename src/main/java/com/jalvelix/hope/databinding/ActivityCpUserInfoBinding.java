/*
 * Binds the views of the activity_cp_user_info layout to typed, final fields so callers reach each
 * child without repeated lookups. Construction runs one way: inflate loads the layout and passes
 * its root to bind. bind resolves every child by resource ID, wraps three included sub-layouts in
 * their own binding classes, and hands everything to the private constructor. An instance is
 * either complete or never made, because bind throws on the first absent view instead of returning
 * a partial result. After construction the object holds view references only and keeps no other
 * state.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.accompany.weight.UserInfoTopBg;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;

/**
 * Implements ViewBinding so code that accepts any binding can reach the layout root through
 * getRoot; every public field is final and set once in the constructor.
 */
public final class ActivityCpUserInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the view it
   * receives to ConstraintLayout to fill this field, so the layout's top element must be of that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Marked NonNull because bind builds an instance only after every child lookup succeeds, so no
   * field here can hold null.
   */
  @NonNull
  public final TextView avatarAddScore;

  @NonNull
  public final ImageFilterView bgAvatar;

  /**
   * LineNextView is a project view class; this field only gives typed access to the instance found
   * under btn_submit, and its behaviour comes from that class's own code.
   */
  @NonNull
  public final LineNextView btnSubmit;

  @NonNull
  public final ConstraintLayout clAdditional;

  @NonNull
  public final ConstraintLayout clAnimal;

  @NonNull
  public final ConstraintLayout clBook;

  @NonNull
  public final ConstraintLayout clMovie;

  @NonNull
  public final FrameLayout flRecordView;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Typed as TextView even though its ID and name start with iv. The same holds for ivAnimal,
   * ivBook and ivMovie, so treating any of them as an ImageView would fail with a cast error.
   */
  @NonNull
  public final TextView ivAdditional;

  @NonNull
  public final ImageView ivAdditionalArrow;

  @NonNull
  public final TextView ivAnimal;

  @NonNull
  public final ImageView ivAnimalArrow;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final TextView ivBook;

  @NonNull
  public final ImageView ivBookArrow;

  @NonNull
  public final ImageView ivCatMedal;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final TextView ivMovie;

  @NonNull
  public final ImageView ivMovieArrow;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivShowDelete;

  @NonNull
  public final ImageView ivVip;

  /**
   * Holds a nested binding rather than a plain View. bind wraps the view found under rl_record
   * with ViewCpUserInfoRecorderBinding.bind, so that sub-layout's children are reached through
   * this object.
   */
  @NonNull
  public final ViewCpUserInfoRecorderBinding rlRecord;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View roundGuidePlay;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Nested binding for the view under smaple_view, built with ViewCpUserSampleVoiceBinding.bind;
   * the field name follows that resource ID as written.
   */
  @NonNull
  public final ViewCpUserSampleVoiceBinding smapleView;

  @NonNull
  public final Space spaceLine;

  /**
   * MyTitleBar and UserInfoTopBg are project view classes. This binding only finds and stores
   * them; any setup happens in their own code or in the caller.
   */
  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final UserInfoTopBg topBg;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvAnimalInfo;

  @NonNull
  public final TextView tvAudioRemind;

  /**
   * AppCompatTextView rather than TextView, as is tvNickName. If the layout element's type
   * changes, the declared type here and in bind must change with it.
   */
  @NonNull
  public final AppCompatTextView tvAudioTime;

  @NonNull
  public final TextView tvBookInfo;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvIsQualify;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvMovieInfo;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final TextView tvReplenish;

  @NonNull
  public final TextView tvSetAdditional;

  @NonNull
  public final TextView tvSetAnimal;

  @NonNull
  public final TextView tvSetAudio;

  @NonNull
  public final TextView tvSetBook;

  @NonNull
  public final TextView tvSetMovie;

  @NonNull
  public final TextView tvStatus;

  /**
   * Nested binding for the included view under view_cp_target_info, produced by
   * ViewCpTargetInfoBinding.bind inside bind.
   */
  @NonNull
  public final ViewCpTargetInfoBinding viewCpTargetInfo;

  @NonNull
  public final LinearLayout viewIsQualify;

  @NonNull
  public final ConstraintLayout viewPlay;

  @NonNull
  public final TextView voiceAddScore;

  /**
   * Private so that instances come only from bind, which null-checks every view first. The
   * parameter order must match the call in bind exactly: many parameters share a type, so a swap
   * would still compile but wire fields to the wrong views.
   */
  private ActivityCpUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avatarAddScore, @NonNull ImageFilterView bgAvatar,
      @NonNull LineNextView btnSubmit, @NonNull ConstraintLayout clAdditional,
      @NonNull ConstraintLayout clAnimal, @NonNull ConstraintLayout clBook,
      @NonNull ConstraintLayout clMovie, @NonNull FrameLayout flRecordView, @NonNull ImageView ivAdd,
      @NonNull TextView ivAdditional, @NonNull ImageView ivAdditionalArrow,
      @NonNull TextView ivAnimal, @NonNull ImageView ivAnimalArrow,
      @NonNull ImageFilterView ivAvatar, @NonNull TextView ivBook, @NonNull ImageView ivBookArrow,
      @NonNull ImageView ivCatMedal, @NonNull ImageView ivClock, @NonNull ImageView ivLight,
      @NonNull TextView ivMovie, @NonNull ImageView ivMovieArrow, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSex, @NonNull ImageView ivShowDelete, @NonNull ImageView ivVip,
      @NonNull ViewCpUserInfoRecorderBinding rlRecord, @NonNull View roundGuidePlay,
      @NonNull SeekBar seekBar, @NonNull ViewCpUserSampleVoiceBinding smapleView,
      @NonNull Space spaceLine, @NonNull MyTitleBar titleBar, @NonNull UserInfoTopBg topBg,
      @NonNull TextView tvAdditionalInfo, @NonNull TextView tvAnimalInfo,
      @NonNull TextView tvAudioRemind, @NonNull AppCompatTextView tvAudioTime,
      @NonNull TextView tvBookInfo, @NonNull TextView tvGuide, @NonNull TextView tvIsQualify,
      @NonNull TextView tvJob, @NonNull TextView tvMovieInfo,
      @NonNull AppCompatTextView tvNickName, @NonNull TextView tvReplenish,
      @NonNull TextView tvSetAdditional, @NonNull TextView tvSetAnimal, @NonNull TextView tvSetAudio,
      @NonNull TextView tvSetBook, @NonNull TextView tvSetMovie, @NonNull TextView tvStatus,
      @NonNull ViewCpTargetInfoBinding viewCpTargetInfo, @NonNull LinearLayout viewIsQualify,
      @NonNull ConstraintLayout viewPlay, @NonNull TextView voiceAddScore) {
    // Plain assignments only; no listeners or view state are touched, so creating a binding has no
    // visible effect on the views.
    this.rootView = rootView;
    this.avatarAddScore = avatarAddScore;
    this.bgAvatar = bgAvatar;
    this.btnSubmit = btnSubmit;
    this.clAdditional = clAdditional;
    this.clAnimal = clAnimal;
    this.clBook = clBook;
    this.clMovie = clMovie;
    this.flRecordView = flRecordView;
    this.ivAdd = ivAdd;
    this.ivAdditional = ivAdditional;
    this.ivAdditionalArrow = ivAdditionalArrow;
    this.ivAnimal = ivAnimal;
    this.ivAnimalArrow = ivAnimalArrow;
    this.ivAvatar = ivAvatar;
    this.ivBook = ivBook;
    this.ivBookArrow = ivBookArrow;
    this.ivCatMedal = ivCatMedal;
    this.ivClock = ivClock;
    this.ivLight = ivLight;
    this.ivMovie = ivMovie;
    this.ivMovieArrow = ivMovieArrow;
    this.ivPlay = ivPlay;
    this.ivSex = ivSex;
    this.ivShowDelete = ivShowDelete;
    this.ivVip = ivVip;
    this.rlRecord = rlRecord;
    this.roundGuidePlay = roundGuidePlay;
    this.seekBar = seekBar;
    this.smapleView = smapleView;
    this.spaceLine = spaceLine;
    this.titleBar = titleBar;
    this.topBg = topBg;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvAnimalInfo = tvAnimalInfo;
    this.tvAudioRemind = tvAudioRemind;
    this.tvAudioTime = tvAudioTime;
    this.tvBookInfo = tvBookInfo;
    this.tvGuide = tvGuide;
    this.tvIsQualify = tvIsQualify;
    this.tvJob = tvJob;
    this.tvMovieInfo = tvMovieInfo;
    this.tvNickName = tvNickName;
    this.tvReplenish = tvReplenish;
    this.tvSetAdditional = tvSetAdditional;
    this.tvSetAnimal = tvSetAnimal;
    this.tvSetAudio = tvSetAudio;
    this.tvSetBook = tvSetBook;
    this.tvSetMovie = tvSetMovie;
    this.tvStatus = tvStatus;
    this.viewCpTargetInfo = viewCpTargetInfo;
    this.viewIsQualify = viewIsQualify;
    this.viewPlay = viewPlay;
    this.voiceAddScore = voiceAddScore;
  }

  /**
   * Returns the same root view that bind received, cast to ConstraintLayout. This is the view to
   * show or attach, while the public fields point at its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when no parent is given. It passes a null parent and no attachment, so
   * LayoutInflater gets no parent from which to derive layout params for the root.
   */
  @NonNull
  public static ActivityCpUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityCpUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attach set to false, so LayoutInflater can build layout
    // params for the root from the parent's type. Attaching happens separately below, and only
    // when asked for.
    View root = inflater.inflate(R.layout.activity_cp_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required child of the freshly inflated root and returns the finished
    // binding, or throws if any child is absent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, not only through inflate. rootView must be a
   * ConstraintLayout containing every required ID, or this method throws.
   */
  @NonNull
  public static ActivityCpUserInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // error path below. The block ends in a return, so code after it runs only after a break.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still names the view that
      // was not found. Lookups run in field order: for example, if tv_job is absent, every view
      // through tv_is_qualify was found and the error names tv_job.
      id = R.id.avatar_add_score;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID. The result is assigned to TextView without a type check, so a view of another class
      // under this ID fails with a cast error rather than a null.
      TextView avatarAddScore = ViewBindings.findChildViewById(rootView, id);
      if (avatarAddScore == null) {
        break missingId;
      }

      id = R.id.bg_avatar;
      ImageFilterView bgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bgAvatar == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      LineNextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_additional;
      ConstraintLayout clAdditional = ViewBindings.findChildViewById(rootView, id);
      if (clAdditional == null) {
        break missingId;
      }

      id = R.id.cl_animal;
      ConstraintLayout clAnimal = ViewBindings.findChildViewById(rootView, id);
      if (clAnimal == null) {
        break missingId;
      }

      id = R.id.cl_book;
      ConstraintLayout clBook = ViewBindings.findChildViewById(rootView, id);
      if (clBook == null) {
        break missingId;
      }

      id = R.id.cl_movie;
      ConstraintLayout clMovie = ViewBindings.findChildViewById(rootView, id);
      if (clMovie == null) {
        break missingId;
      }

      id = R.id.fl_record_view;
      FrameLayout flRecordView = ViewBindings.findChildViewById(rootView, id);
      if (flRecordView == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_additional;
      TextView ivAdditional = ViewBindings.findChildViewById(rootView, id);
      if (ivAdditional == null) {
        break missingId;
      }

      id = R.id.iv_additional_arrow;
      ImageView ivAdditionalArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAdditionalArrow == null) {
        break missingId;
      }

      id = R.id.iv_animal;
      TextView ivAnimal = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimal == null) {
        break missingId;
      }

      id = R.id.iv_animal_arrow;
      ImageView ivAnimalArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimalArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_book;
      TextView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_book_arrow;
      ImageView ivBookArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBookArrow == null) {
        break missingId;
      }

      id = R.id.iv_cat_medal;
      ImageView ivCatMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivCatMedal == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_movie;
      TextView ivMovie = ViewBindings.findChildViewById(rootView, id);
      if (ivMovie == null) {
        break missingId;
      }

      id = R.id.iv_movie_arrow;
      ImageView ivMovieArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMovieArrow == null) {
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

      id = R.id.iv_show_delete;
      ImageView ivShowDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivShowDelete == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // The included layout's root is first fetched as a plain View and null-checked here like any
      // other child, before being wrapped.
      id = R.id.rl_record;
      View rlRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecord == null) {
        break missingId;
      }
      // The nested bind receives the found view and resolves that sub-layout's own children. The
      // binding it returns, not the raw view, is what the constructor stores in rlRecord.
      ViewCpUserInfoRecorderBinding binding_rlRecord = ViewCpUserInfoRecorderBinding.bind(rlRecord);

      id = R.id.round_guide_play;
      View roundGuidePlay = ViewBindings.findChildViewById(rootView, id);
      if (roundGuidePlay == null) {
        break missingId;
      }

      // Found by ID like the rest; this binding sets no range or listener on it and leaves that to
      // the caller.
      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.smaple_view;
      View smapleView = ViewBindings.findChildViewById(rootView, id);
      if (smapleView == null) {
        break missingId;
      }
      // Same pattern as rlRecord: the view under smaple_view is wrapped in its own binding, then
      // the remaining lookups continue.
      ViewCpUserSampleVoiceBinding binding_smapleView = ViewCpUserSampleVoiceBinding.bind(smapleView);

      id = R.id.space_line;
      Space spaceLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_bg;
      UserInfoTopBg topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_additional_info;
      TextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tv_animal_info;
      TextView tvAnimalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalInfo == null) {
        break missingId;
      }

      id = R.id.tv_audio_remind;
      TextView tvAudioRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioRemind == null) {
        break missingId;
      }

      id = R.id.tv_audio_time;
      AppCompatTextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = R.id.tv_book_info;
      TextView tvBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookInfo == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_is_qualify;
      TextView tvIsQualify = ViewBindings.findChildViewById(rootView, id);
      if (tvIsQualify == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_movie_info;
      TextView tvMovieInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieInfo == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_replenish;
      TextView tvReplenish = ViewBindings.findChildViewById(rootView, id);
      if (tvReplenish == null) {
        break missingId;
      }

      id = R.id.tv_set_additional;
      TextView tvSetAdditional = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAdditional == null) {
        break missingId;
      }

      id = R.id.tv_set_animal;
      TextView tvSetAnimal = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAnimal == null) {
        break missingId;
      }

      id = R.id.tv_set_audio;
      TextView tvSetAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAudio == null) {
        break missingId;
      }

      id = R.id.tv_set_book;
      TextView tvSetBook = ViewBindings.findChildViewById(rootView, id);
      if (tvSetBook == null) {
        break missingId;
      }

      id = R.id.tv_set_movie;
      TextView tvSetMovie = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMovie == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_cp_target_info;
      View viewCpTargetInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewCpTargetInfo == null) {
        break missingId;
      }
      // Third and last nested binding; after it, the lookups return to plain views of the outer
      // layout.
      ViewCpTargetInfoBinding binding_viewCpTargetInfo = ViewCpTargetInfoBinding.bind(viewCpTargetInfo);

      id = R.id.view_is_qualify;
      LinearLayout viewIsQualify = ViewBindings.findChildViewById(rootView, id);
      if (viewIsQualify == null) {
        break missingId;
      }

      id = R.id.view_play;
      ConstraintLayout viewPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewPlay == null) {
        break missingId;
      }

      // Final lookup; once it succeeds, every required view is present and the constructor below
      // runs.
      id = R.id.voice_add_score;
      TextView voiceAddScore = ViewBindings.findChildViewById(rootView, id);
      if (voiceAddScore == null) {
        break missingId;
      }

      // rootView is cast here rather than checked earlier, so a root of a different class fails
      // only after all children were found. Arguments follow the constructor's parameter order,
      // with the three nested bindings passed in place of their raw views.
      return new ActivityCpUserInfoBinding((ConstraintLayout) rootView, avatarAddScore, bgAvatar,
          btnSubmit, clAdditional, clAnimal, clBook, clMovie, flRecordView, ivAdd, ivAdditional,
          ivAdditionalArrow, ivAnimal, ivAnimalArrow, ivAvatar, ivBook, ivBookArrow, ivCatMedal,
          ivClock, ivLight, ivMovie, ivMovieArrow, ivPlay, ivSex, ivShowDelete, ivVip,
          binding_rlRecord, roundGuidePlay, seekBar, binding_smapleView, spaceLine, titleBar, topBg,
          tvAdditionalInfo, tvAnimalInfo, tvAudioRemind, tvAudioTime, tvBookInfo, tvGuide,
          tvIsQualify, tvJob, tvMovieInfo, tvNickName, tvReplenish, tvSetAdditional, tvSetAnimal,
          tvSetAudio, tvSetBook, tvSetMovie, tvStatus, binding_viewCpTargetInfo, viewIsQualify,
          viewPlay, voiceAddScore);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name in
    // package:type/entry form, so the message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching that type see it. The message is the
    // fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
