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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.elfcp.customview.MarqueeTextView;
import com.jalvelix.hope.widght.HksztTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view data binding for the {@code com.jalvelix.hope.R.layout.view_elf_cp_audio_play} layout file.
 *
 * @see DataBindingUtil
 */
public abstract class ViewElfCpAudioPlayBinding extends ViewDataBinding {

  /**
   * The view with the {@code android:id} of {@code audio_play}.
   */
  @NonNull
  public final ConstraintLayout audioPlay;

  /**
   * The view with the {@code android:id} of {@code audio_seekbar}.
   */
  @NonNull
  public final AppCompatSeekBar audioSeekbar;

  /**
   * The view with the {@code android:id} of {@code bg_audio_play}.
   */
  @NonNull
  public final View bgAudioPlay;

  /**
   * The view with the {@code android:id} of {@code fl_start}.
   */
  @NonNull
  public final FrameLayout flStart;

  /**
   * The view with the {@code android:id} of {@code iv_audio_last}.
   */
  @NonNull
  public final ImageView ivAudioLast;

  /**
   * The view with the {@code android:id} of {@code iv_audio_next}.
   */
  @NonNull
  public final ImageView ivAudioNext;

  /**
   * The view with the {@code android:id} of {@code iv_cover}.
   */
  @NonNull
  public final ShapeableImageView ivCover;

  /**
   * The view with the {@code android:id} of {@code iv_play}.
   */
  @NonNull
  public final ImageView ivPlay;

  /**
   * The view with the {@code android:id} of {@code iv_play_mode}.
   */
  @NonNull
  public final ImageView ivPlayMode;

  /**
   * The view with the {@code android:id} of {@code ll_audio_name}.
   */
  @NonNull
  public final LinearLayout llAudioName;

  /**
   * The view with the {@code android:id} of {@code tv_audio_length}.
   */
  @NonNull
  public final TextView tvAudioLength;

  /**
   * The view with the {@code android:id} of {@code tv_audio_name}.
   */
  @NonNull
  public final MarqueeTextView tvAudioName;

  /**
   * The view with the {@code android:id} of {@code tv_audio_start}.
   */
  @NonNull
  public final HksztTextView tvAudioStart;

  /**
   * The view with the {@code android:id} of {@code tv_menu_tag}.
   */
  @NonNull
  public final TextView tvMenuTag;

  /**
   * The view with the {@code android:id} of {@code tv_play_mode}.
   */
  @NonNull
  public final TextView tvPlayMode;

  /**
   * The view with the {@code android:id} of {@code tv_timing}.
   */
  @NonNull
  public final TextView tvTiming;

  /**
   * The view with the {@code android:id} of {@code view_play_content}.
   */
  @NonNull
  public final View viewPlayContent;

  /**
   * Takes every view already found by the subclass; each field is final, so a view cannot be
   * swapped once the binding exists. _localFieldCount is only forwarded to ViewDataBinding.
   */
  protected ViewElfCpAudioPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout audioPlay, AppCompatSeekBar audioSeekbar, View bgAudioPlay,
      FrameLayout flStart, ImageView ivAudioLast, ImageView ivAudioNext, ShapeableImageView ivCover,
      ImageView ivPlay, ImageView ivPlayMode, LinearLayout llAudioName, TextView tvAudioLength,
      MarqueeTextView tvAudioName, HksztTextView tvAudioStart, TextView tvMenuTag,
      TextView tvPlayMode, TextView tvTiming, View viewPlayContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlay = audioPlay;
    this.audioSeekbar = audioSeekbar;
    this.bgAudioPlay = bgAudioPlay;
    this.flStart = flStart;
    this.ivAudioLast = ivAudioLast;
    this.ivAudioNext = ivAudioNext;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.ivPlayMode = ivPlayMode;
    this.llAudioName = llAudioName;
    this.tvAudioLength = tvAudioLength;
    this.tvAudioName = tvAudioName;
    this.tvAudioStart = tvAudioStart;
    this.tvMenuTag = tvMenuTag;
    this.tvPlayMode = tvPlayMode;
    this.tvTiming = tvTiming;
    this.viewPlayContent = viewPlayContent;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil. root may be null, but then
   * attachToRoot must be false and no parent layout params are applied.
   */
  @NonNull
  public static ViewElfCpAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_elf_cp_audio_play, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewElfCpAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the object returned is always a binding for
    // view_elf_cp_audio_play, cast to this type.
    return ViewDataBinding.<ViewElfCpAudioPlayBinding>inflateInternal(inflater, R.layout.view_elf_cp_audio_play, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment. The caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static ViewElfCpAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_elf_cp_audio_play, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewElfCpAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root means the layout's root params are not resolved against any parent.
    return ViewDataBinding.<ViewElfCpAudioPlayBinding>inflateInternal(inflater, R.layout.view_elf_cp_audio_play, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_elf_cp_audio_play layout, because the cast below
   * assumes a binding for that layout id.
   */
  public static ViewElfCpAudioPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewElfCpAudioPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout makes this cast fail rather than return a partly filled binding.
    return (ViewElfCpAudioPlayBinding)bind(component, view, R.layout.view_elf_cp_audio_play);
  }
}
