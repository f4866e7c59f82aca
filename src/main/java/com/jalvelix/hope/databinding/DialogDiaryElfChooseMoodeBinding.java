/*
 * Binds the views of the dialog_diary_elf_choose_moode layout, whose ConstraintLayout root
 * contains a BlurringView, a bottom ConstraintLayout, a RecyclerView and a title TextView. inflate
 * builds the tree and passes it to bind, which fills the final fields in lookup order. bind throws
 * on the first view it cannot find, so callers get either a complete binding or an exception.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.BlurringView;

public final class DialogDiaryElfChooseMoodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup is generic, so assigning its result to this field checks the type: a different view
   * class under blur_view throws ClassCastException.
   */
  @NonNull
  public final BlurringView blurView;

  @NonNull
  public final ConstraintLayout bottomContent;

  @NonNull
  public final RecyclerView rvMood;

  @NonNull
  public final TextView tvTitle;

  private DialogDiaryElfChooseMoodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurringView blurView, @NonNull ConstraintLayout bottomContent,
      @NonNull RecyclerView rvMood, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.bottomContent = bottomContent;
    this.rvMood = rvMood;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiaryElfChooseMoodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiaryElfChooseMoodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the binding exists before addView. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_diary_elf_choose_moode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiaryElfChooseMoodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Leaving this block means a lookup returned null, and id still holds that view's ID for the
    // message below. Example: if rv_mood is missing, blur_view and bottom_content have already
    // been found, but the exception names rv_mood.
    missingId: {
      id = R.id.blur_view;
      BlurringView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.bottom_content;
      ConstraintLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.rv_mood;
      RecyclerView rvMood = ViewBindings.findChildViewById(rootView, id);
      if (rvMood == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root fails
      // with ClassCastException.
      return new DialogDiaryElfChooseMoodeBinding((ConstraintLayout) rootView, blurView,
          bottomContent, rvMood, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws, callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
