/*
 * Declares the typed view fields of the dialog_elf_cp_study_remind_time layout and the static ways
 * to inflate or bind it through the data binding library. Every path ends in ViewDataBinding,
 * which builds the concrete subclass and passes it the found views through the protected
 * constructor. The overloads without a component use the library default, and the Deprecated
 * overloads take an explicit one.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public abstract class DialogElfCpStudyRemindTimeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LineNextView nextView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final CheckBox tvShowRemind;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  /**
   * Receives eight child views already cast by the subclass. tvShowRemind is a CheckBox, so it
   * exposes a checked state as well as its text.
   */
  protected DialogElfCpStudyRemindTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout flContent, LinearLayout llContent,
      LineNextView nextView, RecyclerView recycler, TextView tvCancel, CheckBox tvShowRemind,
      TextView tvTitle, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.llContent = llContent;
    this.nextView = nextView;
    this.recycler = recycler;
    this.tvCancel = tvCancel;
    this.tvShowRemind = tvShowRemind;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @NonNull
  public static DialogElfCpStudyRemindTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogElfCpStudyRemindTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout params, and it also becomes the parent when attachToRoot is true.
    return ViewDataBinding.<DialogElfCpStudyRemindTimeBinding>inflateInternal(inflater, R.layout.dialog_elf_cp_study_remind_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogElfCpStudyRemindTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogElfCpStudyRemindTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root stays detached until the caller
    // places it.
    return ViewDataBinding.<DialogElfCpStudyRemindTimeBinding>inflateInternal(inflater, R.layout.dialog_elf_cp_study_remind_time, null, false, component);
  }

  public static DialogElfCpStudyRemindTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogElfCpStudyRemindTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view that was inflated from dialog_elf_cp_study_remind_time.
    return (DialogElfCpStudyRemindTimeBinding)bind(component, view, R.layout.dialog_elf_cp_study_remind_time);
  }
}
