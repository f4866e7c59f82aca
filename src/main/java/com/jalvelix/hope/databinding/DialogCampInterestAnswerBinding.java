/*
 * Binds the dialog_camp_interest_answer layout. inflate builds the tree and passes its root to
 * bind, which looks up five required children by id and constructs the binding only when all five
 * are present. The root must be a ConstraintLayout, and getRoot returns it for the caller to show.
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

public final class DialogCampInterestAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurringView blurView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvDown;

  @NonNull
  public final View viewTop;

  /**
   * Reached only from bind after every view was found, so each field is set to a non-null view.
   */
  private DialogCampInterestAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurringView blurView, @NonNull TextView btnNext, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvDown, @NonNull View viewTop) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.btnNext = btnNext;
    this.tvContent = tvContent;
    this.tvDown = tvDown;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCampInterestAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies layout params to the inflated root. Attachment happens only through
   * addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogCampInterestAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_camp_interest_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCampInterestAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the id before searching, so a break leaves id equal to the first missing
    // view. For example, a layout lacking only tv_down leaves the block with id set to
    // R.id.tv_down.
    missingId: {
      id = R.id.blur_view;
      BlurringView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_down;
      AppCompatTextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new DialogCampInterestAnswerBinding((ConstraintLayout) rootView, blurView, btnNext,
          tvContent, tvDown, viewTop);
    }
    // Turns the missing id into its resource name for the exception message instead of returning a
    // partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
