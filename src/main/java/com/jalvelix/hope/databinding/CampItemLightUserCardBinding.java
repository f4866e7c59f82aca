/*
 * Binds the camp_item_light_user_card layout into one holder of thirty typed view references,
 * rooted at a MyFrameLayout. inflate builds the view tree and hands it to bind. bind resolves
 * every id in a fixed order, from bottom_mask to view_target, and returns the holder only when all
 * of them are present. The first id that cannot be found stops the lookups, and its resource name
 * goes into a NullPointerException. A layout missing any of these ids therefore never yields a
 * partly filled holder.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ColorfulRingProgressView;
import com.jalvelix.hope.widght.MyFrameLayout;
import com.jalvelix.hope.widght.ScrollableSeekBar;
import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CampItemLightUserCardBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Its type is MyFrameLayout, so callers get the custom
   * root without casting.
   */
  @NonNull
  private final MyFrameLayout rootView;

  /**
   * bottomMask and imageFilterView have the same widget type but are separate views, matched by
   * the ids bottom_mask and imageFilterView.
   */
  @NonNull
  public final ImageFilterView bottomMask;

  /**
   * A Space only takes up room in the layout, yet bind still requires it. Removing the guideline
   * id from the layout makes bind throw.
   */
  @NonNull
  public final Space guideline;

  @NonNull
  public final ImageFilterView imageFilterView;

  /**
   * Typed as CircleImageView from the circleimageview library. The view with id iv_avatar must be
   * that class or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivOneYear;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLightCenter;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * mateProgress and seekBar use app widget classes from com.jalvelix.hope.widght. bind assigns to
   * these exact types, so swapping the widget in the XML means changing these field types too.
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
  public final TextView tvBook;

  @NonNull
  public final AppCompatTextView tvDayCount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLightCenter;

  @NonNull
  public final AppCompatTextView tvMate;

  @NonNull
  public final TextView tvMovie;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOneYear;

  @NonNull
  public final TextView tvOtherLeave;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final AppCompatTextView tvVoiceTime;

  /**
   * Declared as plain View, so any widget class with id view_target satisfies bind.
   */
  @NonNull
  public final View viewTarget;

  /**
   * Private, so the only way to get an instance is bind, which passes every argument only after
   * checking it is non-null. The argument order must match the field order used in the call inside
   * bind.
   */
  private CampItemLightUserCardBinding(@NonNull MyFrameLayout rootView,
      @NonNull ImageFilterView bottomMask, @NonNull Space guideline,
      @NonNull ImageFilterView imageFilterView, @NonNull CircleImageView ivAvatar,
      @NonNull ShapeableImageView ivBg, @NonNull ImageView ivHeart, @NonNull ImageView ivOneYear,
      @NonNull ImageView ivPlay, @NonNull ImageView ivSex, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llLightCenter, @NonNull LinearLayout llProgress,
      @NonNull ColorfulRingProgressView mateProgress, @NonNull ScrollableSeekBar seekBar,
      @NonNull TextView tvAdditional, @NonNull TextView tvAddress, @NonNull TextView tvAnimal,
      @NonNull TextView tvBook, @NonNull AppCompatTextView tvDayCount, @NonNull TextView tvDistance,
      @NonNull TextView tvJob, @NonNull TextView tvLightCenter, @NonNull AppCompatTextView tvMate,
      @NonNull TextView tvMovie, @NonNull TextView tvName, @NonNull TextView tvOneYear,
      @NonNull TextView tvOtherLeave, @NonNull TextView tvTarget,
      @NonNull AppCompatTextView tvVoiceTime, @NonNull View viewTarget) {
    this.rootView = rootView;
    this.bottomMask = bottomMask;
    this.guideline = guideline;
    this.imageFilterView = imageFilterView;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivHeart = ivHeart;
    this.ivOneYear = ivOneYear;
    this.ivPlay = ivPlay;
    this.ivSex = ivSex;
    this.llContent = llContent;
    this.llLightCenter = llLightCenter;
    this.llProgress = llProgress;
    this.mateProgress = mateProgress;
    this.seekBar = seekBar;
    this.tvAdditional = tvAdditional;
    this.tvAddress = tvAddress;
    this.tvAnimal = tvAnimal;
    this.tvBook = tvBook;
    this.tvDayCount = tvDayCount;
    this.tvDistance = tvDistance;
    this.tvJob = tvJob;
    this.tvLightCenter = tvLightCenter;
    this.tvMate = tvMate;
    this.tvMovie = tvMovie;
    this.tvName = tvName;
    this.tvOneYear = tvOneYear;
    this.tvOtherLeave = tvOtherLeave;
    this.tvTarget = tvTarget;
    this.tvVoiceTime = tvVoiceTime;
    this.viewTarget = viewTarget;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    // Returns the same MyFrameLayout passed to bind, not a new lookup. Callers add this view to a
    // container or hand it to a list.
    return rootView;
  }

  @NonNull
  public static CampItemLightUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached card with no parent. The caller must attach getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampItemLightUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater returns the card root. Attaching, if requested,
    // happens on the next line.
    View root = inflater.inflate(R.layout.camp_item_light_user_card, parent, false);
    // attachToParent true with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampItemLightUserCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup below breaks to the end of this block on the first null. Control then reaches
    // the throw, carrying the id that failed, instead of building a holder.
    missingId: {
      // Lookups run one by one in this order. If several ids are missing, only the first one in
      // this sequence is reported.
      id = R.id.bottom_mask;
      ImageFilterView bottomMask = ViewBindings.findChildViewById(rootView, id);
      if (bottomMask == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The lookup is generic, so the result is checked against Space when assigned. A different
      // view type under this id throws ClassCastException, not NullPointerException.
      Space guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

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
      // A view whose id is mate_progress but whose class is not ColorfulRingProgressView fails
      // here with ClassCastException.
      ColorfulRingProgressView mateProgress = ViewBindings.findChildViewById(rootView, id);
      if (mateProgress == null) {
        break missingId;
      }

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

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_day_count;
      AppCompatTextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCount == null) {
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

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      AppCompatTextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.view_target;
      // This is the last lookup. Once it succeeds, all thirty references are non-null.
      View viewTarget = ViewBindings.findChildViewById(rootView, id);
      if (viewTarget == null) {
        break missingId;
      }

      // The cast to MyFrameLayout needs the root passed to bind to be that class. Binding a
      // different root that happens to hold the same child ids throws ClassCastException here.
      return new CampItemLightUserCardBinding((MyFrameLayout) rootView, bottomMask, guideline,
          imageFilterView, ivAvatar, ivBg, ivHeart, ivOneYear, ivPlay, ivSex, llContent,
          llLightCenter, llProgress, mateProgress, seekBar, tvAdditional, tvAddress, tvAnimal,
          tvBook, tvDayCount, tvDistance, tvJob, tvLightCenter, tvMate, tvMovie, tvName, tvOneYear,
          tvOtherLeave, tvTarget, tvVoiceTime, viewTarget);
    }
    // id still holds the failed lookup. For example, a break at tv_job leaves id as R.id.tv_job,
    // and its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
