/*
 * Declares the typed view fields for the view_diary_info_replay_bottom layout on top of the data
 * binding base class. ViewDiaryInfoReplayBottomBindingImpl finds the views and passes them to the
 * constructor. The static inflate and bind methods all hand this layout id to the library. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public abstract class ViewDiaryInfoReplayBottomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLeaf;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final FrameLayout flVoice;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final TextView tvLeafCount;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvVoiceCount;

  /**
   * Takes the views already found by the subclass and passes the component, the root and the count
   * of observable local fields up to ViewDataBinding.
   */
  protected ViewDiaryInfoReplayBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLeaf, FrameLayout flMessage, FrameLayout flVoice,
      LinearLayout llBar, TextView tvLeafCount, TextView tvMessageCount, TextView tvVoiceCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLeaf = flLeaf;
    this.flMessage = flMessage;
    this.flVoice = flVoice;
    this.llBar = llBar;
    this.tvLeafCount = tvLeafCount;
    this.tvMessageCount = tvMessageCount;
    this.tvVoiceCount = tvVoiceCount;
  }

  @NonNull
  public static ViewDiaryInfoReplayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true the
    // library adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDiaryInfoReplayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDiaryInfoReplayBottomBinding>inflateInternal(inflater, R.layout.view_diary_info_replay_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDiaryInfoReplayBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDiaryInfoReplayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the binding's root is the layout's own top
    // view, left detached.
    return ViewDataBinding.<ViewDiaryInfoReplayBottomBinding>inflateInternal(inflater, R.layout.view_diary_info_replay_bottom, null, false, component);
  }

  public static ViewDiaryInfoReplayBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDiaryInfoReplayBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general type for this layout id, and the cast narrows it to
    // this class.
    return (ViewDiaryInfoReplayBottomBinding)bind(component, view, R.layout.view_diary_info_replay_bottom);
  }
}
