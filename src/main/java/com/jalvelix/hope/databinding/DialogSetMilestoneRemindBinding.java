/*
 * Gives typed access to the views of the dialog_set_milestone_remind layout, whose root is a
 * LinearLayout. Both inflate overloads finish by calling bind, and bind can also wrap a root
 * inflated elsewhere. bind looks up eight child views, among them a BlurringView and an
 * ImageFilterView. It throws a NullPointerException naming the first missing ID, so a returned
 * instance has every field non-null. Each bind call creates a new instance with fresh lookups.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.BlurringView;

public final class DialogSetMilestoneRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlurringView blurView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageFilterView round;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewTop;

  private DialogSetMilestoneRemindBinding(@NonNull LinearLayout rootView,
      @NonNull BlurringView blurView, @NonNull TextView btnNext, @NonNull LinearLayout clContent,
      @NonNull FrameLayout flContent, @NonNull ImageFilterView round, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.btnNext = btnNext;
    this.clContent = clContent;
    this.flContent = flContent;
    this.round = round;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetMilestoneRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller places getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetMilestoneRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; parent, when given, only
    // supplies layout params, and the root is added to it by hand afterwards. Passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_set_milestone_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetMilestoneRemindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup and each failed check breaks out of this block, so the
    // code after it sees the missing ID. A layout without fl_content passes blur_view, btn_next
    // and cl_content and fails there.
    missingId: {
      id = R.id.blur_view;
      // findChildViewById returns null when no view under rootView has the ID, which drives the
      // break. A view of an unexpected class throws ClassCastException at this assignment instead.
      BlurringView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_content;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.round;
      ImageFilterView round = ViewBindings.findChildViewById(rootView, id);
      if (round == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached once all eight views are found; the LinearLayout cast fails with
      // ClassCastException for another root type.
      return new DialogSetMilestoneRemindBinding((LinearLayout) rootView, blurView, btnNext,
          clContent, flContent, round, tvContent, tvTitle, viewTop);
    }
    // The numeric ID is turned into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
