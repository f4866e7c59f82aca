/*
 * Holds typed fields for the mood item's container, icon and text, and routes inflation and
 * binding through the data binding library instead of manual id lookups. Overloads without a
 * component pass DataBindingUtil's default component. Overloads that take one are deprecated. The
 * class is abstract, so every instance these methods return comes from ViewDataBinding for this
 * layout id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public abstract class ItemDiaryChooseMoodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final TextView tvMood;

  /**
   * Protected, so only a subclass can build it; the first three arguments go straight to
   * ViewDataBinding.
   */
  protected ItemDiaryChooseMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ImageView ivMood, TextView tvMood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivMood = ivMood;
    this.tvMood = tvMood;
  }

  @NonNull
  public static ItemDiaryChooseMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiaryChooseMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_diary_choose_mood and returns its binding. Attaching to root
    // is passed through to the library rather than done with a separate addView call.
    return ViewDataBinding.<ItemDiaryChooseMoodBinding>inflateInternal(inflater, R.layout.item_diary_choose_mood, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiaryChooseMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiaryChooseMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiaryChooseMoodBinding>inflateInternal(inflater, R.layout.item_diary_choose_mood, null, false, component);
  }

  public static ItemDiaryChooseMoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiaryChooseMoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_diary_choose_mood, the layout id passed
    // here.
    return (ItemDiaryChooseMoodBinding)bind(component, view, R.layout.item_diary_choose_mood);
  }
}
