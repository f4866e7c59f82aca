/*
 * Binds the dialog_cp_self_leave layout, which holds two WheelView pickers for month and day along
 * with their text labels, week views, count texts, close, delete and submit controls, and several
 * nested containers. inflate creates the layout and delegates to bind. bind resolves eighteen
 * child ids one by one in a fixed order and casts the root itself for rootContent. The first
 * absent id aborts the build with an exception naming it. When every lookup succeeds, the private
 * constructor stores each view in a final field, so a binding always refers to the same views for
 * its whole lifetime.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.zyyoona7.wheel.WheelView;

public final class DialogCpSelfLeaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LineNextView btnSubmit;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Not a child lookup: this is the root view again, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final Space spaceWeek;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountLeft;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  /**
   * The two wheels are bound with the WheelView type from the com.zyyoona7.wheel library, so
   * callers can use its picker methods directly without casting.
   */
  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelMonth;

  private DialogCpSelfLeaveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgView,
      @NonNull TextView btnDelete, @NonNull LineNextView btnSubmit,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose, @NonNull ImageView ivElf,
      @NonNull LinearLayout llWeek, @NonNull RelativeLayout rlContent,
      @NonNull ConstraintLayout rootContent, @NonNull Space spaceWeek, @NonNull TextView textView6,
      @NonNull TextView tvBottom, @NonNull TextView tvCount, @NonNull TextView tvCountLeft,
      @NonNull TextView tvDay, @NonNull TextView tvMonth, @NonNull TextView tvWeek,
      @NonNull WheelView wheelDay, @NonNull WheelView wheelMonth) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnDelete = btnDelete;
    this.btnSubmit = btnSubmit;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.llWeek = llWeek;
    this.rlContent = rlContent;
    this.rootContent = rootContent;
    this.spaceWeek = spaceWeek;
    this.textView6 = textView6;
    this.tvBottom = tvBottom;
    this.tvCount = tvCount;
    this.tvCountLeft = tvCountLeft;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
    this.wheelDay = wheelDay;
    this.wheelMonth = wheelMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpSelfLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are ignored and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpSelfLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it build the root's layout params while
    // still returning the inflated root. The manual addView afterwards requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cp_self_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpSelfLeaveBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message below.
    int id;
    // Each lookup sets id before searching, so a break carries the id of the first missing view
    // out of the block. If tv_count is absent, for instance, the message names id/tv_count, and
    // tv_count_left through wheel_month are never checked.
    missingId: {
      id = R.id.bg_view;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      // findChildViewById is generic, so this assignment casts the found view. A view with this id
      // but of a class other than LineNextView throws ClassCastException instead of reaching the
      // missing-id path.
      LineNextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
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

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The cast sits between the rl_content and space_week lookups, so a root that is not a
      // ConstraintLayout fails here, after eight children have been found.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      // A Space draws nothing but is still required; if it is missing, bind throws just as it
      // would for any other view.
      id = R.id.space_week;
      Space spaceWeek = ViewBindings.findChildViewById(rootView, id);
      if (spaceWeek == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_left;
      TextView tvCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLeft == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.wheel_day;
      // As with btn_submit, a child with this id that is not a WheelView fails the implicit cast
      // and throws ClassCastException.
      WheelView wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.wheel_month;
      WheelView wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView for getRoot and once as rootContent. Both fields
      // hold the same reference.
      return new DialogCpSelfLeaveBinding((ConstraintLayout) rootView, bgView, btnDelete, btnSubmit,
          clContent, ivClose, ivElf, llWeek, rlContent, rootContent, spaceWeek, textView6, tvBottom,
          tvCount, tvCountLeft, tvDay, tvMonth, tvWeek, wheelDay, wheelMonth);
    }
    // getResourceName gives the full package:type/entry form of the saved id, which is used in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
