/*
 * Declares the data-binding class for the dialog_elf_voice_box_share layout: public view fields
 * plus static inflate and bind entry points. The non-deprecated overloads pass DataBindingUtil's
 * default component to the deprecated ones, which call ViewDataBinding's internal inflate or bind
 * with this layout's id. The concrete subclass DialogElfVoiceBoxShareBindingImpl resolves the
 * views and fills these fields through the protected constructor.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;

/**
 * Abstract, so the fields are set only through a subclass constructor that hands in the resolved
 * views.
 */
public abstract class DialogElfVoiceBoxShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewTop;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected DialogElfVoiceBoxShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivElf, LinearLayout llContent, RecyclerView recycler,
      ConstraintLayout rootContent, AppCompatTextView tvTitle, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivElf = ivElf;
    this.llContent = llContent;
    this.recycler = recycler;
    this.rootContent = rootContent;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @NonNull
  public static DialogElfVoiceBoxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogElfVoiceBoxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaching it only if attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<DialogElfVoiceBoxShareBinding>inflateInternal(inflater, R.layout.dialog_elf_voice_box_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogElfVoiceBoxShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogElfVoiceBoxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the view detached, for a dialog or a caller to place.
    return ViewDataBinding.<DialogElfVoiceBoxShareBinding>inflateInternal(inflater, R.layout.dialog_elf_voice_box_share, null, false, component);
  }

  public static DialogElfVoiceBoxShareBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogElfVoiceBoxShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's static bind resolves the binding for this layout id; the cast requires that
    // result to be this type.
    return (DialogElfVoiceBoxShareBinding)bind(component, view, R.layout.dialog_elf_voice_box_share);
  }
}
