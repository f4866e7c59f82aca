/*
 * Gives typed access to the views of the dialog_cp_elf_sure_smilestone layout through the data
 * binding library. The abstract class keeps nine final view references. Its subclass
 * DialogCpElfSureSmilestoneBindingImpl resolves them and passes them in once through the protected
 * constructor. Callers use static inflate and bind methods. Each non-deprecated method supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which passes the
 * layout id to ViewDataBinding.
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

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public abstract class DialogCpElfSureSmilestoneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LineNextView nextView;

  /**
   * The layout's root view, filled by the subclass from slot 0 of its bindings array rather than a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  /**
   * Unlike the name-set dialog binding, tvTime here is a plain TextView, and there is no
   * tvDistanceTime.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final View viewTop;

  /**
   * Receives views already found and cast by the subclass. _localFieldCount counts watched
   * observable fields; the subclass passes 0.
   */
  protected DialogCpElfSureSmilestoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ImageView ivElf, LinearLayout llContent,
      LineNextView nextView, ConstraintLayout rootContent, TextView tvTime,
      AppCompatTextView tvTitle, TextView tvUpdate, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivElf = ivElf;
    this.llContent = llContent;
    this.nextView = nextView;
    this.rootContent = rootContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.viewTop = viewTop;
  }

  @NonNull
  public static DialogCpElfSureSmilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component, so this overload and the four-argument one behave the
    // same for the same inflater, parent and flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the non-deprecated override without the DataBindingComponent parameter instead.
   */
  @Deprecated
  @NonNull
  public static DialogCpElfSureSmilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_cp_elf_sure_smilestone under root. The type argument returns the
    // library's result as this class, so the layout must map to a subclass of it.
    return ViewDataBinding.<DialogCpElfSureSmilestoneBinding>inflateInternal(inflater, R.layout.dialog_cp_elf_sure_smilestone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCpElfSureSmilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the non-deprecated override without the DataBindingComponent parameter instead.
   */
  @Deprecated
  @NonNull
  public static DialogCpElfSureSmilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCpElfSureSmilestoneBinding>inflateInternal(inflater, R.layout.dialog_cp_elf_sure_smilestone, null, false, component);
  }

  public static DialogCpElfSureSmilestoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the non-deprecated override without the DataBindingComponent parameter instead.
   */
  @Deprecated
  public static DialogCpElfSureSmilestoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for this layout id, so the cast narrows it to
    // this binding.
    return (DialogCpElfSureSmilestoneBinding)bind(component, view, R.layout.dialog_cp_elf_sure_smilestone);
  }
}
