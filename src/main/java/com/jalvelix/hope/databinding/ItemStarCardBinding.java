/*
 * Binds the item_star_card layout, whose ConstraintLayout root holds twenty-seven other required
 * child views, including custom widgets from the app's widght package and a CircleImageView. The
 * two inflate overloads inflate the layout and hand the root to bind. bind searches beneath the
 * root for each child by ID, one after another, and keeps the ID of the current step in a shared
 * local. The first failed search jumps past the constructor call to code that throws a
 * NullPointerException naming that ID. When all searches succeed, the private constructor stores
 * the views in public final fields, and getRoot returns the root. The content field is not looked
 * up: it is the root itself, so it is the same object getRoot returns.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ScrollableSeekBar;
import com.jalvelix.hope.widght.ShadowLayout;
import com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Objects come only from bind, which checks every looked-up child for null, so each field of a
 * returned instance is non-null.
 */
public final class ItemStarCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clKeyWord;

  /**
   * Refers to the same ConstraintLayout as rootView, so changes made through content apply to the
   * root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final View line;

  @NonNull
  public final ShadowLayout playRound;

  @NonNull
  public final RoundAngleFrameLayout rfContent;

  @NonNull
  public final View roundGuidePlay;

  @NonNull
  public final ScrollableSeekBar seekBar;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final Space spaceStar;

  @NonNull
  public final AppCompatTextView tvAudioTime;

  @NonNull
  public final TextView tvClickStar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvKeyWord;

  @NonNull
  public final TextView tvKeyWordCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSetAudio;

  @NonNull
  public final TextView tvStarCount;

  @NonNull
  public final TextView tvWish;

  @NonNull
  public final View vCenter;

  @NonNull
  public final ConstraintLayout viewGuidePlay;

  private ItemStarCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clKeyWord,
      @NonNull ConstraintLayout content, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivImage, @NonNull ImageView ivPlay, @NonNull ImageView ivStar,
      @NonNull View line, @NonNull ShadowLayout playRound,
      @NonNull RoundAngleFrameLayout rfContent, @NonNull View roundGuidePlay,
      @NonNull ScrollableSeekBar seekBar, @NonNull Space space2, @NonNull Space spaceCenter,
      @NonNull Space spaceStar, @NonNull AppCompatTextView tvAudioTime,
      @NonNull TextView tvClickStar, @NonNull TextView tvDetail, @NonNull TextView tvJob,
      @NonNull TextView tvKeyWord, @NonNull TextView tvKeyWordCount, @NonNull TextView tvName,
      @NonNull TextView tvPoint, @NonNull TextView tvSetAudio, @NonNull TextView tvStarCount,
      @NonNull TextView tvWish, @NonNull View vCenter, @NonNull ConstraintLayout viewGuidePlay) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.clKeyWord = clKeyWord;
    this.content = content;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.ivStar = ivStar;
    this.line = line;
    this.playRound = playRound;
    this.rfContent = rfContent;
    this.roundGuidePlay = roundGuidePlay;
    this.seekBar = seekBar;
    this.space2 = space2;
    this.spaceCenter = spaceCenter;
    this.spaceStar = spaceStar;
    this.tvAudioTime = tvAudioTime;
    this.tvClickStar = tvClickStar;
    this.tvDetail = tvDetail;
    this.tvJob = tvJob;
    this.tvKeyWord = tvKeyWord;
    this.tvKeyWordCount = tvKeyWordCount;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvSetAudio = tvSetAudio;
    this.tvStarCount = tvStarCount;
    this.tvWish = tvWish;
    this.vCenter = vCenter;
    this.viewGuidePlay = viewGuidePlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for that
    // parent without adding the view. The explicit addView below attaches only on request, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_star_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarCardBinding bind(@NonNull View rootView) {
    int id;
    // Ending the labeled block with break jumps straight to the throw below, so no partial binding
    // is ever built. Because id is written before every search, it always names the view whose
    // search failed. For example, if every child up to tv_job is found but tv_key_word is not, id
    // is R.id.tv_key_word when the block exits.
    missingId: {
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_key_word;
      ConstraintLayout clKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (clKeyWord == null) {
        break missingId;
      }

      // Taken from the root by cast, not by search, so it has no null check and sets no id. A root
      // of another class fails here with a ClassCastException rather than the missing-view
      // exception.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.play_round;
      // findChildViewById returns its result typed to the variable, so a view with this ID of a
      // class other than ShadowLayout fails at this assignment with a ClassCastException. The same
      // holds for every typed lookup in this method.
      ShadowLayout playRound = ViewBindings.findChildViewById(rootView, id);
      if (playRound == null) {
        break missingId;
      }

      id = R.id.rf_content;
      RoundAngleFrameLayout rfContent = ViewBindings.findChildViewById(rootView, id);
      if (rfContent == null) {
        break missingId;
      }

      id = R.id.round_guide_play;
      View roundGuidePlay = ViewBindings.findChildViewById(rootView, id);
      if (roundGuidePlay == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // Like the lookups before it, this needs the view under seek_bar to be a ScrollableSeekBar,
      // not a plain seek bar.
      ScrollableSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space_center;
      Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.space_star;
      Space spaceStar = ViewBindings.findChildViewById(rootView, id);
      if (spaceStar == null) {
        break missingId;
      }

      id = R.id.tv_audio_time;
      // The view under tv_audio_time must be an AppCompatTextView, a narrower type than the
      // TextView the other text lookups accept.
      AppCompatTextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = R.id.tv_click_star;
      TextView tvClickStar = ViewBindings.findChildViewById(rootView, id);
      if (tvClickStar == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_key_word;
      TextView tvKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWord == null) {
        break missingId;
      }

      id = R.id.tv_key_word_count;
      TextView tvKeyWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWordCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_set_audio;
      TextView tvSetAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAudio == null) {
        break missingId;
      }

      id = R.id.tv_star_count;
      TextView tvStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStarCount == null) {
        break missingId;
      }

      id = R.id.tv_wish;
      TextView tvWish = ViewBindings.findChildViewById(rootView, id);
      if (tvWish == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      // The last search; if it succeeds, every required ID has been found and the constructor is
      // reached.
      id = R.id.view_guide_play;
      ConstraintLayout viewGuidePlay = ViewBindings.findChildViewById(rootView, id);
      if (viewGuidePlay == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as content, after both have been cast
      // to ConstraintLayout.
      return new ItemStarCardBinding((ConstraintLayout) rootView, clInfo, clKeyWord, content,
          ivAvatar, ivImage, ivPlay, ivStar, line, playRound, rfContent, roundGuidePlay, seekBar,
          space2, spaceCenter, spaceStar, tvAudioTime, tvClickStar, tvDetail, tvJob, tvKeyWord,
          tvKeyWordCount, tvName, tvPoint, tvSetAudio, tvStarCount, tvWish, vCenter,
          viewGuidePlay);
    }
    // Reached only through a break. getResourceName gives the full resource name of the failing ID
    // for the message, which is thrown as a NullPointerException rather than a resource or state
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
