/*
 * Holds typed references to the views of the activity_elf_cp_set layout so callers reach them as
 * fields. It includes three ElfModelCard cards, an editable AppCompatEditText (etElfName), a
 * read-only AppCompatTextView (etUserName) and ImageFilterView images. The static inflate methods
 * build the tree from R.layout.activity_elf_cp_set through ViewDataBinding.inflateInternal, and
 * bind wraps a tree that is already inflated. Each field is final and set once in the constructor.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.elfcp.customview.ElfModelCard;
import com.jalvelix.hope.widght.MyTitleBar;

public abstract class ActivityElfCpSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView bottomCircle;

  @NonNull
  public final TextView btnElfSubmit;

  /**
   * cardCool, cardCute and cardLively are the three ElfModelCard views, all inside the same
   * layout.
   */
  @NonNull
  public final ElfModelCard cardCool;

  @NonNull
  public final ElfModelCard cardCute;

  @NonNull
  public final ElfModelCard cardLively;

  @NonNull
  public final ConstraintLayout clChooseMood;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View elfNameLine;

  /**
   * The only editable text field here; etUserName below is an AppCompatTextView and accepts no
   * typing.
   */
  @NonNull
  public final AppCompatEditText etElfName;

  /**
   * A read-only AppCompatTextView, so code must set its text directly; it cannot take user input
   * the way etElfName does.
   */
  @NonNull
  public final AppCompatTextView etUserName;

  @NonNull
  public final ImageView ivBgCustom;

  @NonNull
  public final ImageView ivEditElf;

  @NonNull
  public final ImageView ivEditUser;

  @NonNull
  public final ImageView ivElf;

  /**
   * ivUserAvatar, topCircle and bottomCircle are ImageFilterView from the ConstraintLayout utils,
   * not plain ImageViews.
   */
  @NonNull
  public final ImageFilterView ivUserAvatar;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final ImageFilterView topCircle;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvCustomStatus;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final View userNameLine;

  @NonNull
  public final View viewEditElf;

  @NonNull
  public final View viewLine;

  /**
   * Parameters are assigned to same-named fields and must be passed in this order. Several share a
   * type, such as the four Views and three ElfModelCards, so a swap compiles but binds the wrong
   * view.
   */
  protected ActivityElfCpSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView bottomCircle, TextView btnElfSubmit, ElfModelCard cardCool,
      ElfModelCard cardCute, ElfModelCard cardLively, ConstraintLayout clChooseMood,
      ConstraintLayout content, View elfNameLine, AppCompatEditText etElfName,
      AppCompatTextView etUserName, ImageView ivBgCustom, ImageView ivEditElf, ImageView ivEditUser,
      ImageView ivElf, ImageFilterView ivUserAvatar, MyTitleBar titleBar, ImageFilterView topCircle,
      TextView tvChoose, TextView tvCustomStatus, TextView tvRemind, View userNameLine,
      View viewEditElf, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCircle = bottomCircle;
    this.btnElfSubmit = btnElfSubmit;
    this.cardCool = cardCool;
    this.cardCute = cardCute;
    this.cardLively = cardLively;
    this.clChooseMood = clChooseMood;
    this.content = content;
    this.elfNameLine = elfNameLine;
    this.etElfName = etElfName;
    this.etUserName = etUserName;
    this.ivBgCustom = ivBgCustom;
    this.ivEditElf = ivEditElf;
    this.ivEditUser = ivEditUser;
    this.ivElf = ivElf;
    this.ivUserAvatar = ivUserAvatar;
    this.titleBar = titleBar;
    this.topCircle = topCircle;
    this.tvChoose = tvChoose;
    this.tvCustomStatus = tvCustomStatus;
    this.tvRemind = tvRemind;
    this.userNameLine = userNameLine;
    this.viewEditElf = viewEditElf;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityElfCpSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfCpSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // params for the top view.
    return ViewDataBinding.<ActivityElfCpSetBinding>inflateInternal(inflater, R.layout.activity_elf_cp_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElfCpSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfCpSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view has no parent layout params until it is attached.
    return ViewDataBinding.<ActivityElfCpSetBinding>inflateInternal(inflater, R.layout.activity_elf_cp_set, null, false, component);
  }

  public static ActivityElfCpSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElfCpSetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the top view of an inflated activity_elf_cp_set tree. The cast holds because of
    // the layout id passed.
    return (ActivityElfCpSetBinding)bind(component, view, R.layout.activity_elf_cp_set);
  }
}
