/*
 * Exposes the views of the view_plan_voice data-binding layout as typed final fields and provides
 * the static ways to get such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.view_plan_voice, and every bind overload ends in
 * ViewDataBinding.bind with the same id. The result is cast to this abstract type. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent(). The constructor is protected,
 * so the fields are filled only by a subclass that has already located the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so a subclass supplies the binding logic; the suppression covers the unchecked generic
 * inflateInternal calls below.
 */
@SuppressWarnings("unchecked")
public abstract class ViewPlanVoiceBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, held in slot 0 of the bindings array built by
   * ViewPlanVoiceBindingImpl.
   */
  @NonNull
  public final ConstraintLayout clVoice;

  @NonNull
  public final ImageView ivPlanPlay;

  @NonNull
  public final Space spaceVoice;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final CircleImageView voiceAvatar;

  @NonNull
  public final ImageView voiceHeart;

  /**
   * Each located view is stored once in a final field; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ViewPlanVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVoice, ImageView ivPlanPlay, Space spaceVoice, TextView tvVoice,
      TextView tvVoiceTime, CircleImageView voiceAvatar, ImageView voiceHeart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVoice = clVoice;
    this.ivPlanPlay = ivPlanPlay;
    this.spaceVoice = spaceVoice;
    this.tvVoice = tvVoice;
    this.tvVoiceTime = tvVoiceTime;
    this.voiceAvatar = voiceAvatar;
    this.voiceHeart = voiceHeart;
  }

  @NonNull
  public static ViewPlanVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so binding adapters supplied through it apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPlanVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ((ViewPlanVoiceBinding)ViewDataBinding.<ViewPlanVoiceBinding>inflateInternal(inflater, R.layout.view_plan_voice, root, attachToRoot, component));
  }

  @NonNull
  public static ViewPlanVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPlanVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no parent layout parameters
    // until it is added somewhere.
    return ((ViewPlanVoiceBinding)ViewDataBinding.<ViewPlanVoiceBinding>inflateInternal(inflater, R.layout.view_plan_voice, null, false, component));
  }

  public static ViewPlanVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlanVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the library matches it against the view_plan_voice
    // layout id.
    return (ViewPlanVoiceBinding)bind(component, view, R.layout.view_plan_voice);
  }
}
