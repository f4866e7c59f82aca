/*
 * Gives typed access to the views of the dialog_category_diff_remind layout, whose root is a
 * ConstraintLayout, including its custom BlurringView and LineNextView children. inflate inflates
 * that layout, optionally attaches it, and passes the root to bind. bind resolves all ten children
 * by id; none of them is the root itself. It then builds the instance through the private
 * constructor. A missing child stops binding with a NullPointerException naming that id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.BlurringView;
import com.jalvelix.hope.widght.LineNextView;

public final class DialogCategoryDiffRemindBinding implements ViewBinding {
  /**
   * Private; returned by getRoot. Unlike some layouts, no public field repeats it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurringView blurView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LineNextView nextView;

  @NonNull
  public final AppCompatTextView tvCamp;

  @NonNull
  public final TextView tvQa;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewTop;

  /**
   * Private so that only bind, with all ten views found, can create a binding.
   */
  private DialogCategoryDiffRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurringView blurView, @NonNull View line1, @NonNull View line2,
      @NonNull LineNextView nextView, @NonNull AppCompatTextView tvCamp, @NonNull TextView tvQa,
      @NonNull AppCompatTextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTop,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.line1 = line1;
    this.line2 = line2;
    this.nextView = nextView;
    this.tvCamp = tvCamp;
    this.tvQa = tvQa;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategoryDiffRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategoryDiffRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; adding the view happens next
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_category_diff_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if bind throws, the root stays attached to parent with no
    // binding returned.
    return bind(root);
  }

  @NonNull
  public static DialogCategoryDiffRemindBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById is generic, so if the view with this id is not a BlurringView, the
      // assignment throws ClassCastException rather than returning null.
      id = R.id.blur_view;
      BlurringView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.next_view;
      LineNextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.tv_camp;
      AppCompatTextView tvCamp = ViewBindings.findChildViewById(rootView, id);
      if (tvCamp == null) {
        break missingId;
      }

      id = R.id.tv_qa;
      TextView tvQa = ViewBindings.findChildViewById(rootView, id);
      if (tvQa == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // fails after the child checks.
      return new DialogCategoryDiffRemindBinding((ConstraintLayout) rootView, blurView, line1, line2,
          nextView, tvCamp, tvQa, tvTime, tvTitle, tvTop, viewTop);
    }
    // If both line_2 and tv_time are missing, the earlier lookup, line_2, is named, in the
    // package:id/line_2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
