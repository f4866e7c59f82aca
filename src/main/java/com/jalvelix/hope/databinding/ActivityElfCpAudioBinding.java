/*
 * Abstract data-binding type for the audio screen. It declares the screen's view fields and two
 * nested bindings for included layouts. Its static inflate and bind factories route through
 * ViewDataBinding, using the layout id, and return that layout's concrete binding. Callers obtain
 * instances through these factories, not through the protected constructor.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.elfcp.customview.ElfAnimateView;
import com.jalvelix.hope.ui.elfcp.customview.ElfBubbleView;
import com.jalvelix.hope.ui.elfcp.customview.ElfCPCatView;
import com.jalvelix.hope.ui.elfcp.customview.ElfCpAudioInfoView;
import com.jalvelix.hope.widght.MyTitleBar;

public abstract class ActivityElfCpAudioBinding extends ViewDataBinding {
  /**
   * A binding for an included layout, not a view, so its own fields reach the views inside that
   * include.
   */
  @NonNull
  public final ViewElfAudioAccompanyBinding accompanyView;

  @NonNull
  public final ElfCpAudioInfoView audioContent;

  @NonNull
  public final ViewElfCpAudioPlayBinding audioView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ElfBubbleView bubbleView;

  @NonNull
  public final ElfCPCatView elfCatView;

  @NonNull
  public final ElfAnimateView elfView;

  @NonNull
  public final Space spacePressure;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvHome;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The concrete subclass
   * passes 2, one for each nested binding.
   */
  protected ActivityElfCpAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewElfAudioAccompanyBinding accompanyView, ElfCpAudioInfoView audioContent,
      ViewElfCpAudioPlayBinding audioView, ImageView bgImage, ElfBubbleView bubbleView,
      ElfCPCatView elfCatView, ElfAnimateView elfView, Space spacePressure, MyTitleBar titleBar,
      AppCompatTextView tvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accompanyView = accompanyView;
    this.audioContent = audioContent;
    this.audioView = audioView;
    this.bgImage = bgImage;
    this.bubbleView = bubbleView;
    this.elfCatView = elfCatView;
    this.elfView = elfView;
    this.spacePressure = spacePressure;
    this.titleBar = titleBar;
    this.tvHome = tvHome;
  }

  /**
   * Uses the app-wide default binding component.
   */
  @NonNull
  public static ActivityElfCpAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_elf_cp_audio and returns the binding mapped to that
   * layout, attaching it to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityElfCpAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityElfCpAudioBinding>inflateInternal(inflater, R.layout.activity_elf_cp_audio, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach.
   */
  @NonNull
  public static ActivityElfCpAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfCpAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is a detached view tree.
    return ViewDataBinding.<ActivityElfCpAudioBinding>inflateInternal(inflater, R.layout.activity_elf_cp_audio, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityElfCpAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElfCpAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast assumes the view came
    // from R.layout.activity_elf_cp_audio.
    return (ActivityElfCpAudioBinding)bind(component, view, R.layout.activity_elf_cp_audio);
  }
}
