/*
 * Declares the data-binding class for the sample-voice layout, with one public field per view that
 * carries an ID. Every inflate overload passes the layout resource to
 * ViewDataBinding.inflateInternal, using DataBindingUtil's default component unless the caller
 * supplies one. Both bind overloads go through the framework's bind with the same layout ID and
 * cast the result to this type. The class is abstract, so the object that comes back is a concrete
 * subclass that passes these views up through the protected constructor.
 */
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;

/**
 * The fields are filled once by the subclass's constructor and are never reassigned.
 */
public abstract class ViewCpUserSampleVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSampleElf;

  @NonNull
  public final ImageView ivSamplePlay;

  @NonNull
  public final SeekBar seekBarSample;

  @NonNull
  public final ConstraintLayout topTip;

  @NonNull
  public final TextView tvSample;

  @NonNull
  public final HksztTextView tvSamplePopup;

  @NonNull
  public final TextView tvSampleTime;

  @NonNull
  public final TextView tvSimpleTip;

  @NonNull
  public final LinearLayout viewSampleProgress;

  /**
   * _localFieldCount is handed straight to ViewDataBinding. It tells the framework how many
   * observable fields the subclass tracks.
   */
  protected ViewCpUserSampleVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSampleElf, ImageView ivSamplePlay, SeekBar seekBarSample,
      ConstraintLayout topTip, TextView tvSample, HksztTextView tvSamplePopup,
      TextView tvSampleTime, TextView tvSimpleTip, LinearLayout viewSampleProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSampleElf = ivSampleElf;
    this.ivSamplePlay = ivSamplePlay;
    this.seekBarSample = seekBarSample;
    this.topTip = topTip;
    this.tvSample = tvSample;
    this.tvSamplePopup = tvSamplePopup;
    this.tvSampleTime = tvSampleTime;
    this.tvSimpleTip = tvSimpleTip;
    this.viewSampleProgress = viewSampleProgress;
  }

  @NonNull
  public static ViewCpUserSampleVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set globally through DataBindingUtil, which can be null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCpUserSampleVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The framework inflates the layout and builds the binding. attachToRoot follows the usual
    // LayoutInflater meaning.
    return ViewDataBinding.<ViewCpUserSampleVoiceBinding>inflateInternal(inflater, R.layout.view_cp_user_sample_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCpUserSampleVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCpUserSampleVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and has no layout
    // parameters from a parent.
    return ViewDataBinding.<ViewCpUserSampleVoiceBinding>inflateInternal(inflater, R.layout.view_cp_user_sample_voice, null, false, component);
  }

  public static ViewCpUserSampleVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCpUserSampleVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's ID. The result is cast, so the
    // framework must map that layout to a subclass of this type.
    return (ViewCpUserSampleVoiceBinding)bind(component, view, R.layout.view_cp_user_sample_voice);
  }
}
