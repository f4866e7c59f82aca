/*
 * Binds the dialog_choose_pay layout: a ConstraintLayout root and ten children, including the
 * etInput EditText, the flNext LineNextView and several plain View fields. inflate creates the
 * hierarchy unattached, adds it to parent when asked, then calls bind. bind resolves the ten ids
 * in a fixed order and stops at the first one that is not found, throwing with that id's resource
 * name. Otherwise it returns an instance whose fields never change.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public final class DialogChoosePayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final EditText etInput;

  /**
   * Declared as LineNextView, so bind casts whatever view carries the fl_next id to LineNextView.
   */
  @NonNull
  public final LineNextView flNext;

  @NonNull
  public final LinearLayout groupPayment;

  /**
   * lineInput, viewMask and viewTop are plain View, so a view of any class satisfies their
   * lookups.
   */
  @NonNull
  public final View lineInput;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvTank;

  @NonNull
  public final View viewMask;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this constructor, after checking that each argument is non-null.
   */
  private DialogChoosePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull ConstraintLayout clList, @NonNull EditText etInput,
      @NonNull LineNextView flNext, @NonNull LinearLayout groupPayment, @NonNull View lineInput,
      @NonNull TextView tvCustom, @NonNull TextView tvTank, @NonNull View viewMask,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.clList = clList;
    this.etInput = etInput;
    this.flNext = flNext;
    this.groupPayment = groupPayment;
    this.lineInput = lineInput;
    this.tvCustom = tvCustom;
    this.tvTank = tvTank;
    this.viewMask = viewMask;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePayBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no parent-derived layout parameters and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_pay, parent, false);
    if (attachToParent) {
      // With a null parent this line throws NullPointerException, so passing attachToParent as
      // true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block shares one error path: each null check breaks out with id holding the id
    // it just searched. For example, a missing group_payment after four successful lookups
    // (cl_input, cl_list, et_input, fl_next) leaves id equal to R.id.group_payment.
    missingId: {
      id = R.id.cl_input;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.cl_list;
      ConstraintLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_next;
      LineNextView flNext = ViewBindings.findChildViewById(rootView, id);
      if (flNext == null) {
        break missingId;
      }

      id = R.id.group_payment;
      LinearLayout groupPayment = ViewBindings.findChildViewById(rootView, id);
      if (groupPayment == null) {
        break missingId;
      }

      id = R.id.line_input;
      View lineInput = ViewBindings.findChildViewById(rootView, id);
      if (lineInput == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_tank;
      TextView tvTank = ViewBindings.findChildViewById(rootView, id);
      if (tvTank == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root cast happens only here, after every child has been found.
      return new DialogChoosePayBinding((ConstraintLayout) rootView, clInput, clList, etInput,
          flNext, groupPayment, lineInput, tvCustom, tvTank, viewMask, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
