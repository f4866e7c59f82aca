/*
 * Gives typed access to the views of the fragment_replay_diary_info layout, from the outer content
 * frame through the mood, weather, visibility and user info rows, down to the seal area and the
 * audio playback row. Callers get an instance from one of the static inflate overloads, or from
 * bind when the view tree already exists. Either way, ViewDataBinding creates the concrete
 * subclass for this layout id, and that subclass fills every field once through the protected
 * constructor. No fields are mutable, so code holding a binding can cache any view reference
 * without re-querying the hierarchy.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.diary.widget.DiaryImageViewGroup;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.ShadowLayout;
import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentReplayDiaryInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final AppCompatSeekBar audioSeekbar;

  /**
   * A ConstraintLayout Barrier is a helper that positions other children and draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomMood;

  @NonNull
  public final ConstraintLayout clVar;

  /**
   * Typed as a FrameLayout, so child views can be added into it directly.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flDownTime;

  @NonNull
  public final FrameLayout flNoteInfo;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final ImageView ivSetVisible;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llMood;

  /**
   * Held as a ConstraintLayout even though the name starts with ll, so LinearLayout-specific calls
   * such as setOrientation are not available.
   */
  @NonNull
  public final ConstraintLayout llSetVisible;

  /**
   * Also a ConstraintLayout despite the ll name.
   */
  @NonNull
  public final ConstraintLayout llSoundTime;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlSeal;

  /**
   * Held as a LinearLayout even though the name starts with rl.
   */
  @NonNull
  public final LinearLayout rlUserInfo;

  /**
   * Project-specific DiaryImageViewGroup, so its own methods can be called without a cast.
   */
  @NonNull
  public final DiaryImageViewGroup sealImageGroup;

  /**
   * Project ShadowLayout from the widght package, which wraps part of the content.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvCompanyDay;

  @NonNull
  public final TextView tvDay;

  /**
   * Typed as HksztTextView rather than TextView, so code that needs that widget's own API can use
   * the field without casting.
   */
  @NonNull
  public final HksztTextView tvDiaryInfo;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvMood;

  @NonNull
  public final TextView tvOpenDate;

  @NonNull
  public final TextView tvSeekbarTime;

  @NonNull
  public final TextView tvSetVisible;

  @NonNull
  public final TextView tvSoundTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisibleRemind;

  @NonNull
  public final TextView tvWeather;

  /**
   * A Material ShapeableImageView, whose shape is set through its shape appearance model.
   */
  @NonNull
  public final ShapeableImageView voiceAvatar;

  /**
   * Only subclasses call this. Its argument order is alphabetical by field name, not layout order,
   * and must stay matched to the subclass call, because adjacent parameters share types and a swap
   * would compile but bind the wrong view.
   */
  protected FragmentReplayDiaryInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout allLayout, AppCompatSeekBar audioSeekbar, Barrier barrier,
      View bottomMood, ConstraintLayout clVar, FrameLayout flContent, FrameLayout flDownTime,
      FrameLayout flNoteInfo, ImageView icPlay, CircleImageView ivAvatar, ImageView ivMood,
      ImageView ivSetVisible, ImageView ivVoice, ImageView ivWeather, LinearLayout llMood,
      ConstraintLayout llSetVisible, ConstraintLayout llSoundTime, LinearLayout llWeather,
      RelativeLayout rlInfo, RelativeLayout rlSeal, LinearLayout rlUserInfo,
      DiaryImageViewGroup sealImageGroup, ShadowLayout shadowLayout, TextView tvCompanyDay,
      TextView tvDay, HksztTextView tvDiaryInfo, TextView tvDownTime, TextView tvMood,
      TextView tvOpenDate, TextView tvSeekbarTime, TextView tvSetVisible, TextView tvSoundTime,
      TextView tvTime, TextView tvVisibleRemind, TextView tvWeather,
      ShapeableImageView voiceAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLayout = allLayout;
    this.audioSeekbar = audioSeekbar;
    this.barrier = barrier;
    this.bottomMood = bottomMood;
    this.clVar = clVar;
    this.flContent = flContent;
    this.flDownTime = flDownTime;
    this.flNoteInfo = flNoteInfo;
    this.icPlay = icPlay;
    this.ivAvatar = ivAvatar;
    this.ivMood = ivMood;
    this.ivSetVisible = ivSetVisible;
    this.ivVoice = ivVoice;
    this.ivWeather = ivWeather;
    this.llMood = llMood;
    this.llSetVisible = llSetVisible;
    this.llSoundTime = llSoundTime;
    this.llWeather = llWeather;
    this.rlInfo = rlInfo;
    this.rlSeal = rlSeal;
    this.rlUserInfo = rlUserInfo;
    this.sealImageGroup = sealImageGroup;
    this.shadowLayout = shadowLayout;
    this.tvCompanyDay = tvCompanyDay;
    this.tvDay = tvDay;
    this.tvDiaryInfo = tvDiaryInfo;
    this.tvDownTime = tvDownTime;
    this.tvMood = tvMood;
    this.tvOpenDate = tvOpenDate;
    this.tvSeekbarTime = tvSeekbarTime;
    this.tvSetVisible = tvSetVisible;
    this.tvSoundTime = tvSoundTime;
    this.tvTime = tvTime;
    this.tvVisibleRemind = tvVisibleRemind;
    this.tvWeather = tvWeather;
    this.voiceAvatar = voiceAvatar;
  }

  /**
   * Uses the default binding component, which is null unless DataBindingUtil.setDefaultComponent
   * was called.
   */
  @NonNull
  public static FragmentReplayDiaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_replay_diary_info under root. With attachToRoot set to false, root
   * only supplies layout params.
   */
  @Deprecated
  @NonNull
  public static FragmentReplayDiaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReplayDiaryInfoBinding>inflateInternal(inflater, R.layout.fragment_replay_diary_info, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the root view has no container layout params until it is
   * added.
   */
  @NonNull
  public static FragmentReplayDiaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument overload with a null root and attachToRoot set to false.
   */
  @Deprecated
  @NonNull
  public static FragmentReplayDiaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReplayDiaryInfoBinding>inflateInternal(inflater, R.layout.fragment_replay_diary_info, null, false, component);
  }

  /**
   * Builds a binding around a view tree already inflated from this layout.
   */
  public static FragmentReplayDiaryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplayDiaryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding mapper returns this class's subclass for
    // R.layout.fragment_replay_diary_info.
    return (FragmentReplayDiaryInfoBinding)bind(component, view, R.layout.fragment_replay_diary_info);
  }
}
