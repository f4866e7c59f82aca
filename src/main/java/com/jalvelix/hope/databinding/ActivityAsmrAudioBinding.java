package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding for the {@code R.layout.activity_asmr_audio} layout resource with:
 * <ul>
 * <li>{@link ActivityAsmrAudioBinding#ivAvatar}
 * <li>{@link ActivityAsmrAudioBinding#ivPlay}
 * <li>{@link ActivityAsmrAudioBinding#ivPlayType}
 * <li>{@link ActivityAsmrAudioBinding#llPlayType}
 * <li>{@link ActivityAsmrAudioBinding#titleBar}
 * <li>{@link ActivityAsmrAudioBinding#tvAudioInfo}
 * <li>{@link ActivityAsmrAudioBinding#tvEndTime}
 * <li>{@link ActivityAsmrAudioBinding#tvPlayType}
 * <li>{@link ActivityAsmrAudioBinding#tvShareCount}
 * <li>{@link ActivityAsmrAudioBinding#tvStarCount}
 * <li>{@link ActivityAsmrAudioBinding#tvTime}
 * <li>{@link ActivityAsmrAudioBinding#voiceSeekBar}
 * </ul>
 * bound to the fields of the same name.
 */
public final class ActivityAsmrAudioBinding implements ViewBinding {
  /**
   * Set only through bind(), as a cast of the bound root. getRoot() returns this same instance on
   * every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The variable represents a view with the ID
   * {@code @+id/iv_avatar}.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * The variable represents a view with the ID
   * {@code @+id/iv_play}.
   */
  @NonNull
  public final ImageView ivPlay;

  /**
   * The variable represents a view with the ID
   * {@code @+id/iv_play_type}.
   */
  @NonNull
  public final ImageView ivPlayType;

  /**
   * The variable represents a view with the ID
   * {@code @+id/ll_play_type}.
   */
  @NonNull
  public final LinearLayout llPlayType;

  /**
   * The variable represents a view with the ID
   * {@code @+id/title_bar}.
   */
  @NonNull
  public final MyTitleBar titleBar;

  /**
   * The variable represents a view with the ID
   * {@code @+id/tv_audio_info}.
   */
  @NonNull
  public final TextView tvAudioInfo;

  /**
   * The variable represents a view with the ID
   * {@code @+id/tv_end_time}.
   */
  @NonNull
  public final TextView tvEndTime;

  /**
   * The variable represents a view with the ID
   * {@code @+id/tv_play_type}.
   */
  @NonNull
  public final TextView tvPlayType;

  /**
   * The variable represents a view with the ID
   * {@code @+id/tv_share_count}.
   */
  @NonNull
  public final TextView tvShareCount;

  /**
   * The variable represents a view with the ID
   * {@code @+id/tv_star_count}.
   */
  @NonNull
  public final TextView tvStarCount;

  /**
   * The variable represents a view with the ID
   * {@code @+id/tv_time}.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * The variable represents a view with the ID
   * {@code @+id/voice_seek_bar}.
   */
  @NonNull
  public final SeekBar voiceSeekBar;

  /**
   * Private, so instances come only from bind(), which has already checked every argument for
   * null.
   */
  private ActivityAsmrAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivPlay, @NonNull ImageView ivPlayType,
      @NonNull LinearLayout llPlayType, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvAudioInfo, @NonNull TextView tvEndTime, @NonNull TextView tvPlayType,
      @NonNull TextView tvShareCount, @NonNull TextView tvStarCount, @NonNull TextView tvTime,
      @NonNull SeekBar voiceSeekBar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPlay = ivPlay;
    this.ivPlayType = ivPlayType;
    this.llPlayType = llPlayType;
    this.titleBar = titleBar;
    this.tvAudioInfo = tvAudioInfo;
    this.tvEndTime = tvEndTime;
    this.tvPlayType = tvPlayType;
    this.tvShareCount = tvShareCount;
    this.tvStarCount = tvStarCount;
    this.tvTime = tvTime;
    this.voiceSeekBar = voiceSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAsmrAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes get no parent-generated LayoutParams.
    // Code attaching this root later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAsmrAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps one path into bind(root). With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_asmr_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view below rootView, in field order. Throws NullPointerException naming
   * the first ID not found. Throws ClassCastException if a view with that ID has another type.
   */
  @NonNull
  public static ActivityAsmrAudioBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is not found.
    int id;
    // The labeled block works as a jump. Every break lands on the error path with id still holding
    // the ID whose lookup failed.
    missingId:
    {
      id = R.id.iv_avatar;
      // The generic return type makes this an unchecked cast at the assignment. A view with this
      // ID that is not a CircleImageView fails here, not at the null check. A root that is not a
      // ViewGroup has no children to search, so iv_avatar is reported missing.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_type;
      ImageView ivPlayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayType == null) {
        break missingId;
      }

      id = R.id.ll_play_type;
      LinearLayout llPlayType = ViewBindings.findChildViewById(rootView, id);
      if (llPlayType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // A view found under title_bar must be a MyTitleBar or a subclass, or this assignment throws
      // ClassCastException.
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_audio_info;
      TextView tvAudioInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioInfo == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_play_type;
      TextView tvPlayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayType == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      TextView tvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.tv_star_count;
      TextView tvStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStarCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.voice_seek_bar;
      SeekBar voiceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (voiceSeekBar == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed. A root that is not a
      // ConstraintLayout, but holds every child, throws ClassCastException here instead of the
      // missing-view error.
      return new ActivityAsmrAudioBinding((ConstraintLayout) rootView, ivAvatar, ivPlay, ivPlayType,
          llPlayType, titleBar, tvAudioInfo, tvEndTime, tvPlayType, tvShareCount, tvStarCount,
          tvTime, voiceSeekBar);
    }
    // getResourceName throws Resources.NotFoundException if id is not found in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
