/*
 * Declares the data-binding class for the dialog_elf_voice_box_vip layout, which exposes ten
 * views, among them a custom LineNextView and a RecyclerView. The static inflate and bind methods
 * take DataBindingUtil's default component or an explicit one, and pass it with this layout's id
 * to ViewDataBinding's internal inflate or bind. DialogElfVoiceBoxVipBindingImpl resolves the
 * views and passes them to the protected constructor, which fills the fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

/**
 * Abstract, so every instance is a subclass that supplies the views in its constructor call.
 */
public abstract class DialogElfVoiceBoxVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final LinearLayout llContent;

  /**
   * nextView is typed as the project's own LineNextView, so the view with this id must be that
   * class, or the cast in the subclass fails.
   */
  @NonNull
  public final LineNextView nextView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * In the subclass this is the layout root, slot 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewTop;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
   */
  protected DialogElfVoiceBoxVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivElf, LinearLayout llContent, LineNextView nextView,
      RecyclerView recycler, ConstraintLayout rootContent, TextView tvBottomTip, TextView tvContent,
      AppCompatTextView tvTitle, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivElf = ivElf;
    this.llContent = llContent;
    this.nextView = nextView;
    this.recycler = recycler;
    this.rootContent = rootContent;
    this.tvBottomTip = tvBottomTip;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @NonNull
  public static DialogElfVoiceBoxVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component on behalf of the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogElfVoiceBoxVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaching it only when attachToRoot is
    // true, and returns the matching binding.
    return ViewDataBinding.<DialogElfVoiceBoxVipBinding>inflateInternal(inflater, R.layout.dialog_elf_voice_box_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogElfVoiceBoxVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogElfVoiceBoxVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves placing the view to the caller, for example a dialog.
    return ViewDataBinding.<DialogElfVoiceBoxVipBinding>inflateInternal(inflater, R.layout.dialog_elf_voice_box_vip, null, false, component);
  }

  public static DialogElfVoiceBoxVipBinding bind(@NonNull View view) {
    // For a view that is already inflated, this binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogElfVoiceBoxVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's static bind looks up the binding for this layout id; the cast assumes that
    // binding is of this type.
    return (DialogElfVoiceBoxVipBinding)bind(component, view, R.layout.dialog_elf_voice_box_vip);
  }
}
