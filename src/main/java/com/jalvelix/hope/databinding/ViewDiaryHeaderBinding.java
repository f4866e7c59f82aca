/*
 * Wraps the view_diary_header layout, rooted in a LinearLayout, and exposes thirty of its views as
 * typed public fields. The inflate overloads create the layout detached, optionally add it to a
 * parent, and always finish in bind. bind resolves twenty-nine children by id in declaration order
 * and fails fast on the first missing one, naming it in a NullPointerException. The remaining
 * field, llHeader, is not looked up but is the root itself, so it and getRoot return the same
 * object. The constructor takes every view positionally, so a new field needs a matching
 * parameter, lookup step and argument in the same order.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.diary.widget.DiaryTypeBox;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding for {@code R.layout.view_diary_header} layout resource.
 */
public final class ViewDiaryHeaderBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three ConstraintLayout fields are looked up among the root's children by their own ids.
   */
  @NonNull
  public final ConstraintLayout clNearMood;

  @NonNull
  public final ConstraintLayout clParallel;

  @NonNull
  public final ConstraintLayout clSwitch;

  /**
   * The three DiaryTypeBox fields are located by id and cast to that class, so the layout must
   * declare those ids on views of that type or a subclass.
   */
  @NonNull
  public final DiaryTypeBox diaryTypeCapsule;

  @NonNull
  public final DiaryTypeBox diaryTypeFind;

  @NonNull
  public final DiaryTypeBox diaryTypeThank;

  @NonNull
  public final ImageView ivNearTriangle;

  /**
   * Three avatar fields share the CircleImageView type and are resolved as three separate ids.
   */
  @NonNull
  public final CircleImageView ivParallelAvatar;

  @NonNull
  public final CircleImageView ivParallelAvatar2;

  @NonNull
  public final CircleImageView ivParallelAvatar3;

  @NonNull
  public final ImageView ivRecommendStatus;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Both labels are CheckedTextView, so callers get its Checkable state in addition to its text.
   */
  @NonNull
  public final CheckedTextView labelDiary;

  @NonNull
  public final CheckedTextView labelMemo;

  /**
   * Unlike every other field, llHeader gets no lookup: bind assigns the root itself, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llParallelUser;

  /**
   * Declared as a FrameLayout; bind's lookup result is cast to that type.
   */
  @NonNull
  public final FrameLayout llParallelUserCount;

  @NonNull
  public final FrameLayout parallelUser;

  @NonNull
  public final TextView recommendIndex;

  /**
   * The three RecyclerView fields are bound here only as views; this class sets no adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView rvMood;

  @NonNull
  public final RecyclerView rvParallel;

  @NonNull
  public final RecyclerView rvParallelCard;

  @NonNull
  public final TextView tvDiaryAll;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvNearTime;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView fields around it, so the view with this
   * id must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvParallelCount;

  @NonNull
  public final TextView tvRecommendCount;

  @NonNull
  public final TextView tvRecommendTime;

  @NonNull
  public final LinearLayout viewMemoType;

  @NonNull
  public final LinearLayout viewNoteType;

  /**
   * Arguments arrive positionally from bind in field order and are only stored; nothing is checked
   * here because bind has already confirmed every lookup.
   */
  private ViewDiaryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNearMood, @NonNull ConstraintLayout clParallel,
      @NonNull ConstraintLayout clSwitch, @NonNull DiaryTypeBox diaryTypeCapsule,
      @NonNull DiaryTypeBox diaryTypeFind, @NonNull DiaryTypeBox diaryTypeThank,
      @NonNull ImageView ivNearTriangle, @NonNull CircleImageView ivParallelAvatar,
      @NonNull CircleImageView ivParallelAvatar2, @NonNull CircleImageView ivParallelAvatar3,
      @NonNull ImageView ivRecommendStatus, @NonNull ImageView ivSearch,
      @NonNull CheckedTextView labelDiary, @NonNull CheckedTextView labelMemo,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llParallelUser,
      @NonNull FrameLayout llParallelUserCount, @NonNull FrameLayout parallelUser,
      @NonNull TextView recommendIndex, @NonNull RecyclerView rvMood,
      @NonNull RecyclerView rvParallel, @NonNull RecyclerView rvParallelCard,
      @NonNull TextView tvDiaryAll, @NonNull TextView tvMemo, @NonNull TextView tvNearTime,
      @NonNull AppCompatTextView tvParallelCount, @NonNull TextView tvRecommendCount,
      @NonNull TextView tvRecommendTime, @NonNull LinearLayout viewMemoType,
      @NonNull LinearLayout viewNoteType) {
    this.rootView = rootView;
    this.clNearMood = clNearMood;
    this.clParallel = clParallel;
    this.clSwitch = clSwitch;
    this.diaryTypeCapsule = diaryTypeCapsule;
    this.diaryTypeFind = diaryTypeFind;
    this.diaryTypeThank = diaryTypeThank;
    this.ivNearTriangle = ivNearTriangle;
    this.ivParallelAvatar = ivParallelAvatar;
    this.ivParallelAvatar2 = ivParallelAvatar2;
    this.ivParallelAvatar3 = ivParallelAvatar3;
    this.ivRecommendStatus = ivRecommendStatus;
    this.ivSearch = ivSearch;
    this.labelDiary = labelDiary;
    this.labelMemo = labelMemo;
    this.llHeader = llHeader;
    this.llParallelUser = llParallelUser;
    this.llParallelUserCount = llParallelUserCount;
    this.parallelUser = parallelUser;
    this.recommendIndex = recommendIndex;
    this.rvMood = rvMood;
    this.rvParallel = rvParallel;
    this.rvParallelCard = rvParallelCard;
    this.tvDiaryAll = tvDiaryAll;
    this.tvMemo = tvMemo;
    this.tvNearTime = tvNearTime;
    this.tvParallelCount = tvParallelCount;
    this.tvRecommendCount = tvRecommendCount;
    this.tvRecommendTime = tvRecommendTime;
    this.viewMemoType = viewMemoType;
    this.viewNoteType = viewNoteType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater use parent's layout params
    // while attachment waits for the explicit addView; attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.view_diary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiaryHeaderBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Lookups run in declaration order; each null result breaks here to the error code below with
    // id still holding that view's id. For example, if cl_switch is missing, cl_near_mood and
    // cl_parallel are found, id becomes R.id.cl_switch, and nothing after it is searched.
    missingId: {
      id = R.id.cl_near_mood;
      ConstraintLayout clNearMood = ViewBindings.findChildViewById(rootView, id);
      if (clNearMood == null) {
        break missingId;
      }

      id = R.id.cl_parallel;
      ConstraintLayout clParallel = ViewBindings.findChildViewById(rootView, id);
      if (clParallel == null) {
        break missingId;
      }

      id = R.id.cl_switch;
      ConstraintLayout clSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clSwitch == null) {
        break missingId;
      }

      id = R.id.diary_type_capsule;
      DiaryTypeBox diaryTypeCapsule = ViewBindings.findChildViewById(rootView, id);
      if (diaryTypeCapsule == null) {
        break missingId;
      }

      id = R.id.diary_type_find;
      DiaryTypeBox diaryTypeFind = ViewBindings.findChildViewById(rootView, id);
      if (diaryTypeFind == null) {
        break missingId;
      }

      id = R.id.diary_type_thank;
      DiaryTypeBox diaryTypeThank = ViewBindings.findChildViewById(rootView, id);
      if (diaryTypeThank == null) {
        break missingId;
      }

      id = R.id.iv_near_triangle;
      ImageView ivNearTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivNearTriangle == null) {
        break missingId;
      }

      id = R.id.iv_parallel_avatar;
      CircleImageView ivParallelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivParallelAvatar == null) {
        break missingId;
      }

      id = R.id.iv_parallel_avatar_2;
      CircleImageView ivParallelAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivParallelAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_parallel_avatar_3;
      CircleImageView ivParallelAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivParallelAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_recommend_status;
      ImageView ivRecommendStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendStatus == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.label_diary;
      CheckedTextView labelDiary = ViewBindings.findChildViewById(rootView, id);
      if (labelDiary == null) {
        break missingId;
      }

      id = R.id.label_memo;
      CheckedTextView labelMemo = ViewBindings.findChildViewById(rootView, id);
      if (labelMemo == null) {
        break missingId;
      }

      // The root is cast here, partway through, so a root that is not a LinearLayout throws
      // ClassCastException only after all fourteen earlier lookups succeed; an earlier missing
      // view still gives the NullPointerException first. This step leaves id unchanged.
      LinearLayout llHeader = (LinearLayout) rootView;

      id = R.id.ll_parallel_user;
      LinearLayout llParallelUser = ViewBindings.findChildViewById(rootView, id);
      if (llParallelUser == null) {
        break missingId;
      }

      id = R.id.ll_parallel_user_count;
      FrameLayout llParallelUserCount = ViewBindings.findChildViewById(rootView, id);
      if (llParallelUserCount == null) {
        break missingId;
      }

      id = R.id.parallel_user;
      FrameLayout parallelUser = ViewBindings.findChildViewById(rootView, id);
      if (parallelUser == null) {
        break missingId;
      }

      id = R.id.recommend_index;
      TextView recommendIndex = ViewBindings.findChildViewById(rootView, id);
      if (recommendIndex == null) {
        break missingId;
      }

      id = R.id.rv_mood;
      RecyclerView rvMood = ViewBindings.findChildViewById(rootView, id);
      if (rvMood == null) {
        break missingId;
      }

      id = R.id.rv_parallel;
      RecyclerView rvParallel = ViewBindings.findChildViewById(rootView, id);
      if (rvParallel == null) {
        break missingId;
      }

      id = R.id.rv_parallel_card;
      RecyclerView rvParallelCard = ViewBindings.findChildViewById(rootView, id);
      if (rvParallelCard == null) {
        break missingId;
      }

      id = R.id.tv_diary_all;
      TextView tvDiaryAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryAll == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      TextView tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tv_near_time;
      TextView tvNearTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNearTime == null) {
        break missingId;
      }

      id = R.id.tv_parallel_count;
      AppCompatTextView tvParallelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvParallelCount == null) {
        break missingId;
      }

      id = R.id.tv_recommend_count;
      TextView tvRecommendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendCount == null) {
        break missingId;
      }

      id = R.id.tv_recommend_time;
      TextView tvRecommendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTime == null) {
        break missingId;
      }

      id = R.id.view_memo_type;
      LinearLayout viewMemoType = ViewBindings.findChildViewById(rootView, id);
      if (viewMemoType == null) {
        break missingId;
      }

      id = R.id.view_note_type;
      LinearLayout viewNoteType = ViewBindings.findChildViewById(rootView, id);
      if (viewNoteType == null) {
        break missingId;
      }

      // rootView is cast again for the root field; this cannot fail, since the same cast already
      // passed for llHeader.
      return new ViewDiaryHeaderBinding((LinearLayout) rootView, clNearMood, clParallel, clSwitch,
          diaryTypeCapsule, diaryTypeFind, diaryTypeThank, ivNearTriangle, ivParallelAvatar,
          ivParallelAvatar2, ivParallelAvatar3, ivRecommendStatus, ivSearch, labelDiary, labelMemo,
          llHeader, llParallelUser, llParallelUserCount, parallelUser, recommendIndex, rvMood,
          rvParallel, rvParallelCard, tvDiaryAll, tvMemo, tvNearTime, tvParallelCount,
          tvRecommendCount, tvRecommendTime, viewMemoType, viewNoteType);
    }
    // Reached only through a break, so id is always the first view found missing; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
