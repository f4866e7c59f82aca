/*
 * Plain view binding for the dialog_bitrhday_sure layout. inflate creates the view tree, and bind
 * resolves each required child by id into a final field. If a view is missing, bind fails at once
 * with that id's name instead of handing out nulls. Unlike the data binding classes beside it,
 * nothing is observed or rebound. An instance is a fixed set of view references plus the root.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public final class DialogBitrhdaySureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flSecond;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayRemind;

  @NonNull
  public final TextView tvBorn;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvQa;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final LineNextView tvSure;

  @NonNull
  public final TextView tvYou;

  /**
   * Private, so an instance only comes from bind, which has checked every looked-up view for null
   * first.
   */
  private DialogBitrhdaySureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flSecond, @NonNull ImageView ivClose,
      @NonNull ImageView ivElf, @NonNull ConstraintLayout rootContent,
      @NonNull TextView tvBirthday, @NonNull TextView tvBirthdayRemind, @NonNull TextView tvBorn,
      @NonNull TextView tvLook, @NonNull TextView tvQa, @NonNull TextView tvSex,
      @NonNull LineNextView tvSure, @NonNull TextView tvYou) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flSecond = flSecond;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.rootContent = rootContent;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayRemind = tvBirthdayRemind;
    this.tvBorn = tvBorn;
    this.tvLook = tvLook;
    this.tvQa = tvQa;
    this.tvSex = tvSex;
    this.tvSure = tvSure;
    this.tvYou = tvYou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBitrhdaySureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout parameters until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBitrhdaySureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching is done by
    // hand on the next line, so the inflated layout root is returned rather than the parent.
    View root = inflater.inflate(R.layout.dialog_bitrhday_sure, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBitrhdaySureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block name the view that failed. The
      // checks run in a fixed order, so only the first missing id is reported, even if several are
      // absent.
      id = R.id.cl_content;
      // findChildViewById searches the root's descendants, not the root view itself.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_second;
      FrameLayout flSecond = ViewBindings.findChildViewById(rootView, id);
      if (flSecond == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      // rootContent needs no lookup because it is the root view. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_remind;
      TextView tvBirthdayRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayRemind == null) {
        break missingId;
      }

      id = R.id.tv_born;
      TextView tvBorn = ViewBindings.findChildViewById(rootView, id);
      if (tvBorn == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_qa;
      TextView tvQa = ViewBindings.findChildViewById(rootView, id);
      if (tvQa == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      LineNextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_you;
      TextView tvYou = ViewBindings.findChildViewById(rootView, id);
      if (tvYou == null) {
        break missingId;
      }

      // The same root object fills both rootView, which getRoot returns, and the public
      // rootContent field.
      return new DialogBitrhdaySureBinding((ConstraintLayout) rootView, clContent, flSecond,
          ivClose, ivElf, rootContent, tvBirthday, tvBirthdayRemind, tvBorn, tvLook, tvQa, tvSex,
          tvSure, tvYou);
    }
    // Reports a readable name such as com.jalvelix.hope:id/tv_sure instead of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of these views fails here at bind time, not later at the first use
    // of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
