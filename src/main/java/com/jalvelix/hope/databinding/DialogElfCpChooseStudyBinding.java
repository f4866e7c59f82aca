/*
 * Declares the typed view fields of the dialog_elf_cp_choose_study layout and the static entry
 * points that create a binding for it through the data binding library. Every inflate and bind
 * path ends in ViewDataBinding, which produces a concrete subclass and fills these final fields
 * through the protected constructor. The shorter overloads supply the library's default component,
 * and the Deprecated overloads take an explicit component object instead.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;

public abstract class DialogElfCpChooseStudyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChooseType;

  @NonNull
  public final View clickManager;

  @NonNull
  public final Group groupManager;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final HksztTextView tvChoose;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvManager;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * arrive already cast, taken from the array that the subclass's mapping step built.
   */
  protected DialogElfCpChooseStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChooseType, View clickManager, Group groupManager, ImageView ivManager,
      RecyclerView recycler, HksztTextView tvChoose, TextView tvDownTime, TextView tvManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChooseType = clChooseType;
    this.clickManager = clickManager;
    this.groupManager = groupManager;
    this.ivManager = ivManager;
    this.recycler = recycler;
    this.tvChoose = tvChoose;
    this.tvDownTime = tvDownTime;
    this.tvManager = tvManager;
  }

  @NonNull
  public static DialogElfCpChooseStudyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches what DataBindingUtil returns for
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogElfCpChooseStudyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new view, and it also receives the view when
    // attachToRoot is true.
    return ViewDataBinding.<DialogElfCpChooseStudyBinding>inflateInternal(inflater, R.layout.dialog_elf_cp_choose_study, root, attachToRoot, component);
  }

  @NonNull
  public static DialogElfCpChooseStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogElfCpChooseStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no parent-derived
    // layout params.
    return ViewDataBinding.<DialogElfCpChooseStudyBinding>inflateInternal(inflater, R.layout.dialog_elf_cp_choose_study, null, false, component);
  }

  public static DialogElfCpChooseStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogElfCpChooseStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated. The cast succeeds only if the view came from
    // dialog_elf_cp_choose_study.
    return (DialogElfCpChooseStudyBinding)bind(component, view, R.layout.dialog_elf_cp_choose_study);
  }
}
